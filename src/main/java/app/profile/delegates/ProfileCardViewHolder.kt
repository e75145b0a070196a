package app.profile.delegates

import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.profile.detail.ProfilePageContract
import app.profileaction.ProfileEvent
import app.tracking.EventJourney
import com.bumptech.glide.Glide
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import databinding.ItemProfileDetailsBinding
import actionstate.ActionStateListener
import kotlinx.coroutines.flow.Flow

/**
 * The profile card at the top of a profile page: the profile's visible photo, its name and age
 * line, and the options button (shown when the profile has options), which asks the page for the
 * options menu. Partial rebinds (payloads) redraw the whole card, which is small.
 */
class ProfileCardViewHolder(
    private val binding: ItemProfileDetailsBinding,
    private val parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    private val eventStream: Flow<ProfilePageContract.Event>,
    private val profileTypeConstants: ProfileTypeConstants,
    private val eventJourney: EventJourney,
    private val parentLifecycleScope: LifecycleCoroutineScope,
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    private val photo = ImageView(context).apply {
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val nameLine = TextView(context).apply { textSize = 20f }
    private val detailLine = TextView(context)
    private val optionsButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_more)
        contentDescription = "Profile options"
    }

    init {
        binding.menuContainer.addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(photo, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(nameLine)
                addView(detailLine)
            }
        )
        binding.overlayContainer.addView(optionsButton)
    }

    fun bindProfileCard(item: ProfilePageContract.State.ProfilePageState.ProfileDetails, payloads: List<Any>) {
        val profile = item.profile
        val basic = profile.basicInfo
        nameLine.text = basic.displayName
        detailLine.text = "${basic.age} yrs"
        val imageUrl = if (item.shouldHidePhoto) null else profile.photoDetails.findVisiblePhoto()?.imgPath()
        if (imageUrl != null) {
            Glide.with(photo).load(imageUrl).into(photo)
        } else {
            Glide.with(photo).clear(photo)
            photo.setImageDrawable(null)
        }
        optionsButton.visibility = if (item.profileOptionIconVisible) ViewGroup.VISIBLE else ViewGroup.GONE
        optionsButton.setOnClickListener {
            parentActionListener.onActionStateReceived(
                ProfileDetailsFragment.Companion.ProfileAction.UIAction(
                    ProfilePageContract.Action.ProfileAction(profile, ProfileEvent.Info)
                )
            )
        }
    }
}
