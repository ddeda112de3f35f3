/*
 * Broadcast receiver that turns the current connectivity into a shared code: 0 for none, 1 for
 * Wi-Fi or any other type, 2 for mobile. It stores the code in the companion's networkState and
 * passes it to one optional listener. With no active network, it falls back to the mobile info and
 * then the Wi-Fi info; otherwise it uses the active network's type.
 */
package net.ixrino

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * 自定义网络状态广播接收器
 * 网络状态：0 无网络，1 WIFI，2 移动网络
 */
class ConnectivityReceiver: BroadcastReceiver() {

    /**
     * Only one listener is held; setListener replaces the old one, and null stops callbacks.
     */
    private var listener: NetworkStateListener? = null;

    companion object {
        /**
         * Shared by every instance but written only in onReceive. It is 0 until the first
         * broadcast and keeps its last value if onReceive throws.
         */
        var networkState = 0
            private set
    }

    override fun onReceive(context: Context, intent: Intent?) {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            val wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val activeNetInfo = connectivityManager.activeNetworkInfo
            // 没有活动网络
            if (activeNetInfo == null) {
                // 接着看移动网络
                if (mobNetInfo != null && (mobNetInfo.isConnected || mobNetInfo.isConnectedOrConnecting)) {
                    networkState = 2
                }
                // 接着看WIFI网络
                else if (wifiNetInfo != null && wifiNetInfo.isConnected) {
                    networkState = 1
                } else if (wifiNetInfo != null && wifiNetInfo.isConnectedOrConnecting) {
                    networkState = 1
                } else
                    networkState = 0
                // 有活动网络
            } else {
                // 活动网络未连接
                if (!activeNetInfo.isConnected && !activeNetInfo.isConnectedOrConnecting) {
                    networkState = 0
                } else {
                    // 判断是不是移动网络，否则视为WIFI
                    val mobileState = activeNetInfo.type == ConnectivityManager.TYPE_MOBILE
                    // An active mobile network gives 2; every other connected active type counts
                    // as 1.
                    if (mobileState) {
                        networkState = 2
                    } else {
                        networkState = 1
                    }
                }

            }

            // Called on every broadcast, even when the state did not change.
            listener?.onNetworkStateChanged(networkState)

        } catch (e: Exception) {
            // A failure such as a null system service failing the cast is only logged, and the
            // listener is not called.
            e.printStackTrace()
        }

    }

    interface NetworkStateListener {
        fun onNetworkStateChanged(newNetworkState: Int)
    }

    fun setListener (listener : NetworkStateListener?) {
        this.listener = listener;
    }
}
