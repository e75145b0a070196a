/*
 * Applies relationship actions (remind, connect, super connect, accept, decline, cancel, delete)
 * to another profile through the request API, and reads stored relationship rows back as
 * RelationshipData. A caller can apply a status change up front with changeStatus, which saves the
 * old status in an in-memory rollback map and writes the new one on the disk executor.
 * performAction then runs the request on the action executor. handleResult clears the saved entry
 * on success, or restores it for rollback-worthy errors. Every action reports to its callback on
 * the network executor: first a loading resource, then the final one. Statuses are stored as
 * lowercase enum names and parsed back in upper case.
 */
package relationship

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.profile.data.ProfilePagingStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.models.relationship.DELETED_BY
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import com.zalvara.android.data.models.relationship.MembershipTagEnumFinder
import app.tracking.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.tracker.model.RelationshipCtaEvents
import com.zalvara.android.data.models.relationship.RelationshipData
import com.zalvara.android.data.models.relationship.RelationshipErrorUsecase
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import com.zalvara.android.data.models.relationship.RelationshipStatus.NOT_CONTACTED
import com.zalvara.android.data.models.relationship.RelationshipStatus.PROFILE_HIDDEN
import com.zalvara.android.data.models.relationship.RelationshipStatus.SELF_PROFILE
import com.zalvara.android.data.network.soa_api.request.ActionType
import com.zalvara.android.data.network.soa_api.request.PostBody
import com.zalvara.android.data.network.soa_api.request.PutBody
import com.zalvara.android.data.network.soa_api.request.RequestAPI
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer
import com.zalvara.kmm.engagement.callToAction.data.repository.model.types.RequestType
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ChatCode
import com.zalvara.android.repo.BaseRepo
import com.zalvara.android.repo.ProfileOptionData2
import com.zalvara.kmm.engagement.tracking.data.utils.TrackableEvent
import com.shaaditech.helpers.arch.Status
import alnelix.AlneLixCountRepo
import tracking.Tracker
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dao.ProfileDao
import dao.RelationshipDao
import executors.AppExecutors
import livedata.LiveDataMapper
import relationship.RelationshipRepository.ActionMessage
import relationship.cta.RelationshipCtaDao
import chatcode.SendChatCodePacketRequest
import chatcode.SendChatCodePacketUseCase

/**
 * Blocking API and DAO calls run on whichever executor invoked the private helpers, so the public
 * entry points hop onto actionIO, diskIO or relationshipIO before doing any work.
 */
class RelationshipRepo(
    private val api: RequestAPI,
    private val relationshipDao: RelationshipDao,
    private val appExecutors: AppExecutors,
    private val prefs: IPreferenceHelper,
    private val preparer: RequestBodyPreparer,
    private val defaultMessageWriter: PremiumMessagePreferenceWriter,
    private val sendChatCodePacket: SendChatCodePacketUseCase,
    errorLabelRepo: ProfileOptionData2,
    pageRepo: ProfilePagingStore,
    profileDao: ProfileDao,
    private val tracker: Tracker,
    private val alneLixCountRepo: AlneLixCountRepo,
    private val kmmCtaDataDao: RelationshipCtaDao
) : BaseRepo(errorLabelRepo, pageRepo, profileDao), RelationshipRepository {

    /**
     * Keeps only the latest old status per profile, so a second optimistic change before the first
     * result arrives overwrites the status that would be restored.
     */
    private fun putRollbackEntry(profileId: String, status: RelationshipStatus) {
        getRollbackMap()[profileId] = status
    }

    /**
     * A null id or an id with no saved entry is a no-op, so success results for profiles never
     * changed optimistically are harmless.
     */
    private fun removeRollbackEntry(profileId: String?) {
        if (profileId != null && getRollbackMap().containsKey(profileId)) {
            getRollbackMap().remove(profileId)
        }
    }

    /**
     * A stored lowercase value is upper-cased with the default locale and matched by enum name. A
     * blank value maps to SELF_PROFILE, but only for the member's own profile. For anyone else, a
     * blank or unknown value makes valueOf throw and falls through to NOT_CONTACTED.
     */
    private fun resolveStatus(type: String, isMe: Boolean): RelationshipStatus {
        if (isMe && type.isBlank()) {
            return SELF_PROFILE
        }

        try {
            return RelationshipStatus.valueOf(type.uppercase(Locale.getDefault()))
        } catch (e: Exception) {
            // The failure is reported but not rethrown, so a bad stored value never breaks
            // mapping; the tracked event carries the raw value and the member login.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            val premium = prefs.memberInfo
            tracker.track(mapOf("event_type" to TrackableEvent.testing.toString(), "action" to "cs exception $type ${premium?.memberLogin}"))
            return NOT_CONTACTED
        }
    }

    private fun parseMembershipTag(stringTag: String): MembershipTagEnum {
        return MembershipTagEnumFinder(stringTag)
    }

    /**
     * Read once on first use and cached for the repo's lifetime, so a later change to the stored
     * premium flag is not reflected; only the exact string "true" counts as premium.
     */
    private val premiumLazy = lazy { "true" == prefs.memberInfo.premiumStatus }

    private fun isPremium() = premiumLazy.value

    /**
     * Self-detection uses the profile id that getData was observing, not the row's id.
     * PROFILE_HIDDEN masks the resolved status in status, while resolvedRawStatus keeps the
     * unmasked value. Unlike toRelationshipData, statusMessage is not filled here.
     */
    private fun mapRelationshipData(profileId: String, row: RelationshipDao.RelationshipRow): RelationshipData {
        val status = resolveStatus(row.statusValue, profileId == prefs.memberId)
        val finalStatus = if (row.isHidden) PROFILE_HIDDEN else status

        return RelationshipData(
            status = finalStatus,
            isFullyVerified = row.isVerified,
            isShortlisted = row.isShortlisted,
            isFavorited = row.isFavourite,
            isOnline = row.isOnline,
            isMutual = row.isMutual,
            isPremium = !row.isFree,
            requestTime = row.timestamp,
            rawMembershipTag = row.membershipTag,
            isHidden = row.isHidden,
            memberName = row.memberName,
            membershipTag = parseMembershipTag(row.membershipTag),
            resolvedRawStatus = status,
            deletedBy = row.reason,
            isBlocked = row.isBlocked,
            subtitle = row.subtitle,
            isEnabled = row.isEnabled)
    }

    private fun getCurrentMemberLogin() = prefs.memberInfo.memberLogin

    /**
     * Insertion-ordered map from profile id to the status to restore if that profile's pending
     * action fails; entries live only in memory.
     */
    private val rollbackMapLazy = lazy { linkedMapOf<String, RelationshipStatus>() }

    private fun getRollbackMap(): LinkedHashMap<String, RelationshipStatus> = rollbackMapLazy.value

    private fun isSelfProfile(profileId: String) = profileId == prefs.memberId

    private val resourceObserver: Observer<Resource<String>> = Observer { resource ->
        handleResult(resource)
    }

    /**
     * result.data carries the profile id rather than a payload. UNSUCCESSFUL is handled only when
     * an error model is present, whereas ERROR is handled even with a null one. Any other status,
     * such as loading, is ignored.
     */
    private fun handleResult(result: Resource<String>, isSuper: Boolean = false) {
        when (result.status) {
            Status.SUCCESS -> removeRollbackEntry(result.data)
            Status.UNSUCCESSFUL -> result.errorModel?.let { handleError(it, result, isSuper) }
            Status.ERROR -> handleError(result.errorModel, result, isSuper)
            else -> {
            }
        }
    }

    /**
     * Restores the saved status through rollbackStatus, which writes asynchronously on the disk
     * executor, then drops the entry so a later result cannot roll back twice.
     */
    private fun rollbackProfile(profileId: String?) {
        val rollbackMap = getRollbackMap()
        if (profileId != null && rollbackMap.containsKey(profileId)) {
            rollbackStatus(profileId, rollbackMap[profileId] ?: throw IndexOutOfBoundsException("No Profile with $profileId found in rollback map"))
            removeRollbackEntry(profileId)
        }
    }

    /**
     * Stores the message text as the default for its action type only when the message is enabled.
     * SUPER_CONNECT shares the Connect slot, and CANCEL and DELETE store nothing.
     */
    private fun writePremiumMessage(action: ACTIONS, message: ActionMessage) {
        if (!message.isEnabled) return
        when (action) {
            ACTIONS.REMIND -> defaultMessageWriter.write(PremiumMessagePreferenceWriter.Type.Remind, message.text)
            ACTIONS.CONNECT, ACTIONS.SUPER_CONNECT -> defaultMessageWriter.write(PremiumMessagePreferenceWriter.Type.Connect, message.text)
            ACTIONS.ACCEPT -> defaultMessageWriter.write(PremiumMessagePreferenceWriter.Type.Accept, message.text)
            ACTIONS.DECLINE -> defaultMessageWriter.write(PremiumMessagePreferenceWriter.Type.Decline, message.text)
            else -> {
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread. The loading state is posted before the blocking
     * saveRequest call. For UNSUCCESSFUL, the message and header are replaced with text looked up
     * by profile id and shortcode. If there is no shortcode the lookup is skipped, and both fields
     * become null. handleResult runs before the final resource is posted, so any rollback is
     * already queued when the callback sees the error.
     */
    private fun handleConnect(body: PostBody, actionResponse: ((Resource<ActionResponse>) -> Unit)?) {
        val actionData = ActionResponse(body.data.to, ACTIONS.CONNECT)
        appExecutors.networkIO().execute {
            actionResponse?.invoke(Resource.loading(actionData))
        }
        val curResp = api.saveRequest(getCurrentMemberLogin(), body)

        val profileId = body.data.to
        if (curResp.status == Status.UNSUCCESSFUL) {
            val error = curResp.errorModel?.message_shortcode?.let { getError(profileId, it) }
            curResp.errorModel = curResp.errorModel?.copy(message = error?.message, header = error?.header)
        }
        handleResult(Resource(curResp.status, body.data.to, curResp.errorModel?.message_shortcode, curResp.errorModel))
        val resource = curResp.modifyData(actionData)
        appExecutors.networkIO().execute {
            actionResponse?.invoke(resource)
        }
        // connect_confirmed is tracked only for a CONNECT request that succeeded, after the
        // callback has been scheduled.
        if (body.data.requestType == RequestType.CONNECT && resource.status == Status.SUCCESS) {
            trackConfirmed(TrackableEvent.connect_confirmed, body.metadata.metaKey)
        }
    }

    /**
     * Mirrors handleConnect for super connect. It reports SUPER_CONNECT to the callback and passes
     * isSuper so handleError also treats the generic failure message as grounds to reset the
     * count.
     */
    private fun handleAlneLix(body: PostBody, actionResponse: ((Resource<ActionResponse>) -> Unit)?) {
        val actionData = ActionResponse(body.data.to, ACTIONS.SUPER_CONNECT)
        appExecutors.networkIO().execute {
            actionResponse?.invoke(Resource.loading(actionData))
        }
        val curResp = api.saveRequest(getCurrentMemberLogin(), body)

        val profileId = body.data.to
        if (curResp.status == Status.UNSUCCESSFUL) {
            val error = curResp.errorModel?.message_shortcode?.let { getError(profileId, it) }
            curResp.errorModel = curResp.errorModel?.copy(message = error?.message, header = error?.header)
        }
        handleResult(Resource(curResp.status, body.data.to, curResp.errorModel?.message_shortcode, curResp.errorModel), true)
        val resource = curResp.modifyData(actionData)
        appExecutors.networkIO().execute {
            actionResponse?.invoke(resource)
        }
        if (body.data.requestType == RequestType.CONNECT && resource.status == Status.SUCCESS) {
            trackConfirmed(TrackableEvent.super_connect_confirmed, body.metadata.metaKey)
        }
    }

    /**
     * The default message is written before the request, so it is saved even if the request fails.
     * relation_cta tracking in the also blocks fires only after the blocking request returns,
     * whatever its outcome; super connect has no such event. deletedBy is used only by DELETE, and
     * unlisted actions do nothing.
     */
    private fun dispatchAction(metakey: MetaKey, action: ACTIONS, message: ActionMessage, profileId: String, actionResponse: ((Resource<ActionResponse>) -> Unit)?, deletedBy: DELETED_BY?) {
        val data = metakey.toMetaData()

        writePremiumMessage(action, message)
        when (action) {
            ACTIONS.REMIND ->
                handleUpdateResponse(preparer.preparePutBody(ActionType.SEND_REMINDER, profileId, message, data), profileId, action, actionResponse)
                    .also {
                        tracker.track(mapOf("profile_id" to profileId, "event_type" to TrackableEvent.relation_cta.toString(), "action" to RelationshipCtaEvents.remind.toString()))
                    }
            ACTIONS.CONNECT -> handleConnect(body = preparer.preparePostBody(profileId, RequestType.CONNECT, data, message, source = message.source), actionResponse = actionResponse).also {
                tracker.track(mapOf("profile_id" to profileId, "event_type" to TrackableEvent.relation_cta.toString(), "action" to RelationshipCtaEvents.connect.toString()))
            }
            ACTIONS.SUPER_CONNECT -> handleAlneLix(body = preparer.preparePostBody(profileId, RequestType.CONNECT, data, message, source = message.source, isSuper = true), actionResponse = actionResponse)

            ACTIONS.ACCEPT -> handleUpdateResponse(body = preparer.preparePutBody(ActionType.ACCEPTED, profileId, message, data), profileId = profileId, actionResponse = actionResponse, action = action).also {
                tracker.track(mapOf("profile_id" to profileId, "event_type" to TrackableEvent.relation_cta.toString(), "action" to RelationshipCtaEvents.accept.toString()))
            }
            ACTIONS.DECLINE -> {
                // The chat packet is sent before the decline request, independent of whether that
                // request succeeds.
                sendChatCodePacket.execute(SendChatCodePacketRequest(profileId, ChatCode.MEMBER_DECLINED))
                handleUpdateResponse(preparer.preparePutBody(ActionType.DECLINED, profileId, message, data), profileId, action, actionResponse).also {
                    tracker.track(mapOf("profile_id" to profileId, "event_type" to TrackableEvent.relation_cta.toString(), "action" to RelationshipCtaEvents.decline.toString()))
                }
            }
            ACTIONS.CANCEL -> {
                // As with decline, the cancel chat packet goes out before the request and is not
                // undone if the request fails.
                sendChatCodePacket.execute(SendChatCodePacketRequest(profileId, ChatCode.MEMBER_CANCELLED))
                handleUpdateResponse(preparer.preparePutBody(ActionType.CANCELLED, profileId, message, data), profileId, action, actionResponse).also {
                    tracker.track(mapOf("profile_id" to profileId, "event_type" to TrackableEvent.relation_cta.toString(), "action" to RelationshipCtaEvents.cancel.toString()))
                }
            }
            ACTIONS.DELETE -> handleUpdateResponse(preparer.preparePutBody(ActionType.DELETED, profileId, message, data, deletedBy), profileId, action, actionResponse).also {
                tracker.track(mapOf("profile_id" to profileId, "event_type" to TrackableEvent.relation_cta.toString(), "action" to RelationshipCtaEvents.delete.toString()))
            }
            else -> {
            }
        }
    }

    /**
     * Same mapping as mapRelationshipData, except self-detection uses each row's own profile id
     * and a null status message becomes an empty string.
     */
    private fun toRelationshipData(row: RelationshipDao.RelationshipRow): RelationshipData {
        val status = resolveStatus(row.statusValue, isSelfProfile(row.profileId))
        val finalStatus = if (row.isHidden) PROFILE_HIDDEN else status

        return RelationshipData(
            status = finalStatus,
            isFullyVerified = row.isVerified,
            isShortlisted = row.isShortlisted,
            isFavorited = row.isFavourite,
            isOnline = row.isOnline,
            isMutual = row.isMutual,
            isPremium = !row.isFree,
            requestTime = row.timestamp,
            rawMembershipTag = row.membershipTag,
            isHidden = row.isHidden,
            memberName = row.memberName,
            membershipTag = parseMembershipTag(row.membershipTag),
            resolvedRawStatus = status,
            deletedBy = row.reason,
            statusMessage = row.statusMessage ?: "",
            isBlocked = row.isBlocked,
            subtitle = row.subtitle,
            isEnabled = row.isEnabled)
    }

    /**
     * Map plus lets keys from the event journey override event_type or profile_id if they share a
     * name.
     */
    private fun trackConfirmed(type: TrackableEvent, metakey: MetaKey) {
        tracker.track(
            mapOf(
                "event_type" to type,
                "profile_id" to metakey.profileId) + metakey.eventJourney.toMap())

    }

    /**
     * The count in alneLixCountRepo is reset on "No Internet Connection!", or on the generic
     * failure message when isSuper is set. Neither of the two super-connect limit-exceeded
     * shortcodes triggers a reset. After that, the shortcode is matched by name against
     * MessageErrorCode.
     */
    private fun handleError(error: Resource.Error?, result: Resource<String>, isSuper: Boolean) {
        try {
            if ("No Internet Connection!" == (error?.message ?: "") || ("Something went wrong! Please try again later." == (error?.message ?: "") && isSuper)) {
                if ("request_super_connect_limit_exceeded_premium" != (error?.message_shortcode ?: "") && "request_super_connect_limit_exceeded_free" != (error?.message_shortcode ?: "")) {
                    alneLixCountRepo.reset()
                }
            }
            // A null shortcode becomes an empty string, which valueOf rejects. So a missing or
            // unknown shortcode, like any exception raised above, lands in the catch and always
            // rolls back.
            if (RelationshipErrorUsecase().shouldRollback(RelationshipErrorUsecase.MessageErrorCode.valueOf(error?.message_shortcode?.uppercase(Locale.getDefault()) ?: ""))) {
                rollbackProfile(result.data)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            rollbackProfile(result.data)
        }
    }

    /**
     * If updateRequest returns null, nothing else happens. handleResult is skipped, any rollback
     * entry stays in the map, and the callback only ever receives the loading state. Here the
     * error text is looked up by shortcode alone, after handleResult, and only on the resource
     * posted to the callback.
     */
    private fun handleUpdateResponse(body: PutBody, profileId: String, action: ACTIONS, actionResponse: ((Resource<ActionResponse>) -> Unit)?) {
        val actionData = ActionResponse(profileId, action)
        appExecutors.networkIO().execute {
            actionResponse?.invoke(Resource.loading(actionData))
        }
        val curResponse = api.updateRequest(getCurrentMemberLogin(), profileId, body)

        curResponse?.let { response ->
            handleResult(Resource(response.status, profileId, response.errorModel?.message_shortcode, response.errorModel))
            val resource: Resource<ActionResponse> = response.modifyData(actionData)
            if (resource.status == Status.UNSUCCESSFUL) {
                val error = resource.errorModel?.message_shortcode?.let { getError(it) }
                resource.errorModel = resource.errorModel?.copy(message = error?.message, header = error?.header)
            }
            appExecutors.networkIO().execute {
                actionResponse?.invoke(resource)
            }
        }
    }

    /**
     * The relationship DAO write finishes before returning. The CTA DAO copy runs in a launched
     * coroutine that is not awaited, so the two stores can briefly disagree.
     */
    private fun persistStatusAndSync(profileId: String, status: RelationshipStatus) {
        relationshipDao.saveStatus(profileId, status.name.lowercase())
        GlobalScope.launch {
            kmmCtaDataDao.saveContactStatus(profileId, status.name.lowercase())
        }
    }

    /**
     * For a super connect the CTA row is updated in place; otherwise it is saved the same way as
     * in persistStatusAndSync. The flag is also stored in the relationship DAO.
     */
    private fun persistStatusWithFlag(profileId: String, status: RelationshipStatus, isAlneLix: Boolean) {
        relationshipDao.saveStatusWithFlag(profileId, status.name.lowercase(), isAlneLix)
        GlobalScope.launch {
            if (isAlneLix)
                kmmCtaDataDao.updateContactStatus(profileId, status.name.lowercase())
            else
                kmmCtaDataDao.saveContactStatus(profileId, status.name.lowercase())
        }
    }

    override fun getHiddenStatus(): String {
        return prefs.hiddenStatus()
    }

    /**
     * All network work and result handling for the action run on the actionIO executor, so callers
     * may invoke this from the main thread.
     */
    override fun performAction(action: ACTIONS, profileId: String, metakey: MetaKey, actionResponse: ((Resource<ActionResponse>) -> Unit)?, message: ActionMessage, deletedBy: DELETED_BY?) {
        appExecutors.actionIO().execute {

            dispatchAction(metakey, action, message, profileId, actionResponse, deletedBy)
        }
    }

    /**
     * Unlike getData, the hidden flag is not applied here, so a hidden profile reports its stored
     * status rather than PROFILE_HIDDEN.
     */
    override suspend fun fetchStatus(profileId: String): RelationshipStatus {
        val statusValue = relationshipDao.getStatusValue(profileId)
        val isSelf = isSelfProfile(profileId)
        val relationshipStatus = resolveStatus(statusValue, isSelf)
        return relationshipStatus
    }

    /**
     * Each row the DAO emits is mapped on the relationshipIO executor, keeping status parsing and
     * membership tag lookup off the observer's thread.
     */
    override fun getData(profileId: String): LiveData<RelationshipData> {
        val data = relationshipDao.observe(profileId)
        return LiveDataMapper.map(
            source = data,
            mapper = { row -> mapRelationshipData(profileId, row) },
            executor = appExecutors.relationshipIO
        )
    }

    override fun isCurrentMemberPremium(): Boolean {
        return isPremium()
    }

    /**
     * Writes the new status and the super-connect flag on the disk executor without touching the
     * rollback map.
     */
    fun updateStatus(profileId: String, status: RelationshipStatus, isAlneLix: Boolean) {
        appExecutors.diskIO().execute {
            persistStatusWithFlag(profileId, status, isAlneLix)
        }
    }

    /**
     * Restores status without the super-connect flag, so the CTA copy is saved rather than
     * updated.
     */
    override fun rollbackStatus(profileId: String, status: RelationshipStatus) {
        appExecutors.diskIO().execute {
            persistStatusAndSync(profileId, status)
        }
    }

    /**
     * The old status is recorded before the write is queued. A later failing action for this
     * profile can then restore it, and only profiles recorded here are ever rolled back.
     */
    override fun changeStatus(profileId: String, status: RelationshipStatus, oldStatus: RelationshipStatus, isAlneLix: Boolean) {
        putRollbackEntry(profileId, oldStatus)
        updateStatus(profileId, status, isAlneLix)
    }

    /**
     * Rows are mapped in the order the DAO returns them, which need not match the order of
     * profileIds; ids with no row simply produce no entry.
     */
    override suspend fun fetchRelationshipData(profileIds: List<String>): List<RelationshipData> {
        val dao = relationshipDao
        val rows = dao.fetchRows(profileIds)
        return rows.map { row -> toRelationshipData(row) }
    }
}
