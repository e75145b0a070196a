/*
 * Shows a facet group as radio rows and applies a single choice at once. Each render rebuilds the
 * rows from the shared selection state, adding a "doesn't matter" row when the state asks for it.
 * A tap sends that row's action to the selection view model and reads the resulting selections
 * back from its state. It then hands them to the navigation view model under the `facets_key`
 * argument and closes the dialog.
 */
package com.zalvara.android.ui.search.refine_revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.R
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import databinding.FragmentRefineSelectionsBinding
import mvi.MviView
import refine.RefineAction
import refinenavigation.RefineNavigationAction
import refinenavigation.RefineNavigationViewModel
import refineselection.RefineSelectionState
import refineselection.RefineSelectionViewModel

/**
 * The dialog of a facet group of which one option is picked (arguments `facets_key` and
 * `toolbar_title`): a tap on an option refines the search to it and closes the dialog.
 */
class RefineRevampSingleSelectionsDialogFragment : DialogFragment(), MviView<RefineSelectionState, Unit> {

    /**
     * Scoped to the activity, so the dialog and the screen that opened it share one selection
     * state.
     */
    private val refineSelectionViewModel: RefineSelectionViewModel by activityViewModels()

    private val refineNavigationViewModel: RefineNavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentRefineSelectionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRefineSelectionsBinding.inflate(inflater, container, false)
        // Reset and apply are hidden because a tap applies the choice at once.
        binding.tvReset.visibility = View.GONE
        binding.btnApply.visibility = View.GONE
        dialog?.setTitle(requireArguments().getString("toolbar_title"))
        FlowVMConnector2(this, refineSelectionViewModel).connect(viewLifecycleOwner.lifecycleScope)
        return binding.root
    }

    override fun render(state: RefineSelectionState) {
        // Cleared first so that repeated renders replace the rows rather than stacking duplicates.
        binding.llSelections.removeAllViews()
        // The "doesn't matter" row is checked only when no facet is selected; tapping it sends the
        // clear action.
        if (state.showAllOption) addRow(getString(R.string.doesnt_matter), state.facets.none { it.selected }, RefineAction.ClearSelectionsAction)
        state.facets.forEach { addRow("${it.displayName} (${it.count})", it.selected, RefineAction.SelectSingleSelection(it.keyName)) }
    }

    private fun addRow(text: String, checked: Boolean, action: RefineAction) {
        val row = RadioButton(requireContext())
        row.text = text
        row.isChecked = checked
        row.setOnClickListener {
            refineSelectionViewModel.onAction(action)
            // Read after the action is sent; for example, facets A (selected) and B give the map
            // {A=true, B=false}.
            val facets = refineSelectionViewModel.state.value.facets.associate { it.keyName to it.selected }
            refineNavigationViewModel.onAction(RefineNavigationAction.Apply(requireArguments().getString("facets_key").orEmpty(), facets))
            dismiss()
        }
        binding.llSelections.addView(row)
    }

    override fun onEvent(event: Unit) = Unit
}
