/*
 * Serializable share payload made of a long user id, a long live id and an int status code.
 */
package com.evtevex.utils.bean;

import java.io.Serializable;

public class ShareDataEntity implements Serializable {
    public long uid;
    public long liveId;
    public int status;//0 静音 1无人关注 2未开启交友

}
