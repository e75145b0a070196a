/*
 * Shows a search list inside an end-side drawer and returns the chosen item to the caller as the
 * activity result. The launch extras are copied into a bundle and passed to the view model, and
 * the selection is later added to that same bundle. The view model's state LiveData sets up the
 * input field and the custom-entry row. Its results resource controls the loading, error and list
 * views. Each text change starts a search, and closing the drawer in any way finishes the
 * activity.
 */
package com.zalvara.android.ui.complete_your_profile.search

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
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.SearchBinding
import com.shaaditech.helpers.arch.Status
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.complete_your_profile.search.models.Search
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import di.AppComponent
import javax.inject.Inject
import search.BaseSearchViewModel
import search.SearchAdapter
import search.SearchViewModel

/**
 * Implements the adapter's two callbacks: preselection scrolls the list, and selection builds the
 * result.
 */
class SearchActivity : AppCompatActivity(), SearchAdapter.OnPreselectedListener, SearchAdapter.OnSearchSelectedListener {

    private val tag = SearchActivity::class.java.simpleName

    val layoutManager: LinearLayoutManager by lazy { LinearLayoutManager(this) }
    val adapter: SearchAdapter by lazy { SearchAdapter() }
    /**
     * Holds a copy of the launch extras; on selection two more keys are added and the whole bundle
     * is returned.
     */
    val extras by lazy { Bundle() }

    // Maps the incoming "type" extra to the profile completion tracking field
    private val fieldMap by lazy {
        // translateField uses getValue, so the "type" extra must be one of these four keys or the
        // lookup throws.
        hashMapOf(
            "industry_occupation" to "employment_working_as_search",
            "working_with" to "employment_working_with_search",
            "colleges" to "college_name_search",
            "employers" to "employer_name_search"
        )
    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var searchViewModel: BaseSearchViewModel

    /**
     * Only the first non-null state is stored here; it decides how the input field is set up.
     */
    var currentState: SearchViewModel.SearchUiState? = null

    val searchTextWatcher = object : TextWatcher {

        // Fires on every edit, including the setText in onSearchStateChanged while the watcher is
        // still attached.
        override fun afterTextChanged(s: Editable?) {
            updateQuery(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    }

    lateinit var binding: SearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)

        AppComponent.getComponent().inject(this)

        searchViewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)

        extras.putAll(intent.extras)
        // The view model gets its parameters before setupListeners starts observing its LiveData.
        searchViewModel.setParameters(extras)

        readIntentParams()

        setupListeners()


        // Posted to the list view's queue, so the drawer opens half a second after onCreate
        // returns.
        binding.recyclerView.postDelayed({ openEndDrawer() }, 500)

    }

    private fun setupListeners() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerOpened(drawerView: View) {

            }
            override fun onDrawerStateChanged(newState: Int) {

            }
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }
            // The close button, a selection and a swipe all lead here, so each one ends the
            // activity with a fade.
            override fun onDrawerClosed(drawerView: View) {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        })

        binding.searchBar.closeButton.setOnClickListener { closeEndDrawer() }

        binding.searchBar.searchInput.addTextChangedListener(searchTextWatcher)

        // Submits the adapter's current query as a Search built from that text alone.
        binding.customOption.optionText.setOnClickListener {
            onSearchSelected(Search(adapter.getQuery()))
        }

        // The safe calls mean that if the view model returns null LiveData, nothing is observed.
        searchViewModel.getSearchState()?.observe(this, Observer { onSearchStateChanged(it) })
        searchViewModel.getSearchResults()?.observe(this, Observer { onResourceChanged(it) })

        adapter.setOnSearchSelectedListener(this)
    }

    private fun onSearchStateChanged(it: SearchViewModel.SearchUiState?) {
        it?.let {

            if (currentState == null) {
                currentState = it
                binding.searchBar.searchInput.isClickable = it.isEditable()
                binding.searchBar.searchInput.isFocusable = it.isEditable()
                binding.searchBar.searchInput.hint = it.getHint()
                // For a read-only state the text is bolded and the watcher is removed first, so
                // the following setText does not start a search.
                if (!it.isEditable()) {
                    binding.searchBar.searchInput.setTypeface(binding.searchBar.searchInput.typeface, Typeface.BOLD)
                    binding.searchBar.searchInput.removeTextChangedListener(searchTextWatcher)
                    adapter.setSelection(it.getSelection())
                }
                binding.searchBar.searchInput.setText(it.getText())
            }

            // The custom row appears only when it is enabled and has non-empty text.
            if (it.isCustomEntryEnabled() && !TextUtils.isEmpty(it.getCustomEntryText())) {
                binding.customOption.root.visibility = View.VISIBLE
                binding.customOption.optionText.text = it.getCustomEntryText()
            } else {
                binding.customOption.root.visibility = View.GONE
            }

            // The selection is applied again on every state, not just the first.
            adapter.setSelection(it.getSelection())

        }
    }

    private fun onResourceChanged(resource: Resource<*>?) {
        resource?.let {
            @Suppress("UNCHECKED_CAST")
            when (it.status) {
                // The data is cast without checking; a success resource must carry a List of
                // Search.
                Status.SUCCESS -> onSearchResults(it.data as List<Search>)
                // Setting the loading state also clears any shown results.
                Status.LOADING -> setLoading(true)
                Status.ERROR -> onError(it.message!!)
                else -> {}
            }
        }
    }

    private fun readIntentParams() {
        // If "type" is missing this gives an empty string, which fieldMap does not contain.
        val type = intent?.extras?.getString("type") ?: ""


        val field = translateField(type)
        // Records a profile-completion event for the translated field with the source "matches".
        SnowPlowCall.snowPlowTrackProfileCompletion(field, AppPreferenceHelper.getInstance(applicationContext), "matches");

        binding.customOption.root.visibility = View.GONE
        binding.errorView.root.visibility = View.GONE
        adapter.setOnPreselectedListener(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun translateField(time: String): String {
        return fieldMap.getValue(time)
    }

    private fun updateQuery(str: String) {
        searchViewModel.search(str)
    }

    fun onError(errorMessage: String) {
        setLoading(false)
        clearResults()
        // The error text is suppressed while the custom option text is visible, leaving only that
        // row.
        if (binding.customOption.optionText.visibility == View.VISIBLE) {
            binding.errorView.root.visibility = View.GONE
        } else {
            binding.errorView.root.visibility = View.VISIBLE
            binding.errorView.errorText.text = errorMessage
        }
    }

    fun onSearchResults(results: List<Search>?) {
        // setLoading(false) clears the list, so the new items must be set after it.
        setLoading(false)
        hideErrorView()
        adapter.setItems(results)
    }

    /**
     * Either value hides the error view and empties the list; only the progress bar depends on the
     * flag.
     */
    fun setLoading(loading: Boolean) {
        hideErrorView()
        clearResults()
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun hideErrorView() {
        binding.errorView.root.visibility = View.GONE
    }

    override fun onPreselected(position: Int) {
        // Positions 0 to 5 do not scroll; position 10, for example, scrolls to 8.
        if (position > 5) {
            layoutManager.scrollToPosition(position - 2)
        }
    }

    override fun onSearchSelected(it: Search) {
        extras.putString("selection_text", it.data)
        extras.putString("selected_id", it.id)

        // The result carries every launch extra plus selection_text and selected_id. It is set
        // before closing, because the close listener finishes the activity.
        Intent().apply {
            putExtras(extras)
            setResult(Activity.RESULT_OK, this)
        }

        closeEndDrawer()
    }

    private fun openEndDrawer() {
        binding.drawerLayout.openDrawer(Gravity.END)
    }

    private fun closeEndDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.END)
    }

    fun clearResults() {
        // Passing null is how the list is emptied here.
        adapter.setItems(null)
    }

    companion object

}
