/*
 * Sends blue tick verification journey events to a Kafka-backed tracker, and gives fragments a way
 * to forward screen events to their activity. A call to track only queues work on the background
 * executor. That work reads the stored verification details and member login, maps the entry point
 * to a journey type and a referrer, and maps the verification state to a flow type. It then sends
 * the non-null fields under the blue_tick_user_journey schema.
 */
package bluetick

import androidx.fragment.app.Fragment

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

import executors.AppExecutors

import device.DeviceConstants

class BlueTickJourneyTracker(
    private val prefs: IPreferenceHelper,
    private val deviceConstants: DeviceConstants,
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val executors: AppExecutors
) {
    /**
     * Implemented by the hosting activity, which receives events that fragments forward through
     * FragmentTrackingHost.
     */
    interface ScreenEventListener {
        fun onScreenEvent(event: String, screenName: String?)
    }

    interface FragmentTrackingHost {
        // The hosting activity must implement ScreenEventListener.
        fun Fragment.trackFragmentEvent(event: String, screenName: String) {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // the call must come while it is attached.
            val activity = requireActivity()
            // Throws IllegalArgumentException otherwise, and smart-casts activity so the next line
            // can call onScreenEvent.
            require(activity is ScreenEventListener)
            activity.onScreenEvent(event, screenName)
        }

        /**
         * Plain-function form of the extension, for callers that are not inside a Fragment
         * receiver scope.
         */
        fun trackEvent(fragment: Fragment, event: String, screenName: String) {
            fragment.trackFragmentEvent(event, screenName)
        }
    }

    /**
     * Registration maps to "reg" and every other entry point maps to "postlogin". The when has no
     * else branch, so a new entry point fails to compile here until it is placed in a group.
     */
    private fun journeyTypeOf(entryPoint: BlueTickEntryPoint): String {
        return when (entryPoint) {
            BlueTickEntryPoint.Registration -> "reg"
            BlueTickEntryPoint.MatchesFilter,
            BlueTickEntryPoint.InboxReceivedFilter,
            BlueTickEntryPoint.MyZalvaraMemberDetailSection,
            BlueTickEntryPoint.MyZalvaraBlueTickRibbon,
            BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection,
            BlueTickEntryPoint.MyZalvaraBlueTickSection,
            BlueTickEntryPoint.DailyRecommendations,
            BlueTickEntryPoint.ProfileDetails,
            BlueTickEntryPoint.MatchesProfileStackCard,
            BlueTickEntryPoint.MatchesProfileCard,
            BlueTickEntryPoint.InboxProfileStackCard,
            BlueTickEntryPoint.InboxProfileCard,
            BlueTickEntryPoint.Onboarding,
            BlueTickEntryPoint.Deeplink,
            BlueTickEntryPoint.Notifications,
            BlueTickEntryPoint.MyMatches,
            BlueTickEntryPoint.MyZalvaraHamburgerMenu,
            BlueTickEntryPoint.LoadDrNudges
            -> "postlogin"
        }
    }

    /**
     * Subtypes that carry data are matched with is, and singleton states are matched by equality.
     * Each state maps to one snake_case label.
     */
    private fun flowTypeOf(details: BlueTickVerificationDetails): String {
        return when (details) {
            is BlueTickVerificationDetails.NotPaidNotVerified -> "not_paid_not_verified"
            is BlueTickVerificationDetails.OldVerifiedNotPaid -> "old_verified_not_paid"
            is BlueTickVerificationDetails.PaidNotVerified -> "paid_not_verified"
            is BlueTickVerificationDetails.PaidVerified -> "paid_verified"
            // The empty string is non-null, so the flow_type entry still survives the null filter
            // in sendJourneyEvent.
            BlueTickVerificationDetails.NotAvailable -> ""
            BlueTickVerificationDetails.NotEligible -> "not_eligible"
            BlueTickVerificationDetails.FreeNotVerified -> "free_not_verified"
            is BlueTickVerificationDetails.FreeVerified -> "free_verified"
        }
    }

    /**
     * Gives the finer-grained source of the journey, while journeyTypeOf only separates
     * registration from post-login.
     */
    private fun referrerOf(entryPoint: BlueTickEntryPoint): String {
        return when (entryPoint) {
            BlueTickEntryPoint.Registration -> "reg"
            BlueTickEntryPoint.MatchesFilter -> "matches_filter"
            BlueTickEntryPoint.InboxReceivedFilter -> "inbox_received_filter"
            BlueTickEntryPoint.MyZalvaraMemberDetailSection -> "my_zalvara_member_details_section"
            BlueTickEntryPoint.MyZalvaraBlueTickRibbon -> "my_zalvara_blue_tick_sticky_banner"
            BlueTickEntryPoint.MyZalvaraBlueTickCompleteYourProfileSection -> "my_zalvara_blue_tick_complete_your_profile_section"
            BlueTickEntryPoint.MyZalvaraBlueTickSection -> "my_zalvara_blue_tick_section"
            BlueTickEntryPoint.DailyRecommendations -> "daily_recommendation"
            BlueTickEntryPoint.ProfileDetails -> "profile_details"
            // Stack card and plain card share one referrer, so events cannot tell these two entry
            // points apart.
            BlueTickEntryPoint.MatchesProfileCard, BlueTickEntryPoint.MatchesProfileStackCard -> "matches_profile_card"
            BlueTickEntryPoint.InboxProfileCard, BlueTickEntryPoint.InboxProfileStackCard -> "inbox_profile_card"
            BlueTickEntryPoint.Onboarding -> "onboarding"
            BlueTickEntryPoint.Deeplink -> "deeplink"
            BlueTickEntryPoint.Notifications -> "notification"
            BlueTickEntryPoint.MyMatches -> "my_matches"
            BlueTickEntryPoint.MyZalvaraHamburgerMenu -> "my_zalvara_hamburger_menu"
            BlueTickEntryPoint.LoadDrNudges -> "load_dr_nudges"
        }
    }

    /**
     * Preferences are read when the task runs, not when track was called. Without stored
     * verification details the flow type is NotAvailable's.
     */
    private fun sendJourneyEvent(entryPoint: BlueTickEntryPoint, screenName: String?, event: String) {

        val blueTickVerificationDetails = prefs.blueTickVerificationDetails
        // Read in the same background task as the details above, so both values come from that
        // moment.
        val memberLogin = prefs.memberInfo.memberLogin
        val map = mapOf(
            "journey_type" to journeyTypeOf(entryPoint),
            "flow_type" to flowTypeOf(blueTickVerificationDetails ?: BlueTickVerificationDetails.NotAvailable),
            "memberlogin" to memberLogin,
            "referrer" to referrerOf(entryPoint),
            "screen" to screenName,
            "event" to event,
            "platform" to deviceConstants.platform(),
            "app_version" to deviceConstants.appVersion(),
        )
        // Entries without a value are not sent.
        val parameters = map.filterValues { it != null }
        kafkaTracker.track(Schema.blue_tick_user_journey, parameters)
    }

    fun track(
        blueTickEntryPoint: BlueTickEntryPoint,
        event: String,
        screenName: String?
    ) {

        // Returns at once. Preference reads and the tracker call happen on the background
        // executor, so they never block the caller's thread.
        executors.backgroundExecutor().execute { sendJourneyEvent(blueTickEntryPoint, screenName, event) }
    }

    companion object
}
