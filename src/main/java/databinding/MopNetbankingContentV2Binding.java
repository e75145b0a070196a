/*
 * Binds the netbanking payment layout, which combines its own views with seven included
 * sub-layouts: a loading view, a downtime view and four popular-bank items. bind resolves the
 * plain views by id and passes each include's root view to that sub-binding's own bind method, so
 * callers reach nested views through fields such as downtimeView. Both inflate overloads end in
 * bind. The remaining views are the bank list container, an overlay over the bank selector, a text
 * input layout with its edit text, a continue button and a progress bar. No data variables are
 * declared, so caller code sets all state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.R;
import com.zalvara.payments.databinding.PaymentDowntimeViewBinding;
import com.zalvara.payments.databinding.PaymentLoadingViewBinding;
import com.zalvara.payments.databinding.PopularBankItemBinding;

/** Binding for layout mop_netbanking_content_v2.xml, written by hand as the data-binding generator writes it. */
public class MopNetbankingContentV2Binding extends ViewDataBinding {
    @NonNull
    public final PaymentLoadingViewBinding bankListLoadingView;

    @NonNull
    public final PaymentDowntimeViewBinding downtimeView;

    @NonNull
    public final LinearLayout netBankingListView;

    /**
     * Four fields share PopularBankItemBinding because the same item layout is included under four
     * different ids. Each field wraps a separate included view.
     */
    @NonNull
    public final PopularBankItemBinding sbiBankItem;

    @NonNull
    public final PopularBankItemBinding hdfcBankItem;

    @NonNull
    public final PopularBankItemBinding iciciBankItem;

    @NonNull
    public final PopularBankItemBinding axisBankItem;

    @NonNull
    public final View selectBankOverlay;

    @NonNull
    public final TextInputLayout selectedBankInputLayout;

    @NonNull
    public final TextInputEditText selectedBankEditText;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes twelve views or sub-bindings after the root. Their order must match the argument order
     * in bind, because the types alone don't tell the four bank items apart.
     */
    private MopNetbankingContentV2Binding(Object bindingComponent, View root, PaymentLoadingViewBinding bankListLoadingView, PaymentDowntimeViewBinding downtimeView, LinearLayout netBankingListView, PopularBankItemBinding sbiBankItem, PopularBankItemBinding hdfcBankItem, PopularBankItemBinding iciciBankItem, PopularBankItemBinding axisBankItem, View selectBankOverlay, TextInputLayout selectedBankInputLayout, TextInputEditText selectedBankEditText, Button continueButton, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.bankListLoadingView = bankListLoadingView;
        this.downtimeView = downtimeView;
        this.netBankingListView = netBankingListView;
        this.sbiBankItem = sbiBankItem;
        this.hdfcBankItem = hdfcBankItem;
        this.iciciBankItem = iciciBankItem;
        this.axisBankItem = axisBankItem;
        this.selectBankOverlay = selectBankOverlay;
        this.selectedBankInputLayout = selectedBankInputLayout;
        this.selectedBankEditText = selectedBankEditText;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
    }

    @NonNull
    public static MopNetbankingContentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MopNetbankingContentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mop_netbanking_content_v2, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MopNetbankingContentV2Binding bind(@NonNull View view) {
        // For each include, findViewById returns the root of the included layout, and the nested
        // bind then searches that root for its own ids. The include ids must stay in the layout
        // for the nested bindings to be built. The edit text is cast to TextInputEditText, so the
        // layout must use that class for the lookup to succeed.
        return new MopNetbankingContentV2Binding(null,
                view,
                PaymentLoadingViewBinding.bind(view.findViewById(R.id.bank_list_loading_view)),
                PaymentDowntimeViewBinding.bind(view.findViewById(R.id.downtime_view)),
                (LinearLayout) view.findViewById(R.id.net_banking_list_view),
                PopularBankItemBinding.bind(view.findViewById(R.id.sbi_bank_item)),
                PopularBankItemBinding.bind(view.findViewById(R.id.hdfc_bank_item)),
                PopularBankItemBinding.bind(view.findViewById(R.id.icici_bank_item)),
                PopularBankItemBinding.bind(view.findViewById(R.id.axis_bank_item)),
                (View) view.findViewById(R.id.select_bank_overlay),
                (TextInputLayout) view.findViewById(R.id.selected_bank_input_layout),
                (TextInputEditText) view.findViewById(R.id.selected_bank_edit_text),
                (Button) view.findViewById(R.id.continue_button),
                (ProgressBar) view.findViewById(R.id.progress_bar));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled, so nothing set here is passed on to the nested bindings
        // either.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
