// Completion of the push notification permission request; the answer is not used.
package push

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class NotificationCallback : Continuation<Boolean> {
    override val context: CoroutineContext = EmptyCoroutineContext

    override fun resumeWith(result: Result<Boolean>) {}
}
