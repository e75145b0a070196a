/*
 * Builds the two refine requests and sends both through one private helper, so they share the
 * gateway, the header supplier and typed decoding. The read passes its inputs as query parameters,
 * while the update sends them as a JSON text body. Both target the same URL, built from the search
 * base URL and the member login.
 */
package com.zalvara.kmm.engagement.refine.data.repository.network

import apiconfig.ApiDomains
import apiresult.ApiResult
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.kmm.engagement.refine.data.repository.network.model.GetRefineResponseNetworkModel
import com.zalvara.kmm.engagement.refine.data.repository.network.model.UpdateRefineResponseNetworkModel
import gateway.ApiGateway
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import refine.content.RefineNetworkApi

/**
 * RefineNetworkApi over the app's search backend: `GET searches/v1/{memberlogin}/refine` with
 * `searchKey` and `evt_ref` answers the facets of that search; `POST` to the same path with
 * `{"searchKey", "evt_ref", "refined_cluster", "refined_options"}` (options comma-separated)
 * refines the search by that cluster and answers the refined search with its paginator.
 */
class RefineNetworkApiImpl(
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) : RefineNetworkApi {

    /**
     * The decoded facets and paginator go to RefineRepository.load, which turns them into a
     * RefineResult and emits it.
     */
    override suspend fun getRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String
    ): ApiResult<GetRefineResponseNetworkModel> = call(GetRefineResponseNetworkModel.serializer()) {
        method = HttpMethod.Get
        url(path(memberLogin))
        parameter("searchKey", searchKey)
        parameter("evt_ref", eventRef)
    }

    /**
     * RefineRepository.update takes the paginator key of this answer and loads the facets of the
     * refined search with it.
     */
    override suspend fun updateRefine(
        memberLogin: String,
        eventRef: String,
        searchKey: String,
        refinedCluster: String,
        refinedOptions: String
    ): ApiResult<UpdateRefineResponseNetworkModel> = call(UpdateRefineResponseNetworkModel.serializer()) {
        method = HttpMethod.Post
        url(path(memberLogin))
        val body = buildJsonObject {
            put("searchKey", searchKey)
            put("evt_ref", eventRef)
            put("refined_cluster", refinedCluster)
            put("refined_options", refinedOptions)
        }
        // TextContent sends the JSON string as it is, under an explicit JSON content type.
        setBody(TextContent(body.toString(), ContentType.Application.Json))
    }

    /**
     * The base URL is joined without a separator, so it must end in "/": base "b/" and login "m1"
     * give "b/searches/v1/m1/refine".
     */
    private fun path(memberLogin: String) = "${apiDomains.searchBaseUrl()}searches/v1/$memberLogin/refine"

    private suspend fun <T> call(serializer: KSerializer<T>, request: HttpRequestBuilder.() -> Unit): ApiResult<T> =
        gateway.call(serializer, soaHeaders, request)
}
