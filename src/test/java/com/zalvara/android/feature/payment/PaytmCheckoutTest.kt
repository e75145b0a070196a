/*
 * Runs rahul's upgrade from the My Zalvara menu to the Paytm checkout activity and checks what the
 * order leaves in the stub. It then feeds a gateway response map to the verification activity, and
 * separately checks the card-number and expiry formatters on plain text fields. The upgrade helper
 * taps the Upgrade row, waits for the started intent, builds the checkout from it and waits until
 * it finishes. The stub's gateway ends that payment cancelled. Assertions read the latest toast,
 * rahul's settings in the stub and the stored premium flag, which stays false in each payment
 * test.
 */
package com.zalvara.android.feature.payment

import android.content.Intent
import android.view.ContextThemeWrapper
import android.widget.TextView
import app.menu.getOptionTitle
import card.input.addCardTypeDetector
import card.input.addExpiryDateFormatter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.android.R
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.payment.pp2_modes.paytm.NewPaytmDelegate
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity
import com.zalvara.android.feature.payment.utils.PaymentContants
import di.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import testing.AppUnderTest
import testing.views
import testing.waitFor

/** The Paytm checkout from the menu's Upgrade row, and the check of a gateway response, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaytmCheckoutTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** rahul taps Upgrade; his premium tab goes to the checkout, which places the order, and the gateway stand-in cancels it. */
    private fun upgrade() {
        val main = app.signIn("rahul")
        // The row is found by the title that the option key gives for this context.
        views(main.findViewById(R.id.my_zalvara_menu), TextView::class.java)
            .first { it.text == MyZalvaraOptionKey.UPGRADE_TO_PREMIUM.getOptionTitle(main) }.performClick()
        // A free member's premium tab goes on to the checkout.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        // Robolectric only records the started intent, so the checkout is built from it by hand
        // and runs until it finishes itself.
        val checkout = Robolectric.buildActivity(NewPaytmDelegate::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { checkout.isFinishing }
    }

    @Test
    fun upgradePlacesAnOrderThatEndsCancelledAndUnpaid() {
        upgrade()
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast())
        val order = app.backend.data.state.settingsOf("rahul")
        // Order id, status and source are compared as one list, so a failure shows all three.
        assertEquals(listOf("ORD-rahul-1", "placed", "premium_bottom_nav"), listOf(order["order_id"], order["order_status"], order["order_source"]))
        assertFalse(AppComponent.get().preferenceHelper.get().isMemberPremium())
    }

    @Test
    fun anUnpaidVerificationShowsItsMessageAndNoThankYou() {
        upgrade()
        // The response map reports TXN_SUCCESS for the order, yet the stub holds no payment for
        // it; the app has to trust the stub, turning the status to unpaid.
        val response = hashMapOf("ORDERID" to "ORD-rahul-1", "STATUS" to "TXN_SUCCESS")
        val intent = Intent(RuntimeEnvironment.getApplication(), PaytmPaymentVerificationActivity::class.java)
            .putExtra(PaymentContants.PAYTM_RESPONSE_MAP, response).putExtra("source", "my_zalvara")
        val verification = Robolectric.buildActivity(PaytmPaymentVerificationActivity::class.java, intent).setup().get()
        waitFor { verification.isFinishing }
        assertEquals("No payment was received for order ORD-rahul-1", ShadowToast.getTextOfLatestToast())
        assertEquals("unpaid", app.backend.data.state.settingsOf("rahul")["order_status"])
        // No log line under the ThankYouPageLauncher tag means the thank-you page was not
        // launched.
        assertTrue(ShadowLog.getLogsForTag("ThankYouPageLauncher").isEmpty())
        assertFalse(AppComponent.get().preferenceHelper.get().isMemberPremium())
    }

    @Test
    fun cardNumberAndExpiryAreFormattedAsTyped() {
        // TextInputLayout requires a Material Components theme, so the application context is
        // wrapped in one.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val layout = TextInputLayout(context)
        val number = TextInputEditText(context).apply { addCardTypeDetector(layout) }
        val expiry = TextInputEditText(context).apply { addExpiryDateFormatter(layout) }
        // Sixteen digits are grouped in fours, for example 4111111111111111 becomes 4111 1111 1111
        // 1111, and six expiry digits 122025 become 12/2025.
        number.setText("4111111111111111")
        expiry.setText("122025")
        assertEquals("4111 1111 1111 1111", number.text.toString())
        // Index 2 of compoundDrawables is the end drawable, which the type detector fills for a
        // recognised card number.
        assertTrue(number.compoundDrawables[2] != null)
        assertEquals("12/2025", expiry.text.toString())
    }
}
