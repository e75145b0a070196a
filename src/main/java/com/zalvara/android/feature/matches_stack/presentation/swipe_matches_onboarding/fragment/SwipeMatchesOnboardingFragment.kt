/*
 * Runs a scripted swipe-gesture demo on a sample card and passes control back to the parent
 * fragment when it is done. In onCreate the fragment is injected. In onViewCreated it locks the
 * action buttons, connects to the view model and sends Init. Render places the loaded avatars, and
 * onEvent either plays the chained coach animation or finishes the demo. When the last animation
 * step stops, AnimationFinished is sent back to the view model.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_onboarding.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.florent37.viewanimator.ViewAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.utils.extensions.dpToPx
import com.shaaditech.helpers.fragment.BaseFragment
import com.shaaditech.helpers.view.connector.FlowVMConnector
import com.shaaditech.helpers.view.connector.ScreenContract
import databinding.SwipeMatchDemoFragmentBinding
import di.AppComponent
import imaging.ImageComposer
import interpolation.FadeInterpolator
import interpolation.SwipeInterpolator
import javax.inject.Inject
import swipeonboarding.AvatarItem
import swipeonboarding.ChatStrategy
import swipeonboarding.DemoFinished
import swipeonboarding.MetaKey2
import swipeonboarding.ProfileOptionData2
import swipeonboarding.StartCoachAnimation
import swipeonboarding.SwipeOnboardingState

/**
 * render handles SwipeOnboardingState values and onEvent handles MetaKey2 events; both are fed
 * through the connector set up in observeViewModel.
 */
class SwipeMatchesOnboardingFragment :
    BaseFragment<SwipeMatchDemoFragmentBinding>(),
    ScreenContract<SwipeOnboardingState, MetaKey2> {

    /**
     * Lazy, so binding is only read on first use, after the view exists.
     */
    private val glide by lazy { Glide.with(binding.root.context) }

    companion object {
        /**
         * The profile type constants are stored in the arguments bundle under the key
         * "profile_type_constants".
         */
        fun newInstance(profileTypeConstants: ProfileTypeConstants) =
            SwipeMatchesOnboardingFragment().apply {
                arguments = bundleOf("profile_type_constants" to profileTypeConstants)
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate builds the view model on first access using viewModelFactory, so reading it
     * before injection in onCreate throws on the uninitialised lateinit field.
     */
    val viewModel: ProfileOptionData2 by viewModels { viewModelFactory }

    override fun getLayoutId() = R.layout.fragment_swipe_matches_onboarding

    /**
     * Runs when the first coach step stops, hiding the right-swipe hint and the hand before the
     * left swipe begins.
     */
    private fun hideCoachViews() {
        try {
            binding.context.rightSwipeHint.hintView.setAlpha(0f)
            binding.context.handContainer.setAlpha(0f)
        } catch (e: NullPointerException) {
        }
    }

    private fun onCoachAnimationEnd() {
        viewModel.processIntent(ChatStrategy.AnimationFinished)
    }

    /**
     * Nothing happens unless the parent fragment implements IOnDemoFinishListener.
     */
    private fun finishDemo() {
        (parentFragment as? IOnDemoFinishListener)?.onDemoFinish()
    }

    private fun registerEventListener() {
        // The !! throws if AppComponent has no instance yet.
        AppComponent.getInstance()!!.inject(this)
    }

    private fun observeViewModel() {
        // Collection is tied to lifecycleScope and runs while the lifecycle is at least CREATED.
        FlowVMConnector(this, viewModel).connect(lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    private fun loadAvatar(item: AvatarItem, imageView: ImageView) {
        // An avatar without media leaves the image view unchanged, and the bitmap is drawn through
        // ImageComposer rather than set directly.
        item.media?.let { mediaResponse ->
            glide
                .asBitmap().load(mediaResponse.url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        ImageComposer.with(imageView.context)
                            .from(resource)
                            .into(imageView)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * With marginTop 56f, the card gets 56dp top and 56dp bottom margins, converted by dpToPx, and
     * 0 on both sides. Reassigning layoutParams makes the change take effect.
     */
    private fun applyCoachTopMargin(marginTop: Float) {
        val layoutParams =
            binding.context.cardContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            0,
            binding.context.cardContainer.dpToPx(marginTop),
            0,
            binding.context.cardContainer.dpToPx(56f)
        )
        binding.context.cardContainer.layoutParams = layoutParams
    }

    private fun disableActionButtons() {
        // Disables all three call-to-action buttons so the user cannot act during the demo.
        binding.callToAction.apply {
            tertiaryButton.setEnabled(false)
            secondaryButton.setEnabled(false)
            primaryButton.setEnabled(false)
        }
        applyCoachTopMargin(56f)
    }

    /**
     * Plays four steps in order. First the card tilts 15° and shifts right and down while the
     * right hint fades in and back out, since repeatMode 2 reverses the fade once. Next it swings
     * to the mirrored pose with the left hint. Then it grows to 1.08 over 500ms while the tap hint
     * fades in. Finally it returns to scale 1.
     */
    private fun animateCoach() {
        ViewAnimator.animate(binding.context.root)
            .rotation(15f)
            .dp()
            .translationX(50f)
            .dp()
            .translationY(10f)
            .interpolator(SwipeInterpolator())
            .onStop { hideCoachViews() }
            .duration(1000)
            .andAnimate(binding.context.rightSwipeHint.hintView)
            .fadeIn()
            .interpolator(FadeInterpolator())
            .repeatCount(1)
            .repeatMode(2)
            .startDelay(500)

            .thenAnimate(binding.context.root)
            .rotation(-15f)
            .dp()
            .translationX(-50f)
            .dp()
            .translationY(-10f)
            .interpolator(SwipeInterpolator())
            .andAnimate(binding.context.leftSwipeHint.hintView)
            .fadeIn()
            .interpolator(FadeInterpolator())
            .duration(1000)
            .repeatCount(1)
            .repeatMode(2)

            .thenAnimate(binding.context.root)
            .startDelay(100)
            .scale(1.08f)
            .duration(500)
            .interpolator(DecelerateInterpolator())
            .andAnimate(binding.context.tapHint.hintView)
            .fadeIn()
            .interpolator(FadeInterpolator())

            .thenAnimate(binding.context.root)
            .scale(1f)
            .duration(500)
            .onStop { onCoachAnimationEnd() }
            .start()
    }

    override fun render(state: SwipeOnboardingState) {
        // Only AvatarsLoaded is handled. The list needs at least two items or get throws. The
        // first avatar goes on the card and the second into the background.
        when (state) {
            is SwipeOnboardingState.AvatarsLoaded -> {
                loadAvatar(
                    state.avatarList.get(index = 0),
                    imageView = binding.context.imgAvatar
                )

                loadAvatar(
                    state.avatarList.get(index = 1),
                    imageView = binding.imgBackgroundAvatar
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableActionButtons()
        observeViewModel()

        // Init is sent only after the connector has been set up in observeViewModel.
        viewModel.processIntent(ChatStrategy.Init)
    }

    override fun onEvent(event: MetaKey2) {
        when (event) {
            // DemoFinished hands off to the parent, and StartCoachAnimation plays the coach
            // sequence.
            DemoFinished -> finishDemo()
            StartCoachAnimation -> animateCoach()
        }
    }
}
