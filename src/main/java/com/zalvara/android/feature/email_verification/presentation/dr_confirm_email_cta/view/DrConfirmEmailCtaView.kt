/*
 * A frame layout that hosts the confirm-email call to action, driven by a DrConfirmEmailViewModel
 * taken from the hosting activity. The code that creates it must call setup before any other
 * public method: setup builds and binds the view model, stores the parent callback and sends
 * Initialize. After that, states come back through render, which puts each one on the binding.
 * Reaching DrConfirmEmailStateSent calls the parent's onEmailVerified inside binding.guard with
 * this view's lock. onConfirm, onCancel and onRetry only turn calls from the fragment into
 * view-model actions.
 */
package com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.shaaditech.helpers.view.connector.ViewModelBinder
import drconfirmemail.DrConfirmEmailActions
import drconfirmemail.DrConfirmEmailEvent
import drconfirmemail.DrConfirmEmailState
import drconfirmemail.DrConfirmEmailStateSent
import drconfirmemail.DrConfirmEmailViewModel
import com.muslimshaadi.android.R
import com.shaaditech.helpers.view.BaseFrameLayout
import javax.inject.Inject
import qm.ViewDrConfirmEmailCtaBinding
import di.AppComponent
import com.shaaditech.helpers.view.connector.ScreenContract
import emailverify.ParentAction
import reentrancy.guard

class DrConfirmEmailCtaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    BaseFrameLayout<ViewDrConfirmEmailCtaBinding>(context, attrs, defStyle),
    ScreenContract<DrConfirmEmailState, DrConfirmEmailEvent> {
    lateinit var actions: DrConfirmEmailActions
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only in setup, and only when the context given there is an AppCompatActivity; the
     * view model is scoped to that activity, so every caller that uses the same activity and
     * factory gets the same instance.
     */
    lateinit var viewModel: DrConfirmEmailViewModel
    override val layoutId: Int
        get() = R.layout.view_dr_confirm_email_cta
    override val TAG: String
        get() = "DrConfirmEmailCtaView"
    lateinit var parentAction: ParentAction
    /**
     * The last state passed to render.
     */
    private var state: DrConfirmEmailState? = null

    init {
        // Injection runs in init so viewModelFactory is ready before setup reads it.
        inject()
        setUpViews()
        setUpListeners()
    }

    private fun setUpViews() {

    }

    private fun setUpListeners() {

    }

    private fun inject() {
        AppComponent.get().inject(this)
    }

    /**
     * Must be called once after construction; render and the on* methods all read viewModel or
     * parentAction, which only this method assigns.
     */
    fun setup(context: Context?, parentAction: ParentAction) {
        context?.let {
            if (it is AppCompatActivity){
                viewModel =
                    ViewModelProvider(it, viewModelFactory)[DrConfirmEmailViewModel::class.java]
                // Binds with the activity as lifecycle owner, so states reach render for as long
                // as that activity lives.
                ViewModelBinder(this, viewModel).bind(it)
            }

        }
        this.parentAction = parentAction
        // Initialize is sent only after parentAction is stored, so a Sent state rendered in
        // response can already reach the parent.
        viewModel.onAction(DrConfirmEmailActions.Event.Initialize)
    }

    override fun render(state: DrConfirmEmailState) {
        this.state = state
        binding.drEmailState = state
        if (state is DrConfirmEmailStateSent) {
            // The callback runs through guard with this view's own lock instead of being called
            // directly each time a Sent state is rendered.
            binding.guard(lock) {
                parentAction.onEmailVerified()
            }
        }
    }

    /**
     * Every event is ignored.
     */
    override fun onEvent(event: DrConfirmEmailEvent) {
        when (event) {
            else -> Unit
        }
    }

    fun onConfirm() {
        viewModel.onAction(DrConfirmEmailActions.Event.ConfirmClicked)
    }

    fun onCancel() {
        viewModel.onAction(DrConfirmEmailActions.Event.CancelClicked)
    }

    /**
     * Sends the same Initialize action that setup sends.
     */
    fun onRetry() {
        viewModel.onAction(DrConfirmEmailActions.Event.Initialize)
    }

    /**
     * Initialised after the init block, which is fine because nothing in init renders.
     */
    private val lock = ReentrancyLock()
}
