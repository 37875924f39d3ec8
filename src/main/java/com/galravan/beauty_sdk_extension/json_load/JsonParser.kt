/*
 * Reads the panel config JSON from the mmcv directory into tab objects, one per array element, and
 * overlays values saved under a SharedPreferences key onto each item's first render value.
 */
package com.galravan.beauty_sdk_extension.json_load

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.galravan.config_type.BeautyData
import com.galravan.config_type.BeautyTabData
import com.galravan.config_type.OneKeyBeautyData
import com.galravan.config_type.OneKeyBeautyTabData
import com.galravan.config_type.TabData
import java.io.File

class JsonParser {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun parseTabData(): List<TabData> {
        val file = File(ConfigLoader.MMCV_ROOT, ConfigLoader.PANEL_CONFIG)
        // Before the config is unpacked there is no file, and the panel gets no tabs.
        if (!file.exists()) return emptyList()
        val cache = if (hasLastCache()) JSON.parseObject(SPUtils.getInstance().getString("momo_meiyan_sp_key_momo")) else null
        val tabs = ArrayList<TabData>()
        for (item in JSON.parseArray(file.readText())) {
            val tab = item as JSONObject
            // Only type "onekey" builds one-key items; any other or missing type parses the list
            // as beauty items.
            val data: TabData = if (tab.getString("type") == "onekey") {
                OneKeyBeautyTabData().apply { list = tab.getJSONArray("list").toJavaList(OneKeyBeautyData::class.java) }
            } else {
                BeautyTabData().apply { list = tab.getJSONArray("list").toJavaList(BeautyData::class.java) }
            }
            data.name = tab.getString("name") ?: ""
            // Cache keys are render ids as strings: {"3":0.4} sets values[0] of the item with id 3
            // to 0.4, and ids absent from the cache keep the file's value.
            cache?.let { values ->
                data.level1List().forEach { d ->
                    values.getDouble(d.renderType.id.toString())?.let { d.renderType.values[0] = it }
                }
            }
            tabs.add(data)
        }
        return tabs
    }

    fun hasLastCache(): Boolean = SPUtils.getInstance().contains("momo_meiyan_sp_key_momo")
}
