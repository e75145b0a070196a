/*
 * Session and settings live in one private preferences file. Plain values go through the put
 * helpers and are written with apply(), so a write is visible in memory at once and reaches disk
 * later. Objects pass through Gson in writeJson and readJson. A value that is missing or no longer
 * parses reads as null, and most object getters turn that null into a new default object. String
 * getters differ in their fallback: the token, ids, hidden status and advertising id give an empty
 * string, and the others give null. Blue-tick details alone stay in memory. One shared instance
 * comes from getInstance.
 */
package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumGamificationType;
import com.zalvara.android.feature.profile.detail.data.GatedBannerData;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;

import com.zalvara.android.repo.auth.batch.AppRatingLayerConfig;
import com.zalvara.android.repo.auth.batch.SuggestionsLimits;

import trackingdata.MemberInfo;

/**
 * The shared-preferences implementation of {@link IPreferenceHelper}. It uses the same store as
 * {@link PreferenceUtil}, so keys written through either one ("reg_logger", "enc" ...) are read
 * by both. Objects (member info, screening info, stack settings) are kept as JSON.
 */
public class AppPreferenceHelper implements IPreferenceHelper {

    /**
     * Every key below lives in this one file, so renaming it would leave all stored values behind
     * in the old file.
     */
    private static final String PREFS_NAME = "zalvara_preferences";

    /**
     * These key strings are the names written on disk; changing one makes existing installs read
     * that value's default until it is written again.
     */
    private static final String KEY_ABC_TOKEN = "abc";
    private static final String KEY_MEMBER_ID = "member_id";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_MEMBER_INFO = "member_info";
    private static final String KEY_SCREENING_INFO = "screening_info";
    private static final String KEY_MATCHES_STACK_CONFIG = "matches_stack_config";
    private static final String KEY_COMETCHAT_MEDIA = "cometchat_media";
    private static final String KEY_RV_GATING_ENABLED = "rv_gating_enabled";
    private static final String KEY_MOST_PREFERRED_ENABLED = "most_preferred_enabled";
    private static final String KEY_RV_GATED_BANNER_DATA = "rv_gated_banner_data";
    private static final String KEY_HIDDEN_STATUS = "hidden_status";
    private static final String KEY_CONTEXTUAL_NOTIFICATION_LAYER = "show_contextual_notification_permission_layer";
    private static final String KEY_BANNER_OFFER_TYPE = "banner_offer_type";
    private static final String KEY_BANNER_OFFER_VALUE = "banner_offer_value";
    private static final String KEY_RENEW_MEMBERSHIP = "is_renew_membership";
    private static final String KEY_LOGGER_MOBILE = "logger_mobile";
    private static final String KEY_LOGGER_DISPLAY_NAME = "logger_display_name";
    private static final String KEY_SHIELD_TYPE = "shield_type";
    private static final String KEY_MOBILE_NUMBER = "mobile_number";
    private static final String KEY_MOBILE_COUNTRY = "mobile_country";
    private static final String KEY_MOBILE_STD_CODE = "mobile_std_code";
    private static final String KEY_MOBILE_VERIFIED = "mobile_verified";
    private static final String KEY_AADHAR_VERIFIED_PROOFS = "aadhar_verified_proofs";
    private static final String KEY_REG_LOGGER = "reg_logger";
    private static final String KEY_PAYMENT_SUPPORT_CONTACT_NO = "payment_support_contact_no";
    private static final String KEY_GST_EXP_APPLIED = "gst_exp_applied";
    private static final String KEY_PROMOTE_MY_PROFILE_TAKEN = "promote_my_profile_add_on_taken";
    private static final String KEY_MORE_THAN_30_DAYS_TO_RENEW = "more_than_30_days_remaining_in_renewal";
    private static final String KEY_CONSUMPTION_PAYMENT_PAGE = "consumption_payment_page_name";
    private static final String KEY_SHOW_PHOTO_ALBUM = "show_photo_album";
    private static final String KEY_PHOTO_ALBUM_GAMIFICATION = "photo_album_gamification_type";
    private static final String KEY_DECLINE_DAILY_COUNT_LIMIT = "decline_alert_daily_count_limit";
    private static final String KEY_DECLINE_GAP_LIMIT = "decline_alert_gap_limit";
    private static final String KEY_GAID = "gaid";
    private static final String KEY_APP_RATING_CONFIG = "app_rating_config";
    private static final String KEY_SETTINGS_INFO = "settings_info";
    private static final String KEY_ENABLE_CONSUMPTION_PAYMENT = "enable_consumption_payment";
    private static final String KEY_SUGGESTIONS_LIMITS = "suggestions_limits";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed helper
     * to other threads.
     */
    private static volatile AppPreferenceHelper instance;

    private final SharedPreferences prefs;
    /**
     * One Gson instance serves both readJson and writeJson for every stored object.
     */
    private final Gson gson = new Gson();

    /**
     * Blue-tick details are a sealed type that does not round-trip through JSON; they are kept for
     * the running session and saved again by every batch call.
     */
    private volatile BlueTickVerificationDetails blueTickVerificationDetails;

    /**
     * The application context is taken so the helper never keeps an Activity alive. Because the
     * constructor is public, extra instances can exist, but they all open the same named file.
     */
    public AppPreferenceHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists. The first caller's
     * context builds the helper, and later contexts are ignored.
     */
    public static AppPreferenceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferenceHelper.class) {
                if (instance == null) {
                    instance = new AppPreferenceHelper(context);
                }
            }
        }
        return instance;
    }

    /** The stored string for [key], or null when none is stored. */
    public String getPreference(String key) {
        return prefs.getString(key, null);
    }

    /** The device's advertising id, as stored when it was read. */
    public String getGAID() {
        // Empty string, not null, when no advertising id has been stored.
        return prefs.getString(KEY_GAID, "");
    }

    private String getString(String key) {
        return prefs.getString(key, null);
    }

    private void putString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background; a null
        // value removes the key, as the Editor contract states.
        prefs.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private <T> T readJson(String key, Class<T> type) {
        // A missing key gives null without calling Gson.
        String json = prefs.getString(key, null);
        if (json == null) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void writeJson(String key, Object value) {
        // A null object is written as null, which removes the key, so the next read falls back to
        // the getter's default.
        putString(key, value == null ? null : gson.toJson(value));
    }

    @Override
    public String getAbcToken() {
        // Empty string when no token is stored, so callers test for emptiness rather than null.
        return prefs.getString(KEY_ABC_TOKEN, "");
    }

    @Override
    public void setAbcToken(String abcToken) {
        putString(KEY_ABC_TOKEN, abcToken);
    }

    @Override
    public String getMemberId() {
        return prefs.getString(KEY_MEMBER_ID, "");
    }

    @Override
    public void setMemberId(String memberId) {
        putString(KEY_MEMBER_ID, memberId);
    }

    @Override
    public String getSessionId() {
        return prefs.getString(KEY_SESSION_ID, "");
    }

    @Override
    public void setSessionId(String sessionId) {
        putString(KEY_SESSION_ID, sessionId);
    }

    @Override
    public MemberInfo getMemberInfo() {
        MemberInfo memberInfo = readJson(KEY_MEMBER_INFO, MemberInfo.class);
        // Never returns null: an absent or unparsable value gives a new MemberInfo, and changes to
        // it are not stored until setMemberInfo is called.
        return memberInfo != null ? memberInfo : new MemberInfo();
    }

    @Override
    public void setMemberInfo(MemberInfo memberInfo) {
        writeJson(KEY_MEMBER_INFO, memberInfo);
    }

    @Override
    public ScreeningInfo getScreeningInfo() {
        ScreeningInfo screeningInfo = readJson(KEY_SCREENING_INFO, ScreeningInfo.class);
        return screeningInfo != null ? screeningInfo : new ScreeningInfo();
    }

    @Override
    public MatchesStackConfig getMatchesStackConfig() {
        // With nothing stored this yields swipeCount 0 and enableAnimation false, the data class
        // defaults.
        MatchesStackConfig config = readJson(KEY_MATCHES_STACK_CONFIG, MatchesStackConfig.class);
        return config != null ? config : new MatchesStackConfig();
    }

    /** The app config's chat media limits; the defaults until the config stores its own. */
    public com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia getCometChatMedia() {
        com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia media =
                readJson(KEY_COMETCHAT_MEDIA, com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia.class);
        // Same fallback as the other object getters: a new default object when nothing readable is
        // stored.
        return media != null ? media : new com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia();
    }

    @Override
    public void setMatchesStackConfig(MatchesStackConfig matchesStackConfig) {
        writeJson(KEY_MATCHES_STACK_CONFIG, matchesStackConfig);
    }

    @Override
    public boolean isRVGatingEnabled() {
        // All boolean flags here default to false when the batch call has not stored them.
        return prefs.getBoolean(KEY_RV_GATING_ENABLED, false);
    }

    @Override
    public void setRVGatingEnabled(boolean enabled) {
        putBoolean(KEY_RV_GATING_ENABLED, enabled);
    }

    @Override
    public boolean isMostPreferredEnabled() {
        return prefs.getBoolean(KEY_MOST_PREFERRED_ENABLED, false);
    }

    @Override
    public void setMostPreferredEnabled(boolean enabled) {
        putBoolean(KEY_MOST_PREFERRED_ENABLED, enabled);
    }

    @Override
    public void rvGatedBannerData(GatedBannerData data) {
        writeJson(KEY_RV_GATED_BANNER_DATA, data);
    }

    @Override
    public String hiddenStatus() {
        // Empty string when no hidden status is stored.
        return prefs.getString(KEY_HIDDEN_STATUS, "");
    }

    @Override
    public boolean canShowNewContextualLayerNotificationPermission() {
        return prefs.getBoolean(KEY_CONTEXTUAL_NOTIFICATION_LAYER, false);
    }

    @Override
    public void setCanShowNewContextualLayerNotificationPermission(boolean show) {
        putBoolean(KEY_CONTEXTUAL_NOTIFICATION_LAYER, show);
    }

    @Override
    public String getBannerOfferType() {
        // Null, not an empty string, when no offer type is stored.
        return getString(KEY_BANNER_OFFER_TYPE);
    }

    @Override
    public int getBannerOfferValue() {
        // Zero when no offer value is stored.
        return prefs.getInt(KEY_BANNER_OFFER_VALUE, 0);
    }

    @Override
    public boolean isRenewMembership() {
        return prefs.getBoolean(KEY_RENEW_MEMBERSHIP, false);
    }

    @Override
    public BlueTickVerificationDetails getBlueTickVerificationDetails() {
        // Null until saveBlueTickVerificationDetails runs in this process; nothing is read back
        // from disk after a restart.
        return blueTickVerificationDetails;
    }

    @Override
    public void saveBlueTickVerificationDetails(BlueTickVerificationDetails details) {
        // Only the field changes; nothing is written to the preferences file.
        blueTickVerificationDetails = details;
    }

    @Override
    public void setLoggerMobile(String mobile) {
        putString(KEY_LOGGER_MOBILE, mobile);
    }

    @Override
    public String getLoggerDisplayName() {
        // Null when not stored, like the other getters built on getString.
        return getString(KEY_LOGGER_DISPLAY_NAME);
    }

    @Override
    public String getShieldType() {
        return getString(KEY_SHIELD_TYPE);
    }

    @Override
    public String getMobileNumber() {
        return getString(KEY_MOBILE_NUMBER);
    }

    @Override
    public void setMobileNumber(String mobileNumber) {
        putString(KEY_MOBILE_NUMBER, mobileNumber);
    }

    @Override
    public String getMobileCountry() {
        return getString(KEY_MOBILE_COUNTRY);
    }

    @Override
    public void setMobileCountry(String mobileCountry) {
        putString(KEY_MOBILE_COUNTRY, mobileCountry);
    }

    @Override
    public String getMobileSTDCode() {
        return getString(KEY_MOBILE_STD_CODE);
    }

    @Override
    public void setMobileSTDCode(String stdCode) {
        putString(KEY_MOBILE_STD_CODE, stdCode);
    }

    @Override
    public String getMobileVerified() {
        return getString(KEY_MOBILE_VERIFIED);
    }

    @Override
    public void setMobileVerified(String mobileVerified) {
        putString(KEY_MOBILE_VERIFIED, mobileVerified);
    }

    @Override
    public String getAadharVerifiedProofs() {
        return getString(KEY_AADHAR_VERIFIED_PROOFS);
    }

    @Override
    public void setRegLogger(String regLogger) {
        putString(KEY_REG_LOGGER, regLogger);
    }

    @Override
    public String getPaymentSupportContactNo() {
        return getString(KEY_PAYMENT_SUPPORT_CONTACT_NO);
    }

    @Override
    public boolean isGstExpApplied() {
        return prefs.getBoolean(KEY_GST_EXP_APPLIED, false);
    }

    @Override
    public void setGstExpApplied(boolean applied) {
        putBoolean(KEY_GST_EXP_APPLIED, applied);
    }

    @Override
    public boolean isPromoteMyProfileAddOnTaken() {
        return prefs.getBoolean(KEY_PROMOTE_MY_PROFILE_TAKEN, false);
    }

    @Override
    public void setPromoteMyProfileAddOnTaken(boolean taken) {
        putBoolean(KEY_PROMOTE_MY_PROFILE_TAKEN, taken);
    }

    @Override
    public boolean isMoreThan30DaysRemainingInMembershipRenewal() {
        return prefs.getBoolean(KEY_MORE_THAN_30_DAYS_TO_RENEW, false);
    }

    @Override
    public void setMoreThan30DaysRemainingInMembershipRenewal(boolean value) {
        putBoolean(KEY_MORE_THAN_30_DAYS_TO_RENEW, value);
    }

    @Override
    public String getConsumptionPaymentPageName() {
        return getString(KEY_CONSUMPTION_PAYMENT_PAGE);
    }

    @Override
    public void setConsumptionPaymentPageName(String pageName) {
        putString(KEY_CONSUMPTION_PAYMENT_PAGE, pageName);
    }

    @Override
    public boolean getShowPhotoAlbum() {
        return prefs.getBoolean(KEY_SHOW_PHOTO_ALBUM, false);
    }

    @Override
    public void setShowPhotoAlbum(boolean show) {
        putBoolean(KEY_SHOW_PHOTO_ALBUM, show);
    }

    @Override
    public PhotoAlbumGamificationType getPhotoAlbumGamificationType() {
        // A missing name gives NONE before valueOf is tried.
        String name = getString(KEY_PHOTO_ALBUM_GAMIFICATION);
        if (name == null) return PhotoAlbumGamificationType.NONE;
        try {
            // valueOf needs the exact constant name as saved by setPhotoAlbumGamificationType.
            return PhotoAlbumGamificationType.valueOf(name);
        } catch (IllegalArgumentException e) {
            // A stored name that matches no constant also falls back to NONE instead of throwing.
            return PhotoAlbumGamificationType.NONE;
        }
    }

    @Override
    public void setPhotoAlbumGamificationType(PhotoAlbumGamificationType type) {
        // The constant's name is stored; a null type removes the key, which then reads back as
        // NONE.
        putString(KEY_PHOTO_ALBUM_GAMIFICATION, type == null ? null : type.name());
    }

    @Override
    public int getDeclineAlertDailyCountLimit() {
        // Zero when the limit has not been stored.
        return prefs.getInt(KEY_DECLINE_DAILY_COUNT_LIMIT, 0);
    }

    @Override
    public void setDeclineAlertDailyCountLimit(int limit) {
        putInt(KEY_DECLINE_DAILY_COUNT_LIMIT, limit);
    }

    @Override
    public int getDeclineAlertGapLimit() {
        // Zero when the gap limit has not been stored.
        return prefs.getInt(KEY_DECLINE_GAP_LIMIT, 0);
    }

    @Override
    public void setDeclineAlertGapLimit(int limit) {
        putInt(KEY_DECLINE_GAP_LIMIT, limit);
    }

    /**
     * Clears the daily-recommendation stats kept beside the Room tables when those tables are
     * wiped. This build keeps no such stats in the preferences, so nothing is removed.
     */
    public void clearDRStats() {
    }

    @Override
    public AppRatingLayerConfig getAppRatingConfig() {
        // Unlike getSettingsInfo, this returns null when nothing readable is stored, so callers
        // must check for null.
        return readJson(KEY_APP_RATING_CONFIG, AppRatingLayerConfig.class);
    }

    @Override
    public void setAppRatingConfig(AppRatingLayerConfig config) {
        writeJson(KEY_APP_RATING_CONFIG, config);
    }

    @Override
    public SettingsInfo getSettingsInfo() {
        SettingsInfo settingsInfo = readJson(KEY_SETTINGS_INFO, SettingsInfo.class);
        // Falls back to a new SettingsInfo when nothing readable is stored.
        return settingsInfo != null ? settingsInfo : new SettingsInfo();
    }

    @Override
    public void setSettingsInfo(SettingsInfo settingsInfo) {
        writeJson(KEY_SETTINGS_INFO, settingsInfo);
    }

    @Override
    public boolean getEnableConsumptionPayment() {
        return prefs.getBoolean(KEY_ENABLE_CONSUMPTION_PAYMENT, false);
    }

    @Override
    public void setEnableConsumptionPayment(boolean enable) {
        putBoolean(KEY_ENABLE_CONSUMPTION_PAYMENT, enable);
    }

    @Override
    public void saveSuggestionsLimits(SuggestionsLimits limits) {
        writeJson(KEY_SUGGESTIONS_LIMITS, limits);
    }

    @Override
    public SuggestionsLimits getSuggestionsLimits() {
        // Null when no limits are stored or the stored JSON no longer parses.
        return readJson(KEY_SUGGESTIONS_LIMITS, SuggestionsLimits.class);
    }
}
