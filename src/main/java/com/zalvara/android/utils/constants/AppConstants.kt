package com.zalvara.android.utils.constants

/**
 * App-wide flags and the enums whose ordinals travel between screens as intent extras
 * ("landing_panel", "parent_source", "source", "caller").
 */
object AppConstants {

    /** Chat-allowance codes: the chat needs premium, the member's session is not valid, a chat error that still allows it. */
    const val UPGRADE_CODE = "150"
    const val UNAUTH_USER = "401"
    const val CHAT_ERROR3 = "chat_error3"

    /** Chat-allowance code of a chat that needs a newer app version. */
    const val CHAT_APP_UPDATE_CODE = "162"

    /** Set while the app's chat service is running. */
    @JvmField
    var IS_SERVICE_RUNNING: Boolean = false

    /** Set when the session was started from registration rather than from sign-in. */
    @JvmField
    var IS_FROM_REG: Boolean = false

    @JvmField
    var rogFlow: Boolean = false

    @JvmField
    var payToStayStoppageIsForNewUser: Boolean = false

    @JvmField
    var landingVisible: Boolean = false

    /** The extra that carries the event's page value of a tracked journey. */
    const val EVTPTVAL = "evt_pt_val"

    /** The main screen's panels; the ordinal is the "landing_panel" / "parent_source" extra. */
    enum class PANEL_ITEMS {
        DAILY10,
        PROFILE,
        CARD_VIEW,
        CHAT,
        SETTING,
        ADD_PERSONALITY_TAGS
    }

    /** The sub-tabs of the matches tab. */
    enum class SUBTAB {
        MY_MATCHES,
        MORE_MATCHES,
        SEARCH
    }

    /** The tabs of the matches section; the ordinal is the selected tab index. */
    enum class MATCHES_SUB_TABS {
        DAILY10
    }

    /** Which screen a fragment host opens; the ordinal is the "caller" extra. */
    enum class FRAGMENT_TYPE {
        CONTACT_FILTER
    }

    /** Where a request originates; the ordinal is the "source" extra. */
    enum class PARENT_SOURCE {
        PROFILE_DATA
    }
}
