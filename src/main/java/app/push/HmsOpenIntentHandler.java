/*
 * Handles an open Intent for an Activity, taking a Kotlin Continuation and returning an untyped
 * result.
 */
package app.push;

import android.app.Activity;
import android.content.Intent;

import kotlin.coroutines.Continuation;

public interface HmsOpenIntentHandler {
    public Object handleHMSNotificationOpenIntent(Activity activity, Intent intent, Continuation continuation);
}
