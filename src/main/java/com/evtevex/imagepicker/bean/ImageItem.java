/*
 * Implements Serializable, so an item can be written with Java serialization, for example into a
 * Bundle.
 */
package com.evtevex.imagepicker.bean;

import java.io.Serializable;

/**
 * 相册选中的一项（本地路径）
 */
public class ImageItem implements Serializable {
    public String path;
}
