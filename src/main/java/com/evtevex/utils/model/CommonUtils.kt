/*
 * Groups stateless helpers: three network calls whose results go to SPUtils preferences or an
 * RxBus event, emulator checks based on battery readings, build properties and the IMEI, and
 * membership checks for the current user or a list item. Each network call builds an ApiInterface
 * from NetHelper, unwraps the response with RxRequestFunction, applies Rx.io() and passes the
 * result to an anonymous ModelListener. None of them keeps the returned subscription. isAll joins
 * the three emulator checks in short-circuit order.
 */
package com.evtevex.utils.model

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.bean.HomeCardClickableStatusBean
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.PayStatusBean
import com.evtevex.utils.listener.ModelListener
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.util.PermissionUtil
import com.hwangjr.rxbus.RxBus
import java.util.Locale

object CommonUtils {
    @SuppressLint("CheckResult")
    fun clearUnread(type:Int, count:Int){
        // Sends the type and count to the server. The success body is discarded and errors go to
        // ModelListener's default handling, so callers never get a result.
        NetHelper.getInstance().create(ApiInterface::class.java).clearUnread(type, count).map(RxRequestFunction()).compose(
            Rx.io()
        )
            .subscribeWith(object : ModelListener<String?>() {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                }
                override fun onSuccess(bean: String?) {}
            })
    }

    fun getCardListVipClickableStatus(){
        NetHelper.getInstance().create(ApiInterface::class.java).getHomeCardClickableStatus()
            .map(RxRequestFunction()).compose(
                Rx.io()
            ).subscribeWith(object : ModelListener<HomeCardClickableStatusBean?>() {
                override fun onSuccess(bean: HomeCardClickableStatusBean?) {
                    // Stores the status under SP_HOME_CARD_CLICKABLE_STATE, writing 0 when the
                    // bean or its status is null. Only status 1 also posts the refresh event; for
                    // example, status 2 is saved but nothing is posted.
                    SPUtils.getInstance().put("SP_HOME_CARD_CLICKABLE_STATE", bean?.status?: 0)
                    if(bean?.status == 1){
                        RxBus.get().post("tag_card_home_refresh_free_title", "")
                    }
                }
            })
    }

    @SuppressLint("CheckResult")
    fun getPayStatus(){
        NetHelper.getInstance().create(ApiInterface::class.java).getPayStatus().map(RxRequestFunction()).compose(
            Rx.io()
        )
            .subscribeWith(object : ModelListener<ArrayList<PayStatusBean>?>() {
                override fun onSuccess(bean: ArrayList<PayStatusBean>?) {
                    // Each item whose payplat_no equals one of the two literal codes has its
                    // status stored under that same code as the key. Other codes are skipped, and
                    // a later duplicate overwrites an earlier one. PayModel.payPramMonth sends the
                    // same two codes as payment_type.
                    if(bean != null && bean.size > 0){
                        for (item in bean){
                            if(item.payplat_no.equals("C60e6bcabbd136")){
                                SPUtils.getInstance().put("C60e6bcabbd136", item.status)
                            }else if(item.payplat_no.equals("C60b1b7d79e1da")){
                                SPUtils.getInstance().put("C60b1b7d79e1da", item.status)
                            }
                        }
                    }
                }
            })
    }

    /**
     * 通过电池电压和温度判断是否为模拟器
     */
    fun isSimulator(context: Context): Boolean {
        val batteryChangeFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
        // last battery intent without keeping a receiver. The result is null if no such broadcast
        // exists.
        val batteryChangeIntent: Intent? = context.registerReceiver(null, batteryChangeFilter)
        // A default of 99999 means missing extras never match the checks below.
        val voltage = batteryChangeIntent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 99999)
        val temperature = batteryChangeIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 99999)
        // True only for voltage 0 with temperature 0, or voltage 10000 with temperature 0. For
        // example, voltage 3800 with temperature 250 gives false, and a null intent gives false.
        return voltage != null && voltage == 0 && temperature != null && temperature == 0 || voltage != null && voltage == 10000 && temperature != null && temperature == 0
    }

    /**
     * 通过手机特征值判断是否为模拟器
     */
    @SuppressLint("DefaultLocale")
    fun isFeatures():Boolean {
            // Any single match returns true. Brand and device must both start with "generic",
            // because && binds tighter than ||.
            if (Build.FINGERPRINT
                    .startsWith("generic")
            || Build.FINGERPRINT.lowercase(
                    Locale.getDefault()).contains("vbox")
            || Build.FINGERPRINT.lowercase(
                    Locale.getDefault()).contains("test-keys")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
        || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
        || "google_sdk" == Build.PRODUCT) {
            return true
        }
        return false
    }

    /**
     * 通过IMEI是否为空判断是否为模拟器
     */
    @SuppressLint("ObsoleteSdkInt")
    fun isImei(context: Context):Boolean {
        // Returns true only when the permission is granted, the SDK is 21 to 28 and the reflected
        // getImei returns null or blank. A missing permission, any other SDK level, or any
        // exception (for example no getImei method, or a SecurityException) gives false.
        try {
            val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            //权限有:android.permission.READ_PHONE_STATE
            if (PermissionUtil.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                //真机上获取Imei的版本
                if (21 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 29) {
                    // Called through reflection. A non-String result becomes null through as? and
                    // then counts as empty.
                    val imei =
                        telManager.javaClass.getMethod("getImei").invoke(telManager) as? String
                    return StringUtils.isTrimEmpty(imei?:"")
                }
            } else {
                return false
            }
            return false
        } catch (e: Exception) {
            return false
        }

    }

    /***
     * 是否具有模拟器的风险
     * @param context
     */
    fun isAll(context: Context):Boolean {
        // isSimulator runs first. isImei runs only if it returned false, and isFeatures only if
        // both returned false.
        return isSimulator(context) || isImei(context) || isFeatures()
    }

    fun isVip():Boolean {
        // True for is_member "2", "3" or "4". A null user or any other value gives false.
        return UserManager.user?.is_member == "2" || UserManager.user?.is_member == "3" || UserManager.user?.is_member == "4"
    }

    fun issVip():Boolean {
        // Accepts only "3" or "4", so every user for whom issVip is true also passes isVip.
        return UserManager.user?.is_member == "3" || UserManager.user?.is_member == "4"
    }

    fun isItemVip(item: HomeListBean.Data):Boolean{
        // Applies the same values as isVip to a list item instead of UserManager.user.
        return item.is_member == "2" || item.is_member == "3" || item.is_member == "4"
    }

    fun isItemsVip(item: HomeListBean.Data):Boolean{
        // Applies the same values as issVip to a list item.
        return item.is_member == "3" || item.is_member == "4"
    }
}
