/*
 * Abstract identifier source; get just delegates to the subclass's suspending fetch and returns
 * its result or suspension marker.
 */
package com.zenvovel.ads;

import android.content.Context;

public abstract class BaseIdentifier {
     public abstract Object fetch(Context context,
     kotlin.coroutines.Continuation continuation);

     public final Object get(Context context, kotlin.coroutines.Continuation continuation) {
        return fetch(context, continuation);
     }
}
