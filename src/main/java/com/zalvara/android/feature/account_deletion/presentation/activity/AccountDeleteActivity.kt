/*
 * Runs a multi-screen flow for deleting the account, or hiding the profile in hide mode, inside
 * one activity. It does this by swapping scenes on one shared root view. A view model pushes
 * states (progress, errors, OTP status and success-story submission status) into onState and
 * one-off screen and navigation events into onEvent. Each event handler moves the
 * TransitionManager to a scene and then wires that scene's views so that clicks go back to the
 * view model as AccountDeleteAction values. onCreate must inject dependencies and build the
 * transition table before the flow connector starts delivering. The OTP screen pairs a 60-second
 * CountDownTimer with an SMS auto-read receiver, and the two are torn down together.
 */
package com.zalvara.android.feature.account_deletion.presentation.activity

import accountdelete.AccountDeleteAction
import accountdelete.AccountDeleteEvent
import accountdelete.AccountDeleteState
import accountdelete.AccountDeleteViewModel
import accountdelete.OtpStatus
import accountdelete.SubmissionStatus
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.muslimshaadi.android.R
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.gallery.LocalGalleryActivity
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteFieldEnum
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteReason
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason
import com.zalvara.android.feature.account_deletion.tracking.AccountDeletionTracking
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.DetectInputType
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import connector.FlowView
import databinding.ActivityAccountDeleteRevampedBinding
import databinding.OtpVerificationBinding
import di.AppComponent as Injector
import di.InstanceViewModelFactory as ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import media.GalleryPermission
import navigation.callCustomerCare
import navigation.openChat
import navigation.openNumberVerification
import navigation.openPartnerPreference
import navigation.openProfileSettings
import navigation.openTermsAndConditions
import permission.PermissionHelper
import preference.PartnerPreferenceIntentSelector
import screens.animateSplash
import screens.autoFillOtp
import screens.bind
import screens.closeAccountDeletion
import screens.getSelectedCsatReasons
import screens.getSelectedElsewhereReason
import screens.openBanner
import screens.prefillCsatReasons
import screens.render
import screens.selectElsewhereChip
import screens.setUpOtpInput
import screens.showContactInfo
import screens.showError
import screens.showInputDialog
import screens.showResendOtp
import screens.showRetentionDialog
import screens.updateResendOtpVisibility
import screens.updateTimerLabel
import sms.AutoSmsReceiverCallback
import sms.AutoSmsReceiverHelper
import transitions.addSceneTransition
import verification.NumberVerificationIntentHandler
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements FlowView so that flowConnector can feed AccountDeleteState values into onState and
 * AccountDeleteEvent values into onEvent. Entering a layout-based Scene removes the root's
 * children and inflates the layout again, so view state is lost on each entry. For that reason,
 * anything that must survive, such as remarks, summary, photos, chip or rating, comes back inside
 * the event, and listeners are attached again after every transitionTo.
 */
class AccountDeleteActivity : FirebasePerformanceBaseActivityDatabinding<ActivityAccountDeleteRevampedBinding>(),
    FlowView<AccountDeleteState, AccountDeleteEvent> {


    /**
     * Filled by Injector in onCreate. It is read only inside the viewModel lazy, so nothing may
     * touch viewModel before injection, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: Provider<AccountDeleteViewModel>

    /**
     * Used only in onAutoReadOtp, where SMS content that it reports as an email is not treated as
     * an OTP.
     */
    @Inject
    lateinit var detectInputType: DetectInputType

    /**
     * Handed to openNumberVerification when OpenNumberVerification arrives, just before the
     * activity finishes.
     */
    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    /**
     * Every trackEvent call in this class goes through this instance.
     */
    @Inject
    lateinit var tracking: AccountDeletionTracking

    /**
     * Handed to openPartnerPreference when OpenIxbeNor arrives.
     */
    @Inject
    lateinit var ixbeNorIntentSelector: PartnerPreferenceIntentSelector

    /**
     * One helper for the activity's lifetime, so each register and unregister call goes through
     * the same object.
     */
    private val autoSmsReceiverHelper = AutoSmsReceiverHelper()

    /**
     * ViewModelProvider reuses an existing AccountDeleteViewModel from the activity's store and
     * calls the injected provider only when none exists yet. Because of that, a recreated activity
     * keeps the same flow state.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory { viewModelFactory.get() }).get(AccountDeleteViewModel::class.java)
    }

    private val inputMethodManager by lazy { getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }
    /**
     * True only when the launching intent carries "mode" equal to "mode_hide"; a missing extra
     * gives false. It is sent with Start on the Initial state and also replaces the taking-break
     * title.
     */
    private val isHideMode by lazy { intent.getStringExtra("mode") == "mode_hide" }

    /**
     * Every layout scene uses binding.activityRootView as its root, so all of them share one
     * container. A findViewById on any scene's sceneRoot therefore searches whichever layout is
     * inflated there at that moment. Scene.getSceneForLayout keeps one Scene per root and layout
     * id.
     */
    private val homeScene by lazy { createSceneForLayout(R.layout.account_delete_home_screen) }
    private val foundAMatchScene by lazy { createSceneForLayout(R.layout.account_delete_found_a_match_screen) }
    private val foundFromZalvaraSplashScene by lazy { createSceneForLayout(R.layout.account_delete_found_from_zalvara_splash_screen) }
    private val foundFromElsewhereSplashScene by lazy { createSceneForLayout(R.layout.account_delete_found_from_elsewhere_splash_screen) }
    private val takingBreakScene by lazy { createSceneForLayout(R.layout.account_delete_taking_break_revamped) }
    private val unsatisfactoryExperienceScene by lazy { createSceneForLayout(R.layout.account_delete_unsatisfactory_experience_screen) }
    private val reasonNotMentionedScene by lazy { createSceneForLayout(R.layout.account_delete_reason_not_mentioned_screen) }
    private val shareYourSuccessStoryScene by lazy { createSceneForLayout(R.layout.account_delete_share_your_success_story) }
    private val whereDidYouFindMatchScene by lazy { createSceneForLayout(R.layout.account_delete_found_from_elsewhere_options_screen) }

    private val unhappyWithMatchesScene by lazy { createSceneForLayout(R.layout.account_delete_unhappy_with_matches) }
    private val misuseScene by lazy { createSceneForLayout(R.layout.account_delete_misuse_screen) }
    private val tooManyCallsScene by lazy { createSceneForLayout(R.layout.account_delete_too_many_calls_screen) }
    private val unableToEditProfileScene by lazy { createSceneForLayout(R.layout.account_delete_unable_to_edit_profile_screen) }
    /**
     * Uses the same layout on the same root as reasonNotMentionedScene, so getSceneForLayout
     * returns the same Scene object for both. The transitions registered for one also apply to the
     * other, and only the handled event decides which continue behaviour is wired.
     */
    private val reasonNotMentionedFormScene by lazy { createSceneForLayout(R.layout.account_delete_reason_not_mentioned_screen) }

    /**
     * Its layout holds the flFeedbackSurvey container, which createFeedbackSurveyScene uses as the
     * root for the average and happy sub-scenes.
     */
    private val csatHomeScene by lazy { createSceneForLayout(R.layout.account_delete_csat_home_screen) }

    private val accountDeletedScene by lazy { createSceneForLayout(R.layout.account_deleted_screen) }

    /**
     * Shown in place of accountDeletedScene when ShowDradeVex arrives. Like selectBannerScene, it
     * wires a banner image and a close button instead of closing on a timer.
     */
    private val dradeVexScene by lazy { createSceneForLayout(R.layout.account_deleted_screen_with_vip_banner) }
    private val selectBannerScene by lazy { createSceneForLayout(R.layout.account_deleted_screen_with_select_banner) }
    /**
     * Unlike the layout scenes, this one wraps a single view inflated once without attaching it.
     * Entering the scene adds that same view back, so the binding's views, listeners and text
     * persist across entries. initializeScene is the first to touch it.
     */
    private val otpSceneBinding by lazy {
        val otpBinding = OtpVerificationBinding.inflate(layoutInflater, binding.activityRootView, false)
        SceneBinding(otpBinding, Scene(binding.activityRootView, otpBinding.root))
    }

    /**
     * Non-null only from ShowOtpVerification until cancelOtpCountDownTimer clears it. Being
     * non-null is also what lets cancelOtpCountDownTimer unregister the SMS receiver.
     */
    private var otpCountDownTimer: CountDownTimer? = null
    /**
     * Set in initializeScene, which onCreate runs before connecting the flow, so event handlers
     * never see it uninitialised.
     */
    private lateinit var transitionManager: TransitionManager
    /**
     * Lazy, so the view model and the injected provider are resolved only when
     * connectFlowConnector runs, which is after injection.
     */
    private val flowConnector by lazy { FlowVMConnector2(this@AccountDeleteActivity, viewModel) }

    /**
     * A new helper is built on each RequestCameraPermission event. While it is still null,
     * permission results only reach the superclass.
     */
    private var permissionHelper: PermissionHelper? = null

    /**
     * Enabled from the start, so every system back press reaches the view model as Back instead of
     * closing the activity directly.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Reads the visibility flag of the OTP root view. When it is VISIBLE, the timer and
            // SMS receiver are torn down before Back is sent, so leaving the OTP screen does not
            // leave them running.
            val isLayoutVisible = when (otpSceneBinding.binding.otpVerificationScene.visibility) {
                View.VISIBLE -> true
                else -> false
            }
            if (isLayoutVisible) {
                cancelOtpCountDownTimer()
            }
            viewModel.onAction(AccountDeleteAction.Back)
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. Registering inside an event handler would throw.
     */
    private val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult -> onPhotosResult(result) }

    /**
     * One adapter for the activity's lifetime. Each re-inflated success-story layout has a fresh
     * RecyclerView with no adapter, and showPhotos attaches this same instance to it.
     */
    private val photoAdapter by lazy {
        object : PhotosAdapter() {}
    }

    /**
     * Asks createFileName for each photo's file name. It is started only after the permission
     * listener reports a grant.
     */
    private val cameraIntentHelper: CameraIntentHelper by lazy {
        CameraIntentHelper(
            this,
            object : CameraIntentHelperCallback {
                override fun getPhotoFileName(): String = createFileName()
            }
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_account_delete_revamped

    /**
     * Camera results arrive through this callback and not through an ActivityResultLauncher, so
     * they are forwarded to cameraIntentHelper after the superclass has seen them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        cameraIntentHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The order matters. The back callback and content come first, then injection, because
     * viewModel needs the provider. The transition table follows, because event handlers need
     * transitionManager, and only after that is the connector started that delivers states and
     * events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setContentView(binding.root)
        Injector.get().inject(this)
        // Passing the scene properties to addSceneTransition forces every lazy scene and the OTP
        // binding to be created here, while the root is already in place.
        initializeScene()
        connectFlowConnector()
        // Runs on every onCreate, so a recreated activity reports the start page again.
        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_START_PAGE_SHOWN)
    }

    /**
     * Cancelling before super also unregisters the SMS receiver while the activity is still fully
     * alive.
     */
    override fun onDestroy() {
        cancelOtpCountDownTimer()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the current PermissionHelper decide whether to call onPermissionGranted; without
        // this forwarding the camera would never start.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onState(state: AccountDeleteState) {
        when (state) {
            AccountDeleteState.Initial -> {
                // The Initial state answers with Start(isHideMode), which is the first action this
                // screen sends.
                viewModel.onAction(AccountDeleteAction.Start(isHideMode))
            }
            is AccountDeleteState.Loading -> {
                // Loading drives only the activity-level progress bar; the OTP and success-story
                // states have their own bars.
                binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            }
            is AccountDeleteState.Error -> {
                binding.progressBar.visibility = View.GONE
                // An error always hides the activity progress bar first, so a failed request does
                // not leave the spinner showing.
                showError(state.message)
            }
            is AccountDeleteState.Otp -> {
                otpSceneBinding.scene.sceneRoot
                val otpBinding = otpSceneBinding.binding
                // The OTP progress bar is visible only for OtpStatus.Loading; any other status
                // hides it.
                otpBinding.progressBar.visibility = if (state.status is OtpStatus.Loading) View.VISIBLE else View.GONE
                // render receives startOTPCountDownTimer as a callback, so the countdown created
                // in ShowOtpVerification starts only when render calls it.
                otpBinding.render(state) { startOTPCountDownTimer() }
            }
            is AccountDeleteState.SuccessStorySubmission -> {
                // headerLayout is the shared root, so these lookups find the success-story button,
                // bar and input only while that layout is the one inflated.
                val headerLayout = shareYourSuccessStoryScene.sceneRoot
                val submitButton = headerLayout.findViewById<Button>(R.id.btnSubmitSuccessStory)
                val progressBar = headerLayout.findViewById<ProgressBar>(R.id.progressBar)

                val resUi = state.status
                when (resUi) {
                    is SubmissionStatus.Loading -> {
                        // INVISIBLE rather than GONE keeps the button's space, so the layout does
                        // not shift while the progress bar shows.
                        submitButton.visibility = View.INVISIBLE
                        progressBar.visibility = View.VISIBLE
                    }
                    is SubmissionStatus.FieldError -> {
                        progressBar.visibility = View.GONE
                        val et = headerLayout.findViewById<TextInputLayout>(R.id.txtInputEditIdentity)
                        // The error set here stays until the TextWatcher added in
                        // showShareSuccessStoryScene clears it on the next edit of the identity
                        // field.
                        et.error = resUi.message
                        submitButton.visibility = View.VISIBLE
                    }
                    is SubmissionStatus.Failure -> {
                        showError(resUi.message)
                        progressBar.visibility = View.GONE
                        submitButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onEvent(event: AccountDeleteEvent) {
        // Every event, including navigation ones, starts by hiding the soft keyboard.
        hideKeyboard()
        when (event) {
            is AccountDeleteEvent.ShowHome -> { showHomeScreen(event.isNri) }
            is AccountDeleteEvent.ShowFoundAMatch -> { showFoundAMatchScreen() }
            is AccountDeleteEvent.ShowFoundFromZalvara -> {
                transitionManager.transitionTo(foundFromZalvaraSplashScene)
                // The splash scene recolours the status bar. Nothing in this class sets the colour
                // back.
                window.statusBarColor = ContextCompat.getColor(this, R.color.red_1)
                foundFromZalvaraSplashScene.sceneRoot.let {
                    // Once the splash animation ends, the success-story scene opens with empty
                    // summary, identity and photo list. setTextIfNotEmpty ignores the empty
                    // strings, and the empty list skips showPhotos, so the layout starts blank.
                    animateSplash(it) {
                        lifecycleScope.launch {
                            showShareSuccessStoryScene(AccountDeleteEvent.ShowShareSuccessStory("", "", emptyList()))
                        }
                    }
                }
            }
            is AccountDeleteEvent.ShowShareSuccessStory -> { showShareSuccessStoryScene(event) }
            is AccountDeleteEvent.ShowInputDialog -> {
                // Whatever text the dialog returns is passed unchanged as InputSubmitted.
                showInputDialog { viewModel.onAction(AccountDeleteAction.InputSubmitted(it)) }
            }
            is AccountDeleteEvent.RequestCameraPermission -> {
                setupPermissions()
                // A new PermissionHelper is set up before each request, so the listener that
                // starts the camera is always the current one.
                requestPermissions()
            }
            is AccountDeleteEvent.ShowContactInfo -> { showContactInfo(event.info) }
            is AccountDeleteEvent.ShowPhotos -> { shareYourSuccessStoryScene.sceneRoot.showPhotos(event.photos) }
            is AccountDeleteEvent.OpenGallery -> {
                val intent = Intent(this, LocalGalleryActivity::class.java)
                // The limit from the event goes to the gallery under "limit"; the result comes
                // back through galleryLauncher to onPhotosResult.
                intent.putExtra("limit", event.limit)
                galleryLauncher.launch(intent)
            }
            is AccountDeleteEvent.ShowFoundElsewhere -> {
                transitionManager.transitionTo(foundFromElsewhereSplashScene)
                window.statusBarColor = ContextCompat.getColor(this, R.color.purple_5)
                foundFromElsewhereSplashScene.sceneRoot.let {
                    animateSplash(it) {
                        lifecycleScope.launch {
                            // An empty chip means showFoundElsewhereScreen preselects nothing and
                            // does not enable the continue button itself.
                            showFoundElsewhereScreen("")
                        }
                    }
                }
            }
            is AccountDeleteEvent.ShowWhereDidYouFind -> { showFoundElsewhereScreen(event.selectedChip) }
            is AccountDeleteEvent.ShowTakingBreak -> {
                transitionManager.transitionTo(takingBreakScene)
                val layout = takingBreakScene.sceneRoot
                layout.addBackListener(R.id.btnBack)
                // On this screen, delete sends Proceed directly with no confirmation dialog,
                // unlike the unsatisfactory sub-screens.
                layout.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_TAKING_A_BREAK_NO_DELETE_MY_PROFILE_CLICKED)
                    viewModel.onAction(AccountDeleteAction.Proceed)
                }
                // INVISIBLE keeps the button's space when delete is not offered.
                layout.findViewById<Button>(R.id.btnDeleteMyProfile).visibility = if (event.isDeleteVisible) View.VISIBLE else View.INVISIBLE
                layout.findViewById<Button>(R.id.btnHideMyProfile).setOnClickListener {
                    val selectedRadioButtonId = layout.findViewById<RadioGroup>(R.id.radioGroupProfileHide).checkedRadioButtonId
                    // Maps the checked radio button to hide days. For example, radio2Week gives
                    // 14. With no selection, checkedRadioButtonId is -1 and 0 days are sent.
                    val days = when (selectedRadioButtonId) {
                        R.id.radio1Month -> 30
                        R.id.radio1Week -> 7
                        R.id.radio2Week -> 14
                        else -> 0
                    }
                    viewModel.onAction(AccountDeleteAction.HideProfile(days))
                }
                if (isHideMode)
                    layout.findViewById<TextView>(R.id.tvTakingBreakTitle).text = getString(R.string.hide_profile)
            }
            is AccountDeleteEvent.CallCustomerCare -> {
                // A null number means no call is placed.
                event.number?.let {
                    callCustomerCare(it)
                }
            }
            is AccountDeleteEvent.ShowUnsatisfactoryExperience -> {
                transitionManager.transitionTo(unsatisfactoryExperienceScene)
                unsatisfactoryExperienceScene.sceneRoot.let { layout ->
                    layout.addBackListener(R.id.btnBack)
                    // Any id not listed, including -1 from a cleared group, is sent as
                    // UNSATISFACTORY_REASON_NOT_MENTIONED.
                    layout.findViewById<RadioGroup>(R.id.radioGroupUnsatisfactoryExperience)
                        .setOnCheckedChangeListener { _, checkedId ->
                            when (checkedId) {
                                R.id.radioNoSeriousProfiles -> {
                                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_MISUSE_NON_SERIOUS_PROFILES_CLICKED)
                                    viewModel.onAction(AccountDeleteAction.SubReasonSelected(AccountDeleteSubReason.MISUSE_OR_NON_SERIOUS_PROFILES))
                                }
                                R.id.radioTooManyCalls -> {
                                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_RECEIVING_TOO_MANY_CALLS_CLICKED)
                                    viewModel.onAction(AccountDeleteAction.SubReasonSelected(AccountDeleteSubReason.RECEIVING_TOO_MANY_CALLS))
                                }
                                R.id.radioUnableToEditProfile -> {
                                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_UNABLE_TO_EDIT_PROFILE_CLICKED)
                                    viewModel.onAction(AccountDeleteAction.SubReasonSelected(AccountDeleteSubReason.UNABLE_TO_EDIT_PROFILE))
                                }
                                R.id.radioUnhappyWithMatches -> {
                                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_UNHAPPY_WITH_MATCHES_CLICKED)
                                    viewModel.onAction(AccountDeleteAction.SubReasonSelected(AccountDeleteSubReason.UNHAPPY_WITH_MATCHES))
                                }
                                else -> {
                                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_REASON_NOT_MENTIONED_HERE_CLICKED)
                                    viewModel.onAction(AccountDeleteAction.SubReasonSelected(AccountDeleteSubReason.UNSATISFACTORY_REASON_NOT_MENTIONED))
                                }
                            }
                        }
                }
            }

            is AccountDeleteEvent.ShowUnhappyWithMatches -> {
                transitionManager.transitionTo(unhappyWithMatchesScene)
                unhappyWithMatchesScene.sceneRoot.let {
                    it.addBackListener(R.id.btnBack)
                    // setClickAction sends a fixed action on click, so the view model decides what
                    // the button does.
                    it.setClickAction(R.id.btnIxbeNor, AccountDeleteAction.IxbeNorClicked)
                    it.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_UNHAPPY_WITH_MATCHES_NO_DELETE_MY_PROFILE_CLICKED)
                        // On the unsatisfactory sub-screens, delete opens the confirmation dialog,
                        // and Proceed is sent only if the user confirms.
                        showDeleteConfirmation { viewModel.onAction(AccountDeleteAction.Proceed) }
                    }
                }
            }
            is AccountDeleteEvent.ShowMisuse -> {
                transitionManager.transitionTo(misuseScene)
                misuseScene.sceneRoot.let {
                    it.addBackListener(R.id.btnBack)
                    it.setClickAction(R.id.btnContactDetails, AccountDeleteAction.ContactDetailsClicked)
                    it.setClickAction(R.id.btnCallCustomerCare, AccountDeleteAction.CallCustomerCareClicked)
                    it.setClickAction(R.id.btnChatWithUs, AccountDeleteAction.ChatClicked)
                    it.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_MISUSE_NON_SERIOUS_PROFILES_NO_DELETE_MY_PROFILE_CLICKED)
                        showDeleteConfirmation { viewModel.onAction(AccountDeleteAction.Proceed) }
                    }
                    // NRI users get no call option here; chat and contact details stay.
                    if (event.isNri) {
                        it.findViewById<TextView>(R.id.btnCallCustomerCare).visibility = View.GONE
                    }
                }
            }

            is AccountDeleteEvent.ShowTooManyCalls -> {
                transitionManager.transitionTo(tooManyCallsScene)
                tooManyCallsScene.sceneRoot.let {
                    it.addBackListener(R.id.btnBack)
                    it.setClickAction(R.id.btnContactDetails, AccountDeleteAction.ContactDetailsClicked)
                    it.setClickAction(R.id.btnStopSalesCalls, AccountDeleteAction.StopSalesCallsClicked)
                    it.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_RECEIVING_TOO_MANY_CALLS_NO_DELETE_MY_PROFILE_CLICKED)
                        showDeleteConfirmation { viewModel.onAction(AccountDeleteAction.Proceed) }
                    }
                }
            }

            is AccountDeleteEvent.ShowUnableToEditProfile -> {
                transitionManager.transitionTo(unableToEditProfileScene)
                unableToEditProfileScene.sceneRoot.let {
                    it.addBackListener(R.id.btnBack)
                    it.setClickAction(R.id.btnCallUs, AccountDeleteAction.CallCustomerCareClicked)
                    it.setClickAction(R.id.btnChatWithUs, AccountDeleteAction.ChatClicked)
                    it.findViewById<Button>(R.id.btnDeleteMyProfile).setOnClickListener {
                        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_UNABLE_TO_EDIT_PROFILE_NO_DELETE_MY_PROFILE_CLICKED)
                        showDeleteConfirmation { viewModel.onAction(AccountDeleteAction.Proceed) }
                    }
                }
            }

            is AccountDeleteEvent.ShowUnsatisfactoryReasonNotMentioned -> {
                transitionManager.transitionTo(reasonNotMentionedFormScene)
                val view = reasonNotMentionedFormScene.sceneRoot
                val edtRemarks = view.findViewById<EditText>(R.id.edtRemarks)
                // Remarks carried in the event refill the re-inflated field, and empty remarks
                // leave it as the layout defines.
                edtRemarks.setTextIfNotEmpty(event.remarks)
                view.addBackListener(R.id.btnBack)
                view.findViewById<Button>(R.id.btnReasonNotMentionedContinue).setOnClickListener {
                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_REASON_NOT_MENTIONED_HERE_CONTINUE_CLICKED)
                    // Non-empty remarks are saved before the dialog opens, so they are kept even
                    // if the user cancels; Proceed waits for confirmation.
                    if (edtRemarks.getTextString().isNotEmpty()) {
                        viewModel.onAction(AccountDeleteAction.SaveField(AccountDeleteFieldEnum.REMARKS, edtRemarks.getTextString()))
                    }
                    showDeleteConfirmation { viewModel.onAction(AccountDeleteAction.Proceed) }
                }
            }

            is AccountDeleteEvent.OpenIxbeNor -> {
                // Navigation events start the destination and then finish this activity; OpenChat
                // is the only one that leaves it open.
                openPartnerPreference(ixbeNorIntentSelector)
                finish()
            }

            is AccountDeleteEvent.OpenNumberVerification -> {
                openNumberVerification(numberVerificationIntentHandler)
                finish()
            }

            is AccountDeleteEvent.OpenProfileSettings -> {
                openProfileSettings()
                finish()
            }

            is AccountDeleteEvent.OpenHelpCenter -> {
                // Opens the help centre in whichever app handles ACTION_VIEW for the address, then
                // finishes.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.site.example/hc/en-us")))
                finish()
            }

            is AccountDeleteEvent.OpenChat -> { openChat() }

            is AccountDeleteEvent.ShowReasonNotMentioned -> {
                transitionManager.transitionTo(reasonNotMentionedScene)
                val view = reasonNotMentionedScene.sceneRoot
                val edtRemarks = view.findViewById<EditText>(R.id.edtRemarks)
                edtRemarks.setTextIfNotEmpty(event.remarks)
                view.addBackListener(R.id.btnBack)
                view.findViewById<Button>(R.id.btnReasonNotMentionedContinue).setOnClickListener {
                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_REASON_NOT_MENTIONED_HERE_CONTINUE_CLICKED)
                    // This variant sends Proceed first with no confirmation, and then saves the
                    // remarks only when they are not empty.
                    viewModel.onAction(AccountDeleteAction.Proceed)
                    if (edtRemarks.getTextString().isEmpty()) return@setOnClickListener
                    viewModel.onAction(AccountDeleteAction.SaveField(AccountDeleteFieldEnum.REMARKS, edtRemarks.getTextString()))
                }
            }

            is AccountDeleteEvent.ShowCsat -> { showRatingScreen(event) }

            is AccountDeleteEvent.ShowRetention -> {
                // Accepting the retention dialog still leads to the delete confirmation, so
                // Proceed needs two user steps here.
                showRetentionDialog { showDeleteConfirmation { viewModel.onAction(AccountDeleteAction.Proceed) } }
            }

            is AccountDeleteEvent.ShowOtpVerification -> {
                transitionManager.transitionTo(otpSceneBinding.scene)
                trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_OTP_DELETION_PAGE_SHOWN)
                // Binds the persistent OTP binding each time the scene is shown; its views are the
                // same objects on every entry.
                otpSceneBinding.binding.bind()
                otpSceneBinding.scene.sceneRoot
                // ADJUST_PAN pans the window to keep the OTP input visible above the keyboard. The
                // CSAT screen switches this to ADJUST_RESIZE.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                val otpBinding = otpSceneBinding.binding
                otpBinding.pBackButton.setOnClickListener {
                    // The on-screen back button goes through the same callback as system back, so
                    // it also tears down the timer and receiver.
                    backPressedCallback.handleOnBackPressed()
                }
                otpBinding.txtResendOTP.setOnClickListener {
                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_OTP_DELETION_RESEND_CLICKED)
                    viewModel.onAction(AccountDeleteAction.ResendOtp)
                    // The label is updated right away; any timer restart depends on the state that
                    // follows ResendOtp.
                    otpBinding.updateResendOtpVisibility()
                }
                // The SMS receiver is registered every time the OTP screen is shown. It is
                // unregistered only through cancelOtpCountDownTimer, which also runs in onDestroy.
                setupAutoSmsReceiver()
                // A fresh timer is created on each entry, but it starts only when render calls
                // startOTPCountDownTimer.
                otpCountDownTimer = createOtpCountDownTimer()
                // The first lambda hides the keyboard. The second receives the entered code and
                // sends VerifyOtp.
                otpBinding.setUpOtpInput({ hideKeyboard() }) { otp ->
                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_OTP_DELETION_CONFIRM_CLICKED)
                    viewModel.onAction(AccountDeleteAction.VerifyOtp(otp))
                }
            }

            is AccountDeleteEvent.Finish -> {
                finish()
            }
            is AccountDeleteEvent.ShowAccountDeleted -> {
                transitionManager.transitionTo(accountDeletedScene)
                lifecycleScope.launch {
                    // Closes the flow 2000 ms after the deleted screen appears. lifecycleScope
                    // cancels the wait if the activity is destroyed first.
                    delay(2000)
                    closeAccountDeletion()
                }
            }
            is AccountDeleteEvent.ShowSelectBanner -> {
                transitionManager.transitionTo(selectBannerScene)
                trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_SELECT_BANNER_SHOWN)
                selectBannerScene.sceneRoot.let {
                    it.findViewById<ImageView>(R.id.ivSelectBanner).setOnClickListener {
                        // The banner from the event opens on tap; the close button ends the flow
                        // with no timed close.
                        this@AccountDeleteActivity.openBanner(event.banner)
                    }
                    it.findViewById<RelativeLayout>(R.id.btnClose).setOnClickListener {
                        this@AccountDeleteActivity.closeAccountDeletion()
                    }
                }
            }
            is AccountDeleteEvent.ShowDradeVex -> {
                transitionManager.transitionTo(dradeVexScene)
                trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_VIP_BANNER_SHOWN)
                dradeVexScene.sceneRoot.let {
                    it.findViewById<ImageView>(R.id.ivDradeVex).setOnClickListener {
                        this@AccountDeleteActivity.openBanner(event.banner)
                    }
                    it.findViewById<RelativeLayout>(R.id.btnClose).setOnClickListener {
                        this@AccountDeleteActivity.closeAccountDeletion()
                    }
                }
            }
            is AccountDeleteEvent.ConfirmDeletion -> { showDeleteConfirmation { viewModel.onAction(AccountDeleteAction.DeleteConfirmed) } }
            is AccountDeleteEvent.Close -> { closeAccountDeletion() }
        }
    }

    private fun createSceneForLayout(layout: Int): Scene {
        // All scenes share activityRootView, and repeated calls for the same layout return the
        // cached Scene.
        return Scene.getSceneForLayout(binding.activityRootView, layout, this)
    }

    // Scenes shown inside the feedback survey container of the CSAT home screen
    private fun createFeedbackSurveyScene(layout: Int): Scene {
        // Looks up flFeedbackSurvey in the CSAT layout inflated at this moment, so it must run
        // only after csatHomeScene has been entered. The lazies in showRatingScreen make sure of
        // that.
        val container = csatHomeScene.sceneRoot.findViewById<View>(R.id.flFeedbackSurvey)
        return Scene.getSceneForLayout(container as ViewGroup, layout, this)
    }

    private fun initializeScene() {
        // Registers a transition for each listed pair of scenes. transitionTo between any pair not
        // listed here uses TransitionManager's default transition.
        transitionManager = TransitionManager().apply {
            addSceneTransition(homeScene, foundAMatchScene, R.id.deleteHomeScene, R.id.foundAMatchScene)
            addSceneTransition(homeScene, takingBreakScene, R.id.deleteHomeScene, R.id.takingBreakScene)
            addSceneTransition(homeScene, unsatisfactoryExperienceScene, R.id.deleteHomeScene, R.id.unsatisfactoryExperienceScene)
            addSceneTransition(homeScene, reasonNotMentionedScene, R.id.deleteHomeScene, R.id.reasonNotMentionedScene)
            addSceneTransition(foundAMatchScene, foundFromZalvaraSplashScene, R.id.foundAMatchScene, R.id.foundFromZalvaraScene)
            addSceneTransition(foundAMatchScene, foundFromElsewhereSplashScene, R.id.foundAMatchScene, R.id.foundFromElsewhereScene)
            addSceneTransition(foundAMatchScene, shareYourSuccessStoryScene, R.id.foundAMatchScene, R.id.shareYourSuccessStoryScene)
            addSceneTransition(foundAMatchScene, whereDidYouFindMatchScene, R.id.foundAMatchScene, R.id.whereDidYouFindYourMatch)
            addSceneTransition(foundFromZalvaraSplashScene, shareYourSuccessStoryScene, R.id.foundFromZalvaraScene, R.id.shareYourSuccessStoryScene)
            addSceneTransition(foundFromElsewhereSplashScene, whereDidYouFindMatchScene, R.id.foundFromElsewhereScene, R.id.whereDidYouFindYourMatch)
            addSceneTransition(whereDidYouFindMatchScene, csatHomeScene, R.id.whereDidYouFindYourMatch, R.id.csatHomeScene)
            addSceneTransition(shareYourSuccessStoryScene, csatHomeScene, R.id.shareYourSuccessStoryScene, R.id.csatHomeScene)
            addSceneTransition(unsatisfactoryExperienceScene, unhappyWithMatchesScene, R.id.unsatisfactoryExperienceScene, R.id.unhappyWithMatchesScene)
            addSceneTransition(unsatisfactoryExperienceScene, misuseScene, R.id.unsatisfactoryExperienceScene, R.id.miscuseScene)
            addSceneTransition(unsatisfactoryExperienceScene, tooManyCallsScene, R.id.unsatisfactoryExperienceScene, R.id.tooManyCallScene)
            addSceneTransition(unsatisfactoryExperienceScene, unableToEditProfileScene, R.id.unsatisfactoryExperienceScene, R.id.unableToEditProfileScene)
            addSceneTransition(unsatisfactoryExperienceScene, reasonNotMentionedFormScene, R.id.unsatisfactoryExperienceScene, R.id.reasonNotMentionedScene)
            // From the CSAT home the flow goes on to OTP; the other OTP entries are added through
            // addOtpTransition.
            addSceneTransition(csatHomeScene, otpSceneBinding.scene, R.id.csatHomeScene, R.id.otpVerificationScene)
            addSceneTransition(reasonNotMentionedScene, csatHomeScene, R.id.reasonNotMentionedScene, R.id.csatHomeScene)
            addSceneTransition(takingBreakScene, csatHomeScene, R.id.takingBreakScene, R.id.csatHomeScene)
            addOtpTransition(unhappyWithMatchesScene, R.id.unhappyWithMatchesScene)
            addOtpTransition(misuseScene, R.id.miscuseScene)
            addOtpTransition(tooManyCallsScene, R.id.tooManyCallScene)
            addOtpTransition(unableToEditProfileScene, R.id.unableToEditProfileScene)
            addOtpTransition(reasonNotMentionedScene, R.id.reasonNotMentionedScene)
            addOtpTransition(reasonNotMentionedFormScene, R.id.reasonNotMentionedScene)
            // All three end scenes use the same anchor ids, so every end screen animates out of
            // the OTP scene the same way.
            addSceneTransition(otpSceneBinding.scene, accountDeletedScene, R.id.otpVerificationScene, R.id.accountSuccessfullyDeleted)
            addSceneTransition(otpSceneBinding.scene, dradeVexScene, R.id.otpVerificationScene, R.id.accountSuccessfullyDeleted)
            addSceneTransition(otpSceneBinding.scene, selectBannerScene, R.id.otpVerificationScene, R.id.accountSuccessfullyDeleted)
        }
    }

    /**
     * Shorthand for a transition from a reason sub-screen into the OTP scene, anchored on that
     * screen's id and the OTP root.
     */
    private fun TransitionManager.addOtpTransition(fromScene: Scene, anchorFrom: Int) {
        addSceneTransition(fromScene, otpSceneBinding.scene, anchorFrom, R.id.otpVerificationScene)
    }

    private fun onActionClick(action: AccountDeleteAction) {
        // Lets every setClickAction button forward its fixed action to the view model.
        viewModel.onAction(action)
    }

    private fun Button.enableButton() {
        // Enabled state is only ever set through these two helpers; neither touches visibility.
        isEnabled = true
    }

    private fun Button.disableButton() {
        isEnabled = false
    }

    /**
     * The reason radio group is wired after the transition, so a freshly inflated home layout has
     * no prior choice, and each new check sends ReasonSelected.
     */
    private fun showHomeScreen(isNRI: Boolean) {
        transitionManager.transitionTo(homeScene)
        homeScene.sceneRoot.let {
            it.findViewById<RadioGroup>(R.id.radioGroupDeleteHomeScreen)
                .setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.radioFoundAMatch -> {
                            trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_CLICKED)
                            viewModel.onAction(AccountDeleteAction.ReasonSelected(AccountDeleteReason.FOUND_A_MATCH))
                        }
                        R.id.radioTakingABreak -> {
                            trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_TAKING_A_BREAK_CLICKED)
                            viewModel.onAction(AccountDeleteAction.ReasonSelected(AccountDeleteReason.TAKING_BREAK))
                        }
                        R.id.radioUnsatisfactoryExperience -> {
                            trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_UNSATISFACTORY_EXPERIENCE_CLICKED)
                            viewModel.onAction(AccountDeleteAction.ReasonSelected(AccountDeleteReason.UNSATISFACTORY_EXPERIENCE))
                        }
                        else -> {
                            // Every id not listed, including -1, counts as REASON_NOT_MENTIONED.
                            trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_REASON_NOT_MENTIONED_HERE_CLICKED)
                            viewModel.onAction(AccountDeleteAction.ReasonSelected(AccountDeleteReason.REASON_NOT_MENTIONED))
                        }
                    }
                }
            it.addBackListener(R.id.btnBack)
            it.setClickAction(R.id.tvCallCustomerCare, AccountDeleteAction.CallCustomerCareClicked)
            it.setClickAction(R.id.tvChatWithUs, AccountDeleteAction.ChatClicked)

            if (isNRI) {
                // Hides the whole customer-care group, so both the call and chat entries are gone
                // for NRI users.
                it.findViewById<Group>(R.id.customerCareView).visibility = View.GONE
            }
        }
    }

    private fun trackEvent(event: AccountDeletionTracking.Events) {
        // A single funnel for analytics, so every screen reports through the injected tracker.
        tracking.trackEvent(event)
    }

    private fun showFoundAMatchScreen() {
        transitionManager.transitionTo(foundAMatchScene)
        foundAMatchScene.sceneRoot.let {
            it.addBackListener(R.id.btnBack)
            // Only one radio id maps to FOUND_FROM_ZALVARA; every other checked id, including -1,
            // maps to FOUND_FROM_ELSEWHERE.
            it.findViewById<RadioGroup>(R.id.radioGroupFoundAMatch).setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radioFoundFromZalvara -> {
                        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_CLICKED)
                        viewModel.onAction(AccountDeleteAction.SubReasonSelected(AccountDeleteSubReason.FOUND_FROM_ZALVARA))
                    }
                    else -> {
                        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_CLICKED)
                        viewModel.onAction(AccountDeleteAction.SubReasonSelected(AccountDeleteSubReason.FOUND_FROM_ELSEWHERE))
                    }
                }
            }
        }
    }

    private fun showShareSuccessStoryScene(event: AccountDeleteEvent.ShowShareSuccessStory) {
        // The soft-input mode is set before the transition, so the summary and identity inputs pan
        // into view above the keyboard.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        transitionManager.transitionTo(shareYourSuccessStoryScene)
        shareYourSuccessStoryScene.sceneRoot.let {
            val etSuccessStory = it.findViewById<EditText>(R.id.edtSummary)
            val etIdentity = it.findViewById<EditText>(R.id.edtIdentity)
            val tilIdentity = it.findViewById<TextInputLayout>(R.id.txtInputEditIdentity)
            // Refills the re-inflated inputs from the event; empty values leave them blank.
            etSuccessStory.setTextIfNotEmpty(event.summary)
            etIdentity.setTextIfNotEmpty(event.identity)
            // Photos are shown only when the event has some, so an empty list keeps the layout's
            // add button as it is.
            if (event.photos.isNotEmpty()) {
                it.showPhotos(event.photos)
            }

            it.addBackListener(R.id.btnBack)
            it.findViewById<TextView>(R.id.tvSkip).setOnClickListener {
                trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_SUCCESS_STORY_SKIP_CLICKED)
                viewModel.onAction(AccountDeleteAction.Proceed)
                // Proceed goes first, and then the summary, partner id and photo list fields are
                // cleared, so a skipped story sends none of them.
                viewModel.onAction(AccountDeleteAction.ClearFields(listOf(AccountDeleteFieldEnum.SUCCESS_STORY_SUMMARY, AccountDeleteFieldEnum.SUCCESS_STORY_PARTNER_ID, AccountDeleteFieldEnum.SUCCESS_STORY_PHOTO_LIST)))
            }
            it.findViewById<TextView>(R.id.tvTermsAndCondition).setOnClickListener {
                openTermsAndConditions()
            }
            it.findViewById<TextView>(R.id.btnSubmitSuccessStory).setOnClickListener {
                trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ZALVARA_SUCCESS_STORY_SUBMIT_CLICKED)
                // An invalid identity never reaches the view model; only the field error appears.
                if (isValidEmailOrPhone(etIdentity)) {
                    viewModel.onAction(AccountDeleteAction.SubmitSuccessStory(etSuccessStory.getTextString(), etIdentity.getTextString()))
                } else {
                    tilIdentity.error = "Invalid Email or Mobile No"
                }
            }

            it.findViewById<Button>(R.id.btnAddPhotos).setOnClickListener {
                viewModel.onAction(AccountDeleteAction.AddPhotos)
            }

            // Each re-inflated layout has a new EditText, so this watcher is attached once per
            // entry. It clears the error on any change.
            etIdentity.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    tilIdentity.error = null
                }
            })
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun ViewGroup.showPhotos(successAccountDelete: List<CommonPhotoUploadPojo>) {
        val submittingStoryGroup = findViewById<Group>(R.id.group_submitting_story_can_be_disabled)
        val addPhotosButton = findViewById<Button>(R.id.btnAddPhotos)
        val imageGroup = findViewById<Group>(R.id.group_photos_added)
        val editPhotoCheckBox = findViewById<CheckBox>(R.id.btnEditPhotos)

        if (successAccountDelete.isNotEmpty()) {
            addPhotosButton.visibility = View.GONE
            imageGroup.visibility = View.VISIBLE
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerview_photos)
            // A horizontal layout manager is set on every call, because the RecyclerView may be a
            // fresh one from a re-inflated layout.
            recyclerView.layoutManager = LinearLayoutManager(this@AccountDeleteActivity).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            if (recyclerView.adapter == null) recyclerView.adapter = photoAdapter
            editPhotoCheckBox.text = if (editPhotoCheckBox.isChecked) { "Done" } else { "Edit" }
            // clear before addPhotos replaces the adapter's contents instead of appending to them.
            photoAdapter.clear()
            photoAdapter.addPhotos(successAccountDelete)
            editPhotoCheckBox.setOnCheckedChangeListener { _, isChecked ->
                photoAdapter.setEditMode(isChecked)
                editPhotoCheckBox.text = if (isChecked) { "Done" } else { "Edit" }
            }
            // Setting isChecked to false fires the listener above only if the box was checked. The
            // explicit setEditMode(false) covers the case where it was already unchecked, so edit
            // mode always ends up off.
            editPhotoCheckBox.isChecked = false
            photoAdapter.setEditMode(false)
        } else {
            addPhotosButton.visibility = View.VISIBLE
            imageGroup.visibility = View.GONE
        }
    }

    /**
     * The trimmed text passes if it matches Patterns.EMAIL_ADDRESS, or if it matches
     * Patterns.PHONE and is exactly 10 characters long. For example, " 0123456789 " trims to 10
     * digits and passes, while a 13-character number with a country code fails.
     */
    private fun isValidEmailOrPhone(editText: EditText): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(editText.text.trim()).matches() ||
                (Patterns.PHONE.matcher(editText.text.trim())
                    .matches() && editText.text.trim()
                    .length == 10)
    }

    private fun EditText.getTextString(): String {
        return text.toString()
    }

    /**
     * An empty input never overwrites existing text, so events carrying "" leave fields as the
     * layout or user left them.
     */
    private fun EditText.setTextIfNotEmpty(inputString: String) {
        if (inputString.isNotEmpty()) setText(inputString)
    }

    /** UiEvent emitters **/

    private fun View.addBackListener(@IdRes buttonId: Int) {
        // Sends the same Back action as the system callback, but without the OTP timer teardown.
        findViewById<View>(buttonId).setOnClickListener { onBackButtonClick(it) }
    }

    private fun View.setClickAction(@IdRes buttonId: Int, action: AccountDeleteAction) {
        findViewById<View>(buttonId).setOnClickListener { onActionClick(action) }
    }

    private fun onBackButtonClick(view: View) {
        viewModel.onAction(AccountDeleteAction.Back)
    }

    private fun onPhotosResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // Reads only on RESULT_OK; a cancelled gallery sends nothing. The list is read from
            // the result extras under "data".
            val data = result.data?.extras?.getSerializable("data") as List<CommonPhotoUploadPojo>
            viewModel.onAction(AccountDeleteAction.PhotosAdded(data))
        }
    }

    private fun showFoundElsewhereScreen(selectedChip: String) {
        transitionManager.transitionTo(whereDidYouFindMatchScene)
        whereDidYouFindMatchScene.sceneRoot.let { layout ->
            val btnContinue = layout.findViewById<Button>(R.id.btnFoundElsewhereContinue)
            // The continue button's enabled state comes from the re-inflated layout unless the
            // code below changes it.
            layout.addBackListener(R.id.btnBack)
            layout.findViewById<TextView>(R.id.tvSkip).setOnClickListener {
                trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_SKIP_CLICKED)
                viewModel.onAction(AccountDeleteAction.Proceed)
                // The saved chip is cleared only when continue is enabled, that is, when a chip
                // was prefilled or picked before skipping.
                when {
                    btnContinue.isEnabled -> {
                        viewModel.onAction(AccountDeleteAction.ClearFields(listOf(AccountDeleteFieldEnum.ELSEWHERE_CHIP_SELECTION)))
                    }
                }
            }

            // A saved chip name reselects its chip and enables continue. This happens before the
            // listener below is attached, so the prefill does not go through it.
            if (selectedChip.isNotEmpty()) {
                btnContinue.enableButton()
                selectElsewhereChip(layout, selectedChip)
            }

            // Any check change enables continue; the chip itself is read only on click.
            layout.findViewById<RadioGroup>(R.id.radioGroupFoundFromElsewhere).setOnCheckedChangeListener { _, _ ->
                btnContinue.enableButton()
            }

            btnContinue.setOnClickListener {
                trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_FOUND_MY_MATCH_ELSEWHERE_CONTINUE_CLICKED)
                // A null result sends nothing. Otherwise the sub-reason is sent, and its name is
                // saved, which is the string that comes back as selectedChip on a later
                // ShowWhereDidYouFind.
                val chipSelected = getSelectedElsewhereReason(layout)
                chipSelected?.let { chipData ->
                    viewModel.onAction(AccountDeleteAction.SubReasonSelected(chipData))
                    viewModel.onAction(AccountDeleteAction.SaveField(AccountDeleteFieldEnum.ELSEWHERE_CHIP_SELECTION, chipData.name))
                }
            }
        }
    }

    private fun connectFlowConnector() {
        // Ties delivery of states and events to lifecycleScope, so it stops when the activity is
        // destroyed.
        flowConnector.connect(lifecycleScope)
    }

    private fun setupPermissions() {
        val helper = PermissionHelper(this)
        helper.setListener(object : PermissionHelper.Listener {
            override fun onPermissionGranted(requestCode: Int) {
                // A grant starts the camera. A repeated rejection runs the empty callback below,
                // so nothing else happens.
                cameraIntentHelper.startCameraIntent(true)
            }

            override fun onPermissionRejectedManyTimes(
                rejectedPerms: List<String>,
                requestCode: Int
            ) {
            }
        })
        permissionHelper = helper
    }

    private fun requestPermissions() {
        // Requests gallery and camera permissions together under one request code.
        permissionHelper?.requestPermissions(arrayOf(GalleryPermission.get(), Manifest.permission.CAMERA), 762)
    }

    private fun createFileName(prefix: String = ""): String {
        // Builds the prefix, a space, the current time in milliseconds and ".jpg". Two calls in
        // the same millisecond with the same prefix give the same name.
        return "$prefix ${Calendar.getInstance().timeInMillis}.jpg"
    }

    private fun hideKeyboard() {
        // Returns early when the input method has no active view, so there is nothing to hide.
        val isActive = inputMethodManager.isActive
        if (!isActive) return

        val view: View = findViewById<View>(android.R.id.content).rootView
        // Uses the root view's window token, so the keyboard hides no matter which view has focus,
        // and then focus is cleared.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Reads etFeedback from the given sub-scene's root, which is the shared flFeedbackSurvey
     * container, so it returns whichever feedback layout is inflated there now.
     */
    private fun getFeedbackText(accountDeleteFeedbackAverage: Scene): String =
        accountDeleteFeedbackAverage.sceneRoot.findViewById<EditText>(R.id.etFeedback).text.toString()

    private fun onRatingChanged(
        ivRatingState: ImageView,
        btnSubmitFeedback: Button,
        csatAverageScene: Lazy<Scene>,
        csatHappyScene: Lazy<Scene>,
        ratingBar: RatingBar,
        rating: Float,
        fromUser: Boolean
    ) {
        /* Update rating state image */
        val ratingValue = rating.toInt()
        // Non-integer ratings are truncated: 3.5 shows the icon for 3, and anything below 1 gets
        // no icon (0).
        ivRatingState.setImageResource(getRatingIcon(ratingValue))
        // Only integer values from 1 to 5 enable submit here; lower values disable it in the
        // branch below.
        if (ratingValue in 1..5) btnSubmitFeedback.enableButton()

        // True for any rating of 1.0 or more, despite the name.
        val isLowOrAverageRating = rating >= 1.0f

        // Below 1 the sub-scene container is emptied and submit is disabled. From 1 up to but not
        // including 4 the average scene is shown, and from 4 the happy one. For example, 3.5 gives
        // the average scene and 4.0 the happy scene.
        if (!isLowOrAverageRating) {
            // remove any inflated view
            csatAverageScene.value.sceneRoot.removeAllViews()
            btnSubmitFeedback.disableButton()
        } else if (rating < 4.0) {
            transitionManager.transitionTo(csatAverageScene.value)
        } else {
            transitionManager.transitionTo(csatHappyScene.value)
        }
    }

    private fun getRatingIcon(rating: Int): Int {
        // Maps a whole rating from 1 to 5 to its face icon; any other value gives 0.
        return when (rating) {
            1 -> R.drawable.ic_very_disappointed
            2 -> R.drawable.ic_disappointed
            3 -> R.drawable.ic_unhappy_v2
            4 -> R.drawable.ic_happy
            5 -> R.drawable.ic_very_happy
            else -> 0
        }
    }

    private fun onCsatSkipClick(skipBtn: Button) {
        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_CSAT_SKIP_CLICKED)
        // Skipping the survey still leads through the delete confirmation before Proceed.
        showDeleteConfirmation { viewModel.onAction(AccountDeleteAction.Proceed) }
    }

    private fun onCsatSubmitClick(previousRating: Int, view: ViewGroup, csatAverageScene: Lazy<Scene>, csatHappyScene: Lazy<Scene>, buttonView: View) {
        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_CSAT_SUBMIT_CLICKED)
        // The rating decides which inputs are sent. For example, 2 sends the selected reasons from
        // the home view, the average scene's feedback and "2", while 5 sends an empty reasons
        // string, the happy scene's feedback and "5".
        viewModel.onAction(
            AccountDeleteAction.SubmitCsat(
                if (previousRating < 4) getSelectedCsatReasons(view) else "", getFeedbackText(
                    if (previousRating < 4) csatAverageScene.value else csatHappyScene.value
                ), previousRating.toString()
            )
        )
    }

    private fun showDeleteConfirmation(onDeleteConfirmation: () -> Unit) {
        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_CONFIRMATION_DIALOG_SHOWN)
        // Both buttons are tracked. Only the positive button runs the callback, so a cancel or an
        // outside dismissal sends nothing to the view model.
        val builder = AlertDialog.Builder(this, R.style.Theme_Zalvara_AlertDialogBox_V2)
        builder.setTitle(getString(R.string.dialog_delete_profile_confirmation_title))
        builder.setMessage(getString(R.string.account_delete_confirmation_message_v2))
        builder.setPositiveButton(getString(R.string.delete_profile)) { dialog, id ->
            trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_CONFIRMATION_DELETE_PROFILE_CLICKED)
            onDeleteConfirmation()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which -> onDeleteCancelled(dialog) }
        builder.create().show()
    }

    private fun onDeleteCancelled(dialog: DialogInterface) {
        trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_CONFIRMATION_CANCEL_CLICKED)
        // Dismisses explicitly after tracking the cancel click.
        dialog.dismiss()
    }

    private fun showRatingScreen(event: AccountDeleteEvent.ShowCsat) {
        transitionManager.transitionTo(csatHomeScene)
        csatHomeScene.sceneRoot.let { csatHomeView ->
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            // Lazy because the feedback container exists only in the CSAT layout just entered. A
            // fresh container each visit means new sub-scenes each visit.
            val csatAverageScene = lazy { createFeedbackSurveyScene(R.layout.account_delete_csat_average_screen) }
            val csatHappyScene = lazy { createFeedbackSurveyScene(R.layout.account_delete_csat_happy_screen) }

            val ratingBar = csatHomeView.findViewById<RatingBar>(R.id.ratingBarAccountDelete)
            val ivRatingState = csatHomeView.findViewById<ImageView>(R.id.ivRatingState)
            val btnSubmitFeedback = csatHomeView.findViewById<Button>(R.id.btnSubmitFeedback)

            // The rating is set before the change listener is attached, so the prefill does not
            // trigger onRatingChanged.
            ratingBar.rating = event.rating.toFloat()
            // A local var captured by both the submit and rating lambdas, so submit reads the
            // value last written by the rating listener.
            var previousRating = ratingBar.rating.toInt()
            if (previousRating > 0) {
                btnSubmitFeedback.enableButton()
                ivRatingState.setImageResource(getRatingIcon(previousRating))
            }

            // Prefill value in input fields
            when {
                // A prefilled rating from 1 to 3 restores the average scene with its reasons and
                // feedback. Above 3 the happy scene and its feedback are restored. With 0, neither
                // sub-scene is shown.
                previousRating in 1..3 -> {
                    transitionManager.transitionTo(csatAverageScene.value)
                    csatAverageScene.value.sceneRoot.also {
                        prefillCsatReasons(it, event.selectedReasons)
                        it.findViewById<EditText>(R.id.etFeedback).setTextIfNotEmpty(event.feedback)
                    }
                }
                previousRating > 3 -> {
                    transitionManager.transitionTo(csatHappyScene.value)
                    csatHappyScene.value.sceneRoot.also {
                        it.findViewById<EditText>(R.id.etFeedback).setTextIfNotEmpty(event.feedback)
                    }
                }
            }

            // Setup onclick listeners
            csatHomeView.addBackListener(R.id.btnBack)
            csatHomeView.findViewById<TextView>(R.id.tvSkip).setOnClickListener {
                onCsatSkipClick(btnSubmitFeedback)
            }
            btnSubmitFeedback.setOnClickListener {
                onCsatSubmitClick(
                    previousRating, csatHomeView, csatAverageScene, csatHappyScene, it
                )
            }

            // onRatingChanged runs first with the new value, and only then is previousRating
            // updated for the next submit.
            ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                onRatingChanged(ivRatingState, btnSubmitFeedback, csatAverageScene, csatHappyScene, ratingBar, rating, fromUser)
                previousRating = rating.toInt()
            }
        }
    }

    fun registerAutoSmsReceiver(activity: Activity, autoSmsReceiverCallback: AutoSmsReceiverCallback) {
        // Used by setupAutoSmsReceiver on each OTP entry; the callback decides what happens to a
        // received code.
        autoSmsReceiverHelper.register(activity, autoSmsReceiverCallback)
    }

    fun unregisterAutoSmsReceiver(applicationContext: Context) {
        // Called from cancelOtpCountDownTimer with the application context.
        autoSmsReceiverHelper.unregister(applicationContext)
    }

    private fun setupAutoSmsReceiver() {
        // The callback methods return functions instead of acting directly. Timeout and failure
        // return no-op functions, and a received code goes to onAutoReadOtp.
        registerAutoSmsReceiver(this, object : AutoSmsReceiverCallback {
            override fun onTimeout(): () -> Unit = { }

            override fun onFailure(): () -> Unit = { }

            override fun onOtpReceived(): (String) -> Unit = {
                onAutoReadOtp(it)
            }
        })
    }

    private fun onAutoReadOtp(d: String) {
        try {
            // Content that detectInputType reports as an email is ignored. Anything else fills the
            // OTP input, and the same string is then sent as VerifyOtp.
            if (detectInputType.isEmail(d).not()) {
                otpSceneBinding.binding.autoFillOtp(d) {
                    trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_OTP_DELETION_WITH_AUTO_READING)
                    viewModel.onAction(AccountDeleteAction.VerifyOtp(d))
                }
            }
        } catch (e: Exception) {
            // Any exception while filling or verifying is recorded to Crashlytics and swallowed,
            // so a bad SMS cannot crash the screen.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun startOTPCountDownTimer() {
        // Shows the auto-reading view after a one-second delay on the main thread; lifecycleScope
        // drops the delay if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            otpSceneBinding.binding.clAutoReading.visibility = View.VISIBLE
        }
        // Does nothing when no timer exists, for example after cancelOtpCountDownTimer has already
        // run.
        otpCountDownTimer?.start()
    }

    private fun cancelOtpCountDownTimer() {
        // Acts only when a timer exists, so repeated calls, such as back followed by onDestroy,
        // cancel and unregister only once.
        otpCountDownTimer?.let {
            it.cancel()
            unregisterAutoSmsReceiver(applicationContext)
            otpCountDownTimer = null
        }
    }

    private fun createOtpCountDownTimer(): CountDownTimer {
        // Counts down 60000 ms in 1000 ms steps; each tick refreshes the timer label with the time
        // left, and the end shows the resend option.
        return object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                otpSceneBinding.binding.updateTimerLabel(millisUntilFinished)
            }

            override fun onFinish() {
                otpSceneBinding.binding.showResendOtp()
            }
        }
    }

}
