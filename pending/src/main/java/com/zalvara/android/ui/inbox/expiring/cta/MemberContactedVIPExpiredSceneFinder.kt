/*
 * Supplies the expired-scene binding for a VIP contact and, as an Animatable3, plays its animation
 * on request. find must run before animate, because animate reads the lateinit binding and throws
 * UninitializedPropertyAccessException if find has not run. A click on the button records
 * isClicked, and animate passes that flag together with the shared animationLock to the binding's
 * animation.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import databinding.PremiumExpiredSceneBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import com.zalvara.android.utils.ZalvaraUtils
import dh0.ContactedVipViewState
import dh0.PremiumExpiredViewState
import ctaview.AnimationLock
import le0.Animatable3

class MemberContactedVIPExpiredSceneFinder(
    val animationLock: AnimationLock
) : RelationshipSceneFinders.SceneFinder<ContactedVipViewState>, Animatable3 {

    lateinit var binding: PremiumExpiredSceneBinding

    /**
     * Is set on the first accepted click and is never reset in this class. Once set, every later
     * animate call sees true.
     */
    private var isClicked: Boolean = false

    private fun connectClickIs(button: Button, viewState: PremiumExpiredViewState) {
        button.setOnClickListener { view ->
            if(ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
            isClicked = true
            viewState.c()
        }
    }

    override fun find(
        context: Context,
        viewState: ContactedVipViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {

        binding = PremiumExpiredSceneBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // binding.w is the button that receives the click handler.
        val btn = binding.w
        connectClickIs(btn, viewState)
        return binding

    }

    override fun animate() {
        binding.startAnimation(isClicked, animationLock)
    }


}
