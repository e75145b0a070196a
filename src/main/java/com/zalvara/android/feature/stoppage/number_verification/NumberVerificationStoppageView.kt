package com.zalvara.android.feature.stoppage.number_verification

import android.widget.EditText

/**
 * The number verification screen as its steps drive it: the edit-number scene, the OTP scene
 * with its four boxes and resend countdown, and the outcomes of sending and verifying an OTP.
 */
interface NumberVerificationStoppageView {
  fun initViews(isFirstTime: Boolean = false)
  fun onVerifyClick()
  fun showOtpScreen()
  fun dismissOtpScreen()
  fun updateOtpIndicators()
  fun addOtpTextWatchers()
  fun setupOtpWatchers()
  fun attachFocusListener(editText: EditText)
  fun setOtpKeyListeners()
  fun setLongClickListeners()
  fun onOtpAutofill(verificationCode: String)
  fun clearOtpFields()
  suspend fun resetOtpFields()
  fun showResendLink()
  fun showResendMessage(str: String, color: Int)
  fun startTimer()
  fun onTimerTick(millisUntilFinished: Long)
  fun showLoadingState()
  fun setSendingLoading(loading: Boolean)
  fun setProgressVisible(isVisible: Boolean)
  fun onSendOtpSuccess()
  fun onSendOtpError(errorMessage: String)
  fun showOtpSent()
  fun showOtpSendFailure(errorMessage: String)
  fun onVerifySuccess()
  fun onVerifyError(errorMessage: String)
  fun showOtpError(errorMessage: String)
  fun hideOtpError()
}
