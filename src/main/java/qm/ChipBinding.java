/*
 * Wraps a chip layout whose root view is the Material Chip itself, so bind stores the root twice,
 * as the binding root and as chip, with no id lookup. Construction goes through inflate or bind
 * only, and the binding's hooks do nothing because it has no variables.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code chip}: one chip of a profile section; the chip is the root.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ChipBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.Chip chip;

    private ChipBinding(Object bindingComponent, View root, com.google.android.material.chip.Chip chip) {
        super(bindingComponent, root, 0);
        this.chip = chip;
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

    @NonNull
    public static ChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the chip take its layout params from it even when not attached.
        // When attached, the call returns the parent, hence the child lookup below.
        View view = inflater.inflate(R.layout.chip, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ChipBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the given view is not a Chip, so bind only accepts
        // the chip layout's root.
        return new ChipBinding(null, view,
                (com.google.android.material.chip.Chip) view);
    }
}
