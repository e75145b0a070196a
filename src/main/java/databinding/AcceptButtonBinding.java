/*
 * Wraps the accept_button layout and exposes its accept button. inflate creates the layout and
 * hands its root to bind, or bind wraps a view that already exists. No variables are bound, so
 * every data-binding hook is empty or returns false.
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
 * Binding for the layout {@code accept_button}: the accept button CTA.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AcceptButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button acceptBtn;

    private AcceptButtonBinding(Object bindingComponent, View root, android.widget.Button acceptBtn) {
        // Zero observed local fields, so there is no field change for onFieldChange to handle.
        super(bindingComponent, root, 0);
        this.acceptBtn = acceptBtn;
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
        // Returns false for every id, since the layout declares no variables.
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
    public static AcceptButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcceptButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.accept_button, parent, attachToParent);
        // When attaching, the inflater returns the parent itself, so the layout just added is
        // taken as the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AcceptButtonBinding bind(@NonNull View view) {
        // The button is found by id and cast to Button; a view of another type under that id would
        // throw ClassCastException.
        return new AcceptButtonBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.accept_btn));
    }
}
