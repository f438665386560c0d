/*
 * Serves as a stream predicate with two modes sharing one state field. Mode 0 treats state as a
 * BillingManager and keeps a Purchase only when its JSON, the manager's appKey and its signature
 * are all non-empty and z_2.y0 over them returns true. Every other mode treats state as a list of
 * strings and tests membership.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.z_2;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;
import java.util.function.Predicate;

public final class PurchaseFilter implements Predicate {
    public final int mode;
    public final Object state;

    public PurchaseFilter(Object source, int mode) {
        this.mode = mode;
        this.state = source;
    }

    @Override
    public final boolean test(Object purchase) {
        switch (this.mode) {
            case 0:
                BillingManager manager = (BillingManager) this.state;
                Purchase p = (Purchase) purchase;
                manager.getClass();
                String signedData = p.getOriginalJson();
                boolean isEmpty = TextUtils.isEmpty(signedData);
                String str = "IABUtil/Security";
                boolean result = false;
                // Each missing piece logs the same warning and leaves result false, so that
                // purchase is dropped.
                if (isEmpty) {
                    Log.w(str, "Purchase verification failed: missing data.");
                } else {
                    String publicKey = manager.appKey;
                    if (TextUtils.isEmpty(publicKey)) {
                        Log.w(str, "Purchase verification failed: missing data.");
                    } else {
                        String signature = p.getSignature();
                        if (TextUtils.isEmpty(signature)) {
                            Log.w(str, "Purchase verification failed: missing data.");
                        } else {
                            try {
                                result = z_2.y0(z_2.e0(publicKey), signedData, signature);
                            } catch (IOException e) {
                                Log.e(str, "Error generating PublicKey from encoded key: " + e.getMessage());
                                result = false;
                            }
                        }
                    }
                }
                return result;
            default:
                // Throws ClassCastException if state is not a List or the tested value is not a
                // String.
                return ((List) this.state).contains((String) purchase);
        }
    }
}
