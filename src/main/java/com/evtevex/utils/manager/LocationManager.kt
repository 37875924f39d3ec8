/*
 * Obtains one device location for each waiting caller, after location permission is granted and
 * GPS and location services are on. requestLocation calls itself again once permission is granted,
 * or when the settings dialog closes with both services enabled. It then queues the listener and,
 * unless type is 1, registers for Android location updates. The first location reported after that
 * goes to every queued listener, and the queue is emptied.
 */
package com.evtevex.utils.manager

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.evtevex.utils.R
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.LocationUtils
import com.evtevex.utils.util.PermissionUtil

object LocationManager {

    //    type = 1,代表app使用高德定位
    var type = 0
    var locationType = 0
    private val mLocationL: MutableList<AnyListener2<DoubleArray>> = java.util.ArrayList()

    private val mPermissionList = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    fun initLocationType(type: Int, locationType: Int) {
        this.type = type
        this.locationType = locationType
    }

    fun requestLocation(listener: AnyListener2<DoubleArray>?) {
        val activity = FProcessUtil.getTopActivity()
        if (PermissionUtil.checkPermission(activity, *mPermissionList.toTypedArray())) {
            // Both GPS and general location must be on; otherwise the dialog is shown and this
            // call ends without queuing listener.
            if (!LocationUtils.isGpsEnabled() || !LocationUtils.isLocationEnabled()) {
                DialogUtils.showChoseDialog(
                    FProcessUtil.getTopActivity(), "附近人需要开启定位", "", "取消", "去开启", true,
                    { dialog, view ->
                        val vid = view.id
                        if (vid == R.id.dia_tv_sure) {
                            LocationUtils.openGpsSettings()
                        } else if (vid == R.id.dia_tv_cancel) {
                            dialog?.dismiss()
                        }
                    }
                ) {
                    // This last callback checks both services again and retries only when both are
                    // on; otherwise it only logs.
                    if (LocationUtils.isGpsEnabled() && LocationUtils.isLocationEnabled())
                        requestLocation(listener)
                    else
                        L.d("位置没有打开")
                }
                return
            }
            // Listeners wait here until the next location is delivered, then are removed.
            if (listener != null) mLocationL.add(listener)

            // With type 1 the listener is queued, but no request starts here.
            if (type != 1)
                requestLocationAndroid()
        } else {
            PermissionUtil.requestPermission(
                FProcessUtil.getTopActivity(),
                object : PermissionUtil.IPermissionListener {
                    override fun permissionGranted() {
                        requestLocation(listener)
                    }

                    // A denial ends the flow, and listener is never called.
                    override fun permissionDenied() {}
                },
                "", *mPermissionList.toTypedArray()
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationAndroid() {
        // Registers for updates with 1000 and 1 as interval and distance. The first known or new
        // location goes to the stored listeners as [latitude, longitude].
        LocationUtils.register(1000, 1, object : LocationUtils.OnLocationChangeListener {
            override fun onLocationChanged(location: Location?) {
                LogUtils.dTag("LocationUtils:getLastKnownLocation----location:", location)
                L.d("gaode_Latitude: " + location?.latitude)
                L.d("gaode_Longitude: " + location?.longitude)
                deliver(location)
            }

            override fun getLastKnownLocation(bestLocation: Location?) {
                LogUtils.dTag("LocationUtils:onLocationChanged----location:", bestLocation)
                L.d("gaode_Latitude: " + bestLocation?.latitude)
                L.d("gaode_Longitude: " + bestLocation?.longitude)
                deliver(bestLocation)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                LogUtils.dTag("LocationUtils:onStatusChanged----status:", status)
            }
        })
    }

    private fun deliver(location: Location?) {
        // A null location leaves the queue as it is for the next report. The queue is copied and
        // cleared before any callback runs, so a listener added during a callback waits for the
        // next location and the loop's list stays unchanged.
        if (location == null) return
        val listeners = ArrayList(mLocationL)
        mLocationL.clear()
        listeners.forEach { it.result(doubleArrayOf(location.latitude, location.longitude)) }
    }
}
