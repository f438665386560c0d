/*
 * Lazily yields the view itself, then all its descendants if it is a ViewGroup.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewChildrenIterator(val view: View) {
  fun sequence(): Sequence<View> {
    return sequence {
      yield(view)
      if (view is ViewGroup) {
        yieldAll(view.descendants)
      }
    }
  }
}
