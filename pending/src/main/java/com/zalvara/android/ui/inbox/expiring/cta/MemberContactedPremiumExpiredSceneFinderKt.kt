/*
 * Plays the premium expired confirmation: the remind button fades out as the loading view fades
 * in, the loading view loops for 350 ms, and then a tick drawable animates. The shared
 * AnimationLock is taken at the start and released 350 ms after the tick's listener fires, so it
 * is held across the whole sequence.
 */
@file:JvmName("MemberContactedPremiumExpiredSceneFinderKt")

package com.zalvara.android.ui.inbox.expiring.cta

import android.graphics.drawable.Animatable2
import android.os.Build
import android.view.View
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import databinding.PremiumExpiredSceneBinding
import com.zalvara.android.utils.animation.setListener
import timer.DelayedRunner
import com.github.florent37.viewanimator.ViewAnimator
import ctaview.AnimationLock

fun PremiumExpiredSceneBinding.startAnimation(animate: Boolean, animationLock: AnimationLock) {
    if (animate) {
        animationLock.lock()
        // Both fades start 50 ms after start() and last 100 ms, so onStop runs about 150 ms in and
        // the loading view is hidden about 500 ms in.
        ViewAnimator.animate(btnRemind)
                .fadeOut()
                .andAnimate(loadingView)
                .fadeIn()
                .startDelay(50L)
                .duration(100L)
                .onStop {
                    btnRemind.visibility = View.INVISIBLE
                    loadingView.loopAnimation()
                    DelayedRunner.runDelayed(350L) {
                        loadingView.visibility= View.GONE
                        animateTick(binding = this, animationLock = animationLock)

                    }
                }
                .start()
    }
}

private fun animateTick(binding: PremiumExpiredSceneBinding, animationLock: AnimationLock) {
    binding.tickView.visibility = View.VISIBLE
    val drawable = binding.tickView.drawable
    // The AndroidX compat type is tried first; the framework Animatable2 branch applies only from
    // API 23, where that interface exists.
    if (drawable is Animatable2Compat) {
        drawable
                .setListener {
                    DelayedRunner.runDelayed(350L){
                        animationLock.release()
                    }

                }
        drawable.start()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val animatable = drawable as Animatable2
        animatable.setListener {
            DelayedRunner.runDelayed(350L){
                animationLock.release()
            }

        }
        animatable.start()
    }
}
