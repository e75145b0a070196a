/*
 * Chooses and wires one of three call-to-action layouts for a NotContactedState, and lets the
 * listener side later switch the AlneLix button into its exhausted look. bind picks the layout
 * from the state's flags and keeps only the default layout in the binding field.
 * bindExhaustedState works on that stored binding, so it has an effect only after a bind call has
 * taken the default branch. The injected alneLixCtaState only decides that button's background.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import com.muslimshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import alnelix.AlneLixCtaState
import superconnectui.AlneLixListener
import clicktracking.ClickTracker
import app.member.state.NotContactedState
import bindings.ConnectBinding
import qm.ConnectDetailsBinding
import qm.AlneLixBinding

class AlneLixCtaViewFactory(
    private val alneLixCtaState: AlneLixCtaState
) : CtaBinder<NotContactedState>, AlneLixListener {

    /**
     * Null until bind inflates AlneLixBinding; the ignored and VIP branches do not assign it.
     */
    private var binding: AlneLixBinding? = null

    override fun bind(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // isIgnored is tested first, so a state that is both ignored and VIP gets the
        // single-button ConnectBinding, not the VIP layout.
        val binding = when {
            viewState.isIgnored -> {
                ConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnConnect.setOnClickListener {
                        viewState.connect()
                    }
                }
            }
            // VIP states get connect plus a remind action, and neither button is throttled here.
            viewState.isVip -> {
                ConnectDetailsBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnConnect.setOnClickListener {
                        viewState.connect()
                    }
                    btnRemind.setOnClickListener {
                        viewState.remind()
                    }
                }
            }
            else -> {
                AlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    // The colour is read from alneLixCtaState once, at inflation. Nothing
                    // here refreshes it later.
                    btnAlneLix.setBackgroundResource(if (alneLixCtaState.isAlneLixAvailable()) R.drawable.super_connect_heart_blue_background else R.drawable.super_connect_heart_grey_background)
                    btnConnect.setOnClickListener {
                        // Block repeated taps for a second
                        btnConnect.isEnabled = false
                        btnConnect.postDelayed({ btnConnect.isEnabled = true }, 1000)
                        viewState.connect()
                    }
                    btnAlneLix.setOnClickListener {
                        // Taps that ZalvaraUtils.isDoubleClicked reports are dropped, and the
                        // button itself stays enabled.
                        if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                        viewState.undo()
                    }
                    btnShortlist.setOnClickListener {
                        viewState.shortlist()
                    }

                    // Kept so bindExhaustedState can reach btnAlneLix after createView
                    // returns.
                    this@AlneLixCtaViewFactory.binding = this
                }
            }
        }

        return binding
    }

    /**
     * Passes the stored btnAlneLix to ClickTracker.showExhaustedState with the animation flag,
     * remaining time and completion callback. With no stored binding it returns early, and
     * onFinished is not called.
     */
    override fun bindExhaustedState(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        val currentBinding = binding ?: return
        ClickTracker.showExhaustedState(
            currentBinding.btnAlneLix,
            canShowExhaustedAnimation,
            replenishTimeLeft,
            onFinished
        )
    }
}
