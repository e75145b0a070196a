/*
 * Sends the recent-chat requests as one batch: each map entry becomes a JSON sub-request under its
 * key, all are posted in one blocking call, and the answer is read back key by key. The profile
 * part is decoded into app profiles, each with sections built for the detail screen. The
 * filtered-out part becomes one entry per flag. A failed post ends the call with that failure. A
 * part that is missing or has no status or body is skipped, which leaves profiles null or the
 * filtered-out value at its default.
 */
package batch

import api.toAppProfile
import api.toResource
import apiclient.ApiLogger
import apiclient.ErrorMessages
import apiconfig.ApiDomains
import app.profile.sections2.SectionProvider
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfilesById
import com.zalvara.android.repo.auth.batch.BatchRequests
import com.zalvara.android.repo.chat.RealTimeChatIsMemberFilteredOut
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.profile.DecoratorList
import com.zalvara.kmm.engagement.profile.data.repository.local.ApiParamKeysConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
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
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * [BatchApi] over the backend's batch endpoint (`POST api/batch`): each request goes in the body
 * under its key as `{"method", "path", "query"}` and comes back under the same key as
 * `{"status", "body"}`. The recent-chat profile is read from `v1/profiles/` and the
 * filtered-out flag from `api/users/{login}/filtered-out`.
 */
class BatchApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
    private val sectionProvider: SectionProvider,
) : BatchApi {

    /**
     * Blocks the calling thread until the batch answers, because post runs inside runBlocking.
     */
    override fun fetchFilteredProfileById(
        memberLogin: String,
        requests: Map<String, Any>
    ): Resource<RecentChatProfileBatchResponse> {
        val body = buildJsonObject {
            // toJson throws for a value of any other type, so one unknown request fails the whole
            // call before anything is sent.
            requests.forEach { (key, request) -> put(key, toJson(request)) }
        }
        val answer = post("${apiDomains.mainApi}api/batch", body)
        // When the whole post failed, that failure is returned with null data and no part is read.
        val parts = answer.data ?: return answer.modifyData(null)

        var profiles: ProfilesById? = null
        // Starts from a default instance, so the response always has a filtered-out value, even
        // when that part is skipped.
        var filteredOut = RealTimeChatIsMemberFilteredOut()
        for ((key, request) in requests) {
            // Parts are found under the same keys the body used. An entry that is not an object,
            // or that lacks a status or body, is passed over.
            val part = parts[key] as? JsonObject ?: continue
            val status = part["status"]?.jsonPrimitive?.int ?: continue
            // The part body is turned back into JSON text because toResource decodes from a
            // string.
            val partBody = part["body"]?.toString() ?: continue
            when (request) {
                is BatchRequests.RecentChatProfileData -> {
                    // If two keys carry profile requests, the later one in map order replaces
                    // profiles.
                    val found = toResource(status, partBody, PROFILES).data ?: continue
                    // Keeps the answer's profile-id keys and builds each profile's sections for
                    // ScreenType.Detail.
                    profiles = ProfilesById(
                        found.data.mapValues { (_, model) ->
                            model.toAppProfile(sectionProvider.buildSections(model, ScreenType.Detail))
                        },
                    )
                }
                is BatchRequests.RecentChatIsFilteredProfileData -> {
                    // Flags keep the answer's order. A flag missing from the answer stays null in
                    // its entry.
                    val flags = toResource(status, partBody, FilteredOutAnswer.serializer()).data ?: continue
                    filteredOut = RealTimeChatIsMemberFilteredOut(
                        flags.data.map { RealTimeChatIsMemberFilteredOut.Entry(it.receiverFilteredOut) },
                    )
                }
            }
        }
        // Returns success even when both parts were skipped, for example with profiles null and
        // the default filtered-out value.
        return Resource.success(RecentChatProfileBatchResponse(profiles, filteredOut))
    }

    /** One request of the batch body; a request of another kind is refused. */
    private fun toJson(request: Any): JsonObject = when (request) {
        is BatchRequests.RecentChatProfileData -> buildJsonObject {
            put("method", "GET")
            put("path", "v1/profiles/")
            put("query", buildJsonObject {
                // The query carries the member login, the requested profile id and the
                // profile-page decorator name.
                put(ApiParamKeysConstants.MEMBER.value, request.memberLogin)
                put(ApiParamKeysConstants.PROFILES.value, request.profileId)
                put(ApiParamKeysConstants.DECORATOR.value, DecoratorList.PROFILE_PAGE.serverName)
            })
        }
        is BatchRequests.RecentChatIsFilteredProfileData -> buildJsonObject {
            put("method", "GET")
            // Here the login is part of the path, and only the profile id goes in the query.
            put("path", "api/users/${request.memberLogin}/filtered-out")
            put("query", buildJsonObject { put(ApiParamKeysConstants.PROFILES.value, request.profileId) })
        }
        else -> throw IllegalArgumentException("Not a batch request: $request")
    }

    private fun post(url: String, body: JsonObject): Resource<Map<String, JsonElement>> = runBlocking {
        try {
            val response = gateway.httpClient().preparePost {
                url(url)
                headers { soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) } }
                setBody(TextContent(body.toString(), ContentType.Application.Json))
            }.execute()
            // The answer is decoded only as a key-to-JSON map, and each part is decoded later by
            // the caller.
            toResource(response.status.value, response.bodyAsText(), ANSWER)
        } catch (e: Exception) {
            ApiLogger.log(e)
            Resource.error(ErrorMessages.fromException(e))
        }
    }

    /** The filtered-out answer: one flag per profile asked for. */
    @Serializable
    private data class FilteredOutAnswer(val data: List<Flag> = emptyList()) {
        /**
         * A flag whose receiver_filtered_out field is missing decodes as null.
         */
        @Serializable
        data class Flag(@SerialName("receiver_filtered_out") val receiverFilteredOut: Boolean? = null)
    }

    private companion object {
        /**
         * The serializers are built once and reused for every call.
         */
        val ANSWER: KSerializer<Map<String, JsonElement>> = MapSerializer(String.serializer(), JsonElement.serializer())
        val PROFILES = DataWrapper.serializer(MapSerializer(String.serializer(), ProfileResponseModel.serializer()))
    }
}
