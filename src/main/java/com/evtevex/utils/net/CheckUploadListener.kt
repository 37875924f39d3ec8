/*
 * Wraps a listener and forwards only results that are neither empty nor "-1"; such results are
 * dropped and no callback is made.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.inter.AnyListener2

class CheckUploadListener(private val listener: AnyListener2<String>) : AnyListener2<String> {
    override fun result(p: String?) {
        if (StringUtils.isEmpty(p) || "-1" == p) {

        } else {
            listener.result(p)
        }
    }
}
