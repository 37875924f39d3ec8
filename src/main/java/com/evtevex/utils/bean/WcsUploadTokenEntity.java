/*
 * Keeps the four values an upload needs: upload domain, image domain, file directory and token.
 * The fields are private and reached through plain getter and setter pairs that store and return
 * values unchanged, with no checks. Because it implements Serializable, an instance can be passed
 * whole between components.
 */
package com.evtevex.utils.bean;

import java.io.Serializable;

/**
 * wcs 文件上传参数bean
 */
public class WcsUploadTokenEntity implements Serializable {

    private String uploadDomain;
    private String imageDomain;
    private String fileDirectory;
    private String token;

    public String getUploadDomain() {
        return uploadDomain;
    }

    public void setUploadDomain(String uploadDomain) {
        this.uploadDomain = uploadDomain;
    }

    public String getImageDomain() {
        return imageDomain;
    }

    public void setImageDomain(String imageDomain) {
        this.imageDomain = imageDomain;
    }

    public String getFileDirectory() {
        return fileDirectory;
    }

    public void setFileDirectory(String fileDirectory) {
        this.fileDirectory = fileDirectory;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints all four fields, each value quoted.
        return "WcsUploadTokenEntity{" +
                "uploadDomain='" + uploadDomain + '\'' +
                ", imageDomain='" + imageDomain + '\'' +
                ", fileDirectory='" + fileDirectory + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
