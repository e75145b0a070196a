/*
 * Lets the user type a reason and submit a multiple-profiles confirmation, then sends them on to a
 * screen chosen from the server reply. A submit builds form parameters from stored login values,
 * the typed reason and the extras passed in as arguments. It hands them to the view model and
 * observes the result. A success plays a short progress and animation sequence before
 * onDeleteResponse picks the next screen. A reply with a stop page other than deactivated starts
 * an overview fetch, whose result is sent as JSON to the stop page activity.
 */
package com.zalvara.android.feature.rog.multiple_profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.muslimshaadi.android.R
import com.zalvara.android.MyApplication
import com.zalvara.android.data.network.models.ROGMultplDeleteOtrModel
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import androidx.fragment.app.Fragment as BaseFragment
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.feature.rog.ROGScreeningActivity
import com.zalvara.android.feature.rog.ROGStopPageActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.ZalvaraUtils as Utility
import com.zalvara.android.utils.constants.AppConstants
import databinding.RogMultiplePrflOptnBinding
import di.AppComponent
import navigation.HomeActivityIntentSelector
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.notification.NotificationHelper
import paytostay.PayToStayViewModel
import postreg.ModifiedPostRegFlow
import resource.Resource
import rogmultiple.ROGMultiplePrflOptnViewModel

class ROGMultiplePrflOptnFragment : BaseFragment() {

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector

    /**
     * Not injected: it is created in onCreateView from the same factory and only read by
     * navigateToLanding, so it must not be used before the view is created.
     */
    lateinit var payToStayViewModel: PayToStayViewModel

    private lateinit var binding: RogMultiplePrflOptnBinding
    private lateinit var viewModel: ROGMultiplePrflOptnViewModel

    @Inject
    lateinit var showModifiedPostRegFlow: ModifiedPostRegFlow

    /**
     * Filled once from the fragment arguments and merged last into the delete parameters, so a key
     * here replaces a base value of the same name.
     */
    private val extraParams: HashMap<String, String> = HashMap()
    /**
     * Set when the success state is shown, so that onResume can put the submit button back if the
     * user returns to this screen.
     */
    private var showingSuccess = false

    companion object {
        private const val TAG = "ROgMultipleProfile"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RogMultiplePrflOptnBinding.inflate(LayoutInflater.from(context))
        // Injection must run before the view models are created, because the factory is a lateinit
        // field filled only by this call.
        AppComponent.get().inject(this)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Read before the view models exist; when a bundle is present, all of its expected keys
        // must hold strings.
        restoreArguments(arguments)
        // Both view models are scoped to the fragment, while their LiveData is observed with the
        // view lifecycle owner, so results outlive a recreated view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ROGMultiplePrflOptnViewModel::class.java)
        payToStayViewModel = ViewModelProvider(this,viewModelFactory).get(PayToStayViewModel::class.java)
        setupKeyboardListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            submitButton.setOnClickListener { onSubmitClicked(it) }
            scrollView.setOnClickListener { onScrollViewClicked(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back to the screen hides the keyboard if the flag says it was open.
        if (keyboardVisible) hideKeyboard(binding.edtReason)
        // Undoes showSuccessState: the button is shown, enabled and reset, and the success image
        // is hidden, so returning after navigation shows the form again.
        if (showingSuccess) {
            binding.submitButton.apply {
                isEnabled = true
                visibility = View.VISIBLE
            }
            binding.successImage.visibility = View.GONE
            binding.submitButton.resetProgress()
            showingSuccess = false
        }
    }

    fun setLoading(loading: Boolean) {
        binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
    }

    //================================ Helper methods ================================

    private fun setupKeyboardListener() {
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            onGlobalLayout()
        }
    }

    /**
     * Flipped on each layout pass and forced to false by hideKeyboard; it gates the hide calls in
     * onResume and on a scroll view tap.
     */
    private var keyboardVisible: Boolean = false

    // Every layout pass is treated as the keyboard being toggled
    private fun onGlobalLayout() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)
        keyboardVisible = !keyboardVisible
        if (keyboardVisible) {
            // When judged open, scrolls to the bottom so the reason field and button stay above
            // the keyboard; when judged closed, it jumps back to the top.
            binding.scrollView.smoothScrollTo(0, binding.scrollView.bottom)

        } else {
            binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
        }
    }

    /**
     * Builds the form body for the delete call: stored memberlogin and randomkey, fixed mode and
     * action values, the typed reason as remarks, then the argument extras. Both stored values
     * must be present, or the !! throws a NullPointerException before any request is sent.
     */
    private fun buildDeleteParams(): Map<String, String> {
        val params = HashMap<String, String>()
        val memberlogin: String? = PreferenceUtil.getInstance(this.activity?.applicationContext).getPreference("memberlogin")
        params.put("memberlogin", memberlogin!!)
        val randomkey: String? = PreferenceUtil.getInstance(this.activity?.applicationContext).getPreference("randomkey")
        params.put("randomkey", randomkey!!)
        params.put("regmode", "native-app")
        params.put("mobile_country_code", "+91|India")
        params.put("remarks", binding.edtReason.text.toString())
        params.put("confirm_action", "multiple-profiles")
        params.put("format", "mobile")
        // Added last, so an argument extra wins over a base key of the same name.
        params.putAll(extraParams)
        return params


    }

    /**
     * Uses the given view's window token, so the view must be attached; it also sets
     * keyboardVisible to false whether or not the keyboard was shown.
     */
    private fun hideKeyboard(editText: View) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        keyboardVisible = false
    }

    /**
     * With a bundle, each of the eleven keys must map to a non-null string or the !! throws. With
     * no bundle, the extras stay empty and only the base parameters are sent.
     */
    private fun restoreArguments(bundle: Bundle?) {
        if (bundle != null) {
            extraParams["mobile_country_code_hidden"] = bundle.getString("mobile_country_code_hidden")!!
            extraParams["mobile_contact_std_hidden"] = bundle.getString("mobile_contact_std_hidden")!!
            extraParams["mobile_contact_number_hidden"] = bundle.getString("mobile_contact_number_hidden")!!
            extraParams["tpe_phone_track"] = bundle.getString("tpe_phone_track")!!
            extraParams["tpe_phone_bucket"] = bundle.getString("tpe_phone_bucket")!!
            extraParams["tpe_phone_entry_point_referrer"] = bundle.getString("tpe_phone_entry_point_referrer")!!
            extraParams["tpe_phone_previous_page_url"] = bundle.getString("tpe_phone_previous_page_url")!!
            extraParams["tpe_phone_landing_page_url"] = bundle.getString("tpe_phone_landing_page_url")!!
            extraParams["tpe_phone_landing_page_name"] = bundle.getString("tpe_phone_landing_page_name")!!
            extraParams["tpe_phone_type"] = bundle.getString("tpe_phone_type")!!
            extraParams["tpe_phone_platform"] = bundle.getString("tpe_phone_platform")!!
        }
        "bundle$bundle"
    }

    //================================ Submit ================================

    private fun observeDeleteResult() {
        // Registered after the request starts; LiveData still delivers the latest value to a new
        // observer, so the result is not lost. The observer of an earlier submit goes first, so
        // each result is handled once.
        viewModel.deleteResult.removeObservers(viewLifecycleOwner)
        viewModel.deleteResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> setLoading(true)
                is Resource.Success -> {
                    setLoading(false)
                    // A success is expected to carry a body; the !! throws if data is null.
                    showDeleteSuccess(result.data!!)
                }
                is Resource.Error -> {
                    setLoading(false)
                    // The error message appears only when the host is a BaseActivity; any other
                    // host shows nothing.
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).showMessage(getString(R.string.something_went_wrong_error))
                    }
                }
            }
        }
    }

    /**
     * Hides the keyboard, then sends the request only when a connection is available. The observer
     * is attached after the call in both branches.
     */
    private fun submitDeletion() {
        hideKeyboard(binding.edtReason)
        if (ZalvaraUtils.checkInternetAvailable(activity)) {
            val params: Map<String, String> = buildDeleteParams()
            // The built map goes through addDefaultParameter before it reaches the view model.
            val params1 = ZalvaraUtils.addDefaultParameter(activity?.applicationContext, params)
            viewModel.submitDelete(params1)
        } else {
            if (activity is BaseActivity) {
                (activity as BaseActivity).showMessage(getString(R.string.toast_internet_unavailable))
            }
        }
        observeDeleteResult()
    }

    private fun onSubmitClicked(view: View) {
        submitDeletion()
    }

    private fun onScrollViewClicked(view: View) {
        if (keyboardVisible) {
            hideKeyboard(binding.edtReason)
        }
    }

    //================================ Overview ================================

    private fun observeOverviewResult() {
        // Observers left over from earlier reloads are removed first, so each overview result is
        // handled by a single observer.
        viewModel.overviewResult.removeObservers(viewLifecycleOwner)
        viewModel.overviewResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> setLoading(true)
                is Resource.Success -> {
                    setLoading(false)
                    onOverviewResponse(result.data!!)
                }
                is Resource.Error -> {
                    setLoading(false)
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).showMessage(getString(R.string.something_went_wrong_error))
                    }
                }
            }
        }
    }

    /**
     * Offline, the host is cast to BaseActivity to show a message. Online, regmode and format are
     * always sent, and enc and reg_logger are sent only when stored.
     */
    private fun reloadOverview() {
        if (!Utility.checkInternetAvailable(activity)) {
            (activity as BaseActivity).showMessage(getString(R.string.toast_internet_unavailable))
            return
        }
        val params = HashMap<String, String>()
        params["regmode"] = "native-app"
        params["format"] = "mobile"

        // A stored key is added only when its value is non-null, so an absent value is left out of
        // the request.
        if (AppPreferenceHelper.getInstance(activity).getPreference("enc") != null) {
            params["enc"] = AppPreferenceHelper.getInstance(activity).getPreference("enc")
        }
        if (AppPreferenceHelper.getInstance(activity).getPreference("reg_logger") != null) {
            params["reg_logger"] = AppPreferenceHelper.getInstance(activity).getPreference("reg_logger")
        }
        val params1 = ZalvaraUtils.addDefaultParameter(activity, params)
        viewModel.fetchOverview(params1)
        observeOverviewResult()
    }

    //================================ Success ================================
    private fun showDeleteSuccess(data: ROGMultplDeleteOtrModel) {
        // Timing from a successful reply: the button shows progress, the animation starts after
        // 300 ms, and navigation follows 800 ms later, about 1100 ms in all. Both steps are
        // dropped when the view is destroyed first.
        binding.submitButton.startProgress()
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            playSuccessAnimation(data)
        }
    }

    private fun playSuccessAnimation(data: ROGMultplDeleteOtrModel) {
        (binding.successImage.drawable as Animatable).start()
        showSuccessState(data)
    }

    private fun showSuccessState(data: ROGMultplDeleteOtrModel) {
        // Marks the success state so that onResume can reverse it.
        showingSuccess = true
        binding.submitButton.visibility = View.INVISIBLE
        binding.successImage.visibility = View.VISIBLE
        // The raised elevation draws the success image above the now invisible button.
        ViewCompat.setElevation(binding.successImage, 5f)
        viewLifecycleOwner.lifecycleScope.launch {
            delay(800)
            handleDeleteResponseDelayed(data)
        }
    }


    private fun handleDeleteResponseDelayed(data: ROGMultplDeleteOtrModel) {
        onDeleteResponse(data)
    }

    /**
     * Picks the next screen in this order: a doLogin token wins; otherwise a stop page equal to
     * deactivated, in any case, logs out; otherwise any other stop page reloads the overview; with
     * neither, the screening activity opens. For example, a stopPage of "Deactivated" with no
     * doLogin logs out, while "pending" fetches the overview.
     */
    fun onDeleteResponse(rogMultplDeleteOtrModel: ROGMultplDeleteOtrModel) {
        val stopPage = rogMultplDeleteOtrModel.rogDltOtrData.stopPage
        val success = rogMultplDeleteOtrModel.success
        "onResponse stopPage" + stopPage.toString() + " suc ? " + success
        if (rogMultplDeleteOtrModel.rogDltOtrData.doLogin != null) {
            if (showModifiedPostRegFlow.isEnabled()) {
                // The rog flow flag is cleared only when the modified post-registration flow is
                // enabled.
                AppConstants.rogFlow = false
            }
            // Stores the doLogin value as the token and drops reg_logger before any navigation.
            AppPreferenceHelper.getInstance(activity).setAbcToken(rogMultplDeleteOtrModel.rogDltOtrData.doLogin)
            PreferenceUtil.getInstance(activity).removePreferences("reg_logger")
            if (showModifiedPostRegFlow.isEnabled()) {
                activity?.let { navigateToLanding(it) }
            } else {
                navigateToDailyHome()
            }
        } else if (rogMultplDeleteOtrModel.rogDltOtrData.stopPage != null && stopPage.equals("deactivated", ignoreCase = true)) {
            ZalvaraUtils.logout(MyApplication.getInstance())
        } else if (rogMultplDeleteOtrModel.rogDltOtrData.stopPage != null) {
            retryOverview()
        } else {
            activity?.startActivity(Intent(requireContext(), ROGScreeningActivity::class.java))
        }
    }

    fun retryOverview() {
        reloadOverview()
    }

    /**
     * Serializes the whole overview with Gson into the rogData extra, opens the stop page activity
     * and finishes the host, so back does not return here.
     */
    fun onOverviewResponse(rogOverviewModel: ROGOverviewModel) {
        val intent = Intent(activity, ROGStopPageActivity::class.java)
        intent.putExtra("rogData", Gson().toJson(rogOverviewModel))
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Resets the stoppage state and opens the home screen on a fresh task.
     *
     * @param activity
     */
    private fun navigateToLanding(activity: Activity) {
        // Clears the reg logger and the pay-to-stay flags and marks the stoppage completed before
        // leaving, so the home screen starts past the stoppage.
        appPreferenceHelper.setRegLogger(null)
        AppConstants.payToStayStoppageIsForNewUser = false
        payToStayViewModel.setStoppageCompleted(true)
        AppConstants.landingVisible = false
        NotificationHelper.clear(context)
        homeActivityIntentSelector.createIntent(activity).apply {
            // The new, cleared task removes every earlier screen; the extra opens the
            // ADD_PERSONALITY_TAGS panel by its ordinal.
            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("landing_panel", AppConstants.PANEL_ITEMS.ADD_PERSONALITY_TAGS.ordinal)
            startActivity(this)
            activity.finish()
        }
    }

    /**
     * Uses the same clear-task launch as navigateToLanding but opens the DAILY10 panel and changes
     * no stored state.
     */
    fun navigateToDailyHome(){
        NotificationHelper.clear(activity)
        val intent = homeActivityIntentSelector.createIntent(requireContext())
        // setFlags replaces any flags the selector put on the intent; the two calls after it add
        // to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra(
            "landing_panel",
            AppConstants.PANEL_ITEMS.DAILY10.ordinal
        )
        startActivity(intent)
        activity?.supportFragmentManager?.popBackStack()
        activity?.finish()
    }
}
