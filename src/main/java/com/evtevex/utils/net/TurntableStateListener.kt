/*
 * Stores in SPUtils whether the turntable should show and its description, tells the listener, and
 * when it shows, caches the pop resource through CacheManager and records the cached file name.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.bean.TurntableBean
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.manager.CacheManager

internal class TurntableStateListener(private val listener: AnyListener2<in Boolean>?) : ModelListener<TurntableBean>() {
    override fun onSuccess(t: TurntableBean?) {
        // Only is_show equal to 1 counts as shown; a null bean gives false.
        val isShow = t?.is_show == 1
        SPUtils.getInstance().put("sp_key_turntable", isShow)
        SPUtils.getInstance().put("sp_key_turntable_content", if(t?.description == null)""else t.description)
        listener?.result(isShow)
        if(isShow){
            // Exceptions raised while starting the cache are swallowed, and the values already
            // stored are kept.
            try{
                // A blank pop sets the stored flag back to false after the listener has already
                // received true, and nothing is cached.
                if (StringUtils.isTrimEmpty(t?.pop)) {
                    SPUtils.getInstance().put("sp_key_turntable", false)
                    return
                }
                CacheManager.cache(t?.pop, object : (Int, String) -> Unit {
                    //1 清空缓存文件名，2 保存缓存文件名
                    override fun invoke(state: Int, fileName: String) {
                        if (state == 1) {
                            SPUtils.getInstance().put("sp_key_turntable_file_name", "")
                        } else if (state == 2) {
                            SPUtils.getInstance().put("sp_key_turntable_file_name", fileName)
                        }
                    }
                })
            }catch (e:Exception){

            }
        }
    }
}
