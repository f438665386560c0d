// Stand-in for the com.zenvovel.ads SDK: a full-screen ad (none is ever shown here).
package com.zenvovel.ads.fullscreen

interface FullscreenAd<T> {
    val isShowing: Boolean
}
