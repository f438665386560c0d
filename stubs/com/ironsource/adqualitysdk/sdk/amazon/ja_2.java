// Stand-in for the ironSource ad-quality SDK (not rebuilt): a view-tree watcher; it watches nothing here.
package com.ironsource.adqualitysdk.sdk.amazon;

import android.view.View;
import android.view.ViewGroup;

public class ja_2 {
    public static void e(ja_2 handler, ViewGroup parent, View.OnLayoutChangeListener watcher) {}
}
