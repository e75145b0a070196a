/*
 * Declares four constants giving the top-level reason for deleting an account.
 */
package com.zalvara.android.feature.account_deletion.presentation.viewmodel

enum class AccountDeleteReason {
    FOUND_A_MATCH,
    TAKING_BREAK,
    UNSATISFACTORY_EXPERIENCE,
    REASON_NOT_MENTIONED
}
