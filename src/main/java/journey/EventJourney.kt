package journey

import android.os.Parcelable
import com.zalvara.android.tracking.metadata.TAB
import kotlinx.parcelize.Parcelize

/**
 * Where a listing journey came from: the referrer and location sent as `evt_ref` / `evt_loc`, the
 * tab (`tab_name`) and the screen name. All default to empty, so `EventJourney()` is the journey
 * used when nothing is known.
 */
@Parcelize
data class EventJourney(
    val eventReferrer: String = "",
    val eventLocation: String = "",
    val tabName: TAB? = null,
    val screenName: String = "",
) : Parcelable {

    /** The journey as event fields: evt_ref, evt_loc, tab_name and screen_name. */
    fun toTrackingMap(): Map<String, String> = mapOf(
        "evt_ref" to eventReferrer,
        "evt_loc" to eventLocation,
        "tab_name" to (tabName?.value ?: ""),
        "screen_name" to screenName
    )
}
