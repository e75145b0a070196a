/*
 * Fetches the premium tab's membership standing and sends VIP renewal requests, both through the
 * private call helper. That helper adds the access token to the SOA headers, builds the member's
 * URL and throws on a status outside 2xx. premiumBottomNavData decodes the JSON answer into
 * MembershipStanding and maps it onto the tab's PremiumBottomNavData.
 */
package premiumbottomnav

import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import apiclient.JsonSupport
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavMembershipData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferDetails
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the member stands with their membership, as `api/users/{login}/membership` answers it. */
@Serializable
data class MembershipStanding(
    @SerialName("user_type") val userType: String? = null,
    @SerialName("membership_type") val membershipType: String = "Other",
    @SerialName("membership_name") val membershipName: String = "",
    @SerialName("remaining_renewal_days") val remainingRenewalDays: Int = 0,
    @SerialName("offer_seconds_left") val offerSecondsLeft: Long? = null,
    @SerialName("vip_renewal_requested") val vipRenewalRequested: Boolean = false,
)

/**
 * The premium tab's calls under `api/users/{login}/`: `GET membership` (the tab's data; none for a
 * member with no membership standing) and `POST vip-renewal` (a VIP member's renewal request). A
 * refusal throws an [IOException].
 */
class PremiumBottomNavRepository(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val accessTokenProvider: AccessTokenProvider,
    private val memberLogin: () -> String?,
) {

    suspend fun premiumBottomNavData(): PremiumBottomNavData? {
        val standing = JsonSupport.json().decodeFromString(MembershipStanding.serializer(), call(HttpMethod.Get, "membership"))
        // A standing without user_type means there is nothing to show, so null is returned. Every
        // other field falls back to its default.
        val userType = standing.userType ?: return null
        // UserType takes the upper-cased user_type, while MembershipType takes membership_type
        // unchanged. A value with no matching constant makes valueOf throw
        // IllegalArgumentException.
        return PremiumBottomNavData(
            userType = UserType.valueOf(userType.uppercase()),
            membershipType = MembershipType.valueOf(standing.membershipType),
            membershipData = PremiumBottomNavMembershipData(standing.membershipName, standing.remainingRenewalDays),
            offer_details = standing.offerSecondsLeft?.let {
                // Seconds left become an absolute end time in milliseconds: 90 seconds left at a
                // clock of 1,000,000 ms gives 1,090,000.
                PremiumBottomNavOfferDetails(PremiumBottomNavOfferType.OfferValidTimer(System.currentTimeMillis() + it * 1000))
            },
            isVipRenewalRequested = standing.vipRenewalRequested
        )
    }

    suspend fun requestVipRenewal() {
        // Only success or failure matters here, so the response text is dropped.
        call(HttpMethod.Post, "vip-renewal")
    }

    private suspend fun call(httpMethod: HttpMethod, path: String): String {
        // The headers are rebuilt on every call, so the current access token is used.
        val requestHeaders = soaHeaders().copy(accessToken = accessTokenProvider.accessToken).toHeaders()
        val response = gateway.client().request(apiDomains.baseUrl() + "api/users/${memberLogin()}/$path") {
            method = httpMethod
            headers { requestHeaders.forEach { append(it.key, it.value) } }
        }
        val text = response.bodyAsText()
        // Any status outside 200..299, such as 401 or 500, throws IOException carrying the code
        // and body, and decoding is never reached.
        if (response.status.value !in 200..299) throw IOException("Request failed (${response.status.value}): $text")
        return text
    }
}
