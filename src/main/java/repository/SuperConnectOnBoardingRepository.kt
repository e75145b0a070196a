package repository

import apiclient.ApiLogger
import apiconfig.ApiDomains
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import gateway.ApiGateway
import io.ktor.client.request.headers
import io.ktor.client.request.post
import java.util.concurrent.CancellationException

/**
 * The member's AlneLix onboarding: whether it is being shown, the day it was last shown and
 * whether the backend has been told it was shown (then it is done). Kept in the app's
 * preferences; the event goes to `POST api/users/{login}/alne-lix-onboarding`.
 */
class SuperConnectOnBoardingRepository(
    private val preferenceUtil: PreferenceUtil,
    private val gateway: ApiGateway,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains,
) {
    val shownDate: String?
        get() = preferenceUtil.getPreference(KEY_SHOWN_DATE)

    fun isOnboardingShown(): Boolean = preferenceUtil.getBooleanPreference(KEY_SHOWN)

    fun setOnboardingShown(isShown: Boolean) {
        preferenceUtil.setPreference(KEY_SHOWN, isShown)
    }

    fun setShownDate(date: String) {
        preferenceUtil.setPreference(KEY_SHOWN_DATE, date)
    }

    fun isOnboardingDone(): Boolean = preferenceUtil.getBooleanPreference(KEY_DONE)

    /** Tells the backend the onboarding was shown; on a 2xx answer the onboarding is done. */
    suspend fun sendOnboardingShownEvent() {
        val url = apiDomains.baseUrl() + "api/users/" + preferenceUtil.memberLogin + "/alne-lix-onboarding"
        val requestHeaders = soaHeaders().toHeaders()
        try {
            val response = gateway.client().post(url) {
                headers { requestHeaders.forEach { append(it.key, it.value) } }
            }
            if (response.status.value in 200..299) {
                preferenceUtil.setPreference(KEY_DONE, true)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiLogger.log(e)
        }
    }

    fun reset() {
        preferenceUtil.removePreferences(KEY_SHOWN)
        preferenceUtil.removePreferences(KEY_SHOWN_DATE)
        preferenceUtil.removePreferences(KEY_DONE)
    }

    private companion object {
        const val KEY_SHOWN = "alne_lix_onboarding_shown"
        const val KEY_SHOWN_DATE = "alne_lix_onboarding_shown_date"
        const val KEY_DONE = "alne_lix_onboarding_done"
    }
}
