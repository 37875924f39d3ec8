/*
 * Runs the startup permission step and reports a code through the listener: 0 when the burying
 * flag is already set, 1 when the agreement is not accepted, and 2 once device ids are read. The
 * phone-state permission is asked for once; the answer is stored in preferences, and the method
 * then calls itself to reach the device-id step.
 */
package app.startup

import android.Manifest
import android.app.Activity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.galrilix.meet.utils.PhoneUtils
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.constant.MC
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.NotificationManager
import com.evtevex.utils.util.L
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.PermissionUtil
import com.evtevex.utils.widget.CustomNotifyView

object PermissionGate {

    fun checkAndRequest(activity: Activity, listener: AnyListener2<Int>?) {
        if (SPUtils.getInstance().getBoolean("key_splash_burying", false)) {
            listener?.result(0) // burying done
            return
        }
        if (!SPUtils.getInstance().getBoolean("key_agree", false)) {
            listener?.result(1) // agreement not accepted
            return
        }
        // 获取imei手机号
        if (SPUtils.getInstance().getInt("key_permission_one_key", 0) == 0) {
            var flag = 0
            PermissionUtil.requestPermission(FProcessUtil.getTopActivity(),
                object : PermissionUtil.IPermissionListener {
                    override fun permissionDenied() {
                        SPUtils.getInstance().put("key_permission_one_key", 2)
                        checkAndRequest(activity, listener)
                        L.m(MC.M_OAID, "READ_PHONE_STATE：获取失败")
                    }

                    override fun permissionGranted() {
                        flag = 1
                        SPUtils.getInstance().put("key_permission_one_key", 1)
                        checkAndRequest(activity, listener)
                        L.m(MC.M_OAID, "READ_PHONE_STATE：已获取")
                    }
                },
                "", Manifest.permission.READ_PHONE_STATE
            )
            // Only the grant callback sets flag; if it is still 0 after 300 ms, an explanation of
            // the permission is shown as a notify view, which the next pass dismisses.
            ThreadUtils.runOnUiThreadDelayed({
                if (flag == 0) {
                    val customNotifyView = CustomNotifyView(activity)
                    customNotifyView.initData("权限使用说明", "该权限用来获取设备IMEI及手机号，IMEI仅用于数据统计，手机号仅用于一键登录。")
                    NotificationManager.showNotifyView(customNotifyView, 0)
                }
            }, 300)
            // The listener is not called on this pass; it is reached only through the recursive
            // call from the permission callback.
            return
        }

        // 移除通知栏上的说明弹窗
        NotificationManager.dismissNotifyView(null)
        // The returned ids are not used here; code 2 is sent once the lookup calls back.
        PhoneUtils.getDeviceIds(activity, object : AnyListener2<Local5StringBean?> {
            override fun result(bean: Local5StringBean?) {
                BuryingPointManager.buryingSplash()
                listener?.result(2) // permission flow done
            }
        })
    }
}
