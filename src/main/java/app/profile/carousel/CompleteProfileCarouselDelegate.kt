/*
 * Shows complete-profile cards as a swipeable horizontal carousel inside the outer matches list,
 * and wraps a lone college card into a carousel of one. Each view holder owns one inner adapter
 * and a paging RecyclerView. A scroll listener reports each of the first three slots as seen at
 * most once per re-arm. The inner adapter's first callback plays an overlay animation, then after
 * 3 seconds slides the row out and asks the owner to remove it. Seen flags and shown positions
 * live on the delegate, so all holders share them.
 */
package app.profile.carousel

import android.graphics.drawable.Animatable
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileCarouselCard
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CollegeProfileCardData
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.utils.IViewHolder
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import databinding.CompleteProfileCarouselBinding
import handlers.CardClickHandler
import listeners.CardClickListener
import matches.listing.viewmodel.ListItem

class CompleteProfileCarouselDelegate(
    private val onItemClick: CardClickHandler<Int, ICompleteYourProfileCardData, ICompleteYourProfileCardData.CompleteYourProfileFieldSet, Unit>,
    private val clickListener: CardClickListener,
    private val onRemoveListener: (position: Int) -> Unit,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) :
    AdapterDelegate<List<ListItem>>() {

    /**
     * One flag per carousel slot 0..2. True means the next time that slot becomes fully visible it
     * is reported once and then cleared.
     */
    private val cardSeenFlags = BooleanArray(3) { false }
    /**
     * Event keys matched to cardSeenFlags by index, so slot 1 reports "employment_card_seen".
     */
    private val cardSeenKeys =
        arrayOf("college_card_seen", "employment_card_seen", "employer_card_seen")
    /**
     * Outer-list positions bound at least once. Entries are never removed, so only a position's
     * first bind re-arms the flags.
     */
    private val shownPositions = HashMap<Int, Boolean>()

    // The first bind of a position re-arms tracking for every card type.
    private fun markShown(position: Int) {
        // Example: binding position 4 for the first time sets all three flags, even if the slots
        // were already reported. Binding 4 again after scrolling changes nothing.
        if (shownPositions[position] == null) {
            shownPositions[position] = true
            cardSeenFlags[0] = true
            cardSeenFlags[1] = true
            cardSeenFlags[2] = true
        }
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        // A card the list holds on its own (the college card) is shown as a carousel of one.
        return items[position] is CompleteProfileCarouselCard || items[position] is CollegeProfileCardData
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CarouselViewHolder(
            CompleteProfileCarouselBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        if (holder is CarouselViewHolder) {
            markShown(position)
            // A CollegeProfileCardData item becomes a single-card carousel, so bind always
            // receives a CompleteProfileCarouselCard.
            val item = items[position] as? CompleteProfileCarouselCard ?: CompleteProfileCarouselCard(listOf(items[position] as CollegeProfileCardData))
            holder.bind(item)
        }
    }

    inner class CarouselViewHolder(private val binding: CompleteProfileCarouselBinding) :
        RecyclerView.ViewHolder(binding.carouselContainer), IViewHolder {

        /**
         * Created once per holder, so clearResources can cancel exactly the callback that was
         * posted.
         */
        private val hideRunnable = Runnable { animateOut() }

        private val scrollListener: RecyclerView.OnScrollListener

        private val adapter: CompleteProfileCarouselAdapter

        init {
            // Snaps the horizontal list to one card per swipe, so the first completely visible
            // position is the card in view.
            PagerSnapHelper().attachToRecyclerView(binding.carouselRecycler)
            val layoutManager = LinearLayoutManager(
                binding.carouselRecycler.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Returns -1 mid-swipe, when no card is fully visible. A fully visible slot 3
                    // or higher is ignored because only three flags exist.
                    val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (firstPos >= 0 && firstPos < cardSeenFlags.size) {
                        trackCardSeen(firstPos)
                    }
                }
            }

            adapter = CompleteProfileCarouselAdapter(
                onItemClick, clickListener, lifecycleCoroutineScope, {
                    // Fades in the overlay and starts its drawable animation. The row stays in
                    // place until hideRunnable fires.
                    TransitionManager.beginDelayedTransition(binding.carouselContainer, Fade(Fade.IN))
                    ((binding.animationContainer.animationView.drawable) as Animatable).start()
                    binding.animationContainer.animationOverlay.visibility = View.VISIBLE
                    // After 3000 ms, animateOut slides the row away, unless clearResources cancels
                    // it first.
                    binding.carouselRecycler.postDelayed(hideRunnable, 3000)
                }, {
                    // Runs the seen check without a real scroll, so the card already on screen is
                    // reported when the inner adapter asks.
                    scrollListener.onScrolled(binding.carouselRecycler, -1, -1)
                }
            )

            binding.carouselRecycler.layoutManager = layoutManager
            binding.carouselRecycler.addOnScrollListener(scrollListener)
        }

        /**
         * Slides the whole row out to the left and asks the owner to remove it only after the
         * animation finishes.
         */
        private fun animateOut() {
            try {
                val animationLeftOut =
                    AnimationUtils.loadAnimation(
                        binding.carouselContainer.context,
                        R.anim.slide_out_left_default
                    )
                animationLeftOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        clearResources()
                        // The position is read when the animation ends, not when it started, so
                        // earlier inserts or removals in the outer list are accounted for.
                        // NO_POSITION means the holder is no longer attached to an item, and
                        // nothing is removed.
                        val removePosition = absoluteAdapterPosition
                        if (removePosition != RecyclerView.NO_POSITION) {
                            onRemoveListener(removePosition)
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                itemView.startAnimation(animationLeftOut)

            } catch (e: Exception) {
                // A failure to load or start the animation is only logged, and the row is then
                // never removed.
                e.printStackTrace()
            }
        }

        private fun trackCardSeen(position: Int) {
            // Reports only while the slot is armed, so repeated scroll events on the same card
            // send one event.
            if (cardSeenFlags[position]) {
                clickListener.onCardSeen(cardSeenKeys[position], "matches")
                cardSeenFlags[position] = false
            }
        }

        override fun clearResources() {
            // Stops a pending slide-out, so a recycled holder does not remove whatever row it
            // shows next.
            binding.carouselRecycler.removeCallbacks(hideRunnable)
            binding.animationContainer.animationOverlay.visibility = View.GONE
        }

        fun bind(cards: CompleteProfileCarouselCard) {
            // Sets the holder's single adapter on each bind and hands it a mutable copy of the
            // card list.
            binding.carouselRecycler.adapter = adapter
            adapter.setItems(cards.items.toMutableList())
        }
    }
}
