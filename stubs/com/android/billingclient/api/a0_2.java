// Stands in for the billing library's broadcast receiver (a0_2).
package com.android.billingclient.api;

import android.content.BroadcastReceiver;

public abstract class a0_2 extends BroadcastReceiver {}
