package com.zalvara.android.feature.digital_id_verification

import androidx.annotation.StringRes
import com.zalvara.android.R

/** An ID a member can verify their profile with: its [type] as the backend names it and its [title]. */
enum class IdOption(val type: String, @StringRes val title: Int) {
    AADHAAR("aadhaar", R.string.id_option_aadhaar),
}
