package com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success

import com.zalvara.android.feature.digital_id_verification.IdOption

/** The screen that shows the ID-verified page: which ID was verified, from where, and what Done does. */
interface IdVerificationSuccessHost {
    val selectedOption: IdOption
    val source: String?
    fun onDone()
}
