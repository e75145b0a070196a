/*
 * Inflates the expired scene for a contacted VIP and wires its button to the view state. Unlike
 * the VIP expired finder, it has no double-click check, takes no animation lock and does not
 * implement Animatable3.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import databinding.ExpiredSceneBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders
import dh0.ContactedVipViewState
import dh0.ExpiredViewState

class MemberContactedVIPFreeExpiredSceneFinder : RelationshipSceneFinders.SceneFinder<ContactedVipViewState>{

    /**
     * Is assigned only inside find, so reading it before find runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExpiredSceneBinding

    private var isClicked: Boolean = false

    private fun connectClickIs(button: Button, viewState: ExpiredViewState) {
        // Each tap marks the button clicked and calls the view state. Because there is no
        // double-click guard, repeated taps each reach viewState.b().
        button.setOnClickListener { view ->
            isClicked = true
            viewState.b()
        }
    }

    override fun find(
        context: Context,
        viewState: ContactedVipViewState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {

        // Is inflated without attaching to sceneRoot. Each call to find replaces the binding held
        // by this finder.
        binding = ExpiredSceneBinding.inflate(LayoutInflater.from(context),sceneRoot,false)
        val btn = binding.w
        connectClickIs(btn,viewState)
        return binding

    }

}
