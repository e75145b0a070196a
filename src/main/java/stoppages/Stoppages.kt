package stoppages

import android.util.Log
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem

/**
 * Notes that a stoppage of [item]'s kind is being shown. The app's stoppage queue, which would
 * order it among other stoppages, is not in this build: the registration is only logged.
 */
fun registerStoppage(item: StoppageItem) {
    Log.i("Stoppages", "$item registered")
}
