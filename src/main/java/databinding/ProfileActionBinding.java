/*
 * Inflates or wraps the profile_action layout and exposes its container LinearLayout, found by id
 * in bind, as the only view field. Both inflate overloads route through bind. The binding tracks
 * no variables or observables, so executeBindings has nothing to apply.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout profile_action.xml, written as the data-binding generator would write it. */
public class ProfileActionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    private ProfileActionBinding(Object bindingComponent, View root, LinearLayout container) {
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
        // Requests a rebind, which runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_action, parent, false);
        if (attachToParent && parent != null) {
            // The view is added here rather than by the inflater, and when attachToParent is true
            // but parent is null it is returned unattached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileActionBinding bind(@NonNull View view) {
        return new ProfileActionBinding(null, view, view.findViewById(R.id.container));
    }
}
