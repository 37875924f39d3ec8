package com.evtevex.utils.dialog.manager

import com.alibaba.fastjson.JSON
import com.evtevex.utils.bean.AddressCityEntity
import com.evtevex.utils.bean.InitBean

/**
 * 省市区数据（common/init 的 citydata：[{code,name,children:[{code,name,children:[...]}]}]）
 */
object CityUtil {

    class CityNode {
        var code: String? = null
        var name: String? = null
        var children: List<CityNode>? = null
    }

    private var cacheJson: String? = null
    private var cache: List<CityNode> = emptyList()

    private fun provinces(): List<CityNode> {
        val json = InitBean.getInitBean()?.citydata
        if (json != cacheJson) {
            cache = try {
                JSON.parseArray(json, CityNode::class.java) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            cacheJson = json
        }
        return cache
    }

    @JvmStatic
    fun jsonToCityBean(province: String, city: String): MutableList<AddressCityEntity> {
        var nodes = provinces()
        if (province.isNotEmpty()) {
            nodes = nodes.firstOrNull { it.name == province }?.children ?: emptyList()
            if (city.isNotEmpty()) {
                nodes = nodes.firstOrNull { it.name == city }?.children ?: emptyList()
            }
        }
        return nodes.map { AddressCityEntity(it.code ?: "", it.name ?: "", false) }.toMutableList()
    }

    @JvmStatic
    fun searchCityByCodeOnlyCity(code: String?): String {
        if (code.isNullOrEmpty()) return ""
        for (p in provinces()) {
            if (p.code == code) return p.name ?: ""
            for (c in p.children ?: emptyList()) {
                if (c.code == code || c.children?.any { it.code == code } == true) return c.name ?: ""
            }
        }
        return ""
    }
}
