package digitalid.stoppage

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.android.feature.view_config.ViewConfigType
import stoppages.registerStoppage
import verification.AllowDigitalIdVerification
import verification.DigitalIdVerificationAllowed
import viewconfig.GetViewConfigStatus
import viewconfig.ProfileOptionDataHolder2
import viewconfig.ViewConfigParams

/**
 * Checks whether DigitalID stoppage should be shown.
 *
 * Conditions to show:
 * - DigitalID verification is allowed
 * - Not already shown in this session
 * - ViewConfig is enabled
 */
class DigitalIdStoppageChecker(
    private val allowDigitalIdVerification: AllowDigitalIdVerification,
    private val getViewConfigStatus: GetViewConfigStatus
) : StoppageChecker {
    /**
     * Kept per instance, so "shown once" lasts only as long as this checker.
     */
    private var shownOnce = false

    override operator fun invoke(): StoppageResult {
        // The checks short-circuit, so view config is not queried when verification is disallowed
        // or the stoppage was already shown.
        if (isDigitalIdAllowed() && isNotShownYet() && isViewConfigEnabled()) {
            // Set before registering, so every later call returns StoppageNotShown.
            shownOnce = true
            registerStoppage(StoppageItem.LOCAL_STOPPAGES)
            return StoppageShown
        }

        return StoppageNotShown
    }

    private fun isDigitalIdAllowed(): Boolean {
        return allowDigitalIdVerification() == DigitalIdVerificationAllowed
    }

    private fun isNotShownYet(): Boolean = !shownOnce

    private fun isViewConfigEnabled(): Boolean {
        // "Enabled" means the view config flag says TRUE
        return getViewConfigStatus.getStatus(ViewConfigParams(ViewConfigType.DIGITALID_VERIFICATION)) == ProfileOptionDataHolder2(true)
    }
}
