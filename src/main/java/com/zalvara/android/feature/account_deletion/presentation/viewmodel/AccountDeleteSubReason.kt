/*
 * Declares eleven constants that refine a deletion reason; the enum itself does not link any of
 * them to an AccountDeleteReason value.
 */
package com.zalvara.android.feature.account_deletion.presentation.viewmodel

enum class AccountDeleteSubReason {
    FOUND_FROM_ZALVARA,
    FOUND_FROM_ELSEWHERE,
    UNSATISFACTORY_REASON_NOT_MENTIONED,
    UNHAPPY_WITH_MATCHES,
    UNABLE_TO_EDIT_PROFILE,
    MISUSE_OR_NON_SERIOUS_PROFILES,
    RECEIVING_TOO_MANY_CALLS,
    OTHER_MATCHMAKING_SITES,
    OFFLINE_MATCHMAKER,
    RELATIVES_OR_FRIENDS,
    OTHERS,
}
