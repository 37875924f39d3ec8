/*
 * Holds one city entry with its code, name and selection flag.
 */
package com.evtevex.utils.bean

data class AddressCityEntity (
    var cityCode: String,
    var cityName: String,
    var addressSelect: Boolean
    )
