/*
 * Carries one public, mutable data string and no behaviour.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.message;

public class MessageCustom {

    public String data;
}
