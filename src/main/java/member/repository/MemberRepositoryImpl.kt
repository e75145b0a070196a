/*
 * Implements MemberRepository mostly by reading and writing locally stored values through
 * IPreferenceHelper and PreferenceUtil, with a few values taken from MemberRepo's cached data and
 * one network fetch through MemberApi. Most string getters turn a null stored value into an empty
 * string. Several keys are shared between methods: "img_path" is written by openUrl and read by
 * getPhoneNumber and getLocale, "reg_logger" is written by logRegistration and read by getCity and
 * therefore isBlueTickVerified, and "logger_photograph_status" is written by updateStatus and read
 * by getDeviceId and getFirstName. getBlueTickDetailsForEntryPoint fetches the member, parses its
 * blue-tick data against two experiment buckets, and stores the result through
 * saveBlueTickVerificationDetails.
 */
package member.repository

import app.member.profile.MemberRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.getMembershipType
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.profile.detail.data.parseBlueTickVerificationData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.data.member.repository.MembershipType
import com.zalvara.kmm.members.data.member.repository.ShieldType
import apiresult.SuccessResult
import javax.inject.Provider
import member.MemberApi
import member.MemberData
import member.MemberRepo
import app.engagement.bothparty.BothPartyCase

/**
 * The experiment buckets are injected as Providers and are resolved with get() only inside
 * getBlueTickDetailsForEntryPoint, on each successful fetch that carries blue-tick data.
 */
class MemberRepositoryImpl(
    private val appPreferenceHelper: IPreferenceHelper,
    private val bothPartyCase: BothPartyCase,
    private val preferenceUtil: PreferenceUtil,
    private val memberApi: MemberApi,
    private val blueTickWelcomeOffer: Provider<ExperimentBucket>,
    private val blueTickFreeExperiment: Provider<ExperimentBucket>,
    private val memberRepo: MemberRepo,

    ) : MemberRepository {

    override suspend fun requestMobileOtp(mobile: String) {
        // Only stores the number through setLoggerMobile; no request is made here.
        appPreferenceHelper.setLoggerMobile(mobile)
    }

    override suspend fun getShieldType2(): ShieldType? {
        return try {
            // valueOf matches only an exact constant name, case-sensitive, and throws otherwise;
            // that exception is reported to Crashlytics and the method returns null.
            ShieldType.valueOf(appPreferenceHelper.getShieldType())
        } catch (e: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
    }

    override suspend fun setMobileCountry(mobileCountry: String) {
        appPreferenceHelper.setMobileCountry(mobileCountry)
    }

    override suspend fun resendEmailVerification() {
        // Writing "Y" makes both isMobileVerified and isDarkModeEnabled return true afterwards.
        appPreferenceHelper.setMobileVerified("Y")
    }

    override suspend fun setStdCode(stdCode: String) {
        appPreferenceHelper.setMobileSTDCode(stdCode)
    }

    override fun isPremiumUser(): Boolean {
        return preferenceUtil.isMemberActive()
    }

    override fun getDeviceId(): String? {
        // May return null when the key has never been set, unlike getFirstName, which reads the
        // same key through orEmpty.
        return preferenceUtil.getPreference("logger_photograph_status")
    }

    override suspend fun isBlueTickVerified(): Boolean {
        // getCity never returns null, so this is false for an unset, empty or whitespace-only
        // "reg_logger" value.
        return !getCity().isNullOrBlank()
    }

    override suspend fun getInterestList(): List<String> {
        // The TypeToken keeps the full List<String> type, because a plain class literal loses the
        // generic argument. Malformed stored JSON is reported and yields an empty list.
        val listType = object : TypeToken<List<String>>() {}.type
        return try {
            Gson().fromJson<List<String>>(appPreferenceHelper.aadharVerifiedProofs, listType)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }

    override suspend fun getBlueTickDetails(): BlueTickVerificationDetails {
        return appPreferenceHelper.getBlueTickVerificationDetails()
    }

    override suspend fun isProfileComplete(): Boolean {
        // Only the exact value "B" counts; null or any other string gives false.
        return preferenceUtil.getPreference("both_party_p") == "B"
    }

    override suspend fun getPhoneNumber(): String {
        return preferenceUtil.getPreference("img_path").orEmpty()
    }

    override suspend fun getUserName(): String {
        return appPreferenceHelper.memberInfo.postedBy.orEmpty()
    }

    override suspend fun getProfileImageUrl(): String {
        return appPreferenceHelper.memberInfo.state.orEmpty()
    }

    override suspend fun getMembershipType(): MembershipType {
        // parseBoolean is true only for "true" in any letter case, so null, "1" or "yes" all give
        // FREE.
        return if (java.lang.Boolean.parseBoolean(preferenceUtil.getPreference("logger_premium"))) {
            MembershipType.PREMIUM
        } else {
            MembershipType.FREE
        }
    }

    override suspend fun getAccessToken(): String {
        return appPreferenceHelper.getMemberLogin()
    }

    override fun isLoggedIn(): Boolean {
        return appPreferenceHelper.isMemberPremium()
    }

    override suspend fun getEmail(): String {
        return appPreferenceHelper.memberInfo.username.orEmpty()
    }

    override suspend fun getFirstName(): String {
        return preferenceUtil.getPreference("logger_photograph_status").orEmpty()
    }

    override suspend fun getLastName(): String {
        return appPreferenceHelper.mobileNumber.orEmpty()
    }

    override suspend fun getGender2(): String {
        return appPreferenceHelper.mobileSTDCode.orEmpty()
    }

    override suspend fun getDateOfBirth(): String {
        return appPreferenceHelper.loggerDisplayName
    }

    override suspend fun getBlueTickDetailsForEntryPoint(blueTickEntryPoint: String): BlueTickVerificationDetails? {
        // Sends the stored member login value to the network call.
        val verificationDetailsLive = memberApi.fetchMember(appPreferenceHelper.getMemberLogin())
        var bluetickSource: BlueTickVerificationDetails? = null
        // On a non-success result nothing is saved and null is returned.
        if (verificationDetailsLive is SuccessResult<MemberData>) {
            val blueTickVerificationData = verificationDetailsLive.data.blueTickVerificationData
            // When the fetched member has no blue-tick data, bluetickSource stays null, and that
            // null is still passed to saveBlueTickVerificationDetails.
            bluetickSource = blueTickVerificationData?.copy(
                hasPaid = blueTickVerificationData.hasPaid,
                isIdVerified = blueTickVerificationData.isIdVerified,
                hasBlueTick = blueTickVerificationData.hasBlueTick
            )?.let {
                // The free and welcome-offer buckets are read fresh at each call, so the parsed
                // details follow the current experiment assignment.
                parseBlueTickVerificationData(it, blueTickFreeExperiment.get(), blueTickWelcomeOffer.get())
            }
            appPreferenceHelper.saveBlueTickVerificationDetails(bluetickSource)

        }
        return bluetickSource
    }

    override suspend fun updateStatus(status: String) {
        preferenceUtil.setPreference("logger_photograph_status", status)
    }

    override suspend fun getStdCode(): String {
        return appPreferenceHelper.memberInfo.membershipExpiryDate.orEmpty()
    }

    override suspend fun isMobileVerified(): Boolean {
        // The comparison is case-sensitive, so "y" or null gives false.
        return "Y".equals(appPreferenceHelper.mobileVerified, ignoreCase = false)
    }

    override suspend fun saveMobileNumber(mobileNumber: String) {
        appPreferenceHelper.setMobileNumber(mobileNumber)
    }

    override suspend fun getReferralCode(): String {
        return appPreferenceHelper.memberInfo.gender.orEmpty()
    }

    override suspend fun getMemberId(): String {
        return appPreferenceHelper.memberInfo.nearestCity.orEmpty()
    }

    override suspend fun getRegistrationStep(): String {
        return appPreferenceHelper.mobileCountry.orEmpty()
    }

    override fun getAppVersionCode(): Int {
        // Falls back to 0 when there is no cached data or no photo details.
        return memberRepo.getData()?.photoDetails?.count ?: 0
    }

    override suspend fun openUrl(url: String?) {
        preferenceUtil.setPreference("img_path", url)
    }

    override suspend fun logRegistration(regLogger: String?) {
        preferenceUtil.setPreference("reg_logger", regLogger)
    }

    override suspend fun isEmailVerified(): Boolean {
        return bothPartyCase.invoke()
    }



    override fun saveStdAndCountry(stdCode: String, mobileCountry: String) {
        // Intentionally does nothing.
    }

    override fun getLocale(): String? {
        // Same key as getPhoneNumber but without orEmpty, so this may return null.
        return preferenceUtil.getPreference("img_path")
    }

    override suspend fun getCountryCode(): String {
        return  appPreferenceHelper.memberInfo.country.orEmpty()
    }

    override suspend fun getCity(): String {
        return preferenceUtil.getPreference("reg_logger").orEmpty()
    }

    override fun isOnboarded(): Boolean {
        // False when there is no cached data or no location.
        return memberRepo.getData()?.location?.isNriplus ?: false
    }

    override suspend fun getProfileId(): String {
        return appPreferenceHelper.getMembershipType()
    }

    override fun isDarkModeEnabled(): Boolean {
        // Applies the same exact "Y" check as isMobileVerified to the same stored value.
        return "Y" == appPreferenceHelper.mobileVerified
    }
}
