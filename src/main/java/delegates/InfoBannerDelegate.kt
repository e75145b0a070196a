package delegates

import android.view.View
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType.BannerProfileData
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType.BannerProfileData.BannerType
import databinding.ListItemDelegateMatchesBannerPersonalisedBinding
import matches.listing.viewmodel.ListItem

/**
 * The info banner of a premium member's list ([BannerProfileData]): who accepted, was sent or
 * shortlisted, their name and partial contact. Tapping it passes the "contact directly" note to
 * [onMessage]; which of the two buttons shows follows the member's renewal state.
 */
fun infoBannerDelegate(
    iPreferenceHelper: IPreferenceHelper,
    onMessage: (String) -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<BannerProfileData, ListItem, ListItemDelegateMatchesBannerPersonalisedBinding>(
        { inflater, parent -> ListItemDelegateMatchesBannerPersonalisedBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            val female = item.gender.equals("FEMALE", ignoreCase = true)
            binding.txtHeading.text = when (item.bannerType) {
                BannerType.ACCEPT -> getString(
                    R.string.upgrade_card_info_accepted_your_invitation,
                    getString(if (female) R.string.gender_She else R.string.gender_He),
                )
                BannerType.SENT -> getString(
                    R.string.upgrade_card_info_sent_invitation,
                    getString(if (female) R.string.gender_her else R.string.gender_him),
                )
                BannerType.SHORTLIST -> getString(
                    R.string.upgrade_card_info_shortlisted_on,
                    getString(if (female) R.string.gender_her else R.string.gender_him),
                )
            }
            binding.tvName.text = item.displayName
            binding.tvContact.text = item.contactPartial
            val message = getString(
                if (female) R.string.upgrade_card_info_contact_directly_female
                else R.string.upgrade_card_info_contact_directly_male
            )
            binding.tvContactMessage.text = message
            binding.tvOffer.visibility = View.GONE
            Glide.with(context).load(item.photographImgPath).circleCrop().into(binding.imgProfile)
            val renew = iPreferenceHelper.isRenewMembership
            binding.btnRenewPremium.visibility = if (renew) View.VISIBLE else View.GONE
            binding.btnViewPlans.visibility = if (renew) View.GONE else View.VISIBLE
            binding.root.setOnClickListener { onMessage(message) }
            binding.btnViewPlans.setOnClickListener { onMessage(message) }
            binding.btnRenewPremium.setOnClickListener { onMessage(message) }
        }
    }
