/*
 * Holds direct references to the three buttons of the call_actions layout so callers can set
 * listeners without repeated lookups. Both inflate overloads end in bind, which finds each button
 * by id under the given root and hands them to the private constructor. The binding declares no
 * variables or observed fields, so the data-binding update hooks all do nothing.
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
 * Binding for the layout {@code call_actions}: the call CTA (hide, ignore, call).
 * Written by hand in the shape the data-binding generator gives.
 */
public class CallActionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnHide;

    @NonNull
    public final android.widget.Button btnIgnore;

    @NonNull
    public final android.widget.Button btnCall;

    private CallActionsBinding(Object bindingComponent, View root, android.widget.Button btnHide, android.widget.Button btnIgnore, android.widget.Button btnCall) {
        // The trailing 0 tells ViewDataBinding there are no local observable fields to track, and
        // bindingComponent is null when reached through bind.
        super(bindingComponent, root, 0);
        this.btnHide = btnHide;
        this.btnIgnore = btnIgnore;
        this.btnCall = btnCall;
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
        // Returning false tells callers that no layout variable is accepted, whatever the id.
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
    public static CallActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.call_actions, parent, attachToParent);
        if (attachToParent && parent != null) {
            // When attaching, LayoutInflater.inflate returns the parent rather than the new view,
            // so the freshly added layout is taken as the parent's last child.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static CallActionsBinding bind(@NonNull View view) {
        return new CallActionsBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_hide),
                (android.widget.Button) view.findViewById(R.id.btn_ignore),
                (android.widget.Button) view.findViewById(R.id.btn_call));
    }
}
