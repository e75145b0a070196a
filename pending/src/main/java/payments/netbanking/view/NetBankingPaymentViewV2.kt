/*
 * Renders and drives the net-banking payment section inside PaymentProcessorFragmentV2.
 * setUpNetBankingSection binds the expandable content, reports the gateway to the view model and
 * starts one event collector per fragment, tracked in eventListenerJobs. Each collected event
 * toggles loading, downtime and list views, shows toasts, opens the payment page or records
 * tracking calls, then is acknowledged through onPaymentEventConsumed. When a bank list arrives,
 * setUpUI wires the four popular-bank tiles, the lazily built bottom sheet and the continue button
 * to one shared name-based selection callback, whose chosen bank is held in a local captured
 * variable.
 */
package payments.netbanking.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails
import com.zalvara.payments.screens.pp2.PaymentProcessorFragmentV2
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList.BankDetails
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList.PopularBank
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingPaymentAction.BankSelected
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingPaymentAction.ContinueWithBank
import com.zalvara.payments.screens.pp2.mop.netbanking.NetBankingPaymentAction.GatewaySelected
import com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet.NetBankingBankListBottomSheet
import com.zalvara.payments.databinding.MopEmiHeadingBinding
import databinding.MopNetbankingContentV2Binding
import events.CommonPaymentEvent
import expandable.setUp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import java.util.WeakHashMap
import payments.R
import ui.R as UiR

fun PaymentProcessorFragmentV2.setUpNetBankingSection(orderSummaryDetails: OrderSummaryDetails, netBankingModeOfPayment: NetBankingPayment, viewModel: INetBankingPaymentViewModel, onHeadingClick: (position: Int) -> Unit) {
  // Everything inside the callback passed to setUp runs against the content view it hands back, so
  // the binding, the GatewaySelected action and the collector are all set up from that point.
  setUp(R.layout.mop_netbanking_content_v2, netBankingModeOfPayment, onHeadingClick) { _, headingBinding, contentView ->
    val contentBinding = MopNetbankingContentV2Binding.bind(contentView);
    viewModel.onAction((GatewaySelected(netBankingModeOfPayment.gateway)));
    setUpEventListener(this, netBankingModeOfPayment, orderSummaryDetails, headingBinding, contentBinding, viewModel);
  }
}

/**
 * Holds at most one collector job per fragment so a repeated setup can cancel the old collector
 * first; weak keys let a fragment's entry go once the fragment itself is garbage collected.
 */
private val eventListenerJobs = WeakHashMap<PaymentProcessorFragmentV2, Job>();

private fun showBankListSheet(fragment: PaymentProcessorFragmentV2, bottomSheet: NetBankingBankListBottomSheet) {
  // Adds the sheet as a dialog-style fragment under a fixed tag, without a container, through the
  // parent fragment manager.
  fragment.getParentFragmentManager().beginTransaction().add(bottomSheet, "bank_list_bottom_sheet").commit();
}

private fun setUpEventListener(fragment: PaymentProcessorFragmentV2, payment: NetBankingPayment, orderSummaryDetails: OrderSummaryDetails, headingBinding: MopEmiHeadingBinding, contentBinding: MopNetbankingContentV2Binding, viewModel: INetBankingPaymentViewModel) {
  // Cancelling before relaunching keeps two collectors from reacting to the same event and
  // double-tracking it.
  eventListenerJobs[fragment]?.cancel();
  // Tied to the view lifecycle, so collection pauses below STARTED and ends when the view is
  // destroyed.
  eventListenerJobs[fragment] = fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
    // collectLatest cancels the handling of an event if a newer one arrives while that handling is
    // still suspended.
    viewModel.paymentEvents.collectLatest { event ->
      when (event) {
        is NetBankingPaymentEvents.SupportBanksList -> {
          contentBinding.bankListLoadingView.getRoot().setVisibility(View.GONE);
          // A fresh SupportBanksList rebuilds all bindings and listeners, which also resets the
          // held selection to null.
          setUpUI(fragment, payment, orderSummaryDetails, headingBinding, contentBinding, event, viewModel);
          contentBinding.netBankingListView.setVisibility(View.VISIBLE);
        }
        NetBankingPaymentEvents.BanksLoading -> {
          contentBinding.bankListLoadingView.getRoot().setVisibility(View.VISIBLE);
          contentBinding.netBankingListView.setVisibility(View.GONE);
        }
        is NetBankingPaymentEvents.ShowDowntime -> {
          contentBinding.downtimeView.getRoot().setVisibility(View.VISIBLE);
          contentBinding.downtimeView.messageTextView.setText(event.message);
        }
        NetBankingPaymentEvents.HideDowntime -> {
          contentBinding.downtimeView.getRoot().setVisibility(View.GONE);
        }
        NetBankingPaymentEvents.Idle -> {}
        is NetBankingPaymentEvents.PaymentInitiated -> {
          fragment.paymentTracker.trackPaymentInitiated(orderSummaryDetails.source, orderSummaryDetails.screenName, payment.cartDetails.id, payment.id, event.reference);
        }
        is NetBankingPaymentEvents.PaymentFailed -> {
          Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_LONG).show();
          fragment.paymentTracker.trackPaymentFailed(orderSummaryDetails.source, orderSummaryDetails.screenName, payment.cartDetails.id, payment.id, event.reason);
        }
        is NetBankingPaymentEvents.OpenPaymentPage -> {
          // The page is opened only when the order summary allows it, but the page-opened tracking
          // below fires either way.
          if (orderSummaryDetails.shouldOpenPaymentPage) {
            val navigator = fragment.paymentNavigator;
            fragment.startActivity(navigator.createPaymentIntent(fragment.requireContext(), event.url, orderSummaryDetails.title));
          }
          fragment.paymentTracker.trackPaymentPageOpened(orderSummaryDetails.source, orderSummaryDetails.screenName, payment.cartDetails.id, payment.id, event.url);
        }
        NetBankingPaymentEvents.ShowLoading -> {
          contentBinding.continueButton.setEnabled(false);
          // The text is blanked so the progress bar shown over the button reads as the only
          // content.
          contentBinding.continueButton.setText("");
          contentBinding.progressBar.setVisibility(View.VISIBLE);
        }
        NetBankingPaymentEvents.HideLoading -> {
          contentBinding.continueButton.setEnabled(true);
          contentBinding.continueButton.setText(fragment.getString(R.string.continue_text));
          contentBinding.progressBar.setVisibility(View.GONE);
          fragment.paymentTracker.trackPaymentRequestCompleted(orderSummaryDetails.source, orderSummaryDetails.screenName, payment.cartDetails.id, payment.id);
        }
        is NetBankingPaymentEvents.InternalUpdate -> {}
        is NetBankingPaymentEvents.TrackBankSelected -> {
          fragment.paymentTracker.trackBankSelected(orderSummaryDetails.source, orderSummaryDetails.screenName, payment.cartDetails.id, event.bankName, payment.id);
        }
        is NetBankingPaymentEvents.SilentUpdate -> {}
        is CommonPaymentEvent -> {}
      }

      // Every event except the loading one restores the continue button
      if (event !is NetBankingPaymentEvents.ShowLoading) {
        contentBinding.continueButton.setEnabled(true);
        contentBinding.continueButton.setText(fragment.getString(R.string.continue_text));
        contentBinding.progressBar.setVisibility(View.GONE);
      }
      // Called after every event, including Idle and the no-op branches, so the view model can
      // clear the event it emitted.
      viewModel.onPaymentEventConsumed();
    }
  }
}

private fun setUpUI(fragment: PaymentProcessorFragmentV2, payment: NetBankingPayment, orderSummaryDetails: OrderSummaryDetails, headingBinding: MopEmiHeadingBinding, contentBinding: MopNetbankingContentV2Binding, banks: NetBankingPaymentEvents.SupportBanksList, viewModel: INetBankingPaymentViewModel) {
  // Captured by the lambdas below; since Kotlin wraps a captured var, the continue listener reads
  // whichever bank was selected most recently, not the null it started with.
  var selectedBank: BankDetails? = null;
  // The same callback serves both the popular tiles and the bottom sheet, so a bank picked in
  // either place goes through selectBank and updates selectedBank.
  val onBankName: (String) -> Unit = { bankName -> selectBank(banks, contentBinding, selectedBank, { bank -> selectedBank = bank;  }, viewModel, payment, bankName);  };
  bindBankItems(contentBinding, banks, onBankName);
  // The sheet is built on the first overlay tap only, and that same instance is reused for later
  // taps.
  val bottomSheet: Lazy<NetBankingBankListBottomSheet> = lazy { NetBankingBankListBottomSheet.Companion.newInstance(banks, onBankName);  };
  contentBinding.selectBankOverlay.setOnClickListener({ view: View -> onBottomSheetClick(fragment, bottomSheet, view);  });
  contentBinding.continueButton.setOnClickListener({ view: View -> onContinueClick(selectedBank, contentBinding, viewModel, payment, fragment, view);  });
}

private fun getBottomSheet(bottomSheet: Lazy<NetBankingBankListBottomSheet>): NetBankingBankListBottomSheet {
  return bottomSheet.value;
}

private fun onBottomSheetClick(fragment: PaymentProcessorFragmentV2, bottomSheet: Lazy<NetBankingBankListBottomSheet>, view: View) {
  // Adding a fragment that is already added throws, so a tap while the sheet is showing is
  // ignored.
  if (getBottomSheet(bottomSheet).isAdded()) return;
  showBankListSheet(fragment, getBottomSheet(bottomSheet));
}

/**
 * Without a selection, the input layout shows an error and no action reaches the view model.
 */
private fun onContinueClick(selectedBank: BankDetails?, contentBinding: MopNetbankingContentV2Binding, viewModel: INetBankingPaymentViewModel, payment: NetBankingPayment, fragment: PaymentProcessorFragmentV2, view: View) {
  if (selectedBank != null) {
      contentBinding.selectedBankInputLayout.setErrorEnabled(false);
      contentBinding.selectedBankInputLayout.setError(null);

      viewModel.onAction(((ContinueWithBank(selectedBank, payment))));
  } else {

      contentBinding.selectedBankInputLayout.setErrorEnabled(true);
      contentBinding.selectedBankInputLayout.setError(fragment.getString(R.string.please_select_preferred_bank));
  };
}

/**
 * Looks up the tapped name in the current list and, for a new bank, updates the text field, tile
 * highlight, held selection and view model, in that order.
 */
private fun selectBank(banks: NetBankingPaymentEvents.SupportBanksList, contentBinding: MopNetbankingContentV2Binding, previous: BankDetails?, onSelected: (BankDetails) -> Unit, viewModel: INetBankingPaymentViewModel, payment: NetBankingPayment, bankName: String) {

  // Matching is by exact full bank name; a name not in the list yields null and changes no
  // selection.
  val found: BankDetails? = banks.bankList.firstOrNull { bankName == it.bankName };

  // Tapping the already-selected bank returns the same list instance, which equals previous, so
  // BankSelected is not sent a second time.
  if (found != null && found != previous) {

    contentBinding.selectedBankEditText.setText(found.bankName);

    highlightSelectedBank(contentBinding, bankName);
    onSelected(found);
    viewModel.onAction(((BankSelected(payment.downTimeDetails, found))));
  };

  // The error is cleared on every tap, even when the selection did not change.
  contentBinding.selectedBankInputLayout.setErrorEnabled(false);
  contentBinding.selectedBankInputLayout.setError(null);
}

/**
 * Only banks whose full name equals one of the four PopularBank names get their tile bound; a tile
 * for a bank absent from the list keeps its layout defaults and no tag.
 */
private fun bindBankItems(contentBinding: MopNetbankingContentV2Binding, supportedBanksList: NetBankingPaymentEvents.SupportBanksList, onBankSelected: (String) -> Unit) {
  for (bank in supportedBanksList.bankList) {
    val bankName = bank.bankName;
    if (bankName == PopularBank.SBI.fullName) {

      // The tile shows this short label while the tag set in bindBankItem keeps the full name used
      // for matching.
      bindBankItem(contentBinding.sbiBankItem.getRoot(), "SBI", bank);

    } else if (bankName == PopularBank.HDFC.fullName) {

      bindBankItem(contentBinding.hdfcBankItem.getRoot(), "HDFC", bank);

    } else if (bankName == PopularBank.ICICI.fullName) {

      bindBankItem(contentBinding.iciciBankItem.getRoot(), "ICICI", bank);

    } else if (bankName == PopularBank.AXIS.fullName) {

      bindBankItem(contentBinding.axisBankItem.getRoot(), "Axis", bank);

    }
  }

  // Click listeners are set on all four tiles whether or not the loop bound them.
  contentBinding.sbiBankItem.getRoot().setOnClickListener({ view: View -> onSbiClick(onBankSelected, contentBinding.sbiBankItem.getRoot(), view);  });

  contentBinding.hdfcBankItem.getRoot().setOnClickListener({ view: View -> onHdfcClick(onBankSelected, contentBinding.hdfcBankItem.getRoot(), view);  });

  contentBinding.iciciBankItem.getRoot().setOnClickListener({ view: View -> onIciciClick(onBankSelected, contentBinding.iciciBankItem.getRoot(), view);  });

  contentBinding.axisBankItem.getRoot().setOnClickListener({ view: View -> onAxisClick(onBankSelected, contentBinding.axisBankItem.getRoot(), view);  });
}

private fun bindBankItem(view: View, bankName: String, details: BankDetails) {
  val logoImageView = view.findViewById<ImageView>(R.id.bank_logo_image_view);

  // The fallback drawable serves as both the placeholder during loading and the image if the logo
  // URL fails.
  val logoRequest = Glide.with(view).load(details.logoUrl);
  val fallbackLogo = R.drawable.pp2_v2_net_banking_mop;

  logoRequest.error(fallbackLogo).placeholder(fallbackLogo).into(logoImageView);

  val nameTextView = view.findViewById<TextView>(R.id.bank_name_text_view);

  nameTextView.setText(bankName);

  // The full bank name is read back from the tag when the item is clicked
  view.setTag(details.bankName);
}

/**
 * Reads the full name stored as the tile's tag and hands it to the shared selection callback.
 */
private fun onHdfcClick(onBankSelected: (String) -> Unit, thisApply: View, view: View) {
  onBankSelected(thisApply.getTag().toString());
}

/**
 * Same tag-based lookup as the other tiles, for the ICICI tile.
 */
private fun onIciciClick(onBankSelected: (String) -> Unit, thisApply: View, view: View) {
  onBankSelected(thisApply.getTag().toString());
}

/**
 * Same tag-based lookup as the other tiles, for the Axis tile.
 */
private fun onAxisClick(onBankSelected: (String) -> Unit, thisApply: View, view: View) {
  onBankSelected(thisApply.getTag().toString());
}

/**
 * Same tag-based lookup as the other tiles, for the SBI tile.
 */
private fun onSbiClick(onBankSelected: (String) -> Unit, thisApply: View, view: View) {
  onBankSelected(thisApply.getTag().toString());
}

/**
 * Sets the state of all four tiles on each call, so at most one stays highlighted; a bank picked
 * from the sheet that is not one of the four leaves every tile unselected.
 */
private fun highlightSelectedBank(contentBinding: MopNetbankingContentV2Binding, bankName: String) {
  val sbiView = contentBinding.sbiBankItem.getRoot();

  val isSbiSelected = bankName == PopularBank.SBI.fullName;

  setBankItemSelected(sbiView, isSbiSelected);
  setBankItemSelected(contentBinding.hdfcBankItem.getRoot(), bankName == PopularBank.HDFC.fullName);
  setBankItemSelected(contentBinding.iciciBankItem.getRoot(), bankName == PopularBank.ICICI.fullName);
  setBankItemSelected(contentBinding.axisBankItem.getRoot(), bankName == PopularBank.AXIS.fullName);
}

private fun setBankItemSelected(view: View, selected: Boolean) {
  val iconLayout = view.findViewById<ConstraintLayout>(R.id.bank_icon_constraint_layout);

  iconLayout.setBackground(if (selected) ContextCompat.getDrawable(view.getContext(), R.drawable.pp2_v2_bank_item_background_selected) else ContextCompat.getDrawable(view.getContext(), R.drawable.pp2_v2_bank_item_background_unselected));

  // A selected tile is raised by 8 units of elevation while the others sit flat at 0.
  iconLayout.setElevation(if (selected) 8.0f else 0.0f);

  val nameTextView = view.findViewById<TextView>(R.id.bank_name_text_view);

  // The name text switches between the selected colour and the grey used for unselected tiles.
  nameTextView.setTextColor(if (selected) ContextCompat.getColor(view.getContext(), UiR.color.selected_bank_text) else ContextCompat.getColor(view.getContext(), UiR.color.grey_18));
}
