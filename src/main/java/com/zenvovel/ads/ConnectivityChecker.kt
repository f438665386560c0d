package com.zenvovel.ads

import android.content.Context

internal object ConnectivityChecker {

    /**
     * Builds a new NetworkMonitor on every call; nothing is cached here.
     */
    fun getConnectivity(context: Context) = NetworkMonitor(context)

    // Assumes a connection when the state cannot be determined
    fun isConnected(context: Context) = getConnectivity(context).isConnected ?: true

}
