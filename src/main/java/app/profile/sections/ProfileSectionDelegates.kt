/*
 * Builds two view-binding adapter delegates for a profile list of ListItem rows. Non-gamified
 * "imageText" sections render as an expandable about block, and gamified ones render as a footer
 * with a message and an action link. Each delegate pairs a predicate object, which decides whether
 * a Section2 row belongs to it, with an inflater factory and a binding inflater. User interaction
 * leaves only through the given ActionStateListener, as ProfileAction values. A row with a single
 * is-gamified property matches exactly one predicate, and a row lacking that property matches
 * neither.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tracking.EventJourney
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment.Companion.ProfileAction
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import databinding.AboutBinding
import databinding.FooterBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as DelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ViewBindingAdapterDelegate
import actionstate.ActionStateListener
import matches.listing.viewmodel.ListItem

object ProfileSectionDelegates {
    /**
     * The block runs once per view holder, so the angle variable and the expand callback belong to
     * the holder. A recycled holder keeps its last angle for the next item it binds.
     */
    @JvmStatic
    fun createAboutDelegate(
        parentActionListener: ActionStateListener<ProfileAction>,
        eventJourney: EventJourney
    ): AdapterDelegate<List<ListItem>> = ViewBindingAdapterDelegate<Section2, ListItem, AboutBinding>(
        AboutBindingInflater,
        NonGamifiedImageTextPredicate,
        block = {
            // rotation of the expand arrow, toggled between 90 and 270 degrees
            var angle: Int = 90
            binding.aboutText.onExpanded { isExpanded ->
                angle = if (angle == 90) 270 else 90

                // The angle flips on every callback without reading isExpanded. Starting at 90,
                // the first callback rotates the arrow to 270 and the next rotates it back to 90,
                // each over 300 ms.
                binding.arrowIcon.animate().rotation(angle.toFloat()).setDuration(300).start()
                if (isExpanded) {
                    binding.viewMoreText.text = context.getString(R.string.view_less)

                    // On expansion two actions are sent in order: the section_about_expanded
                    // SectionAction, then a nudge request. The item is read when the callback
                    // fires, so its profileId is that of the currently bound row.
                    parentActionListener.onActionStateReceived(
                        ProfileAction.SectionAction(
                            actionType = "section_about_expanded",
                            bundle = null,
                            isButton = false,
                            ""
                        )
                    )

                    //trigger nudges
                    parentActionListener.onActionStateReceived(
                        ProfileAction.TriggerOnboardingNudgeAction(
                            profileId = item.profileId,
                            event = "profile_about_me",
                            eventJourney = eventJourney
                        )
                    )

                } else {
                    binding.viewMoreText.text = context.getString(R.string.view_more)
                }
            }

            bind {
                binding.titleText.text = item.title
                // Only the first data entry is shown; null or empty data yields an empty text.
                binding.aboutText.text = item.data?.firstOrNull()?.value ?: ""
            }
        },
        layoutInflater = ViewInflaterFactory
    )

    /**
     * The FooterBinder is created once per holder and re-reads holder.item on every bind.
     */
    @JvmStatic
    fun createFooterDelegate(parentActionListener: ActionStateListener<ProfileAction>): AdapterDelegate<List<ListItem>> =
        ViewBindingAdapterDelegate<Section2, ListItem, FooterBinding>(
            FooterBindingInflater,
            GamifiedImageTextPredicate,
            block = {
                //on bind
                bind(
                    FooterBinder(
                        this,
                        parentActionListener
                    )
                )
            },
            layoutInflater = FooterViewInflaterFactory
        )

    /**
     * Works as the bind callback and ignores the payload list; all state comes from the holder.
     */
    internal class FooterBinder(
        private val holder: DelegateViewHolder<Section2, FooterBinding>,
        private val parentActionListener: ActionStateListener<ProfileAction>
    ) : (List<Any?>) -> Unit {
        override fun invoke(items: List<Any?>) {
            // Without data or a footer, the texts are cleared and the action has no click listener.
            if (holder.item.data.isNullOrEmpty() || holder.item.footer == null) {
                holder.binding.messageText.text = ""
                holder.binding.actionText.text = ""
                holder.binding.bottomText.text = ""
                // Clearing the listener stops a recycled holder from firing the previous item's
                // footer action.
                holder.binding.actionText.setOnClickListener(null)
                return
            }

            // The guard above ensures data is non-empty and footer is non-null, so these calls do
            // not throw on this path.
            val data = holder.item.data!!.first()

            holder.binding.messageText.text = data.value

            val footer = holder.item.footer!!

            holder.binding.actionText.text = footer.actionDisplay

            // Any gender other than MALE, including null, gets the female string.
            val bottomText =
                if (holder.item.profileGender == GenderEnum.MALE) {
                    holder.getString(R.string.to_view_message_amp_reply_male)
                } else {
                    holder.getString(R.string.to_view_message_amp_reply_female)
                }
            holder.binding.bottomText.text = bottomText

            // The click reads holder.item at click time, not the item that was bound when the
            // listener was set.
            holder.binding.actionText.setOnClickListener {
                onFooterClicked(
                    parentActionListener,
                    holder,
                    it
                )
            }
        }

        companion object {
            private fun onFooterClicked(
                parentActionListener: ActionStateListener<ProfileAction>,
                holder: DelegateViewHolder<Section2, FooterBinding>,
                view: View
            ) {
                // The footer is re-read with !!. The listener exists only after the footer check
                // passed, and it is removed whenever a rebind finds no footer.
                parentActionListener.onActionStateReceived(
                    ProfileAction.SectionAction(
                        actionType = holder.item.footer!!.actionType,
                        bundle = holder.item.footer!!.actionData,
                        isButton = true,
                        ""
                    )
                )
            }
        }
    }

    /**
     * Matches a Section2 whose section is "imageText" and which has an IS_GAMIFIED property whose
     * value is anything but "true", such as "false" or "1". Null properties or a missing key give
     * false.
     */
    object NonGamifiedImageTextPredicate : (ListItem, List<ListItem>, Int) -> Boolean {
        override fun invoke(item: ListItem, list: List<ListItem>, pos: Int): Boolean {
            if (item !is Section2) {
                return false
            }

            if (setOf("imageText").contains(item.section).not()) {
                return false
            }

            return item.properties?.any {
                it.key == SectionPropertiesKeys.IS_GAMIFIED.keyName &&
                    it.value != "true"
            } ?: return false
        }
    }

    /**
     * Needs the exact, case-sensitive value "true", so "TRUE" counts as non-gamified.
     */
    object GamifiedImageTextPredicate : (ListItem, List<ListItem>, Int) -> Boolean {
        override fun invoke(item: ListItem, list: List<ListItem>, pos: Int): Boolean {
            if (item !is Section2) {
                return false
            }

            if (setOf("imageText").contains(item.section).not()) {
                return false
            }

            return item.properties?.any {
                it.key == SectionPropertiesKeys.IS_GAMIFIED.keyName &&
                    it.value == "true"
            } ?: return false
        }
    }

    /**
     * Takes the inflater from the parent's context so the view picks up the parent's theme.
     */
    object ViewInflaterFactory : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }

    /**
     * Passes false for attaching because the list attaches the row view itself.
     */
    object AboutBindingInflater : (LayoutInflater, ViewGroup) -> AboutBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AboutBinding =
            AboutBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Same lookup as ViewInflaterFactory, kept as a separate object for the footer delegate.
     */
    object FooterViewInflaterFactory : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }

    object FooterBindingInflater : (LayoutInflater, ViewGroup) -> FooterBinding {
        override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FooterBinding =
            FooterBinding.inflate(layoutInflater, parent, false)
    }
}
