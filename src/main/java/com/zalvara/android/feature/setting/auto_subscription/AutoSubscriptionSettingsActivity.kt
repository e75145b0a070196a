/*
 * Shows the user's auto-renewal setting with its FAQs and lets them change it through dialogs.
 * View model states reach render through the connector set up in onCreate, and each success state
 * rebinds the views and resets the activity result. On save, the edit dialog's choice either asks
 * the view model to enable renewal, or, when a consented subscription is switched off, opens a
 * second dialog whose disable button makes the call. Injection has to run before the view model is
 * built, since its factory is injected.
 */
package com.zalvara.android.feature.setting.auto_subscription

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.muslimshaadi.android.R
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse
import com.zalvara.android.feature.account_settings.data.repository.network.model.getAppropriateHeaderText
import com.zalvara.android.feature.account_settings.data.repository.network.model.getAppropriateInnerMessage
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.utils.extensions.toBundle
import com.shaaditech.helpers.view.connector.FlowVMConnector
import javax.inject.Inject
import analytics.SubscriptionTracking
import autosubscription.AutoSubscriptionEvent
import autosubscription.AutoSubscriptionState
import autosubscription.AutoSubscriptionViewModel
import autosubscription.ErrorState
import autosubscription.LoadingState
import autosubscription.SuccessState
import viewbinding.ActivityAutoSubscriptionBinding
import viewbinding.DisableDialogBinding
import viewbinding.EditDialogBinding
import di.AppComponent
import recycler.bindRecyclerView
import com.shaaditech.helpers.view.connector.ScreenContract

class AutoSubscriptionSettingsActivity : BaseActivity(), ScreenContract<AutoSubscriptionState, AutoSubscriptionEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: AutoSubscriptionViewModel
    private lateinit var binding: ActivityAutoSubscriptionBinding

    /**
     * Guards page_opened so it is tracked once per activity instance, on the first success state
     * that carries a response, although render runs again after every update.
     */
    private var pageOpenTracked = false

    @Inject
    lateinit var tracking: SubscriptionTracking

    private fun bindSubscription(b: ActivityAutoSubscriptionBinding, autoSubscription: AutoSubscriptionResponse) {
        b.tvInnerText.text = autoSubscription.innerText
        b.tvInnerMessage.text = getAppropriateInnerMessage(autoSubscription)
        // A disabled subscription may be locked against further consent changes
        if (autoSubscription.disableConsentUpdate && autoSubscription.consent == "N") {
            b.tvInnerText.alpha = 0.5f
            b.tvInnerMessage.alpha = 0.5f
            b.tvEdit.setTextColor(ContextCompat.getColor(this, R.color.grey_12))
            // Clearing the listener matters because render rebinds the same views, so a listener
            // set by an earlier unlocked state would otherwise stay active.
            b.tvEdit.setOnClickListener(null)
        } else
            b.tvEdit.setOnClickListener { onEditButtonClicked(autoSubscription, it) }
    }

    private fun onEditButtonClicked(autoSubscription: AutoSubscriptionResponse, v: View) {
        showEditDialog(autoSubscription)
        // Tracks the consent held before the dialog opens, not the choice the user later makes in
        // it.
        tracking.track("edit_button_clicked", autoSubscription.consent?:"")
    }

    private fun bindFaqs(b: ActivityAutoSubscriptionBinding, autoSubscription: AutoSubscriptionResponse) {
        b.faqList.bindRecyclerView(autoSubscription.faqs, R.layout.layout_subscription_faq, FaqItemBinder)
    }

    /**
     * Reached only from the edit dialog when a consented subscription is switched off; it is not
     * cancelable, so one of its two buttons has to close it.
     */
    private fun showDisableDialog(autoSubscription: AutoSubscriptionResponse) {
        val alertBinding = DisableDialogBinding.inflate(layoutInflater)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(alertBinding.root)
        alertDialogBuilder.setCancelable(false)
        val alertDialog = alertDialogBuilder.create()

        alertBinding.tvHeader.text = autoSubscription.noteHeader
        alertBinding.tvMessage.text = autoSubscription.noteMessage
        // btnCancel leads to onDisableConfirmClicked, which only tracks and dismisses; btnDisable
        // leads to onDisableCancelClicked, which turns renewal off.
        alertBinding.btnCancel.setOnClickListener { onDisableConfirmClicked(autoSubscription, alertDialog, it) }
        alertBinding.btnDisable.setOnClickListener { onDisableCancelClicked(alertDialog, it) }
        alertDialog.show()
    }

    private fun onDisableCancelClicked(alertDialog: AlertDialog, it: View) {
        updateSubscriptionStatus(false)
        tracking.track("disable_dialog_disable_button_clicked", "N")
        alertDialog.dismiss()
    }

    private fun onDisableConfirmClicked(
        autoSubscription: AutoSubscriptionResponse,
        alertDialog: AlertDialog,
        it: View
    ) {
        tracking.track("disable_dialog_cancel_button_clicked", autoSubscription.consent?: "")
        alertDialog.dismiss()
    }

    private fun showEditDialog(autoSubscription: AutoSubscriptionResponse) {
        val alertBinding = EditDialogBinding.inflate(layoutInflater)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(alertBinding.root)
        alertDialogBuilder.setCancelable(false)
        val alertDialog = alertDialogBuilder.create()
        // Read once when the dialog opens; on save it decides whether choosing disable needs the
        // confirmation dialog.
        val wasConsented = "Y" == autoSubscription.consent


        alertBinding.tvInnerText.text = autoSubscription.innerText
        alertBinding.btnSave.setOnClickListener { onEditSaveClicked(alertBinding, wasConsented, autoSubscription, alertDialog, it) }
        alertBinding.btnCancel.setOnClickListener { alertDialog.dismiss() }
        alertDialog.show()
    }

    private fun onEditSaveClicked(
            alertBinding: EditDialogBinding,
            wasConsented: Boolean,
            autoSubscription: AutoSubscriptionResponse,
            alertDialog: AlertDialog,
            it: View
    ) {
        // If no radio button is checked, neither branch runs and the dialog just closes. Example:
        // with consent "Y", choosing disable opens the disable dialog; with consent "N" it only
        // tracks and makes no update call. Enable always requests an update, even when already
        // consented.
        when (alertBinding.radioGroup.checkedRadioButtonId) {
            R.id.disable_radio_button -> {
                if (wasConsented)
                    showDisableDialog(autoSubscription)
                tracking.track("dialog_save_button_clicked", "N")
            }
            R.id.enable_radio_button -> {
                updateSubscriptionStatus(true)
                tracking.track("dialog_save_button_clicked", "Y")
            }
        }

        // Dismissed in every case; the disable dialog, if it was opened, is a separate dialog and
        // stays on screen.
        alertDialog.dismiss()
    }

    private fun updateSubscriptionStatus(enable: Boolean) {
        // Runs in the activity's lifecycle scope, so the call is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launchWhenCreated { viewModel.updateAutoSubscription(enable) }
    }

    override fun render(state: AutoSubscriptionState) {
        when (state) {
            is SuccessState -> {
                state.response?.let {
                    bindSubscription(binding, it)
                    bindFaqs(binding, it)
                    // Rebuilt on each success, so the caller receives the header text for the
                    // latest state under renewal_state_key with result code 800.
                    val resultData =
                        Intent().apply {
                            putExtras(
                                mapOf(
                                    "renewal_state_key" to
                                            getAppropriateHeaderText(
                                                it
                                            )
                                ).toBundle()
                            )
                        }
                    setResult(800, resultData)
                    if (!pageOpenTracked) {
                        pageOpenTracked = true
                        tracking.track("page_opened", it.consent?: "")
                    }
                }
                // Hidden even when the response is null, in which case the views keep whatever an
                // earlier state bound.
                binding.progressbar.visibility = View.GONE
            }
            LoadingState -> {
                binding.progressbar.visibility = View.VISIBLE
            }
            ErrorState -> {
                binding.progressbar.visibility = View.GONE
                Toast.makeText(this, "Some error occurred, Please try again", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onEvent(event: AutoSubscriptionEvent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the view model is built below, because viewModelFactory is a lateinit
        // filled in by this call.
        AppComponent.getInstance().inject(this)
        binding = DataBindingUtil.setContentView<ActivityAutoSubscriptionBinding>(
            this,
            R.layout.activity_auto_subscription
        ).also { b ->
            viewModel = ViewModelProvider(viewModelStore, viewModelFactory)
                .get(AutoSubscriptionViewModel::class.java)
            setSupportActionBar(b.toolbar)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Wires render and onEvent to the view model in lifecycleScope, with collection tied to
        // the RESUMED state.
        FlowVMConnector(this, viewModel).connect(lifecycleScope, FlowVMConnector.LaunchWhen.RESUMED)
    }

    companion object

}
