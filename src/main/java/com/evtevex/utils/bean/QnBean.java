/*
 * Pairs an upload file path with its name; the no-argument constructor leaves both null.
 */
package com.evtevex.utils.bean;

/**
 * 七牛云获取token回来的图片上传的实体类
 */
public class QnBean {
    public String path;
    public String name;

    public QnBean(String path,String name){
        this.path = path;
        this.name = name;
    }
    public QnBean(){}
}
