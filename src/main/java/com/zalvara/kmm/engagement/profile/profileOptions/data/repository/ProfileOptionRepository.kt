/*
 * Runs the profile actions (block or unblock, shortlist, misuse reports and option updates)
 * against the remote API and keeps local state in step with the results. Each method resolves a
 * profile id, builds a ProfileOptionChatCodeRequest from the holder's data and mapped metadata,
 * and sends it with the member's access token. A success may trigger local side effects such as
 * chat-code packets or relationship updates. An UNSUCCESSFUL result has its server error rewritten
 * in place from a short-code lookup. The same ApiResult object is then returned to the caller.
 */
package com.zalvara.kmm.engagement.profile.profileOptions.data.repository

import app.member.profile.MemberRepository
import app.photorequest.ProfileRepository
import app.profile.block.ProfileBlockRepository
import app.profile.options.ProfileMisuseNetworkModel
import app.profile.options.ProfileOptionDataHolder
import app.profile.options.ProfileOptionsService
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort
import kotlinx.serialization.json.JsonObject
import metadata.MetaKeyToMetaDataMapper
import apiresult.ApiResult
import apiresult.SuccessResult
import profileoptions.api.ProfileOptionApi
import profileoptions.request.ProfileOptionChatCodeRequest
import shortcode.repository.ShortCodeRepository

/**
 * Stateless apart from the injected collaborators, so each call stands alone and no call order
 * between methods is required.
 */
internal class ProfileOptionRepository(
    private val profileOptionApi: ProfileOptionApi,
    private val chatCodeBackport: ISendChatCodePacketPort,
    private val relationshipDao: ProfileBlockRepository,
    private val memberRepository: MemberRepository,
    private val metaKeyToMetaDataMapper: MetaKeyToMetaDataMapper,
    private val shortCodeRepository: ShortCodeRepository,
    private val profileDetailRepo: ProfileRepository,
) : ProfileOptionsService {
    override suspend fun updateBlockStatus(
        profileOptionDataHolder: ProfileOptionDataHolder,
        block: Boolean,
    ): ApiResult<JsonObject> {
        // Picks the explicit profileId, else the first entry of pids, else "". For example, a null
        // profileId with pids ["A","B"] gives "A", and both null gives "". When profileId is null,
        // pids must be null or non-empty, because get(0) on an empty list throws.
        val profileId =
            profileOptionDataHolder.profileOptionData.profileId ?: profileOptionDataHolder.profileOptionData.pids?.get(
                0
            ) ?: ""
        val metadata = metaKeyToMetaDataMapper.map(profileOptionDataHolder.metaKey)
        val requestData =
            ProfileOptionChatCodeRequest(profileOptionDataHolder.profileOptionData, metadata)
        // The token is fetched fresh for every call rather than cached in the repository.
        val token = memberRepository.getAccessToken()
        // Blocking posts an intent and unblocking deletes one. Both send the identical request, so
        // the flag only selects the endpoint.
        val result = when (block) {
            true -> {
                profileOptionApi.callProfileIntent(
                    profileOption = requestData,
                    memberLogin = token
                )
            }

            false -> {
                profileOptionApi.callDeleteProfileIntent(
                    profileOption = requestData,
                    memberLogin = token
                )
            }
        }

        // Local side effects run only when the API call succeeded, so a failed block leaves local
        // relationship data untouched.
        if (result is SuccessResult<*>) {
            if (block) {
                // The BLOCK chat code is sent before the profile is marked blocked locally.
                chatCodeBackport.sendChatCodePacket(profileId, ISendChatCodePacketPort.ChatCode.BLOCK)
                relationshipDao.markBlocked(profileId)
            } else {
                // After a successful unblock, the profile is requested again through the profile
                // repository instead of changing relationship data directly.
                profileDetailRepo.observeProfileResult(profileId = profileId)
            }
        }
        // A lookup runs only when the server error carries a messageShortcode. Its message and
        // header then replace the error's own. If there is no short code, both fields become null.
        // A null error is replaced by ErrorModel(null, "", ""), and a null serverError leaves the
        // result unchanged.
        if (result.state == State.UNSUCCESSFUL) {
            val shortCodeMessage = result.serverError?.error?.messageShortcode?.let {
                shortCodeRepository.getError(profileId, it)
            }
            result.serverError?.apply {
                error = error?.copy(
                    message = shortCodeMessage?.message,
                    header = shortCodeMessage?.header
                ) ?: ErrorModel(null, "", "")
            }
        }
        // Returns the original result object, which the error rewriting above may have mutated.
        return result
    }

    /**
     * Sends the request to updateProfileMisuse. A success triggers no local side effects, and only
     * the shared error rewriting applies.
     */
    override suspend fun fetchProfileOptions(profileOptionDataHolder: ProfileOptionDataHolder): ApiResult<JsonObject> {
        val profileId =
            profileOptionDataHolder.profileOptionData.profileId ?: profileOptionDataHolder.profileOptionData.pids?.get(
                0
            ) ?: ""
        val metadata = metaKeyToMetaDataMapper.map(profileOptionDataHolder.metaKey)
        val requestData =
            ProfileOptionChatCodeRequest(profileOptionDataHolder.profileOptionData, metadata)
        val token = memberRepository.getAccessToken()
        val result = profileOptionApi.updateProfileMisuse(
            profileOption = requestData,
            memberLogin = token
        )
        // Same short-code error rewriting as in updateBlockStatus, keyed by the resolved profile
        // id.
        if (result.state == State.UNSUCCESSFUL) {
            val shortCodeMessage = result.serverError?.error?.messageShortcode?.let {
                shortCodeRepository.getError(profileId, it)
            }
            result.serverError?.apply {
                error = error?.copy(
                    message = shortCodeMessage?.message,
                    header = shortCodeMessage?.header
                ) ?: ErrorModel(null, "", "")
            }
        }

        return result
    }

    override suspend fun updateShortlistStatus(
        profileOptionDataHolder: ProfileOptionDataHolder,
        shortlist: Boolean,
    ): ApiResult<JsonObject> {
        val profileId =
            profileOptionDataHolder.profileOptionData.profileId ?: profileOptionDataHolder.profileOptionData.pids?.get(
                0
            ) ?: ""
        val metadata = metaKeyToMetaDataMapper.map(profileOptionDataHolder.metaKey)
        val requestData =
            ProfileOptionChatCodeRequest(profileOptionDataHolder.profileOptionData, metadata)
        val token = memberRepository.getAccessToken()
        // Uses the same two endpoints as updateBlockStatus. Only the local update after success
        // differs.
        val result = when (shortlist) {
            true -> {
                profileOptionApi.callProfileIntent(
                    profileOption = requestData,
                    memberLogin = token
                )
            }

            false -> {
                profileOptionApi.callDeleteProfileIntent(
                    profileOption = requestData,
                    memberLogin = token
                )
            }
        }
        // The stored shortlist value is the negation of the flag passed in, so shortlist = true
        // stores false.
        if (result is SuccessResult<*>) {
            relationshipDao.updateShortlistStatus(profileId, !shortlist)
        }
        if (result.state == State.UNSUCCESSFUL) {
            val shortCodeMessage = result.serverError?.error?.messageShortcode?.let {
                shortCodeRepository.getError(profileId, it)
            }
            result.serverError?.apply {
                error = error?.copy(
                    message = shortCodeMessage?.message,
                    header = shortCodeMessage?.header
                ) ?: ErrorModel(null, "", "")
            }
        }
        return result
    }

    /**
     * Sends the request to callProfileMisuse. A successful report leaves the profile both blocked
     * and reported locally.
     */
    override suspend fun fetchMisuseInfo(profileOptionDataHolder: ProfileOptionDataHolder): ApiResult<DataWrapper<ProfileMisuseNetworkModel>> {
        val profileId =
            profileOptionDataHolder.profileOptionData.profileId ?: profileOptionDataHolder.profileOptionData.pids?.get(
                0
            ) ?: ""
        val metadata = metaKeyToMetaDataMapper.map(profileOptionDataHolder.metaKey)
        val requestData =
            ProfileOptionChatCodeRequest(profileOptionDataHolder.profileOptionData, metadata)
        val token = memberRepository.getAccessToken()

        val result = profileOptionApi.callProfileMisuse(
            profileOption = requestData,
            memberLogin = token
        )

        if (result is SuccessResult<*>) {
            // As with blocking, the BLOCK chat code goes out before the local relationship record
            // changes.
            chatCodeBackport.sendChatCodePacket(profileId, ISendChatCodePacketPort.ChatCode.BLOCK)
            relationshipDao.markBlockedAndReported(profileId)
        }
        // Failure handling matches the other methods, so callers see short-code texts in place of
        // raw server messages.
        if (result.state == State.UNSUCCESSFUL) {
            val shortCodeMessage = result.serverError?.error?.messageShortcode?.let {
                shortCodeRepository.getError(profileId, it)
            }
            result.serverError?.apply {
                error = error?.copy(
                    message = shortCodeMessage?.message,
                    header = shortCodeMessage?.header
                ) ?: ErrorModel(null, "", "")
            }
        }
        return result
    }
}
