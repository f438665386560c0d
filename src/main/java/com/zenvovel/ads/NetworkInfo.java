/*
 * Connectivity view with nullable Boolean availability and connection flags plus a NetworkType.
 */
package com.zenvovel.ads;

import com.zenvovel.ads.network.models.NetworkType;

public interface NetworkInfo {
    Boolean isAvailable();
    Boolean isConnected();
    NetworkType getType();
}
