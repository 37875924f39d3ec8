/*
 * Base panel item whose hooks do nothing; RenderType starts with one value, 0.0, the slot the
 * panel reads and writes.
 */
package com.galravan.config_type

open class Data {
    var name: String = ""
    var renderType: RenderType = RenderType()

    open fun prepareInLevel1() {
    }

    open fun renderInLevel1() {
    }

    open fun clearInLevel1() {
    }

    open fun renderForParam1ByDrag() {
    }
}

class RenderType {
    var id: Int = 0
    var values: MutableList<Double> = mutableListOf(0.0)
}
