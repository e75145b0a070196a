/*
 * Runs the Paytm checkout screen. It places the order once, then reacts to the states the view
 * model posts: a progress bar, the SDK start, or an error. The SDK reports back through
 * [IPaytmService], and both outcomes close this screen.
 */
package com.zalvara.android.feature.payment.pp2_modes.paytm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.R
import com.zalvara.android.feature.payment.pp2_modes.paytm.di.PaytmDelegateComponent
import com.zalvara.android.feature.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity
import com.zalvara.android.feature.payment.utils.PaymentContants
import di.AppComponent
import javax.inject.Inject

/**
 * The Paytm checkout: places the order for the plan ([EXTRA_PRODUCT_CODE]) from [EXTRA_SOURCE],
 * starts the gateway SDK with the order's parameters, and hands the SDK's response to
 * [PaytmPaymentVerificationActivity]; an SDK error or cancel is shown and the screen closes.
 */
class NewPaytmDelegate : AppCompatActivity(), IPaytmService {

    /**
     * Filled by the cast component in `onCreate`, before the view model is requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: IPaytmDelegate.Actions
    /**
     * Read from the intent on each access; a missing extra becomes an empty string and is still
     * sent with the order.
     */
    private val source get() = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
    private val productCode get() = intent.getStringExtra(EXTRA_PRODUCT_CODE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_paytm_delegate)
        (AppComponent.getInstance() as PaytmDelegateComponent).inject(this)
        // Kept across configuration changes, so an order already in progress keeps its state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaytmDelegateViewModel::class.java)
        // The observer follows the activity's lifecycle; `placingOrderSuccess` draws nothing here.
        viewModel.getPaytmDelegateStates().observe(this) { state ->
            when (state) {
                is PaytmDelegateStates.placingOrderLoader ->
                    findViewById<View>(R.id.progress_bar).visibility = if (state.show) View.VISIBLE else View.GONE
                is PaytmDelegateStates.initiatePaytmSdk -> PaytmService(this, state.params, this)
                is PaytmDelegateStates.placingOrderError -> onPaymentError(state.errorMessage)
                is PaytmDelegateStates.placingOrderSuccess -> Unit
            }
        }
        // Places the order only on first creation, not again after a recreation.
        if (savedInstanceState == null) viewModel.placeOrder(mapOf("source" to source, "productCode" to productCode))
    }

    override fun onInitializationFailed() {
        onPaymentError(getString(R.string.something_went_wrong_error))
    }

    /**
     * A null response is read as an empty bundle. The parsed map, source and product code go to
     * verification, and finishing keeps Back from returning to checkout.
     */
    override fun onTransactionResponse(inResponse: Bundle?) {
        startActivity(Intent(this, PaytmPaymentVerificationActivity::class.java)
            .putExtra(PaymentContants.PAYTM_RESPONSE_MAP, viewModel.parseResponse(inResponse ?: Bundle()))
            .putExtra("source", source)
            .putExtra("productCode", productCode))
        finish()
    }

    /**
     * Order errors, SDK start failures and SDK errors all end here; the message is shown and the
     * checkout closes.
     */
    override fun onPaymentError(errorMessage: String?) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        finish()
    }

    companion object {
        /**
         * The same strings are used as the order body's keys and as the verification screen's
         * extras.
         */
        const val EXTRA_SOURCE = "source"
        const val EXTRA_PRODUCT_CODE = "productCode"
    }
}
