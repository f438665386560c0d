// Stand-in for the com.zenvovel.ads SDK: a battery reading kind (no values are read here).
package com.zenvovel.ads.battery;

public enum BatteryPlugged {}
