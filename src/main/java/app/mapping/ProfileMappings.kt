package app.mapping

import app.profile.cache.ProfileDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.AccountInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Chat2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.FamilyIncome
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkOther
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkProfileFlags
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkRelationshipActions
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ZalvaraMeetSettings2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2

/** Maps ProfileDaoModel → ProfileDto. */
fun ProfileDaoModel.toDomainProfile() = ProfileDto(
    id = id,
    basicInfo = BasicInfo2(
        age = basicAge, displayName = basicDisplayName, firstName = basicFirstName,
        lastName = basicLastName, gender = basicGender, username = basicUsername,
        vipName = basicVipName, maritalStatus = basicMaritalStatus, dateOfBirth = basicDateOfBirth
    ),
    accountInfo = AccountInfo2(
        hidden = accountHidden, isPremium = accountIsPremium, screened = accountScreened,
        astroProfile = accountAstroProfile, membership = accountMembership,
        membershipTag = accountMembershipTag, postedBy = accountPostedBy,
        memberlogin = accountMemberlogin, status = accountStatus
    ),
    briefInfo = BriefInfo2(
        matchCount = briefInfoMatchCount, age = briefInfoAge, caste = briefInfoCaste, height = briefInfoHeight,
        religion = briefInfoReligion, country = briefInfoCountry, profession = briefInfoProfession,
        motherTongue = briefInfoMotherTongue, location = briefInfoLocation,
        annualIncome = briefInfoAnnualIncome, distanceInfo = briefInfoDistanceInfo,
        withinDistance = briefInfoWithinDistance, shouldShowChatText = briefInfoShouldShowChatText,
        shouldShowMatch = briefInfoShouldShowMatch, isNri = briefInfoIsNri
    ),
    chatDetails = ChatDetails2(
        icon_status = chatDetailsIconStatus, lastonlinestatus_time = chatDetailsLastOnlineStatusTime,
        lastOnlineText = chatDetailsLastOnlineText
    ),
    // No horoscope when there are no links and astro is not shown
    horoscope = if (horoscopeLinks.isEmpty() && horoscopeShowAstro != true) null else
        Horoscope2(
            domain = horoscopeDomain, isProtected = horoscopeIsProtected,
            links = horoscopeLinks, message = horoscopeMessage,
            uploadedLink = horoscopeUploadedLink, showAstro = horoscopeShowAstro
        ),
    otherInfo = NetworkOther(
        se = otherSe, hiddenReason = otherHiddenReason, isNameLock = otherIsNameLock,
        maskNewProfile = otherMaskNewProfile, borderType = otherBorderType,
        matchTag = otherMatchTag
    ),
    photoDetails = PhotoDetails2(
        displayStatus = photoDetailsDisplayStatus, photos = photoDetailsPhotos,
        status = photoDetailsStatus, count = photoDetailsCount
    ),
    relationshipActions = NetworkRelationshipActions(
        canCancel = relationshipActionsCanCancel, canChat = relationshipActionsCanChat,
        canSendReminder = relationshipActionsCanSendReminder, contactStatus = relationshipActionsContactStatus,
        maybe = relationshipActionsMaybe, ignored = relationshipActionsIgnored,
        canCommunicate = relationshipActionsCanCommunicate, blockConnect = relationshipActionsBlockConnect,
        justJoined = relationshipActionsJustJoined, isReported = relationshipActionsIsReported,
        isFiltered = relationshipActionsIsFiltered, isSuper = relationshipActionsIsSuper,
        canShowDeclinePrompt = relationshipActionsCanShowDeclinePrompt
    ),
    sections = sections,
    verification = Verification2(
        shieldState = verificationShieldState, verifiedProofs = verificationVerifiedProofs
    ),
    blueTick = if (blueTickVerifiedProofs.isNotEmpty()) BlueTick(
        hasBlueTick = blueTickHasBlueTick, verifiedProof = blueTickVerifiedProofs
    ) else null,
    invitationData = if (invitationDataData != null) InvitationData2(
        data = invitationDataData, message = invitationDataMessage,
        profileStatusMessage = invitationDataProfileStatusMessage
    ) else null,
    invitationDetails = if (invitationDetailsActionStatusTime != null && invitationDetailsActionStatusText != null &&
        invitationDetailsReceivedNew != null) InvitationDetails2(
        actionstatusTime = invitationDetailsActionStatusTime, actionstatustext = invitationDetailsActionStatusText,
        receivedNew = invitationDetailsReceivedNew
    ) else null,
    videoMeet = if (videoStatus != null && videoPreferredTime != null)
        ZalvaraMeetSettings2(videoStatus, videoPreferredTime, videoCanMeet ?: false, videoCanMeetGamified ?: false)
    else null,
    flags = if (trueViewsSignalsIsRvGated != null)
        NetworkProfileFlags(
            isRvGated = trueViewsSignalsIsRvGated
        )
    else null,
    audioMeet = if (audioStatus != null && audioPreferredTime != null)
        ZalvaraMeetSettings2(audioStatus, audioPreferredTime, audioCanMeet ?: false, audioCanMeetGamified ?: false)
    else null,
    chat = if (chatHideMessage != null && chatUnreadChatCount != null &&
        chatUnreadMessagesCount != null && chatUnreadVideoCallCount != null) Chat2(
        hideMessage = chatHideMessage, unreadChatCount = chatUnreadChatCount,
        unreadMessagesCount = chatUnreadMessagesCount, unreadVideoCallCount = chatUnreadVideoCallCount,
        displayNameChat = chatDisplayNameChat, hideMessageInWindow = chatHideMessageInWindow, receiverFilteredOut = chatReceiverFilteredOut,
    )
    else null,
    income = if (familyIncome != null)
        FamilyIncome(
            income = familyIncome
        )
    else null,
)

/** Maps ProfileDto → ProfileDaoModel. */
fun ProfileDto.toNetworkProfile() = ProfileDaoModel(
    id = id, basicAge = basicInfo.age, basicDisplayName = basicInfo.displayName,
    basicFirstName = basicInfo.firstName, basicLastName = basicInfo.lastName,
    basicGender = basicInfo.gender, basicUsername = basicInfo.username,
    basicVipName = basicInfo.vipName, basicMaritalStatus = basicInfo.maritalStatus,
    basicDateOfBirth = basicInfo.dateOfBirth, accountHidden = accountInfo.hidden,
    accountIsPremium = accountInfo.isPremium, accountScreened = accountInfo.screened,
    accountAstroProfile = accountInfo.astroProfile, accountMembership = accountInfo.membership,
    accountMembershipTag = accountInfo.membershipTag, accountPostedBy = accountInfo.postedBy,
    accountMemberlogin = accountInfo.memberlogin, accountStatus = accountInfo.status,
    briefInfoMatchCount = briefInfo.matchCount, briefInfoAge = briefInfo.age, briefInfoCaste = briefInfo.caste,
    briefInfoHeight = briefInfo.height, briefInfoReligion = briefInfo.religion,
    briefInfoCountry = briefInfo.country, briefInfoProfession = briefInfo.profession,
    briefInfoMotherTongue = briefInfo.motherTongue, briefInfoLocation = briefInfo.location,
    briefInfoAnnualIncome = briefInfo.annualIncome, briefInfoDistanceInfo = briefInfo.distanceInfo,
    briefInfoWithinDistance = briefInfo.withinDistance,
    briefInfoShouldShowChatText = briefInfo.shouldShowChatText,
    briefInfoShouldShowMatch = briefInfo.shouldShowMatch, briefInfoIsNri = briefInfo.isNri,
    chatDetailsIconStatus = chatDetails.icon_status,
    chatDetailsLastOnlineStatusTime = chatDetails.lastonlinestatus_time,
    chatDetailsLastOnlineText = chatDetails.lastOnlineText,
    horoscopeDomain = horoscope?.domain, horoscopeIsProtected = horoscope?.isProtected,
    horoscopeLinks = horoscope?.links ?: emptyList(), horoscopeMessage = horoscope?.message,
    horoscopeUploadedLink = horoscope?.uploadedLink, horoscopeShowAstro = horoscope?.showAstro,
    otherSe = otherInfo.se, otherHiddenReason = otherInfo.hiddenReason,
    otherIsNameLock = otherInfo.isNameLock, otherMaskNewProfile = otherInfo.maskNewProfile,
    otherBorderType = otherInfo.borderType, otherMatchTag = otherInfo.matchTag,
    photoDetailsDisplayStatus = photoDetails.displayStatus ?: "",
    photoDetailsPhotos = photoDetails.photos, photoDetailsStatus = photoDetails.status,
    photoDetailsCount = photoDetails.count,
    relationshipActionsCanCancel = relationshipActions.canCancel,
    relationshipActionsCanChat = relationshipActions.canChat,
    relationshipActionsCanSendReminder = relationshipActions.canSendReminder,
    relationshipActionsContactStatus = relationshipActions.contactStatus,
    relationshipActionsMaybe = relationshipActions.maybe,
    relationshipActionsIgnored = relationshipActions.ignored,
    relationshipActionsCanCommunicate = relationshipActions.canCommunicate,
    relationshipActionsBlockConnect = relationshipActions.blockConnect,
    relationshipActionsJustJoined = relationshipActions.justJoined,
    relationshipActionsIsReported = relationshipActions.isReported,
    relationshipActionsIsFiltered = relationshipActions.isFiltered,
    relationshipActionsIsSuper = relationshipActions.isSuper,
    relationshipActionsCanShowDeclinePrompt = relationshipActions.canShowDeclinePrompt,
    sections = sections, verificationShieldState = verification.shieldState,
    verificationVerifiedProofs = verification.verifiedProofs,
    blueTickHasBlueTick = blueTick?.hasBlueTick ?: false,
    blueTickVerifiedProofs = blueTick?.verifiedProof ?: emptyList(),
    invitationDataData = invitationData?.data, invitationDataMessage = invitationData?.message,
    invitationDataProfileStatusMessage = invitationData?.profileStatusMessage,
    invitationDetailsActionStatusTime = invitationDetails?.actionstatusTime,
    invitationDetailsActionStatusText = invitationDetails?.actionstatustext,
    invitationDetailsReceivedNew = invitationDetails?.receivedNew,
    videoStatus = videoMeet?.status, videoPreferredTime = videoMeet?.preferredTime,
    videoCanMeet = videoMeet?.isCanMeet, videoCanMeetGamified = videoMeet?.isCanMeetGamified,
    trueViewsSignalsIsRvGated = flags?.isRvGated,
    audioStatus = audioMeet?.status, audioPreferredTime = audioMeet?.preferredTime,
    audioCanMeet = audioMeet?.isCanMeet, audioCanMeetGamified = audioMeet?.isCanMeetGamified,
    chatHideMessage = chat?.hideMessage, chatUnreadChatCount = chat?.unreadChatCount,
    chatUnreadMessagesCount = chat?.unreadMessagesCount, chatUnreadVideoCallCount = chat?.unreadVideoCallCount,
    chatDisplayNameChat = chat?.displayNameChat, chatHideMessageInWindow = chat?.hideMessageInWindow,
    chatReceiverFilteredOut = chat?.receiverFilteredOut,
    familyIncome = income?.income,
)
