/*
 * Shows a mini profile card, inflating its layout and injecting dependencies as soon as it is
 * constructed. While attached to a window it observes three LiveData streams from viewModel
 * (profile state, photo-request view state and card actions) and renders each into the binding or
 * into the two frame containers. Callers must assign viewModel and relationshipViewModel before
 * calling bind or attaching the view, because both are lateinit and read unguarded. A relationship
 * manager is chosen from the expiring-interest case, and its responses are forwarded to
 * relationshipActionListener.
 */
package com.zalvara.android.ui.profile.card

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.transition.Scene
import ck.MiniProfileCardBinding
import databinding.MiniProfileRequestMaskBinding
import ck.PhotoRequestBinding
import bindings.PhotoRequestReceivedBinding
import ck.PhotoRequestSentBinding
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.models.relationship.ActionResponse
import app.tracking.MetaKey
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dh0.RelationshipViewModel
import dk.AppComponent
import he0.DefaultRelationshipViewManager
import he0.ExpiringRelationshipViewManager
import app.tracking.EventJourney
import ie0.MiniProfileCardData
import javax.inject.Inject
import kb0.FocUseCase
import actionstate.ActionStateListener
import kg0.HidePhotoRequestMaskAction
import kg0.HidePhotoRequestState
import kg0.MiniProfileCardViewModel
import kg0.PhotoComingSoonState
import kg0.PhotoNotAddedState
import kg0.PhotoRequestReceivedState
import kg0.PhotoRequestSentState
import kg0.PhotoRequestSentToProfileState
import kg0.PhotoRequestViewState
import kg0.ProfileCardAction
import kg0.ProfileLoadedState
import kg0.ProfileState
import kg0.ProfileUpdatedState
import kg0.ShowAlertAction
import kg0.ShowPhotoRequestMaskAction
import m60.ProfileRepository
import xj.LoadingCallback

class MiniProfileCardView(context: Context,
                          attrs: AttributeSet? = null,
                          defStyle: Int = 0):
        ConstraintLayout(context, attrs, defStyle), LoadingCallback {

    /**
     * Supplies the two-argument constructor that LayoutInflater calls when the view is declared in
     * XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Created once by setupRelationshipViewManager, or replaced each time
     * setViewModelForRelationship runs; other code checks isInitialized before using it.
     */
    lateinit var relationshipViewManager: RelationshipSceneFinders



    /**
     * Filled by injectDependencies during init; reading it before that throws.
     */
    @Inject lateinit var focUsecase: FocUseCase
    @Inject lateinit var preferenceHelper: AppPreferenceHelper
    @Inject lateinit var expiringInterestCase: ExpiringInterestCase
    @Inject
    lateinit var viewContactOnCarouselExperiment: ExperimentBucket

    lateinit var binding : MiniProfileCardBinding
    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
    /**
     * Gets the first chance to consume card actions, and its value is also handed to the
     * relationship manager when that manager is built, so assigning it later does not reach an
     * existing manager.
     */
    var profileCardActionListener: ActionStateListener<ProfileCardAction>? = null
    /**
     * The last photo-request state that was rendered; an equal incoming state is ignored.
     */
    var currentPhotoRequestViewState : PhotoRequestViewState? = null
    /**
     * Read only to build the display-name message for the sent-to-profile state; while it is null
     * that message is left unset.
     */
    private var currentProfile : MiniProfileCardData? = null
    /**
     * Set in bind and read unguarded by setProfile, so bind must run before setProfile.
     */
    lateinit var eventJourney : EventJourney
    @Inject
    lateinit var repo: ProfileRepository
    lateinit var relationshipViewModel : RelationshipViewModel

    lateinit var viewModel: MiniProfileCardViewModel

    /**
     * Init blocks and property initializers run in declaration order, so the binding exists before
     * injection, and the observers below are created later in the same construction.
     */
    init {
        initBinding()
        injectDependencies()
    }

    /**
     * A loaded state binds both the profile and its card details, while an updated state rebinds
     * only the new profile; a profile that is not MiniProfileCardData fails the cast.
     */
    private val profileObserver = Observer<ProfileState> {
        it?.let { profileState->
            when(profileState) {
                is ProfileLoadedState -> {
                    setVariables(profileState.getProfile() as MiniProfileCardData)
                }
                is ProfileUpdatedState -> {
                    val oldProfile = profileState.getOldProfile() as MiniProfileCardData
                    val newProfile = profileState.getNewProfile() as MiniProfileCardData
                    updateProfile(oldProfile, newProfile)
                }
                else -> Unit
            }
        }
    }

    val photoRequestViewStateObserver = Observer<PhotoRequestViewState> {
        it?.let { photoRequestViewState ->
            handlePhotoRequestViewState(photoRequestViewState)
        }
    }

    val profileCardActionStateObserver = Observer<ProfileCardAction> {
        it?.let { profileCardAction ->
            handleProfileCardAction(profileCardAction)
            // Clears the action once it is handled, so that re-registering with observeForever on
            // the next attach does not redeliver the same action.
            viewModel.clearProfileCardAction()
        }
    }

    private fun initBinding() {
        binding = MiniProfileCardBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private fun showAlert(title: String?, message: String?) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show()
    }

    private fun handleProfileCardAction(profileCardAction: ProfileCardAction) {
        // Handled here only when no listener is set or the listener did not consume the action
        if(profileCardActionListener?.onActionStateReceived(profileCardAction)?.not() ?: true) {
            when(profileCardAction){
                is ShowPhotoRequestMaskAction -> showPhotoRequestMask(profileCardAction.getMessage())
                is ShowAlertAction -> showAlert(profileCardAction.getTitle(),profileCardAction.getMessage())
                is HidePhotoRequestMaskAction -> hidePhotoRequestMask()
                else -> {}
            }
        }
    }

    /**
     * Empties the mask container and collapses it so it takes no layout space.
     */
    private fun hidePhotoRequestMask() {
        binding.flContainerMask.removeAllViews()
        binding.flContainerMask.visibility = View.GONE
    }

    private fun showPhotoRequestMask(message: Map<String,String>) {
        binding.flContainerMask.visibility = View.VISIBLE
        // The mask is inflated without being attached because Scene.enter removes the container's
        // current children and adds this root itself.
        with(MiniProfileRequestMaskBinding.inflate(LayoutInflater.from(context),binding.flContainerMask,false)) {
            // Fixes the text at 14sp in code, regardless of what the layout declares.
            tvShowPhoto.setTextSize(TypedValue.COMPLEX_UNIT_SP,14F)
            setViewModel(this@MiniProfileCardView.viewModel)
            setMessage(message)
            // Tapping the mask reveals the request overlay inside the same inflated mask.
            root.setOnClickListener {
                onPhotoRequestMaskClicked(this, it)
            }
            Scene(binding.flContainerMask,this.root).enter()
        }
    }

    private fun onPhotoRequestMaskClicked(miniProfileRequestMaskBinding : MiniProfileRequestMaskBinding, it: View) {
        miniProfileRequestMaskBinding.requestOverlay.visibility = View.VISIBLE
    }

    private fun handlePhotoRequestViewState(photoRequestViewState: PhotoRequestViewState?) {
        photoRequestViewState?.run {
            // Equality decides the skip, so a new state object equal to the last one causes no
            // re-inflation.
            if(this != currentPhotoRequestViewState){
                when(this) {
                    is PhotoNotAddedState -> showPhotoNotAdded(this.getShowNudge())
                    is PhotoRequestSentToProfileState -> showPhotoRequestSentToProfile(this.getShowNudge())
                    is PhotoRequestReceivedState -> showPhotoRequestReceived(this.getShowNudge(), this.getMessage())
                    is PhotoComingSoonState -> showPhotoComingSoon(this.getShowNudge())
                    is PhotoRequestSentState -> showPhotoRequestSent(this.getShowNudge())
                    // Matched by equality rather than with is, so this branch only runs for that
                    // exact instance.
                    HidePhotoRequestState -> hidePhotoRequest()
                    else -> {
                    }
                }
                // Recorded even when no branch matched, which stops an equal unknown state from
                // being checked again.
                currentPhotoRequestViewState = this
            }
        }
    }

    private fun hidePhotoRequest() {
        binding.flPhotoRequest.removeAllViews()
        binding.flPhotoRequest.visibility = View.GONE
    }

    /**
     * Unlike the not-added case, this layout is given no view model.
     */
    private fun showPhotoComingSoon(showNudge : Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        with(PhotoRequestBinding.inflate(LayoutInflater.from(context),binding.flPhotoRequest,false)) {
            setShowNudge(showNudge)
            setMessage(context.getString(R.string.photo_coming_soon))
            root.run {
                Scene(binding.flPhotoRequest,this).enter()
            }
        }
    }

    private fun showPhotoNotAdded(showMepPhotoUploadDialog : Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        with(PhotoRequestBinding.inflate(LayoutInflater.from(context),binding.flPhotoRequest,false)) {
            setMessage(context.getString(R.string.photo_not_added))
            setShowNudge(showMepPhotoUploadDialog)
            setViewModel(this@MiniProfileCardView.viewModel)
            root.run {
                Scene(binding.flPhotoRequest,this).enter()
            }
        }
    }

    private fun showPhotoRequestSent(showMepPhotoUploadDialog : Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        with(PhotoRequestBinding.inflate(LayoutInflater.from(context),binding.flPhotoRequest,false)) {
            // The flag picks between the two sent-request strings and also sets the nudge; true
            // selects the "him" string.
            setMessage(if(showMepPhotoUploadDialog) context.getString(R.string.you_sent_him_photo_request) else context.getString(R.string.you_sent_her_photo_request))
            setShowNudge(showMepPhotoUploadDialog)
            root.run {
                Scene(binding.flPhotoRequest,this).enter()
            }
        }
    }

    private fun showPhotoRequestSentToProfile(showMepPhotoUploadDialog : Boolean) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        with(PhotoRequestSentBinding.inflate(LayoutInflater.from(context),binding.flPhotoRequest,false)) {
            // If no profile has been set, the layout is still shown, just without a message.
            currentProfile?.run {
                val message = if(showMepPhotoUploadDialog) {
                    context.getString(R.string.you_sent_her_photo_request_his,getDisplayName())
                } else {
                    context.getString(R.string.you_sent_her_photo_request_her,getDisplayName())
                }
                setMessage(message)
            }

            root.run {
                Scene(binding.flPhotoRequest,this).enter()
            }
        }
    }

    private fun showPhotoRequestReceived(showMepPhotoUploadDialog : Boolean,message: Map<String,String>) {
        binding.flPhotoRequest.visibility = View.VISIBLE
        with(PhotoRequestReceivedBinding.inflate(LayoutInflater.from(context),binding.flPhotoRequest,false)) {
            setMessage(message)
            root.run {
                Scene(binding.flPhotoRequest,this).enter()
            }
        }
    }

    /**
     * Call order matters here: bindView may create the manager, which reads relationshipViewModel,
     * and the journey is forwarded to the manager only if one exists.
     */
    fun bind(callback: LoadingCallback? = null, eventJourney: EventJourney) {
        bindView()
        viewModel.setEventJourney(eventJourney)
        this.eventJourney = eventJourney
        if(::relationshipViewManager.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
    }

    private fun bindView() {
        binding.setCardView(this)
        setupRelationshipViewManager()
    }

    /**
     * Stores the profile for message building, pushes it to the card view model and starts the
     * relationship load for its id, tagged with the current journey.
     */
    fun setProfile(profile: MiniProfileCardData) {
        currentProfile = profile
        viewModel.setProfile(profile)
        relationshipViewModel.loadRelationship(profile.getId(), MetaKey(eventJourney = eventJourney))
    }

    private fun setupRelationshipViewManager() {
        // Runs only when no manager exists yet, so repeated bind calls keep the manager created
        // first.
        if(::relationshipViewManager.isInitialized.not()) {
            relationshipViewManager = getMoreMatchesRelationshipViewManager()
            binding.relationshipActionsView.setupWithManager(relationshipViewManager)
            relationshipViewManager.setActionResponseListener {
                relationshipActionListener?.onActionStateReceived(it)
            }
        }
    }

    /**
     * Both manager kinds receive the same arguments, including the listener value current at this
     * moment.
     */
    private fun getMoreMatchesRelationshipViewManager() =
        if(expiringInterestCase.showExpiringTextInCTAForMoreMatches()) {
            ExpiringRelationshipViewManager(context,relationshipViewModel,getGender(), viewContactOnCarouselExperiment,profileCardActionListener)
        } else {
            DefaultRelationshipViewManager(context, relationshipViewModel, getGender(), viewContactOnCarouselExperiment,profileCardActionListener)

        }

    private fun getGender(): GenderEnum {
        // The comparison ignores case; any other value, including an empty one, maps to FEMALE.
        return if (preferenceHelper.getMemberInfo().gender.toLowerCase() ==
            GenderEnum.MALE.toString().toLowerCase()) GenderEnum.MALE else GenderEnum.FEMALE
    }

    private fun injectDependencies() {
        AppComponent.getInstance().inject(this)
    }

    /**
     * Does nothing if no manager has been created yet.
     */
    private fun startRelationshipManager() {
        if(::relationshipViewManager.isInitialized) {
            relationshipViewManager.start()
        }
    }

    override fun onLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun clearImage() {
        binding.ivProfilePhoto.setImageDrawable(null)
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so they must be removed
     * here or they keep the view referenced.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.let {
            it.getProfileStateLiveData().removeObserver(profileObserver)
            it.getPhotoRequestViewStateLiveData().removeObserver(photoRequestViewStateObserver)
            it.getProfileCardActionLiveData().removeObserver(profileCardActionStateObserver)
            // The catch also absorbs the exception thrown when the lateinit manager was never
            // assigned.
            try {
                relationshipViewManager.stop()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Each attach re-registers the observers, and LiveData immediately delivers the latest values
     * to them, which replays the current profile and photo state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.let{
            it.getProfileStateLiveData().observeForever(profileObserver)
            it.getPhotoRequestViewStateLiveData().observeForever(photoRequestViewStateObserver)
            it.getProfileCardActionLiveData().observeForever(profileCardActionStateObserver)
            startRelationshipManager()
        }
    }

    override fun onError() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onSuccess() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setVariables(it: MiniProfileCardData) {
        binding.setProfile(it)
        binding.setCardDetails(it.getCardDetails())
    }

    /**
     * Only newProfile is applied, and the card details bound at load time are left unchanged.
     */
    private fun updateProfile(oldProfile: MiniProfileCardData, newProfile: MiniProfileCardData) {
        binding.setProfile(newProfile)
    }

    fun setInitialized(initialized: Boolean) {
    }

    /**
     * Always builds a fresh manager, wires it into the action view and starts it before attaching
     * the response listener; the journey is passed along only if bind has already run.
     */
    fun setViewModelForRelationship(relationshipViewModel: RelationshipViewModel) {
        this.relationshipViewModel = relationshipViewModel
        relationshipViewManager = getMoreMatchesRelationshipViewManager()
        if(::eventJourney.isInitialized) {
            relationshipViewManager.initEventJourney(eventJourney)
        }
        binding.relationshipActionsView.setupWithManager(relationshipViewManager)
        startRelationshipManager()
        relationshipViewManager.setActionResponseListener {
            relationshipActionListener?.onActionStateReceived(it)
        }
    }


}
