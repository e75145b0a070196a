package com.zalvara.kmm.core.helpers.data

/**
 * A member's gender.
 */
enum class GenderEnum {
    MALE,
    FEMALE;

    companion object {
        /** [MALE] for "male" in any case, otherwise [FEMALE]. */
        fun getEnum(gender: String?): GenderEnum =
            if (gender.equals(MALE.name, ignoreCase = true)) MALE else FEMALE

        /** [MALE] when [isMale], else [FEMALE]. */
        fun getEnum(isMale: Boolean): GenderEnum = if (isMale) MALE else FEMALE
    }
}
