package matches.swipe

import swipebackport.MatchesSwipeBackport
import date.DateProvider
import app.member.profile.ProfessionalDetails

/**
 * On creation, records the current shown count when it is between 1 and 3
 * and no status has been recorded yet.
 */
class SwipeDemoScheduler(
    private val dateProvider: DateProvider,
    private val memberPreferenceEntryPort: ProfessionalDetails,
    private val matchesSwipeBackport : MatchesSwipeBackport
) : SwipeDemoUseCase {

    companion object {
    }

    /**
     * This runs once per instance, during construction, so the backport is read and possibly
     * written before the object is returned.
     */
    init {
        start()
    }

    private fun start() {
        scheduleCheck()
    }

    private fun scheduleCheck() {
        checkAndRecord()
    }

    private fun checkAndRecord() {
        val count = matchesSwipeBackport.stackSwipeCount
        val status = matchesSwipeBackport.stackDemoCount
        // A count of 0 or above 3 records nothing, and neither does a status other than 0.
        if (count in 1..3) {
            if (status == 0) {
                matchesSwipeBackport.setStackDemoCount(count)
            }
        }
    }
}
