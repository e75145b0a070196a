/*
 * Shows a searchable list inside an end-side drawer and returns the chosen item to the caller as
 * an activity result. onCreate injects dependencies, replaces the view model with one from the
 * factory, passes it the intent extras, wires views and observers, then opens the drawer 500 ms
 * later. Keyword edits flow to the view model. Its state LiveData sets up the input once and
 * toggles the submit bar, and its results LiveData drives the loading, list and error views. A
 * pick or a submit writes the selection into the shared result bundle and closes the drawer, and
 * any drawer close finishes the activity.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.shaaditech.helpers.arch.Status
import databinding.ActivitySearchBinding
import di.AppComponent
import javax.inject.Inject

class SearchActivity : AppCompatActivity(), SearchAdapter.PreselectListener, SearchAdapter.SearchSelectListener {
    @Inject lateinit var searchViewModel: SearchViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the first non-null state; while it is null, the state observer still has to do the
     * one-time input setup.
     */
    private var lastState: ChatStrategy.State? = null

    lateinit var binding: ActivitySearchBinding

    private val TAG = SearchActivity::class.java.simpleName

    val adapter: SearchAdapter by lazy { SearchAdapter() }
    val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    /**
     * Starts as a copy of the intent extras and later gains the selection, so the result carries
     * both.
     */
    val resultBundle: Bundle by lazy { Bundle() }

    /**
     * Turns the incoming type extra into the tracking key; getValue throws for any type not listed
     * here.
     */
    private val keyMap by lazy {
        hashMapOf(
            "industry_occupation" to "employment_working_as_search",
            "working_with" to "employment_working_with_search",
            "colleges" to "college_name_search",
            "employers" to "employer_name_search"
        )
    }

    private fun translateKeyType(keyType: String): String {
        return keyMap.getValue(keyType)
    }

    /**
     * Sends each finished edit to the view model; it is detached when the state says the keyword
     * is fixed.
     */
    private val searchTextWatcher = object: TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            onKeywordChanged(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
    }

    private fun onKeywordChanged(keyword: String) {
        searchViewModel.updateKeyword(keyword)
    }

    private fun setupViews() {
        val keyType = translateKeyType(intent?.extras?.getString("type") ?: "")
        SnowPlowCall.snowPlowTrackProfileCompletion(keyType, AppPreferenceHelper.getInstance(applicationContext), "matches")

        // Both panels start hidden; the state and results observers decide when to show them.
        binding.submitContainer.root.visibility = View.GONE
        binding.emptyState.root.visibility = View.GONE
        adapter.setPreselectListener(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * The 500 ms delay is applied by the caller in onCreate; this only opens the drawer.
     */
    private fun openDrawerDelayed() {
        binding.drawerLayout.openDrawer(Gravity.END)
    }

    private fun setupListeners() {
        binding.drawerLayout.addDrawerListener(object: DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {}

            // Every close ends the activity, whether it came from the clear button or from a
            // selection, so any result set just before is delivered now.
            override fun onDrawerClosed(drawerView: View) {
                finish()
                //finish with fade in fade out animation
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        binding.searchBar.clearButton.setOnClickListener { binding.drawerLayout.closeDrawer(Gravity.END) }
        binding.searchBar.keywordInput.addTextChangedListener(searchTextWatcher)
        binding.submitContainer.submitButton.setOnClickListener { onSearchSelected(Search(adapter.selectedId)) }

        searchViewModel.getState()?.observe(this) {
            if (it == null) return@observe
            // Only the first state configures the input; later states only update the submit bar
            // and preselection.
            if(lastState == null) {
                lastState = it
                binding.searchBar.keywordInput.isClickable = it.isKeywordEditable()
                binding.searchBar.keywordInput.isFocusable = it.isKeywordEditable()
                binding.searchBar.keywordInput.hint = it.keywordHint()
                //if the keyword isn't editable, show it in bold and stop listening for changes
                if(!it.isKeywordEditable()) {
                    binding.searchBar.keywordInput.setTypeface(binding.searchBar.keywordInput.typeface, Typeface.BOLD)
                    // Detached before setText below, so filling in the fixed keyword does not
                    // start a search.
                    binding.searchBar.keywordInput.removeTextChangedListener(searchTextWatcher)
                    adapter.setPreselectedValue(it.preselectedValue())
                }
                binding.searchBar.keywordInput.setText(it.keywordText())
            }
            // A null or empty message hides the bar even when showSubmitMessage is true.
            if(it.showSubmitMessage() && !TextUtils.isEmpty(it.submitMessage())) {
                binding.submitContainer.root.visibility = View.VISIBLE
                binding.submitContainer.submitButton.text = it.submitMessage()
            } else {
                binding.submitContainer.root.visibility = View.GONE
            }
            adapter.setPreselectedValue(it.preselectedValue())
        }
        // Other statuses, or a null resource, leave the views as they are.
        searchViewModel.getSearchResults()?.observe(this) { res: Resource<List<Search>>? ->
            when (res?.status) {
                Status.SUCCESS -> showSearchResults(res.data)
                Status.LOADING -> setLoading(true)
                // An ERROR resource must carry a message for the !! to pass.
                Status.ERROR -> onError(res.message!!)
                else -> {}
            }
        }
        adapter.setSearchSelectListener(this)
    }

    override fun onPreselectedPosition(position: Int) {
        // Scrolls only for positions above 5 and asks for two rows earlier, so the item is not at
        // the edge; e.g. position 9 requests position 7.
        if(position > 5) {
            layoutManager.scrollToPosition(position - 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        AppComponent.get().inject(this)

        // Replaces the injected instance with one held by the provider, scoped to this activity.
        searchViewModel = ViewModelProvider(this, viewModelFactory)[ChatStrategy::class.java]
        resultBundle.putAll(intent.extras)
        // The view model receives the same bundle that later collects the selection.
        searchViewModel.setParameters(resultBundle)

        setupViews()
        setupListeners()
        // Posted on the list view so the drawer opens half a second after the views are set up.
        binding.recyclerView.postDelayed({ openDrawerDelayed() }, 500)
    }

    override fun onSearchSelected(search: Search) {
        // Added to the bundle that already holds the original extras, so the caller gets both.
        resultBundle.putString("selection_text", search.data)
        resultBundle.putString("selected_id", search.id)
        val intent = Intent().apply { putExtras(resultBundle) }
        setResult(Activity.RESULT_OK, intent)
        // Closing triggers onDrawerClosed, which finishes the activity with the result just set.
        binding.drawerLayout.closeDrawer(Gravity.END)
    }

    fun showSearchResults(data: List<Search>?) {
        // setLoading(false) also empties the list before the new data is submitted.
        setLoading(false)
        hideEmptyState()
        adapter.submitList(data)
    }

    /**
     * Any loading change also empties the list and hides the empty state.
     */
    fun setLoading(loading: Boolean) {
        hideEmptyState()
        clearResults()
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun hideEmptyState() {
        binding.emptyState.root.visibility = View.GONE
    }

    fun clearResults() {
        adapter.submitList(null)
    }

    fun onError(message: String) {
        setLoading(false)
        clearResults()
        // While the submit bar is showing, the error is not shown as an empty state.
        if(binding.submitContainer.root.isVisible) {
            binding.emptyState.root.visibility = View.GONE
            return
        }
        binding.emptyState.root.visibility = View.VISIBLE
        binding.emptyState.emptyStateText.text = message
    }

    companion object
}
