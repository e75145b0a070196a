/*
 * Picks and inflates one of three call-to-action layouts for a ProfileContactedState and wires
 * their buttons to the state's actions. A VIP state gets the premium layout. Otherwise FREE_ACCESS
 * gets the free layout and every other access type gets the default one. Each layout is inflated
 * with attachToRoot false, so the caller must add the returned binding's root to the view tree.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import binder.CtaBinder

import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

import bindings.DefaultAccessBinding
import bindings.FreeAccessBinding2
import bindings.PremiumAccessBinding

import app.member.state.ProfileContactedState

class AccessTypeBinder2 (private val isMale: Boolean) : CtaBinder<ProfileContactedState> {
    override fun bind(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The VIP check runs before accessType is read, so a VIP state with FREE_ACCESS still gets
        // the premium layout.
        if (viewState.isVip){
            return PremiumAccessBinding
                .inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    btnDecline.setOnClickListener { viewState.decline() }
                    // Only the premium layout has a secondary button, which calls remind; it has
                    // no dismiss button that calls hide.
                    btnSecondary.setOnClickListener { viewState.remind() }
                    btnAccept.setOnClickListener { viewState.accept() }
                }
        }

        // The else branch catches every AccessType other than FREE_ACCESS, so all other values
        // fall back to the default layout.
        return when(viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                FreeAccessBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnDecline.setOnClickListener { viewState.decline() }
                    btnDismiss.setOnClickListener { viewState.hide() }
                    btnAccept.setOnClickListener { viewState.accept() }
                }
            }
            else -> {
                DefaultAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnDecline.setOnClickListener { viewState.decline() }
                    btnDismiss.setOnClickListener { viewState.hide() }
                    btnAccept.setOnClickListener { viewState.accept() }
                }
            }
        }
    }
}
