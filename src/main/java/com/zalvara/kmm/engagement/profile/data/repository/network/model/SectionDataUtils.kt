package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Returns null for a null receiver. It also returns null when value ends up null or empty after
 * placeholder handling.
 */
fun SectionData?.withDefaultIfBlank(defaultValue: String = ""): SectionData? {
    if (this == null) {
        return null
    }

    // A missing value with a blank default cannot produce anything to show, so the function exits
    // early.
    if (value.isNullOrEmpty()) {
        // Nothing to show when the value is missing and no usable default is given
        if(defaultValue.isBlank()) {
            return null
        }
    }

    val updated: SectionData = when (value) {
        null, "", "-", "null" -> {
            // Placeholder values are replaced with the default, or cleared when it is blank
            if (defaultValue.isNotBlank()) {
                copy(value = defaultValue)
            } else {
                copy(value = "")
            }
        }

        else -> {
            this
        }
    }

    // The result is judged by value of the updated copy, not by the value passed to copy.
    if (updated.value.isNullOrEmpty()) {
        return null
    }
    return updated
}
