package app.matches

import feature.FeatureFlag
import com.zalvara.android.utils.constants.AppConstants

/**
 * Reads the static AppConstants.IS_SERVICE_RUNNING at call time.
 */
class ServiceStatusProvider : FeatureFlag {
    /**
     * Nothing notifies callers of changes, so they must call isEnabled again to see updates.
     */
    override fun isEnabled(): Boolean = AppConstants.IS_SERVICE_RUNNING
}
