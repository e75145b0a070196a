/*
 * Verifies a finished Paytm payment and sends the user on according to the outcome. onCreate
 * injects dependencies and reads the response map and funnel identifiers from the intent. It then
 * gets the verification ViewModel, starts verifyPayment and observes its states. Each of the four
 * states records analytics and then finishes the activity. The success state also opens the
 * thank-you page with the order id. The other three show a toast through showError, which also
 * closes the funnel event.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification

import payments.ThankYouPageLauncher
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.muslimshaadi.android.R
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import com.zalvara.payments.tracking.PaymentMethod
import paymentfunnel.ActionListener
import paymentfunnel.FunnelTracker
import di.AppComponent
import javax.inject.Inject

class PaytmPaymentVerificationActivity : AppCompatActivity(), IPaytmPaymentVerification.View {

    /**
     * Holds the Paytm response fields, which are sent unchanged for verification. It is filled in
     * onCreate from the intent.
     */
    lateinit var map: Map<String, String>
    /**
     * This optional colour is passed on to the thank-you page and stays null when the intent lacks
     * it.
     */
    private var layerColor: String? = null

    @Inject
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking
    /**
     * Assigned in onCreate from the ViewModel provider. Reading it before that assignment throws.
     */
    lateinit var viewModel: IPaytmPaymentVerification.Actions
    lateinit var paymentSource: String
    lateinit var productCode: String
    lateinit var cartId: String
    lateinit var mopId: String

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var thankYouPageLauncher: ThankYouPageLauncher

    @Inject
    lateinit var funnelTracker: FunnelTracker


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paytm_payment_verification)
        val injector = AppComponent.getInstance()
        // Injection must come before the factory and trackers below are used. Otherwise their
        // lateinit access throws.
        injector.inject(this)
        layerColor = intent.getStringExtra(PaymentContants.LAYER_COLOR)
        // The intent must carry this extra. A missing one makes the cast to a non-null Map throw
        // and fails onCreate.
        map = intent.getSerializableExtra(PaymentContants.PAYTM_RESPONSE_MAP) as Map<String, String>
        // takeIf keeps only a non-empty value, so for productCode, cartId and mopId both null and
        // an empty string end as an empty string. Only source gets the distinct empty_source
        // default.
        paymentSource = intent.getStringExtra("source") ?: "empty_source"
        productCode = intent.getStringExtra("productCode").takeIf { !it.isNullOrEmpty() }
            ?: ""
        cartId = intent.getStringExtra("cartId").takeIf { !it.isNullOrEmpty() } ?: ""
        mopId = intent.getStringExtra("mopId").takeIf { !it.isNullOrEmpty() } ?: ""

        // With this activity as owner, the ViewModel and its states survive configuration changes
        // and are cleared once the activity finishes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            PaytmPaymentVerificationViewModel::class.java
        )
        viewModel.verifyPayment(map)

        observeStates()
    }

    private fun observeStates() {
        viewModel.getStates()?.observe(this,
            Observer {
                handleVerificationState(this, it)
            })
    }

    private fun handleVerificationState(
        paytmPaymentVerificationActivity: PaytmPaymentVerificationActivity,
        states: PaytmPaymentVerificationStates
    ) {
        when (states) {
            is PaytmPaymentVerificationStates.verifyOrderUndefinedError -> {
                FirebaseTracking.trackEvent("patym_undefined_value")
                // Both failure branches send the same failure event. This one reaches the tracker
                // through the passed activity, which is this same instance when called from
                // observeStates.
                paytmPaymentVerificationActivity.improvedPaymentFunnelTracking.trackPaymentFailed(paymentSource,
                    productCode,
                    cartId,
                    mopId)
                showError(states.errorMessage)
                closeActivity()

            }
            is PaytmPaymentVerificationStates.verifyOrderError -> {
                FirebaseTracking.trackEvent("patym_failed_payment")
                improvedPaymentFunnelTracking.trackPaymentFailed(paymentSource, productCode, cartId, mopId)
                showError(states.errorMessage)
                closeActivity()
            }

            is PaytmPaymentVerificationStates.verifyOrderSuccessCompleteTransaction -> {
                FirebaseTracking.trackEvent("patym_successful_payment")
                improvedPaymentFunnelTracking.trackPaymentSuccess(paymentSource,
                    productCode,
                    cartId,
                    states.orderId)
                thankYouPageLauncher.launch(this, states.orderId, layerColor)
                closeActivity()
            }

            is PaytmPaymentVerificationStates.verifyOrderSuccessIncompleteTransaction -> {
                // Incomplete payments are reported with mopId but without the cart id.
                improvedPaymentFunnelTracking.trackPaymentIncomplete(paymentSource, productCode, mopId)
                FirebaseTracking.trackEvent("patym_successful_incomplete_payment")
                showError(states.message)
                closeActivity()
            }
        }
    }

    fun closeActivity(){
        finish()
    }

    fun showError(errorMessage: String){
        // Every non-success branch passes through here, so the generic PAYTM funnel event is ended
        // before the toast appears.
        funnelTracker.track(ActionListener.Action(PaymentMethod.Generic("PAYTM"), PPEventType.EventEnd))
        Toast.makeText(this,errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
