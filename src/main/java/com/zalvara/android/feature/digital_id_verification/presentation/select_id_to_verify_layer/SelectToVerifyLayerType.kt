/*
 * Two constants, DEFAULT and RETRY, that tell apart the select-to-verify layer's types.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer

enum class SelectToVerifyLayerType {
    DEFAULT,
    RETRY,
}
