/*
 * Inflates the mop_emi_heading layout and wraps its root view. The layout exposes no child views
 * by id and declares no binding variables, so the binding holds only the root. Both inflate
 * overloads end in bind, which calls the private constructor.
 */
package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.payments.R;

/** Binding for layout mop_emi_heading.xml, written by hand as the data-binding generator writes it. */
public class MopEmiHeadingBinding extends ViewDataBinding {

    private MopEmiHeadingBinding(Object bindingComponent, View root) {
        // A local field count of 0: this binding observes nothing.
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static MopEmiHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MopEmiHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mop_emi_heading, parent, attachToParent);
        // An attaching inflate returns the parent, so the new root is the parent's last child;
        // parent must not be null here.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MopEmiHeadingBinding bind(@NonNull View view) {
        return new MopEmiHeadingBinding(null,
                view);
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
