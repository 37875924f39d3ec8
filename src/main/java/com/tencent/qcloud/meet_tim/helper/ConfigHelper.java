/*
 * Returns the result of setting a freshly created GeneralConfig on whatever
 * TUIKitConfigs.getConfigs() supplies; each call makes a new GeneralConfig.
 */
package com.tencent.qcloud.meet_tim.helper;

import com.tencent.qcloud.meet_tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.meet_tim.uikit.config.TUIKitConfigs;

public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs().setGeneralConfig(new GeneralConfig());
    }
}
