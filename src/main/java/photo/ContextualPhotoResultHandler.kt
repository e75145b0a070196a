package photo

import android.app.Activity
import androidx.fragment.app.FragmentManager
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import ctaresult.ActionResult

/**
 * After a call-to-action on a profile: a successful connect may ask the member for a photo
 * through [ContextualPhotoLauncher]; other actions and failures do nothing.
 */
object ContextualPhotoResultHandler {

    fun handleResult(
        apiResult: ApiResult<ActionResult>,
        fragmentManager: FragmentManager,
        activity: Activity,
        launcher: ContextualPhotoLauncher,
        eventReferrer: String
    ) {
        if (apiResult !is SuccessResult) return
        if (apiResult.data.action != CtaAction.CONNECT || fragmentManager.isStateSaved) return
        launcher.launch(activity, eventReferrer)
    }
}
