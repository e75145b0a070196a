/*
 * Runs the refine-search screen. It injects three view models and connects
 * RefineNavigationViewModel to this activity through FlowVMConnector2, so navigation states arrive
 * in onState and events arrive in onEvent. Events open single-selection dialogs or multi-selection
 * fragments, apply filters, reset, or finish with a result. The activity's own intent extras act
 * as shared mutable state: the search results key, facets key and toolbar title are written there
 * and then handed to fragments as arguments. A more-matches button, made visible only for the
 * matches profile type, launches a toggle activity whose returned key reloads the screen.
 */
package com.zalvara.android.ui.search.refine_revamp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity
import com.zalvara.android.utils.tracking.TrackingHelper
import com.zalvara.kmm.engagement.tracking.data.trackers.ScreenLogger
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.refine.presentation.mapper.SelectionType
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import databinding.ActivityRefineRevampBinding
import di.AppComponent
import flow.FlowListener
import javax.inject.Inject
import javax.inject.Provider
import profiletype.toKmmProfileType
import refinenavigation.RefineEvent
import refinenavigation.RefineNavigationState
import refinenavigation.RefineNavigationViewModel
import refineselection.RefineSelectionViewModel
import refineselection.RefineSelectionViewModelAction
import refinescreen.RefineViewModel
import refinescreen.RefineViewModelAction
import textutils.formatTitle
import viewmodel.viewModelProvider

class RefineRevampActivity :
    FirebasePerformanceBaseActivityDatabinding<ActivityRefineRevampBinding>(), FlowListener<RefineNavigationState, RefineEvent> {
    @Inject
    lateinit var refineViewModelProvider: Provider<RefineViewModel>

    @Inject
    lateinit var refineSelectionViewModelProvider: Provider<RefineSelectionViewModel>

    @Inject
    lateinit var refineNavigationViewModelProvider: Provider<RefineNavigationViewModel>

    /**
     * Both toggle LiveData feed updateMoreMatchesButton, so whichever emits last decides the
     * button's look.
     */
    @Inject
    lateinit var mostPreferredToggleTrigger: LiveData<Boolean>

    @Inject
    lateinit var mostPreferredToggle: LiveData<Boolean>

    private val toolbar: Toolbar by lazy { binding.toolbar }

    /**
     * Lazy, so the view model is created on first use; touching it before injectDependencies runs
     * would hit an uninitialised lateinit provider.
     */
    private val refineViewModel: RefineViewModel by lazy {
        viewModelProvider { refineViewModelProvider.get() }
    }

    private val refineSelectionViewModel: RefineSelectionViewModel by lazy {
        viewModelProvider { refineSelectionViewModelProvider.get() }
    }

    private val refineNavigationViewModel: RefineNavigationViewModel by lazy {
        viewModelProvider { refineNavigationViewModelProvider.get() }
    }

    /**
     * Reads the profile_type extra through enum valueOf: a missing extra falls back to matches,
     * while an unknown name throws IllegalArgumentException.
     */
    private val profileType by lazy {
        val profileType = intent.getStringExtra("profile_type")?.let {
            ProfileTypeConstants.valueOf(
                it
            )
        } ?: ProfileTypeConstants.matches
        profileType
    }

    /**
     * Registers this activity as the FlowListener of the navigation view model; nothing reaches
     * onState or onEvent until connect is called.
     */
    private val flowVMConnector by lazy {
        FlowVMConnector2(
            this,
            refineNavigationViewModel
        )
    }

    override fun getLayoutId() = R.layout.activity_refine_revamp

    private val isMatchesProfile by lazy { profileType == ProfileTypeConstants.matches }

    private fun showMoreMatchesButtonIfMatches() {
        if (isMatchesProfile) binding.moreMatchesLayout.visibility = View.VISIBLE
    }

    /**
     * Restores the button and title before popping, because popBackStack is asynchronous and
     * removes the multi-selection fragment only afterwards.
     */
    private fun popToRefineScreen() {
        showMoreMatchesButtonIfMatches()
        binding.tvTitle.text = getString(R.string.title_refine)
        supportFragmentManager.popBackStack()
    }

    /**
     * The facets key is stored in the activity intent, so it remains in the extras for every later
     * fragment, not just this one.
     */
    private fun openSelection(type: SelectionType, title: String, facetsKey: String) {
        intent.putExtra(EXTRA_FACETS_KEY, facetsKey)
        when (type) {
            SelectionType.SingleSelectionType -> {
                intent.putExtra("toolbar_title", title)
                val fragment = RefineRevampSingleSelectionsDialogFragment()
                // The dialog receives the whole extras bundle, including the toolbar title and
                // search results key written earlier.
                fragment.arguments = intent.extras
                fragment.show(
                    supportFragmentManager,
                    RefineRevampSingleSelectionsDialogFragment::class.simpleName
                )
            }
            else -> {
                // Only the multi-selection path changes the screen title; the single-selection
                // dialog carries its own title through toolbar_title.
                binding.tvTitle.text = formatTitle(title)
                val fragment = RefineRevampMultiSelectionsFragment()
                setFragmentWithBackStack(
                    fragment,
                    binding.fragmentContainer.id,
                    intent
                )
            }
        }
    }

    /**
     * Must run after injection, since the lazy connector builds the navigation view model on first
     * access.
     */
    private fun bindFlowConnector() {
        val scope = lifecycleScope
        flowVMConnector.connect(scope)
    }

    private fun setupMoreMatchesClick() {
        binding.moreMatchesLayout.setOnClickListener(::openMoreMatchesToggle)
    }

    /**
     * Passes the current search key, or an empty string when none is present.
     */
    private fun openMoreMatchesToggle(view: View) {
        val intent = Intent(this, MoreMatchesToggleActivity::class.java)
        intent.putExtra(
            "original_search_key",
            this.intent.extras?.getString("pg_searchresults_id") ?: ""
        )
        // 313 equals REQUEST_CODE_MORE_MATCHES, which onActivityResult checks before handling the
        // returned key.
        startActivityForResult(intent, 313)
    }

    private fun showRefineScreen() {
        supportActionBar?.title = getString(R.string.btn_refine_search_text)
        binding.tvTitle.text = getString(R.string.title_refine)
        val fragment = RefineRevampScreenFragment()
        // Replaces the container without a back stack entry, so the refine fragment is the root
        // that back presses return to.
        setFragment(
            fragment,
            binding.fragmentContainer.id,
            Intent().apply {
                // Here intent resolves to the activity's intent, because Intent has no such
                // property; its extras are copied into the new Intent.
                intent?.extras?.let {
                    this.putExtras(it)
                }
            }
        )
        // Missing evt_ref or search key become empty strings, never null.
        refineViewModel.onAction(
            RefineViewModelAction.LoadScreen(
                intent.extras?.getString("evt_ref") ?: "",
                intent.extras?.getString(PG_SEARCH_RESULTS_ID) ?: "",
            )
        )
    }

    private fun setupToolbar() {
        showMoreMatchesButtonIfMatches()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Status bar colour is set before the toolbar is shown and restyled.
        setStatusBarColorForLollyPop(
            ContextCompat.getColor(
                this,
                R.color.alpha_10p
            )
        )
        binding.toolbarContainer.visibility = View.VISIBLE
        val context = toolbar.context
        // Applies the toolbar theme to the toolbar's existing context rather than inflating a new
        // one.
        context.setTheme(R.style.ToolbarTheme)

        toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        setSupportActionBar(toolbar)
    }

    private fun observeToggles() {
        mostPreferredToggle.observe(this) {
            updateMoreMatchesButton(it)
        }
        mostPreferredToggleTrigger.observe(this) { updateMoreMatchesButton(it) }
    }

    private fun setScreenLogName() {
        // Without an IsSearch extra the screen is logged as REFINEMATCHES.
        when (intent.getBooleanExtra("IsSearch", false)) {
            true -> TrackingHelper.setCustomScreenLogName(ScreenLogger.REFINE_SEARCH)
            else -> TrackingHelper.setCustomScreenLogName(ScreenLogger.REFINEMATCHES)
        }
    }

    /**
     * Any state other than Loaded is ignored.
     */
    override fun onState(state: RefineNavigationState) {
        when (state) {
            is RefineNavigationState.Loaded -> {
                refineViewModel.onAction(
                    RefineViewModelAction.ApplyResult(
                        facets = state.facets,
                        paginator = state.paginator,
                        type = toKmmProfileType(profileType)
                    )
                )
                // Storing the paginator key keeps later ApplyFacets calls and newly opened
                // fragments on the latest results key.
                intent.putExtra(PG_SEARCH_RESULTS_ID, state.paginator.key)
            }
            else -> {
            }
        }
    }

    /**
     * Both fragment helpers use the tag "label", which onBackPressed looks up; a null fragment
     * does nothing.
     */
    private fun setFragment(fragment: Fragment?, id: Int, intent: Intent) {
        fragment?.let {
            it.arguments = intent.extras
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(id, it, "label").commit()
        }
    }

    private fun setFragmentWithBackStack(fragment: Fragment?, id: Int, intent: Intent) {
        fragment?.let {
            it.arguments = intent.extras
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            // The back stack entry lets popToRefineScreen return to the refine fragment.
            fragmentTransaction.replace(id, it, "label").addToBackStack(null).commit()
        }
    }

    companion object {
        private const val EXTRA_FACETS_KEY = "facets_key"
        private const val REQUEST_CODE_MORE_MATCHES = 313
        const val PG_SEARCH_RESULTS_ID = "pg_searchresults_id"
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect, and clearing
     * translucency stops the system drawing its own tint.
     */
    private fun setStatusBarColorForLollyPop(color: Int) {
        val window = window

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.statusBarColor = color
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; any returned data with updated_search_key triggers a
        // reload.
        if (requestCode == REQUEST_CODE_MORE_MATCHES && data != null) {
            val updatedOriginalSearchKey = data.extras?.getString("updated_search_key")
            if (updatedOriginalSearchKey != null) {
                // The new key replaces the stored one so later filter applications use it too.
                intent.putExtra(PG_SEARCH_RESULTS_ID, updatedOriginalSearchKey)
                refineViewModel.onAction(
                    RefineViewModelAction.LoadScreen(
                        intent.extras?.getString("evt_ref").orEmpty(),
                        updatedOriginalSearchKey
                    )
                )
            }
        }
    }

    /**
     * True shows the blue on-state background and text; false shows the grey off-state.
     */
    private fun updateMoreMatchesButton(on: Boolean) {
        if (on) {
            binding.tvMoreMatches.background = ContextCompat.getDrawable(
                this, R.drawable.rounded_background_blue_on_state
            )
            binding.tvMoreMatches.text = getString(R.string.title_more_matches_on)
        } else {
            binding.tvMoreMatches.background = ContextCompat.getDrawable(
                this, R.drawable.rounded_background_grey_off_state
            )
            binding.tvMoreMatches.text = getString(R.string.title_more_matches_off)
        }
    }

    private fun hideMoreMatchesButton() {
        // Hidden while a multi-selection fragment is open; popToRefineScreen shows it again.
        if (isMatchesProfile) binding.moreMatchesLayout.visibility = View.GONE
    }

    override fun onBackPressed() {
        // When a multi-selection fragment holds the "label" tag, back returns to the refine
        // screen; otherwise the activity finishes with RESULT_CANCELED and an empty Intent.
        when (supportFragmentManager.findFragmentByTag("label")) {
            is RefineRevampMultiSelectionsFragment -> {
                popToRefineScreen()
            }
            else -> {
                setResult(Activity.RESULT_CANCELED, Intent())
                super.onBackPressed()
            }
        }
    }

    private fun injectDependencies() {
        AppComponent.instance().inject(this)
    }

    /**
     * Order matters: injection fills the lateinit fields used by every later step, and the
     * connector is connected before the refine screen requests its first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        observeToggles()
        setScreenLogName()
        setupToolbar()
        setupMoreMatchesClick()
        bindFlowConnector()
        showRefineScreen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button behaves exactly like a system back press.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * facetGroup pairs a facets key (first) with a facet list (second); the title comes from the
     * list's first element, so an empty list would throw IndexOutOfBoundsException.
     */
    override fun onEvent(event: RefineEvent) {
        when (event) {
            is RefineEvent.SingleSelection -> {
                openSelection(
                    SelectionType.SingleSelectionType,
                    event.facetGroup.second[0].groupTitle,
                    event.facetGroup.first
                )
                // The selection view model receives the facets after the dialog is shown.
                refineSelectionViewModel.submitAction(
                    RefineSelectionViewModelAction.SetFacets(
                        event.facetGroup.second,
                        true
                    )
                )
            }
            is RefineEvent.MultiSelection -> {
                openSelection(
                    SelectionType.MultiSelectionType,
                    event.facetGroup.second[0].groupTitle,
                    event.facetGroup.first
                )
                // Unlike single selection, a multi-selection screen hides the more-matches button
                // while it is open.
                hideMoreMatchesButton()
                refineSelectionViewModel.submitAction(
                    RefineSelectionViewModelAction.SetFacets(
                        event.facetGroup.second,
                        true
                    )
                )
            }
            RefineEvent.Done -> {
                // Result code 123 lets the caller tell a finished refine apart from a cancel.
                setResult(123, Intent())
                finish()
            }
            RefineEvent.Back -> {
                onBackPressed()
            }
            RefineEvent.Reset -> {
                popToRefineScreen()
            }
            is RefineEvent.ApplyFilters -> {
                // Pops back first, then asks the refine view model to apply the facets with the
                // stored results key, evt_ref and the event's facets key and map, with missing
                // strings sent as empty.
                popToRefineScreen()
                refineViewModel.onAction(
                    RefineViewModelAction.ApplyFacets(
                        searchLocationResultsKey = intent.extras?.getString(PG_SEARCH_RESULTS_ID)
                            .orEmpty(),
                        evtRef = intent.extras?.getString("evt_ref").orEmpty(),
                        facetsKey = event.facetsKey,
                        facetsMap = event.facets
                    )
                )
            }
        }
    }
}
