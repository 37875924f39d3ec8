// Stand-in for the Tencent IM SDK's internal com.tencent.imsdk.message.SoundElement (voice of a message).
package com.tencent.imsdk.message;

public class SoundElement extends MessageBaseElement {

    private String soundFilePath;
    private String soundUUID;
    private int soundDuration;

    public SoundElement() {
        super(MESSAGE_ELEMENT_TYPE_SOUND);
    }

    public String getSoundFilePath() {
        return soundFilePath;
    }

    public void setSoundFilePath(String soundFilePath) {
        this.soundFilePath = soundFilePath;
    }

    public String getSoundUUID() {
        return soundUUID;
    }

    public void setSoundUUID(String soundUUID) {
        this.soundUUID = soundUUID;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }
}
