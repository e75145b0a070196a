package accountdelete

import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason

/** What the account deletion screen shows besides its scenes: loading, an error, the OTP and the success-story submission. */
sealed class AccountDeleteState {
    /** Nothing asked yet; the screen answers with [AccountDeleteAction.Start]. */
    object Initial : AccountDeleteState()
    data class Loading(val isLoading: Boolean) : AccountDeleteState()
    data class Error(val message: String) : AccountDeleteState()
    data class Otp(val status: OtpStatus) : AccountDeleteState()
    data class SuccessStorySubmission(val status: SubmissionStatus) : AccountDeleteState()
}

/** The deletion OTP: being sent or checked, just sent (each send a new one, so the timer starts again), or refused. */
sealed class OtpStatus {
    object Loading : OtpStatus()
    class Sent : OtpStatus()
    data class Error(val message: String) : OtpStatus()
}

/** The success story on its way, refused for its partner's email or mobile, or failed. */
sealed class SubmissionStatus {
    object Loading : SubmissionStatus()
    data class FieldError(val message: String) : SubmissionStatus()
    data class Failure(val message: String) : SubmissionStatus()
}

/** What the account deletion screen is asked to do once: show a scene, open another screen, or close. */
sealed class AccountDeleteEvent {
    data class ShowHome(val isNri: Boolean) : AccountDeleteEvent()
    object ShowFoundAMatch : AccountDeleteEvent()
    object ShowFoundFromZalvara : AccountDeleteEvent()
    data class ShowShareSuccessStory(val summary: String, val identity: String, val photos: List<CommonPhotoUploadPojo>) : AccountDeleteEvent()

    /** Ask where a photo comes from (gallery or camera). */
    object ShowInputDialog : AccountDeleteEvent()
    object RequestCameraPermission : AccountDeleteEvent()
    data class ShowContactInfo(val info: String) : AccountDeleteEvent()
    data class ShowPhotos(val photos: List<CommonPhotoUploadPojo>) : AccountDeleteEvent()
    data class OpenGallery(val limit: Int) : AccountDeleteEvent()
    object ShowFoundElsewhere : AccountDeleteEvent()

    /** [selectedChip] is the name of the sub-reason chosen before, or empty. */
    data class ShowWhereDidYouFind(val selectedChip: String) : AccountDeleteEvent()
    data class ShowTakingBreak(val isDeleteVisible: Boolean) : AccountDeleteEvent()
    data class CallCustomerCare(val number: String?) : AccountDeleteEvent()
    object ShowUnsatisfactoryExperience : AccountDeleteEvent()
    object ShowUnhappyWithMatches : AccountDeleteEvent()
    data class ShowMisuse(val isNri: Boolean) : AccountDeleteEvent()
    object ShowTooManyCalls : AccountDeleteEvent()
    object ShowUnableToEditProfile : AccountDeleteEvent()
    data class ShowUnsatisfactoryReasonNotMentioned(val remarks: String) : AccountDeleteEvent()

    /** Open the partner preference. */
    object OpenIxbeNor : AccountDeleteEvent()
    object OpenNumberVerification : AccountDeleteEvent()
    object OpenProfileSettings : AccountDeleteEvent()
    object OpenHelpCenter : AccountDeleteEvent()
    object OpenChat : AccountDeleteEvent()
    data class ShowReasonNotMentioned(val remarks: String) : AccountDeleteEvent()
    data class ShowCsat(val rating: Int, val selectedReasons: String, val feedback: String) : AccountDeleteEvent()
    object ShowRetention : AccountDeleteEvent()
    object ShowOtpVerification : AccountDeleteEvent()
    object Finish : AccountDeleteEvent()
    object ShowAccountDeleted : AccountDeleteEvent()
    data class ShowSelectBanner(val banner: String) : AccountDeleteEvent()

    /** The deleted screen with the VIP banner. */
    data class ShowDradeVex(val banner: String) : AccountDeleteEvent()
    object ConfirmDeletion : AccountDeleteEvent()
    object Close : AccountDeleteEvent()
}

/** What the member does on the account deletion screen. */
sealed class AccountDeleteAction {
    data class Start(val isHideMode: Boolean) : AccountDeleteAction()
    object Back : AccountDeleteAction()
    data class ReasonSelected(val reason: AccountDeleteReason) : AccountDeleteAction()
    data class SubReasonSelected(val subReason: AccountDeleteSubReason) : AccountDeleteAction()

    /** Go on from the scene shown (continue, skip, or delete after the confirmation). */
    object Proceed : AccountDeleteAction()
    data class ClearFields(val fields: List<AccountDeleteFieldEnum>) : AccountDeleteAction()
    data class SaveField(val field: AccountDeleteFieldEnum, val value: String) : AccountDeleteAction()
    data class HideProfile(val days: Int) : AccountDeleteAction()

    /** The photo source picked: "add_from_gallery" or "add_from_camera". */
    data class InputSubmitted(val input: String) : AccountDeleteAction()
    data class PhotosAdded(val photos: List<CommonPhotoUploadPojo>) : AccountDeleteAction()
    object AddPhotos : AccountDeleteAction()
    data class SubmitSuccessStory(val summary: String, val identity: String) : AccountDeleteAction()

    /** The CSAT: the reasons ticked (comma-separated), the feedback and the rating ("1" to "5"). */
    data class SubmitCsat(val reasons: String, val feedback: String, val rating: String) : AccountDeleteAction()
    data class VerifyOtp(val otp: String) : AccountDeleteAction()
    object ResendOtp : AccountDeleteAction()
    object DeleteConfirmed : AccountDeleteAction()
    object IxbeNorClicked : AccountDeleteAction()
    object ContactDetailsClicked : AccountDeleteAction()
    object CallCustomerCareClicked : AccountDeleteAction()
    object ChatClicked : AccountDeleteAction()
    object StopSalesCallsClicked : AccountDeleteAction()
}
