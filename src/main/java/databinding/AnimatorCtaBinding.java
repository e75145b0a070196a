/*
 * Gives typed references to the animator_cta layout's constraint Group, its connect button, its
 * lock text and its free-access button. Each is found by id under the root. Both inflate overloads
 * end in bind. No variables exist, so the data-binding hooks are empty.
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
 * Binding for the layout {@code animator_cta}: the animated connect CTA.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AnimatorCtaBinding extends ViewDataBinding {
    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references, as that library defines.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group1;

    @NonNull
    public final android.widget.Button btnStartConnect;

    @NonNull
    public final android.widget.TextView txtLockConnect;

    @NonNull
    public final android.widget.Button btnFreeAccess;

    private AnimatorCtaBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.Group group1, android.widget.Button btnStartConnect, android.widget.TextView txtLockConnect, android.widget.Button btnFreeAccess) {
        // Zero observable local fields, so onFieldChange is never asked about a change.
        super(bindingComponent, root, 0);
        this.group1 = group1;
        this.btnStartConnect = btnStartConnect;
        this.txtLockConnect = txtLockConnect;
        this.btnFreeAccess = btnFreeAccess;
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
    public static AnimatorCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimatorCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.animator_cta, parent, attachToParent);
        // LayoutInflater returns the parent when attaching, so the inflated view is recovered as
        // the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AnimatorCtaBinding bind(@NonNull View view) {
        // The root is passed on uncast, so any view type can be the root. Each listed id must
        // still be found under it, or its field is null.
        return new AnimatorCtaBinding(null, view,
                (androidx.constraintlayout.widget.Group) view.findViewById(R.id.group1),
                (android.widget.Button) view.findViewById(R.id.btn_start_connect),
                (android.widget.TextView) view.findViewById(R.id.txt_lock_connect),
                (android.widget.Button) view.findViewById(R.id.btn_free_access));
    }
}
