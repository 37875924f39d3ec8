/*
 * Sends earnings, exchange, invitation and promoter-card requests, each through the same chain: an
 * api call, RxRequestFunction, Rx.io(), then subscribeWith on the caller's ModelListener, whose
 * return is passed to request. The two map-taking methods strip null values before sending. The
 * two card-binding methods differ only in the type number they pass.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.BenifitBean
import com.evtevex.utils.bean.ChangeCashOrGoldBean
import com.evtevex.utils.bean.InviteDetailBean
import com.evtevex.utils.bean.InviteDetailListBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

/**
 * In changeGold and loadInviteDetailList, filterValues runs before mapValues, so the !! never
 * meets a null: {"page" to 2, "type" to null} is sent as {"page" to 2}, and an all-null or empty
 * map is sent empty. bindPromoterCardPrimary passes type 1 and bindPromoterCardSecondary type 2,
 * each followed by name, cardNum and cardId in that order.
 */
class BenifitModel : BaseModel() {
    /**
     * 兑换现金或金币
     */
    fun changeGold(map: Map<String, Any?>, listener: ModelListener<String>) =
        request(api.changeGolde(map.filterValues { it != null }.mapValues { it.value!! }).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * 获取收益首页数据
     */
    fun loadBenifitHome(listener: ModelListener<BenifitBean>) =
        request(api.getBenifitHome().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /**
     * 获取现金或金币明细列表
     */
    fun loadChangeCashOrGoldList(
        page: Int,
        listener: ModelListener<ChangeCashOrGoldBean.D>
    ) =
        request(api.getChangeCashOrGoldeList(page).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
    /***
     * @fun 获取邀请详情信息
     * @param listener
     */
    fun loadInviteDetailInfo(listener: ModelListener<InviteDetailBean>) =
        request(api.getInviteDetailInfo().map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))

    /***
     * @fun 邀请明细
     * @param map
     * @param listener
     */
    fun loadInviteDetailList(map:Map<String,Any?>, listener: ModelListener<ArrayList<InviteDetailListBean.Data>>) =
        request(api.getInviteDetailList(map.filterValues { it != null }.mapValues { it.value!! }).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))

    /**
     * 绑定推广卡(类型 1)
     * @param name
     * @param cardNum
     * @param cardId
     * @param listener
     */
    fun bindPromoterCardPrimary(name:String,cardNum:String,cardId:String, listener: ModelListener<String>) =
        request(api.promoterBindCard(1,name,cardNum,cardId).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))

    /**
     * 绑定推广卡(类型 2)
     * @param name
     * @param cardNum
     * @param cardId
     * @param listener
     */
    fun bindPromoterCardSecondary(name:String,cardNum:String,cardId:String, listener: ModelListener<String>) =
        request(api.promoterBindCard(2,name,cardNum,cardId).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
}
