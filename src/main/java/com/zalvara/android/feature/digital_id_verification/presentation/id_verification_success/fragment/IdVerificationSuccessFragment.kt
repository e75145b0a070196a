package com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment

import com.shaaditech.helpers.view.connector.ViewModelBinder
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.muslimshaadi.android.R
import com.shaaditech.helpers.fragment.BaseFragment
import javax.inject.Inject
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.fragment.ActionHelper
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.viewmodel.EventJourney
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.viewmodel.IdVerificationSuccessAction
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.viewmodel.IdVerificationSuccessViewModel
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.viewmodel.ViewEvent
import qm.IdVerificationSuccessBinding
import di.AppComponent
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.IdVerificationSuccessHost
import com.shaaditech.helpers.view.connector.ScreenContract

/**
 * Success screen shown after a user submits their ID verification.
 *
 * ## MVI architecture
 *
 * - [viewModel] holds the state (`EventJourney`) and emits one-time events (`ViewEvent`).
 * - The fragment observes the view model via [observeState] and renders in [render].
 * - One-time events arrive in [onEvent].
 * - User interactions are dispatched as actions to the ViewModel.
 *
 * ## Binding
 *
 * The state is pushed into the layout via [qm.IdVerificationSuccessBinding.setState],
 * which is called in [render].
 *
 * ## Navigation
 *
 * - **Done action** → dispatches [IdVerificationSuccessAction.Done] to the ViewModel,
 *   then calls [IdVerificationSuccessHost.onDone]; wired in [setupActions].
 * - The [host] reference is cached on attach.
 *
 * @see IdVerificationSuccessViewModel
 * @see IdVerificationSuccessHost
 * @see ViewModelBinder
 * @see ActionHelper.attach
 */
class IdVerificationSuccessFragment:
    BaseFragment<IdVerificationSuccessBinding>(),
    ScreenContract<EventJourney, ViewEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lambda runs only on the first read of viewModel, in onViewCreated, by which time
     * onCreate has injected viewModelFactory. Reading viewModel earlier would hit an uninitialised
     * lateinit.
     */
    private val viewModel by viewModels<IdVerificationSuccessViewModel> { viewModelFactory }

    /**
     * Cached reference to the host activity implementing [IdVerificationSuccessHost].
     * Set on attach; may be null if the host does not implement the interface.
     */
    private var host: IdVerificationSuccessHost? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_id_verification_success


    override val TAG: String = "IdVerificationSuccessFragment"

    /**
     * Injects the Dagger app component into this fragment.
     *
     * Must be called during [onCreate] before [viewModel] is first
     * accessed (the `by viewModels` delegate needs the factory).
     */
    private fun injectDependencies() {
        AppComponent.instance().inject(this)
    }

    /**
     * Observes state changes from the ViewModel and updates the UI
     * by calling [render].
     *
     * Called once during [onViewCreated].
     */
    private fun observeState() {
        // Bound to viewLifecycleOwner rather than the fragment, so rendering follows the lifetime
        // of the current view and its binding.
        ViewModelBinder(this, viewModel)
            .bind(viewLifecycleOwner)
    }

    /**
     * Dispatches [IdVerificationSuccessAction.Continue] when a host is attached
     * and wires the done action.
     */
    private fun setupActions() {
        host?.let {
            // Runs on every view creation, so Continue is dispatched again if the view is
            // recreated. When the host gives no source, "daily5" is sent in its place.
            viewModel.dispatch(IdVerificationSuccessAction.Continue(it.selectedOption, it.source ?: "daily5"))
        }

        ActionHelper.attach(binding) {
            // Done reaches the view model before the host is told, and reaches it even when host
            // is null.
            viewModel.dispatch(IdVerificationSuccessAction.Done)
            host?.onDone()
        }
    }

    /**
     * Pushes a new immutable [state] snapshot into the binding.
     *
     * This is the single entry point for state → UI updates.
     * Called whenever the ViewModel emits a new state.
     *
     * @param state the latest `EventJourney` state from the ViewModel.
     */
    override fun render(state: EventJourney) {
        log("render: $state")
        // Reads binding, so render must only run while the view exists.
        binding.setState(state)
    }

    /**
     * Handles one-time events from the ViewModel; currently only logs them.
     */
    override fun onEvent(event: ViewEvent) {
        log("event: $event")
    }

    /**
     * Caches the [IdVerificationSuccessHost] if the context implements it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that doesn't implement the host leaves host null. Then Continue is never
        // dispatched, and Done reaches only the view model.
        if (context is IdVerificationSuccessHost) host = context
    }

    /**
     * Injects dependencies before the view hierarchy is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    /**
     * Standard post-creation hook where views are finalised.
     *
     * Order:
     * 1. [setupActions] — wires dispatch.
     * 2. [observeState] — starts rendering.
     *
     * @param view the root view returned by [onCreateView] (from [BaseFragment]).
     * @param savedInstanceState for state restoration (not used internally).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActions()
        observeState()
    }
}
