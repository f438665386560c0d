// Stand-in for the page indicator's pager listener (obfuscated, missing): the pager callback it is
// built for the view with; it overrides nothing.
package androidx.viewpager2.widget

import indicator.IndicatorView

class c_2(val view: IndicatorView) : ViewPager2.OnPageChangeCallback()
