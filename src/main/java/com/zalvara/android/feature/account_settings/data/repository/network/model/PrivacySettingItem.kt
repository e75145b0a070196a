package com.zalvara.android.feature.account_settings.data.repository.network.model

/** A phone privacy choice as the phone settings screen sends it back (the `current_privacy` extra, as JSON). */
data class PrivacySettingItem(val value: String?, val label: String?)
