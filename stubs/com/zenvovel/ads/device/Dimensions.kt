// Stand-in for the com.zenvovel.ads SDK: a screen size in pixels.
package com.zenvovel.ads.device

internal data class Dimensions(val width: Int, val height: Int)
