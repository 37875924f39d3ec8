package com.evtevex.utils.bean;

/**
 * This class holds plain string fields and has no logic of its own.
 */
public class ImCustomInfoBean {
    //体重
    public String weights;
    //身高
    public String heights;
    //亲密度等级
    public String ntimacy;
    //职业
    public String occupation;

}
