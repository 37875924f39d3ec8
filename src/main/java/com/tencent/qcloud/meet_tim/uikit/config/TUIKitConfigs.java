/*
 * An eagerly created singleton holding one GeneralConfig, which starts as an empty instance and
 * can be swapped out; setGeneralConfig returns this so calls can be chained.
 */
package com.tencent.qcloud.meet_tim.uikit.config;

public class TUIKitConfigs {

    private static final TUIKitConfigs sConfigs = new TUIKitConfigs();

    private GeneralConfig generalConfig = new GeneralConfig();

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
        return this;
    }
}
