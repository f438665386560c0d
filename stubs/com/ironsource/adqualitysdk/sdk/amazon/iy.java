// Stand-in for the ironSource ad-quality SDK (not rebuilt): a frame monitor: running flag (a), listeners (b), their handler (c) and its frame callback (d).
package com.ironsource.adqualitysdk.sdk.amazon;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public class iy {
    public boolean a;
    public final Set<ij> b = new HashSet<>();
    public final Handler c = new Handler(Looper.getMainLooper());
    public Choreographer.FrameCallback d;
}
