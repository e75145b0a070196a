/*
 * Handles a banner tap in two steps. First the click is tracked with the banner's campaign and
 * screen name. Then the banner's type picks the follow-up: form and external-link banners open
 * their link through an ACTION_VIEW intent, and native banners start the payments flow with a
 * referral built from the event and the screen.
 */
package adbanner

import adtracking.AdBannerTracking
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.ads.usecase.AdBannerUseCase
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.utils.PaymentReferralModel
import payments.PaymentsFlowLauncher

/**
 * Handles a tap on an advertisement banner: tracks the click under [trackClick]'s event name with
 * the banner's campaign and screen, then opens what the banner leads to: its link in the browser
 * (form and external-link banners) or the premium flow (native banners).
 */
object AdvertisementTracker {

    private const val TAG = "AdvertisementTracker"

    fun trackClick(
        context: Context,
        eventName: String,
        content: AdvertisementBannerContent,
        adBannerTracking: AdBannerTracking,
        usecase: AdBannerUseCase,
        paymentsFlowLauncher: PaymentsFlowLauncher,
        preferenceHelper: IPreferenceHelper,
    ) {
        // Tracking comes first, so the click is recorded even when nothing opens afterwards.
        adBannerTracking.track(eventName, content.campaign, content.screenName.name)
        when (content.type) {
            Type.FORM, Type.EXTERNAL_LINK -> openLink(context, content.link)
            // The flow is named by the campaign, or by the event name when the banner has none;
            // the native link travels as the referral's value.
            Type.NATIVE -> paymentsFlowLauncher.launch(
                context,
                content.campaign ?: eventName,
                PaymentReferralModel(
                    eventReferrer = eventName,
                    eventLocation = content.screenName.name,
                    tabName = "",
                    screenName = content.screenName.name,
                    value = content.nativeLink,
                    extras = emptyMap(),
                ),
            )
        }
    }

    private fun openLink(context: Context, link: String?) {
        // A null or blank link, or the literal text "null", opens nothing.
        if (link.isNullOrBlank() || link == "null") return
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "No app opens $link", e)
        }
    }
}
