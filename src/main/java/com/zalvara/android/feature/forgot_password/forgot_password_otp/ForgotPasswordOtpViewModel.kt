/*
 * Sends and verifies forgot-password OTPs and reports each outcome as a ForgotPasswordOtpState on
 * one LiveData. sendOtp and verifyOtp first mark loading on the calling thread. They then run the
 * blocking ForgotOtpLogic call on the network executor and hand the Resource back to the
 * main-thread executor. The handlers there turn its status into state values. Because every write
 * uses setValue, which LiveData allows only on the main thread, the public request methods must
 * also be called from the main thread.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.zalvara.android.data.network.forget_password.SendOtpResponseWithData
import com.zalvara.android.data.network.forget_password.VerifyOtpResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.shaaditech.helpers.arch.Status

import livedata.MutableStateLiveData

import otp.ForgotOtpLogic
import otp.ForgotPasswordOtpContract
import otp.ForgotPasswordOtpRepository

import executors.AppExecutors

class ForgotPasswordOtpViewModel(private val forgotOtpLogic: ForgotOtpLogic, private val forgotPasswordOtpRepo: ForgotPasswordOtpRepository, private val executors: AppExecutors) : ViewModel(), ForgotPasswordOtpContract {

    /**
     * The only output channel to the screen; observers get each assigned value in turn.
     */
    private val state = MutableStateLiveData<ForgotPasswordOtpState>()

    private fun handleSendOtpResult(response: Resource<SendOtpResponseWithData>?, viewModel: ForgotPasswordOtpViewModel) {
        // A null response has a null status and falls into the empty else branch, so the state
        // keeps its last value.
        when (response?.status) {
            Status.ERROR -> {
                // Loading off is set before the error. setValue dispatches to active observers at
                // once, so they see both values in this order, not just the last.
                viewModel.state.setValue(ForgotPasswordOtpState.Loading(false))
                viewModel.state.value = ForgotPasswordOtpState.SendOtpError(response.message)
            }

            Status.LOADING -> {
                viewModel.state.value = ForgotPasswordOtpState.Loading(true)
            }

            Status.SUCCESS -> {
                viewModel.state.value = ForgotPasswordOtpState.Loading(false)
                // Throws if a SUCCESS resource arrives with null data.
                viewModel.state.value = ForgotPasswordOtpState.SendOtpSuccess(response.data!!)
            }

            else -> {}
        }
    }

    /**
     * Unlike the send handler, this takes a non-null Resource, so status is always read directly.
     */
    private fun handleVerifyOtpResult(response: Resource<VerifyOtpResponse>, viewModel: ForgotPasswordOtpViewModel) {
        when (response.status) {
            Status.ERROR -> {
                viewModel.state.setValue(ForgotPasswordOtpState.VerifyOtpLoading(false))
                viewModel.state.value = ForgotPasswordOtpState.VerifyOtpError(response.message)
            }

            Status.LOADING -> {
                // Repeats the value verifyOtp has already set; setting it twice is harmless.
                viewModel.state.value = ForgotPasswordOtpState.VerifyOtpLoading(true)
            }

            Status.SUCCESS -> {
                viewModel.state.value = ForgotPasswordOtpState.VerifyOtpLoading(false)
                viewModel.state.value = ForgotPasswordOtpState.VerifyOtpSuccess(response.data!!)
            }

            else -> {}
        }
    }

    override fun getState(): LiveData<ForgotPasswordOtpState> {
        return state
    }

    override fun validateInput(input: String): Boolean {
        return forgotOtpLogic.validateInput(input)
    }

    override fun verifyOtp(otp: String) {
        // Set before the job is queued, so the loading state appears even while the network
        // executor is busy with other work.
        state.setValue(ForgotPasswordOtpState.VerifyOtpLoading(true))
        executors.networkIO().execute(Runnable {
            requestVerifyOtp(this, otp)
        })
    }

    override fun sendOtp(input: String) {
        state.setValue(ForgotPasswordOtpState.Loading(true))
        executors.networkIO().execute(Runnable {
            requestSendOtp(this, input)
        })
    }

    private fun requestSendOtp(viewModel: ForgotPasswordOtpViewModel, input: String) {
        // Runs on the network thread; the result is not applied here but posted back to the main
        // thread.
        viewModel.postSendOtpResult(viewModel.forgotOtpLogic.sendOtp(input))
    }

    private fun requestVerifyOtp(viewModel: ForgotPasswordOtpViewModel, otp: String) {
        viewModel.postVerifyOtpResult(viewModel.forgotOtpLogic.verifyOtp(otp))
    }

    // Results are handed back to the main thread before the state is updated.
    private fun postSendOtpResult(response: Resource<SendOtpResponseWithData>?) {
        executors.mainThread().execute(Runnable {
            handleSendOtpResult(response, this)
        })
    }

    private fun postVerifyOtpResult(response: Resource<VerifyOtpResponse>) {
        executors.mainThread().execute(Runnable {
            handleVerifyOtpResult(response, this)
        })
    }

}
