package com.zalvara.android.feature.matches.revamp.data

import apiclient.ApiLogger
import apiclient.JsonSupport
import apiconfig.ApiDomains
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import matches.listing.viewmodel.ListItem
import memberauth.MemberLoginProvider

/**
 * Loads the banner profiles of the matches list's premium carousel from
 * `GET api/pages/profile-banners/{login}`: members who accepted, sent an interest to or
 * shortlisted the signed-in member ([BannerProfileData]), and the upgrade entry
 * ([UpgradeBannerData]) the backend adds for a free member, in the backend's order.
 */
class BannerRepo(
    private val gateway: ApiGateway,
    private val apiDomains: ApiDomains,
    private val memberLoginProvider: MemberLoginProvider,
    private val soaHeaders: () -> SoaHeaders,
) {

    /**
     * The banner items, or null when no member is signed in or the call fails; an empty list when
     * the backend has none.
     */
    suspend fun invokeAsync(): List<ListItem>? {
        val memberLogin = memberLoginProvider.getMemberLogin()?.takeIf { it.isNotBlank() } ?: return null
        return try {
            val response = gateway.httpClient().prepareGet {
                url("${apiDomains.pagesBaseUrl()}api/pages/profile-banners/$memberLogin")
                headers {
                    contentType(ContentType.Application.Json)
                    soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) }
                }
            }.execute()
            if (response.status.value !in 200..299) return null
            JsonSupport.json()
                .decodeFromString(DataWrapper.serializer(ListSerializer(BannerEntry.serializer())), response.bodyAsText())
                .data.map { it.toListItem() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
            null
        }
    }

    /** One entry of the answer; [banner_type] `upgrade` is the upgrade entry, else a member's action. */
    @Serializable
    private data class BannerEntry(
        val banner_type: String,
        val action_date_uts: String = "",
        val contact_partial: String = "",
        val memberlogin: String = "",
        val username: String = "",
        val display_name: String = "",
        val first_name: String = "",
        val last_name: String = "",
        val gender: String = "",
        val photo_status: String = "",
        val photograph_medium_img_path: String = "",
    ) {
        fun toListItem(): ListItem =
            if (banner_type == UPGRADE) {
                UpgradeBannerData()
            } else {
                BannerProfileData(
                    banner_type, action_date_uts, contact_partial, memberlogin, username, display_name,
                    first_name, last_name, gender, photo_status, photograph_medium_img_path,
                )
            }
    }

    private companion object {
        const val UPGRADE = "upgrade"
    }
}
