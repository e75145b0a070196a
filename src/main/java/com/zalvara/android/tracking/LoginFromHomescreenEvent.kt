package com.zalvara.android.tracking

/** Tracking events of the one-tap phone sign-in popup on the home screen; the name is the event. */
@Suppress("EnumEntryName")
enum class LoginFromHomescreenEvent {
    truecaller_popup_initiated,
    truecaller_clicked_continue_cta,
    truecaller_dismiss_popup
}
