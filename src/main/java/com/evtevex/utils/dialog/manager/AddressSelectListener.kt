/*
 * Callback that receives the picked address text and three companion string fields.
 */
package com.evtevex.utils.dialog.manager

interface AddressSelectListener {
    fun onAddressResult(provinceText: String,location:String,longitude:String,latitude:String)
}
