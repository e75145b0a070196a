// Stand-in for the app's REST backend (stubs/server), used by tests and the start example: the
// Paytm checkout's order placement and the check of the gateway's response. Nothing is ever paid.
package backendstub

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

/**
 * Adds to [routes], each sent with the access token of a session the stand-in issued (the member
 * is the token's):
 * - `POST api/pages/placeorder` with `{"source", "productCode"}` (blank: the default plan) records
 *   the order in the member's settings (`order_id`, `order_product`, `order_source`,
 *   `order_status` = `placed`) and answers `{"data": {"orderId", "formData"}}`, the form data being
 *   the gateway parameters as a JSON string; an unknown plan answers 400;
 * - `PUT api/pages/gateway-response` with the gateway's response map checks its `ORDERID` against
 *   the member's recorded order and answers `{"status": "failed", "orderId", "message"}`: the
 *   stand-in gateway takes no payment, so no order is ever paid; a response for another order
 *   answers 400. The order's status becomes `unpaid`.
 */
class PaymentEndpoints(private val data: StubData) {

    fun register(routes: RouteTable) {
        routes.post("api/pages/placeorder", ::placeOrder)
        routes.put("api/pages/gateway-response", ::gatewayResponse)
    }

    private fun member(request: StubRequest): String =
        data.state.accessTokens[request.headers["x-access-token"]]
            ?: throw StubError(401, "session_expired", "Your session has ended, please sign in again")

    private fun placeOrder(request: StubRequest): StubResponse {
        val login = member(request)
        val body = request.jsonBody().mapValues { (it.value as? JsonPrimitive)?.contentOrNull }
        val product = body["productCode"].takeUnless { it.isNullOrBlank() } ?: DEFAULT_PLAN
        val amount = PLANS[product] ?: throw StubError.badRequest("No plan $product")
        val settings = data.state.settingsOf(login)
        val count = (settings["order_count"]?.toInt() ?: 0) + 1
        val orderId = "ORD-$login-$count"
        settings += mapOf(
            "order_count" to "$count", "order_id" to orderId, "order_product" to product,
            "order_source" to body["source"].orEmpty(), "order_status" to "placed"
        )
        val formData = buildJsonObject {
            put("ORDER_ID", orderId)
            put("CUST_ID", login)
            put("TXN_AMOUNT", amount)
            put("CHECKSUMHASH", "${orderId.hashCode()}")
        }
        return StubResponse.ok(buildJsonObject {
            put("data", buildJsonObject {
                put("orderId", orderId)
                put("formData", formData.toString())
            })
        })
    }

    private fun gatewayResponse(request: StubRequest): StubResponse {
        val login = member(request)
        val orderId = (request.jsonBody()["ORDERID"] as? JsonPrimitive)?.contentOrNull
        val settings = data.state.settingsOf(login)
        if (orderId == null || orderId != settings["order_id"]) {
            throw StubError.badRequest("No order $orderId placed by $login")
        }
        settings["order_status"] = "unpaid"
        return StubResponse.ok(buildJsonObject {
            put("status", "failed")
            put("orderId", orderId)
            put("message", "No payment was received for order $orderId")
        })
    }

    private companion object {
        const val DEFAULT_PLAN = "gold_3_months"
        val PLANS = mapOf(DEFAULT_PLAN to "2999.00", "platinum_6_months" to "4999.00")
    }
}
