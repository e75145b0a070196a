/*
 * Drives the email verification screen: each action is tracked with a fixed source, and ConfirmCta
 * also validates the typed address. A valid address equal to the stored member email is confirmed;
 * any other address is sent as an update. Both calls first post Loading, then run in
 * viewModelScope on the networkIO dispatcher. They end in Idle after recording the attempt, or in
 * an error state. Screen state goes through the inherited state holder. The stored email in prefs
 * is read both to fill InitialState and to choose between confirm and update.
 */
package emailverify

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.DrEmailVerificationEvent
import dispatchers.AppCoroutineDispatchers
import confirmemail.ConfirmEmailFailure
import confirmemail.ConfirmEmailInput
import confirmemail.ConfirmEmailSuccess
import confirmemail.ConfirmEmailUseCase
import emailtracking.EmailVerificationTracker
import kotlinx.coroutines.launch
import updateemail.UpdateEmailAlreadyVerified
import updateemail.UpdateEmailInput
import updateemail.UpdateEmailLimitExhausted
import updateemail.UpdateEmailSuccess
import updateemail.UpdateEmailUseCase
import validation.EmailInputValidation
import validation.InvalidInput
import validation.ValidInput
import validation.ValidationInputData
import verificationattempt.DrEmailAttempt
import verificationattempt.EmailVerificationAttemptedUseCase

class DrEmailVerificationViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val confirmEmail: ConfirmEmailUseCase,
    private val updateEmail: UpdateEmailUseCase,
    private val inputValidation: EmailInputValidation,
    private val emailVerificationAttempted: EmailVerificationAttemptedUseCase,
    private val prefs: IPreferenceHelper,
    private val tracker: EmailVerificationTracker
) : BaseViewModel<EmailVerificationUiState, EmailVerificationEvent>() {
    /**
     * Fixed value sent as the source with every tracking event, validation request and use case
     * input.
     */
    private val trackingSource = "daily5"
    fun onAction(action: EmailVerificationAction) {
        when(action){
            is EmailVerificationAction.Initialize -> {
                tracker.trackEvent(
                    event = DrEmailVerificationEvent.dr_email_verification_initialize,
                    source = getTrackingSource()
                )
                // A missing stored email becomes an empty string rather than null.
                state.postValue(
                    InitialState(
                        email = prefs.memberInfo.memberEmail.orEmpty()
                    )
                )
            }
            is EmailVerificationAction.Seen -> {
                tracker.trackEvent(
                    event = DrEmailVerificationEvent.dr_email_verification_seen,
                    source = getTrackingSource()
                )
            }
            is EmailVerificationAction.ConfirmCta -> {
                tracker.trackEvent(
                    event = DrEmailVerificationEvent.dr_email_verification_cta,
                    source = getTrackingSource()
                )
                // Only the confirm tap reaches validation and the network; Initialize and Seen
                // never do.
                validateAndSubmit(
                    email = action.email
                )
            }
        }
    }

    private fun validateAndSubmit(email: String) {
        // An invalid address posts InputError with the validator's text and stops there, so no
        // network call is made.
        when(val result = inputValidation.validate(
            inputData = ValidationInputData(
                email = email,
                source = getTrackingSource()
            )
        )){
            is InvalidInput -> {
                state.postValue(
                    InputError(
                        errorText = result.errorText
                    )
                )
            }
            is ValidInput -> {
                handleValidEmail(
                    email = email
                )
            }
        }
    }

    private fun handleValidEmail(email: String) {
        // An unchanged address is confirmed, a different one is updated
        if(email == prefs.memberInfo.memberEmail){
            performConfirmEmail()
        } else {
            performEditEmail(
                email = email
            )
        }
    }

    private fun performConfirmEmail() {
        // Loading is posted before the coroutine is launched, so it precedes any result state.
        state.postValue(
            Loading
        )
        // The use case call and the posting of its result both run on the injected networkIO
        // dispatcher.
        viewModelScope.launch(
            context = appCoroutineDispatchers.networkIO
        ) {
            val confirmEmailResult = confirmEmail.execute(
                inputData = ConfirmEmailInput(
                    source = getTrackingSource()
                )
            )
            when(confirmEmailResult){
                is ConfirmEmailSuccess -> {
                    // The attempt is recorded only on success; a failure posts GenericError and
                    // records nothing.
                    emailVerificationAttempted.record(
                        attempt = DrEmailAttempt
                    )
                    state.postValue(
                        Idle
                    )
                }
                is ConfirmEmailFailure -> {
                    state.postValue(
                        GenericError
                    )
                }
            }
        }
    }

    private fun performEditEmail(email: String) {
        state.postValue(
            Loading
        )
        viewModelScope.launch(
            context = appCoroutineDispatchers.networkIO
        ) {
            // Sends the typed address; the stored email in prefs is not changed by this code.
            val updateEmailResult = updateEmail.execute(
                inputData = UpdateEmailInput(
                    email = email,
                    source = getTrackingSource()
                )
            )
            // Reaching the update limit shows the same GenericError as a failed confirm. An
            // already verified address instead shows the result's own error text.
            when(updateEmailResult){
                is UpdateEmailLimitExhausted -> {
                    state.postValue(
                        GenericError
                    )
                }
                is UpdateEmailSuccess -> {
                    // Same success path as confirm: record the attempt, then post Idle, which
                    // disables input.
                    emailVerificationAttempted.record(
                        attempt = DrEmailAttempt
                    )
                    state.postValue(
                        Idle
                    )
                }
                is UpdateEmailAlreadyVerified -> {
                    state.postValue(
                        EmailAlreadyVerified(
                            errorText = updateEmailResult.errorText
                        )
                    )
                }
            }
        }
    }

    /**
     * Exposes the fixed source value used above.
     */
    fun getTrackingSource() = trackingSource
}
