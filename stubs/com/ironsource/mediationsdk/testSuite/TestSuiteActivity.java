// Stand-in for the ironSource SDK's test-suite screen.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

public class TestSuiteActivity extends Activity {
    // A static of the SDK's screen that app.testsuite reads without using it.
    public static Object f;
    public RelativeLayout container;
    public WebViews c = new WebViews();

    // The suite's web views: c() the suite page, d() the ad view shown in its place; b() tells the
    // page the ad is gone (there is no page script here).
    public static class WebViews {
        public View page, ad;

        public View c() { return page; }

        public View d() { return ad; }

        public void b() {}
    }
}
