// Stand-in for the com.zenvovel.ads SDK: a cellular network kind (no values are read here).
package com.zenvovel.ads.network.models;

public enum CellNetworkType {}
