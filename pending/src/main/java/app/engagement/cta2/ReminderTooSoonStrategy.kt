package app.engagement.cta2

import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import listener.ActionResultListener
import apiresult.ApiError

class ReminderTooSoonStrategy (
    private val resultListener: ActionResultListener
): ReminderStrategy {
    /**
     * Makes no network call; always reports a fixed 24-hour reminder error to the listener as an
     * ApiError with code 504.
     */
    override suspend fun execute() {
        val appError = AppServerError(
            ErrorModel(
                errorMessage = "Reminder can only be sent after 24 hrs",
                messageHeading = "Send Reminder"
            )
        )
        resultListener.onResult(
            ApiError(
                httpErrorCode = 504,
                error = appError
            )
        )
    }

}
