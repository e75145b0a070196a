package com.zalvara.android.feature.forgot_password.reset_password

import com.zalvara.android.data.network.forget_password.ResetPasswordResponse

/** The states of the reset-password screen, as its view model sets them. */
sealed class ResetPasswordState {
    data class LoadingState(val isLoading: Boolean) : ResetPasswordState()

    data class ErrorState(val message: String?) : ResetPasswordState()

    data class SuccessState(val response: ResetPasswordResponse) : ResetPasswordState()
}
