package com.zalvara.android.feature.complete_your_profile.search

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.SuccessResult
import com.zalvara.android.R
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lookup.LookupOptionsRepository

/**
 * The complete-profile picker's view model (SearchActivity builds it under this name). The
 * launch extras say which field is picked (`type`), its current value (`text`), a `hint` and the
 * `mode`: [MODE_SEARCH] for colleges and employers, whose values are searched as the member types
 * and may be typed in freely (the submit bar offers the typed text), any other mode for
 * occupations and "working with", whose whole list is shown with the current value preselected.
 */
class ChatStrategy(
    private val context: Context,
    private val repository: LookupOptionsRepository,
) : ViewModel(), SearchViewModel {

    /**
     * What the picker shows around its results: whether the keyword can be edited, its hint and
     * first text, the value to preselect, and the submit bar that offers the typed text.
     */
    class State(
        private val editable: Boolean,
        private val hint: String?,
        private val text: String,
        private val preselected: String?,
        private val submitMessage: String?,
    ) {
        fun isKeywordEditable(): Boolean = editable
        fun keywordHint(): String? = hint
        fun keywordText(): String = text
        fun preselectedValue(): String? = preselected
        fun showSubmitMessage(): Boolean = submitMessage != null
        fun submitMessage(): String? = submitMessage
    }

    private val state = MutableLiveData<State>()
    private val results = MutableLiveData<Resource<List<Search>>>()
    private var fieldSet: String = ""
    private var searched = false
    private var hint: String? = null
    private var job: Job? = null

    override fun getState(): LiveData<State> = state

    override fun getSearchResults(): LiveData<Resource<List<Search>>> = results

    override fun setParameters(bundle: Bundle) {
        fieldSet = bundle.getString("type").orEmpty()
        searched = bundle.getInt("mode", MODE_SEARCH) == MODE_SEARCH && repository.isSearched(fieldSet)
        hint = bundle.getString("hint") ?: defaultHint()
        val current = bundle.getString("text")?.trim().orEmpty()
        if (searched) {
            // The activity puts this text into the keyword box, which starts the first search.
            state.value = State(true, hint, current, current, null)
        } else {
            state.value = State(false, hint, title(), current, null)
            load { repository.list(fieldSet) to null }
        }
    }

    override fun updateKeyword(text: String) {
        if (!searched) return
        val keyword = text.trim()
        val message = if (keyword.isEmpty()) null else context.getString(R.string.search_picker_submit, keyword)
        state.value = State(true, hint, keyword, keyword, message)
        if (keyword.length < MIN_KEYWORD) {
            job?.cancel()
            results.value = Resource.success(emptyList())
            return
        }
        load { repository.search(fieldSet, keyword) to keyword }
    }

    private fun load(call: suspend () -> Pair<apiresult.ApiResult<List<lookup.LookupOption>>, String?>) {
        job?.cancel()
        results.value = Resource.loading()
        job = viewModelScope.launch {
            val (result, keyword) = call()
            if (result is SuccessResult) {
                val found = result.data.map { Search(it.id, it.label) }
                if (keyword != null && found.any { it.data.equals(keyword, ignoreCase = true) }) {
                    // The typed text is one of the values: pick that row, no need to offer it.
                    state.value = State(true, hint, keyword, keyword, null)
                }
                results.value = if (found.isEmpty()) {
                    Resource.error(context.getString(R.string.search_picker_no_results))
                } else {
                    Resource.success(found)
                }
            } else {
                results.value = Resource.error(result.message ?: context.getString(R.string.search_picker_error))
            }
        }
    }

    private fun defaultHint(): String = context.getString(
        when (fieldSet) {
            "colleges" -> R.string.search_picker_hint_colleges
            "employers" -> R.string.search_picker_hint_employers
            "working_with" -> R.string.search_picker_hint_working_with
            else -> R.string.search_picker_hint_occupation
        }
    )

    private fun title(): String = context.getString(
        if (fieldSet == "working_with") R.string.search_picker_title_working_with else R.string.search_picker_title_occupation
    )

    private companion object {
        /** The launch mode the matches list gives colleges and employers. */
        const val MODE_SEARCH = 423
        const val MIN_KEYWORD = 2
    }
}
