/*
 * Drives a profile card screen: onAction routes each ProfileEvent to loaders, photo and album
 * handlers and option submissions, which publish ProfileOptionData states and one-off
 * ProfileEffect effects through BaseViewModel. A Start event stores the profile type, featured
 * flag and journey, then observeProfileData chains a relationship stream into a profile stream.
 * Each relationship emission rebuilds the option providers, and each profile emission replaces the
 * shared profile and the Loaded state. Most other handlers read the lateinit profile, eventJourney
 * and option fields, so they need Start to have run and both streams to have emitted.
 * Network-bound work runs in viewModelScope coroutines, mostly on the io dispatcher.
 */
package app.profileaction

import app.engagement.message.ProfileActionMessages
import app.member.profile.MemberRepository
import app.member.state.RelationshipCtaData
import app.photorequest.IAlbumGamification
import app.photorequest.DialogVisibilityChecker
import app.photorequest.ProfileRepository
import app.photorequest.ProfileSummaryRepository
import app.profile.cache2.ProfileVisibilityPort
import app.profileoptions.OptionsProvider
import app.profileoptions.CtaOptionsFactory
import app.profileoptions.CtaRelationshipModel
import app.profileoptions.OptionsProviderFactory
import app.profileoptions.OptionsRepository
import app.profileoptions.ProfileOptionTask
import app.profileoptions.RelationShipModel
import app.tracking.EventJourney
import app.tracking.MetaKey
import app.base.BaseViewModel
import calltoaction.PhotoRequestResponse
import calltoaction.PhotoRequestUseCase
import calltoaction.PhotoVisibilityMapper
import calltoaction.AlneLixTagPolicy
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import optiontracking.trackProfileOptions
import toggle.Toggleable
import app.relationship.RelationshipRepository
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.LoadingResource
import apiresult.SuccessResult
/**
 * State starts at ProfileOptionData.Initial; the collaborators are vals, each covering one concern
 * such as photo requests, album gating, highlights or option submission.
 */
open class ProfileCardViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val profileDetailRepo: ProfileRepository,
    private val profileOptionUseCaseFactory: OptionsProviderFactory,
    private val photoStatusUseCase: PhotoVisibilityMapper,
    private val photoRequestUseCase: PhotoRequestUseCase,
    private val profileLabelProvider: IProfileLabelProvider,
    private val albumGamificationBackPort: IAlbumGamification,
    private val shareProfileRepository: ProfileSummaryRepository,
    private val profileCardExperimentBackPort: DialogVisibilityChecker,
    private val alneLixTagVisibilityUseCase: AlneLixTagPolicy,
    private val profileOptionSelectionUseCaseFactory: CtaOptionsFactory,
    private val memberRepository: MemberRepository,
    private val connectedItemRepositoryBackPort: ProfileVisibilityPort,
    private val profileActionMessages: ProfileActionMessages,
    private val relationshipRepository: RelationshipRepository,
    private val photoAlbumPremiumisationUseCase: Toggleable
) : BaseViewModel<ProfileOptionData, ProfileEffect, ProfileEvent>(
    ProfileOptionData.Initial,
    appCoroutineDispatchers
) {


    /**
     * Rebuilt by updateRelationshipModel on every relationship emission; the shortlist, block,
     * unblock and report submissions use whichever instance is current, and touching it before the
     * first emission throws.
     */
    private lateinit var profileOptionSelectionUseCase: OptionsRepository
    /**
     * Derived from the latest RelationshipCtaData and passed to both option factories.
     */
    private lateinit var relationshipModel: RelationShipModel

    /**
     * Answers hasOptions for each Loaded state and supplies the list for loadProfileOptions; it is
     * also recreated on each relationship emission.
     */
    private lateinit var profileOptionUseCase: OptionsProvider
    /**
     * Replaced on every profile emission and after a successful photo request; being public and
     * lateinit, it must not be read before hasProfile is true or the first Loaded state arrives.
     */
    lateinit var profile: ProfileDto
    /**
     * Holds the single observation coroutine, so a repeated Start or StopObserving can cancel it.
     */
    private var observeProfileJob: Job? = null
    /**
     * Null until Start; compared with matches in CtaActionResponse and passed to the AlneLixTag
     * visibility check.
     */
    private var profileType: ProfileTypeConstants? = null
    /**
     * Set from isFromProfileDetails on Start and passed to getAlneLixTagVisibility.
     */
    private var isFeatured = false
    /**
     * Set only by Start; photo requests, option submissions and the insufficient-star CTA read it,
     * so they require Start first.
     */
    private lateinit var eventJourney: EventJourney
    private var eventJourneyContext: MetaKey? = null
    /**
     * Assigned from outside; while it is null, Pause, Cancel and Complete do nothing.
     */
    open var profileOptionTask: ProfileOptionTask? = null


    /**
     * Picks the first section whose isMatchingData holds and keeps the non-null values of its
     * data. A missing section, missing data or an all-null list returns without an effect; for
     * example, values a, null, b give the label list [a, b].
     */
    private fun emitSections() {
        val sectionData = profile.sections.find { it.isMatchingData() }
        val label = sectionData?.data?.mapNotNull { it.value }?.toCollection(ArrayList())
            ?.takeIf { it.isNotEmpty() } ?: return
        // May be null, in which case imageUrl is sent as null.
        val data = profile.photoDetails.findVisiblePhoto()
        // The shield type is read inside the coroutine when the effect is built; the labels and
        // photo are computed before it starts.
        viewModelScope.launch {
            sendEffect(
                ProfileEffect.ProfileSections(
                    gender = profile.basicInfo.gender,
                    sections = label,
                    profiledID = profile.id,
                    shieldType = memberRepository.getShieldType2(),
                    imageUrl = data?.imgPath()
                )
            )
        }
    }

    /**
     * Runs for each profile emission and after a one-off refetch. It needs profileOptionUseCase to
     * be set, which the observer ensures by updating the relationship model before switching to
     * the profile stream.
     */
    private fun emitProfileState(it: ProfileDto, profileId: String) {
        // The profile is assigned before anything else so that isPhotoRequestState and later
        // actions see this emission. A null flags object counts as a profile that is not
        // gated.
        profile = it
        // Combines the photo status, gating flag, the viewed profile's gender, its display name
        // and the id into the visibility state shown on the card.
        val photoVisibility = photoStatusUseCase.resolveState(
            profile.photoDetails.photoStatus,
            profile.flags?.isRvGated ?: false,
            profile.basicInfo.isMale,
            profile.basicInfo.displayName,
            profileId
        )
        // Uses the provider built from the latest relationship, so the options flag follows
        // relationship changes.
        val hasOptions = profileOptionUseCase.hasOptions()
        val isAlneLixTag = alneLixTagVisibilityUseCase.isAlneLixTagEnabled()
        // Visibility depends on the profile type and featured flag stored at Start.
        val alneLixTagVisibility = alneLixTagVisibilityUseCase.getAlneLixTagVisibility(
                profile, profileType, isFeatured
            )

        val isPhotoRequestState = isPhotoRequestState(profile)
        // Read on each emission, so a change in login status shows on the next profile update.
        val isLogin = memberRepository.isLoggedIn()

        val profileState = ProfileOptionData.Loaded(
            ProfileCardData(
                profile = it,
                hasOptions = hasOptions,
                photoVisibilityState = photoVisibility,
                isAlneLixVisible = isAlneLixTag,
                isAlneLixTag = alneLixTagVisibility,
                isPhotoRequest = isPhotoRequestState,
                isLogin = isLogin
            )
        )
        // Update the state with the loaded profile and its options (UDF)
        setState(profileState)
    }

    /**
     * Streams ProfileDto updates from profileDetailRepo for the id; observeProfileData switches to
     * it after each relationship emission.
     */
    private fun relationshipFlow(profileId: String) =
        profileDetailRepo.observeProfile(profileId)

    /**
     * Streams RelationshipCtaData for the id; it is the outer flow in observeProfileData, so each
     * of its values restarts the profile stream.
     */
    private fun profileFlow(profileId: String): Flow<RelationshipCtaData> =
        relationshipRepository.observeRelationship(profileId)

    /**
     * Requires Start (for eventJourney) and a loaded profile.
     */
    private fun requestPhoto() {
        viewModelScope.launch(dispatchers.io) {
            // request photo visibility
            val result = photoRequestUseCase.sendPhotoRequest(profile.id, eventJourney) ?: return@launch
            if (result.success) {
                // The template is chosen by the viewed profile's gender; the ||name|| placeholder
                // is then replaced with its display name, so a template reading "sent to ||name||"
                // ends with that display name.
                val getMsg = if (profile.basicInfo.isMale)
                    (profileLabelProvider.get(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgMale))
                else (profileLabelProvider.get(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgFemale))
                val msg = getMsg.replace(
                    "||name||",
                    profile.basicInfo.displayName,
                )
                sendEffect(
                    ProfileEffect.PhotoRequestSent(
                        message = msg,
                        title = profileLabelProvider.get(IProfileLabelProvider.Label.VarPhotoRequestSentTitle),
                        id = profile.id
                    )
                )
                // Refetches once so the new photo status reaches the Loaded state without waiting
                // for the observer.
                getProfileAndUpdateUI(profile.id)
            } else {
                // A missing error, or a null or blank message, produces no effect at all.
                result.error?.let { err ->
                    err.message.takeUnless { it.isNullOrBlank() } ?: return@let
                    // Only the insufficient premium star code gets the tracked CTA, whose keys
                    // carry the journey's referrer and location.
                    if (err.code == PhotoRequestResponse.INSUFFICIENT_PREMIUM_STAR.value) {
                        sendEffect(
                            ProfileEffect.ShowCtaWithTracking(
                                title = err.title,
                                message = err.message ?: "",
                                ctaKey = mapOf(
                                    "evt_ref" to eventJourney.eventReferrer,
                                    "evt_loc" to eventJourney.eventLocation
                                )
                            )
                        )
                    } else {
                        // Every other error code shows the plain title and message.
                        sendEffect(ProfileEffect.ShowMessage(err.title, err.message ?: ""))
                    }
                }
            }
        }
    }

    /**
     * A null result is treated by getProfileAndUpdateUI as no change.
     */
    private suspend fun fetchProfile(profileId: String): ProfileDto? =
        profileDetailRepo.fetchProfile(profileId)

    /**
     * A one-off read; the next observer emission may replace the state it sets.
     */
    private suspend fun getProfileAndUpdateUI(profileId: String) {
        fetchProfile(profileId)?.let { emitProfileState(it, profileId) }
    }

    /**
     * Only a SuccessResult with a non-empty url yields a ShareText effect; failures and empty
     * links are dropped silently.
     */
    private fun shareProfile() {
        viewModelScope.launch(dispatchers.io) {
            val result = shareProfileRepository.fetchProfileSummary(profile.id)
            if (result is SuccessResult) {
                val link = result.data.url()
                if (link.isNotEmpty()) {
                    // The share text embeds the display name and the link in a fixed English
                    // sentence.
                    val message =
                        "Check out this profile of ${profile.basicInfo.displayName} on matchsite.example : $link"
                    sendEffect(
                        ProfileEffect.ShareText(
                            content = message
                        )
                    )
                }
            }

        }
    }

    /**
     * Drives isPhotoRequest in the Loaded state; any status other than these three counts as
     * false.
     */
    private fun isPhotoRequestState(profile: ProfileDto): Boolean {
        return when (profile.photoDetails.photoStatus) {
            PhotoStatus.PHOTO_REQUEST, PhotoStatus.COMING_SOON, PhotoStatus.PHOTO_REQUEST_SENT -> true
            else -> false
        }
    }

    /**
     * Called on the main dispatcher from onAction and returns early when photos are hidden. With
     * the premiumisation toggle on it sends AlbumSelection with full image paths; otherwise the
     * gamification check picks GamificationAlbum with full paths or AlbumPhotos with medium paths.
     * Photos without a path are skipped, and an empty list sends nothing.
     */
    private suspend fun showAlbum() {
        if (profile.photoDetails.isPhotoVisible.not()) return
        if (photoAlbumPremiumisationUseCase.isEnabled()) {
            profile.photoDetails.photos.mapNotNull { it.imgPath() }.takeIf { it.isNotEmpty() }
                ?.let {
                    sendEffect(
                        ProfileEffect.AlbumSelection(
                            gender = profile.basicInfo.firstName
                                ?: profile.basicInfo.displayName,
                            photo = it
                        )
                    )
                }
        } else {
            // The gamification check is only consulted when the premiumisation toggle is off.
            albumGamificationBackPort.shouldShowGamificationDialog().also {
                if (it) {
                    profile.photoDetails.photos.mapNotNull { it.imgPath() }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            sendEffect(
                                ProfileEffect.GamificationAlbum(
                                    gender = profile.basicInfo.firstName
                                        ?: profile.basicInfo.displayName,
                                    photo = it
                                )
                            )
                        }
                } else {
                    // This branch uses medium image paths and passes the real gender and the
                    // profile id.
                    profile.photoDetails.photos.mapNotNull { it.mediumImgPath() }
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            sendEffect(
                                ProfileEffect.AlbumPhotos(
                                    it,
                                    profile.id,
                                    profile.basicInfo.gender
                                )
                            )
                        }
                }
            }
        }
    }

    /**
     * The experiment flag selects the list: featured highlights, where an absent list counts as
     * empty, or the standard highlight items. An empty list sends no effect.
     */
    private fun showHighlights() {
        val list = if (profileCardExperimentBackPort.isEnabled()) {
            profile.featuredHighlights?.items ?: emptyList()
        } else {
            profile.highlightInfo.items
        }
        if (list.isNotEmpty()) {
            sendEffect(ProfileEffect.ProfileHighlights(list, profile.id))
        }
    }

    /**
     * Maps each event to its handler: Loading sends a photo request, Initial loads options, Back
     * shows the album, Chat opens chat, Refresh shares the profile and Close emits sections.
     */
    override fun onAction(action: ProfileEvent) {
        when (action) {
            is ProfileEvent.Start -> {
                // Start must precede the other events, since it sets the type, featured flag and
                // journey that later handlers read.
                profileType = action.profileTypeConstants
                isFeatured = action.isFromProfileDetails
                eventJourney = action.eventJourney
                eventJourneyContext = MetaKey(eventJourney = eventJourney)
                // Any earlier observation is cancelled inside, so repeated Start events leave one
                // observer.
                observeProfileData(action.profileId)
            }

            ProfileEvent.Loading -> requestPhoto()
            ProfileEvent.Initial -> loadProfileOptions()
            // Only this handler checks hasProfile; it runs showAlbum on the main dispatcher.
            ProfileEvent.Back -> if (hasProfile()) viewModelScope.launch(dispatchers.main) {
                showAlbum()
            }

            ProfileEvent.Chat -> openChatOrScreeningMessage()
            ProfileEvent.Refresh -> shareProfile()
            ProfileEvent.Close -> emitSections()
            ProfileEvent.ShowHighlights -> showHighlights()
            // Builds an upgrade CTA keyed with a fixed source tag and the profile id.
            ProfileEvent.Retry -> {
                val ctaKeys = mapOf(
                    "source" to "app_photo_visibleonupgrade",
                    "profile_id" to profile.id
                )
                sendEffect(
                    ProfileEffect.Upgrade(
                        ctaKey = ctaKeys,
                    )
                )
            }

            // Shortlist, UnShortlist and Unblock submit an action string with no extra params; the
            // same string selects the confirmation message.
            ProfileEvent.Shortlist -> viewModelScope.launch(dispatchers.io) {
                val params = OptionsRepository.ProfileOptionDataHolder(profile.id, "shortlist", emptyMap(), eventJourney)
                profileOptionSelectionUseCase.submitOption(params).handleProfileActionResult("shortlist")
            }

            ProfileEvent.UnShortlist -> viewModelScope.launch(dispatchers.io) {
                val params = OptionsRepository.ProfileOptionDataHolder(profile.id, "un_shortlist", emptyMap(), eventJourney)
                profileOptionSelectionUseCase.submitOption(params).handleProfileActionResult("un_shortlist")
            }

            // Uses the member's own gender; an unmapped value defaults to MALE. A male member gets
            // the BlockHer title, and anyone else gets the BlockHim title.
            ProfileEvent.BlockProfile -> viewModelScope.launch {
                val gender = toGenderEnum(memberRepository.getGender2()) ?: GenderEnum.MALE
                val title = if (gender == GenderEnum.MALE) {
                    profileLabelProvider.get(IProfileLabelProvider.Label.BlockHerTitle)
                } else {
                    profileLabelProvider.get(IProfileLabelProvider.Label.BlockHimTitle)
                }
                sendEffect(ProfileEffect.BlockConfirmation(title))
            }

            is ProfileEvent.BlockProfileConfirmed -> {
                // When misuse is reported, the block meta opens the action flow instead of
                // submitting; otherwise the block is submitted directly with that meta as params.
                if (action.isReportMisused) {
                    val meta = ProfileActionMetaBuilder.blockMeta(
                        ProfileActionMetaParams(profile.basicInfo.displayName)
                    )
                    sendEffect(ProfileEffect.OpenActionFlow(meta, profile.id))
                } else {
                    viewModelScope.launch(dispatchers.io) {
                        val id = profile.id
                        val meta = ProfileActionMetaBuilder.blockMeta(
                            ProfileActionMetaParams(profile.basicInfo.displayName)
                        )
                        val params = OptionsRepository.ProfileOptionDataHolder(id, "block", meta, eventJourney)
                        profileOptionSelectionUseCase.submitOption(params).handleProfileActionResult("block")
                    }
                }
            }

            ProfileEvent.Unblock -> viewModelScope.launch(dispatchers.io) {
                val params = OptionsRepository.ProfileOptionDataHolder(profile.id, "unblock", emptyMap(), eventJourney)
                profileOptionSelectionUseCase.submitOption(params).handleProfileActionResult("unblock")
            }

            // Pause calls start on the task; all three do nothing while profileOptionTask is null.
            ProfileEvent.Pause -> profileOptionTask?.start()
            ProfileEvent.Cancel -> profileOptionTask?.cancel()
            ProfileEvent.Complete -> profileOptionTask?.complete()

            is ProfileEvent.OpenReport -> {
                // Reporting here only opens the flow; the submission itself is handled by
                // SubmitReportProfile.
                val meta = ProfileActionMetaBuilder.reportMeta(
                    ProfileActionMetaParams(profile.basicInfo.displayName)
                )
                sendEffect(ProfileEffect.OpenActionFlow(meta, profile.id))
            }

            is ProfileEvent.CtaActionResponse -> viewModelScope.launch(dispatchers.io) {
                val isMatches = profileType == ProfileTypeConstants.matches
                val isFemale = toGenderEnum(memberRepository.getGender2()) == GenderEnum.FEMALE
                // Connection changes are only recorded for matches seen by a female member
                if (isMatches && isFemale) {
                    // Connect, super connect and accept hide the profile, cancel shows it again,
                    // and other actions change nothing.
                    when (action.ctaAction) {
                        CtaAction.CONNECT, CtaAction.SUPER_CONNECT, CtaAction.ACCEPT ->
                            connectedItemRepositoryBackPort.hideProfile(profile.id)

                        CtaAction.CANCEL ->
                            connectedItemRepositoryBackPort.showProfile(profile.id)

                        else -> Unit
                    }
                }
            }

            // Observation stays stopped until another Start.
            ProfileEvent.StopObserving -> cancelProfileObserver()

            is ProfileEvent.SubmitReportProfile -> viewModelScope.launch(dispatchers.io) {
                // Unlike the other submissions, report carries the caller's params and file data.
                val params = OptionsRepository.ProfileOptionDataHolder(
                    profile.id,
                    "report",
                    action.params,
                    eventJourney,
                    action.fileData
                )
                profileOptionSelectionUseCase.submitOption(params).handleProfileActionResult("report")
            }

            else -> Unit
        }
    }

    /**
     * Needs the option provider from a relationship emission; the options are tracked before being
     * sent to the view.
     */
    private fun loadProfileOptions() {
        val options = profileOptionUseCase.getOptions()
        trackProfileOptions(options)
        sendEffect(ProfileEffect.ProfileOptions(options))
    }

    /**
     * Delegates straight to updateState, so every state change here goes through BaseViewModel.
     */
    override fun setState(state: ProfileOptionData) {
        updateState(state)
    }

    private fun hasProfile(): Boolean {
        // Checks the lateinit backing field without reading it, so it cannot throw the
        // uninitialized access exception.
        return ::profile.isInitialized
    }

    /**
     * The relationship stream is outer: each value first rebuilds the option providers, then
     * flatMapLatest cancels the previous profile stream and starts a new one, so Loaded states use
     * providers built from the latest relationship.
     */
    private fun observeProfileData(profileId: String) {
        observeProfileJob?.cancel()
        observeProfileJob = viewModelScope.launch(dispatchers.io) {
            profileFlow(profileId)
                .onEach { updateRelationshipModel(it) }
                .flatMapLatest { relationshipFlow(profileId) }
                .collect { emitProfileState(it, profileId) }
        }
    }

    private fun updateRelationshipModel(relationshipCtaData: RelationshipCtaData) {
        // All three are replaced together, so submission and option listing share one relationship
        // model.
        relationshipModel = CtaRelationshipModel(relationshipCtaData)
        profileOptionSelectionUseCase = profileOptionSelectionUseCaseFactory.create(relationshipModel)
        profileOptionUseCase = profileOptionUseCaseFactory.createOptionsProvider(relationshipModel)
    }


    /**
     * The reference stays set; cancelling the already cancelled job on a later Start has no
     * effect.
     */
    private fun cancelProfileObserver() {
        observeProfileJob?.cancel()
    }

    /**
     * Premium members get a chat meta map; everyone else sees a screening message with an empty
     * title.
     */
    private fun openChatOrScreeningMessage() {
        val userMember = memberRepository.isPremiumUser()
        if (userMember) {
            val chatMeta = buildMap {
                put("memberlogin", profile.account.memberlogin)
                // The image path key is added only when a visible photo has a path, and the last
                // online text defaults to empty.
                profile.photoDetails.findVisiblePhoto()?.imgPath()?.let { put("ImagePathForChat", it) }
                put("LastOnlineStatus", profile.chatDetails.lastOnlineText ?: "")
                put("ImageStatusForChat", profile.photoDetails.photoStatus.name)
                put("ChatStatus", profile.chatDetails.getChatStatus().toString())
                put("display_name", profile.basicInfo.displayName)
            }
            sendEffect(ProfileEffect.ChatMeta(chatMeta))
        } else {
            sendEffect(
                ProfileEffect.ShowMessage(
                    title = "",
                    message = profileLabelProvider.get(IProfileLabelProvider.Label.VarChatAfterScreening)
                )
            )
        }
    }

    // Shows the confirmation for a successful action, or the server's error message when it has one
    private fun ApiResult<JsonObject>.handleProfileActionResult(profileAction: String) {
        // Success sends a confirmation only when profileActionMessages has text for the action
        // string; a null lookup sends nothing.
        when (this) {
            is SuccessResult -> {
                profileActionMessages.messageFor(profileAction)?.let {
                    sendEffect(
                        ProfileEffect.ProfileActionMessage(
                            message = it,
                            action = profileAction
                        )
                    )
                }
            }

            is ApiError, is ApiException -> {
                // Errors and exceptions both read serverError; a missing error or a null or blank
                // message is dropped.
                val error = serverError()?.error
                error?.takeUnless { it.message.isNullOrBlank() }?.let {
                    // The not-null assertion holds because the blank check above excludes null.
                    sendEffect(ProfileEffect.ShowMessage(it.header, it.message!!))
                }
            }

            is LoadingResource -> Unit
            else -> Unit
        }
    }

}
