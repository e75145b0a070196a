package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer

import com.zalvara.android.feature.digital_id_verification.IdOption

/** Told which ID the member picked in the [IdOptionPicker]. */
interface OptionPickerListener {
    fun onOptionSelected(option: IdOption)
}
