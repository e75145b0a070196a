/*
 * Declares how payment screens are opened. Extension functions on Context build intents for an
 * order or for an EMI payment, and an extension on any ComponentActivity starts the payment flow
 * for an order summary, with an optional intent rewrite and a hook run after launch. The companion
 * registers a result launcher through ProductsAndPaymentsActivity's PaymentResultContract, which
 * takes an OrderSummaryDetails and hands the callback a nullable PaymentResultStatus.
 */
package app.payments

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp1.PaymentResultStatus
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent

interface PaymentNavigator {

    fun Context.createOrderIntent(orderId: String, layerColor: String?): Intent

    fun Context.createEmiIntent(
        orderSummaryDetails: OrderSummaryDetails,
        emiModeOfPayment: EMIPayment,
        selectedBank: String,
        emiBankList: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>
    ): Intent

    fun <T> T.startPaymentFlowForOrder(
        orderSummaryDetails: OrderSummaryDetails,
        modifyIntent: ((intent: Intent) -> Intent)? = null,
        doAfterIntentLaunch: (() -> Unit)? = null,
    ) where T : ComponentActivity;

    companion object ActivityResultHelper {
        /**
         * AndroidX requires registerForActivityResult to be called before the activity reaches
         * STARTED, so call this during creation and not from a click handler.
         */
        fun register(
            activity: ComponentActivity,
            callback: ActivityResultCallback<PaymentResultStatus?>
        ): ActivityResultLauncher<OrderSummaryDetails?> {
            return activity.registerForActivityResult(
                ProductsAndPaymentsActivity.PaymentResultContract(),
                callback
            )
        }
    }
}
