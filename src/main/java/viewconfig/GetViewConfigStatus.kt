package viewconfig

import com.zalvara.android.feature.view_config.ViewConfigType

/** Which view-configuration section to read. */
data class ViewConfigParams(val type: ViewConfigType)

/** A section's flag as the view configuration gives it. */
data class ProfileOptionDataHolder2(val enabled: Boolean)

/**
 * Reads a section's flag from the view configuration the launch stored: on only when the
 * backend said true; off when it said false, named no such section or sent none.
 */
class GetViewConfigStatus(private val viewConfigRepo: ViewConfigRepo) {

    fun getStatus(params: ViewConfigParams): ProfileOptionDataHolder2 =
        ProfileOptionDataHolder2(viewConfigRepo.current()?.sections?.get(params.type.key) == true)
}
