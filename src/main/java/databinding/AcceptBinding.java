/*
 * Wraps the accept layout and exposes its container, the view that acts as the button. inflate
 * creates the layout and passes its root to bind, or bind wraps an existing view. No variables are
 * bound, so the data-binding hooks do nothing.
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
 * Binding for the layout {@code accept}: the accept CTA; the whole container is the button.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AcceptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    private AcceptBinding(Object bindingComponent, View root, android.widget.LinearLayout container) {
        // Zero observed local fields, which fits onFieldChange always returning false.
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
        // Returns false for every id: the layout has no variables to set.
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
    public static AcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.accept, parent, attachToParent);
        // With attachToParent, inflate returns the parent, so the new layout is read back as the
        // parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AcceptBinding bind(@NonNull View view) {
        // The container is looked up by id and cast to LinearLayout; a view of another type under
        // that id would throw ClassCastException.
        return new AcceptBinding(null, view,
                (android.widget.LinearLayout) view.findViewById(R.id.container));
    }
}
