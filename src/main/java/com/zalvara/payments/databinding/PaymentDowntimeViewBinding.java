/*
 * Inflates the payment_downtime_view layout and keeps a typed reference to its message text view,
 * the only child view it holds. The inflate overloads pass the root to bind, which looks the text
 * view up by id and calls the private constructor. No binding variables or expressions exist, so
 * the overridden hooks are empty or return false.
 */
package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.payments.R;

/** Binding for layout payment_downtime_view.xml, written by hand as the data-binding generator writes it. */
public class PaymentDowntimeViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageTextView;

    private PaymentDowntimeViewBinding(Object bindingComponent, View root, TextView messageTextView) {
        super(bindingComponent, root, 0);
        this.messageTextView = messageTextView;
    }

    @NonNull
    public static PaymentDowntimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentDowntimeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_downtime_view, parent, attachToParent);
        // With attachToParent true the inflater returns the parent, so the root comes from the
        // parent's last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentDowntimeViewBinding bind(@NonNull View view) {
        return new PaymentDowntimeViewBinding(null,
                view,
                (TextView) view.findViewById(R.id.message_text_view));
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
        // Returns false for every id: the layout declares no variables for this binding to accept.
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
