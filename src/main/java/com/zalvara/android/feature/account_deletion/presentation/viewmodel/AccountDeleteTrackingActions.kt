/*
 * Declares eleven lowercase tracking-action constants; name() returns each exactly as spelled,
 * numeric suffixes included.
 */
package com.zalvara.android.feature.account_deletion.presentation.viewmodel

enum class AccountDeleteTrackingActions {
    profile_hidden,
    edit_partner_preferences,
    contact_details_settings_1,
    contact_details_settings_2,
    dnd,
    call_editprofile,
    chat_editprofile,
    call_misuse,
    chat_misuse,
    call_page1,
    chat_page1,
}
