/*
 * Launches payment for a product code, given whether a cart was already created.
 */
package app.payments

import android.content.Context

interface ProductPaymentListener {
    fun launchProductPayment(context: Context, productCode: String, isCartCreated: Boolean)
}
