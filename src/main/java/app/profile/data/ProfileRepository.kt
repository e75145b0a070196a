/*
 * Handles reset password, email update, email validation and profile detail updates against a
 * remote API, and keeps the stored member info in step. Each public method creates a
 * MutableLiveData, posts a loading Resource, then runs the matching do method on the default
 * executor. That method calls profileApi, rewrites the error text of an UNSUCCESSFUL result
 * through getError, and posts the result. Stored member info is written back only on SUCCESS.
 * Because results arrive by postValue from a worker thread, callers must observe the returned
 * LiveData rather than expect a return value.
 */
package app.profile.data

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.repo.BaseRepository
import com.zalvara.android.repo.ErrorLabelRepository
import account.ActionListener
import executors.AppExecutors

class ProfileRepository(
    private val profileApi: EmailProfileRepository,
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper,
    errorLabelRepo: ErrorLabelRepository
) : BaseRepository(errorLabelRepo), ActionListener {

    override fun getUserEmailAddress(): String {
        return prefs.getMemberInfo().memberEmail.orEmpty()
    }

    /**
     * Sends the stored member email as the email param; a missing email becomes an empty string
     * instead of failing here.
     */
    private fun doResetPassword(result: MutableLiveData<Resource<String>>) {
        val emailId = prefs.getMemberInfo().memberEmail.orEmpty()
        val params = mapOf("email" to emailId)
        var resetResource = profileApi.requestForgotPassword(params)
        // On failure the server shortcode is looked up with getError, and its message and header
        // replace the originals; with no shortcode both become null, and a null errorModel stays
        // null.
        if (resetResource.status == Status.UNSUCCESSFUL) {
            val error = resetResource.errorModel?.message_shortcode?.let { getError(it) }
            resetResource.errorModel = resetResource.errorModel?.copy(
                message = error?.message,
                header = error?.header
            )
        }
        result.postValue(resetResource)
    }

    /**
     * The loading state is posted before the background work starts; since postValue keeps only
     * the latest pending value, an observer may see just the final result if the work finishes
     * before the loading value is delivered.
     */
    override fun resetPassword(): LiveData<Resource<String>> {
        val result = MutableLiveData<Resource<String>>()
        result.postValue(Resource.loading(null))
        executors.defaultExecutor().execute {
            doResetPassword(result)
        }
        return result
    }

    override fun updateEmail(
        email: String,
        password: String
    ): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        result.postValue(Resource.loading(null))
        executors.defaultExecutor().execute {
            doUpdateEmail(email, password, result)
        }
        return result
    }

    override fun validateEmail(email: String): LiveData<Resource<Boolean>> {
        val result = MutableLiveData<Resource<Boolean>>()
        result.postValue(Resource.loading(null))
        executors.defaultExecutor().execute {
            doValidateEmail(email, result)
        }
        return result
    }

    private fun doUpdateEmail(
        email: String,
        password: String,
        result: MutableLiveData<Resource<Boolean>>
    ) {
        val params = mapOf(
            "member_login" to prefs.getMemberLogin(),
            "email" to email,
            "password" to password
        )
        // The header is built without a token, and the abc token is then added as X-Access-Token.
        val header = BaseAPI.getHeaderWithoutToken()
        header.put("X-Access-Token", prefs.getAbcToken())
        var profile = profileApi.updateEmail(params, header)
        if (profile.status == Status.UNSUCCESSFUL) {
            val error = profile.errorModel?.message_shortcode?.let { getError(it) }
            profile.errorModel = profile.errorModel?.copy(
                message = error?.message,
                header = error?.header
            )
        }
        // Only a successful change writes the new email into the stored member info; any other
        // status leaves prefs untouched.
        when (profile.status) {
            Status.SUCCESS -> {
                run {
                    prefs?.let {
                        val memberInfo = it.getMemberInfo()
                        memberInfo.email = email
                        it.setMemberInfo(memberInfo)
                    }
                }
            }
            else -> {
            }
        }
        result.postValue(profile)
    }

    private fun doUpdateProfileDetails(
        profile: Profile,
        type: String,
        result: MutableLiveData<Resource<Profile>>
    ) {
        // Carries member_login and the abc token in a Bundle; unlike the email calls, no
        // X-Access-Token header is added.
        val params = Bundle()
        params.putString("member_login", prefs.getMemberInfo().memberLogin)
        params.putString("abc", prefs.getAbcToken())

        val header = BaseAPI.getHeaderWithoutToken()
        var resource =
            profileApi.updateProfile(params, profile, header)
        if (resource.status == Status.UNSUCCESSFUL) {
            val error = resource.errorModel?.message_shortcode?.let { getError(it) }
            resource.errorModel = resource.errorModel?.copy(
                message = error?.message,
                header = error?.header
            )
        }
        if (resource.status == Status.SUCCESS) {
            // type picks which response fields are copied into stored member info: education
            // details take college1, employment details take industry, workingWith and occupation,
            // and employer details take employer; any other type stores nothing locally. The !!
            // means member info must already hold educationDetails or profession for those types,
            // or a NullPointerException is thrown on the worker thread.
            when (type) {
                "profile_education_details" -> {
                    run {
                        prefs?.let {
                            val memberInfo = it.getMemberInfo()
                            memberInfo.educationDetails!!.college1 =
                                resource?.data?.education?.college1
                            it.setMemberInfo(memberInfo)
                        }
                    }
                }
                "profile_employment_details" -> {
                    run {
                        prefs?.let {
                            val memberInfo = it.getMemberInfo()
                            memberInfo.profession!!.industry =
                                resource?.data?.profession?.industry
                            memberInfo.profession!!.workingWith =
                                resource?.data?.profession?.workingWith
                            memberInfo.profession!!.occupation =
                                resource?.data?.profession?.occupation
                            it.setMemberInfo(memberInfo)
                        }
                    }
                }
                "profile_employer_details" -> {
                    run {
                        prefs?.let {
                            val memberInfo = it.getMemberInfo()
                            memberInfo.profession!!.employer =
                                resource?.data?.profession?.employer
                            it.setMemberInfo(memberInfo)
                        }
                    }
                }
                else -> {
                }
            }
        }
        result.postValue(resource)
    }

    /**
     * Follows the same loading-then-background pattern as the account actions, with type passed
     * through to decide what is saved locally.
     */
    fun updateProfile(profile: Profile, type: String): LiveData<Resource<Profile>> {
        val result = MutableLiveData<Resource<Profile>>()
        result.postValue(Resource.loading(null))
        executors.defaultExecutor().execute {
            doUpdateProfileDetails(profile, type, result)
        }
        return result
    }

    private fun doValidateEmail(
        email: String,
        result: MutableLiveData<Resource<Boolean>>
    ) {
        // The abc token goes both into the params and into the header as X-Access-Token.
        val params = mapOf(
            "member_login" to prefs.getMemberLogin(),
            "abc" to prefs.getAbcToken(),
            "email" to email
        )
        val header = BaseAPI.getHeaderWithoutToken()
        header.put("X-Access-Token",prefs.getAbcToken())
        var validateEmailResource =
            profileApi.validateEmail(params,header)
        if (validateEmailResource.status == Status.UNSUCCESSFUL) {
            val error = validateEmailResource.errorModel?.message_shortcode?.let { getError(it) }
            validateEmailResource.errorModel = validateEmailResource.errorModel?.copy(
                header = error?.header,
                message = error?.message
            )
        }
        result.postValue(validateEmailResource)
    }

}
