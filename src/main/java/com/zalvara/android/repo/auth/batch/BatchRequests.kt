package com.zalvara.android.repo.auth.batch

/**
 * The requests that can go in one batch call, each naming the member and the profile it is for.
 */
sealed class BatchRequests {
    /** The profile of a recent chat. */
    data class RecentChatProfileData(val memberLogin: String, val profileId: String) : BatchRequests()

    /** Whether the member is filtered out by the recent chat's profile. */
    data class RecentChatIsFilteredProfileData(val memberLogin: String, val profileId: String) : BatchRequests()

    /** The member's own profile. */
    data class SelfProfileData(val memberLogin: String) : BatchRequests()

    /** The app configuration for the device's screen density. */
    data class AppData(val memberLogin: String, val dpi: String) : BatchRequests()

    /** The member's draft settings. */
    data class DraftData(val memberLogin: String) : BatchRequests()

    /** The member's own contact details. */
    data class MemberContact(val memberLogin: String) : BatchRequests()

    /** The canned connect messages. */
    data class DraftListData(val memberLogin: String) : BatchRequests()

    /** The consents the member gave. */
    data class Consents(val memberLogin: String) : BatchRequests()

    /** The member's membership. */
    data class Memberships(val memberLogin: String) : BatchRequests()

    /** The member's notification counts. */
    data class Notifications(val memberLogin: String) : BatchRequests()

    /** The member's screening state. */
    data class Screening(val memberLogin: String) : BatchRequests()

    /** Which sections the screens show. */
    data class ViewConfig(val memberLogin: String) : BatchRequests()

    /** The screenshot settings. */
    data class ScreenshotData(val memberLogin: String) : BatchRequests()

    /** Whether the member's country may take blue-tick verification. */
    data class CountryCheck(val memberLogin: String) : BatchRequests()

    /** The inbox gating experiment. */
    data class InboxRVGatingData(val memberLogin: String) : BatchRequests()
}
