package com.zalvara.kmm.members.family_details.domain.usecase.get_family_affluence_data

/**
 * A family affluence level, named as the backend sends it (lowercase).
 */
@Suppress("EnumEntryName")
enum class FamilyCategoryStatus {
    middle,
    high,
    elite,
    aspiring
}
