package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

/** The kinds of stoppage the app registers; [LOCAL_STOPPAGES] are the ones the app decides on the device. */
enum class StoppageItem {
    LOCAL_STOPPAGES,
}
