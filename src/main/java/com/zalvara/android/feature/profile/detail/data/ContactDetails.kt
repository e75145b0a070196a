package com.zalvara.android.feature.profile.detail.data

/**
 * A profile's contact details as the view-contact answer carries them.
 */
data class ContactDetails(
    val name: String? = null,
    val mobile: String? = null,
    val landline: String? = null,
    val email: String? = null,
)
