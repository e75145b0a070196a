package com.zalvara.android.feature.free2free

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import apiresult.ApiResult
import apiresult.SuccessResult
import app.calltoaction.viewmodel.CallToActionContract.Action
import app.cta.CtaViewManager
import com.muslimshaadi.android.R
import ctaresult.ActionResult
import di.AppComponent
import journey.EventJourney
import layercheck.Free2FreeLayerCheck

/**
 * The free-to-free draft layer: after a successful connect it offers the member to write to the
 * profile at once (Write message runs the manager's WriteMessage action). Shown only when [launch]
 * gets a success, the layer check passes and the manager's host is still an activity.
 */
object Free2FreeLauncher {
    fun launch(
        manager: CtaViewManager,
        layerCheck: Free2FreeLayerCheck,
        result: ApiResult<ActionResult>,
        eventJourney: EventJourney,
    ) {
        if (result !is SuccessResult || !layerCheck.check()) return
        val activity = manager.context as? AppCompatActivity ?: return
        AppComponent.get().tracker.get()(
            mapOf("event_type" to "free2free_draft_shown", "profile_id" to result.data.profileId) + eventJourney.toTrackingMap()
        )
        // Results arrive off the main thread; the layer is shown on it.
        activity.runOnUiThread {
            AlertDialog.Builder(activity)
                .setMessage(R.string.cta_free2free_draft_message)
                .setPositiveButton(R.string.cta_write_message) { _, _ -> manager.dispatchAction(Action.WriteMessage) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
