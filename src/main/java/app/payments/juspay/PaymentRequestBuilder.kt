/*
 * Builds the JSON requests sent to the in.juspay.ec service for card, net banking, UPI and
 * initiate actions. Each builder fills an action-specific map, and wrapPayload puts it in an
 * envelope whose requestId is the cart id. Most builders add a clientAuthToken read from the
 * order's formData. If JSON construction throws, the builder prints the stack trace and returns
 * null, so callers must handle a null request.
 */
package app.payments.juspay

import com.zalvara.payments.data.api.model.api_response.OrderDetails
import com.zalvara.payments.screens.pp2.payments_processor.juspay.PaymentEnvironment
import org.json.JSONObject

// --- Card Payloads ---

fun buildCardInfoPayload(
    orderDetails: OrderDetails,
    cardBin: String,
    cartId: String
): JSONObject? {
    // Only the first six characters of cardBin are sent; a shorter input is sent whole.
    val inner = mapOf(
        "action" to "cardInfo",
        "cardBin" to cardBin.take(6),
        "clientAuthToken" to getClientAuthToken(orderDetails)
    )
    return runCatching { JSONObject(wrapPayload(cartId, inner)) }.getOrElse { it.printStackTrace(); null }
}

fun buildCardTxnPayload(
    cartId: String,
    orderDetails: OrderDetails,
    cardBin: String,
    cvv: String,
    month: String,
    year: String,
    cardBrand: String,
    isMandateTransaction: Boolean,
    isOtpEligible: Boolean = false
): JSONObject? {
    // saveToLocker always mirrors isMandateTransaction. The apply block then adds at most one key,
    // and OTP wins: with isOtpEligible=true and isMandateTransaction=true, authType is "otp" and
    // shouldCreateMandate is omitted.
    val inner: Map<String, Any> = mutableMapOf(
        "action" to "cardTxn",
        "orderId" to orderDetails.orderId,
        "endUrls" to listOf("http://native_app_fake_url/thankyou.*", "http://native_app_fake_url/cancel.*"),
        "paymentMethod" to cardBrand,
        "cardNumber" to cardBin,
        "cardExpMonth" to month,
        "cardExpYear" to year,
        "cardSecurityCode" to cvv,
        "saveToLocker" to isMandateTransaction,
        "clientAuthToken" to getClientAuthToken(orderDetails)
    ).apply {
        if (isOtpEligible) {
            put("authType", "otp")
        } else if (isMandateTransaction) {
            put("shouldCreateMandate", isMandateTransaction)
        }
    }

    return runCatching { JSONObject(wrapPayload(cartId, inner)) }.getOrElse { it.printStackTrace(); null }
}

fun buildCardSupportPayload(
    cardBin: String,
    cartId: String?
): JSONObject? {
    // Unlike buildCardInfoPayload, this sends the full cardBin, asks for mandate support and
    // carries no clientAuthToken.
    val inner = mapOf(
        "action" to "cardInfo",
        "cardBin" to cardBin,
        "checkMandateSupport" to true
    )
    // A null cartId becomes an empty requestId instead of failing.
    return runCatching { JSONObject(wrapPayload(cartId ?: "", inner)) }.getOrElse { it.printStackTrace(); null }
}

// --- NetBanking Payloads ---

fun buildNetBankingPayload(
    orderId: String,
    bankCode: String,
    cartId: String,
    orderDetails: OrderDetails
): JSONObject? {
    val inner = mapOf(
        "action" to "nbTxn",
        "orderId" to orderId,
        "paymentMethod" to bankCode,
        "endUrls" to listOf("http://native_app_fake_url/thankyou.*", "http://native_app_fake_url/cancel.*"),
        "clientAuthToken" to getClientAuthToken(orderDetails)
    )
    // The orderId comes from the parameter, not from orderDetails, which only supplies the auth
    // token.
    return wrapPayload(cartId, inner).let { payload ->
        runCatching { JSONObject(payload) }.getOrElse { it.printStackTrace(); null }
    }
}

// --- UPI Payloads ---

fun buildUpiAppsPayload(
    cartId: String
): JSONObject? {
    // Lists UPI apps, including mandate-capable ones, without a real order, so orderId is empty
    // and the loader is hidden.
    val inner = mapOf(
        "action" to "upiTxn",
        "getAvailableApps" to true,
        "getMandateApps" to true,
        "shouldCreateMandate" to true,
        "showLoader" to false,
        "orderId" to ""
    )
    return runCatching { JSONObject(wrapPayload(cartId, inner)) }.getOrElse { it.printStackTrace(); null }
}

fun buildUpiPayload(
    orderDetails: OrderDetails,
    cartId: String,
    vpaAdress: String?,
    packageNameForIntent: String?,
    isMandateTransaction: Boolean,
    isIntentFlow: Boolean
): JSONObject? {
    val base = mapOf(
        "action" to "upiTxn",
        "orderId" to orderDetails.orderId,
        "upiSdkPresent" to false,
        "displayNote" to "UPI Collect",
        "shouldCreateMandate" to isMandateTransaction,
        "endUrls" to listOf("http://native_app_fake_url/thankyou.*", "http://native_app_fake_url/cancel.*"),
        "clientAuthToken" to getClientAuthToken(orderDetails)
    )

    // The intent flow requires packageNameForIntent and the collect flow requires vpaAdress. The
    // non-null assertions sit outside runCatching, so a null value throws to the caller instead of
    // producing a null result.
    val specific = if (isIntentFlow) {
        mapOf(
            "payWithApp" to packageNameForIntent!!,
            "upiSdkPresent" to true
        )
    } else {
        mapOf(
            "custVpa" to vpaAdress!!
        )
    }

    // On duplicate keys the right-hand map wins, so the intent flow turns upiSdkPresent from false
    // into true.
    val inner = base + specific
    return runCatching { JSONObject(wrapPayload(cartId, inner)) }.getOrElse { it.printStackTrace(); null }
}

private fun getClientAuthToken(
    orderDetails: OrderDetails
): String {
    return try {
        // Blank or missing formData becomes "", which JSONObject rejects, so the catch returns "".
        // Valid JSON without client_auth_token also yields "".
        val data = orderDetails.formData?.takeIf { it.isNotBlank() } ?: ""
        JSONObject(data)
            .takeIf { it.has("client_auth_token") }
            ?.getString("client_auth_token")
            ?: ""
    } catch (t: Throwable) {
        t.printStackTrace()
        ""
    }
}

// --- Initiate Payload ---

fun buildInitiatePayload(
    cartId: String,
    memberLogin: String,
    environment: PaymentEnvironment
): JSONObject? {
    // This builder does not use wrapPayload. It builds the same envelope by hand, with a plain map
    // as the payload, and sends no clientAuthToken.
    val payloadMap: Map<String, Any> = mapOf(
        "action" to "initiate",
        "merchantId" to "YOUR_MERCHANT_ID",
        "clientId" to "YOUR_CLIENT_ID",
        "customerId" to memberLogin,
        "environment" to environment.value
    )

    val objectMap: Map<String, Any> = mapOf(
        "requestId" to cartId,
        "service" to "in.juspay.ec",
        "payload" to payloadMap,
    )

    return runCatching { JSONObject(objectMap) }.getOrElse { it.printStackTrace(); null }
}

// --- Common ---

private fun wrapPayload(cartId: String, payload: Map<String, Any>): Map<String, Any> {
    // The inner map is converted to a JSONObject here, and an error during that conversion is
    // caught by the caller's runCatching.
    return mapOf(
        "requestId" to cartId,
        "service" to "in.juspay.ec",
        "payload" to JSONObject(payload)
    )
}
