/*
 * Inflates or wraps the profile_card_locked layout without keeping any child views, and carries
 * one untyped view-state value through a setter and getter. bind only wraps the given root, so
 * beyond ViewDataBinding's own state the binding holds just the root and that stored value.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout profile_card_locked.xml, written as the data-binding generator would write it. */
public class ProfileCardLockedBinding extends ViewDataBinding {
    @Nullable
    protected Object mViewState;

    private ProfileCardLockedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setViewState(@Nullable Object viewState) {
        // Stores the value without requesting a rebind, and since executeBindings does not read
        // it, no view changes as a result.
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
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
        // Returns false for every id, so a generic setVariable call does not reach setViewState.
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
    public static ProfileCardLockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardLockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_card_locked, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardLockedBinding bind(@NonNull View view) {
        // No child lookups are needed because the binding exposes no child views.
        return new ProfileCardLockedBinding(null, view);
    }
}
