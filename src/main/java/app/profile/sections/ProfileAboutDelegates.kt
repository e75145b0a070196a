/*
 * Shows a profile text section with an expand arrow and a "view more"/"view less" label.
 * `ProfileAboutPredicate` limits it to the about-yourself and family-details sections.
 * `ProfileAboutBindingFactory` inflates the row. An expand listener is registered once per view
 * holder and shares the `rotation` counter with the arrow animation. On expand, it sends a section
 * event and an onboarding nudge to the parent listener. Bind only sets the title and body text.
 */
package app.profile.sections

import actionstate.ActionStateListener
import android.view.LayoutInflater
import android.view.ViewGroup
import app.tracking.EventJourney
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.muslimshaadi.android.R
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment.Companion.ProfileAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import databinding.ProfileAboutBinding
import matches.listing.viewmodel.ListItem

object ProfileAboutDelegates {

    @JvmStatic
    fun createAboutDelegate(
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
        eventJourney: EventJourney
    ) = adapterDelegateViewBinding<Section2, ListItem, ProfileAboutBinding>(
        ProfileAboutBindingFactory,
        ProfileAboutPredicate
    ) {
        // Arrow angle, flipped between 90 and 270 degrees on every expand/collapse
        var rotation = 90
        // This is registered when the holder is created, not in bind, so rotation persists across
        // rebinds. The item read inside is whichever one is bound when the callback fires.
        // Starting at 90, the first callback turns the arrow to 270 and the second turns it back
        // to 90, whatever the flag says.
        binding.tvAboutText.onExpanded {
            rotation = if (rotation == 90) 270 else 90
            binding.ivExpandArrow.animate().rotation(rotation.toFloat()).setDuration(300).start()
            if (it) {
                binding.tvViewMore.text = context.getString(R.string.view_less)
                // On expand, the section event is sent first, then the nudge action carrying the
                // item's profileId and the event journey.
                parentActionListener.onActionStateReceived(
                    ProfileAction.SectionAction(
                        "section_about_expanded",
                        null,
                        false,
                        ""
                    )
                )
                parentActionListener.onActionStateReceived(ProfileAction.TriggerOnboardingNudgeAction(item.profileId, "profile_about_me", eventJourney))
            } else {
                binding.tvViewMore.text = context.getString(R.string.view_more)
            }
        }

        bind {
            binding.tvSectionTitle.text = item.title
            // Shows the first data entry's value, or empty text when data is null or empty or that value is null.
            binding.tvAboutText.text = item.data?.getOrNull(0)?.value ?: ""
        }
    }

    object ProfileAboutPredicate : (ListItem, List<ListItem>, Int) -> Boolean {
        override fun invoke(
            item: ListItem,
            items: List<ListItem>,
            position: Int
        ): Boolean {
            if (item !is Section2) return false
            // Returns false for any other ListItem type or section name.
            return listOf("aboutYourself", "familyDetails").contains(item.section)
        }
    }

    /**
     * Inflates with attachToParent set to false; RecyclerView adds the row itself.
     */
    object ProfileAboutBindingFactory : ((LayoutInflater, ViewGroup) -> ProfileAboutBinding) {
        override fun invoke(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ProfileAboutBinding =
            ProfileAboutBinding.inflate(layoutInflater, parent, false)
    }
}
