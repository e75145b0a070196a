/*
 * Inflates the expired scene layout and wires its remind button so a tap sets a click flag and
 * calls the view state's onRemindClick. The binding is both returned and kept in a field.
 */
package com.zalvara.android.ui.inbox.expiring.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import databinding.ExpiredSceneBinding
import com.zalvara.android.ui.relationship.views.RelationshipSceneFinders.SceneFinder
import viewstate.ContactedExpiredViewState
import viewstate.ExpiredViewState

class MemberContactedExpiredSceneFinder : SceneFinder<ContactedExpiredViewState> {

    private var isClicked: Boolean = false
    override fun find(context: Context, viewState: ContactedExpiredViewState, sceneRoot: ViewGroup): ViewDataBinding {
        val layoutInflater = LayoutInflater.from(context)
        // Passing false leaves the inflated root unattached to sceneRoot, so the caller decides
        // when to add it.
        binding = ExpiredSceneBinding.inflate(layoutInflater , sceneRoot ,false)

        val btnRemind = binding.btnRemind

        connectClickIs(btnRemind, viewState)
        return binding
    }

    private fun connectClickIs(btnRemind: Button, viewState: ExpiredViewState) {
        btnRemind.setOnClickListener {
            isClicked = true
            viewState.onRemindClick()
        }
    }

    /**
     * Replaced on every find call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ExpiredSceneBinding



}
