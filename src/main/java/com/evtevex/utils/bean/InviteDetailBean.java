/*
 * Holds profit totals and the list of invited users from an invite-detail response.
 */
package com.evtevex.utils.bean;

import java.util.ArrayList;

/**
 * 类描述：邀请详情返回
 */

public class InviteDetailBean {
    public String profit_profit; //分润
    public String front_profit; //佣金
    public ArrayList<User> user_list; //受邀用户列表
}
