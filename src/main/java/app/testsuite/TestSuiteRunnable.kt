/*
 * Performs one of two view actions on a TestSuiteActivity, chosen by mode; because it finishes the
 * activity or changes its view hierarchy, it must run on the main thread.
 */
package app.testsuite

import android.widget.RelativeLayout
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

// mode 0 closes the activity; otherwise the web view is moved back into the container
class TestSuiteRunnable(
    val activity: TestSuiteActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        val suite = activity
        when (mode) {
            0 -> {
                val f = TestSuiteActivity.f
                suite.finish()
            }

            else -> {
                val f = TestSuiteActivity.f
                val wrapper = suite.c
                // The swap is skipped when the view to add already has a parent, because addView
                // throws for a view that is still attached elsewhere; the added view then fills
                // the container.
                if (wrapper.c().parent == null) {
                    val container = suite.container
                    container.removeView(suite.c.d())
                    val targetContainer = suite.container
                    targetContainer.addView(
                        suite.c.c(), RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    suite.c.b()
                }
            }
        }
    }
}
