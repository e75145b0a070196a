package viewmodel

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordState

/** What the reset-password screen asks of its view model: the password rules and the reset. */
interface ResetPasswordViewModel {
    fun getResetPasswordState(): LiveData<ResetPasswordState>

    fun isValidPassword(password: String): Boolean

    fun passwordsMatch(password: String, confirmPassword: String): Boolean

    fun resetPassword(otp: String, password: String)
}
