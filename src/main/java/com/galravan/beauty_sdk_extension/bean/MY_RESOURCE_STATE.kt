/*
 * Download states; MyStateBean.content labels each, NONE through its fallback branch.
 */
package com.galravan.beauty_sdk_extension.bean

enum class MY_RESOURCE_STATE {
    NONE, START, DOWNLOADING, SUCCESS, ERROR
}
