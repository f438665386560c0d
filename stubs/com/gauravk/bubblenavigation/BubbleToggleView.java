// Stand-in for the bubble-navigation library's bottom-bar button (activate/deactivate/isActive/setBadgeText, app:bt_active).
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;

public class BubbleToggleView extends android.widget.TextView {
    public BubbleToggleView(Context context, AttributeSet attrs) { super(context, attrs); setSelected(attrs != null && attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", "bt_active", false)); }

    public boolean isActive() { return isSelected(); }

    public void activate() { setSelected(true); }

    public void deactivate() { setSelected(false); }

    /**
     * Sets the hint; the library shows this text in a badge.
     */
    public void setBadgeText(String text) { setHint(text); }
}
