/*
 * Decides for one constraint of a work spec, chosen by mode, whether the spec requires it and
 * whether the tracker's current value blocks the work. Modes 0 to 3 pick battery, idle and two
 * network checks, and any other mode means storage.
 */
package work.constraints

import android.os.Build
import model.WorkSpec
import states.ConstraintState
import trackers.ConstraintTracker

// mode selects which constraint of the work spec this controller checks
class ConstraintController(tracker: ConstraintTracker, val mode: Int) : BaseConstraintController(tracker) {

    /**
     * Mode 3 accepts network type 3 on every SDK and also type 6 from API 30. For example, type 6
     * on API 29 does not match.
     */
    override fun matches(workSpec: WorkSpec): Boolean {
        when(mode) {
            0 -> return workSpec.constraints.batteryNotLow
            1 -> return workSpec.constraints.deviceIdle
            2 -> return workSpec.constraints.networkType == 2
            3 -> return workSpec.constraints.let {
                it.networkType == 3 || (if (Build.VERSION.SDK_INT >= 30) it.networkType == 6 else false)
            }
            else -> return workSpec.constraints.storageNotLow
        }
    }

    /**
     * The value's type must suit the mode: a Boolean for 0, 1 and default, a ConstraintState for 2
     * and 3, or the cast throws. Mode 2 blocks when not met, and on API 26 and up also when
     * roaming; mode 3 blocks when not met or background restricted.
     */
    override fun isConstrained(value: Any): Boolean {
        when(mode) {
            0 -> return !(value as Boolean)
            1 -> return !(value as Boolean)
            2 -> {
                val state = value as ConstraintState
                val connected = state.isMet
                return if (Build.VERSION.SDK_INT >= 26) !connected || !state.isNotRoaming else !connected
            }
            3 -> {
                val state = value as ConstraintState
                return !state.isMet || state.isBackgroundRestricted
            }
            else -> return !(value as Boolean)
        }
    }

}
