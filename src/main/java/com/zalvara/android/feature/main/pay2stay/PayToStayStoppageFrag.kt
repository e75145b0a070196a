/*
 * Shows the pay-to-stay stop page, which either sends the user on to payment or closes the host
 * activity. onCreateView inflates the layout and injects the factory and launcher. It then
 * observes the view model state and fills one of two view groups to match it. Both buttons finish
 * the activity, so the page is a one-way exit.
 */
package com.zalvara.android.feature.main.pay2stay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.R
import androidx.fragment.app.Fragment as BaseFragment
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.FirebaseTracking
import journey.EventJourney
import paytostay.DaysLeftState
import paytostay.LastDaysState
import paytostay.PayToStayViewModel
import di.AppComponent
import payments.PaymentsFlowLauncher

class PayToStayStoppageFrag : BaseFragment() {

    /**
     * Set by the inject call in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PayToStayViewModel

    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_pay_to_stay_info_page, container, false)
        // Must run before the ViewModelProvider call below, which reads viewModelFactory.
        AppComponent.getInstance().inject(this)
        // Falls back to the default when arguments are absent or the key holds no string.
        val payReferral =
            arguments?.getString("pay_to_Stay_referral")
                ?: "paytostay_stop_page"
        viewModel = ViewModelProvider(this, viewModelFactory).get(PayToStayViewModel::class.java)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; any state other
        // than the two below leaves the views unchanged.
        viewModel.payToStayState().observe(viewLifecycleOwner) {
            if (it is DaysLeftState) {
                view.findViewById<Group>(R.id.last_days_views_group).visibility = View.GONE
                view.findViewById<Group>(R.id.days_left_views_group).visibility = View.VISIBLE
                // Only this state fills the count and days-left texts.
                view.findViewById<AppCompatTextView>(R.id.tv_days_left_count).text =
                    it.daysLeftCount()
                view.findViewById<AppCompatTextView>(R.id.tv_days_left).text =
                    it.daysLeftText()
                view.findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_heading).text =
                    it.heading()
                view.findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_description).text =
                    it.description()
                view.findViewById<AppCompatButton>(R.id.btn_go_premium).text = it.buttonText()
            } else if (it is LastDaysState) {
                // Shows the last-days group and hides the days-left one, the reverse of the branch
                // above.
                view.findViewById<Group>(R.id.last_days_views_group).visibility = View.VISIBLE
                view.findViewById<Group>(R.id.days_left_views_group).visibility = View.GONE
                view.findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_heading).text =
                    it.heading()
                view.findViewById<AppCompatTextView>(R.id.tv_pay_to_stay_description).text =
                    it.description()
                view.findViewById<AppCompatButton>(R.id.btn_go_premium).text = it.buttonText()
            }
        }

        val btnSkip = view.findViewById<AppCompatButton>(R.id.btn_skip)
        btnSkip.setOnClickListener {
            onSkipClick(it)
        }

        val btnGoPremium = view.findViewById<AppCompatButton>(R.id.btn_go_premium)
        btnGoPremium.setOnClickListener {
            onGoPremiumClick(
                payReferral,
                it
            )
        }

        // Fires on every onCreateView, so a recreated view logs the event again.
        FirebaseTracking.trackEvent("payment_pay_to_stay_stop")


        return view
    }

    private fun onSkipClick(v: View) {
        // Closes the whole host activity rather than just this fragment.
        requireActivity().finish()
    }

    /**
     * The same payReferral value goes into the journey's referrer and is also passed to launch().
     */
    private fun onGoPremiumClick(payReferral: String, v: View) {
        // The referrer varies with the argument, while the location is fixed to this page.
        val paymentReferralData = EventJourney(eventReferrer = payReferral, eventLocation = "pay_to_stay_stop_page")
        paymentsFlowLauncher.launch(
            requireContext(),
            payReferral,
            PaymentUtils.getPaymentReferralModel(
                paymentReferralData,
                "go_premium_now"
            )
        )
        // Called only after launch has been handed the context, so the payment flow is requested
        // before this activity closes.
        requireActivity().finish()
    }


}
