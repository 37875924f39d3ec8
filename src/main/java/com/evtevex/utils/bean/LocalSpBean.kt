package com.evtevex.utils.bean

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils

/**
 * 当前用户的本地缓存（IM 招呼模板、最近创建的群），以 JSON 存在 SP
 */
class LocalSpBean {
    var imTemplate: TemplateBean? = null
    var groupId: String? = null
    var groupName: String? = null

    companion object {
        private const val SP_KEY = "sp_key_local_sp_bean"

        private fun get(): LocalSpBean = try {
            JSON.parseObject(SPUtils.getInstance().getString(SP_KEY), LocalSpBean::class.java)
        } catch (e: Exception) {
            null
        } ?: LocalSpBean()

        private fun save(bean: LocalSpBean) {
            SPUtils.getInstance().put(SP_KEY, JSON.toJSONString(bean))
        }

        @JvmStatic
        fun saveImTemplate(bean: TemplateBean?) {
            save(get().also { it.imTemplate = bean })
        }

        @JvmStatic
        fun saveImTemplateCheckEmpty(bean: TemplateBean?, forceAddNew: Boolean) {
            if (bean == null || TextUtils.isEmpty(bean.word)) return
            if (!forceAddNew && get().imTemplate != null) return
            saveImTemplate(bean)
        }

        @JvmStatic
        fun saveGroupInfo(gid: String?, gName: String?) {
            save(get().also {
                it.groupId = gid
                it.groupName = gName
            })
        }

        @JvmStatic
        fun clear() {
            SPUtils.getInstance().remove(SP_KEY)
        }
    }
}
