/*
 * Declares eight constants naming account-deletion fields; the enum holds no data or behaviour
 * beyond them.
 */
package com.zalvara.android.feature.account_deletion.presentation.viewmodel

enum class AccountDeleteFieldEnum {
    REMARKS,
        SUCCESS_STORY_SUMMARY,
        SUCCESS_STORY_PARTNER_ID,
        SUCCESS_STORY_PHOTO_LIST,
        CSAT_SUGGESTION,
        CSAT_RATING,
        CSAT_AVERAGE_FEEDBACK,
        ELSEWHERE_CHIP_SELECTION
}
