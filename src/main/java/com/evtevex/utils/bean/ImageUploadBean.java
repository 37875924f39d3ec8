/*
 * Holds an uploaded image path, an avatar path and a user id.
 */
package com.evtevex.utils.bean;

/**
 * 类描述：上传图片数据
 */

public class ImageUploadBean {
    public String img;     // 图片
    public String head_portrait; // 头像
    public String uid;
}
