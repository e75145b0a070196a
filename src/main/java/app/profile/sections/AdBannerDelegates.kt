/*
 * Renders an advertisement banner row for profile sections and reports clicks on it. The
 * adapter-delegates DSL takes `AdBannerPredicate` to pick which `ListItem`s this delegate draws
 * and `AdBannerBindingFactory` to inflate each row. On each bind, the row reads the brand, link,
 * screen name, type, campaign and consent texts from the `Section2` item, loads the first data
 * value as an image, and builds an `AdvertisementBannerContent`. A click passes that content and
 * the four injected dependencies to `trackAdBannerClick`.
 */
package app.profile.sections

import adbanner.AdvertisementTracker
import adtracking.AdBannerTracking
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.custom.rangeSeekBar.toPx
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import databinding.AdBannerBinding
import matches.listing.viewmodel.ListItem
import payments.PaymentsFlowLauncher
import app.ads.usecase.AdBannerUseCase

object AdBannerDelegates {

    /**
     * The four dependencies are not used while binding; they are captured by the click listener
     * and passed unchanged to trackAdBannerClick.
     */
    @JvmStatic
    fun createAdBannerDelegate(
        adBannerTracking: AdBannerTracking,
        usecase: AdBannerUseCase,
        paymentsFlowLauncher: PaymentsFlowLauncher,
        iPreferenceHelper: IPreferenceHelper
    ) = adapterDelegateViewBinding<Section2, ListItem, AdBannerBinding>(
        AdBannerBindingFactory, AdBannerPredicate
    ) {
            bind {
                // Each read calls toString on a nullable value, so a null properties map or a
                // missing key yields the text "null", not null.
                val brand = item.properties?.get(SectionPropertiesKeys.BRAND.keyName).toString()
                val clickUrl = item.properties?.get(SectionPropertiesKeys.LINK.keyName).toString()
                val screenName = item.properties?.get("screenName").toString()
                val type = item.properties?.get(SectionPropertiesKeys.TYPE.keyName).toString()
                val campaign = item.properties?.get(SectionPropertiesKeys.CAMPAIGN.keyName).toString()
                // The predicate only admits items whose first data value is non-null, so this
                // matches that check; a null here throws IllegalArgumentException.
                val imgUrl = requireNotNull(item.data?.get(0)?.value)
                // A missing key gives empty text through getOrDefault, but a null extras map still
                // gives the text "null".
                val consentTitle = item.extras?.getOrDefault("consent_title", "").toString()
                val consentMessage = item.extras?.getOrDefault("consent_message", "").toString()
                binding.root.setPadding(0, 10.toPx(context), 0, 4.toPx(context))
                Glide.with(context).load(imgUrl)
                    .into(binding.ivBanner)
                // An unknown screenName text leaves the banner without a click action.
                val bannerScreenName = ScreenName.getScreenName(screenName)
                if (bannerScreenName == null) {
                    // The listener has to be cleared because view holders are reused; otherwise a
                    // row bound earlier would keep its old click action.
                    binding.ivBanner.setOnClickListener(null)
                    return@bind
                }
                val advertisementBannerContent = AdvertisementBannerContent(
                    imgUrl,
                    clickUrl,
                    brand,
                    bannerScreenName,
                    Type.getType(type),
                    campaign,
                    "",
                    consentTitle,
                    consentMessage
                )
                // The content is built on each bind and captured here, so a click reports the
                // values of the item bound at that moment.
                binding.ivBanner.setOnClickListener {
                    trackAdBannerClick(this, advertisementBannerContent, adBannerTracking, usecase, paymentsFlowLauncher, iPreferenceHelper, it)
                }
            }
        }

    /**
     * Takes the context from the holder's item view and forwards the content and dependencies to
     * AdvertisementTracker.trackClick under a fixed event name.
     */
    private fun trackAdBannerClick(
        vh: AdapterDelegateViewBindingViewHolder<Section2, AdBannerBinding>,
        advertisementBannerContent: AdvertisementBannerContent,
        adBannerTracking: AdBannerTracking,
        usecase: AdBannerUseCase,
        paymentsFlowLauncher: PaymentsFlowLauncher,
        iPreferenceHelper: IPreferenceHelper,
        view: View
    ) {
        val context = vh.itemView.context
        AdvertisementTracker.trackClick(
            context, "profile_advertisment_banner_clicked",
            advertisementBannerContent, adBannerTracking,
            usecase,
            paymentsFlowLauncher,
            iPreferenceHelper
        )
    }

    object AdBannerPredicate : (ListItem, List<ListItem>, Int) -> Boolean {
        override fun invoke(
            item: ListItem,
            items: List<ListItem>,
            position: Int
        ): Boolean {
            if (item !is Section2) return false
            // Only the section name "adBannerSection" passes this check.
            if (!listOf("adBannerSection").contains(item.section)) return false
            // getOrNull returns false for an empty data list instead of throwing.
            return item.data?.getOrNull(0)?.value != null
        }


    }

    /**
     * Inflates with attachToParent set to false, since RecyclerView attaches item views itself.
     */
    object AdBannerBindingFactory : ((LayoutInflater, ViewGroup) -> AdBannerBinding) {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): AdBannerBinding =
            AdBannerBinding.inflate(layoutInflater, parent, false)
    }
}
