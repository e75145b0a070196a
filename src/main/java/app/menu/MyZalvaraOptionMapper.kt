/*
 * Extension functions that turn menu option keys and subheader types into what the menu screen
 * shows and logs: a drawable id, a localized title from the given Context, and an optional
 * tracking event. Each function is a pure lookup with no shared state, so they can be called in
 * any order. The icon and title lookups list every key with no else branch, so a new option key
 * fails to compile until both are updated. The subheader and tracking lookups have an else branch
 * and return an empty string or null instead.
 */
package app.menu

import android.content.Context
import com.muslimshaadi.android.R
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraSubHeaderType
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents

fun MyZalvaraOptionKey.getOptionIcon(): Int {
    return when (this) {
        MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE     -> R.drawable.ic_edit_profile
        MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE-> R.drawable.ic_download_profile
        // Renew and upgrade map to the same crown drawable, so only their titles tell them apart
        // in the menu.
        MyZalvaraOptionKey.RENEW_PREMIUM,
        MyZalvaraOptionKey.UPGRADE_TO_PREMIUM        -> R.drawable.ic_crown_red_circle
        MyZalvaraOptionKey.MATCHES                   -> R.drawable.ic_matches
        MyZalvaraOptionKey.INBOX                     -> R.drawable.ic_inbox
        MyZalvaraOptionKey.CHAT                      -> R.drawable.ic_chat
        MyZalvaraOptionKey.PARTNER_PREFERENCE        -> R.drawable.ic_partner_preference
        MyZalvaraOptionKey.CONTACT_FILTER            -> R.drawable.ic_contact_filter
        MyZalvaraOptionKey.ACCOUNT_SETTINGS          -> R.drawable.ic_settings
        MyZalvaraOptionKey.HELP_AND_SUPPORT          -> R.drawable.ic_help_and_support
        MyZalvaraOptionKey.BE_SAFE_ONLINE            -> R.drawable.ic_be_safe_online_v2
        MyZalvaraOptionKey.RATE_THE_APP              -> R.drawable.ic_rate_the_app
    }
}

/**
 * Each call resolves the title through Context.getString, so the text follows the locale of the
 * Context passed in. Renew and upgrade get distinct strings here.
 */
fun MyZalvaraOptionKey.getOptionTitle(context: Context): String {
    return when (this) {
        MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE     -> context.getString(R.string.view_and_edit_profile)
        MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE-> context.getString(R.string.download_and_share_profile)
        MyZalvaraOptionKey.RENEW_PREMIUM             -> context.getString(R.string.renew_premium)
        MyZalvaraOptionKey.UPGRADE_TO_PREMIUM        -> context.getString(R.string.upgrade_to_premium)
        MyZalvaraOptionKey.MATCHES                   -> context.getString(R.string.bottomnav_matches)
        MyZalvaraOptionKey.INBOX                     -> context.getString(R.string.bottomnav_inbox)
        MyZalvaraOptionKey.CHAT                      -> context.getString(R.string.bottomnav_chat)
        MyZalvaraOptionKey.PARTNER_PREFERENCE        -> context.getString(R.string.myshaadi_os_event_partner_pref)
        MyZalvaraOptionKey.CONTACT_FILTER            -> context.getString(R.string.myshaadi_os_event_contact_filters)
        MyZalvaraOptionKey.ACCOUNT_SETTINGS          -> context.getString(R.string.myshaadi_os_event_account_settings)
        MyZalvaraOptionKey.HELP_AND_SUPPORT          -> context.getString(R.string.myshaadi_os_event_help_support)
        MyZalvaraOptionKey.BE_SAFE_ONLINE            -> context.getString(R.string.be_safe_online)
        MyZalvaraOptionKey.RATE_THE_APP              -> context.getString(R.string.myshaadi_os_event_rate_app)
    }
}

/**
 * Get subheader title from string resources; other subheader types yield an empty string
 */
fun MyZalvaraSubHeaderType.getSubHeaderTitle(context: Context): String {
    // The result is never null, so a caller that needs to detect a missing title must check for an
    // empty string.
    return when (this) {
        MyZalvaraSubHeaderType.OPTIONS_AND_SETTING -> context.getString(R.string.myshaadi_setting_option)
        MyZalvaraSubHeaderType.DISCOVER_YOUR_MATCHES -> context.getString(R.string.discover_your_matches)
        else -> ""
    }
}

/**
 * Get tracking event for option
 */
@Suppress("RemoveRedundantElseBranch")
fun MyZalvaraOptionKey.getOptionTrackingEvent(): MenuScreenTrackingEvents? {
    // Renew and upgrade both log the same upgrade-now event, so this value alone cannot show which
    // of the two was tapped.
    return when (this) {
        MyZalvaraOptionKey.RENEW_PREMIUM -> MenuScreenTrackingEvents.hamburger_upgrade_now
        MyZalvaraOptionKey.UPGRADE_TO_PREMIUM -> MenuScreenTrackingEvents.hamburger_upgrade_now
        MyZalvaraOptionKey.MATCHES -> MenuScreenTrackingEvents.hamburger_matches
        MyZalvaraOptionKey.INBOX -> MenuScreenTrackingEvents.hamburger_inbox
        MyZalvaraOptionKey.CHAT -> MenuScreenTrackingEvents.hamburger_chat
        MyZalvaraOptionKey.PARTNER_PREFERENCE -> MenuScreenTrackingEvents.hamburger_setting_partner_preference
        MyZalvaraOptionKey.CONTACT_FILTER -> MenuScreenTrackingEvents.hamburger_setting_contact_filter
        MyZalvaraOptionKey.ACCOUNT_SETTINGS -> MenuScreenTrackingEvents.hamburger_setting_account
        MyZalvaraOptionKey.HELP_AND_SUPPORT -> MenuScreenTrackingEvents.hamburger_setting_help_support
        MyZalvaraOptionKey.BE_SAFE_ONLINE -> MenuScreenTrackingEvents.hamburger_be_safe_online
        MyZalvaraOptionKey.RATE_THE_APP -> MenuScreenTrackingEvents.hamburger_setting_rate_app
        // These options don't have tracking events:
        MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE -> null
        // The else branch returns null for any key not listed above. A new option key therefore
        // compiles without a tracking entry and logs nothing until one is added here.
        MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE -> null
        else -> null
    }
}
