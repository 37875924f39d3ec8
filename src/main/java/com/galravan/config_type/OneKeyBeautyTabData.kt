/*
 * Tab data whose level-one entries are its OneKeyBeautyData list, cast to Data.
 */
package com.galravan.config_type

class OneKeyBeautyTabData : TabData() {
    var list: List<OneKeyBeautyData> = listOf()

    override fun level1List(): List<Data> {
        return list as List<Data>
    }
}
