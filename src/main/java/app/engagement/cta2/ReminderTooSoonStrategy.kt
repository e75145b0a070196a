/*
 * Remind strategy that calls no server and instead reports a prebuilt ApiError to the result
 * listener, carrying the 24-hour reminder notice under a Send Reminder header.
 */
package app.engagement.cta2

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import ctaresult.ActionResultListener
import apiresult.ApiError

class ReminderTooSoonStrategy (
    private val resultListener: ActionResultListener
): RemindAction {
    override suspend fun execute() {
        val appError = AppServerError(
            ErrorModel(
                message = "Reminder can only be sent after 24 hrs",
                header = "Send Reminder"
            )
        )
        // The listener gets this through onActionResult with a fixed code of 504.
        resultListener.onActionResult(
            ApiError(
                code = 504,
                error = appError
            )
        )
    }

}
