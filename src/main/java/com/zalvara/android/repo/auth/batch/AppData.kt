package com.zalvara.android.repo.auth.batch

import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumGamificationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The app configuration the launch and member batches return: experiment buckets of some features,
 * update, rating, payment and album settings, limits and layers to show.
 */
@Serializable
data class AppData(
    @SerialName("zalvara_meet") val zalvaraMeet: BucketConfig.Meet = BucketConfig.Meet(),
    @SerialName("zalvara_live") val zalvara_live: BucketConfig = BucketConfig(),
    @SerialName("zalvara_live_camera_options") val zalvara_live_camera_options: BucketConfig = BucketConfig(),
    @SerialName("app_config") val appConfig: AppConfig = AppConfig(),
    @SerialName("alne_lix") val alneLix: AlneLixConfig? = null,
    @SerialName("app_rating_layer_config") val appRatingLayerConfig: AppRatingLayerConfig? = null,
    @SerialName("family_income_action") val familyIncomeAction: FamilyIncomeAction = FamilyIncomeAction(),
    @SerialName("landing_view") val landingView: LandingView = LandingView(),
    @SerialName("bulk_accept") val bulkAccept: BulkAccept? = null,
    @SerialName("consumption_payment_flow_flag") val consumptionPaymentFlowFlag: ConsumptionPaymentFlowFlag = ConsumptionPaymentFlowFlag(),
    @SerialName("is_gst_eligible") val isGstEligible: Boolean = false,
    @SerialName("photo_album_settings") val photoAlbumSettings: PhotoAlbumSettings = PhotoAlbumSettings(),
    @SerialName("upgrade_premium") val upgradePremium: UpgradePremium? = null,
    @SerialName("suggestions") val suggestions: SuggestionsLimits? = null,
    @SerialName("moengage_config") val moEngageConfig: String? = null,
    @SerialName("chat_window_refresh") val chatWindowRefresh: ChatWindowRefresh? = null,
    @SerialName("pay_to_stay") val payToStay: PayToStay? = null,
    @SerialName("notification_contextual_layer") val notificationContextualLayer: NotificationContextualLayer? = null,
)

/** Whether the notification-permission layer may show after a connect. */
@Serializable
data class NotificationContextualLayer(@SerialName("show_new_layer") val showNewLayer: Boolean = false)

/** The pay-to-stay stop page to show at launch, with the days the member has left. */
@Serializable
data class PayToStay(@SerialName("days_left") val daysLeft: Int = 0)

/** A feature's experiment bucket. */
@Serializable
data class BucketConfig(@SerialName("bucket") val bucket: String? = null) {
    /** The meet feature, which names its bucket experimentBucket. */
    @Serializable
    data class Meet(@SerialName("experiment_bucket") val experimentBucket: String? = null)
}

/** Whether an app update is offered and how long to wait between offers. */
@Serializable
data class AppConfig(
    @SerialName("app_update_available") val appUpdateAvailable: Boolean = false,
    @SerialName("duration") val duration: Long = 0,
)

/** The counts and settings of the AlneLix feature. */
@Serializable
data class AlneLixConfig(
    @SerialName("count") val count: Int = 0,
    @SerialName("enabled") val enabled: Boolean = false,
    @SerialName("daily_count") val dailyCount: Int = 0,
    @SerialName("daily_limit") val dailyLimit: Int = 0,
    @SerialName("sent_count") val sentCount: Int = 0,
    @SerialName("position_threshold") val positionThreshold: Int = 0,
    @SerialName("sender_side_onboarding") val senderSideOnboarding: Boolean = false,
    @SerialName("receiver_side_onboarding") val receiverSideOnboarding: Boolean = false,
)

/** When to ask the member to rate the app. */
@Serializable
data class AppRatingLayerConfig(
    @SerialName("show") val show: Boolean = false,
    @SerialName("min_sessions") val minSessions: Int = 0,
)

/** The limits of the decline alert: how many a day and the gap between two. */
@Serializable
data class FamilyIncomeAction(
    @SerialName("daily_count_limit") val dailyCountLimit: Int = 0,
    @SerialName("gap_limit") val gapLimit: Int = 0,
) {
    fun dailyCountLimit(): Int = dailyCountLimit

    fun gapLimit(): Int = gapLimit
}

/** The screen the app opens on, when the backend names one. */
@Serializable
data class LandingView(@SerialName("page") val page: String? = null)

/** Whether the bulk-accept layer is shown. */
@Serializable
data class BulkAccept(@SerialName("should_show_layer") val shouldShowLayer: Boolean = false)

/** Whether payment goes through the consumption flow, and the page it shows. */
@Serializable
data class ConsumptionPaymentFlowFlag(
    @SerialName("enable_consumption_payment") val enableConsumptionPayment: Boolean = false,
    @SerialName("display_page_name") val displayPageName: String? = null,
)

/** Whether the photo album is shown, and its gamification. */
@Serializable
data class PhotoAlbumSettings(
    @SerialName("show_photo_album") val showPhotoAlbum: Boolean = false,
    @SerialName("gamification_type") val gamificationType: PhotoAlbumGamificationType? = null,
)

/** The upgrade-to-premium banner. */
@Serializable
data class UpgradePremium(
    @SerialName("title") val title: String? = null,
    @SerialName("cta") val cta: String? = null,
)

/** How many suggestions a day and a session the member gets. */
@Serializable
data class SuggestionsLimits(
    @SerialName("daily_limit") val dailyLimit: Int = 0,
    @SerialName("session_limit") val sessionLimit: Int = 0,
)

/** How often the chat window refreshes, in seconds. */
@Serializable
data class ChatWindowRefresh(@SerialName("interval_seconds") val intervalSeconds: Int = 0)
