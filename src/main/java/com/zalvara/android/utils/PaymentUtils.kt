package com.zalvara.android.utils

import journey.EventJourney
import app.tracking.EventJourney as TrackingEventJourney

/** Builds the [PaymentReferralModel] handed to the payment screens from an event journey. */
object PaymentUtils {

    /** The referral for [eventJourney], with the tapped action [value] when there is one. */
    @JvmStatic
    @JvmOverloads
    fun getPaymentReferralModel(eventJourney: EventJourney, value: String? = null): PaymentReferralModel =
        getPaymentReferralModel(eventJourney, emptyMap(), value)

    /** The referral for [eventJourney] with extra referral [values] and the tapped action [value]. */
    @JvmStatic
    fun getPaymentReferralModel(
        eventJourney: EventJourney,
        values: Map<String, String>,
        value: String?,
    ): PaymentReferralModel = PaymentReferralModel(
        eventReferrer = eventJourney.eventReferrer,
        eventLocation = eventJourney.eventLocation,
        tabName = eventJourney.tabName?.value.orEmpty(),
        screenName = eventJourney.screenName,
        value = value,
        extras = values,
    )

    /** The referral for a tracking [eventJourney] (referrer and location only). */
    @JvmStatic
    @JvmOverloads
    fun getPaymentReferralModel(eventJourney: TrackingEventJourney, value: String? = null): PaymentReferralModel =
        PaymentReferralModel(
            eventReferrer = eventJourney.eventReferrer,
            eventLocation = eventJourney.eventLocation,
            tabName = "",
            screenName = "",
            value = value,
            extras = emptyMap(),
        )

    /** The extra referral values for a premium pitch opened with [premiumIntent]. */
    @JvmStatic
    fun getPaymentReferralValues(premiumIntent: String): Map<String, String> =
        mapOf("premium_intent" to premiumIntent)
}
