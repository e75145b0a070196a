/*
 * Builds the connect call-to-action for a NotContactedState without any AlneLix options. An
 * ignored profile gets a single connect button, a VIP gets the connect pair with remind, and any
 * other state gets a banner with dismiss and an animated connect. No binding is stored, so each
 * bind stands alone, and the layout is returned unattached to sceneRoot.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import ctaview.AnimationLock
import binder.CtaBinder

import bindings.BannerConnectBinding
import bindings.ConnectBinding
import bindings.ConnectPairBinding

import ctaanimation.AnimationLocks

import app.member.state.NotContactedState

class ConnectCtaBinder(private val animLock: AnimationLock?) : CtaBinder<NotContactedState> {
    override fun bind(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // isIgnored is checked before isVip, so an ignored VIP still gets the single-button
        // layout.
        if (viewState.isIgnored) {
            return ConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply { btnConnect.setOnClickListener { viewState.connect() } }
        }
        else if(viewState.isVip) {
             return ConnectPairBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .apply {
                    btnSecondary.setOnClickListener { viewState.remind() }
                    btnConnect.setOnClickListener { viewState.connect() }
                }
        }
        else{
            return BannerConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                btnDismiss.setOnClickListener { viewState.hide() }
                btnConnect.setOnClickListener { view ->
                    // Stays disabled until the connect animation has finished
                    btnConnect.isEnabled = false
                    // connect runs only from the completion callback, after the animation run with
                    // animLock; animLock may be null and is passed on unchanged.
                    AnimationLocks.runConnectAnimation(this, animLock) {
                        viewState.connect()
                        btnConnect.isEnabled = true
                    }
                }
            }
        }
    }
}
