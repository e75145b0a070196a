package com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment

import qm.IdVerificationSuccessBinding

/** Wires the ID-verified page's Done button. */
object ActionHelper {
    fun attach(binding: IdVerificationSuccessBinding, onDone: () -> Unit) {
        binding.btnDone.setOnClickListener { onDone() }
    }
}
