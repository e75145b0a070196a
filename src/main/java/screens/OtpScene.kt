package screens

import accountdelete.AccountDeleteState
import accountdelete.OtpStatus
import android.view.View
import databinding.OtpVerificationBinding

/** Readies the OTP scene as it is entered: no OTP typed, no error, the timer's place shown and resend hidden. */
fun OtpVerificationBinding.bind() {
    edtOtp.setText("")
    txtOtpError.visibility = View.GONE
    txtTimer.visibility = View.VISIBLE
    txtResendOTP.visibility = View.GONE
}

/** Shows the OTP's status: [onOtpSent] runs for a newly sent OTP, a refusal shows its message. */
fun OtpVerificationBinding.render(state: AccountDeleteState.Otp, onOtpSent: () -> Unit) {
    val status = state.status
    btnVerifyOtp.isEnabled = status !is OtpStatus.Loading
    txtOtpError.visibility = if (status is OtpStatus.Error) View.VISIBLE else View.GONE
    when (status) {
        is OtpStatus.Sent -> onOtpSent()
        is OtpStatus.Error -> txtOtpError.text = status.message
        else -> Unit
    }
}

/** The verify button: [onInputDone] runs first (the keyboard goes), then [onOtpEntered] gets the OTP typed. */
fun OtpVerificationBinding.setUpOtpInput(onInputDone: () -> Unit, onOtpEntered: (String) -> Unit) {
    btnVerifyOtp.setOnClickListener {
        onInputDone()
        onOtpEntered(edtOtp.text.toString().trim())
    }
}

/** Types the OTP an SMS brought, then runs [onFilled]. */
fun OtpVerificationBinding.autoFillOtp(otp: String, onFilled: () -> Unit) {
    edtOtp.setText(otp)
    onFilled()
}

fun OtpVerificationBinding.updateTimerLabel(millisUntilFinished: Long) {
    txtTimer.visibility = View.VISIBLE
    txtTimer.text = "Resend OTP in 0:%02d".format(millisUntilFinished / 1000)
}

/** The timer ran out: resend takes its place. */
fun OtpVerificationBinding.showResendOtp() {
    txtTimer.visibility = View.GONE
    txtResendOTP.visibility = View.VISIBLE
}

/** Resend was tapped: it hides until the new OTP's timer runs out. */
fun OtpVerificationBinding.updateResendOtpVisibility() {
    txtResendOTP.visibility = View.GONE
}
