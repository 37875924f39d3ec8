/*
 * Saves the common resource response and the settings taken from it to SPUtils, starts background
 * caching of its media, then reports success with the bean, which may be null. The caching is
 * started but not awaited before inter.success is called.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.CacheManager

class CommonResourceListener(private val inter: SuccessInter?) :
    ModelListenerImpl<CommonResourceBean>() {

    override fun onSuccess(t: CommonResourceBean?) {
        SPUtils.getInstance()
            .put("sp_key_common_resource", t?.toJson() ?: "")

        // Defaults apply when the bean or field is null: 200 for the integral value and
        // "momo/cosmos.zip" for the meiyan url key.
        SPUtils.getInstance()
            .put("sp_key_speed_10_integral", t?.speed_10_integral ?: 200)

        SPUtils.getInstance()
            .put("sp_key_common_meiyan_url", t?.momo_resource_url ?: "momo/cosmos.zip")

        // 添加bgm缓存
        t?.bgm_info?.forEach {
            Glide.with(Utils.getApp()).load(it.name).preload()
        }

        // 缓存邀请海报图
        t?.invitation_poster_url_list?.forEach {
            // Each poster entry is passed through InitBean.imgAddPrefix first; the completion
            // callback ignores its Int and String arguments.
            CacheManager.cache(InitBean.imgAddPrefix(it), { i: Int, s: String ->

            })
        }

        inter?.success(t)
    }

    override fun onApiError(e: ApiException) {
        super.onApiError(e)
        inter?.failed("-1", e.msg)
    }

    override fun onNetError() {
        super.onNetError()
        inter?.failed("-1", "网络错误")
    }
}
