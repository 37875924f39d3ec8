package com.galrilix.meet.mvvm.model

import com.evtevex.utils.base.BaseModel
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.listener.ModelNetStateListener
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction

/**
 * The two-argument meDetailEditPhoto used here passes type through. AuthenticateModel's
 * four-argument form fixes that value at "1".
 */
class MainModel : BaseModel() {
    /**
     * <p> @fun: 获取男士头像指导 </p>
     * <p> @param : is_no: 是否显示指导 </p>
     */
    fun getMaleAvatarGuidance(
        is_no: String,
        listener: ModelNetStateListener<String>
    ) =
        request(
            api.maleAvatarGuidence(is_no).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )
    /**
     * <p> @fun: 上传照片 </p>
     * <p> @param : image: 图片地址 type: 类型 </p>
     */
    fun editPhoto(image: String, type: String, listener: ModelNetStateListener<String>) =
        request(
            api.meDetailEditPhoto(image, type).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener)
        )
    /*
* 匹配聊天
* ids: 用户id
* */
    fun oneKeyAccost2(ids: String, listener: ModelListener<ArrayList<HomeListBean.Data>>) =
        request(api.oneKeyAccost(ids).map(RxRequestFunction()).compose(Rx.io()).subscribeWith(listener))
}
