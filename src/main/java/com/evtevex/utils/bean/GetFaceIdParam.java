/*
 * Plain holder of string parameters for a face identity check: person name and ID number, source
 * photo, order number, and open-API app, user, nonce and signature values.
 */
package com.evtevex.utils.bean;

public class GetFaceIdParam {
    public String webankAppId;
    public String agreementNo;
    public String verifyMode;
    public String faceId;
    public String name;
    public String idNo;
    public String sourcePhotoType;
    public String sourcePhotoStr;
    public String orderNo;
    public String keyLicence;
    public String openApiNonce;
    public String openApiUserId;
    public String openApiAppId;
    public String openApiAppVersion;
    public String openApiSign;
}
