/*
 * Inflates or wraps the profile_options layout and exposes one LinearLayout, the sub-options
 * container, as a final field found by id. Every inflate path ends in bind. No data is bound, so
 * executeBindings does nothing and callers use the container directly.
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

/** Data binding for layout profile_options.xml, written as the data-binding generator would write it. */
public class ProfileOptionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout suboptionsContainer;

    private ProfileOptionsBinding(Object bindingComponent, View root, LinearLayout suboptionsContainer) {
        super(bindingComponent, root, 0);
        this.suboptionsContainer = suboptionsContainer;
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
        // Every variable id is reported as unhandled.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfileOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params only, so with attachToParent false or a null
        // parent the returned root remains detached.
        View root = inflater.inflate(R.layout.profile_options, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileOptionsBinding bind(@NonNull View view) {
        // The lookup covers the root and all its descendants.
        return new ProfileOptionsBinding(null, view, view.findViewById(R.id.suboptions_container));
    }
}
