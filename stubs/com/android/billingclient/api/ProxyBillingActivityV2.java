// Stand-in for Play Billing's ProxyBillingActivityV2 (not in 5.1.0): its result receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver g;
}
