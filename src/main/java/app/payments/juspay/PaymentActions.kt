/*
 * Declares the payment operations a screen can start: card lookups and card payments, UPI intent
 * and collect, net banking, wallet initiation and status checks. Results are exposed through the
 * state flow rather than returned from the calls.
 */
package app.payments.juspay

import com.zalvara.payments.data.api.model.api_response.OrderDetails
import kotlinx.coroutines.flow.Flow
import response.PaymentResponse2

interface PaymentActions {

    /**
     * Emits PaymentResponse2 results for the operations started below.
     */
    val state: Flow<PaymentResponse2>

    fun reset()

    /**
     * Takes the card BIN together with the cart and mopId, and returns nothing directly.
     */
    fun fetchCardInfo(cardBin: String, cartId: String, mopId: String)

    fun payWithUpiIntent(
        packageNameForIntent: String,
        isMandate: Boolean,
        orderDetails: OrderDetails,
        cartId: String,
    )

    fun payWithUpiCollect(
        vpaAddress: String,
        isMandate: Boolean,
        orderDetails: OrderDetails,
        cartId: String,
    )

    fun payWithNetBanking(
        cartId: String,
        orderDetails: OrderDetails,
        bankCode: String
    )

    fun payWithCard(
        cartId: String,
        orderDetails: OrderDetails,
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        isMandate: Boolean,
        mopId: String,
    )

    fun initiateWallet(cartId: String, memberLogin: String)

    /**
     * Asks for the status of the payment started for this cart.
     */
    fun checkStatus(cartId: String)
}
