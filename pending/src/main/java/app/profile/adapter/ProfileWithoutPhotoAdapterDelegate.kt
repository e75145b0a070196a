/*
 * Shows a list card that asks the user to add a photo, with two mock names, two avatars and an
 * add-photo button. The delegate claims every position whose item is a
 * ProfileWithoutPhotoCardDataAlternate, inflates the card layout and binds it. Avatar placeholders
 * are chosen from the user's gender in the preference helper, and the right avatar is loaded
 * through Glide. Button clicks go to onItemClick, and trackEvent fires once per adapter position,
 * tracked in a map that lives as long as the delegate.
 */
package app.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ProfileWithoutPhotoCardDataAlternate
import matches.listing.viewmodel.ListItem

class ProfileWithoutPhotoAdapterDelegate(
    private val context: Context,
    private val iPreferenceHelper: IPreferenceHelper,
    private val onItemClick: (position: Int, item: ListItem) -> Unit,
    private val trackEvent: (String) -> Unit
) : AdapterDelegate<List<ListItem>>() {

    /**
     * Keys are adapter positions, not items, and nothing removes them, so each position reports
     * its seen event at most once for this delegate's lifetime.
     */
    private val trackedPositions = hashMapOf<Int, String>()

    // Returns true only the first time a position is seen
    private fun markTracked(position: Int): Boolean {
        return if (trackedPositions[position] == null) {
            trackedPositions[position] = "tracked"
            true
        } else {
            false
        }
    }

    /**
     * The gender name is compared case-insensitively, so "male" or "Male" picks the male drawable;
     * every other gender value falls through to the female drawable.
     */
    private fun getPlaceholderDrawable() = if ("MALE".equals(iPreferenceHelper.getGender().name, ignoreCase = true)) {
        R.drawable.wrapped_ic_male_round_placeholder
    } else {
        R.drawable.wrapped_ic_female_round_placeholder
    }

    /**
     * Follows the same male-or-else rule as the placeholder, so the right avatar's image and its
     * fallback always match the same gender.
     */
    private fun getDummyAvatarStringRes() = if ("MALE".equals(iPreferenceHelper.getGender().name, ignoreCase = true)) {
        R.string.dummy_avatar_male_compat
    } else {
        R.string.dummy_avatar_female_compat
    }

    /**
     * onBindViewHolder's unchecked cast depends on this check, since the delegate is only bound
     * for positions where it returned true.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return when (items[position]) {
            is ProfileWithoutPhotoCardDataAlternate -> true
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ProfileWithoutPhotoViewHolder(
            LayoutInflater.from(context).inflate(R.layout.layout_profile_without_photo_alternate, parent, false)
        )

    private fun handleItemClick(
        position: Int,
        photoCardData: ProfileWithoutPhotoCardDataAlternate,
        view: View,
    ) {
        onItemClick(position, photoCardData)
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val item = items[position] as ProfileWithoutPhotoCardDataAlternate

        // Returns before binding if the holder came from another delegate, leaving the view
        // unchanged.
        if (holder !is ProfileWithoutPhotoViewHolder) return

        with(holder) {

            nameLeftText.text = item.mockNameLeft

            nameRightText.text = item.mockNameRight

            // The listener is replaced on every bind, so a recycled holder forwards the position
            // and item captured at its latest bind.
            addPhotoButton.setOnClickListener {
                handleItemClick(position, item, it)
            }

            // The left avatar always shows the local placeholder; only the right avatar goes
            // through Glide.
            avatarLeft.setImageResource(getPlaceholderDrawable())

            // The string resource's text is the load model; the gender placeholder shows while
            // loading and again if the load fails.
            Glide
                .with(context)
                .load(context.getString(getDummyAvatarStringRes()))
                .placeholder(getPlaceholderDrawable())
                .error(getPlaceholderDrawable())
                .into(avatarRight)

            // Later rebinds of the same position, such as scrolling back, find the key already
            // present and send nothing.
            if (markTracked(position)) {
                trackEvent("photo_card_seen_2")
            }

        }
    }

    /**
     * Views are looked up once when the holder is created, so binds reuse these references.
     */
    class ProfileWithoutPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameRightText: TextView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_txtMockNameRight)
        val nameLeftText: TextView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_txtMockNameLeft)
        val addPhotoButton: Button = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_btnAddPhoto)
        val avatarRight: ImageView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_imgAvatarRight)
        val avatarLeft: ImageView = itemView.findViewById(R.id.layoutProfileWithoutProfileTwo_imgAvatarLeft)
    }
}
