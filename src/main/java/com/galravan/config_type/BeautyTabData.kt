/*
 * Tab data whose level-one entries are its BeautyData list, cast to Data.
 */
package com.galravan.config_type

class BeautyTabData : TabData() {
    var list: List<BeautyData> = listOf()

    override fun level1List(): List<Data> {
        return list as List<Data>
    }
}
