/*
 * Decides how IM setup continues after login. A phone value of "1" triggers a base URL switch
 * whose outcome is relayed to the listener, and any other value reports 0 at once. Every path
 * first marks the IM as not connected, and the shared retryCount caps repeated switches across
 * calls.
 */
package com.galrilix.meet.mvvm.view.login

import com.galrilix.meet.application.ImInitializer
import com.evtevex.utils.bean.BaseURLBean
import com.evtevex.utils.constant.MC
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.L

object LoginCommon {
    // 切换 base url 的重试次数，超过 3 次后停止并返回 -1
    var retryCount = 0
    fun checkImInitialized(phone: String?, baseUrlData: BaseURLBean.BaseURLData?, im: IntListener?) {
        L.m(MC.M_LOGIN, "IM_初始化")
        ImInitializer.setConnected(false)
        if ("1" == phone) {
            L.m(MC.M_LOGIN, "IM_初始化  切换 base url")
            NetCommon.initBaseUrlBean(baseUrlData, object : IntListener {
                override fun result(value: Int) {
                    when (value) {
                        0 -> {
                            L.m(MC.M_LOGIN, "IM_初始化 切换 base url（没变化）")
                            // The check runs before the increment. Starting from 0, four calls
                            // with outcome 0 or 1 pass while the count climbs to 4, and the fifth
                            // reports -1 and resets. Outcomes 0 and 1 share this one counter.
                            if (retryCount > 3) {
                                retryCount = 0
                                im?.result(-1)
                                L.m(MC.M_LOGIN, "IM_初始化 切换 base url（没变化） 防止死循环（退出）")
                                return
                            }
                            retryCount++
                            im?.result(0)
                        }
                        1 -> {
                            L.m(MC.M_LOGIN, "IM_初始化 切换 base url（变了）")
                            if (retryCount > 3) {
                                retryCount = 0
                                im?.result(-1)
                                L.m(MC.M_LOGIN, "IM_初始化 切换 base url（变了） 防止死循环（退出）")
                                return
                            }
                            retryCount++
                            im?.result(1)
                        }
                        // An error reports -1 and resets the counter at once. An outcome other
                        // than 0, 1 or 2 calls nothing back.
                        2 -> {
                            L.m(MC.M_LOGIN, "IM_初始化 切换 base url（出错了）")
                            im?.result(-1)
                            retryCount = 0
                        }
                    }
                }
            })
        } else {
            // This branch leaves retryCount untouched.
            L.m(MC.M_LOGIN, "IM_初始化  已经初始化")
            im?.result(0)
        }
    }
}
