package com.zenvovel.ads;

import android.content.Context;

public abstract class BaseIdentifier {
     public abstract Object fetch(Context context,
     wp.d_2 continuation);

     /**
      * Delegates straight to fetch, which subclasses implement.
      */
     public final Object get(Context context, wp.d_2 continuation) {
        return fetch(context, continuation);
     }
}
