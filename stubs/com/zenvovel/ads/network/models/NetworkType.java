// Stand-in for the com.zenvovel.ads SDK: the network transport kinds NetworkMonitor reports.
package com.zenvovel.ads.network.models;

public enum NetworkType { BLUETOOTH, CELLULAR, ETHERNET, WIFI }
