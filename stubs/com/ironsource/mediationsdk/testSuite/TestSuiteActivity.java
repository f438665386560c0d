// Stand-in for the ironSource SDK's test-suite screen.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.widget.RelativeLayout;

public class TestSuiteActivity extends Activity {
    public RelativeLayout container;
}
