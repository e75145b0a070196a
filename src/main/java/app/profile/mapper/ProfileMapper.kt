/*
 * Converts a profile between the app's Profile model and the network ProfileDto, in both
 * directions. The two public extension functions, and the ProfileMapper object that wraps them,
 * pass each part of the profile to a private pair of mappers, one pair per nested type. Each
 * mapper copies fields across and builds a new object. Nullable parts go through safe calls, so an
 * absent part stays null, and lists are mapped item by item. Some fields exist on only one side
 * and are set to fixed values or dropped, so a round trip can differ from its input.
 */
package app.profile.mapper

import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.Family
import com.zalvara.android.feature.profile.detail.data.Footer
import com.zalvara.android.feature.profile.detail.data.Horoscope
import com.zalvara.android.feature.profile.detail.data.Link
import com.zalvara.android.feature.profile.detail.data.Other
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileFlags
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SectionData
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.AccountInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Chat2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.FamilyIncome
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Horoscope2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InvitationDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkOther
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkPhoto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkProfileFlags
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkRelationshipActions
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ZalvaraMeetSettings2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2

/**
 * Builds the DTO part by part. The profile's own id is also passed to every section mapper, so
 * each Section2 carries it as profileId. Account, basic, brief info, chat details, other, photo
 * details, relationship actions and verification are always mapped. The remaining parts are mapped
 * only when present.
 */
fun Profile.toNetworkProfile(): ProfileDto =
    ProfileDto(
        id = this.id,
        accountInfo = account.toNetworkAccount(),
        basicInfo = basic.toNetworkBasic(),
        briefInfo = briefInfo.toNetworkBriefInfo(),
        chatDetails = chatDetails.toNetworkChatDetails(),
        otherInfo = other.toNetworkOther(),
        photoDetails = photoDetails.toNetworkPhotoDetails(),
        relationshipActions = relationshipActions.toNetworkRelationshipActions(),
        verification = verification.toNetworkVerification(),
        blueTick = this.blueTickVerificationData?.toNetworkBlueTickVerification(),
        horoscope = this.horoscope?.toNetworkHoroscope(),
        flags = this.profileFlags?.toNetworkProfileFlags(),
        sections = sections.map { it.toNetworkSection(id) },
        invitationData = this.invitationData?.toNetworkInvitationData(),
        invitationDetails = this.invitationDetails?.toNetworkInvitationDetails(),
        videoMeet = this.zalvaraMeetSettings?.toNetworkMeetSettings(),
        audioMeet = this.audioMeetSettings?.toNetworkMeetSettings(),
        chat = this.chat?.toNetworkChat(),
        income = this.family?.toNetworkFamily()
    )

/**
 * Mirror of toNetworkProfile, with zalvaraMeet and audioMeet both read into ZalvaraMeetSettings.
 * Several nested mappers fill fields the network model lacks with fixed values, so Profile to
 * ProfileDto and back does not reproduce every field.
 */
fun ProfileDto.toProfile(): Profile =
    Profile(
        id = this.id,
        basic = basic.toBasic(),
        account = account.toAccount(),
        briefInfo = briefInfo.toBriefInfo(),
        chatDetails = chatDetails.toChatDetails(),
        other = other.toOther(),
        photoDetails = photoDetails.toPhotoDetails(),
        relationshipActions = relationshipActions.toRelationshipActions(),
        sections = sections.map { it.toSection() },
        horoscope = horoscope?.toHoroscope(),
        profileFlags = profileFlags?.toProfileFlags(),
        verification = verification.toVerification(),
        blueTickVerificationData = blueTick?.toBlueTickVerificationData(),
        invitationData = invitationData?.toInvitationData(),
        invitationDetails = invitationDetails?.toInvitationDetails(),
        zalvaraMeetSettings = zalvaraMeet?.toZalvaraMeetSettings(),
        audioMeetSettings = audioMeet?.toZalvaraMeetSettings(),
        chat = chat?.toChat(),
        family = family?.toFamily()
    )

/**
 * Field names differ between the two photo models and pair up as large with origPath, medium with
 * thumbPath, semiLarge with wcp11Path and original with wcp1Path. toPhoto uses the same pairs in
 * reverse, so a change here needs the matching change there or a round trip swaps image sizes.
 */
private fun Photo.toNetworkPhoto(): NetworkPhoto {
    val dto = NetworkPhoto(
        basePath = this.domainName,
        origPath = this.large,
        smallPath = this.small,
        thumbPath = this.medium,
        wcp11Path = this.semiLarge,
        wcp1Path = this.original,
        actionStatus = this.status
    )
    // isProfilePhoto is assigned after the constructor call rather than passed to it. Leaving this
    // line out would keep whatever value NetworkPhoto starts with.
    dto.isProfilePhoto = this.isProfilePhoto
    return dto
}

private fun NetworkPhoto.toPhoto(): Photo {
    val photo = Photo(
        domainName =  this.basePath,
        large =  this.origPath,
        small = this.smallPath,
        medium =  this.thumbPath,
        semiLarge = this.wcp11Path,
        original = this.wcp1Path,
        status = this.actionStatus
    )
    // Same post-construction copy of isProfilePhoto as in toNetworkPhoto; both directions need it
    // for the flag to survive a round trip.
    photo.isProfilePhoto = this.isProfilePhoto
    return photo
}

/**
 * count is copied as given and not recomputed from photos, so it can differ from photos.size when
 * the source values differ.
 */
private fun PhotoDetails.toNetworkPhotoDetails(): PhotoDetails2 =
    PhotoDetails2(
        displayStatus = this.displayStatus,
        photos = this.photos.map { it.toNetworkPhoto() },
        status = this.status,
        count = this.count
    )

/**
 * A null displayStatus becomes an empty string, so after a round trip it comes back as "" rather
 * than null.
 */
private fun PhotoDetails2.toPhotoDetails(): PhotoDetails =
    PhotoDetails(
        displayStatus = this.displayStatus ?: "",
        photos = this.photos.map { it.toPhoto() },
        status = this.status,
        count = this.count
    )

/**
 * Only the shield state and verified proofs go out. The first Verification value, which
 * toVerification always fills with false, is not sent.
 */
private fun Verification.toNetworkVerification(): Verification2 =
    Verification2(
        shieldState = this.shield_state,
        verifiedProofs = this.verified_proofs
    )

/**
 * The first argument is passed by position and is always false because nothing is read for it from
 * Verification2. Reordering Verification's constructor parameters would move this fixed value onto
 * a different field.
 */
private fun Verification2.toVerification(): Verification =
    Verification(
        false,
        shield_state = this.shieldState,
        verified_proofs = this.verifiedProofs
    )

/**
 * profileId comes from the caller, not from the Section, and toSection does not read it back.
 * Extras go out as strings, so an extra holding 3 is sent as "3" and toSection returns the string
 * "3", not the number.
 */
private fun Section.toNetworkSection(profileId: String): Section2 =
    Section2(
        data = this.data?.map { it.toNetworkSectionData() },
        footer = this.footer?.toNetworkFooter(),
        properties = this.properties,
        section = this.section,
        subtitle = this.subtitle,
        title = this.title,
        // Extras are carried to the network model as string values
        extras = this.extras?.mapValues { entry ->
            entry.value.toString()
        },
        profileId = profileId
    )

/**
 * Copies the Section2 fields straight back. Nested data and footer use their own mappers, and
 * profileId is not passed on.
 */
private fun Section2.toSection(): Section =
    Section(
        data = this.data?.map { it.toSectionData() },
        footer = this.footer?.toFooter(),
        properties = this.properties,
        section = this.section,
        subtitle = this.subtitle,
        title = this.title,
        extras = this.extras
    )

/**
 * The network SectionData shares its simple name with the imported app type, so it is written
 * fully qualified. The five fields copy one to one.
 */
private fun com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.toSectionData(): SectionData =
    SectionData(
        match = this.match,
        title = this.title,
        type = this.type,
        value = this.value,
        icon = this.icon
    )

/**
 * Exact mirror of toSectionData above, with the same five fields in the opposite direction.
 */
private fun SectionData.toNetworkSectionData(): com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData =
    com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData(
        match = this.match,
        title = this.title,
        type = this.type,
        value = this.value,
        icon = this.icon
    )

/**
 * Built by position, and the fifth argument is always null because nothing is read for it here.
 * The same mapper serves InvitationData.message, so that footer loses the value too.
 */
private fun com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer.toFooter(): Footer =
    Footer(
        this.actionDisplay,
        this.actionType,
        this.value,
        this.actionData,
        null
    )

/**
 * Sends four fields; the app Footer's fifth value, which toFooter sets to null, is not sent.
 */
private fun Footer.toNetworkFooter(): com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer =
    com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer(
        actionDisplay = this.actionDisplay,
        actionType = this.actionType,
        value = this.value,
        actionData = this.actionData
    )

/**
 * Built by position, with arguments eight and nine always null because nothing on
 * NetworkRelationshipActions is read for them. Reordering RelationshipActions' constructor would
 * shift the thirteen copied flags into other slots without a compile error wherever the types
 * still match.
 */
private fun NetworkRelationshipActions.toRelationshipActions(): RelationshipActions =
    RelationshipActions(
        this.canCancel,
        this.canChat,
        this.canSendReminder,
        this.contactStatus,
        this.maybe,
        this.ignored,
        this.canCommunicate,
        null,
        null,
        this.blockConnect,
        this.justJoined,
        this.isReported,
        this.isFiltered,
        this.isSuper,
        this.canShowDeclinePrompt
    )

/**
 * Maps the snake_case properties to camelCase names. The two values that toRelationshipActions
 * sets to null are not sent.
 */
private fun RelationshipActions.toNetworkRelationshipActions(): NetworkRelationshipActions =
    NetworkRelationshipActions(
        canCancel = this.can_cancel,
        canChat = this.can_chat,
        canSendReminder = this.can_send_reminder,
        contactStatus = this.contactStatus,
        maybe = this.maybe,
        ignored = this.ignored,
        canCommunicate = this.canCommunicate,
        blockConnect = this.block_connect,
        justJoined = this.just_joined,
        isReported = this.is_reported,
        isFiltered = this.is_filtered,
        isSuper = this.is_super,
        canShowDeclinePrompt = this.can_show_decline_prompt
    )

/**
 * Straight copy of seven fields that toNetworkBasic mirrors, so a field added on one side needs
 * adding in both functions.
 */
private fun com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo.toBasic(): Basic =
    Basic(
        age = this.age,
        displayName = this.displayName,
        firstName = this.firstName,
        lastName = this.lastName,
        gender = this.gender,
        username = this.username,
        vipName = this.vipName
    )

private fun Basic.toNetworkBasic(): com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo =
    com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo(
        age = this.age,
        displayName = this.displayName,
        firstName = this.firstName,
        lastName = this.lastName,
        gender = this.gender,
        username = this.username,
        vipName = this.vipName
    )

/**
 * Copies the same ten fields one to one, and toNetworkBriefInfo is its exact mirror.
 */
private fun BriefInfo2.toBriefInfo(): BriefInfo =
    BriefInfo(
        matchCount = this.matchCount,
        age = this.age,
        height = this.height,
        profession = this.profession,
        motherTongue = this.motherTongue,
        location = this.location,
        caste = this.caste,
        religion = this.religion,
        annualIncome = this.annualIncome,
        distanceInfo = this.distanceInfo
    )

private fun BriefInfo.toNetworkBriefInfo(): BriefInfo2 =
    BriefInfo2(
        matchCount = this.matchCount,
        age = this.age,
        height = this.height,
        profession = this.profession,
        motherTongue = this.motherTongue,
        location = this.location,
        caste = this.caste,
        religion = this.religion,
        annualIncome = this.annualIncome,
        distanceInfo = this.distanceInfo
    )

/**
 * Only astro_profile changes spelling, to astroProfile. The other seven names match on both sides.
 */
private fun AccountInfo.toAccount(): Account =
    Account(
        astro_profile = this.astroProfile,
        hidden = this.hidden,
        memberlogin = this.memberlogin,
        membership = this.membership,
        membershipTag = this.membershipTag,
        postedBy = this.postedBy,
        screened = this.screened,
        status = this.status
    )

private fun Account.toNetworkAccount(): AccountInfo =
    AccountInfo(
        astroProfile = this.astro_profile,
        hidden = this.hidden,
        memberlogin = this.memberlogin,
        membership = this.membership,
        membershipTag = this.membershipTag,
        postedBy = this.postedBy,
        screened = this.screened,
        status = this.status
    )

/**
 * borderType converts through the enum name, and only when present. hidden_reason and is_name_lock
 * are renamed from camelCase.
 */
private fun NetworkOther.toOther(): Other =
    Other(
        se = this.se,
        hidden_reason = this.hiddenReason,
        is_name_lock = this.isNameLock,
        maskNewProfile = this.maskNewProfile,
        borderType = this.borderType?.toBorderType(),
        matchTag = this.matchTag
    )


/**
 * Mirror of toOther; a null borderType stays null.
 */
private fun Other.toNetworkOther(): NetworkOther =
    NetworkOther(
        se = this.se,
        hiddenReason = this.hidden_reason,
        isNameLock = this.is_name_lock,
        maskNewProfile = this.maskNewProfile,
        borderType = this.borderType?.toNetworkBorderType(),
        matchTag = this.matchTag
    )

/**
 * Converts by constant name with valueOf, which throws IllegalArgumentException when the name is
 * missing from the target enum. Both BorderType enums must therefore keep the same constant names.
 */
private fun BorderType.toBorderType() : com.zalvara.android.feature.profile.detail.data.BorderType = com.zalvara.android.feature.profile.detail.data.BorderType.valueOf(name)
/**
 * Same name-based conversion as the line above, in the opposite direction, with the same rule.
 */
private fun com.zalvara.android.feature.profile.detail.data.BorderType.toNetworkBorderType() : BorderType = BorderType.valueOf(name)

/**
 * The seven chat fields keep their names and are copied unchanged in both directions.
 */
private fun Chat2.toChat(): Chat =
    Chat(
        hideMessage = this.hideMessage,
        unreadChatCount = this.unreadChatCount,
        unreadMessagesCount = this.unreadMessagesCount,
        unreadVideoCallCount = this.unreadVideoCallCount,
        displayNameChat = this.displayNameChat,
        hideMessageInWindow = this.hideMessageInWindow,
        receiverFilteredOut = this.receiverFilteredOut
    )

private fun Chat.toNetworkChat(): Chat2 =
    Chat2(
        hideMessage = this.hideMessage,
        unreadChatCount = this.unreadChatCount,
        unreadMessagesCount = this.unreadMessagesCount,
        unreadVideoCallCount = this.unreadVideoCallCount,
        displayNameChat = this.displayNameChat,
        hideMessageInWindow = this.hideMessageInWindow,
        receiverFilteredOut = this.receiverFilteredOut
    )

/**
 * ChatDetails uses identical names on both sides, snake_case included, so each field copies
 * directly.
 */
private fun ChatDetails2.toChatDetails(): ChatDetails =
    ChatDetails(
        icon_status = this.icon_status,
        lastonlinestatus_time = this.lastonlinestatus_time,
        lastOnlineText = this.lastOnlineText
    )

private fun ChatDetails.toNetworkChatDetails(): ChatDetails2 =
    ChatDetails2(
        icon_status = this.icon_status,
        lastonlinestatus_time = this.lastonlinestatus_time,
        lastOnlineText = this.lastOnlineText
    )

/**
 * Copies income as is, so a value that toNetworkFamily turned from null into "" comes back as "".
 */
private fun FamilyIncome.toFamily(): Family =
    Family(
        income = this.income
    )

/**
 * A null income is sent as an empty string, so after a round trip it returns as "" rather than
 * null.
 */
private fun Family.toNetworkFamily(): FamilyIncome =
    FamilyIncome(
        income = this.income ?: ""
    )

/**
 * Links are converted item by item through toLink. is_protected, uploaded_link and show_astro are
 * renamed from the network's camelCase.
 */
private fun Horoscope2.toHoroscope(): Horoscope =
    Horoscope(
        domain = this.domain,
        is_protected = this.isProtected,
        links = this.links.map { it.toLink() },
        message = this.message,
        uploaded_link = this.uploadedLink,
        show_astro = this.showAstro
    )

private fun HoroscopeLink.toLink(): Link =
    Link(
        display = this.display,
        url = this.url
    )

/**
 * Converts the links first, then builds the horoscope from the same six fields that toHoroscope
 * reads.
 */
private fun Horoscope.toNetworkHoroscope(): Horoscope2 {
    val networkLinks = links.map {
        it.toNetworkLink()
    }
    return Horoscope2(
        domain = domain,
        isProtected = is_protected,
        links = networkLinks,
        message = message,
        uploadedLink = uploaded_link,
        showAstro = show_astro
    )
}

/**
 * Copies display and url unchanged; it is the reverse of toLink.
 */
private fun Link.toNetworkLink(): HoroscopeLink =
    HoroscopeLink(
        display = this.display,
        url = this.url
    )

/**
 * isRvGated is the only flag carried in either direction.
 */
private fun ProfileFlags.toNetworkProfileFlags(): NetworkProfileFlags =
    NetworkProfileFlags(
        isRvGated = this.isRvGated
    )

private fun NetworkProfileFlags.toProfileFlags(): ProfileFlags =
    ProfileFlags(
        isRvGated = this.isRvGated
    )

/**
 * message goes through toFooter, so its fifth footer value is null after mapping. data and
 * profileStatusMessage are copied as is.
 */
private fun InvitationData2.toInvitationData(): InvitationData =
    InvitationData(
        data = this.data,
        message = this.message?.toFooter(),
        profileStatusMessage = this.profileStatusMessage
    )

/**
 * message goes through toNetworkFooter, so only its four network fields are sent.
 */
private fun InvitationData.toNetworkInvitationData(): InvitationData2 =
    InvitationData2(
        data = this.data,
        message = this.message?.toNetworkFooter(),
        profileStatusMessage = this.profileStatusMessage
    )

/**
 * The three invitation fields copy unchanged, and toNetworkInvitationDetails mirrors them.
 */
private fun InvitationDetails2.toInvitationDetails(): InvitationDetails =
    InvitationDetails(
        actionstatusTime = this.actionstatusTime,
        actionstatustext = this.actionstatustext,
        receivedNew = this.receivedNew
    )

private fun InvitationDetails.toNetworkInvitationDetails(): InvitationDetails2 =
    InvitationDetails2(
        actionstatusTime = this.actionstatusTime,
        actionstatustext = this.actionstatustext,
        receivedNew = this.receivedNew
    )

/**
 * Filled through setters on a no-arg instance. A setting added to ZalvaraMeetSettings2 needs its
 * own assignment here or it keeps its initial value.
 */
private fun ZalvaraMeetSettings2.toZalvaraMeetSettings(): ZalvaraMeetSettings {

    // A new instance is created on each call, so the two meet settings on a Profile never share
    // one object.
    val zalvaraMeetSettings = ZalvaraMeetSettings()
    zalvaraMeetSettings.status = this.status
    zalvaraMeetSettings.preferredTime = this.preferredTime
    zalvaraMeetSettings.isCanMeet = this.isCanMeet
    zalvaraMeetSettings.isCanMeetGamified = this.isCanMeetGamified
    return zalvaraMeetSettings
}

/**
 * Shared by both zalvaraMeet and audioMeet, which use the same settings type.
 */
private fun ZalvaraMeetSettings.toNetworkMeetSettings(): ZalvaraMeetSettings2 =
    ZalvaraMeetSettings2(
        status = status,
        preferredTime = preferredTime,
        isCanMeet = isCanMeet,
        isCanMeetGamified = isCanMeetGamified
    )

/**
 * Only hasBlueTick and verifiedProof come from the network. The other six positional values are
 * fixed, as false or 0L for the fifth, so these values are lost when the data is mapped out and
 * back.
 */
private fun BlueTick.toBlueTickVerificationData(): BlueTickVerificationData =
    BlueTickVerificationData(
        false,
        false,
        false,
        this.hasBlueTick,
        0L,
        false,
        false,
        this.verifiedProof
    )

/**
 * Sends just the two values that toBlueTickVerificationData reads back.
 */
private fun BlueTickVerificationData.toNetworkBlueTickVerification(): BlueTick =
    BlueTick(
        hasBlueTick = this.hasBlueTick,
        verifiedProof = this.verifiedProof
    )

/**
 * The same two conversions in the call form the repositories use: `ProfileMapper.toProfile(dto)`.
 */
object ProfileMapper {
    // @JvmStatic lets Java callers call ProfileMapper.toProfile(dto) as a static method instead of
    // going through INSTANCE.
    @JvmStatic
    fun toProfile(dto: ProfileDto): Profile = dto.toProfile()

    // Delegates to the extension function, so both call styles give the same result.
    @JvmStatic
    fun toNetworkProfile(profile: Profile): ProfileDto = profile.toNetworkProfile()
}
