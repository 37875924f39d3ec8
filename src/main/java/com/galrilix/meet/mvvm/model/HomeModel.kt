/*
 * Requests home-page recommendation, home-list and face-ranking data. Unlike the request-wrapped
 * models, each chain here applies ResponseTransformer.handleResult() and SchedulerProvider's
 * applySchedulers() instead of RxRequestFunction and Rx.io(). Each chain subscribes a
 * ModelListener2 and is not passed to request, so no method returns or hands on the subscribed
 * listener. The methods are independent and keep no state.
 */
package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.HomeFaceBean
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelListener2
import com.evtevex.utils.net.rx.ResponseTransformer
import com.evtevex.utils.net.rx.SchedulerProvider

/**
 * recommendPlaceholder calls the same getHomeRecommendList2 endpoint as getHomeRecommendList, with
 * offset fixed at 0 and the auto flag taken from page: "" gives 1 and "3" gives 0.
 */
class HomeModel : BaseModel() {

    /**
     * 获取随机推荐列表
     *
     * @param auto 是否自动刷新
     * @param page 页码
     * @param rec_rule 推荐规则
     * @param offset 偏移量
     */
    fun getHomeRecommendList(
        auto: Boolean,
        page: String,
        rec_rule: String,
        offset: Int,
        listener: ModelListener2<HomeListBean.D>
    ) {
        // auto becomes 1 for true and 0 for false; page, rec_rule and offset go through unchanged.
        api.getHomeRecommendList2(if (auto) 1 else 0, page, rec_rule, offset)
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /**
     * 占位
     */
    fun recommendPlaceholder(
        page: String,
        rec_rule: String,
        listener: ModelListener2<HomeListBean.D>
    ) {
        // An empty page cursor asks for a fresh first page.
        api.getHomeRecommendList2(if (page.isEmpty()) 1 else 0, page, rec_rule, 0)
            .compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /**
     * 获取首页列表
     *
     * @param nuid 用户id
     * @param limit_yes
     * @param limit_no
     */
    fun getHomeList(
        nuid: String,
        limit_yes: String,
        limit_no: String,
        listener: ModelListener2<HomeListBean.D>
    ) {
        // nuid, limit_yes and limit_no are passed through as strings with no checks.
        api.getHomeYZList(nuid, limit_yes, limit_no)
            .compose(ResponseTransformer.handleResult()).compose(
                SchedulerProvider.getInstance()
                    .applySchedulers()
            ).subscribeWith(listener)
    }

    /**
     * 获取颜值榜列表数据
     */
    fun getHomeWomanList(listener: ModelListener2<HomeFaceBean>) {
        api.getHomeYZWomanList().compose(ResponseTransformer.handleResult())
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribeWith(listener)
    }

    /**
     * 获取颜值榜列表数据
     */
    fun applyHomeWomanList(
        url: String,
        is_mobile: String,
        is_video: String,
        listener: ModelListener2<HomeFaceBean>
    ) {
        // applyHomeWomanList and applyHomeWomanSetList take is_mobile and is_video in the same
        // order. The first also sends url and yields HomeFaceBean; the second yields a String.
        api.applyHomeYZWomanList(url, is_mobile, is_video)
            .compose(ResponseTransformer.handleResult()).compose(
                SchedulerProvider.getInstance()
                    .applySchedulers()
            ).subscribeWith(listener)
    }

    /**
     * 获取颜值榜 对应模糊头像
     */
    fun applyHomeWomanSetList(
        is_mobile: String,
        is_video: String,
        listener: ModelListener2<String>
    ) {
        api.applyHomeYZWomanSetList(is_mobile, is_video)
            .compose(ResponseTransformer.handleResult()).compose(
                SchedulerProvider.getInstance()
                    .applySchedulers()
            ).subscribeWith(listener)
    }
}
