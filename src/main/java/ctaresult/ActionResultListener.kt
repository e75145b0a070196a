package ctaresult

import apiresult.ApiResult

/**
 * Receives the result of every call-to-action the CTA view model runs, success or failure.
 */
interface ActionResultListener {

    fun onActionResult(actionResult: ApiResult<ActionResult>)

    /** Same as [onActionResult], in the call form some callers use. */
    operator fun invoke(actionResult: ApiResult<ActionResult>) = onActionResult(actionResult)
}
