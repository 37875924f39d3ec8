/*
 * Holds beauty configuration strings; the array starts out empty.
 */
package com.galravan.config_type

class Configs {
    var beautyConfigs = arrayOf<String>()
}
