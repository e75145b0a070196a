/*
 * Turns one profile-menu action into calls on the profile options service, then keeps local
 * profile state and analytics in step with the result. submitOption reads the action string,
 * profile id, bundle, files and event journey from its holder and branches on the action; each
 * branch builds a ProfileOptionData2 and a MetaKey and sends them through ProfileOptionsService.
 * After a successful report, block or unblock, the profile type may be removed from the
 * repository, the count listener is told of the change and the action is tracked. A report with
 * files also starts an upload that runs apart from the call and is not awaited.
 */
package app.profileoptions

import tracking.Tracker
import dispatchers.AppCoroutineDispatchers2
import error.ErrorDetails
import apiresult.ApiError
import apiresult.ApiResult
import apiresult.SuccessResult
import app.profile.feed.PhotoUploader
import app.profile.options.LabelProvider
import app.profile.options.ListId
import app.profile.options.ProfileOptionDataHolder
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileOptionData2
import app.profile.options.ProfileOptionsService
import app.profile.options.ProfileTypeListener
import app.tracking.EventJourney
import app.tracking.MetaKey
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject

/**
 * Handles the option a user picks from a profile's menu.
 */

class ProfileOptionSelectionUseCase(
    private val profileOptionRepository: ProfileOptionsService,
    private val shortListIDBackPort: LabelProvider,
    private val optionBasedProfileRemovalCondition: ProfileRemovalCondition,
    private val countRepositoryBackPort: ProfileTypeListener,
    private val relationShipModel: RelationShipModel,
    private val profileRepository: ProfileRepository,
    private val tracker: Tracker,
    private val uploadReportMisuseFiles: PhotoUploader,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2
) : OptionsRepository{

    /**
     * Entry point of profile options
     */
    override suspend fun submitOption(data: OptionsRepository.ProfileOptionDataHolder): ApiResult<JsonObject> {
        val options = data.actionType
        val profileId = data.profileId
        val bundle = data.bundle
        val event = data.eventJourney
        val files = data.fileData
        // The profile type comes from the event journey, not from the data holder itself.
        val profileType = data.eventJourney.profileType

        when (options) {
            "shortlist" -> {
                // Shortlisting sends a single list id, taken from the label provider's title,
                // together with the profile id; the flag true passed below means add.
                var profileData : ProfileOptionData2 = ProfileOptionData2(
                    profileId = profileId,
                    profileType = profileType,
                    listIds = listOf(ListId(shortListIDBackPort.getTitle())), status = "shortlisted"
                )

                val metaKey = MetaKey(
                    profileId,
                    event
                )

                return  profileOptionRepository.updateShortlistStatus(
                    ProfileOptionDataHolder(
                       metaKey , profileData
                    ), true)

            }
            "un_shortlist" -> {
               // Un-shortlisting uses the singular listId and a pids list instead of profileId and
               // listIds, and still sends status "shortlisted"; the flag false passed below marks
               // the removal.
               var profileData : ProfileOptionData2 = ProfileOptionData2(
                    listId = shortListIDBackPort.getTitle(),
                    pids = listOf(profileId), status = "shortlisted",
                    profileType = profileType
                )

                val metaKey = MetaKey(
                    profileId,
                    event
                )

                return profileOptionRepository.updateShortlistStatus(
                    ProfileOptionDataHolder(
                        metaKey , profileData
                    ), false)

            }
            "report" -> {
                val message = bundle?.get("message")
                val category = bundle?.get("category")
                // The from_action bundle value is passed through toReportMisuseEvent before it
                // goes into the MetaKey.
                val fromAction = toReportMisuseEvent(bundle?.get("from_action"))
                // With no bundle or no category this becomes "Member Misuse -null", because string
                // templates print null.
                val actionOption = "Member Misuse -$category"

                val profileData = ProfileOptionData2(
                    profileId = profileId, profileType = profileType, title = actionOption,
                    message = message, status = "blocked", listIds = listOf()
                )
                val metaKey = MetaKey(
                    profileId,  event, "", fromAction
                )
                val reportMisuseApiRespone = profileOptionRepository.fetchMisuseInfo(
                    ProfileOptionDataHolder(metaKey, profileData))
                // Any non-success result stops the report here, so nothing is uploaded, changed or
                // tracked; map re-types it to the JsonObject result this method returns.
                if(reportMisuseApiRespone !is SuccessResult) return reportMisuseApiRespone.map { JsonObject(emptyMap()) }
                val filesToUpload = arrayListOf<UploadablePhoto>()

                // Each attached file path becomes one UploadablePhoto tagged as coming from the
                // gallery, with the referrer and location of the current journey.
                files?.forEach { filePath ->
                    filesToUpload.add(
                        UploadablePhoto(
                            filePath = filePath,
                            eventSource = "Gallery",
                            eventReferrer = event.eventReferrer,
                            eventLocation = event.eventLocation
                        )
                    )
                }
                if (filesToUpload.isNotEmpty()) {
                    // The upload runs on GlobalScope with the IO dispatcher, so submitOption
                    // returns before it ends and nothing here sees its outcome.
                    GlobalScope.launch(appCoroutineDispatchers.io()) {
                        // file upload
                        val filePathResponseList = uploadReportMisuseFiles.uploadPhotos(filesToUpload)
                        val fileDomainInfo = uploadReportMisuseFiles.getAttachmentBaseUrl()
                        var filePaths = ""
                        filePathResponseList?.forEach {
                            // One line is built per uploaded file, for example base "h/" and paths
                            // "a.jpg" and "b.jpg" give "<br>h/a.jpg<br>h/b.jpg".
                            filePaths += "<br>$fileDomainInfo${it.filePath}"
                        }
                        // The smart cast from the early return still holds inside the lambda
                        // because reportMisuseApiRespone is a local val, so the help-desk id can
                        // be read straight from the success data.
                        val helpDeskId = reportMisuseApiRespone.data.data.helpDeskId
                        val reportMisuseProfileData = profileData.copy(
                            helpDeskId = helpDeskId.toString(),
                            filePathsString = filePaths)
                        // A second request sends the report again, now with the help-desk id and
                        // the file links added.
                        profileOptionRepository.fetchProfileOptions(
                            ProfileOptionDataHolder(metaKey, reportMisuseProfileData)
                        )
                    }
                }

                // data is null unless the profile id is non-blank and the type is set, which makes
                // the !! calls below hold.
                val data = profileData.takeIf { profileData.profileId.isNullOrBlank().not() && profileData.profileType != null }
                data?.let {
                    if (optionBasedProfileRemovalCondition.isRemovableOnAction(
                            it.profileType!!, options)) {
                        // The profile is removed only under its own type, and only when the
                        // removal condition allows it for this action.
                        profileRepository.updateProfileTypes(it.profileId!!, listOf(it.profileType))
                    }
                    // The count listener is told of the change whether or not the profile was
                    // removed.
                    countRepositoryBackPort.onProfileTypeChanged(it.profileType)
                }
               trackProfileOption(options, profileId, event)
                return reportMisuseApiRespone.map { JsonObject(emptyMap()) }
            }
            "block" -> {
                // orEmpty yields "" when the bundle or the key is missing, unlike the report
                // branch, which keeps null.
                val fromAction = bundle?.get("from_action").orEmpty()
                val profileData = ProfileOptionData2(profileId = profileId, status = "blocked",
                    listIds = listOf(), profileType = profileType)
                val metaKey = MetaKey(
                    profileId,
                    event,
                    "",
                    fromAction
                )

                val apiRequest =
                    profileOptionRepository.updateBlockStatus(
                        ProfileOptionDataHolder(
                            metaKey,
                           profileData
                        ), true
                    )
                // A failed block changes no local state and tracks nothing; the result is returned
                // either way.
                when (apiRequest) {
                    is SuccessResult -> {
                        val data = profileData.takeIf { profileData.profileId.isNullOrBlank().not() && profileData.profileType != null }
                        data?.let {
                            if (optionBasedProfileRemovalCondition.isRemovableOnAction(it.profileType!!, options)) {
                                profileRepository.updateProfileTypes(it.profileId!!, listOf(it.profileType))
                            }
                            countRepositoryBackPort.onProfileTypeChanged(it.profileType)
                        }
                        trackProfileOption(options, profileId, event)
                    }
                    else -> { /* no op */
                    }
                }
                return apiRequest
            }

            "unblock" -> {
                // Unblocking is allowed only when the relationship model permits it; otherwise no
                // request is sent.
                if (relationShipModel.canUnblock()) {
                    val profileData = ProfileOptionData2(
                        status = "blocked",
                        pids = listOf(profileId), profileType = profileType)
                    val metaKey = MetaKey(
                        profileId,
                        event
                    )

                    val apiRequest =
                        profileOptionRepository.updateBlockStatus(
                            ProfileOptionDataHolder(
                                metaKey, profileData
                            ), false)

                    when (apiRequest) {
                        is SuccessResult -> {
                            // This data has no profileId, so the check uses the first pid, which
                            // always holds the given profile id here.
                            val data = profileData.takeIf { profileData.pids?.get(0).isNullOrBlank().not() && profileData.profileType != null }
                            data?.let {
                                if (optionBasedProfileRemovalCondition.isRemovableOnAction(it.profileType!!, options)) {
                                    // profileId is null for this data, so the first pid is the id
                                    // that is actually used; "" is reached only if pids were
                                    // missing.
                                    profileRepository.updateProfileTypes(it.profileId ?: it.pids?.get(0) ?: "", listOf(it.profileType))
                                }
                                countRepositoryBackPort.onProfileTypeChanged(it.profileType)
                            }
                            trackProfileOption(options, profileId, event)
                        }
                        else -> { /* no op */
                        }
                    }
                    return apiRequest
                } else {
                    // built but not attached to the returned error
                    ErrorDetails(
                        message = "Member can be unblocked only after 48 hours",
                        title = "Oops!!")
                    // This is the same code 0 that an unknown action returns, so a caller cannot
                    // tell the two cases apart by code.
                    return ApiError(code = 0)
                }

            }

            else -> {
                // when options not found, simply return error
                return ApiError(code = 0)
            }

        }

    }

    /**
     * Tracking is called only after a successful report, block or unblock; shortlist actions are
     * never tracked.
     */
    private suspend fun trackProfileOption(action: String?, profileId: String, event: EventJourney) {
        val eventInfoMap = mapOf(
            "profile_id" to profileId,
            "action" to action,
            "event_type" to TrackableEvent.profile_options.toString()
        )

        // When the journey's extra params use the same keys, they replace profile_id, action or
        // event_type, because the right-hand map wins in Kotlin's map plus.
        tracker.invoke(eventInfoMap + event.extraParams)
    }

    companion object
}
