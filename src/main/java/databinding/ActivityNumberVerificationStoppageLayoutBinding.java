/*
 * Wraps the inflated activity_number_verification_stoppage_layout view tree and exposes its root
 * as a typed FrameLayout field. Both inflate overloads end in bind, which casts the root itself
 * and looks nothing up by id. The binding has no variables or observable fields, so every
 * data-binding hook does nothing and reports no pending work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code activity_number_verification_stoppage_layout}: the number verification screen; its scenes are entered into the root container.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ActivityNumberVerificationStoppageLayoutBinding extends ViewDataBinding {
    /**
     * This is the same object as the binding root, because bind casts the root view itself instead
     * of searching for a child by id.
     */
    @NonNull
    public final android.widget.FrameLayout container;

    private ActivityNumberVerificationStoppageLayoutBinding(Object bindingComponent, View root, android.widget.FrameLayout container) {
        // Zero is the count of observable local fields, so onFieldChange never has a field change
        // to handle.
        super(bindingComponent, root, 0);
        this.container = container;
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
    public static ActivityNumberVerificationStoppageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNumberVerificationStoppageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_number_verification_stoppage_layout, parent, attachToParent);
        // When attaching, LayoutInflater returns the parent instead of the new view, so the view
        // just added is read back as the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityNumberVerificationStoppageLayoutBinding bind(@NonNull View view) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new ActivityNumberVerificationStoppageLayoutBinding(null, view,
                (android.widget.FrameLayout) view);
    }
}
