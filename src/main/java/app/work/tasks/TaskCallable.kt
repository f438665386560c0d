/*
 * Runs one of three jobs chosen by kind: returning a holder's future, completing a
 * TaskCompletionSource with null, or handing out the next alarm id from a WorkDatabase preference.
 */
package app.work.tasks

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import app.tasks.MultiTaskHost
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import tasks.ResultHolder

class TaskCallable(val source: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            0 -> (source as ResultHolder).future
            1 -> {
                (source as TaskCompletionSource<Any?>).setResult(null)
                null
            }
            else -> {
                val handler = source as MultiTaskHost
                val workDatabase = handler.target as WorkDatabase
                // A missing preference starts at 0. The current value is returned and its
                // successor stored, so a stored 5 returns 5 and saves 6.
                var id = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id")?.toInt() ?: 0
                // Wraps back to 0 after Int.MAX_VALUE
                val nextId = if (id == Int.MAX_VALUE) 0 else id + 1
                workDatabase.preferenceDao().insertPreference(Preference("next_alarm_manager_id", nextId.toLong()))
                id
            }
        }
    }
}
