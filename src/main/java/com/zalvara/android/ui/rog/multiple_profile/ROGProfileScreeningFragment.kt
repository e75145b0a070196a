/*
 * Shows a screening screen with a help-desk link and a logout button. onCreateView inflates the
 * binding, injects dependencies, obtains the view model through the injected factory and renders
 * the link, so the binding exists before onViewCreated starts the timer and wires the logout
 * click. Logging out makes the screening panel visible before calling ZalvaraUtils.logout. onStop
 * hides the panel again, and onDestroy cancels any timer.
 */
package com.zalvara.android.ui.rog.multiple_profile

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import databinding.RogProfileScreeningBinding
import androidx.fragment.app.Fragment as BaseFragment
import com.zalvara.android.utils.ZalvaraUtils
import di.AppComponent
import javax.inject.Inject
import rog.ROGProfileViewModel

class ROGProfileScreeningFragment : BaseFragment() {

    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so showHelpDeskLink, the logout listener and onStop all depend on
     * onCreateView having run first.
     */
    lateinit var binding: RogProfileScreeningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RogProfileScreeningBinding.inflate(LayoutInflater.from(context))
        // Injection must come before the next line, because reading the lateinit viewModelFactory
        // before it is injected throws UninitializedPropertyAccessException.
        AppComponent.getInstance()!!.inject(this)
        val rogViewmodel = ViewModelProvider(this, viewModelFactory)[ROGProfileViewModel::class.java]
        showHelpDeskLink()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTimer()
        binding.logoutButton.setOnClickListener { onLogoutClicked(it) }
    }

    private fun startTimer() {
        countDownTimer?.start()
    }

    private fun hideScreeningPanel() {
        binding.screeningPanel.visibility = View.GONE
    }

    /**
     * The panel is made visible before logout is requested, so it is on screen while
     * ZalvaraUtils.logout runs.
     */
    private fun onLogoutClicked(view: View){
        showScreeningPanel()
        ZalvaraUtils.logout(context)
    }

    private fun showHelpDeskLink() {
        binding.helpDeskLayout.visibility = View.VISIBLE
        // The two-argument Html.fromHtml with flags exists only from API 24 (N), so older devices
        // use the single-argument overload with the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.helpDeskText.text = Html.fromHtml("For any query, <u><a href=\"https://helpdesk.example/hc/en-us\">go to our Help Desk</a></u>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.helpDeskText.text = Html.fromHtml("For any query, <u><a href=\"https://helpdesk.example/hc/en-us\">go to our Help Desk</a></u>")
        }
        // Without LinkMovementMethod the anchor is drawn underlined, but taps on it do nothing.
        binding.helpDeskText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showScreeningPanel() {
        binding.screeningPanel.visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        // Hiding the panel here means it is not left visible when the fragment comes back to the
        // foreground after a logout.
        hideScreeningPanel()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }
}
