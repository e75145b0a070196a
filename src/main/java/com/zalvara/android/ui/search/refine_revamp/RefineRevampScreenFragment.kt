/*
 * Draws the refine screen's state as a list of rows, one per facet group, rebuilding the list on
 * every render. Reset goes to the refine view model, whose new state redraws the rows. Done and a
 * row click go to the navigation view model instead. Both view models belong to the activity, so
 * they are shared with the selection pages.
 */
package com.zalvara.android.ui.search.refine_revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalvara.android.R
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import databinding.FragmentRefineRevampScreenBinding
import mvi.MviView
import refinenavigation.RefineNavigationAction
import refinenavigation.RefineNavigationViewModel
import refinescreen.RefineScreenState
import refinescreen.RefineViewModel
import refinescreen.RefineViewModelAction

/**
 * The refine screen: one row per facet group, naming the options the search is refined by, which
 * opens the group to pick from; Reset takes every refinement off and Done closes the screen. Its
 * view models are the refine activity's.
 */
class RefineRevampScreenFragment : Fragment(), MviView<RefineScreenState, Unit> {

    private val refineViewModel: RefineViewModel by activityViewModels()

    private val refineNavigationViewModel: RefineNavigationViewModel by activityViewModels()

    private lateinit var binding: FragmentRefineRevampScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRefineRevampScreenBinding.inflate(inflater, container, false)
        binding.tvReset.setOnClickListener { refineViewModel.onAction(RefineViewModelAction.Reset) }
        binding.btnDone.setOnClickListener { refineNavigationViewModel.onAction(RefineNavigationAction.Done) }
        FlowVMConnector2(this, refineViewModel).connect(viewLifecycleOwner.lifecycleScope)
        return binding.root
    }

    override fun render(state: RefineScreenState) {
        // Because the list is cleared for every state, Loading shows an empty list and Error shows
        // only its message.
        binding.llFacetGroups.removeAllViews()
        when (state) {
            is RefineScreenState.Content -> state.facets.filter { it.second.isNotEmpty() }.forEach { group ->
                val chosen = group.second.filter { it.selected }.joinToString { it.displayName }
                val row = TextView(requireContext())
                // Only non-empty groups reach this line, so the first option's groupTitle names
                // the row. For example, Hindi and Tamil selected give "Language: Hindi, Tamil",
                // and nothing selected gives the doesn't-matter text.
                row.text = "${group.second[0].groupTitle}: ${chosen.ifEmpty { getString(R.string.doesnt_matter) }}"
                // The whole group pair is handed on, not only its options.
                row.setOnClickListener { refineNavigationViewModel.onAction(RefineNavigationAction.OpenGroup(group)) }
                binding.llFacetGroups.addView(row)
            }
            is RefineScreenState.Error -> binding.llFacetGroups.addView(TextView(requireContext()).apply { text = state.message })
            RefineScreenState.Loading -> Unit
        }
    }

    override fun onEvent(event: Unit) = Unit
}
