/*
 * Holds one cached profile as an immutable, flat object with one read-only property per stored
 * value, grouped by name prefix: basic, account, briefInfo, chat, horoscope, photo, relationship,
 * verification, invitation, video, audio and others. The structured values (section lists, string
 * lists, horoscope links, photos, border type, footer) are turned to and from strings by the
 * SQLDelight ColumnAdapter instances bundled in ProfileModelAdapters. Value semantics come from
 * toString, equals and hashCode, which are written by hand and walk the properties in constructor
 * order. A property added to the constructor must be added to equals and hashCode. If it is
 * missing from both, two profiles that differ only in it count as equal. If it is added to
 * hashCode but not to equals, equal objects can hash differently.
 */
package app.profile.cache

import com.squareup.sqldelight.ColumnAdapter
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkPhoto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

/**
 * This is a plain class, not a data class, so it has no copy or component functions, and changing
 * a value means building a new instance with every argument. Nullable properties keep null as its
 * own value: equals tells null apart from an empty string, zero, false or an empty list. Non-null
 * list properties such as accountMembership can never hold null, but invitationDataData can.
 */
class ProfileDaoModel(
    val id: String,
    val sections: List<ProfileSection>,
    val basicAge: Int,
    val basicDisplayName: String,
    val basicFirstName: String?,
    val basicLastName: String?,
    val basicGender: String,
    val basicUsername: String,
    val basicVipName: String?,
    val basicMaritalStatus: String?,
    val basicDateOfBirth: Long?,
    val accountAstroProfile: Boolean,
    val accountHidden: Boolean,
    val accountIsPremium: Boolean,
    val accountMemberlogin: String,
    val accountMembership: List<String>,
    val accountMembershipTag: String,
    val accountPostedBy: String,
    val accountScreened: Boolean,
    val accountStatus: String?,
    val briefInfoMatchCount: Int?,
    val briefInfoAge: String,
    val briefInfoHeight: String,
    val briefInfoProfession: String?,
    val briefInfoMotherTongue: String,
    val briefInfoLocation: String,
    val briefInfoCaste: String?,
    val briefInfoReligion: String?,
    val briefInfoCountry: String?,
    val briefInfoAnnualIncome: String?,
    val briefInfoDistanceInfo: String?,
    val briefInfoWithinDistance: Boolean,
    val briefInfoShouldShowChatText: Boolean,
    val briefInfoShouldShowMatch: Boolean,
    val briefInfoIsNri: Boolean,
    val chatDetailsIconStatus: String?,
    val chatDetailsLastOnlineStatusTime: Long,
    val chatDetailsLastOnlineText: String?,
    val horoscopeDomain: String?,
    val horoscopeIsProtected: Boolean?,
    val horoscopeLinks: List<HoroscopeLink>,
    val horoscopeMessage: String?,
    val horoscopeUploadedLink: String?,
    val horoscopeShowAstro: Boolean?,
    val otherSe: String,
    val otherHiddenReason: String?,
    val otherIsNameLock: Boolean,
    val otherMaskNewProfile: Boolean,
    val otherBorderType: BorderType?,
    val otherMatchTag: String?,
    val photoDetailsDisplayStatus: String,
    val photoDetailsPhotos: List<NetworkPhoto>,
    val photoDetailsStatus: String,
    val photoDetailsCount: Int?,
    val relationshipActionsCanCancel: Boolean,
    val relationshipActionsCanChat: Boolean,
    val relationshipActionsCanSendReminder: Boolean,
    val relationshipActionsContactStatus: String,
    val relationshipActionsMaybe: Boolean,
    val relationshipActionsIgnored: Boolean,
    val relationshipActionsCanCommunicate: Boolean,
    val relationshipActionsBlockConnect: Boolean,
    val relationshipActionsJustJoined: Boolean,
    val relationshipActionsIsReported: Boolean,
    val relationshipActionsIsFiltered: Boolean,
    val relationshipActionsIsSuper: Boolean,
    val relationshipActionsCanShowDeclinePrompt: Boolean,
    val verificationShieldState: String,
    val verificationVerifiedProofs: List<String>,
    val blueTickHasBlueTick: Boolean,
    val blueTickVerifiedProofs: List<String>,
    val invitationDataData: List<String>?,
    val invitationDataMessage: Footer?,
    val invitationDataProfileStatusMessage: String?,
    val invitationDetailsActionStatusTime: Int?,
    val invitationDetailsActionStatusText: String?,
    val invitationDetailsReceivedNew: Boolean?,
    val videoStatus: String?,
    val videoPreferredTime: String?,
    val videoCanMeet: Boolean?,
    val videoCanMeetGamified: Boolean?,
    val trueViewsSignalsIsRvGated: Boolean?,
    val audioStatus: String?,
    val audioPreferredTime: String?,
    val audioCanMeet: Boolean?,
    val audioCanMeetGamified: Boolean?,
    val chatHideMessage: Boolean?,
    val chatUnreadChatCount: Int?,
    val chatUnreadMessagesCount: Int?,
    val chatUnreadVideoCallCount: Int?,
    val chatDisplayNameChat: String?,
    val chatHideMessageInWindow: Boolean?,
    val chatReceiverFilteredOut: Boolean?,
    val familyIncome: String?
) {
    // Groups one ColumnAdapter per property whose type is not a plain string or number, and each
    // adapter encodes its value as a String. The three List<String> adapters are separate fields,
    // so each column may use its own encoding. The border type and footer adapters are typed on
    // non-null BorderType and Footer, so the nullable otherBorderType and invitationDataMessage
    // values cannot be passed to them without a null check first. Nothing in this class calls
    // these adapters.
    class ProfileModelAdapters(
        val sectionsAdapter: ColumnAdapter<List<ProfileSection>, String>,
        val accountMembershipAdapter: ColumnAdapter<List<String>, String>,
        val horoscopeLinksAdapter: ColumnAdapter<List<HoroscopeLink>, String>,
        val otherBorderTypeAdapter: ColumnAdapter<BorderType, String>,
        val photoDetailsPhotosAdapter: ColumnAdapter<List<NetworkPhoto>, String>,
        val verificationVerifiedProofsAdapter: ColumnAdapter<List<String>, String>,
        val blueTickVerifiedProofsAdapter: ColumnAdapter<List<String>, String>,
        val invitationDataDataAdapter: ColumnAdapter<List<String>, String>,
        val invitationDataMessageAdapter: ColumnAdapter<Footer, String>
    )

    /**
     * Returns a string representation of this object.
     */
    override fun toString(): String = """
  |ProfileDaoModel [
  |  id: $id
  |  sections: $sections
  |  basic_age: $basicAge
  |  basic_display_name: $basicDisplayName
  |  basic_first_name: $basicFirstName
  |  basic_last_name: $basicLastName
  |  basic_gender: $basicGender
  |  basic_username: $basicUsername
  |  basic_vip_name: $basicVipName
  |  basic_marital_status: $basicMaritalStatus
  |  basic_date_of_birth: $basicDateOfBirth
  |  account_astro_profile: $accountAstroProfile
  |  account_hidden: $accountHidden
  |  account_is_premium: $accountIsPremium
  |  account_memberlogin: $accountMemberlogin
  |  account_membership: $accountMembership
  |  account_membership_tag: $accountMembershipTag
  |  account_posted_by: $accountPostedBy
  |  account_screened: $accountScreened
  |  account_status: $accountStatus
  |  brief_info_match_count: $briefInfoMatchCount
  |  brief_info_age: $briefInfoAge
  |  brief_info_height: $briefInfoHeight
  |  brief_info_profession: $briefInfoProfession
  |  brief_info_mother_tongue: $briefInfoMotherTongue
  |  brief_info_location: $briefInfoLocation
  |  brief_info_caste: $briefInfoCaste
  |  brief_info_religion: $briefInfoReligion
  |  brief_info_country: $briefInfoCountry
  |  brief_info_annual_income: $briefInfoAnnualIncome
  |  brief_info_distance_info: $briefInfoDistanceInfo
  |  brief_info_within_distance: $briefInfoWithinDistance
  |  brief_info_should_show_chat_text: $briefInfoShouldShowChatText
  |  brief_info_should_show_match: $briefInfoShouldShowMatch
  |  brief_info_is_nri: $briefInfoIsNri
  |  chat_details_icon_status: $chatDetailsIconStatus
  |  chat_details_last_online_status_time: $chatDetailsLastOnlineStatusTime
  |  chat_details_last_online_text: $chatDetailsLastOnlineText
  |  horoscope_domain: $horoscopeDomain
  |  horoscope_is_protected: $horoscopeIsProtected
  |  horoscope_links: $horoscopeLinks
  |  horoscope_message: $horoscopeMessage
  |  horoscope_uploaded_link: $horoscopeUploadedLink
  |  horoscope_show_astro: $horoscopeShowAstro
  |  other_se: $otherSe
  |  other_hidden_reason: $otherHiddenReason
  |  other_is_name_lock: $otherIsNameLock
  |  other_mask_new_profile: $otherMaskNewProfile
  |  other_border_type: $otherBorderType
  |  other_match_tag: $otherMatchTag
  |  photo_details_display_status: $photoDetailsDisplayStatus
  |  photo_details_photos: $photoDetailsPhotos
  |  photo_details_status: $photoDetailsStatus
  |  photo_details_count: $photoDetailsCount
  |  relationship_actions_can_cancel: $relationshipActionsCanCancel
  |  relationship_actions_can_chat: $relationshipActionsCanChat
  |  relationship_actions_can_send_reminder: $relationshipActionsCanSendReminder
  |  relationship_actions_contact_status: $relationshipActionsContactStatus
  |  relationship_actions_maybe: $relationshipActionsMaybe
  |  relationship_actions_ignored: $relationshipActionsIgnored
  |  relationship_actions_can_communicate: $relationshipActionsCanCommunicate
  |  relationship_actions_block_connect: $relationshipActionsBlockConnect
  |  relationship_actions_just_joined: $relationshipActionsJustJoined
  |  relationship_actions_is_reported: $relationshipActionsIsReported
  |  relationship_actions_is_filtered: $relationshipActionsIsFiltered
  |  relationship_actions_is_super: $relationshipActionsIsSuper
  |  relationship_actions_can_show_decline_prompt: $relationshipActionsCanShowDeclinePrompt
  |  verification_shield_state: $verificationShieldState
  |  verification_verified_proofs: $verificationVerifiedProofs
  |  blue_tick_has_blue_tick: $blueTickHasBlueTick
  |  blue_tick_verified_proofs: $blueTickVerifiedProofs
  |  invitation_data_data: $invitationDataData
  |  invitation_data_message: $invitationDataMessage
  |  invitation_data_profile_status_message: $invitationDataProfileStatusMessage
  |  invitation_details_action_status_time: $invitationDetailsActionStatusTime
  |  invitation_details_action_status_text: $invitationDetailsActionStatusText
  |  invitation_details_received_new: $invitationDetailsReceivedNew
  |  video_status: $videoStatus
  |  video_preferred_time: $videoPreferredTime
  |  video_can_meet: $videoCanMeet
  |  video_can_meet_gamified: $videoCanMeetGamified
  |  true_views_signals_is_rv_gated: $trueViewsSignalsIsRvGated
  |  audio_status: $audioStatus
  |  audio_preferred_time: $audioPreferredTime
  |  audio_can_meet: $audioCanMeet
  |  audio_can_meet_gamified: $audioCanMeetGamified
  |  chat_hide_message: $chatHideMessage
  |  chat_unread_chat_count: $chatUnreadChatCount
  |  chat_unread_messages_count: $chatUnreadMessagesCount
  |  chat_unread_video_call_count: $chatUnreadVideoCallCount
  |  chat_display_name_chat: $chatDisplayNameChat
  |  chat_hide_message_in_window: $chatHideMessageInWindow
  |  chat_receiver_filtered_out: $chatReceiverFilteredOut
  |  family_income: $familyIncome
  |]
  """.trimMargin()

    /**
     * Checks if two objects are equal.
     *
     * @param other object to compare to this object.
     * @return true if objects are equal, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Returns true at once when both references point to the same instance, without comparing
        // any field.
        if (this === other) return true
        // The `!is` check returns false for null and for any other type. Kotlin classes are final
        // by default, so no subclass can make this comparison asymmetric.
        if (other !is ProfileDaoModel) return false

        // Returns false at the first property that differs, so the order of the checks affects
        // only speed, not the result. Checking id first rejects two different profiles right away.
        if (id != other.id) return false
        // List equality compares elements pairwise and in order, so the result also depends on how
        // ProfileSection defines equals.
        if (sections != other.sections) return false
        // Int values are compared by value, so two ages of 30 are equal.
        if (basicAge != other.basicAge) return false
        if (basicDisplayName != other.basicDisplayName) return false
        // Kotlin's `!=` on nullable values is null-safe: null equals null, but null and "" are
        // different, so a missing first name never matches an empty one.
        if (basicFirstName != other.basicFirstName) return false
        if (basicLastName != other.basicLastName) return false
        if (basicGender != other.basicGender) return false
        if (basicUsername != other.basicUsername) return false
        if (basicVipName != other.basicVipName) return false
        if (basicMaritalStatus != other.basicMaritalStatus) return false
        // The nullable Long is compared with equals, not by reference, so two boxed values of the
        // same birth timestamp match.
        if (basicDateOfBirth != other.basicDateOfBirth) return false
        if (accountAstroProfile != other.accountAstroProfile) return false
        if (accountHidden != other.accountHidden) return false
        if (accountIsPremium != other.accountIsPremium) return false
        if (accountMemberlogin != other.accountMemberlogin) return false
        // Order matters: a membership list of ["a","b"] is not equal to ["b","a"], even though
        // both hold the same entries.
        if (accountMembership != other.accountMembership) return false
        if (accountMembershipTag != other.accountMembershipTag) return false
        if (accountPostedBy != other.accountPostedBy) return false
        if (accountScreened != other.accountScreened) return false
        if (accountStatus != other.accountStatus) return false
        // A null match count and a count of 0 are unequal, so "unknown" and "none" stay distinct.
        if (briefInfoMatchCount != other.briefInfoMatchCount) return false
        if (briefInfoAge != other.briefInfoAge) return false
        if (briefInfoHeight != other.briefInfoHeight) return false
        if (briefInfoProfession != other.briefInfoProfession) return false
        if (briefInfoMotherTongue != other.briefInfoMotherTongue) return false
        if (briefInfoLocation != other.briefInfoLocation) return false
        if (briefInfoCaste != other.briefInfoCaste) return false
        if (briefInfoReligion != other.briefInfoReligion) return false
        if (briefInfoCountry != other.briefInfoCountry) return false
        if (briefInfoAnnualIncome != other.briefInfoAnnualIncome) return false
        if (briefInfoDistanceInfo != other.briefInfoDistanceInfo) return false
        if (briefInfoWithinDistance != other.briefInfoWithinDistance) return false
        if (briefInfoShouldShowChatText != other.briefInfoShouldShowChatText) return false
        if (briefInfoShouldShowMatch != other.briefInfoShouldShowMatch) return false
        if (briefInfoIsNri != other.briefInfoIsNri) return false
        if (chatDetailsIconStatus != other.chatDetailsIconStatus) return false
        // A non-null Long compared by value; any difference in the last-online time, even 1, makes
        // the profiles unequal.
        if (chatDetailsLastOnlineStatusTime != other.chatDetailsLastOnlineStatusTime) return false
        if (chatDetailsLastOnlineText != other.chatDetailsLastOnlineText) return false
        if (horoscopeDomain != other.horoscopeDomain) return false
        // A nullable Boolean has three states: true, false and null. Each state matches only
        // itself.
        if (horoscopeIsProtected != other.horoscopeIsProtected) return false
        // Compares elementwise using HoroscopeLink's own equals, in list order.
        if (horoscopeLinks != other.horoscopeLinks) return false
        if (horoscopeMessage != other.horoscopeMessage) return false
        if (horoscopeUploadedLink != other.horoscopeUploadedLink) return false
        if (horoscopeShowAstro != other.horoscopeShowAstro) return false
        if (otherSe != other.otherSe) return false
        if (otherHiddenReason != other.otherHiddenReason) return false
        if (otherIsNameLock != other.otherIsNameLock) return false
        if (otherMaskNewProfile != other.otherMaskNewProfile) return false
        // Both sides may be null. When neither is null, BorderType's equals decides.
        if (otherBorderType != other.otherBorderType) return false
        if (otherMatchTag != other.otherMatchTag) return false
        if (photoDetailsDisplayStatus != other.photoDetailsDisplayStatus) return false
        // Photos are compared in order, so the same photos in a different order make the profiles
        // unequal.
        if (photoDetailsPhotos != other.photoDetailsPhotos) return false
        if (photoDetailsStatus != other.photoDetailsStatus) return false
        if (photoDetailsCount != other.photoDetailsCount) return false
        if (relationshipActionsCanCancel != other.relationshipActionsCanCancel) return false
        if (relationshipActionsCanChat != other.relationshipActionsCanChat) return false
        if (relationshipActionsCanSendReminder != other.relationshipActionsCanSendReminder) return false
        if (relationshipActionsContactStatus != other.relationshipActionsContactStatus) return false
        if (relationshipActionsMaybe != other.relationshipActionsMaybe) return false
        if (relationshipActionsIgnored != other.relationshipActionsIgnored) return false
        if (relationshipActionsCanCommunicate != other.relationshipActionsCanCommunicate) return false
        if (relationshipActionsBlockConnect != other.relationshipActionsBlockConnect) return false
        if (relationshipActionsJustJoined != other.relationshipActionsJustJoined) return false
        if (relationshipActionsIsReported != other.relationshipActionsIsReported) return false
        if (relationshipActionsIsFiltered != other.relationshipActionsIsFiltered) return false
        if (relationshipActionsIsSuper != other.relationshipActionsIsSuper) return false
        if (relationshipActionsCanShowDeclinePrompt != other.relationshipActionsCanShowDeclinePrompt) return false
        if (verificationShieldState != other.verificationShieldState) return false
        // Verification proofs and blue-tick proofs are separate lists, and each is compared on its
        // own.
        if (verificationVerifiedProofs != other.verificationVerifiedProofs) return false
        if (blueTickHasBlueTick != other.blueTickHasBlueTick) return false
        if (blueTickVerifiedProofs != other.blueTickVerifiedProofs) return false
        // This is the one nullable list: null and emptyList() are unequal here, while every
        // non-null list property above can only differ by its contents.
        if (invitationDataData != other.invitationDataData) return false
        // Footer's equals decides when both sides are non-null. Null matches only null.
        if (invitationDataMessage != other.invitationDataMessage) return false
        if (invitationDataProfileStatusMessage != other.invitationDataProfileStatusMessage) return false
        // A nullable Int, where null and 0 are distinct values.
        if (invitationDetailsActionStatusTime != other.invitationDetailsActionStatusTime) return false
        if (invitationDetailsActionStatusText != other.invitationDetailsActionStatusText) return false
        if (invitationDetailsReceivedNew != other.invitationDetailsReceivedNew) return false
        if (videoStatus != other.videoStatus) return false
        if (videoPreferredTime != other.videoPreferredTime) return false
        if (videoCanMeet != other.videoCanMeet) return false
        if (videoCanMeetGamified != other.videoCanMeetGamified) return false
        // Same three-state comparison as the other nullable Booleans, for the gating signal.
        if (trueViewsSignalsIsRvGated != other.trueViewsSignalsIsRvGated) return false
        if (audioStatus != other.audioStatus) return false
        if (audioPreferredTime != other.audioPreferredTime) return false
        if (audioCanMeet != other.audioCanMeet) return false
        if (audioCanMeetGamified != other.audioCanMeetGamified) return false
        // All chat flags and counts are nullable, so a missing unread count never matches a count
        // of 0.
        if (chatHideMessage != other.chatHideMessage) return false
        if (chatUnreadChatCount != other.chatUnreadChatCount) return false
        if (chatUnreadMessagesCount != other.chatUnreadMessagesCount) return false
        if (chatUnreadVideoCallCount != other.chatUnreadVideoCallCount) return false
        if (chatDisplayNameChat != other.chatDisplayNameChat) return false
        if (chatHideMessageInWindow != other.chatHideMessageInWindow) return false
        if (chatReceiverFilteredOut != other.chatReceiverFilteredOut) return false
        // The last property in constructor order. A new constructor property needs a matching line
        // after this one.
        if (familyIncome != other.familyIncome) return false

        // Reached only when every compared property matched.
        return true
    }

    /**
     * Returns a hash code value for the object.
     */
    override fun hashCode(): Int {
        // Non-null booleans contribute 1 or 0.
        var result = id.hashCode()
        // Each step multiplies the running value by 31 and adds the next hash, so field order
        // changes the result. Example: if id.hashCode() is 2 and sections.hashCode() is 5, the
        // result becomes 31*2+5 = 67. Int overflow wraps silently, which is acceptable for a hash.
        result = 31 * result + sections.hashCode()
        // An Int's hash is its own value, so it is added directly; an age of 30 adds 30.
        result = 31 * result + basicAge
        result = 31 * result + basicDisplayName.hashCode()
        // A null value adds 0. The empty string also hashes to 0, so null and "" collide here, but
        // equals still tells them apart.
        result = 31 * result + (basicFirstName?.hashCode() ?: 0)
        result = 31 * result + (basicLastName?.hashCode() ?: 0)
        result = 31 * result + basicGender.hashCode()
        result = 31 * result + basicUsername.hashCode()
        result = 31 * result + (basicVipName?.hashCode() ?: 0)
        result = 31 * result + (basicMaritalStatus?.hashCode() ?: 0)
        // A Long hashes by XOR-ing its high and low 32 bits, so a birth timestamp of 1 adds 1.
        result = 31 * result + (basicDateOfBirth?.hashCode() ?: 0)
        // A non-null Boolean adds 1 or 0 here. The nullable Booleans further down use
        // Boolean.hashCode instead, which gives 1231 for true and 1237 for false.
        result = 31 * result + (if (accountAstroProfile) 1 else 0)
        result = 31 * result + (if (accountHidden) 1 else 0)
        result = 31 * result + (if (accountIsPremium) 1 else 0)
        result = 31 * result + accountMemberlogin.hashCode()
        // List hashes follow the List contract (31*h + element hash, starting from 1), so an empty
        // membership list adds 1 and the order of elements changes the value.
        result = 31 * result + accountMembership.hashCode()
        result = 31 * result + accountMembershipTag.hashCode()
        result = 31 * result + accountPostedBy.hashCode()
        result = 31 * result + (if (accountScreened) 1 else 0)
        result = 31 * result + (accountStatus?.hashCode() ?: 0)
        // A nullable Int adds its own value, or 0 when null. A count of 0 and a null count
        // therefore hash alike, while equals separates them.
        result = 31 * result + (briefInfoMatchCount?.hashCode() ?: 0)
        result = 31 * result + briefInfoAge.hashCode()
        result = 31 * result + briefInfoHeight.hashCode()
        result = 31 * result + (briefInfoProfession?.hashCode() ?: 0)
        result = 31 * result + briefInfoMotherTongue.hashCode()
        result = 31 * result + briefInfoLocation.hashCode()
        result = 31 * result + (briefInfoCaste?.hashCode() ?: 0)
        result = 31 * result + (briefInfoReligion?.hashCode() ?: 0)
        result = 31 * result + (briefInfoCountry?.hashCode() ?: 0)
        result = 31 * result + (briefInfoAnnualIncome?.hashCode() ?: 0)
        result = 31 * result + (briefInfoDistanceInfo?.hashCode() ?: 0)
        result = 31 * result + (if (briefInfoWithinDistance) 1 else 0)
        result = 31 * result + (if (briefInfoShouldShowChatText) 1 else 0)
        result = 31 * result + (if (briefInfoShouldShowMatch) 1 else 0)
        result = 31 * result + (if (briefInfoIsNri) 1 else 0)
        result = 31 * result + (chatDetailsIconStatus?.hashCode() ?: 0)
        // The non-null last-online time is folded in with Long.hashCode, the same way as the birth
        // date.
        result = 31 * result + chatDetailsLastOnlineStatusTime.hashCode()
        result = 31 * result + (chatDetailsLastOnlineText?.hashCode() ?: 0)
        result = 31 * result + (horoscopeDomain?.hashCode() ?: 0)
        // A nullable Boolean adds 1231 when true, 1237 when false and 0 when null, unlike the
        // 1-or-0 scheme used for the non-null flags.
        result = 31 * result + (horoscopeIsProtected?.hashCode() ?: 0)
        // Non-null lists are hashed directly, with no null check. An empty horoscopeLinks list
        // adds 1.
        result = 31 * result + horoscopeLinks.hashCode()
        result = 31 * result + (horoscopeMessage?.hashCode() ?: 0)
        result = 31 * result + (horoscopeUploadedLink?.hashCode() ?: 0)
        result = 31 * result + (horoscopeShowAstro?.hashCode() ?: 0)
        result = 31 * result + otherSe.hashCode()
        result = 31 * result + (otherHiddenReason?.hashCode() ?: 0)
        result = 31 * result + (if (otherIsNameLock) 1 else 0)
        result = 31 * result + (if (otherMaskNewProfile) 1 else 0)
        // Relies on BorderType.hashCode agreeing with its equals, so that equal border types hash
        // the same.
        result = 31 * result + (otherBorderType?.hashCode() ?: 0)
        result = 31 * result + (otherMatchTag?.hashCode() ?: 0)
        result = 31 * result + photoDetailsDisplayStatus.hashCode()
        // The photo list hash depends on each NetworkPhoto's hashCode and on their order, matching
        // the ordered comparison in equals.
        result = 31 * result + photoDetailsPhotos.hashCode()
        result = 31 * result + photoDetailsStatus.hashCode()
        result = 31 * result + (photoDetailsCount?.hashCode() ?: 0)
        result = 31 * result + (if (relationshipActionsCanCancel) 1 else 0)
        result = 31 * result + (if (relationshipActionsCanChat) 1 else 0)
        result = 31 * result + (if (relationshipActionsCanSendReminder) 1 else 0)
        result = 31 * result + relationshipActionsContactStatus.hashCode()
        result = 31 * result + (if (relationshipActionsMaybe) 1 else 0)
        result = 31 * result + (if (relationshipActionsIgnored) 1 else 0)
        result = 31 * result + (if (relationshipActionsCanCommunicate) 1 else 0)
        result = 31 * result + (if (relationshipActionsBlockConnect) 1 else 0)
        result = 31 * result + (if (relationshipActionsJustJoined) 1 else 0)
        result = 31 * result + (if (relationshipActionsIsReported) 1 else 0)
        result = 31 * result + (if (relationshipActionsIsFiltered) 1 else 0)
        result = 31 * result + (if (relationshipActionsIsSuper) 1 else 0)
        // The last of the relationship flags, each adding 1 or 0, in the same order as in equals.
        result = 31 * result + (if (relationshipActionsCanShowDeclinePrompt) 1 else 0)
        result = 31 * result + verificationShieldState.hashCode()
        result = 31 * result + verificationVerifiedProofs.hashCode()
        result = 31 * result + (if (blueTickHasBlueTick) 1 else 0)
        result = 31 * result + blueTickVerifiedProofs.hashCode()
        // A null list adds 0, while an empty list adds 1, in line with equals treating the two as
        // different.
        result = 31 * result + (invitationDataData?.hashCode() ?: 0)
        // A null footer adds 0; otherwise Footer's own hashCode is used.
        result = 31 * result + (invitationDataMessage?.hashCode() ?: 0)
        result = 31 * result + (invitationDataProfileStatusMessage?.hashCode() ?: 0)
        // The nullable action time adds its value, or 0 when null.
        result = 31 * result + (invitationDetailsActionStatusTime?.hashCode() ?: 0)
        result = 31 * result + (invitationDetailsActionStatusText?.hashCode() ?: 0)
        result = 31 * result + (invitationDetailsReceivedNew?.hashCode() ?: 0)
        result = 31 * result + (videoStatus?.hashCode() ?: 0)
        result = 31 * result + (videoPreferredTime?.hashCode() ?: 0)
        result = 31 * result + (videoCanMeet?.hashCode() ?: 0)
        result = 31 * result + (videoCanMeetGamified?.hashCode() ?: 0)
        // The nullable gating flag uses the 1231/1237/0 Boolean scheme described above.
        result = 31 * result + (trueViewsSignalsIsRvGated?.hashCode() ?: 0)
        result = 31 * result + (audioStatus?.hashCode() ?: 0)
        result = 31 * result + (audioPreferredTime?.hashCode() ?: 0)
        result = 31 * result + (audioCanMeet?.hashCode() ?: 0)
        result = 31 * result + (audioCanMeetGamified?.hashCode() ?: 0)
        result = 31 * result + (chatHideMessage?.hashCode() ?: 0)
        // The three unread counts each add their value, or 0 when null, so the result changes
        // whenever any count changes.
        result = 31 * result + (chatUnreadChatCount?.hashCode() ?: 0)
        result = 31 * result + (chatUnreadMessagesCount?.hashCode() ?: 0)
        result = 31 * result + (chatUnreadVideoCallCount?.hashCode() ?: 0)
        result = 31 * result + (chatDisplayNameChat?.hashCode() ?: 0)
        result = 31 * result + (chatHideMessageInWindow?.hashCode() ?: 0)
        result = 31 * result + (chatReceiverFilteredOut?.hashCode() ?: 0)
        // The last fold. Every property compared in equals is folded in here, so objects that are
        // equal always produce the same hash.
        result = 31 * result + (familyIncome?.hashCode() ?: 0)
        // The result can be any Int, including negative values after overflow. Hash-based
        // collections accept any Int.
        return result
    }
}
