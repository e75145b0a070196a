/*
 * Renders the EMI payment option inside the payment processor fragment and lets the user pick a
 * bank before continuing to the EMI flow. showEmiContent expands the option and hands its views to
 * setUpEventListener, which sends Init to the view model and then collects its events. A bank-list
 * event drives setUpUI, which wires four popular-bank tiles, a bottom sheet with the full list,
 * and a proceed button. All three share one selection variable that is local to each setUpUI call,
 * so every new bank-list event starts with no bank chosen. A weak map keyed by fragment keeps at
 * most one event collector per fragment.
 */
package emi.payment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalvara.payments.R
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.databinding.MopEmiContentV2Binding
import com.zalvara.payments.databinding.MopEmiHeadingBinding
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList
import com.zalvara.payments.screens.pp2.mop.emi.EmiViewAction
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel
import com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet.EmiBankListBottomSheet
import com.zalvara.payments.widgets.ExpandableContentHelper
import common.R as CommonR
import events.EmiLoadingEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import java.util.WeakHashMap

/**
 * Extension on the fragment so the fragment itself is passed to ExpandableContentHelper as host;
 * the EMI content is bound only once the helper's callback supplies the inflated content view.
 */
fun PaymentProcessorFragmentV2.showEmiContent(
    orderSummaryDetails: OrderSummaryDetails,
    modeOfPayment: EMIPayment,
    viewModel: IEMIPaymentViewModel,
    onHeaderClick: (Int) -> Unit
) {
    // The callback's first argument is ignored; only the heading binding and the content view are
    // needed to set up listeners.
    ExpandableContentHelper.show(
        this,
        com.zalvara.payments.R.layout.mop_emi_content_v2,
        modeOfPayment,
        onHeaderClick
    ) { _, headingBinding, contentView ->
        val contentBinding = MopEmiContentV2Binding.bind(contentView)
        setUpEventListener(this, orderSummaryDetails, modeOfPayment, viewModel, headingBinding, contentBinding)
    }
}

/**
 * Weak keys let an entry go away with its fragment; the value is the collector most recently
 * launched for that fragment, so a repeat call can find and replace it.
 */
private val eventListenerJobs = WeakHashMap<PaymentProcessorFragmentV2, Job>()

private fun setUpEventListener(
    v: PaymentProcessorFragmentV2,
    details: OrderSummaryDetails,
    payment: EMIPayment,
    model: IEMIPaymentViewModel,
    headingBinding: MopEmiHeadingBinding,
    contentBinding: MopEmiContentV2Binding
) {
    // Init is sent on every call, including when the same option is shown again.
    model.handleAction(EmiViewAction.Init)
    // Cancelling the previous collector before launching a new one keeps a single collector per
    // fragment; without it each re-show would stack another collector writing into older bindings.
    eventListenerJobs[v]?.cancel()
    // Runs on the view lifecycle scope, so it is cancelled when the fragment's view is destroyed
    // and suspends while the view is below CREATED.
    eventListenerJobs[v] = v.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
        model.events.collectLatest { emiEvent ->
            when (emiEvent) {
                is EMIPaymentEvent.SupportedEMIBanks -> {
                    // The bank list replaces the status layout; the Shown event below performs the
                    // opposite swap.
                    contentBinding.emiStatusLayout.root.visibility = View.GONE
                    setUpUI(
                        v = v,
                        details = details,
                        payment = payment,
                        headingBinding = headingBinding,
                        contentBinding = contentBinding,
                        supportedBanks = emiEvent.banks,
                        model = model
                    )
                    contentBinding.emiListView.visibility = View.VISIBLE
                }
                // Other, Hidden and loading events are received but change nothing here.
                EMIPaymentEvent.Other -> {
                }
                EMIPaymentEvent.Shown -> {
                    contentBinding.emiStatusLayout.root.visibility = View.VISIBLE
                    contentBinding.emiListView.visibility = View.GONE
                }
                is EMIPaymentEvent.Hidden -> {
                }
                is EmiLoadingEvent -> {
                }
            }
        }
    }
}

private fun setUpUI(
    v: PaymentProcessorFragmentV2,
    details: OrderSummaryDetails,
    payment: EMIPayment,
    headingBinding: MopEmiHeadingBinding,
    contentBinding: MopEmiContentV2Binding,
    supportedBanks: List<SupportedEMIBanks.EmiBankDetails>,
    model: IEMIPaymentViewModel
) {
    // Captured by onBankSelected and the proceed listener; the proceed button reads it to decide
    // between launching the EMI flow and showing an error.
    var lastSelectedBank: SupportedEMIBanks.EmiBankDetails? = null

    // Marks the tapped bank as the current choice and clears any pending error
    fun onBankSelected(bankName: String) {
        // Matches by exact full bank name. An unknown name, or tapping the already selected bank,
        // skips the update, but the error below is cleared in every case.
        val bankDetails = supportedBanks.firstOrNull { bankName == it.bankName }
        if (bankDetails != null && bankDetails != lastSelectedBank) {
            contentBinding.selectedBankTextView.text = bankDetails.bankName
            highlightSelectedBank(contentBinding, bankName)
            lastSelectedBank = bankDetails
        }
        contentBinding.bankInputLayout.isErrorEnabled = false
        contentBinding.bankInputLayout.error = null
    }

    // Tiles and the bottom sheet report taps through the same callback, so both update one shared
    // selection.
    bindPopularBanks(
        contentBinding = contentBinding,
        supportedBanksList = supportedBanks,
        onBankSelected = ::onBankSelected
    )

    // Lazy, so the sheet is created on the first tap and then reused; the isAdded check stops a
    // second tap from adding the same instance again while it is showing.
    val bottomSheet by lazy {
        EmiBankListBottomSheet.create(supportedBanks, ::onBankSelected)
    }

    contentBinding.bankSelectorView.setOnClickListener {
        if (!bottomSheet.isAdded) {
            showBankListSheet(v, bottomSheet)
        }
    }

    contentBinding.proceedButton.setOnClickListener {
        // With no bank chosen, the else branch shows an inline error instead of navigating.
        lastSelectedBank?.let { selectedBank ->
            v.paymentNavigator().run {
                contentBinding.bankInputLayout.isErrorEnabled = false
                contentBinding.bankInputLayout.error = null
                // The result returns to the fragment's onActivityResult under request code 111.
                v.startActivityForResult(createEmiIntent(v.requireContext(), details, payment, selectedBank.bankName, supportedBanks), 111)
            }
        } ?: run {
            contentBinding.bankInputLayout.isErrorEnabled = true
            contentBinding.bankInputLayout.error = v.getString(R.string.please_select_preferred_bank)
        }
    }

}

/**
 * Adds the sheet as a tagged fragment through the parent fragment manager; the commit runs
 * asynchronously.
 */
private fun showBankListSheet(v: PaymentProcessorFragmentV2, bottomSheet: EmiBankListBottomSheet) {
    v.parentFragmentManager.beginTransaction()
        .add(bottomSheet, "bank_list_bottom_sheet")
        .commit()
}

private fun bindPopularBanks(
    contentBinding: MopEmiContentV2Binding,
    supportedBanksList: List<SupportedEMIBanks.EmiBankDetails>,
    onBankSelected: (String) -> Unit
) {
    // Only banks whose full name equals one of the four popular names bind a tile; any other
    // supported bank can be chosen only from the bottom sheet.
    supportedBanksList.forEach { bankItem ->
        val bankName = bankItem.bankName
        when (bankName) {
            SupportBanksList.PopularBank.SBI.fullName -> {
                contentBinding.sbiBankItem.root.apply {
                    bindBankItem(this, "SBI", bankItem)
                }
            }
            SupportBanksList.PopularBank.HDFC.fullName -> {
                contentBinding.hdfcBankItem.root.apply {
                    bindBankItem(this, "HDFC", bankItem)
                }
            }
            SupportBanksList.PopularBank.ICICI.fullName -> {
                contentBinding.iciciBankItem.root.apply {
                    bindBankItem(this, "ICICI", bankItem)
                }
            }
            SupportBanksList.PopularBank.AXIS.fullName -> {
                contentBinding.axisBankItem.root.apply {
                    bindBankItem(this, "Axis", bankItem)
                }
            }
        }
    }

    // Listeners are attached to all four tiles whether or not a matching bank was bound; each one
    // sends the tile's tag to onBankSelected.
    contentBinding.sbiBankItem.root.apply {
        setOnClickListener {
            onBankSelected(tag.toString())
        }
    }

    contentBinding.hdfcBankItem.root.apply {
        setOnClickListener {
            onBankSelected(tag.toString())
        }
    }

    contentBinding.iciciBankItem.root.apply {
        setOnClickListener {
            onBankSelected(tag.toString())
        }
    }

    contentBinding.axisBankItem.root.apply {
        setOnClickListener {
            onBankSelected(tag.toString())
        }
    }
}

/**
 * The visible label is the short name passed in, while the tag keeps the full bank name that
 * onBankSelected matches against.
 */
private fun bindBankItem(
    view: View,
    bankName: String,
    bankDetails: SupportedEMIBanks.EmiBankDetails
) {
    view.apply {
        findViewById<ImageView>(R.id.bank_logo_image_view)
            .apply {
                // The same drawable serves as placeholder and error image, so a slow, missing or
                // failing logo URL shows the generic icon.
                Glide.with(view)
                    .load(bankDetails.logoUrl)
                    .placeholder(R.drawable.pp2_v2_net_banking_mop)
                    .error(R.drawable.pp2_v2_net_banking_mop)
                    .into(this)
            }
        findViewById<TextView>(R.id.bank_name_text_view).apply {
            text = bankName
        }
        tag = bankDetails.bankName
    }
}

/**
 * Exactly the tile whose full name equals bankName is highlighted and the rest are reset; choosing
 * a non-popular bank from the sheet therefore leaves all four tiles unselected.
 */
private fun highlightSelectedBank(contentBinding: MopEmiContentV2Binding, bankName: String) {
    setBankItemSelected(
        contentBinding.sbiBankItem.root,
        bankName == SupportBanksList.PopularBank.SBI.fullName
    )
    setBankItemSelected(
        contentBinding.hdfcBankItem.root,
        bankName == SupportBanksList.PopularBank.HDFC.fullName
    )
    setBankItemSelected(
        contentBinding.iciciBankItem.root,
        bankName == SupportBanksList.PopularBank.ICICI.fullName
    )
    setBankItemSelected(
        contentBinding.axisBankItem.root,
        bankName == SupportBanksList.PopularBank.AXIS.fullName
    )
}

/**
 * Selection changes three things together: the background drawable, an elevation of 8 versus 0,
 * and the label colour.
 */
private fun setBankItemSelected(view: View, selected: Boolean) {
    view.apply {
        findViewById<ConstraintLayout>(R.id.bank_icon_constraint_layout).apply {
            background = if (selected)
                ContextCompat.getDrawable(view.context, R.drawable.pp2_v2_bank_item_background_selected)
            else
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.pp2_v2_bank_item_background_unselected
                )

            elevation = if (selected) 8f else 0f
        }
        findViewById<TextView>(R.id.bank_name_text_view)
            .apply {
                setTextColor(
                    if (selected) {
                        ContextCompat.getColor(view.context, CommonR.color.selected_bank_text)
                    } else {
                        ContextCompat.getColor(view.context, CommonR.color.grey_18)
                    }
                )
            }
    }
}
