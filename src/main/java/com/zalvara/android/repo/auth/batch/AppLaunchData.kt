package com.zalvara.android.repo.auth.batch

import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.network.models.dashboard.response.CountryCheckResponse
import com.zalvara.android.data.network.models.dashboard.response.ExperimentItem
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.network.models.dashboard.response.NotificationData
import member.MemberData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One part of a batch answer: its data, or null when that request failed. */
data class BatchPart<T>(val data: T? = null)

/** The experiments the launch batch assigns to the member, by campaign name. */
data class ExperimentsData(private val campaigns: Map<String, ExperimentItem>? = null) {
    fun getcampaigns(): Map<String, ExperimentItem>? = campaigns
}

/** The experiments answer as the backend sends it. */
@Serializable
data class CampaignsResponse(@SerialName("campaigns") val campaigns: Map<String, ExperimentItem> = emptyMap())

/** What the launch batch stores: the member, experiments, app config, membership, counts. */
data class AppLaunchData(
    val memberData: BatchPart<List<MemberData>> = BatchPart(),
    val countryCheck: BatchPart<CountryCheckResponse> = BatchPart(),
    val experiments: ExperimentsData = ExperimentsData(),
    val appData: BatchPart<AppData> = BatchPart(),
    val memberships: BatchPart<MembershipData> = BatchPart(),
    val notifications: BatchPart<NotificationData> = BatchPart(),
    val viewConfig: BatchPart<ViewConfigResponse> = BatchPart(),
    val promotionalBanner: BatchPart<PromotionalBannerData> = BatchPart(),
    val screenshot: BatchPart<ScreenshotResponse> = BatchPart(),
)

/** The launch answer: the refreshed login and the launch batch. */
data class LaunchBatchData(
    val updateLogin: BatchPart<AuthData>,
    val batch: AppLaunchData,
)

/** The launch call's body, holding [LaunchBatchData] under data. */
data class LaunchBatchResponse(val data: LaunchBatchData?)

/** What the member batch stores: the member, app config, drafts, contact, membership and more. */
data class MemberAndAppData(
    val memberData: BatchPart<List<MemberData>> = BatchPart(),
    val countryCheck: BatchPart<CountryCheckResponse> = BatchPart(),
    val inboxRVGating: BatchPart<InboxRvGatingResponse> = BatchPart(),
    val appData: BatchPart<AppData> = BatchPart(),
    val draftSettings: BatchPart<DraftSettingsResponse> = BatchPart(),
    val connectDraftList: BatchPart<ConnectDraftList> = BatchPart(),
    val memberContact: BatchPart<MemberContactResponse> = BatchPart(),
    val viewConfig: BatchPart<ViewConfigResponse> = BatchPart(),
    val screenshot: BatchPart<ScreenshotResponse> = BatchPart(),
    val memberships: BatchPart<MembershipData> = BatchPart(),
    val notifications: BatchPart<NotificationData> = BatchPart(),
)

/** The inbox gating experiment. */
@Serializable
data class InboxRvGatingResponse(@SerialName("inbox_rv_gating") val inboxRvGating: BucketValue = BucketValue()) {
    /** A bucket name. */
    @Serializable
    data class BucketValue(@SerialName("bucket") val bucket: String = "A")
}

/** The member's draft settings: the connect state the draft starts in. */
@Serializable
data class DraftSettingsResponse(@SerialName("current_connect_state") val currentConnectState: ConnectState? = null) {
    /** The connect state, under its own name. */
    @Serializable
    data class ConnectState(@SerialName("current_connect_state") val currentConnectState: String? = null)
}

/** The canned messages the member may send with a connect. */
@Serializable
data class ConnectDraftList(@SerialName("message") val message: List<String>? = null)

/** The member's own contact details. */
@Serializable
data class MemberContactResponse(@SerialName("details") val details: MemberContactDetails? = null)

/** A phone number and an email address. */
@Serializable
data class MemberContactDetails(
    @SerialName("mobile") val mobile: String? = null,
    @SerialName("email") val email: String? = null,
)

/** Which sections the app's screens show, as the backend sends it. */
@Serializable
data class ViewConfigResponse(@SerialName("sections") val sections: Map<String, Boolean> = emptyMap())

/** The promotional banners to show. */
@Serializable
data class PromotionalBannerData(@SerialName("banners") val banners: List<String> = emptyList())

/** Whether screenshots are allowed, and on which screens they are blocked. */
@Serializable
data class ScreenshotResponse(
    @SerialName("allowed") val allowed: Boolean = true,
    @SerialName("blocked_screens") val blockedScreens: List<String> = emptyList(),
) {
    fun config(): ScreenshotResponse = this
}

/** Holds the upgrade-to-premium banner of the member batch. */
data class BannerDataHolder(val upgradePremium: UpgradePremium?)

/** The last member batch answer, for screens that read it after the launch. */
object BatchDataDump {
    @Volatile
    private var response: MemberAndAppData? = null

    fun setResponse(data: MemberAndAppData) {
        response = data
    }

    fun getResponse(): MemberAndAppData? = response
}
