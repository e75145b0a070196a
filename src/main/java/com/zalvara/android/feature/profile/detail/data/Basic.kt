package com.zalvara.android.feature.profile.detail.data

/**
 * The basic block of an android [Profile]: age, names, gender and user name.
 */
data class Basic(
    val age: Int = 0,
    val displayName: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val gender: String = "",
    val username: String = "",
    val vipName: String? = null,
) {
    /** True when [gender] is "male" (any case). */
    val isMale: Boolean get() = gender.equals("male", ignoreCase = true)
}
