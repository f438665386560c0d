/*
 * Shows the purchase screen for a single product. onCreate reads the product id from the "sku"
 * extra and the key from the "key" extra, then builds billingManager and gives it an event sink
 * and a one-item product list before it connects. The close, buy and terms views share
 * BillingClickListener, and an index tells it which view was tapped. The public fields are left
 * for that listener and the billing callbacks to read and fill.
 */
package galdavio.shahjaleel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.dispatch.BillingManager;
import app.listeners.BillingClickListener;

import com.galdavio.shahjaleel.R;

import java.util.Collections;

/**
 * The purchase screen for one product (intent extras "sku" and "key", the public key purchases are
 * checked with): its buy button starts the purchase through billingManager (BillingClickListener);
 * the billing callbacks hide the button and record the order once the product is bought or restored.
 */
public class BillingConnectorActivity extends AppCompatActivity {

    /**
     * Created in onCreate. Its eventSink and skuList are set before connectAndQuery is called, so
     * both are in place when it runs.
     */
    public BillingManager billingManager;
    // One product id, read under the names the billing callbacks use.
    public String productId;
    // The buy button, hidden once bought.
    public View purchaseView;
    /**
     * Both flags start false; nothing in this class sets them.
     */
    public boolean purchaseRestored, purchaseCompleted;
    // The order details the billing callbacks send on.
    public String orderId, orderTitle, orderAmount, orderUser, orderNote;
    public String purchaseOrderId, purchaseToken, purchaseTime, purchaseSignature, purchaseJson;

    @Override
    public int setLayoutResourceId() {
        return R.layout.activity_billing_connector;
    }

    @Override
    public int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getIntent().getStringExtra("sku");
        ((TextView) findViewById(R.id.tv_billing_product)).setText(productId);
        purchaseView = findViewById(R.id.tv_billing_buy);

        billingManager = new BillingManager(this, getIntent().getStringExtra("key"));
        billingManager.eventSink = new events.PagerCallback(this);
        // A one-element list, so only this screen's product is queried. If the "sku" extra is
        // missing, the list holds a single null.
        billingManager.skuList = Collections.singletonList(productId);
        billingManager.connectAndQuery();

        // The index picks the action in the shared listener: 0 for close, 1 for buy and 2 for
        // terms.
        findViewById(R.id.iv_billing_close).setOnClickListener(new BillingClickListener(this, 0));
        purchaseView.setOnClickListener(new BillingClickListener(this, 1));
        findViewById(R.id.tv_billing_terms).setOnClickListener(new BillingClickListener(this, 2));
    }
}
