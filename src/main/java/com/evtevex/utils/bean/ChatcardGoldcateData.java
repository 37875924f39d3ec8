/*
 * Serializable gold-card option with level, availability flag, gold amount and text; admin_id
 * accepts any value type.
 */
package com.evtevex.utils.bean;

import java.io.Serializable;

public class ChatcardGoldcateData implements Serializable{

    public int charm_level;
    public String id;
    public int is_kai;
    public Object admin_id;
    public int createtime;

    public int gold;
    public String gold_content;
}
