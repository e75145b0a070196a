package com.zalvara.android.data.network.models.dashboard.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether the member's country may take blue-tick verification. */
@Serializable
data class CountryCheckResponse(
    @SerialName("blue_tick") val blueTick: Boolean = false,
)

/** One experiment as the backend assigns it: the bucket and, for some, an analytical group. */
@Serializable
data class ExperimentItem(
    @SerialName("bucket") val bucket: String? = null,
    @SerialName("analytical_group") val analyticalGroup: String? = null,
)

/** The member's membership: upgrade type, contact quota, add-ons and days left to renew. */
@Serializable
data class MembershipData(
    @SerialName("upgrade_type") val upgradeType: String? = null,
    @SerialName("quota") val quota: Quota? = null,
    @SerialName("membership_product_info") val membershipProductInfo: MembershipProductInfo? = null,
    @SerialName("remaining_renewal_days") val remainingRenewalDays: Int = 0,
) {
    /** The quotas of the membership. */
    @Serializable
    data class Quota(@SerialName("contacts") val contacts: ContactQuota? = null)

    /** How many contacts the membership allows and how many are used, as the backend sends them. */
    @Serializable
    data class ContactQuota(
        @SerialName("total") val total: String = "0",
        @SerialName("used") val used: String = "0",
    )

    /** The add-on products taken with the membership, by product code. */
    @Serializable
    data class MembershipProductInfo(
        @SerialName("product_info") val productInfo: Map<String, String>? = null,
    )
}

/** The member's notification counts. */
@Serializable
data class NotificationData(
    @SerialName("unviewed_count") val unviewedCount: String = "0",
)
