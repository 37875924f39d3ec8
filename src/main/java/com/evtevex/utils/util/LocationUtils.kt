/*
 * System location updates and reverse geocoding through the app's LocationManager. register picks
 * the best enabled provider for fine, no-cost, low-power criteria, hands the caller the last known
 * fix at once, and then forwards updates and status changes through one internal LocationListener.
 * The manager and that listener are kept in fields so unregister can remove them, and register
 * unregisters first, so only one registration is active at a time. The address helpers geocode a
 * coordinate, take the first result, and join its admin area, locality and sub-locality.
 */
package com.evtevex.utils.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * 系统定位（LocationManager）与逆地理编码
 */
object LocationUtils {

    /**
     * getLastKnownLocation receives the cached fix, which may be null, once per successful
     * provider lookup; the other two callbacks mirror LocationListener.
     */
    interface OnLocationChangeListener {
        fun getLastKnownLocation(location: Location?)
        fun onLocationChanged(location: Location?)
        fun onStatusChanged(provider: String?, status: Int, extras: Bundle?)
    }

    /**
     * Set only while a registration is active; unregister clears both.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null

    /**
     * Looked up from the application context on each call.
     */
    private fun manager(): LocationManager =
        Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @JvmStatic
    fun isGpsEnabled(): Boolean = manager().isProviderEnabled(LocationManager.GPS_PROVIDER)

    /**
     * True when either the network provider or the GPS provider is enabled.
     */
    @JvmStatic
    fun isLocationEnabled(): Boolean =
        manager().isProviderEnabled(LocationManager.NETWORK_PROVIDER) || isGpsEnabled()

    @JvmStatic
    fun openGpsSettings() {
        // NEW_TASK is needed because the application context, not an activity, starts the settings
        // screen.
        Utils.getApp().startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun register(minTime: Long, minDistance: Long, listener: OnLocationChangeListener?): Boolean {
        // A null listener returns false and leaves any existing registration in place.
        if (listener == null) return false
        unregister()
        val lm = manager()
        locationManager = lm
        val criteria = Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
            isCostAllowed = false
            powerRequirement = Criteria.POWER_LOW
        }
        // If no enabled provider matches, the call returns false; the previous registration has
        // already been removed by then, and no new one is made.
        val provider = lm.getBestProvider(criteria, true) ?: return false
        listener.getLastKnownLocation(lm.getLastKnownLocation(provider))
        val l = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                listener.onLocationChanged(location)
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                listener.onStatusChanged(provider, status, extras)
            }

            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        locationListener = l
        // minTime is in milliseconds and minDistance in meters, converted to the float the API
        // takes; updates arrive on the calling thread's Looper.
        lm.requestLocationUpdates(provider, minTime, minDistance.toFloat(), l)
        return true
    }

    @SuppressLint("MissingPermission")
    @JvmStatic
    fun unregister() {
        // With nothing registered, this only clears the fields.
        locationListener?.let { locationManager?.removeUpdates(it) }
        locationListener = null
        locationManager = null
    }

    /**
     * Any exception, and an empty or null result, yield null.
     */
    private fun address(latitude: Double, longitude: Double) = try {
        Geocoder(Utils.getApp(), Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun getSAddressReplace(latitude: Double, longitude: Double): String {
        val a = address(latitude, longitude) ?: return ""
        // Null parts are skipped; e.g. with admin area A, locality B and no sub-locality, the
        // result is "A.B".
        return listOfNotNull(a.adminArea, a.locality, a.subLocality).joinToString(".")
    }

    @JvmStatic
    fun getSAddressReplaceShow(latitude: Double, longitude: Double): String {
        val a = address(latitude, longitude) ?: return ""
        // Same as getSAddressReplace but joined with spaces for display, e.g. "A B".
        return listOfNotNull(a.adminArea, a.locality, a.subLocality).joinToString(" ")
    }
}
