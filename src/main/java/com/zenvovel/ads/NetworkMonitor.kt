/*
 * Reports the device's network state through ConnectivityManager. The manager, the active network
 * and its capabilities are each resolved lazily once and then cached, so an instance reflects the
 * network at first use, not later changes. Lookup failures become null.
 */
package com.zenvovel.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zenvovel.ads.network.models.NetworkType

internal class NetworkMonitor(context: Context) : NetworkInfo {

    private val capabilities by lazy {
        runCatching {
            activeNetwork?.let { connectivityManager?.getNetworkCapabilities(it) }
        }.getOrNull()
    }

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private val activeNetwork by lazy {
        runCatching { connectivityManager?.activeNetwork }.getOrNull()
    }

    override fun isAvailable() = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

    override fun isConnected() = activeNetwork != null

    /**
     * Transports are checked in order, so a network with both cellular and Wi-Fi reports CELLULAR.
     * WIFI_AWARE counts as WIFI, and other transports or missing capabilities give null.
     */
    override fun getType(): NetworkType? = capabilities?.let {
            when {
                it.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkType.BLUETOOTH
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> NetworkType.WIFI

                else -> null
            }
        }

}
