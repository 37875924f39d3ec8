/*
 * Public-field data holder for one person's profile entry plus intimacy values and their change,
 * with no logic.
 */
package com.evtevex.utils.bean;

public class SweetheartBean {

    public String uid;
    public String nickname;
    public String head_portrait;
    public String birthday;
    public int contribute_level;
    public String sex;
    public String online_title;
    public int intimacy;
    public int intimacyChangeNum;
    public String is_member;

    public int intimacyLift;
}
