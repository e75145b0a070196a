/*
 * Renders the ProfileId entries of a mixed ListItem list as profile cards inside an
 * adapter-delegate setup. Each new holder wires its card view to the activity, listeners and
 * snackbar callback once. Binding then only passes the ProfileId and context values to the card.
 * When the card reports a profile update, the holder copies status fields into the binding and
 * turns pinch-zoom on the profile image on or off. Attach, detach and recycle callbacks are
 * forwarded to the holder so the card and its zoom registration are released before reuse.
 */
package profile.matches.adapter

import actionstate.ActionStateListener
import actions.ProfileAction
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import astro.AstroCtaActionListener
import coachmark.CoachMarkHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import qm.ProfileCardBinding
import matches.listing.viewmodel.ListItem
import overlay.OverlayHost
import tracking.EventJourney
import zoom.ImageZoom
import zoom.ZoomListener

/**
 * The constructor values are shared by every holder, because ProfileViewHolder is an inner class
 * that reads them directly.
 */
class ProfileMatchesAdapter(
    val activity: AppCompatActivity,
    val profileTypeConstants: ProfileTypeConstants,
    val eventJourney: EventJourney,
    val openProfilePage: (String, ProfileTypeConstants, EventJourney) -> Unit,
    val snackBarMessage: (String) -> Unit,
    val parentActionListener: ActionStateListener<ProfileAction>,
    val iAstroCtaActionListener: AstroCtaActionListener?,
    private val parentLifecycleScope: LifecycleCoroutineScope
) : AdapterDelegate<List<ListItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ProfileViewHolder(
            binding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            openProfilePage = openProfilePage,
            parentLifecycleScope = parentLifecycleScope
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only holders implementing IViewHolder are notified, and ProfileViewHolder is one of
        // them.
        if (holder is IViewHolder<*>) holder.onViewAttached()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is IViewHolder<*>) holder.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * This cast assumes that only ProfileViewHolder instances reach this delegate; any other
     * holder type would throw ClassCastException.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ProfileViewHolder).recycle()
        super.onViewRecycled(holder)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // The position must be valid for the list; only ProfileId items select this delegate.
        return items[position] is ProfileId
    }

    /**
     * Payloads are ignored, so every bind, even a partial-change notification, passes the whole
     * item to the card again.
     */
    override fun onBindViewHolder(
        items: List<ListItem>, position: Int, holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ProfileViewHolder).setData(items[position] as ProfileId)
    }

    inner class ProfileViewHolder(
        val binding: ProfileCardBinding,
        openProfilePage: (String, ProfileTypeConstants, EventJourney) -> Unit,
        parentLifecycleScope: LifecycleCoroutineScope
    ) : RecyclerView.ViewHolder(binding.root), IViewHolder<ProfileId>, OverlayHost {
        init {
            // This runs in init, so the wiring happens once per created holder rather than on
            // every bind.
            binding.profileCardView.setup(activity, openProfilePage, parentActionListener, iAstroCtaActionListener)
            binding.profileCardView.showSnackBarMessage = snackBarMessage
            binding.profileCardView.imageHeight = ZalvaraUtils.cardImageHeight
            // This callback can fire on each profile update, so zoom is re-registered or removed
            // every time to match photoSettings.zoomImage.
            binding.profileCardView.onProfileUpdate = {
                binding.setPhotoStatus(it.photo.status)
                binding.setMembershipTier(it.membership.tier)
                binding.setVerificationStatus(it.verification.status)
                toggleZoom(it.photoSettings.zoomImage, it.id)
            }
        }

        /**
         * When zoom is true, zoom is registered on the profile image without zoom animation, in
         * immersive mode, with a linear interpolator. When zoom is false, the image is
         * unregistered, and an exception is ignored because the image may never have been
         * registered.
         */
        private fun toggleZoom(zoom: Boolean, profileId: String) {
            if (zoom) {
                val builder = ImageZoom.Builder(activity)
                builder.target(binding.profileCardView.binding.profileImage)
                    .animateZoom(false)
                    .immersiveMode(true)
                    .interpolator(LinearInterpolator())
                    .tapListener {
                        // The profileId captured when zoom was registered decides which profile
                        // page the tap opens.
                        onZoomClick(this@ProfileMatchesAdapter, profileId, it)
                    }
                    .zoomListener(object : ZoomListener {
                        override fun onViewPressed(view: View) {
                        }

                        override fun onZoomInOut(view: View) {
                            // Every zoom in or out sends the same tracking event, with no profile
                            // id attached.
                            FirebaseTracking.trackEvent("profile_zoom_in_out")
                        }
                    })
                builder.register()
            } else {
                try {
                    ImageZoom.unregister(binding.profileCardView.binding.profileImage)
                } catch (e: Exception) {
                    // the image may not be registered for zooming
                }
            }
        }

        /**
         * The profile page opens with the adapter's own profileTypeConstants and eventJourney.
         */
        private fun onZoomClick(adapter: ProfileMatchesAdapter, profileId: String, view: View) {
            adapter.apply {
                openProfilePage.invoke(profileId, adapter.profileTypeConstants, adapter.eventJourney)
            }
        }

        /**
         * The anchor, highlight and overlay views of the card are passed to the coach mark, with
         * an empty completion callback.
         */
        override fun setupOverlay() {
            CoachMarkHelper.showCoachMark(
                binding.profileCardView.binding.anchorView,
                binding.profileCardView.binding.highlightLayout.root,
                binding.profileCardView.binding.overlayLayout.root
            ) {}
        }

        /**
         * The card is cleared first, then zoom is unregistered. Unlike toggleZoom, a failure here
         * is reported to Crashlytics instead of being ignored.
         */
        fun recycle() {
            binding.profileCardView.clear()
            try {
                ImageZoom.unregister(binding.profileCardView.binding.profileImage)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }

        override fun onViewAttached() {

        }

        override fun onViewDetached() {
            // Only detach is forwarded to the card; attach does nothing.
            binding.profileCardView.onDetached()
        }

        /**
         * The adapter-wide profileTypeConstants, eventJourney and lifecycle scope go with every
         * item, along with a fixed false flag.
         */
        override fun setData(data: ProfileId) {
            binding.profileCardView.setData(
                data,
                profileTypeConstants,
                false,
                eventJourney,
                parentLifecycleScope
            )
        }
    }
}
