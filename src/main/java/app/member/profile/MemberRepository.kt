/*
 * Declares the member profile contract: identity and token lookups, phone and country codes, email
 * and mobile verification, profile fields, blue tick details, and a few device or app settings.
 * Most members suspend; getDeviceId, isOnboarded, isLoggedIn, saveStdAndCountry,
 * isDarkModeEnabled, getAppVersionCode, getLocale and isPremiumUser are plain calls, so callers
 * can use them outside coroutines.
 */
package app.member.profile

import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.zalvara.kmm.members.data.member.repository.MembershipType
import com.zalvara.kmm.members.data.member.repository.ShieldType

interface MemberRepository{
    suspend fun getMemberId(): String
    suspend fun getAccessToken(): String
    suspend fun getStdCode(): String
    suspend fun setStdCode(stdCode: String)
    suspend fun getCountryCode(): String
    suspend fun setMobileCountry(mobileCountry: String)
    suspend fun getPhoneNumber(): String
    suspend fun requestMobileOtp(mobile: String)
    suspend fun getEmail(): String
    suspend fun resendEmailVerification()
    suspend fun updateStatus(status: String)
    suspend fun getFirstName(): String
    suspend fun getLastName(): String
    suspend fun getGender2(): String
    suspend fun getDateOfBirth(): String
    suspend fun getUserName(): String
    suspend fun getProfileImageUrl(): String
    /**
     * Nullable, unlike getMembershipType, so callers must handle a member with no shield type.
     */
    suspend fun getShieldType2(): ShieldType?
    suspend fun getMembershipType(): MembershipType
    suspend fun getReferralCode(): String

    /**
     * Nullable and non-suspending, unlike the other identity getters.
     */
    fun getDeviceId(): String?

    fun isOnboarded():Boolean
    fun isLoggedIn(): Boolean
    suspend fun isEmailVerified(): Boolean
    suspend fun isMobileVerified(): Boolean
    suspend fun getCity():String

    suspend fun saveMobileNumber(mobileNumber: String)
    fun saveStdAndCountry(stdCode: String, mobileCountry: String)

    suspend fun isProfileComplete():Boolean
    suspend fun isBlueTickVerified():Boolean
    /**
     * Takes an entry point string and may return null, whereas getBlueTickDetails has a non-null
     * return type.
     */
    suspend fun getBlueTickDetailsForEntryPoint(blueTickEntryPoint:String):BlueTickVerificationDetails?
    suspend fun getBlueTickDetails():BlueTickVerificationDetails
    suspend fun getRegistrationStep(): String
    fun isDarkModeEnabled():Boolean

    suspend fun getInterestList():List<String>
    suspend fun getProfileId():String
    fun getAppVersionCode():Int;

    fun getLocale():String?;
    fun isPremiumUser(): Boolean

    suspend fun openUrl(url:String?)
    suspend fun logRegistration(regLogger: String?)
}
