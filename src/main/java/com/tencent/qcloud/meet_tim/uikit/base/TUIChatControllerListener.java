/*
 * Lets a chat screen be extended: it supplies extra actions, turns a V2TIMMessage into an
 * IBaseInfo, and creates and binds view holders for each viewType, with binding returning a
 * boolean.
 */
package com.tencent.qcloud.meet_tim.uikit.base;

import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.evtevex.utils.inter.IBaseAction;

import java.util.List;

public interface TUIChatControllerListener {
    List<IBaseAction> onRegisterMoreActions();

    IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage v2TIMMessage);

    IBaseViewHolder createCommonViewHolder(ViewGroup viewGroup, int viewType);



    boolean bindCommonViewHolder(IBaseViewHolder commonViewHolder, IBaseInfo baseInfo, int viewType);



}
