/*
 * Runs the hide-and-delete screen. Each member action reaches add, which sends a one-off event,
 * updates local fields, or starts a backend call in viewModelScope. The scenes stack records where
 * the member is: show pushes a scene and emits the event that eventOf builds from the stored
 * fields, so a scene reached again by going back is refilled with what was typed. Until Start
 * succeeds, start holds its defaults. Deletion first sends an OTP, then sends that OTP with
 * details(); after it succeeds the member is logged out and back only closes the screen.
 */
package accountdelete

import accountdelete.AccountDeleteAction.*
import accountdelete.AccountDeleteEvent.*
import app.base.BaseViewModel
import auth.logout.LogoutUseCase
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The hide and delete flow. It keeps the scenes the member went through (back goes to the one
 * before, and closes the screen from the first), what the member chose and typed, and talks to
 * the backend: the start data, the hide, the success story, the OTP and the deletion. A deleted
 * member is logged out here; the screen then closes to the sign-in.
 */
class AccountDeleteViewModel(
    private val repository: AccountDeleteRepository,
    private val logoutUseCase: LogoutUseCase,
    coroutineDispatchers: AppCoroutineDispatchers,
) : BaseViewModel<AccountDeleteState, AccountDeleteEvent, AccountDeleteAction>(AccountDeleteState.Initial, coroutineDispatchers) {

    private enum class Scene {
        HOME, FOUND_A_MATCH, SHARE_STORY, WHERE_FOUND, TAKING_BREAK, UNSATISFACTORY, UNHAPPY, MISUSE,
        TOO_MANY_CALLS, UNABLE_TO_EDIT, UNSATISFACTORY_REMARKS, REMARKS, CSAT, OTP
    }

    /**
     * The last element is the scene on screen. The stack is empty before Start succeeds and after
     * a deletion.
     */
    private val scenes = ArrayDeque<Scene>()
    /**
     * Replaced only when begin's request succeeds. Until then isNri is false and both care
     * contacts are null, so CallCustomerCareClicked would send CallCustomerCare(null).
     */
    private var start = AccountDeletionStart()
    private var isHideMode = false
    /**
     * Set after a successful delete, so that back sends Close instead of walking the cleared
     * scenes.
     */
    private var deleted = false
    private var reason: AccountDeleteReason? = null
    private var subReason: AccountDeleteSubReason? = null
    /**
     * Typed values by field. eventOf reads them to refill scenes, and details() sends every entry
     * under its lowercased enum name.
     */
    private val fields = mutableMapOf<AccountDeleteFieldEnum, String>()
    private var photos: List<CommonPhotoUploadPojo> = emptyList()

    override fun add(action: AccountDeleteAction) {
        when (action) {
            is Start -> begin(action.isHideMode)
            Back -> back()
            is ReasonSelected -> {
                reason = action.reason
                // This when is an expression with no else, so it must cover every
                // AccountDeleteReason; adding a reason needs a scene here.
                show(when (action.reason) {
                    AccountDeleteReason.FOUND_A_MATCH -> Scene.FOUND_A_MATCH
                    AccountDeleteReason.TAKING_BREAK -> Scene.TAKING_BREAK
                    AccountDeleteReason.UNSATISFACTORY_EXPERIENCE -> Scene.UNSATISFACTORY
                    AccountDeleteReason.REASON_NOT_MENTIONED -> Scene.REMARKS
                })
            }
            is SubReasonSelected -> subReasonSelected(action.subReason)
            Proceed -> proceed()
            is ClearFields -> action.fields.forEach {
                fields.remove(it)
                // Photos are held apart from fields, so clearing the photo-list field must also
                // empty them.
                if (it == AccountDeleteFieldEnum.SUCCESS_STORY_PHOTO_LIST) photos = emptyList()
            }
            is SaveField -> fields[action.field] = action.value
            is HideProfile -> hide(action.days)
            is InputSubmitted -> sendEvent(if (action.input == "add_from_camera") RequestCameraPermission else OpenGallery(MAX_PHOTOS - photos.size))
            is PhotosAdded -> {
                // Caps the list at MAX_PHOTOS and keeps the oldest: 4 held plus 3 added keeps the
                // 4 old ones and the first new one.
                photos = (photos + action.photos).take(MAX_PHOTOS)
                sendEvent(ShowPhotos(photos))
            }
            AddPhotos -> sendEvent(ShowInputDialog)
            is SubmitSuccessStory -> submitStory(action.summary, action.identity)
            is SubmitCsat -> {
                // Stored so that going back to the CSAT scene shows these values and details()
                // sends them with the deletion.
                fields[AccountDeleteFieldEnum.CSAT_SUGGESTION] = action.reasons
                fields[AccountDeleteFieldEnum.CSAT_AVERAGE_FEEDBACK] = action.feedback
                fields[AccountDeleteFieldEnum.CSAT_RATING] = action.rating
                sendEvent(ConfirmDeletion)
            }
            is VerifyOtp -> delete(action.otp)
            // A resend keeps the OTP scene. DeleteConfirmed pushes the scene after the first send.
            ResendOtp -> sendOtp(showScene = false)
            DeleteConfirmed -> sendOtp(showScene = true)
            IxbeNorClicked -> sendEvent(OpenIxbeNor)
            ContactDetailsClicked -> sendEvent(OpenNumberVerification)
            // Members abroad get the care email as text; others get the number, which may be null.
            CallCustomerCareClicked -> sendEvent(if (start.isNri) ShowContactInfo(start.careEmail.orEmpty()) else CallCustomerCare(start.careNumber))
            ChatClicked -> sendEvent(if (start.isNri) OpenHelpCenter else OpenChat)
            StopSalesCallsClicked -> sendEvent(OpenProfileSettings)
        }
    }

    private fun begin(hideMode: Boolean) {
        isHideMode = hideMode
        // The first scene appears only after the start data loads. If the call fails, the state
        // becomes Error with no scene, and back then sends Finish.
        request {
            start = repository.start()
            show(if (hideMode) Scene.TAKING_BREAK else Scene.HOME)
        }
    }

    private fun subReasonSelected(sub: AccountDeleteSubReason) {
        subReason = sub
        when (sub) {
            AccountDeleteSubReason.FOUND_FROM_ZALVARA -> afterSplash(ShowFoundFromZalvara, Scene.SHARE_STORY)
            AccountDeleteSubReason.FOUND_FROM_ELSEWHERE -> afterSplash(ShowFoundElsewhere, Scene.WHERE_FOUND)
            AccountDeleteSubReason.UNHAPPY_WITH_MATCHES -> show(Scene.UNHAPPY)
            AccountDeleteSubReason.MISUSE_OR_NON_SERIOUS_PROFILES -> show(Scene.MISUSE)
            AccountDeleteSubReason.RECEIVING_TOO_MANY_CALLS -> show(Scene.TOO_MANY_CALLS)
            AccountDeleteSubReason.UNABLE_TO_EDIT_PROFILE -> show(Scene.UNABLE_TO_EDIT)
            AccountDeleteSubReason.UNSATISFACTORY_REASON_NOT_MENTIONED -> show(Scene.UNSATISFACTORY_REMARKS)
            // Where a match found elsewhere was found.
            else -> show(Scene.CSAT)
        }
    }

    /** The splash [splash] plays, then the scene [next] shows with its fields (the screen's splash lasts less than [SPLASH_MS]). */
    private fun afterSplash(splash: AccountDeleteEvent, next: Scene) {
        // The splash event goes out at once; the next scene is pushed SPLASH_MS later, and not at
        // all if viewModelScope is cancelled first.
        sendEvent(splash)
        viewModelScope.launch {
            delay(SPLASH_MS)
            show(next)
        }
    }

    private fun proceed() {
        // Proceed depends on the top scene: story, where-found, break and remarks go on to CSAT,
        // while CSAT and the unsatisfactory sub-scenes request the OTP. HOME, FOUND_A_MATCH,
        // UNSATISFACTORY, OTP and an empty stack do nothing.
        when (scenes.lastOrNull()) {
            Scene.SHARE_STORY, Scene.WHERE_FOUND, Scene.TAKING_BREAK, Scene.REMARKS -> show(Scene.CSAT)
            Scene.CSAT, Scene.UNHAPPY, Scene.MISUSE, Scene.TOO_MANY_CALLS, Scene.UNABLE_TO_EDIT, Scene.UNSATISFACTORY_REMARKS -> sendOtp(showScene = true)
            else -> Unit
        }
    }

    private fun back() {
        // After a deletion the scenes are gone, so back closes the screen.
        if (deleted) return sendEvent(Close)
        // Pops the current scene and redraws the one below. With HOME and FOUND_A_MATCH on the
        // stack, back shows HOME; a second back empties the stack and sends Finish.
        scenes.removeLastOrNull()
        scenes.lastOrNull()?.let { sendEvent(eventOf(it)) } ?: sendEvent(Finish)
    }

    private fun show(scene: Scene) {
        // Skips pushing when the scene is already on top, so a re-show does not need two backs;
        // the event is still sent so the screen redraws.
        if (scenes.lastOrNull() != scene) scenes.addLast(scene)
        sendEvent(eventOf(scene))
    }

    private fun eventOf(scene: Scene): AccountDeleteEvent = when (scene) {
        Scene.HOME -> ShowHome(start.isNri)
        Scene.FOUND_A_MATCH -> ShowFoundAMatch
        Scene.SHARE_STORY -> ShowShareSuccessStory(field(AccountDeleteFieldEnum.SUCCESS_STORY_SUMMARY), field(AccountDeleteFieldEnum.SUCCESS_STORY_PARTNER_ID), photos)
        Scene.WHERE_FOUND -> ShowWhereDidYouFind(field(AccountDeleteFieldEnum.ELSEWHERE_CHIP_SELECTION))
        // In hide mode the delete option is hidden on the break scene.
        Scene.TAKING_BREAK -> ShowTakingBreak(isDeleteVisible = !isHideMode)
        Scene.UNSATISFACTORY -> ShowUnsatisfactoryExperience
        Scene.UNHAPPY -> ShowUnhappyWithMatches
        Scene.MISUSE -> ShowMisuse(start.isNri)
        Scene.TOO_MANY_CALLS -> ShowTooManyCalls
        Scene.UNABLE_TO_EDIT -> ShowUnableToEditProfile
        Scene.UNSATISFACTORY_REMARKS -> ShowUnsatisfactoryReasonNotMentioned(field(AccountDeleteFieldEnum.REMARKS))
        Scene.REMARKS -> ShowReasonNotMentioned(field(AccountDeleteFieldEnum.REMARKS))
        // A rating that is missing or not numeric shows as 0.
        Scene.CSAT -> ShowCsat(
            field(AccountDeleteFieldEnum.CSAT_RATING).toIntOrNull() ?: 0,
            field(AccountDeleteFieldEnum.CSAT_SUGGESTION),
            field(AccountDeleteFieldEnum.CSAT_AVERAGE_FEEDBACK)
        )
        Scene.OTP -> ShowOtpVerification
    }

    private fun field(name: AccountDeleteFieldEnum): String = fields[name].orEmpty()

    /**
     * Finish is sent inside request, before Loading(false) is set; a failure sets Error and the
     * screen stays open.
     */
    private fun hide(days: Int) = request {
        repository.hide(days)
        sendEvent(Finish)
    }

    private fun submitStory(summary: String, identity: String) {
        fields[AccountDeleteFieldEnum.SUCCESS_STORY_SUMMARY] = summary
        fields[AccountDeleteFieldEnum.SUCCESS_STORY_PARTNER_ID] = identity
        // The story and partner id are stored first, so a failed submit keeps them for the scene.
        setState(AccountDeleteState.SuccessStorySubmission(SubmissionStatus.Loading))
        viewModelScope.launch {
            try {
                repository.submitSuccessStory(summary, identity, photos.size)
                setState(AccountDeleteState.Loading(false))
                // Loading(false) replaces the submission state before the CSAT scene is pushed.
                show(Scene.CSAT)
            } catch (e: AccountDeleteError) {
                val message = e.message ?: ERROR
                setState(AccountDeleteState.SuccessStorySubmission(
                    if (e.code == "invalid_identity") SubmissionStatus.FieldError(message) else SubmissionStatus.Failure(message)
                ))
            } catch (e: Exception) {
                setState(AccountDeleteState.SuccessStorySubmission(SubmissionStatus.Failure(e.message ?: ERROR)))
            }
        }
    }

    /** Sends a new OTP; the first time the OTP scene follows. */
    private fun sendOtp(showScene: Boolean) {
        setState(AccountDeleteState.Otp(OtpStatus.Loading))
        viewModelScope.launch {
            try {
                repository.sendOtp()
                if (showScene) show(Scene.OTP)
                setState(AccountDeleteState.Otp(OtpStatus.Sent()))
            } catch (e: Exception) {
                // A failed send sets the general Error state, not an Otp error.
                setState(AccountDeleteState.Error(e.message ?: ERROR))
            }
        }
    }

    private fun delete(otp: String) {
        setState(AccountDeleteState.Otp(OtpStatus.Loading))
        viewModelScope.launch {
            try {
                repository.delete(otp, details())
                // Set before the logout calls. Both logout calls run inside runCatching, so a
                // logout failure still lets ShowAccountDeleted go out.
                deleted = true
                scenes.clear()
                runCatching { logoutUseCase.invoke() }
                runCatching { logoutUseCase.invokeBlocking() }
                sendEvent(ShowAccountDeleted)
            } catch (e: Exception) {
                // A refused or failed deletion shows as an OTP error, so the member stays on the
                // OTP scene to retry.
                setState(AccountDeleteState.Otp(OtpStatus.Error(e.message ?: ERROR)))
            }
        }
    }

    /** The reason, sub-reason and what the member typed, by name, as the deletion sends them. */
    private fun details(): Map<String, String> =
        fields.mapKeys { it.key.name.lowercase() } + listOfNotNull(reason?.let { "reason" to it.name }, subReason?.let { "sub_reason" to it.name })

    private fun request(call: suspend () -> Unit) {
        // Wraps backend calls without their own states: Loading(true), then Loading(false) once
        // call returns, or Error with the exception's message.
        setState(AccountDeleteState.Loading(true))
        viewModelScope.launch {
            try {
                call()
                setState(AccountDeleteState.Loading(false))
            } catch (e: Exception) {
                setState(AccountDeleteState.Error(e.message ?: ERROR))
            }
        }
    }

    private companion object {
        /**
         * The most photos a success story holds; it bounds both the gallery limit and the merged
         * list.
         */
        const val MAX_PHOTOS = 5
        const val SPLASH_MS = 2000L
        const val ERROR = "Something went wrong"
    }
}
