/*
 * Builds and decodes the member batches: the member-data batch from a caller-chosen request map,
 * and the launch batch from a fixed set of ten parts that include the login refresh. Both methods
 * build each sub-request with toJson or request, post the body in one blocking call to the batch
 * endpoint, and read each part with decode. A part whose entry is missing or whose status is
 * outside 2xx becomes an empty BatchPart. A failed post fails the whole batch. In the launch
 * batch, a failed login refresh also fails the whole batch.
 */
package batch

import api.toResource
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiconfig.ApiDomains
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.data.network.models.AuthData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.batch.AppLaunchData
import com.zalvara.android.repo.auth.batch.BatchPart
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.auth.batch.CampaignsResponse
import com.zalvara.android.repo.auth.batch.ExperimentsData
import com.zalvara.android.repo.auth.batch.IBatchApi
import com.zalvara.android.repo.auth.batch.LaunchBatchData
import com.zalvara.android.repo.auth.batch.LaunchBatchResponse
import com.zalvara.android.repo.auth.batch.MemberAndAppData
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.zalvara.kmm.engagement.profile.data.repository.network.model.AccountInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import member.MemberData
import com.zalvara.android.data.network.models.dashboard.response.CountryCheckResponse
import com.zalvara.android.data.network.models.dashboard.response.MembershipData
import com.zalvara.android.data.network.models.dashboard.response.NotificationData
import com.zalvara.android.repo.auth.batch.AppData
import com.zalvara.android.repo.auth.batch.ConnectDraftList
import com.zalvara.android.repo.auth.batch.DraftSettingsResponse
import com.zalvara.android.repo.auth.batch.InboxRvGatingResponse
import com.zalvara.android.repo.auth.batch.MemberContactResponse
import com.zalvara.android.repo.auth.batch.PromotionalBannerData
import com.zalvara.android.repo.auth.batch.ScreenshotResponse
import com.zalvara.android.repo.auth.batch.ViewConfigResponse

/**
 * [IBatchApi] over the backend's batch endpoint (`POST api/batch`), as [BatchApiImpl] sends it:
 * each request under its key as `{"method", "path", "query"}`, each answer under the same key as
 * `{"status", "body"}`. A part that failed is kept as null data; the launch batch fails with the
 * login refresh's own error when that part fails.
 */
class LaunchBatchApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : IBatchApi {

    /**
     * The caller chooses the keys, so parts are found again by each request's class, not by a
     * fixed key.
     */
    override fun fetchMyZalvaraBatchApi1(memberLogin: String, requests: Map<String, BatchRequests>): Resource<MemberAndAppData> {
        // A request type that toJson does not handle throws before anything is sent.
        val answer = post(buildJsonObject { requests.forEach { (key, request) -> put(key, toJson(request)) } })
        val parts = answer.data ?: return answer.modifyData(null)
        // Maps each request class to its key. If two requests share a class, associate keeps the
        // last key, so only that part is decoded. For example, SelfProfileData under "a" and then
        // "b" reads only "b".
        val keyOf = requests.entries.associate { it.value::class to it.key }
        // A request class missing from the map gives an empty BatchPart without looking at the
        // answer.
        fun <T> part(type: kotlin.reflect.KClass<out BatchRequests>, serializer: KSerializer<T>): BatchPart<T> =
            keyOf[type]?.let { decode(parts, it, serializer) } ?: BatchPart()
        // Succeeds even when every part is empty; only a failed post fails this call.
        return Resource.success(
            MemberAndAppData(
                memberData = part(BatchRequests.SelfProfileData::class, SELF).toMembers(),
                countryCheck = part(BatchRequests.CountryCheck::class, CountryCheckResponse.serializer()),
                inboxRVGating = part(BatchRequests.InboxRVGatingData::class, InboxRvGatingResponse.serializer()),
                appData = part(BatchRequests.AppData::class, AppData.serializer()),
                draftSettings = part(BatchRequests.DraftData::class, DraftSettingsResponse.serializer()),
                connectDraftList = part(BatchRequests.DraftListData::class, ConnectDraftList.serializer()),
                memberContact = part(BatchRequests.MemberContact::class, MemberContactResponse.serializer()),
                viewConfig = part(BatchRequests.ViewConfig::class, ViewConfigResponse.serializer()),
                screenshot = part(BatchRequests.ScreenshotData::class, ScreenshotResponse.serializer()),
                memberships = part(BatchRequests.Memberships::class, MembershipData.serializer()),
                notifications = part(BatchRequests.Notifications::class, NotificationData.serializer()),
            )
        )
    }

    /**
     * The body is fixed: the login refresh, experiments, member data, country check, app data,
     * memberships, notifications, view config, promotional banner and screenshot, under keys that
     * the decoding below reads back.
     */
    override fun launchBatch(memberLogin: String, autologinToken: String, isFromReg: Boolean): Resource<LaunchBatchResponse> {
        val user = "api/users/$memberLogin"
        val body = buildJsonObject {
            // The autologin token and the registration flag go in the query. The flag is sent as
            // the text "true" or "false".
            put(UPDATE_LOGIN, request("POST", "$user/autologin") {
                put("autologin_token", autologinToken)
                put("is_from_reg", isFromReg.toString())
            })
            put("experiments", request("GET", "$user/experiments"))
            put("memberData", toJson(BatchRequests.SelfProfileData(memberLogin)))
            put("countryCheck", toJson(BatchRequests.CountryCheck(memberLogin)))
            // App data is requested with an empty dpi value.
            put("appData", toJson(BatchRequests.AppData(memberLogin, "")))
            put("memberships", toJson(BatchRequests.Memberships(memberLogin)))
            put("notifications", toJson(BatchRequests.Notifications(memberLogin)))
            put("viewConfig", toJson(BatchRequests.ViewConfig(memberLogin)))
            // Built with request directly, like the login and experiments parts, not through
            // toJson.
            put("promotionalBanner", request("GET", "$user/promotional-banner"))
            put("screenshot", toJson(BatchRequests.ScreenshotData(memberLogin)))
        }
        val answer = post(body)
        val parts = answer.data ?: return answer.modifyData(null)

        // An answer with no updateLogin object becomes an error Resource with its own message.
        val login = parts[UPDATE_LOGIN] as? JsonObject
        val loginResource = login?.let { toResource(it.status(), it["body"].toString(), AuthData.serializer()) }
            ?: Resource.error("The launch batch answered no login")
        // Any login result other than SUCCESS ends the launch with null data and drops every other
        // part, including successful ones.
        if (loginResource.status != Status.SUCCESS) return loginResource.modifyData(null)

        // The remaining parts are independent: each one that is missing or failed is simply empty.
        val batch = AppLaunchData(
            memberData = decode(parts, "memberData", SELF).toMembers(),
            countryCheck = decode(parts, "countryCheck", CountryCheckResponse.serializer()),
            experiments = ExperimentsData(decode(parts, "experiments", CampaignsResponse.serializer()).data?.campaigns),
            appData = decode(parts, "appData", AppData.serializer()),
            memberships = decode(parts, "memberships", MembershipData.serializer()),
            notifications = decode(parts, "notifications", NotificationData.serializer()),
            viewConfig = decode(parts, "viewConfig", ViewConfigResponse.serializer()),
            promotionalBanner = decode(parts, "promotionalBanner", PromotionalBannerData.serializer()),
            screenshot = decode(parts, "screenshot", ScreenshotResponse.serializer()),
        )
        // The login data and the decoded parts travel together in one response.
        return Resource.success(LaunchBatchResponse(LaunchBatchData(BatchPart(loginResource.data), batch)))
    }

    /** The batch entry of one member request. */
    private fun toJson(request: BatchRequests): JsonObject = when (request) {
        is BatchRequests.SelfProfileData -> request("GET", "api/users/${request.memberLogin}/profile")
        is BatchRequests.AppData -> request("GET", "api/users/${request.memberLogin}/app-data") { put("dpi", request.dpi) }
        is BatchRequests.DraftData -> request("GET", "api/users/${request.memberLogin}/draft-settings")
        is BatchRequests.MemberContact -> request("GET", "api/users/${request.memberLogin}/contact")
        is BatchRequests.DraftListData -> request("GET", "api/users/${request.memberLogin}/connect-drafts")
        is BatchRequests.Consents -> request("GET", "api/users/${request.memberLogin}/consents")
        is BatchRequests.Memberships -> request("GET", "api/users/${request.memberLogin}/membership")
        is BatchRequests.Notifications -> request("GET", "api/users/${request.memberLogin}/notifications/count")
        is BatchRequests.Screening -> request("GET", "api/users/${request.memberLogin}/screening")
        is BatchRequests.ViewConfig -> request("GET", "api/users/${request.memberLogin}/view-config")
        is BatchRequests.ScreenshotData -> request("GET", "api/users/${request.memberLogin}/screenshot")
        is BatchRequests.CountryCheck -> request("GET", "api/users/${request.memberLogin}/country-check")
        is BatchRequests.InboxRVGatingData -> request("GET", "api/users/${request.memberLogin}/inbox-gating")
        else -> throw IllegalArgumentException("Not a member batch request: $request")
    }

    /**
     * The query block is optional. Without it, the sub-request has no "query" key at all.
     */
    private fun request(method: String, path: String, query: (kotlinx.serialization.json.JsonObjectBuilder.() -> Unit)? = null) =
        buildJsonObject {
            put("method", method)
            put("path", path)
            if (query != null) put("query", buildJsonObject(query))
        }

    /**
     * A missing status reads as 0, and decode treats 0 as failed because it is outside 200..299.
     */
    private fun JsonObject.status(): Int = this["status"]?.jsonPrimitive?.int ?: 0

    /** One part of the answer, or null data when it is missing or failed. */
    private fun <T> decode(parts: Map<String, JsonElement>, key: String, serializer: KSerializer<T>): BatchPart<T> {
        val part = parts[key] as? JsonObject ?: return BatchPart()
        val status = part.status()
        // For example, status 404 gives an empty part, and 200 decodes the body. Even a decoded
        // part can hold null when toResource gives no data.
        if (status !in 200..299) return BatchPart()
        return BatchPart(toResource(status, part["body"].toString(), serializer).data)
    }

    /**
     * Blocks the calling thread in runBlocking. Exceptions are logged and returned as an error
     * Resource.
     */
    private fun post(body: JsonObject): Resource<Map<String, JsonElement>> = runBlocking {
        try {
            val response = gateway.httpClient().preparePost {
                url("${apiDomains.mainApi}api/batch")
                headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
                setBody(TextContent(body.toString(), ContentType.Application.Json))
            }.execute()
            // Only the outer key-to-JSON map is decoded here; each part is decoded separately in
            // decode.
            toResource(response.status.value, response.bodyAsText(), ANSWER)
        } catch (e: Exception) {
            ApiLogger.log(e)
            Resource.error(ErrorMessages.fromException(e))
        }
    }

    /** The member's own profile as `api/users/{login}/profile` answers it. */
    @Serializable
    private data class SelfProfile(
        val account: AccountInfo,
        @SerialName("photo_details") val photoDetails: PhotoDetails2? = null,
    )

    /**
     * One profile becomes a list of a single MemberData, and an empty part stays empty.
     */
    private fun BatchPart<SelfProfile>.toMembers(): BatchPart<List<MemberData>> =
        BatchPart(data?.let { listOf(MemberData(account = it.account, photoDetails = it.photoDetails)) })

    private companion object {
        // The same constant names the login part in the body and finds it in the answer.
        const val UPDATE_LOGIN = "updateLogin"
        val ANSWER: KSerializer<Map<String, JsonElement>> = MapSerializer(String.serializer(), JsonElement.serializer())
        val SELF: KSerializer<SelfProfile> = SelfProfile.serializer()
    }
}
