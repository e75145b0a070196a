/*
 * resetPassword shows loading and runs the repository call on the network executor. Back on the
 * main thread, it hides loading before setting the success or error state, so observers see
 * loading end first.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.shaaditech.helpers.arch.Status
import executors.AppExecutors
import livedata.MutableStateLiveData
import otp.ForgotPasswordOtpRepository
import viewmodel.ResetPasswordViewModel

/** Checks the new password and sets it with the forgot-password OTP on the network executor. */
class ResetPasswordViewModelImpl(private val repository: ForgotPasswordOtpRepository, private val executors: AppExecutors) : ViewModel(), ResetPasswordViewModel {

    private val state = MutableStateLiveData<ResetPasswordState>()

    override fun getResetPasswordState(): LiveData<ResetPasswordState> = state

    /** At least six characters. */
    override fun isValidPassword(password: String): Boolean = password.length >= 6

    /**
     * Exact comparison: case and surrounding spaces count.
     */
    override fun passwordsMatch(password: String, confirmPassword: String): Boolean = password == confirmPassword

    /**
     * Each call starts its own request; an earlier one is not cancelled.
     */
    override fun resetPassword(otp: String, password: String) {
        state.value = ResetPasswordState.LoadingState(true)
        executors.networkIO().execute {
            val result = repository.resetPassword(otp, password)
            executors.mainThread().execute {
                state.value = ResetPasswordState.LoadingState(false)
                // A success is expected to carry data; anything else becomes an error with the
                // result's message.
                state.value = if (result.status == Status.SUCCESS) ResetPasswordState.SuccessState(result.data!!)
                else ResetPasswordState.ErrorState(result.message)
            }
        }
    }
}
