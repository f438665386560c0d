/*
 * Processes a notification from a Context and Intent, taking a Kotlin Continuation and returning
 * an untyped result.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;

public interface ContextNotificationProcessor {
    public Object processFromContext(Context context, Intent intent, Continuation continuation);
}
