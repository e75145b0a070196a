package com.zalvara.android.feature.profile.detail.data

/**
 * The card border style of a profile. Names match the network BorderType (converted by name).
 */
enum class BorderType {
    BOLD,
    SPOTLIGHT
}
