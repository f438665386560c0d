/*
 * Contract for components that set themselves up from an Android Context.
 */
package com.zenvovel.ads;

import android.content.Context;

public interface Initializer {
    void initialize(Context context);
}
