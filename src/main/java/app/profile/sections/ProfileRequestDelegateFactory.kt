/*
 * Supplies a list adapter delegate that renders the footer card of the profile-requests section.
 * The card shows a phone request row, a photo request row, or both, and forwards button taps to a
 * parent listener. The delegate combines three parts: a predicate that claims only matching
 * Section2 items, a factory that inflates FooterItemBinding, and FooterViewBinder, which reads the
 * item's footer on each bind. The footer's actionType decides which rows are bound and shown. The
 * listener given to the factory method is held by the binder and receives one SectionAction per
 * tap.
 */
package app.profile.sections

import actionstate.ActionStateListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import databinding.FooterItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as BindingAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as DelegateViewHolder
import handlers.CardClickHandler
import matches.listing.viewmodel.ListItem

object ProfileRequestDelegateFactory {

    /**
     * Builds the delegate through the view-binding DSL. The predicate decides which list items it
     * handles, the factory creates the binding for each new view holder, and the binder registers
     * how each holder is bound. One FooterViewBinder, and so one listener instance, is shared by
     * every holder this delegate creates.
     */
    fun createProfileRequestDelegate(
        parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ): AdapterDelegate<List<ListItem>> =
        BindingAdapterDelegate(
            FooterBindingFactory,
            ProfileRequestPredicate,
            block = FooterViewBinder(parentActionListener),
            layoutInflater = InflaterProvider,
        )

    /**
     * Gives the DSL a LayoutInflater taken from the parent's context, so inflated views use that
     * context's theme.
     */
    private object InflaterProvider : Function1<ViewGroup, LayoutInflater> {
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }

    /**
     * Inflates the footer layout with attachToParent set to false, because the RecyclerView adds
     * the item view itself.
     */
    private object FooterBindingFactory :
        Function2<LayoutInflater, ViewGroup, FooterItemBinding> {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FooterItemBinding {
            return FooterItemBinding.inflate(inflater, parent, false)
        }
    }

    private object ProfileRequestPredicate :
        CardClickHandler<ListItem, List<ListItem>, Int, Boolean> {
        /**
         * Matches only Section2 items whose section is exactly "profileRequests"; the list and
         * position are ignored. Any other ListItem, including Section2 items of other sections, is
         * left to other delegates.
         */
        override fun invoke(
            item: ListItem,
            items: List<ListItem>,
            position: Int
        ) =
            item is Section2 && item.section in setOf("profileRequests")
    }

    private class FooterViewBinder(
        private val parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
    ) : Function1<DelegateViewHolder<Section2, FooterItemBinding>, Unit> {

        /**
         * Registers a bind callback on the holder whose body runs on every bind, including when a
         * recycled holder gets a new item. That is why each branch sets the visibility of all
         * three views instead of relying on layout defaults. If actionType matches none of the
         * three actions, nothing is bound and the views keep their previous state.
         */
        override fun invoke(holder: DelegateViewHolder<Section2, FooterItemBinding>) {
            holder.bind {
                // A Section2 routed here must carry a footer; a null footer throws
                // IllegalArgumentException while binding.
                val profileFooter = requireNotNull(holder.item.footer)
                // Show only the request rows that match the footer's action type
                if (profileFooter.actionType == Footer.FooterAction.PhoneAndPhotoRequest.actionType) {
                    // Only GenderEnum.MALE counts as male; any other value, including null, leads
                    // to the female wording in the titles.
                    val isMale = holder.item.profileGender == GenderEnum.MALE
                    holder.binding.bindPhoneRequest(
                        holder.binding,
                        holder,
                        parentActionListener,
                        profileFooter,
                        isMale
                    )
                    holder.binding.bindPhotoRequest(
                        holder.binding,
                        holder,
                        parentActionListener,
                        profileFooter,
                        isMale
                    )
                    // Both rows are shown, separated by the divider.
                    holder.binding.divider.visibility = View.VISIBLE
                    holder.binding.phoneVerifyGroup.visibility = View.VISIBLE
                    holder.binding.photoVerifyGroup.visibility = View.VISIBLE
                } else if (profileFooter.actionType == Footer.FooterAction.PhoneRequest.actionType) {
                    val isMale = holder.item.profileGender == GenderEnum.MALE
                    holder.binding.bindPhoneRequest(
                        holder.binding,
                        holder,
                        parentActionListener,
                        profileFooter,
                        isMale
                    )
                    // Phone row only: the divider and photo row are set to GONE so they take no
                    // space.
                    holder.binding.phoneVerifyGroup.visibility = View.VISIBLE
                    holder.binding.divider.visibility = View.GONE
                    holder.binding.photoVerifyGroup.visibility = View.GONE
                } else if (profileFooter.actionType == Footer.FooterAction.PhotoRequest.actionType) {
                    val isMale = holder.item.profileGender == GenderEnum.MALE
                    holder.binding.bindPhotoRequest(
                        holder.binding,
                        holder,
                        parentActionListener,
                        profileFooter,
                        isMale
                    )
                    holder.binding.photoVerifyGroup.visibility = View.VISIBLE
                    holder.binding.divider.visibility = View.GONE
                    holder.binding.phoneVerifyGroup.visibility = View.GONE
                }
            }
        }

        /**
         * Forwards to bindPhoneVerifyView. The caller passes holder.binding both as receiver and
         * as binding, so they are the same object.
         */
        private fun FooterItemBinding.bindPhoneRequest(
            binding: FooterItemBinding,
            holder: DelegateViewHolder<Section2, FooterItemBinding>,
            parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
            profileFooter: Footer,
            isMale: Boolean
        ) {
            bindPhoneVerifyView(binding, holder, parentActionListener, profileFooter, isMale)
        }

        private fun FooterItemBinding.bindPhotoRequest(
            binding: FooterItemBinding,
            holder: DelegateViewHolder<Section2, FooterItemBinding>,
            parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
            profileFooter: Footer,
            isMale: Boolean
        ) {
            bindPhotoVerifyView(binding, holder, parentActionListener, profileFooter, isMale)
        }

        /**
         * Sets the phone title from a string resource that takes the pronoun as a format argument,
         * labels the button, and attaches the click handler.
         */
        private fun bindPhoneVerifyView(
            binding: FooterItemBinding,
            holder: DelegateViewHolder<Section2, FooterItemBinding>,
            parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
            profileFooter: Footer,
            isMale: Boolean
        ) {
            binding.phoneVerifyTitle.text =
                if (isMale) holder.getString(R.string.inbox_verify_number, "He")
                else holder.getString(R.string.inbox_verify_number, "She")
            // Phone and photo buttons both take their label from actionDisplay. In the combined
            // case they show the same text.
            binding.phoneRequestButton.text = profileFooter.actionDisplay
            // The listener captures this bind's footer, and a later bind replaces it, so a tap
            // always uses the footer of the item currently shown.
            binding.phoneRequestButton.setOnClickListener {
                onPhoneRequestClick(
                    parentActionListener,
                    profileFooter,
                    it
                )
            }
        }

        /**
         * Reports the tap to the listener given to the factory method; the clicked view is not
         * used.
         */
        private fun onPhoneRequestClick(
            parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
            profileFooter: Footer,
            v: View
        ) {
            // The action carries the footer's actionType and actionData unchanged. For the
            // combined footer, both buttons therefore send the same action.
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                    profileFooter.actionType,
                    profileFooter.actionData,
                    false,
                    ""
                )
            )
        }

        private fun bindPhotoVerifyView(
            binding: FooterItemBinding,
            holder: DelegateViewHolder<Section2, FooterItemBinding>,
            parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
            profileFooter: Footer,
            isMale: Boolean
        ) {
            // Same pronoun choice as the phone title, but with the photo request string.
            binding.photoVerifyTitle.text =
                if (isMale) holder.getString(R.string.inbox_requested, "He")
                else holder.getString(R.string.inbox_requested, "She")
            binding.photoRequestButton.text = profileFooter.actionDisplay
            // Replaces any listener from a previous bind, so taps use the current footer.
            binding.photoRequestButton.setOnClickListener {
                onPhotoRequestClick(
                    parentActionListener,
                    profileFooter,
                    it
                )
            }
        }

        private fun onPhotoRequestClick(
            parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
            profileFooter: Footer,
            v: View
        ) {
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
                    profileFooter.actionType,
                    profileFooter.actionData,
                    false,
                    ""
                )
            )
        }
    }
}
