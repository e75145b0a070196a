/*
 * Inflates the payment_loading_view layout and keeps a typed reference to its progress bar. It can
 * be inflated on its own or, through bind, laid over an include inside another layout, as
 * MopEmiContentV2Binding does for its status view. Inflating ends in bind, which finds the
 * progress bar by id and calls the private constructor. The layout has no binding variables, so
 * the binding hooks do nothing.
 */
package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.payments.R;

/** Binding for layout payment_loading_view.xml, written by hand as the data-binding generator writes it. */
public class PaymentLoadingViewBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingProgressBar;

    private PaymentLoadingViewBinding(Object bindingComponent, View root, ProgressBar loadingProgressBar) {
        super(bindingComponent, root, 0);
        this.loadingProgressBar = loadingProgressBar;
    }

    @NonNull
    public static PaymentLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_loading_view, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentLoadingViewBinding bind(@NonNull View view) {
        // bind needs a non-null view: when an including layout lacks the include's id, the null it
        // passes in fails on findViewById here.
        return new PaymentLoadingViewBinding(null,
                view,
                (ProgressBar) view.findViewById(R.id.loading_progress_bar));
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
