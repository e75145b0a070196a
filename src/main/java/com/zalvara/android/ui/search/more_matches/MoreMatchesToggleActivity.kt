/*
 * Screen for switching the more-matches preference on or off. The injected mostPreferredToggle
 * LiveData sets the switch and the binding's mostPreferredValue. A tap on the row or the switch
 * sends the switch state to MoreMatchesViewModel.setMostPreferred. The view model's state LiveData
 * then shows or dismisses a blocking progress dialog through onChanged. In onCreate, injection
 * must run before init, and the binding must exist before init sets the toolbar. init must run
 * before observeViewModels, which reads the lateinit view model. On back, the search key passed in
 * the intent is compared with the key the page repository now builds, and the new key is returned
 * when they differ.
 */
package com.zalvara.android.ui.search.more_matches

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import databinding.MoreMatchesToggleBinding
import com.muslimshaadi.android.R
import com.zalvara.android.ui.custom.CustomDimLightProgressDialog
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.utils.ZalvaraUtils
import di.AppComponent
import javax.inject.Inject
import app.profile.cache2.ProfilePagingCache as PageRepo
import morematches.ErrorState
import morematches.HiddenState
import morematches.LoadingState
import morematches.MoreMatchesState
import morematches.MoreMatchesViewModel

class MoreMatchesToggleActivity : BaseActivity(), Observer<MoreMatchesState> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var moreMatchesViewModel: MoreMatchesViewModel

    lateinit var binding: MoreMatchesToggleBinding

    private lateinit var progressDialog: CustomDimLightProgressDialog

    @Inject
    lateinit var mostPreferredToggle: LiveData<Boolean>

    @Inject
    lateinit var mostPreferredToggleTrigger: LiveData<Boolean>

    @Inject
    lateinit var pageRepo: PageRepo

    /**
     * Stays empty when the intent has no extra, so on back any non-empty current key counts as a
     * change.
     */
    private var originalSearchKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.getInstance()!!.inject(this)
        // Must be set before init, which passes binding.toolbar to setSupportActionBar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_matches_toggle)
        init()
        observeViewModels()
        setupToggleClick()
    }

    private fun observeViewModels() {
        mostPreferredToggle.observe(this) {
            ZalvaraUtils.showLog("MoreMatchesToggle", it.toString())
            binding.moreMatchesSwitch.isChecked = it
            // isChecked is assigned before the listener is attached, so the first emission sets
            // the switch without calling syncMoreMatchesState.
            binding.moreMatchesSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                syncMoreMatchesState()
            }
            binding.mostPreferredValue = it
        }
        mostPreferredToggleTrigger.observe(this) {
            binding.mostPreferredValue = it
        }
        // The activity itself is the observer, and each state is handled in onChanged.
        moreMatchesViewModel.state.observe(this, this)
    }

    private fun init() {
        moreMatchesViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[MoreMatchesViewModel::class.java]

        if (intent.hasExtra("original_search_key")) {
            originalSearchKey = intent.getStringExtra("original_search_key").orEmpty()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        progressDialog = CustomDimLightProgressDialog(this)
        // The dialog is not cancelable, so it stays until a HiddenState, an ErrorState or
        // onDestroy dismisses it.
        progressDialog.setCancelable(false)
    }

    private fun hideProgressDialog() {
        progressDialog.dismiss()
    }

    override fun onDestroy() {
        // The isInitialized check covers destruction before init has assigned progressDialog.
        if (::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        super.onDestroy()
    }

    private fun showProgressDialog() {
        if(!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    override fun onBackPressed() {
        // For example, original "a" and current "b" returns "b" with result code 313. If the keys
        // are equal, finish runs without setResult, so the caller receives the default
        // RESULT_CANCELED.
        if(originalSearchKey != getCurrentSearchKey()) {
            val intent = Intent()
            intent.putExtra("updated_search_key", getCurrentSearchKey())
            setResult(313, intent)
        }
        finish()
    }

    private fun getCurrentSearchKey(): String {
        // Builds the request for page 0 of ProfileTypeConstants.matches. A null request or page
        // key yields an empty string.
        val searchKey = pageRepo.createPageRequest(ProfileTypeConstants.matches, 0)?.pageKey.orEmpty()
        ZalvaraUtils.showLog("MoreMatchesSearchKey", searchKey)
        return searchKey
    }


    private fun setupToggleClick() {
        // A tap anywhere on the row flips the switch, then pushes the new state to the view model.
        binding.toggleRow.setOnClickListener {
            binding.moreMatchesSwitch.toggle()
            syncMoreMatchesState()
        }
    }

    private fun syncMoreMatchesState() {
        // isToggleOff is always the inverse of the switch: checked true gives isToggleOff false
        // and setMostPreferred(true).
        binding.isToggleOff = !binding.moreMatchesSwitch.isChecked
        moreMatchesViewModel.setMostPreferred(binding.moreMatchesSwitch.isChecked)
    }

    override fun onChanged(event: MoreMatchesState) {
        // Any other value leaves the dialog unchanged.
        when (event){
            LoadingState -> {
                // showProgressDialog only shows the dialog when it is not already showing, so
                // repeated LoadingState values do not stack dialogs.
                showProgressDialog()
            }
            HiddenState -> {
                hideProgressDialog()
            }
            is ErrorState -> {
                hideProgressDialog()
            }
        }
    }
}
