package com.zalvara.android.data.preference;

import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumGamificationType;
import com.zalvara.android.feature.profile.detail.data.GatedBannerData;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;

import com.zalvara.android.repo.auth.batch.AppRatingLayerConfig;
import com.zalvara.android.repo.auth.batch.SuggestionsLimits;

import trackingdata.MemberInfo;

/**
 * The logged-in member's session and settings as kept in preferences: token and ids, the
 * member's own profile summary, and the flags the batch call and settings screens store.
 */
public interface IPreferenceHelper {

    String getAbcToken();

    void setAbcToken(String abcToken);

    String getMemberId();

    void setMemberId(String memberId);

    String getSessionId();

    void setSessionId(String sessionId);

    MemberInfo getMemberInfo();

    void setMemberInfo(MemberInfo memberInfo);

    ScreeningInfo getScreeningInfo();

    MatchesStackConfig getMatchesStackConfig();

    void setMatchesStackConfig(MatchesStackConfig matchesStackConfig);

    boolean isRVGatingEnabled();

    void setRVGatingEnabled(boolean enabled);

    boolean isMostPreferredEnabled();

    void setMostPreferredEnabled(boolean enabled);

    /** Stores the banner of the gated recent-visitors list; null clears it. */
    void rvGatedBannerData(GatedBannerData data);

    /** The member's stored profile-hidden status. */
    String hiddenStatus();

    boolean canShowNewContextualLayerNotificationPermission();

    void setCanShowNewContextualLayerNotificationPermission(boolean show);

    String getBannerOfferType();

    int getBannerOfferValue();

    boolean isRenewMembership();

    BlueTickVerificationDetails getBlueTickVerificationDetails();

    void saveBlueTickVerificationDetails(BlueTickVerificationDetails details);

    void setLoggerMobile(String mobile);

    String getLoggerDisplayName();

    String getShieldType();

    String getMobileNumber();

    void setMobileNumber(String mobileNumber);

    String getMobileCountry();

    void setMobileCountry(String mobileCountry);

    String getMobileSTDCode();

    void setMobileSTDCode(String stdCode);

    /** "Y" when the member's mobile number is verified. */
    String getMobileVerified();

    void setMobileVerified(String mobileVerified);

    /** JSON list of the member's verified Aadhaar proofs. */
    String getAadharVerifiedProofs();

    void setRegLogger(String regLogger);

    String getPaymentSupportContactNo();

    boolean isGstExpApplied();

    void setGstExpApplied(boolean applied);

    boolean isPromoteMyProfileAddOnTaken();

    void setPromoteMyProfileAddOnTaken(boolean taken);

    boolean isMoreThan30DaysRemainingInMembershipRenewal();

    void setMoreThan30DaysRemainingInMembershipRenewal(boolean value);

    String getConsumptionPaymentPageName();

    void setConsumptionPaymentPageName(String pageName);

    boolean getShowPhotoAlbum();

    void setShowPhotoAlbum(boolean show);

    PhotoAlbumGamificationType getPhotoAlbumGamificationType();

    void setPhotoAlbumGamificationType(PhotoAlbumGamificationType type);

    int getDeclineAlertDailyCountLimit();

    void setDeclineAlertDailyCountLimit(int limit);

    int getDeclineAlertGapLimit();

    void setDeclineAlertGapLimit(int limit);

    /** When to ask the member to rate the app, as the launch batch sent it; null before that. */
    AppRatingLayerConfig getAppRatingConfig();

    void setAppRatingConfig(AppRatingLayerConfig config);

    /** The member's settings counters (unread notifications). */
    SettingsInfo getSettingsInfo();

    void setSettingsInfo(SettingsInfo settingsInfo);

    boolean getEnableConsumptionPayment();

    void setEnableConsumptionPayment(boolean enable);

    /** Stores how many suggestions a day and a session the member gets. */
    void saveSuggestionsLimits(SuggestionsLimits limits);

    SuggestionsLimits getSuggestionsLimits();
}
