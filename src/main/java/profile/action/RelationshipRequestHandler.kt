/*
 * Carries out Save and Update profile actions against the relationship API, then settles the local
 * rollback state for that profile. Each branch calls the API, rewrites the error text of an
 * unsuccessful response from the short-code repository, and then commits the pending rollback
 * entry on success or runs a rollback path on failure. It then reports the result to the action's
 * listener. The rollback handler is shared state keyed by profile id, so the commit or rollback
 * follows the API call for the same profile, and other action kinds are ignored.
 */
package profile.action

import app.engagement.cta2.ConnectRollbackTemplate
import app.engagement.cta2.runConnect
import app.member.profile.MemberRepository
import app.engagement.relationship.UpdateRelationshipStatusUseCase
import ports.SuperConnectCountRepository
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.helpers.network.State
import logging.ILogger
import engagement.relationship.network.RelationshipApi
import kotlinx.serialization.json.JsonObject
import apiresult.ApiResult
import apiresult.SuccessResult
import rollback.RollbackHandler
import shortcode.repository.ShortCodeRepository

class RelationshipRequestHandler(
    private val relationshipApi: RelationshipApi,
    private val memberRepository: MemberRepository,
    private val rollbackCoordinator: RollbackHandler,
    private val updateRelationshipStatus: UpdateRelationshipStatusUseCase,
    private val alneLixCountRepository: SuperConnectCountRepository,
    private val shortCodeRepository: ShortCodeRepository,
    private val logger: ILogger,
) : ActionExecutor {

    /**
     * Within each branch, the rollback state is settled before the listener sees the result.
     */
    override suspend fun execute(requestDTO: ActionExecutor.ProfileAction) {
        when (requestDTO) {
            is ActionExecutor.ProfileAction.Save -> {
                val result = saveRelationship(
                    requestDTO.profileId,
                    requestDTO
                )
                handleAlneLixResult(
                    requestDTO.profileId,
                    result,
                    requestDTO.isAlneLix
                )
                dispatchResult(requestDTO, result)

                // Success tracking runs last and is decided by the result's type, not by its state
                // field as elsewhere.
                if (result is SuccessResult) {
                    requestDTO.trackOnSuccess()
                }
            }

            is ActionExecutor.ProfileAction.Update -> {
                val result = updateRelationship(
                    requestDTO.profileId,
                    requestDTO
                )
                // Update uses the plain rollback template, without the isAlneLix flag or the count
                // repository that Save passes on.
                handleRelationshipResult(
                    requestDTO.profileId,
                    result
                )

                dispatchResult(requestDTO, result)
            }

            else -> Unit
        }
    }

    /**
     * Gives the listener the result with its value mapped to the action's actionInfo, so the
     * listener gets that info in place of the JSON body.
     */
    private fun dispatchResult(
        action: ActionExecutor.ProfileAction,
        result: ApiResult<JsonObject>
    ) {
        action.resultListener(
            result.map { action.actionInfo }
        )
    }

    private suspend fun handleAlneLixResult(
        profileId: String,
        result: ApiResult<JsonObject>,
        isAlneLix: Boolean,
    ) {
        // States other than SUCCESS, UNSUCCESSFUL and ERROR fall to the else branch and leave the
        // rollback entry untouched.
        when (result.state) {
            State.UNSUCCESSFUL, State.ERROR -> {
                // On failure, runConnect receives the server's error model, which is null when the
                // response carried no server error.
                runConnect(
                    profileId = profileId,
                    rollbackCoordinator = rollbackCoordinator,
                    updateRelationshipStatus = updateRelationshipStatus,
                    error = result.serverError?.error,
                    isAlneLix = isAlneLix,
                    alneLixCountRepository = alneLixCountRepository,
                    logger = logger
                )
            }

            State.SUCCESS -> {
                rollbackCoordinator.execute(
                    RollbackHandler.CoordinatorCommand.CommitCommand(profileId)
                )
            }

            else -> Unit
        }

    }

    private suspend fun handleRelationshipResult(
        profileId: String,
        result: ApiResult<JsonObject>
    ) {
        when (result.state) {
            State.UNSUCCESSFUL, State.ERROR -> {
                ConnectRollbackTemplate(
                    profileId = profileId,
                    rollbackCoordinator = rollbackCoordinator,
                    updateRelationshipStatus = updateRelationshipStatus
                ).execute()
            }

            State.SUCCESS -> {
                rollbackCoordinator.execute(
                    RollbackHandler.CoordinatorCommand.CommitCommand(profileId)
                )
            }

            else -> Unit
        }
    }

    private suspend fun saveRelationship(
        profileId: String,
        requestDTO: ActionExecutor.ProfileAction.Save
    ): ApiResult<JsonObject> {
        // The access token is read from the member repository at call time, on every request.
        val result = relationshipApi.save(
            memberRepository.getAccessToken(),
            requestDTO.payload
        )

        // Only UNSUCCESSFUL results are rewritten; ERROR results pass through unchanged.
        if (result.state == State.UNSUCCESSFUL) {
            // The lookup runs only when the error carries a messageShortcode; otherwise
            // errorShortCodeData stays null.
            val errorShortCodeData = result.serverError?.error?.messageShortcode?.let {
                shortCodeRepository.getError(profileId, it)
            }

            // When serverError is null, the safe-call assignment is skipped. When its error
            // exists, the copy keeps the other fields and takes message and header from the
            // lookup, and both become null if nothing was found. When error is null, a new
            // ErrorModel with only message and code set is stored instead.
            result.serverError?.error = result.serverError?.error?.copy(
                message = errorShortCodeData?.message,
                header = errorShortCodeData?.header
            ) ?: ErrorModel(message = "", code = "")
        }

        return result
    }

    private suspend fun updateRelationship(
        profileId: String,
        requestDTO: ActionExecutor.ProfileAction.Update
    ): ApiResult<JsonObject> {
        // The query map sends the target profile id as to, the access token again as from, and
        // connect as type.
        val result = relationshipApi.update(
            memberRepository.getAccessToken(),
            mapOf(
                "to" to requestDTO.profileId,
                "from" to memberRepository.getAccessToken(),
                "type" to "connect"
            ),
            requestDTO.payload
        )

        // Same short-code rewrite as in saveRelationship, scoped to this profile id.
        if (result.state == State.UNSUCCESSFUL) {
            val errorShortCodeData = result.serverError?.error?.messageShortcode?.let {
                shortCodeRepository.getError(profileId, it)
            }

            result.serverError?.error = result.serverError?.error?.copy(
                message = errorShortCodeData?.message,
                header = errorShortCodeData?.header
            ) ?: ErrorModel(message = "", code = "")
        }

        return result
    }
}
