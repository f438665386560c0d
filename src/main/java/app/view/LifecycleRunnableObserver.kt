/*
 * Adds observer to registry.callbacks when the owner reaches state and removes it when the owner
 * drops below state, running changeCallback after each change; ON_DESTROY instead goes through
 * removeCallback.
 */
package app.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleRunnableObserver(
  val registry: CallbackRegistry,
  val state: Lifecycle.State,
  val observer: LifecycleCallback
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    val targetEvent = when (state) {
      Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
      Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
      Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
      else -> null
    }
    val runnable = registry.changeCallback
    val observers = registry.callbacks
    when (event) {
      targetEvent -> {
        observers += observer
        runnable.run()
      }
      Lifecycle.Event.ON_DESTROY -> {
        registry.removeCallback(observer)
      }
      // For CREATED this is ON_DESTROY, which the branch above catches first; for STARTED it is
      // ON_STOP.
      Lifecycle.Event.downFrom(state) -> {
        observers -= observer
        runnable.run()
      }
      else -> {}
    }
  }
}
