package com.dorviria.xeengine.event;

/**
 * 事件标记接口
 */
public interface XEvent {

}
