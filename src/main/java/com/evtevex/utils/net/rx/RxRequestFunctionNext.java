/*
 * RxJava function that maps a follow bean to its touid; a null bean yields an empty string, so the
 * stream does not fail.
 */
package com.evtevex.utils.net.rx;

import com.evtevex.utils.bean.LJ_FollowBean;

import io.reactivex.functions.Function;

public class RxRequestFunctionNext implements Function<LJ_FollowBean, String> {

    @Override
    public String apply(LJ_FollowBean t) {
        if (t==null)return "";
        else return t.touid;
    }
}
