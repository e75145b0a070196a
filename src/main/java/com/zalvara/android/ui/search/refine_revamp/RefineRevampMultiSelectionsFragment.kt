/*
 * Shows a facet group's options as a list of checkboxes and sends every tick and untick to the
 * selection view model that the activity shares. That view model's state is drawn again by render,
 * so a click shows up as a new state rather than a change to the existing row. Apply reads that
 * shared state at the moment of the click and hands it to the navigation view model, which leaves
 * the page. The other refine fragments share the same two view models.
 */
package com.zalvara.android.ui.search.refine_revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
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
 * The page of a facet group whose options are ticked freely (the group's key is the argument
 * `facets_key`): Apply refines the search to the ticked options, Reset leaves without applying.
 */
class RefineRevampMultiSelectionsFragment : Fragment(), MviView<RefineSelectionState, Unit> {

    private val refineSelectionViewModel: RefineSelectionViewModel by activityViewModels()

    private val refineNavigationViewModel: RefineNavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentRefineSelectionsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRefineSelectionsBinding.inflate(inflater, container, false)
        // A missing argument becomes an empty key, which Apply still sends.
        val facetsKey = requireArguments().getString("facets_key").orEmpty()
        binding.btnApply.setOnClickListener {
            // Every facet is sent, ticked or not, as its key name mapped to its selected flag. For
            // example, A ticked and B unticked give {A=true, B=false}. If two facets share a key
            // name, the last one wins.
            val facets = refineSelectionViewModel.state.value.facets.associate { it.keyName to it.selected }
            refineNavigationViewModel.onAction(RefineNavigationAction.Apply(facetsKey, facets))
        }
        binding.tvReset.setOnClickListener {
            // The shared selections are cleared first, and only then is navigation told to leave
            // without applying.
            refineSelectionViewModel.onAction(RefineAction.ResetSelectionsAction)
            refineNavigationViewModel.onAction(RefineNavigationAction.Reset)
        }
        FlowVMConnector2(this, refineSelectionViewModel).connect(viewLifecycleOwner.lifecycleScope)
        return binding.root
    }

    override fun render(state: RefineSelectionState) {
        // Every state rebuilds all the rows, so rows from an earlier state never stay on screen.
        binding.llSelections.removeAllViews()
        if (state.showAllOption) {
            // This row is ticked only when no facet is selected. Clicking it always clears the
            // selections, whatever its new checked state is.
            addRow(getString(R.string.doesnt_matter), state.facets.none { it.selected }) { RefineAction.ClearSelectionsAction }
        }
        state.facets.forEach { facet ->
            addRow("${facet.displayName} (${facet.count})", facet.selected) { checked ->
                if (checked) RefineAction.SelectMultiSelection(facet.keyName) else RefineAction.UnselectMultiSelection(facet.keyName)
            }
        }
    }

    private fun addRow(text: String, checked: Boolean, action: (Boolean) -> RefineAction) {
        val row = CheckBox(requireContext())
        row.text = text
        row.isChecked = checked
        // The CheckBox has already toggled when the listener runs, so isChecked holds the new
        // state that is handed to the action.
        row.setOnClickListener { refineSelectionViewModel.onAction(action(row.isChecked)) }
        binding.llSelections.addView(row)
    }

    override fun onEvent(event: Unit) = Unit
}
