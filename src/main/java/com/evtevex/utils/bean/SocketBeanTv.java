/*
 * Push message with sender and receiver ids, names, heads and sexes, a group of liwu_ fields, the
 * suoping flag and a time, all held as strings. isLock turns suoping into a boolean, and toString
 * dumps every field for logging.
 */
package com.evtevex.utils.bean;

/**
 *  通道信息实体类
 */
public class SocketBeanTv extends SocketBean {

    public String texiao;
    public String from_uid;
    public String to_uid;
    public String from_name;
    public String to_name;
    public String liwu_id;
    public String liwu_name;
    public String liwu_price;
    public String liwu_num;

    public String liwu_path;
    /**
     * 是否锁屏
     */
    public String suoping;
    /**
     * Hides the inherited SocketBean.type, so reads through a SocketBean reference reach a
     * different field than reads through this class.
     */
    public String type;
    public String svgn_url;
    public String notic;
    public String th_type;
    public String to_head;
    public String from_head;
    public String from_sex;
    public String to_sex;

    public String time;

    /**
     * 新增   1 送礼物，2 打赏
     */
    public String types;

    /**
     * Parses suoping as an int and returns true only for values above zero: "1" or "5" give true,
     * while "0" and "-1" give false. A null, padded or non-numeric value makes Integer.valueOf
     * throw. That exception is caught here, so it also gives false.
     */
    public boolean isLock() {
        try {
            if (Integer.valueOf(suoping) > 0) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public String toString() {
        // Lists every field of this class together with the inherited toastContent and client_id.
        return "SocketBeanTv{" +
                "type='" + type + '\'' +
                ", toastContent='" + toastContent + '\'' +
                ", client_id='" + client_id + '\'' +
                ", texiao='" + texiao + '\'' +
                ", from_uid='" + from_uid + '\'' +
                ", to_uid='" + to_uid + '\'' +
                ", from_name='" + from_name + '\'' +
                ", to_name='" + to_name + '\'' +
                ", liwu_id='" + liwu_id + '\'' +
                ", liwu_name='" + liwu_name + '\'' +
                ", liwu_price='" + liwu_price + '\'' +
                ", liwu_num='" + liwu_num + '\'' +
                ", liwu_path='" + liwu_path + '\'' +
                ", suoping='" + suoping + '\'' +
                ", type='" + type + '\'' +
                ", svgn_url='" + svgn_url + '\'' +
                ", notic='" + notic + '\'' +
                ", th_type='" + th_type + '\'' +
                ", to_head='" + to_head + '\'' +
                ", from_head='" + from_head + '\'' +
                ", from_sex='" + from_sex + '\'' +
                ", to_sex='" + to_sex + '\'' +
                ", time='" + time + '\'' +
                ", types='" + types + '\'' +
                '}';
    }
}
