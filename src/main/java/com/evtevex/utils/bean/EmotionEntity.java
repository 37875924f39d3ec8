/*
 * Serializable record of an emotion item's type and id, with a flag saying whether it has already
 * been played.
 */
package com.evtevex.utils.bean;

import java.io.Serializable;

public class EmotionEntity implements Serializable {

    public String type,id;
    public boolean isPlayed;

    public EmotionEntity() {
    }

    public EmotionEntity(String type,String id, boolean isPlayed) {
        this.type = type;
        this.id = id;
        this.isPlayed = isPlayed;
    }
}
