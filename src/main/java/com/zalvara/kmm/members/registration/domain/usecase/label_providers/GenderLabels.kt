package com.zalvara.kmm.members.registration.domain.usecase.label_providers

import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Reads a stored gender text ("male"/"female", any case) as a [GenderEnum]; null when it is neither.
 */
fun toGenderEnum(gender: String?): GenderEnum? =
    GenderEnum.values().firstOrNull { it.name.equals(gender?.trim(), ignoreCase = true) }
