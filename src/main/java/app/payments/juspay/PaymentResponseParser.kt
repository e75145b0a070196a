package app.payments.juspay

import org.json.JSONException
import org.json.JSONObject
import response.PaymentResponse2

/**
 * Parses JSON payment responses into typed [PaymentResponse2] results.
 */
interface PaymentResponseParser<T : PaymentResponse2> {

    /**
     * Returns true if this parser handles the given action.
     */
    fun isSupportedAction(forAction: String): Boolean

    /**
     * Converts a raw JSON response into a typed [PaymentResponse2].
     */
    @Throws(JSONException::class)
    fun parseResponse(response: JSONObject, mopId: String): T
}
