/*
 * Ties the web socket to network status. Regaining a connection starts the periodic reconnect job;
 * losing it marks the socket as not running and stops that job.
 */
package com.evtevex.utils.manager

import com.blankj.utilcode.util.NetworkUtils
import com.evtevex.utils.net.websocket.JWebSocketHelper
import com.evtevex.utils.util.L

object ListenerManager {
    fun initNetOfflineListener() {
        // Unregistering first keeps repeated calls from adding the listener twice.
        release()
        NetworkUtils.registerNetworkStatusChangedListener(netChangeListener)
    }

    fun release() {
        NetworkUtils.unregisterNetworkStatusChangedListener(netChangeListener)
    }

    val netChangeListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                L.d("##### 网络重连 ##### Socket重连")
                JobManager.socketReconnectJob()
            }

            override fun onDisconnected() {
                L.d("##### 网络断开 #####")
                JWebSocketHelper.isRunning = false
                JobManager.clear()
            }
        }
}
