/*
 * Two public string fields with no behavior or checks.
 */
package com.evtevex.utils.bean;

/**
 * 黑屏检测截图
 */
public class TRTCScreenShotBean {

    public String screenshot;
    public String black_screen;
}
