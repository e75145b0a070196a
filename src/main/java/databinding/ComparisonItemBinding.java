/*
 * Wraps one comparison row view, keeping its container, icon, value text and redirect icon as
 * final fields found once by id. Callers inflate or bind the row and then fill the views
 * themselves, since the binding has no variables and its update overrides do nothing.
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
 * Binding for the layout {@code comparison_item}: one row of the partner-preference comparison.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ComparisonItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.TextView value;

    @NonNull
    public final android.widget.ImageView ivRedirect;

    private ComparisonItemBinding(Object bindingComponent, View root, android.widget.LinearLayout container, android.widget.ImageView icon, android.widget.TextView value, android.widget.ImageView ivRedirect) {
        // Passes 0 as the count of local observable fields, matching the empty onFieldChange
        // below.
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.value = value;
        this.ivRedirect = ivRedirect;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observed field can change, so no rebind is ever requested.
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
    public static ComparisonItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no parent to build LayoutParams
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComparisonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.comparison_item, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ComparisonItemBinding bind(@NonNull View view) {
        // The container is looked up by its own id under view, so it is the root only if the root
        // carries that id; an id that is not found gives null, which the cast lets through.
        return new ComparisonItemBinding(null, view,
                (android.widget.LinearLayout) view.findViewById(R.id.container),
                (android.widget.ImageView) view.findViewById(R.id.icon),
                (android.widget.TextView) view.findViewById(R.id.value),
                (android.widget.ImageView) view.findViewById(R.id.iv_redirect));
    }
}
