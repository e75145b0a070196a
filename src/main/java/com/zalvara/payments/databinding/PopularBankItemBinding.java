/*
 * Inflates the popular_bank_item layout and keeps typed references to its icon container, logo
 * image and bank name text. MopEmiContentV2Binding binds four separate instances of it over four
 * includes, one per bank, so each instance points at its own views. Both inflate overloads end in
 * bind, which finds the three views by id and calls the private constructor. With no binding
 * variables, the binding hooks are empty.
 */
package com.zalvara.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.zalvara.payments.R;

/** Binding for layout popular_bank_item.xml, written by hand as the data-binding generator writes it. */
public class PopularBankItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bankIconConstraintLayout;

    @NonNull
    public final ImageView bankLogoImageView;

    @NonNull
    public final TextView bankNameTextView;

    private PopularBankItemBinding(Object bindingComponent, View root, ConstraintLayout bankIconConstraintLayout, ImageView bankLogoImageView, TextView bankNameTextView) {
        super(bindingComponent, root, 0);
        this.bankIconConstraintLayout = bankIconConstraintLayout;
        this.bankLogoImageView = bankLogoImageView;
        this.bankNameTextView = bankNameTextView;
    }

    @NonNull
    public static PopularBankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopularBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popular_bank_item, parent, attachToParent);
        if (attachToParent) {
            // An attaching inflate returns the parent, so the item root is read back as the
            // parent's last child, which holds only while inflate appends at the end.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static PopularBankItemBinding bind(@NonNull View view) {
        return new PopularBankItemBinding(null,
                view,
                (ConstraintLayout) view.findViewById(R.id.bank_icon_constraint_layout),
                (ImageView) view.findViewById(R.id.bank_logo_image_view),
                (TextView) view.findViewById(R.id.bank_name_text_view));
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
        // No variables exist in this layout, so every id is reported as not handled.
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
