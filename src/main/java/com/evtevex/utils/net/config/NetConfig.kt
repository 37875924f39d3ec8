/*
 * Central place for network constants and lookups: three 30L timeouts, header keys and fixed
 * values, and functions for the channel, device id, version name and the base URL that
 * BaseUrlInterceptor matches request URLs against.
 */
package com.evtevex.utils.net.config

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.DeviceUtils

class NetConfig {
    companion object {
        const val CONN_TIMEOUT = 30L
        const val WRITER_TIMEOUT = 30L
        const val READ_TIMEOUT = 30L
        const val KEY_URL_TYPE = "url_type"
        const val KEY_URL_FORCE_RELEASE="key_url_force_release"
        const val TYPE_USER = "url_type:type_user"

        const val CLIENT_TYPE = "clientType:2"
        const val APP_TYPE = "appType:3"

        fun channel(): String {
            // The fixed channel code is returned whenever the meta-data lookup yields null.
            return  Commom.getAppMetaData(Utils.getApp(),"UMENG_CHANNEL")?:"109004006"
        }

        fun idfa(): String {
            return DeviceUtils.getUniquePsuedoID()
        }

        fun version(): String {
             return AppUtils.getAppVersionName()
        }

        fun baseUrl(): String {
            return "http://203.0.113.10:8100/"
        }
    }
}
