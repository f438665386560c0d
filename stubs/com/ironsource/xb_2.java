// Stand-in for ironSource SDK internals: a banner container held for the test-suite screen.
package com.ironsource;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class xb_2 {
    public WeakReference<Activity> a;
    public ViewGroup c;
}
