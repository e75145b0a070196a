/*
 * Binds a BannerProfileData item to the personalised upgrade banner row. The row shows the name,
 * the partial contact, gender-specific texts and avatar, an offer line read from the preference
 * helper, and a heading built from the banner type and the action time. Both text builders are
 * private and are reached through public wrappers. An unknown banner type or offer type yields
 * empty text, which hides the heading or blanks the offer line. Every clickable part of the banner
 * calls the same upgrade callback.
 */
package app.banner

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType.BannerProfileData
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType.BannerProfileData.BannerType
import databinding.ListItemDelegateMatchesBannerPersonalisedBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as LayoutContainerViewHolder
import matches.listing.viewmodel.ListItem

/**
 * Picks one format string per banner type and fills it with a gender word and the formatted action
 * time. Gender is matched to FEMALE ignoring case, so "female" gives She/her and any other value
 * gives He/him.
 */
private fun BannerProfileData.buildBannerMessage(context: Context): String {
    val timeInMilli = actionDateUts.toLong()
    val gender = gender
    val formatedTimeStamp = DateUtil.getFormatedUnixBannerTimeStamp(
        timeInMilli
    )
    return with(StringBuilder()) {
        // Banner types other than ACCEPT, SENT and SHORTLIST append nothing, so the result is an
        // empty string and the delegate hides the heading.
        when (bannerType) {
            BannerType.ACCEPT -> append(
                context.getString(
                    R.string.upgrade_card_info_accepted_your_invitation,
                    context.getString(
                        if (gender.equals(
                                "FEMALE",
                                ignoreCase = true
                            )
                        ) R.string.gender_She
                        else R.string.gender_He
                    ),
                    formatedTimeStamp
                )
            )
            // SENT and SHORTLIST use the object pronoun her/him, while ACCEPT uses the subject
            // pronoun She/He.
            BannerType.SENT -> append(
                context.getString(
                    R.string.upgrade_card_info_sent_invitation,
                    context.getString(
                        if (gender.equals(
                                "FEMALE",
                                ignoreCase = true
                            )
                        ) R.string.gender_her
                        else R.string.gender_him
                    ),
                    formatedTimeStamp
                )
            )
            BannerType.SHORTLIST -> append(
                context.getString(
                    R.string.upgrade_card_info_shortlisted_on,
                    context.getString(
                        if (gender.equals(
                                "FEMALE",
                                ignoreCase = true
                            )
                        ) R.string.gender_her
                        else R.string.gender_him
                    ),
                    formatedTimeStamp
                )
            )
            else -> {}
        }
        toString()
    }
}

/**
 * Chooses the offer line by the exact, case-sensitive type string. Html.fromHtml with flag 0 uses
 * legacy mode, which turns markup in the format strings into spans.
 */
private fun IPreferenceHelper.buildOfferText(context: Context): Spanned {
    val offerType = getBannerOfferType()
    val offerValue = getBannerOfferValue()
    // Any type other than amount, days or perc falls through to an empty SpannedString, which
    // leaves tvOffer blank.
    return when (offerType) {
        "amount" -> {
            Html.fromHtml(
                context.getString(R.string.offer_info_rupees, offerValue),
                0
            )
        }
        "days" -> {
            // The plural form is selected by offerValue. In English, 1 picks the "one" form and 5
            // the "other" form, and that text then fills the days format string.
            Html.fromHtml(
                context.getString(
                    R.string.offer_info_days,
                    context.resources.getQuantityString(
                        R.plurals.upgrade_card_plurals_number_of_days, offerValue
                    )
                ),
                0
            )
        }
        "perc" -> {
            Html.fromHtml(
                context.getString(
                    R.string.offer_info_percent, offerValue
                ),
                0
            )
        }
        else -> SpannedString("")

    }
}


fun BannerProfileData.buildMessage(context: Context): String {
    return buildBannerMessage(context)
}


/**
 * Public entry to the offer text built from the stored offer type and value.
 */
fun IPreferenceHelper.buildOfferT(context: Context): Spanned {
    return buildOfferText(context)
}


/**
 * iPreferenceHelper is read again on every bind, so the offer line and the renewal state follow
 * the stored values at the time of binding.
 */
fun createPersonalisedBannerDelegate(
    iPreferenceHelper: IPreferenceHelper,
    onUpgradeClickListener: () -> Unit
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<BannerProfileData, ListItem>(
        layout = R.layout.list_item_delegate_matches_banner_personalised,
        on = { item: Any?, _: List<Any>, _: Int -> item is BannerProfileData },
        block = { val holder: LayoutContainerViewHolder<BannerProfileData> = this
            val binding = ListItemDelegateMatchesBannerPersonalisedBinding.bind(holder.itemView)
            holder.bind {
                holder.item.let { data ->
                    with(binding) {

                        with(binding) {
                            tvName.text = Utils.toWordCase(data.displayName)
                            tvContact.text = data.contactPartial
                            // The gender check ignores case, and any value other than FEMALE
                            // selects the male wording, here and for the avatar below.
                            tvContactMessage.text = if (data.gender.equals("FEMALE", true)) {
                                holder.getString(R.string.upgrade_card_info_contact_directly_female)
                            } else {
                                holder.getString(R.string.upgrade_card_info_contact_directly_male)
                            }
                            tvOffer.text = iPreferenceHelper.buildOfferT(holder.context)
                            data.buildMessage(holder.context).run {
                                txtHeading.text = this
                                // An empty or whitespace-only heading hides the view with GONE
                                // instead of leaving a blank line.
                                txtHeading.isGone = this.isBlank()
                            }
                            val imageDrawable = if (data.gender.equals("FEMALE", true)) {
                                R.drawable.wrapped_avatar_sideview_female_colored
                            } else {
                                R.drawable.wrapped_avatar_sideview_male_colored
                            }
                            // The gender avatar is shown while the photo loads and also if the
                            // load fails.
                            Glide.with(holder.context)
                                .load(data.photographImgPath)
                                .placeholder(imageDrawable)
                                .error(imageDrawable)
                                .transform(CircleCropTransformationGlide(1))
                                .into(imgProfile)

                            // Exactly one plan button is shown. true shows Renew Premium and hides
                            // View Plans with GONE; false sets Renew Premium to GONE and shows
                            // View Plans.
                            iPreferenceHelper.isRenewMembership().let { isRenewMembership ->
                                btnRenewPremium.isVisible = isRenewMembership
                                btnViewPlans.isGone = isRenewMembership
                            }

                            // Listeners are set again on each bind, replacing those left on the
                            // recycled views.
                            root.setOnClickListener {
                                onUpgradeClickListener.invoke()
                            }

                            btnViewPlans.setOnClickListener {
                                onUpgradeClickListener.invoke()
                            }

                            btnRenewPremium.setOnClickListener {
                                onUpgradeClickListener.invoke()
                            }
                        }
                    }
                }
            }
        },
        layoutInflater = PersonalisedBannerInflater::inflate
    )
}
