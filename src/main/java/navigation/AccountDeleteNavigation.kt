package navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity
import preference.PartnerPreferenceIntentSelector
import verification.NumberVerificationIntentHandler

/** The help centre's pages that the account deletion links to. */
private const val HELP_CENTRE = "https://help.site.example/hc/en-us"

/** Dials the customer care [number]. */
fun Activity.callCustomerCare(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

/** Opens the chat with customer care, on the help centre. */
fun Activity.openChat() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$HELP_CENTRE/chat")))
}

fun Activity.openNumberVerification(handler: NumberVerificationIntentHandler) {
    startActivity(handler.createIntent())
}

/** Opens the partner preference, when this build has a screen for it. */
fun Activity.openPartnerPreference(selector: PartnerPreferenceIntentSelector) {
    selector.getIntent(this)?.let { startActivity(it) }
}

/** Opens the account settings (contact privacy, calls and alerts). */
fun Activity.openProfileSettings() {
    startActivity(Intent(this, AccountSettingsActivity::class.java))
}

fun Activity.openTermsAndConditions() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("$HELP_CENTRE/terms")))
}
