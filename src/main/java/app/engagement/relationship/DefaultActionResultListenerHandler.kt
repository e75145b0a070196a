/*
 * Turns the outcome of a profile call-to-action request into UI events and local profile updates,
 * after first forwarding it to an optional outer listener. onActionResult launches on the IO
 * dispatcher of the given scope. Successes go to handleCtaAction, and API errors that carry a
 * server error model go to handleError. The outer listener and the event sink are each fetched
 * through a lambda only when needed, so a missing one just skips its step.
 */
package app.engagement.relationship

import dispatchers.AppCoroutineDispatchers
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import app.calltoaction.viewmodel.CallToActionEventSink
import ctaevent.ErrorMessageEvent
import app.engagement.event.PaywallLimitEvent
import app.engagement.event.ShowCtaEvent
import app.engagement.event.AlneLixCooldownEvent
import ctaevent.AlneLixLimitEvent
import app.engagement.message.ProfileActionMessages
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.SuccessResult
import calltoaction.ProfileStatusFlags
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultActionResultListenerHandler(
    private val profileId: String,
    private val dispatchers: AppCoroutineDispatchers,
    private val coroutineScope: CoroutineScope,
    private val profileRepository: ProfileRepository,
    private val alneLixUseCasePort: ProfileStatusFlags,
    private val actionResultListener: () -> ActionResultListener?,
    private val relationshipEventCallback: () -> CallToActionEventSink?,
    private val profileActionMessages: ProfileActionMessages,
) : ActionResultListener {

    /**
     * Returns at once and all work runs later in the coroutine, so callers cannot assume that
     * events were sent when this returns.
     */
    override fun onActionResult(result: ApiResult<ActionResult>) {
        coroutineScope.launch(context = dispatchers.io) {
            // The outer listener sees every result, successful or not, before this handler acts on
            // it.
            actionResultListener()?.onActionResult(result)
            when (result) {
                is SuccessResult -> {
                    val actionResult = result.data
                    // Uses the profile id carried in the result, not the one given to the
                    // constructor.
                    handleCtaAction(profileId = actionResult.profileId, action = actionResult.action)
                }

                is ApiException, is ApiError -> {
                    // An error without a parsed server error body produces no event at all.
                    val errorModel = result.serverError?.error ?: return@launch
                    handleError(errorModel)
                }

                else -> Unit
            }
        }
    }

    private suspend fun updateProfileTypes(
        profileId: String,
        profileTypes: List<ProfileTypeConstants>,
    ) {
        profileRepository.updateProfileTypes(profileId, profileTypes)
    }

    suspend fun handleError(errorModel: ErrorModel) {
        // With no event sink available, errors are dropped without being shown.
        val eventSink = relationshipEventCallback() ?: return
        val flags = errorModel.flags
        // Known limit shortcodes map to dedicated limit events, and a missing flags object or
        // time-left value becomes 0.
        when (errorModel.messageShortcode) {
            "request_super_connect_limit_exceeded_premium" -> {
                eventSink.onEvent(
                    AlneLixLimitEvent(
                        replenishTimeLeft = flags?.alneLixTimeLeft ?: 0L,
                        premiumDailyLimit = alneLixUseCasePort.getRetryCount(),
                        canShowExhaustedAnimation = alneLixUseCasePort.isPremium(),
                    ),
                )
            }

            "request_super_connect_limit_exceeded_free" -> {
                eventSink.onEvent(
                    AlneLixCooldownEvent(
                        profileId = profileId,
                        cooldownTime = flags?.alneLixTimeLeft ?: 0L,
                        cooldownPeriod = alneLixUseCasePort.getMaxRetries(),
                        retyCount = alneLixUseCasePort.getRetryCount(),
                    ),
                )
            }

            "request_connect_ai_limit_exceeded_free" -> {
                eventSink.onEvent(
                    PaywallLimitEvent(
                        retryTime = flags?.paywallTimeLeft ?: 0L,
                    ),
                )
            }

            else -> {
                // Unknown shortcodes show a generic error with the header as title, but only when
                // the server sent message text.
                errorModel.message?.let { it ->
                    eventSink.onEvent(
                        event = ErrorMessageEvent(
                            title = errorModel.header,
                            message = it,
                        ),
                    )
                }
            }
        }
    }

    suspend fun handleCtaAction(profileId: String, action: CtaAction) {
        val message = profileActionMessages.messageFor(action)
        // Actions with no configured message emit no ShowCtaEvent but still reach the profile-type
        // update below.
        if (message != null) {
            relationshipEventCallback()?.onEvent(ShowCtaEvent(message, action))
        }
        when (action) {
            // After a connect, the repository is given the single ignored type for this profile.
            CtaAction.CONNECT -> {
                updateProfileTypes(
                    profileId,
                    listOf(ProfileTypeConstants.ignored),
                )
            }

            CtaAction.DELETE -> {
                // A delete passes all five inbox types, including deleted_inbox; any other action
                // changes nothing locally.
                updateProfileTypes(
                    profileId,
                    listOf(
                        ProfileTypeConstants.accepted_inbox,
                        ProfileTypeConstants.received_inbox,
                        ProfileTypeConstants.request_inbox,
                        ProfileTypeConstants.sent_inbox,
                        ProfileTypeConstants.deleted_inbox,
                    ),
                )
            }

            else -> Unit
        }
    }
}
