/*
 * Named panel tab; level1List supplies the items shown as buttons.
 */
package com.galravan.config_type

abstract class TabData {
    var name: String = ""

    abstract fun level1List(): List<Data>
}
