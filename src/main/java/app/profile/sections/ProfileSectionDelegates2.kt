/*
 * Fills the partner-preference comparison row of a profile details list from one Section2.
 * createPartnerPreferencesDelegate binds each matching item: it loads both pictures, sets the
 * name, lets bindHeader fill the title and "list_detail" match rows, and lets
 * bindPreferenceSection fill the subheader and its "list"/"list_clickable" rows. Each part picks
 * its entries from item.data by type string. Clicks and the onboarding nudge go back through the
 * action listener given to the delegate.
 */
package app.profile.sections

import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.muslimshaadi.android.R
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import app.tracking.EventJourney
import databinding.ComparisonItemBinding
import databinding.MatchItemBinding
import databinding.ProfileHeaderBinding
import highlight.HighlightKeywords
import highlight.HighlightTextHelper
import actionstate.ActionStateListener
import matches.listing.viewmodel.ListItem
import recycler.ListBinder

object ProfileSectionDelegates2 {

    /**
     * Forwards its arguments unchanged to bindSubheaderSection.
     */
    fun bindPreferenceSection(
        binding: ProfileHeaderBinding,
        item: Section2,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        bindSubheaderSection(binding, item, parentActionListener)
    }

    /**
     * The title comes from the first "header" entry, or is null when there is none or data is
     * null.
     */
    fun bindHeader(binding: ProfileHeaderBinding, item: Section2) {
        binding.headerTitle.text = (item.data?.find { it.type == "header" }?.value)
        bindMatchList(binding, item)
    }

    private fun bindSubheaderSection(
        binding: ProfileHeaderBinding,
        item: Section2,
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) {
        val section = item.section
        val subheader = item.data?.find { it.type == "subheader" }?.value
        // A missing or empty subheader hides both the title and the container, and no list rows
        // are bound.
        if (subheader.isNullOrEmpty()) {
            binding.commonPreferenceTitle.visibility = View.GONE
            binding.commonMatchContainer.visibility = View.GONE
        } else {
            binding.commonPreferenceTitle.visibility = View.VISIBLE
            binding.commonMatchContainer.visibility = View.VISIBLE

            binding.commonPreferenceTitle.text = subheader
            // Only "list" and "list_clickable" entries become rows, in data order; for example,
            // header, list, list_detail, list_clickable gives two rows.
            val list = item.data?.filter { it.type == "list" || it.type == "list_clickable" }
                ?: emptyList()
            ListBinder.bind(
                binding.commonMatchContainer,
                list,
                ItemBindingInflater
            ) { holder: ComparisonItemBinding, sectionData: SectionData ->
                holder.ivRedirect.visibility =
                    if (sectionData.type == "list_clickable") View.VISIBLE else View.GONE
                // Only clickable rows get a listener, which asks for the astro screen of this
                // profile with the preference-navigation tracking event.
                if (sectionData.type == "list_clickable") {
                    holder.container.setOnClickListener {
                        parentActionListener.onActionStateReceived(
                            ProfileDetailsFragment.Companion.ProfileAction.LaunchAstro(
                                item.profileId,
                                AstroRevampTrackingEvents.PROFILE_DETAILS_PREFERENCE_NAVIGATION
                            )
                        )
                    }
                }
                // The icon is shown, and its background set, only when the entry has an icon.
                holder.icon.visibility = if (sectionData.icon != null) View.VISIBLE else View.GONE
                sectionData.icon?.let {
                    SectionIconBinder.applySectionBackground(
                        sectionData, section, holder.icon
                    )
                }
                // A null value becomes an empty string, so highlighting always gets non-null text.
                val value = sectionData.value ?: ""
                // Values containing any known keyword are parsed as HTML before highlighting
                val hasKeyword = HighlightKeywords.keywords().any { keyword ->
                    value.contains(keyword)
                }
                // The grey_18 colour is resolved from the row's context on each bind and used for
                // both highlight paths.
                val color = ContextCompat.getColor(binding.root.context, R.color.grey_18)
                if (hasKeyword) {
                    // Calling toString drops the markup and keeps the text, so "a &amp; b" becomes
                    // "a & b".
                    val html = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY).toString()
                    HighlightTextHelper.applyHighlight(holder.value, html, section, color)
                } else {
                    HighlightTextHelper.applyHighlight(holder.value, value, section, color)
                }
            }
        }
    }

    private fun bindMatchList(binding: ProfileHeaderBinding, item: Section2) {
        // Only "list_detail" entries become match rows; size lets each row tell whether it is
        // last.
        val listItems = item.data?.filter { it.type == "list_detail" } ?: emptyList()
        val size = listItems.size
        ListBinder.bind(
            binding.matchContainer,
            listItems,
            MatchBindingInflater
        ) { holder: MatchItemBinding, sectionData: SectionData ->
            sectionData.match?.let {
                // This is only reached for a non-null match: true shows the purple tick, false the
                // grey cross.
                if (it) {
                    holder.icon.setImageResource(R.drawable.layer_list_circular_tick_purple)
                } else {
                    holder.icon.setImageResource(R.drawable.layer_list_circular_cross_grey)
                }
            }
            // Every row but the last gets a divider, so with three rows, indexes 0 and 1 show it.
            // indexOf finds the first equal entry, so equal duplicates share its position.
            holder.divider.visibility =
                if (listItems.indexOf(sectionData) < size - 1) View.VISIBLE else View.GONE
            holder.titleText.text = sectionData.title
            holder.subtitleText.text = sectionData.value
            // Posted so the check runs after layout, when the TextView's layout is no longer null.
            holder.subtitleText.post { updateViewAll(holder) }
            // Expanding lifts the line limit and the ellipsis and hides the button; nothing here
            // collapses it again.
            holder.viewAll.setOnClickListener {
                holder.subtitleText.maxLines = Int.MAX_VALUE
                holder.subtitleText.ellipsize = null
                holder.viewAll.visibility = View.GONE
            }
        }
    }

    // Shows "view all" only when the last line of the text is ellipsized by more than two characters
    private fun updateViewAll(holder: MatchItemBinding) {
        // No layout, or a layout with zero lines, hides the button.
        holder.subtitleText.layout?.let { layout ->
            if (layout.lineCount > 0) {
                val lastLine = layout.lineCount - 1
                val ellipsisCount = layout.getEllipsisCount(lastLine)
                // For example, an ellipsis count of 2 keeps the button hidden, while 3 shows it.
                holder.viewAll.visibility = if (ellipsisCount > 2) View.VISIBLE else View.GONE
            } else {
                holder.viewAll.visibility = View.GONE
            }
        } ?: run {
            holder.viewAll.visibility = View.GONE
        }
    }

    /**
     * Only "Male", ignoring case, gets the male placeholder; any other value gets the female one.
     */
    private fun placeholderResForGender(gender: String) = when {
        "Male".equals(gender, ignoreCase = true) -> R.drawable.ic_male_round_placeholder_56dp
        else -> R.drawable.ic_female_round_placeholder_56dp
    }

    /**
     * Builds the delegate for Section2 rows accepted by ComparisonItemFilter; the listener and
     * journey are captured for every bind.
     */
    fun createPartnerPreferencesDelegate(
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        eventJourney: EventJourney
    ): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding<Section2, ListItem, ProfileHeaderBinding>(
            ProfileHeaderBindingInflater,
            ComparisonItemFilter,
            block = {
                bind {
                    // A null gender makes requireNotNull throw IllegalArgumentException, failing
                    // the bind before any view is set.
                    val profileGender = requireNotNull(item.profileGender?.name)
                    val memberGender = requireNotNull(item.memberGender?.name)
                    loadImage(
                        binding.ivMemberImage,
                        item.memberPicture,
                        placeholderResForGender(memberGender)
                    )
                    loadImage(
                        binding.ivProfileImage,
                        item.profilePicture,
                        placeholderResForGender(profileGender)
                    )
                    binding.memberName.text = item.title
                    // Header and match rows are filled before the subheader rows, and both read
                    // the same item.data.
                    bindHeader(binding, item)
                    bindPreferenceSection(binding, item, parentActionListener)
                    // Posted to the view's queue so the nudge action runs after this bind returns.
                    // It is sent again on every bind of this item, and not at all once the row has
                    // left the window (its page gone with its fragment) before the post runs.
                    binding.root.post {
                        if (binding.root.isAttachedToWindow) parentActionListener.onActionStateReceived(
                            ProfileDetailsFragment.Companion.ProfileAction.TriggerOnboardingNudgeAction(
                                item.profileId,
                                "profile_view_to_bottom",
                                eventJourney
                            )
                        )
                    }
                }
            },
            layoutInflater = ParentInflaterProvider
        )

    /**
     * A null or empty URL loads the placeholder itself; either way the same drawable shows while
     * loading and on error, without animation.
     */
    private fun loadImage(view: ImageView, url: String?, placeHolder: Int) {
        val glide = if (url.isNullOrEmpty()) {
            Glide.with(view.context)
                .load(placeHolder)
        } else {
            Glide.with(view.context)
                .load(url)
        }
        glide.placeholder(placeHolder)
            .error(placeHolder)
            .dontAnimate()
            .into(view)
    }
}
