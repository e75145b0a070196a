/*
 * Inflates the mop_emi_content_v2 layout and keeps typed references to its views, so callers can
 * reach them without their own id lookups. Either inflate overload ends in bind. bind finds every
 * view by id, wraps the loading include and the four bank-item includes in their own bindings, and
 * hands all of them to the private constructor. The layout declares no binding variables or
 * expressions, so the overridden binding hooks do nothing and the fields are the only state.
 */
package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.payments.R;

/** Binding for layout mop_emi_content_v2.xml, written by hand as the data-binding generator writes it. */
public class MopEmiContentV2Binding extends ViewDataBinding {
    /**
     * Binding of the included loading view; its own field reaches the progress bar inside it.
     */
    @NonNull
    public final PaymentLoadingViewBinding emiStatusLayout;

    @NonNull
    public final LinearLayout emiListView;

    /**
     * The four bank fields share one binding class, but each wraps a different include root, so
     * each bank's logo and name views are separate objects.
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
    public final FrameLayout bankSelectorView;

    @NonNull
    public final TextView selectedBankTextView;

    @NonNull
    public final TextInputLayout bankInputLayout;

    @NonNull
    public final Button proceedButton;

    private MopEmiContentV2Binding(Object bindingComponent, View root, PaymentLoadingViewBinding emiStatusLayout, LinearLayout emiListView, PopularBankItemBinding sbiBankItem, PopularBankItemBinding hdfcBankItem, PopularBankItemBinding iciciBankItem, PopularBankItemBinding axisBankItem, FrameLayout bankSelectorView, TextView selectedBankTextView, TextInputLayout bankInputLayout, Button proceedButton) {
        // The 0 is the count of observed local fields: nothing in this layout is observed, which
        // is why onFieldChange can return false.
        super(bindingComponent, root, 0);
        this.emiStatusLayout = emiStatusLayout;
        this.emiListView = emiListView;
        this.sbiBankItem = sbiBankItem;
        this.hdfcBankItem = hdfcBankItem;
        this.iciciBankItem = iciciBankItem;
        this.axisBankItem = axisBankItem;
        this.bankSelectorView = bankSelectorView;
        this.selectedBankTextView = selectedBankTextView;
        this.bankInputLayout = bankInputLayout;
        this.proceedButton = proceedButton;
    }

    @NonNull
    public static MopEmiContentV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MopEmiContentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mop_emi_content_v2, parent, attachToParent);
        // When attaching, LayoutInflater returns the parent rather than the new view, so the new
        // root is taken as the parent's last child; parent must then be non-null or this line
        // throws.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MopEmiContentV2Binding bind(@NonNull View view) {
        return new MopEmiContentV2Binding(null,
                view,
                PaymentLoadingViewBinding.bind(view.findViewById(R.id.emi_status_layout)),
                (LinearLayout) view.findViewById(R.id.emi_list_view),
                PopularBankItemBinding.bind(view.findViewById(R.id.sbi_bank_item)),
                PopularBankItemBinding.bind(view.findViewById(R.id.hdfc_bank_item)),
                PopularBankItemBinding.bind(view.findViewById(R.id.icici_bank_item)),
                PopularBankItemBinding.bind(view.findViewById(R.id.axis_bank_item)),
                (FrameLayout) view.findViewById(R.id.bank_selector_view),
                (TextView) view.findViewById(R.id.selected_bank_text_view),
                (TextInputLayout) view.findViewById(R.id.bank_input_layout),
                (Button) view.findViewById(R.id.proceed_button));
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
