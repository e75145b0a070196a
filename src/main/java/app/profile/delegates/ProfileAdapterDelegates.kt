/*
 * Builds a view-binding adapter delegate that renders hidden or deleted profile items in a list.
 * The delegate claims only HiddenProfile items. Each bind sets the move-to-next card, then picks
 * the image and message from two properties of the item: whether the profile was deleted and its
 * gender. Payloads are not read.
 */
package app.profile.delegates

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.profile.detail.ProfilePageContract
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.kmm.core.helpers.data.GenderEnum
import databinding.ItemHiddenProfileBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as BindingAdapterDelegate
import matches.listing.viewmodel.ListItem

fun createAdapterDelegate(): AdapterDelegate<List<ListItem>> {
    // The view is inflated with attachToRoot false because the RecyclerView attaches the item view
    // itself; the second lambda is the type check that routes HiddenProfile items here.
    return BindingAdapterDelegate<ProfilePageContract.State.HiddenProfile, ListItem, ItemHiddenProfileBinding>(
        { layoutInflater, parent ->
            ItemHiddenProfileBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ -> item is ProfilePageContract.State.HiddenProfile },
        block = {
            bind { payloads ->
                with(item) {
                    // The card is set back to GONE when moveToNext is false, since holders are
                    // reused for other items.
                    if (moveToNext) {
                        // Inside this block, visibility and context refer to the card view, so the
                        // text comes from the card's context.
                        with(binding.profileHiddenCard) {
                            visibility = View.VISIBLE
                            binding.nextProfileText.text =
                                context.getString(R.string.moving_to_next_Profile_in_5_secs)
                        }
                    } else {
                        binding.profileHiddenCard.visibility = View.GONE
                    }
                    // Deleted messages take displayName as a format argument and hidden ones take
                    // none; for example, deleted plus FEMALE gives the female deleted icon and the
                    // female deleted message with the name filled in.
                    if (isProfileDeleted) {
                        // Gender values other than MALE and FEMALE change neither the image nor
                        // the message.
                        when (profileGender) {
                            GenderEnum.MALE -> {
                                binding.hiddenProfileImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_profile_deleted_male
                                    )
                                )
                                binding.hiddenProfileMessage.text = getString(
                                    R.string.member_have_kept_profile_deleted_male,
                                    displayName
                                )
                            }
                            GenderEnum.FEMALE -> {
                                binding.hiddenProfileImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_profile_deleted_female
                                    )
                                )
                                binding.hiddenProfileMessage.text = getString(
                                    R.string.member_have_kept_profile_deleted_female,
                                    displayName
                                )
                            }
                            else -> { /*No Op*/
                            }
                        }
                    } else {
                        // When the profile is not deleted it is treated as hidden: the same gender
                        // split picks the hidden-member icon and a message without the name.
                        when (profileGender) {
                            GenderEnum.MALE -> {
                                binding.hiddenProfileImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_hidden_member_male
                                    )
                                )
                                binding.hiddenProfileMessage.text = getString(R.string.member_have_kept_profile_hidden_male)
                            }
                            GenderEnum.FEMALE -> {
                                binding.hiddenProfileImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_hidden_member_female
                                    )
                                )
                                binding.hiddenProfileMessage.text = getString(R.string.member_have_kept_profile_hidden_female)
                            }
                            else -> { /*No Op*/
                            }
                        }
                    }
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
}
