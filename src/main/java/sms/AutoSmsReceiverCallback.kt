package sms

/** What happens when the SMS retriever times out, fails, or reads an OTP. */
interface AutoSmsReceiverCallback {
    fun onTimeout(): () -> Unit
    fun onFailure(): () -> Unit
    fun onOtpReceived(): (String) -> Unit
}
