/*
 * Inflates or wraps the free_access_accept layout and holds its decline, dismiss and accept
 * buttons for the caller to wire. Each inflate call ends in bind, which finds the three buttons by
 * id and stores them through the private constructor. With no variables or observed fields, the
 * ViewDataBinding overrides return false or do nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code free_access_accept}: the accept / decline CTA of a free-access invitation.
 * Written by hand in the shape the data-binding generator gives.
 */
public class FreeAccessBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDecline;

    @NonNull
    public final android.widget.Button btnDismiss;

    @NonNull
    public final android.widget.Button btnAccept;

    /**
     * The argument order mirrors the lookups in bind; all three are Buttons, so a reordering would
     * compile and bind the wrong actions.
     */
    private FreeAccessBinding2(Object bindingComponent, View root, android.widget.Button btnDecline, android.widget.Button btnDismiss, android.widget.Button btnAccept) {
        super(bindingComponent, root, 0);
        this.btnDecline = btnDecline;
        this.btnDismiss = btnDismiss;
        this.btnAccept = btnAccept;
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
    public static FreeAccessBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout params are built for the root and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeAccessBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.free_access_accept, parent, attachToParent);
        // A null parent makes the inflater return the new view even on attach, so only a real
        // parent needs the last-child lookup.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static FreeAccessBinding2 bind(@NonNull View view) {
        return new FreeAccessBinding2(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_decline),
                (android.widget.Button) view.findViewById(R.id.btn_dismiss),
                (android.widget.Button) view.findViewById(R.id.btn_accept));
    }
}
