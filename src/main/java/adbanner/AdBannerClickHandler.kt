package adbanner

import adtracking.AdBannerTracking
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.ads.usecase.AdBannerUseCase
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import payments.PaymentsFlowLauncher

/**
 * Carries out a tap on an advertisement banner: tracks the click, then opens the banner's link
 * (the in-app link first, else the web link). A banner without a link is only tracked.
 */
object AdBannerClickHandler {

    private const val TAG = "AdBannerClickHandler"

    @Suppress("UNUSED_PARAMETER")
    fun onBannerClicked(
        context: Context,
        eventName: String,
        content: AdvertisementBannerContent,
        adBannerTracking: AdBannerTracking,
        adBannerUseCase: AdBannerUseCase,
        paymentsFlowLauncher: PaymentsFlowLauncher,
        preferenceHelper: IPreferenceHelper
    ) {
        adBannerTracking.track(eventName, content.campaign, content.screenName.name)
        val link = content.nativeLink?.takeIf { it.isNotBlank() } ?: content.link?.takeIf { it.isNotBlank() } ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.w(TAG, "No screen opens $link", e)
        }
    }
}
