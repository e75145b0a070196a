/*
 * Creates the adapter delegate for the "astroDetails", "familyDetails" and "familyDetailsV2"
 * sections, but only for items where isGamified returns true. Each row shows a header icon chosen
 * from the section name, the title, the footer value and a footer action button. A tap on the
 * action button turns the item's footer into a SectionAction. That action goes to the listener
 * passed to createDelegate, and every holder this delegate creates shares that listener.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewBindingAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as DelegateViewHolder
import actionstate.ActionStateListener
import matches.listing.viewmodel.ListItem
import databinding.ProfileSectionItemBinding

object ProfileSectionDelegateFactory {

    fun createDelegate(
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    ): AdapterDelegate<List<ListItem>> {
        return ViewBindingAdapterDelegate<Section2, ListItem, ProfileSectionItemBinding>(
            viewBinding = { layoutInflater, parent ->
                ProfileSectionItemBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, _, _ ->
                item is Section2 &&
                        listOf("astroDetails", "familyDetails", "familyDetailsV2").contains(item.section) &&
                        item.isGamified()
            },
            block = { val holder = this
                holder.bind { _ ->
                    // Bind header data
                    val headerDrawable = when (holder.item.section) {
                        "astroDetails" -> R.drawable.ic_astro_gamified_v2
                        "familyDetails" -> R.drawable.ic_family_gamified_v2
                        "familyDetailsV2" -> R.drawable.ic_family_gamified_v2
                        else -> null
                    }
                    // The on check admits only the three mapped sections, so the else branch
                    // returns null only for other values. In that case the icon view is left as it
                    // was.
                    headerDrawable?.let { icon ->
                        holder.binding.iconView.setImageResource(icon)
                    }

                    holder.binding.titleView.text = holder.item.title
                    // Bind footer details
                    holder.binding.valueView.text = holder.item.footer?.value
                    holder.binding.actionView.text = holder.item.footer?.actionDisplay
                    // The click handler reads holder.item when the tap happens, not at bind time.
                    // After the holder is rebound, a tap reports the footer of the item it shows
                    // now.
                    holder.binding.actionView.setOnClickListener { view ->
                        FooterBinder.onFooterClicked(holder, parentActionListener, view)
                    }
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) }
        )
    }

    private object FooterBinder {
        fun onFooterClicked(
            holder: DelegateViewHolder<Section2, ProfileSectionItemBinding>,
            listener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
            view: View
        ) {
            // With no footer the tap does nothing. Otherwise the footer's actionType, actionData
            // and actionDisplay become the SectionAction arguments, together with the fixed true,
            // and a null actionDisplay is passed as an empty string.
            holder.item.footer?.let {
                val ctaActionTitle = it.actionType
                val ctaActionDescription = it.actionData
                val className = it.actionDisplay ?: ""
                listener.onActionStateReceived(ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                    ctaActionTitle,
                    ctaActionDescription,
                    true,
                    className
                ))
            }
        }
    }
}
