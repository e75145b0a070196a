/*
 * Inflates the premium expired scene and wires its remind button to record a click and call
 * onRemindClick. animate() later plays the lock-holding confirmation sequence from the
 * startAnimation extension, but only if that click flag is already set. find must run before
 * animate, since animate reads the lateinit binding.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import databinding.PremiumExpiredSceneBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders.SceneFinder
import com.zalvara.android.utils.ZalvaraUtils
import viewstate.ContactedExpiringViewState
import viewstate.PremiumExpiredViewState
import ctaview.AnimationLock
import animatable.Animatable3

class MemberContactedPremiumExpiredSceneFinder(
    val animationLock: AnimationLock
) : SceneFinder<ContactedExpiringViewState>, Animatable3 {

    lateinit var binding: PremiumExpiredSceneBinding
    private var isClicked: Boolean = false


    override fun find(
        context: Context,
        viewState: ContactedExpiringViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(context)
        binding = PremiumExpiredSceneBinding.inflate(layoutInflater,sceneRoot, false)

        val btnRemind = binding.btnRemind
        // The contacted-expiring view state is passed where a PremiumExpiredViewState is expected,
        // so the former must be a subtype of it.
        connectClickIs(btnRemind , viewState)

        return binding
    }

    private fun connectClickIs(btnRemind : Button , viewState : PremiumExpiredViewState){
        btnRemind.setOnClickListener {
            // A tap inside the double-click window is dropped, so the click flag and onRemindClick
            // are not triggered twice.
            if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
            isClicked =true
            viewState.onRemindClick()
        }
    }

    override fun animate() {
        binding.startAnimation(isClicked, animationLock)
    }

}
