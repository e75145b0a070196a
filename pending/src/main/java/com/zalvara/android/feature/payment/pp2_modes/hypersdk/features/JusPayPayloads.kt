/*
 * Builds the JSON requests handed to the Juspay HyperSDK: an initiate payload, a prefetch payload,
 * and process payloads for UPI, cards, EMI, card eligibility, the LAZYPAY wallet, net banking and
 * a generic URL flow. Most process builders put together an inner action map and pass it to
 * getWrappedPayload. That helper nests the map as a JSONObject under "payload", with the cart id
 * as requestId and service "in.juspay.ec". The client auth token comes from the order's formData
 * through getClientAuth. Builders catch conversion failures, print them and return null, so
 * callers must handle a null result.
 */
package com.zalvara.android.feature.payment.pp2_modes.hypersdk.features

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.feature.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.feature.payment.pp2_modes.hypersdk.UPIDetails
import com.zalvara.android.feature.payment.pp2_modes.net_banking.BankDetailsModel
import com.zalvara.android.utils.constants.AppConstants

import org.json.JSONException
import org.json.JSONObject

/**
 * The inner map is nested as a plain Map rather than going through getWrappedPayload;
 * JSONObject(Map) wraps nested maps and lists into JSON objects and arrays when it converts the
 * outer map.
 */
fun getInitializationPayload(cartId: String, customerId: String): JSONObject? {
    val innerPayload = mapOf(
        "action" to "initiate",
        "merchantId" to AppConstants.JUSPAY_MERCHANT_ID,
        "clientId" to AppConstants.JUSPAY_CLIENT_ID,
        "customerId" to customerId,
        "environment" to getEnvironment()
    )

    // requestId is the cart id, the same value the process builders put in requestId through
    // getWrappedPayload.
    val payload = mapOf(
        "requestId" to cartId,
        "service" to "in.juspay.ec",
        "payload" to innerPayload
    )
    var jsonObject: JSONObject? = null

    try {
        jsonObject = JSONObject(payload)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return jsonObject
}

/**
 * Carries no requestId, and the client id goes under the snake-case key "client_id", unlike
 * "clientId" in the initiate payload.
 */
fun getPrefetchPayload(): JSONObject? {
    val payload = mapOf(
        "payload" to mapOf("client_id" to AppConstants.JUSPAY_CLIENT_ID),
        "service" to "in.juspay.ec"
    )
    var jsonObject: JSONObject? = null
    try {
        jsonObject = JSONObject(payload)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return jsonObject
}

/**
 * The inner map is converted to a JSONObject at this point, so the "payload" value is a real
 * JSONObject; generateEmiPayload relies on this when it calls getJSONObject("payload") to add
 * fields afterwards.
 */
private fun getWrappedPayload(cartId: String, innerPayload: Map<String, Any>): Map<String, Any> {
    return mapOf(
        "requestId" to cartId,
        "service" to "in.juspay.ec",
        "payload" to JSONObject(innerPayload)
    )
}

fun generateUpiPayload(paymentResponse: PaymentResponse, upiDetails: UPIDetails, cartId: String): JSONObject? {
    val baseUpiCommonPayload = mapOf(
        "action" to "upiTxn",
        "orderId" to paymentResponse.data.orderId,
        "upiSdkPresent" to false,
        "displayNote" to "UPI Collect",
        "shouldCreateMandate" to upiDetails.isMandate,
        "endUrls" to listOf(
            AppConstants.PAYMENT_THANK_YOU_PAGE_URL,
            AppConstants.PAYMENT_CANCEL_PAGE_URL
        ),
        "clientAuthToken" to getClientAuth(paymentResponse)
    )

    // Map plus lets right-hand keys win. In the intent flow the result has upiSdkPresent true,
    // replacing the base false, plus payWithApp. In the collect flow upiSdkPresent stays false and
    // only custVpa is added.
    val upiPayload = baseUpiCommonPayload + if (upiDetails.isIntentFlow) {
        mapOf(
            "payWithApp" to upiDetails.appPackage,
            "upiSdkPresent" to true
        )
    } else {
        mapOf("custVpa" to upiDetails.vpaAddress)
    }

    var jsonObject: JSONObject? = null

    try {
        jsonObject = JSONObject(getWrappedPayload(cartId, upiPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return jsonObject
}
/**
 * Takes no PaymentResponse, so the request has no clientAuthToken, and orderId is sent as an empty
 * string.
 */
fun generateUpiMandateAppsPayload(cartId: String): JSONObject? {
    var jsonObject: JSONObject? = null
    try {
        val params = mapOf<String, Any>(
            "action" to "upiTxn",
            "getAvailableApps" to true,
            "getMandateApps" to true,
            "shouldCreateMandate" to true,
            "showLoader" to false
        )
        val mapPayload: MutableMap<String, Any> = params.toMutableMap()
        mapPayload["orderId"] = ""
        jsonObject = JSONObject(getWrappedPayload(cartId, mapPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return jsonObject
}

fun generateCardPayload(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, cartId: String, cardBrand: String, isOtpEligible: Boolean = false): JSONObject? {
    var jsonObject: JSONObject? = null

    try {
        val cardTxnPayload: MutableMap<String, Any> = mutableMapOf(
            "action" to "cardTxn",
            "orderId" to paymentResponse.data.orderId,
            "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL),
            "paymentMethod" to cardBrand,
            "cardNumber" to cardDetailsModel.cardNumber,
            "cardExpMonth" to cardDetailsModel.cardExpMonth,
            "cardExpYear" to cardDetailsModel.cardExpYear,
            "cardSecurityCode" to cardDetailsModel.cardSecurityCode,
            "saveToLocker" to false,
            "clientAuthToken" to getClientAuth(paymentResponse)
        )

        // authType is added only when the caller passes true; generateEmiPayload uses the default
        // false, so EMI requests never carry it.
        if(isOtpEligible) {
            cardTxnPayload["authType"] = "otp"
        }

        jsonObject = JSONObject(getWrappedPayload(cartId, cardTxnPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return jsonObject
}

fun generateCardInfoPayload(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, cartId: String): JSONObject? {
    var jsonObject: JSONObject? = null

    val cardTxnPayload: MutableMap<String, Any> = mutableMapOf(
        "action" to "cardInfo",
        "cardBin" to cardDetailsModel.cardNumber.take(6),
        "clientAuthToken" to getClientAuth(paymentResponse)
    )

    try {
        jsonObject = JSONObject(getWrappedPayload(cartId, cardTxnPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return jsonObject
}

fun generateCardOtpEligibilityPayload(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, cartId: String, orderAmount: String): JSONObject? {
    var eligibilityPayload: JSONObject? = null

    val data = mapOf(
        "cardBin" to cardDetailsModel.cardNumber.take(6),
        "checkType" to listOf("otp")
    )

    // amount is passed through as the caller's string. data.cards holds one entry asking only for
    // the "otp" check on this card's BIN.
    val eligibilityMap = mapOf<String, Any>(
        "action" to "eligibility",
        "amount" to orderAmount,
        "data" to mapOf("cards" to listOf(data)),
        "clientAuthToken" to getClientAuth(paymentResponse)
    )

    try {
        eligibilityPayload = JSONObject(getWrappedPayload(cartId, eligibilityMap))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return eligibilityPayload
}

/**
 * generateCardPayload swallows its own errors, but the getJSONObject and put calls below can throw
 * JSONException to the caller. When the card payload is null, apply is skipped and null is
 * returned.
 */
@Throws(JSONException::class)
fun generateEmiPayload(paymentResponse: PaymentResponse, cardDetailsModel: CardDetailsModel, cartId: String, cardBrand: String, tenure: Int, bankCode: String): JSONObject? {
    val jsonObject = generateCardPayload(paymentResponse, cardDetailsModel, cartId, cardBrand)
        ?.apply {
            // Edits the nested payload in place, so the EMI request is a cardTxn payload with
            // isEmi, emiTenure and emiBank added.
            getJSONObject("payload").put("isEmi", true)
            getJSONObject("payload").put("emiTenure", tenure)
            getJSONObject("payload").put("emiBank", bankCode)
        }
    return jsonObject
}

/**
 * orderId is taken from the parameter rather than from paymentResponse, which here supplies only
 * the auth token.
 */
fun generateLazyPayPayload(cartId: String, orderId: String, paymentResponse: PaymentResponse): JSONObject? {
    var lazyPayPayload: JSONObject? = null

    try {
        val walletTxnPayload = mapOf(
            "action" to "walletTxn",
            "orderId" to orderId,
            "paymentMethod" to "LAZYPAY",
            "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL),
            "clientAuthToken" to getClientAuth(paymentResponse),
            "showLoader" to true
        )
        lazyPayPayload = JSONObject(getWrappedPayload(cartId, walletTxnPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
    }

    return lazyPayPayload
}

fun generateNetBankingPayLoad(paymentResponse: PaymentResponse, bankDetailsModel: BankDetailsModel, cartId: String): JSONObject? {
    // The wrapping happens before the try block, so only the final conversion below is guarded.
    val payLoadMap : Map<String, Any> = getWrappedPayload(cartId, mapOf(
        "action" to "nbTxn",
        "orderId" to paymentResponse.data.orderId,
        "paymentMethod" to bankDetailsModel.bankCode,
        "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL),
        "clientAuthToken" to getClientAuth(paymentResponse)
    ))

    return try {
        JSONObject(payLoadMap)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

fun generateUpiAppsPayload(paymentResponse: PaymentResponse, cartId: String): JSONObject? {
    val jusPayPayload: Map<String, Any> = mapOf(
        "action" to "upiTxn",
        "orderId" to paymentResponse.data.orderId,
        "getAvailableApps" to true,
        "showLoader" to false
    )

    return try {
        JSONObject(getWrappedPayload(cartId, jusPayPayload))
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

/**
 * Uses the cart id as orderId and sends no clientAuthToken; url, postData and amount are passed
 * through unchanged.
 */
fun generateGenericPaymentPayload(url: String, postData: String, cartId: String, amount: String): JSONObject? {
    return try {
        JSONObject(
            getWrappedPayload(cartId, mapOf(
                "action" to "startJuspaySafe",
                "url" to url,
                "postData" to postData,
                "amount" to amount,
                "orderId" to cartId,
                "endUrls" to listOf(AppConstants.PAYMENT_THANK_YOU_PAGE_URL, AppConstants.PAYMENT_CANCEL_PAGE_URL),
            )
        ))
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}

private fun getClientAuth(paymentResponse: PaymentResponse): String {
    var clientAuthToken = ""
    try {
        // A null or blank formData becomes "", and JSONObject("") throws a JSONException. That
        // exception is caught, and the token stays "", the same result as a formData with no
        // client_auth_token key.
        val formData = JSONObject(paymentResponse.data.formData.takeIf { it.isNullOrBlank().not() } ?: "")
        clientAuthToken = if (formData.has("client_auth_token")) {
            formData.getString("client_auth_token")
        } else {
            ""
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
    return clientAuthToken
}

/**
 * Always returns "prod"; the initiate payload has no other environment path.
 */
private fun getEnvironment(): String {
    return "prod"
}
