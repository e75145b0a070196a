/*
 * Builds the offer text for an upgrade banner and binds that banner into a list adapter for
 * Placeholder items. The builder reads an offer type and a numeric value from the preference
 * helper, picks one of three string resources, and parses the result as HTML. The delegate calls
 * the builder on each bind, so the text follows the preferences as they are at bind time. The
 * helper's renewal flag decides which of two buttons is visible, and both buttons run the same
 * supplied callback.
 */
package app.banner

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import databinding.UpgradeBannerBinding
import matches.listing.viewmodel.ListItem

fun createOfferInfo(helper: IPreferenceHelper, context: Context): Spanned {
    return buildOfferInfo(helper, context)
}

private fun buildOfferInfo(
    iPreferenceHelper: IPreferenceHelper,
    context: Context
): Spanned {
    val offerType: String? = iPreferenceHelper.bannerOfferType
    val offerValue: Int = iPreferenceHelper.bannerOfferValue
    when (offerType) {
        "amount" -> {
            return Html.fromHtml(
                context.getString(
                    R.string.offer_info_rupees_black, offerValue
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        }

        "days" -> {
            // For days, the number first selects a plural phrase (in English, 1 gives the singular
            // form and 7 the plural), and that phrase fills the outer string in place of the raw
            // number.
            return Html.fromHtml(
                context.getString(
                    R.string.offer_info_days_black,
                    context.resources.getQuantityString(
                        R.plurals.upgrade_card_plurals_number_of_days, offerValue
                    )
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        }

        "perc" -> {
            return Html.fromHtml(
                context.getString(
                    R.string.offer_info_percent_black, offerValue
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        }

        else -> {}
    }
    // Reached for a null type or any type other than the three handled, giving empty text instead
    // of an error.
    return SpannedString("")
}

fun createUpgradeDelegate(
    iPreferenceHelper: IPreferenceHelper,
    onUpgradeClickListener: () -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ProfileListBannerType.Placeholder, ListItem, UpgradeBannerBinding>(
        { layoutInflater, parent -> UpgradeBannerBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is ProfileListBannerType.Placeholder },
        block = {
            bind {
                binding.mTxtUpgradeCardOfferInfo.text =
                    createOfferInfo(iPreferenceHelper, context)
                val isRenewMembership = iPreferenceHelper.isRenewMembership
                // Exactly one of the two buttons is shown: renew when the flag is true, plans
                // otherwise.
                binding.btnRenewPremium.visibility = if (isRenewMembership) View.VISIBLE else View.GONE
                binding.btnViewPlans.visibility = if (isRenewMembership) View.GONE else View.VISIBLE
                binding.btnViewPlans.setOnClickListener { onUpgradeClickListener() }
                binding.btnRenewPremium.setOnClickListener { onUpgradeClickListener() }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
