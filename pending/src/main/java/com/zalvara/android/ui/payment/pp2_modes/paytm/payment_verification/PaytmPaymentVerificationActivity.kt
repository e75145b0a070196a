/*
 * Final step of the Paytm flow. It reads the gateway's payment parameters and the tracking fields
 * from the launching Intent, asks the view model to verify them, and handles the one state that
 * comes back. Each state is logged to Firebase and to the improved payment funnel. Success opens
 * ThankYouActivity. The other three states show a toast through showError. All four states close
 * the activity.
 */
package com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.muslimshaadi.android.R
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity
import com.zalvara.android.ui.payment.utils.PaymentContants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.payments.tracking.ImprovedPaymentFunnelTracking
import com.zalvara.payments.tracking.PPEventType
import di.AppComponent
import javax.inject.Inject
import paymentfunnel.FunnelEvent
import paymentfunnel.FunnelTracker
import paymentfunnel.PaymentModeType

class PaytmPaymentVerificationActivity: AppCompatActivity(), IPaytmPaymentVerification.View {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModel: IPaytmPaymentVerification.Actions

    @Inject
    lateinit var funnelTracker: FunnelTracker
    @Inject
    lateinit var improvedPaymentFunnelTracking: ImprovedPaymentFunnelTracking

    /**
     * Optional colour handed to ThankYouActivity. It can only be set from the launching Intent.
     */
    var layerColor: String? = null
        private set
    lateinit var paymentSource:String
    lateinit var map: Map<String, String>
    lateinit var productCode: String
    lateinit var cartId: String
    lateinit var mopId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_paytm_payment_verification)
        // Injection has to run before viewModelFactory is used below, or the lateinit access
        // throws.
        AppComponent.get().inject(this)
        layerColor = intent.getStringExtra(PaymentContants.layerColorKey)

        // The parameter map extra must be present and must be a Map. A missing extra makes this
        // cast throw, which crashes onCreate.
        map = intent.getSerializableExtra(PaymentContants.paymentParamsKey) as Map<String, String>

        // Missing tracking extras fall back to defaults, so the funnel calls always get non-null
        // strings. For example, no "source" extra gives "empty_source".
        paymentSource = intent.getStringExtra("source") ?: "empty_source"
        productCode = intent.getStringExtra("productCode") ?: ""
        cartId = intent.getStringExtra("cartId") ?: ""
        mopId = intent.getStringExtra("mopId") ?: ""

        // Replaces the injected viewModel with the instance scoped to this activity by
        // ViewModelProvider, so the state observed below comes from that instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaytmPaymentVerificationViewModel::class.java) as IPaytmPaymentVerification.Actions

        // The view model publishes its state later on the main thread. Observing after this call
        // therefore still receives it, because LiveData delivers the latest value to an observer
        // once the activity is started.
        viewModel.verifyPayment(map)
        observeStates()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun observeStates() {
        viewModel.states?.observe(this, Observer { states -> handleVerificationState(states) })
    }

    /**
     * Maps each verification state to its tracking, user feedback and navigation. Every branch
     * ends by closing the activity.
     */
    private fun handleVerificationState(states: PaytmPaymentVerificationStates) {
        when (states) {
            is PaytmPaymentVerificationStates.verifyOrderUndefinedError -> {
                FirebaseTracking.trackEvent(FirebaseTracking.PAYTM.patym_undefined_value.name)
                improvedPaymentFunnelTracking.trackPaymentFailure(paymentSource, productCode, cartId, mopId)
                showError(states.message)
                closeActivity()
            }
            is PaytmPaymentVerificationStates.verifyOrderError -> {
                FirebaseTracking.trackEvent(FirebaseTracking.PAYTM.patym_failed_payment.name)
                improvedPaymentFunnelTracking.trackPaymentFailure(paymentSource, productCode, cartId, mopId)
                showError(states.message)
                closeActivity()
            }
            is PaytmPaymentVerificationStates.verifyOrderSuccessCompleteTransaction -> {
                FirebaseTracking.trackEvent(FirebaseTracking.PAYTM.patym_successful_payment.name)
                improvedPaymentFunnelTracking.trackPaymentSuccess(
                    paymentSource,
                    productCode,
                    cartId,
                    states.response
                )
                // On success, the server response is forwarded to the thank-you screen. The layer
                // colour is added only when it is non-null and non-empty.
                val in11 = Intent(this, ThankYouActivity::class.java)
                in11.putExtra(PaymentContants.responseKey, states.response)
                if (!TextUtils.isEmpty(layerColor)) {
                    in11.putExtra(PaymentContants.layerColorKey, layerColor)
                }
                startActivity(in11)
                closeActivity()
            }
            is PaytmPaymentVerificationStates.verifyOrderSuccessIncompleteTransaction -> {
                improvedPaymentFunnelTracking.trackPaymentIncomplete(paymentSource, productCode, mopId)
                FirebaseTracking.trackEvent(FirebaseTracking.PAYTM.patym_successful_incomplete_payment.name)
                showError(states.message)
                closeActivity()
            }
        }
    }

    override fun closeActivity() {
        finish()
    }

    /**
     * Also emits the PAYTM funnel end event. That event is sent for every failure and incomplete
     * state, but not for success, which never calls this method.
     */
    override fun showError(errorMessage: String) {
        funnelTracker.track(FunnelEvent.PaymentModeEvent(PaymentModeType.Named("PAYTM"), PPEventType.EventEnd))
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }
}
