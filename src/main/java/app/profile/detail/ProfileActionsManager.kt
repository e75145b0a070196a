/*
 * Turns profile-page events into results for the UI. Shortlist, unshortlist, block, unblock and
 * report go through an options repository, while photo requests, sharing, albums and chat use
 * their own collaborators. bindToProfileId must finish before processAction handles any event that
 * reads the lateinit fields: it takes the first relationship value for the profile, builds the
 * option provider and selection repository from it, and stores the profile type and meta key.
 * Every submitted option passes through toActionResult, which publishes the outcome, paired with
 * the profile id, on a state flow before mapping it to a message or an error. The remaining public
 * helpers are stateless checks on whether a profile or its photos are unavailable.
 */
package app.profile.detail

import app.engagement.message.ProfileActionMessages
import apiresult.ApiError
import apiresult.ApiException
import apiresult.ApiResult
import apiresult.LoadingResource
import apiresult.SuccessResult
import app.photorequest.AlbumGamification
import app.photorequest.DialogVisibilityChecker
import app.photorequest.ProfileSummaryRepository
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import app.profile.cache2.ProfileVisibilityPort
import dispatchers.AppCoroutineDispatchers
import app.tracking.EventJourney
import app.tracking.MetaKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject
import app.member.profile.MemberRepository
import optionfilter.filterOptions
import photoalbum.PhotoAlbumPremiumisationUseCase
import calltoaction.PhotoRequestUseCase
import calltoaction.PhotoRequestResponse
import app.profileaction.ProfileActionMetaBuilder
import profileaction.ProfileActionResult
import app.profileaction.ProfileEvent
import app.profileaction.ProfileActionMetaParams
import app.profileoptions.CtaOptionsFactory
import app.profileoptions.CtaRelationshipModel
import app.profileoptions.OptionsProvider
import app.profileoptions.OptionsProviderFactory
import app.profileoptions.OptionsRepository
import app.profileoptions.RelationShipModel
import app.relationship.RelationshipRepository
import app.member.state.RelationshipCtaData

/**
 * Holds per-profile state only after bindToProfileId. Binding again replaces that state, so one
 * instance serves one bound profile at a time.
 */
class ProfileActionsManager(
    private val profileOptionUseCaseFactory: OptionsProviderFactory,
    private val photoRequestUseCase: PhotoRequestUseCase,
    private val profileLabelProvider: IProfileLabelProvider,
    private val albumGamificationBackPort: AlbumGamification,
    private val shareProfileRepository: ProfileSummaryRepository,
    private val profileCardExperimentBackPort: DialogVisibilityChecker,
    private val profileOptionSelectionUseCaseFactory: CtaOptionsFactory,
    private val memberRepository: MemberRepository,
    private val connectedItemRepositoryBackPort: ProfileVisibilityPort,
    private val profileActionMessages: ProfileActionMessages,
    private val relationshipRepository: RelationshipRepository,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val photoAlbumPremiumisationUseCase: PhotoAlbumPremiumisationUseCase
) {

    /**
     * This field and the four below are set only in bindToProfileId. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var profileOptionUseCase: OptionsProvider
    private lateinit var profileOptionSelectionUseCase: OptionsRepository
    private lateinit var relationshipModel: RelationShipModel
    private lateinit var profileTypeConstants: ProfileTypeConstants
    private lateinit var metaKey: MetaKey
    /**
     * Starts as null and keeps only the latest submitted outcome. As a StateFlow, it does not
     * re-emit a value equal to the current one.
     */
    private val profileActionResults: MutableStateFlow<Pair<ProfileId, ApiResult<String>>?> =
        MutableStateFlow<Pair<ProfileId, ApiResult<String>>?>(null)

    /**
     * The isInitialized check lets this return false before binding, instead of throwing on the
     * lateinit field.
     */
    fun hasProfileOptions(): Boolean =
        if (::profileOptionUseCase.isInitialized) profileOptionUseCase.hasOptions() else false

    suspend fun bindToProfileId(
        profile: ProfileId,
        profileTypeConstants: ProfileTypeConstants,
        metaKey: MetaKey
    ) {
        // first() suspends until the repository emits once and takes only that snapshot. Later
        // relationship changes are not picked up until this method is called again.
        val model = CtaRelationshipModel(relationshipFlow(profile.id).first())
        relationshipModel = model
        // The selection repository and the options provider are both built from the same
        // relationship model, so the options shown and the submissions agree.
        profileOptionSelectionUseCase = profileOptionSelectionUseCaseFactory.create(model)
        profileOptionUseCase = profileOptionUseCaseFactory.createOptionsProvider(relationshipModel)
        // The qualified this is needed because the parameters shadow the fields of the same name.
        this@ProfileActionsManager.profileTypeConstants = profileTypeConstants
        this@ProfileActionsManager.metaKey = metaKey
    }

    /**
     * Exposes a read-only view, so only toActionResult can write outcomes.
     */
    fun observeProfileActionResults(): Flow<Pair<ProfileId, ApiResult<String>>?> =
        profileActionResults.asStateFlow()

    fun isPremiumUser(): Boolean {
        return memberRepository.isPremiumUser()
    }

    private fun relationshipFlow(profileId: String): Flow<RelationshipCtaData> {
        return relationshipRepository.observeRelationship(profileId)
    }

    /**
     * Maps each event to at most one result; null means the UI has nothing to show. Branches that
     * call requireNotNull throw IllegalArgumentException when the bound meta key has no event
     * journey.
     */
    suspend fun processAction(
        action: ProfileEvent,
        profile: ProfileDto
    ): ProfileActionResult? {
        return when (action) {
            is ProfileEvent.Track -> {
                null
            }
            ProfileEvent.Loading -> {
                // Loading sends a photo request for this profile.
                requestPhoto(profile, requireNotNull(metaKey.eventJourney))
            }
            ProfileEvent.Info -> {
                buildOptionsList(profile)
            }
            ProfileEvent.BlockProfile -> {
                showAlbum(profile)
            }
            ProfileEvent.Dismiss -> {
                addToShortList(profile, requireNotNull(metaKey.eventJourney))
            }
            ProfileEvent.Retry -> {
                unShortList(profile, requireNotNull(metaKey.eventJourney))
            }
            ProfileEvent.Cancel -> {
                // Picks the title from the member's gender, derived from getReferralCode. A null
                // result counts as MALE and gives the "her" title; any other value gives the "him"
                // title.
                ProfileActionResult.BlockTitle(
                    if ((toGenderEnum(memberRepository.getReferralCode()) ?: GenderEnum.MALE) == GenderEnum.MALE) {
                        profileLabelProvider.get(IProfileLabelProvider.Label.BlockHerTitle)
                    } else {
                        profileLabelProvider.get(IProfileLabelProvider.Label.BlockHimTitle)
                    }
                )
            }
            ProfileEvent.Failure -> {
                chatAction(profile)
            }
            ProfileEvent.NoOp -> {
                shareProfile(profile)
            }
            ProfileEvent.Unblock -> {
                sectionsResult(profile)
            }
            ProfileEvent.Tap -> {
                profileExtras(profile)
            }
            ProfileEvent.Back -> {
                unBlockProfile(profile, requireNotNull(metaKey.eventJourney))
            }
            ProfileEvent.Close,
            ProfileEvent.Collapse,
            ProfileEvent.Expand -> {
                null
            }
            is ProfileEvent.OpenReport -> {
                // Only prepares the report comment parameters. The report itself is submitted on
                // SubmitReportProfile.
                ProfileActionResult.BlockedProfileName(
                    ProfileActionMetaBuilder.reportMeta(
                        ProfileActionMetaParams(profile.basicInfo.displayName)
                    ), profile.id
                )
            }
            is ProfileEvent.SubmitReportProfile -> {
                reportProfile(
                    profile,
                    requireNotNull(metaKey.eventJourney),
                    action.params,
                    action.fileData
                )
            }
            ProfileEvent.Initial -> {
                // The source value is fixed, and only the profile id changes between calls.
                ProfileActionResult.Upgrade(
                    mapOf(
                        "source" to "app_photo_visibleonupgrade",
                        "profile_id" to profile.id
                    )
                )
            }
            is ProfileEvent.CtaActionResponse -> {
                // Runs only for its visibility side effect, so this branch always returns null.
                ctaActionResponse(profile, profileTypeConstants, action)
                null
            }

            is ProfileEvent.BlockProfileConfirmed -> {
                // When isReportMisused is true, nothing is submitted: only block metadata is
                // returned. Otherwise the block is sent through the options repository.
                if (action.isReportMisused) {
                    ProfileActionResult.BlockedProfileName(
                        ProfileActionMetaBuilder.blockMeta(
                            ProfileActionMetaParams(profile.basicInfo.displayName)
                        ), profile.id
                    )
                } else {
                    blockProfile(profile, requireNotNull(metaKey.eventJourney))
                }
            }
            ProfileEvent.Refresh -> {
                null
            }
            // The card's own events (chat, shortlist, highlights ...) give no page result.
            else -> null
        }
    }

    /**
     * Changes local profile visibility only for the matches profile type and only when the member
     * resolves to FEMALE. For example, CANCEL shows the profile again, while CONNECT,
     * SUPER_CONNECT or ACCEPT hide it.
     */
    private suspend fun ctaActionResponse(
        profile: ProfileDto,
        profileTypeConstants: ProfileTypeConstants,
        action: ProfileEvent.CtaActionResponse
    ) {
        // The member's gender is looked up even when the profile type is not matches.
        if ((profileTypeConstants == ProfileTypeConstants.matches) and
            (toGenderEnum(memberRepository.getReferralCode()) == GenderEnum.FEMALE)
        ) {
            when (action.ctaAction) {
                CtaAction.CANCEL -> {
                    connectedItemRepositoryBackPort.showProfile(profile.id)
                }
                CtaAction.CONNECT,
                CtaAction.SUPER_CONNECT,
                CtaAction.ACCEPT -> {
                    connectedItemRepositoryBackPort.hideProfile(profile.id)
                }
                else -> {
                    //No need to handle
                }
            }
        }
    }

    private fun toActionResult(
        result: ApiResult<JsonObject>,
        profileId: String,
        profileAction: String
    ): ProfileActionResult? {
        // The outcome is published before mapping, so observers also see errors and loading states
        // that return null below. result.map replaces the JSON payload with the action name, for
        // example "shortlist".
        profileActionResults.value = Pair(ProfileId(profileId), result.map { profileAction })
        return when (result) {
            is SuccessResult -> {
                // A success with no configured message for this action gives null, even though the
                // flow above already carries the success.
                profileActionMessages.successMessage(profileAction)?.let {
                    ProfileActionResult.Success(it, profileAction)
                }
            }

            is ApiError,
            is ApiException -> {
                // An error is surfaced only when its message is not blank; the header is passed
                // through unchanged.
                result.errorOrNull()?.error?.let {
                    if (!it.message.isNullOrBlank()) {
                        ProfileActionResult.ShowError(it.header, it.message!!)
                    } else null
                }
            }

            is LoadingResource -> {
                null
            }
        }
    }

    private fun chatAction(
        profile: ProfileDto
    ): ProfileActionResult {
        // Members who are not premium get an error with an empty header instead of the chat payload.
        return if (memberRepository.isPremiumUser()) {
            ProfileActionResult.ChatAction(
                buildMap {
                    put("memberlogin", profile.accountInfo.memberlogin)
                    // The chat image key is left out entirely when there is no visible photo or no
                    // chat path. The last online status falls back to an empty string.
                    profile.photoDetails.findVisiblePhoto()?.imgPath()?.let {
                        put("ImagePathForChat", it)
                    }
                    put("LastOnlineStatus", profile.chatDetails.lastOnlineText ?: "")
                    put("ImageStatusForChat", profile.photoDetails.photoStatus.name)
                    // The status is stored as its toString form, because the map holds strings.
                    put("ChatStatus", profile.chatDetails.getChatStatus().toString())
                    put("display_name", profile.basicInfo.displayName)
                }
            )
        } else {
            ProfileActionResult.ShowError(
                "",
                profileLabelProvider.get(IProfileLabelProvider.Label.VarChatAfterScreening)
            )
        }
    }

    private fun profileExtras(
        profile: ProfileDto
    ): ProfileActionResult.ProfileExtras? {
        // The dialog-visibility checker decides the source. When enabled, missing featured
        // highlights become an empty list, which makes this return null.
        val photos = if (profileCardExperimentBackPort.isEnabled()) {
            profile.featuredHighlights?.items ?: emptyList()
        } else {
            profile.highlightInfo.items
        }
        return if (photos.isNotEmpty()) {
            ProfileActionResult.ProfileExtras(photos, profile.id)
        } else null
    }


    private fun sectionsResult(
        profile: ProfileDto
    ): ProfileActionResult.SectionsResult? {

        // Uses only the first section whose data matches and drops entries with null values. The
        // result is null when no section matches.
        val sections = profile.sections.firstOrNull { it.isMatchingData() }?.data?.mapNotNull {
            it.value
        }
        // Returns null for both no matching section and a section with no values, so the UI never
        // gets an empty sections result.
        return if (!sections.isNullOrEmpty()) {
            ProfileActionResult.SectionsResult(
                profile.basicInfo.username,
                sections,
                profile.id,
                memberRepository.getLocale(),
                profile.photoDetails.findVisiblePhoto()?.imgPath()
            )
        } else null
    }

    private suspend fun unShortList(
        profile: ProfileDto,
        eventJourney: EventJourney
    ): ProfileActionResult? {
        // The unshortlist, shortlist and unblock helpers differ only in the action string. That
        // string is both the submitted actionType and the name used to look up the success
        // message, so keep the two in step.
        val profileOption = OptionsRepository.ProfileOptionDataHolder(
            profileId = profile.id,
            actionType = "un_shortlist",
            bundle = emptyMap(),
            eventJourney = eventJourney
        )
        return toActionResult(
            profileOptionSelectionUseCase.submitOption(profileOption),
            profile.id,
            "un_shortlist"
        )
    }

    private suspend fun addToShortList(
        profile: ProfileDto,
        eventJourney: EventJourney
    ): ProfileActionResult? {
        val profileOption = OptionsRepository.ProfileOptionDataHolder(
            profileId = profile.id,
            actionType = "shortlist",
            bundle = emptyMap(),
            eventJourney = eventJourney
        )
        return toActionResult(
            profileOptionSelectionUseCase.submitOption(profileOption),
            profile.id,
            "shortlist"
        )
    }

    private suspend fun unBlockProfile(
        profile: ProfileDto,
        eventJourney: EventJourney
    ): ProfileActionResult? {
        val profileOption = OptionsRepository.ProfileOptionDataHolder(
            profileId = profile.id,
            actionType = "unblock",
            bundle = emptyMap(),
            eventJourney = eventJourney
        )
        return toActionResult(
            profileOptionSelectionUseCase.submitOption(profileOption),
            profile.id,
            "unblock"
        )
    }

    private suspend fun reportProfile(
        profile: ProfileDto,
        eventJourney: EventJourney,
        params: Map<String, String>,
        fileData: List<String>
    ): ProfileActionResult? {
        // Only report submissions carry caller-supplied params and attached file data in the
        // holder.
        val profileOption = OptionsRepository.ProfileOptionDataHolder(
            profileId = profile.id,
            actionType = "report",
            bundle = params,
            eventJourney = eventJourney,
            fileData = fileData
        )
        return toActionResult(
            profileOptionSelectionUseCase.submitOption(profileOption),
            profile.id,
            "report"
        )
    }

    private suspend fun requestPhoto(
        profile: ProfileDto,
        eventJourney: EventJourney
    ): ProfileActionResult? {
        // A null response from the photo request use case gives a null result. When the response
        // is successful, that branch wins even if an error is also set.
        return photoRequestUseCase.sendPhotoRequest(profile.id, eventJourney)?.let {
            when {
                it.success -> ProfileActionResult.PhotoRequestSent(
                    summary = if (profile.basicInfo.isMale)
                        profileLabelProvider.get(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgMale)
                            .replace("||name||", profile.basicInfo.displayName)
                    else
                        profileLabelProvider.get(IProfileLabelProvider.Label.VarPhotoRequestSentToMsgFemale)
                            .replace("||name||", profile.basicInfo.displayName),
                    title = profileLabelProvider.get(IProfileLabelProvider.Label.VarPhotoRequestSentTitle),
                    profileId = profile.id
                )

                it.error != null -> {
                    // Errors with a blank message give null, so nothing is shown.
                    if (!it.error?.message.isNullOrBlank()) {

                        // The insufficient-premium-star code becomes a call-to-action dialog that
                        // carries the event referrer and location. Every other code becomes a
                        // plain error.
                        if (it.error?.code == PhotoRequestResponse.INSUFFICIENT_PREMIUM_STAR.value) {
                            ProfileActionResult.ShowCtaDialog(
                                it.error!!.title,
                                it.error!!.message,
                                mapOf("evt_ref" to eventJourney.eventReferrer, "evt_loc" to eventJourney.eventLocation)
                            )
                        } else {
                            ProfileActionResult.ShowError(
                                it.error!!.title,
                                it.error!!.message
                            )
                        }

                    } else null
                }

                else -> {
                    null
                }
            }
        }
    }

    private suspend fun shareProfile(
        profile: ProfileDto
    ): ProfileActionResult.ShareText? {
        // Only a successful summary with a non-empty URL produces share text. Every failure,
        // loading state or empty URL gives null.
        return when (val result =
            shareProfileRepository.fetchProfileSummary(profile.id)) {
            is SuccessResult -> {
                result.data.url().takeIf {
                    it.isNotEmpty()
                }?.let {
                    "Check out this profile of ${profile.basicInfo.displayName} on Matchmaker.example : $it"
                }?.let {
                    ProfileActionResult.ShareText(it)
                }
            }
            is ApiError -> null
            is ApiException -> null
            is LoadingResource -> null
        }
    }

    private suspend fun showAlbum(
        profile: ProfileDto
    ): ProfileActionResult? {
        // Profiles whose photos are not visible always yield null. Photos missing the needed URL are dropped,
        // and if none remain the result is null.
        return if (profile.photoDetails.isPhotoVisible) {
            // Premiumisation takes priority over gamification. In this branch the dialog check is
            // not made at all.
            if (photoAlbumPremiumisationUseCase.isEnabled()) {
                profile.photoDetails.photos.mapNotNull {
                    it.imgPath()
                }.takeUnless { it.isEmpty() }?.let {
                    ProfileActionResult.ShowAlbum(
                        profile.basicInfo.firstName ?: profile.basicInfo.displayName,
                        it
                    )
                }
            } else {
                when {
                    // The gamified and plain album variants both use full image paths; only the
                    // non-gamified branch below uses medium paths.
                    albumGamificationBackPort.shouldShowGamificationDialog() -> {
                        profile.photoDetails.photos
                            .mapNotNull {
                                it.imgPath()
                            }
                            .takeUnless {
                                it.isEmpty()
                            }
                            ?.let {
                                ProfileActionResult.ShowAlbumGamified(
                                    profile.basicInfo.firstName ?: profile.basicInfo.displayName,
                                    it
                                )
                            }
                    }
                    else -> {
                        // Photos without a medium path are dropped. The non-gamified result
                        // carries the profile id and username rather than a name.
                        profile.photoDetails.photos.mapNotNull {
                            it.mediumImgPath()
                        }.takeUnless { data -> data.isEmpty() }
                            ?.let { data ->
                                ProfileActionResult.ShowAlbumNotGamified(
                                    photos = data,
                                    profileId = profile.id,
                                    username = profile.basicInfo.username
                                )
                            }
                    }
                }
            }
        } else null
    }

    private fun buildOptionsList(
        profile: ProfileDto
    ): ProfileActionResult.Options {

        // Options come from the provider built in bindToProfileId, so calling this before binding
        // throws.
        return profileOptionUseCase.getOptions().let {
            filterOptions(it, profile)
            ProfileActionResult.Options(it)
        }
    }

    private suspend fun blockProfile(
        profile: ProfileDto,
        eventJourney: EventJourney
    ): ProfileActionResult? {
        // The bundle uses the same blockMeta as the misused-report branch, but here the block is
        // actually submitted.
        val blockOptionData = OptionsRepository.ProfileOptionDataHolder(
            profileId = profile.id,
            actionType = "block",
            bundle = ProfileActionMetaBuilder.blockMeta(ProfileActionMetaParams(profile.basicInfo.displayName)),
            eventJourney = eventJourney
        )
        return toActionResult(
            profileOptionSelectionUseCase.submitOption(blockOptionData),
            profile.id,
            "block"
        )
    }

    fun isProfileUnavailable(profile: ProfileDto): Boolean {
        // Upper-casing the status first makes the match ignore case. For example, "profile_hidden"
        // counts as unavailable.
        return profile.relationshipActions.contactStatus.uppercase() in arrayOf(
            "PROFILE_DECLINED",
            "PROFILE_HIDDEN",
            "MEMBER_BLOCKED",
            "PROFILE_CANCELLED"
        )
    }

    fun isPhotoUnavailable(
        profile: ProfileDto
    ): Boolean {
        // Only these three photo statuses count as unavailable; every other status, including any
        // added later, gives false.
        return when (profile.photoDetails.photoStatus) {
            PhotoStatus.PHOTO_REQUEST,
            PhotoStatus.COMING_SOON,
            PhotoStatus.PHOTO_REQUEST_SENT -> true
            else -> false
        }
    }
}
