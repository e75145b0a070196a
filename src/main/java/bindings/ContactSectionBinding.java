/*
 * Inflates or wraps the contact_section layout and exposes a title TextView and a LinearLayout
 * container, into which callers add their own child rows. Control always runs from inflate to bind
 * and then to the private constructor. The binding observes nothing, so its update hooks are
 * empty.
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
 * Binding for the layout {@code contact_section}: a profile section header with the container its rows go into.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.LinearLayout container;

    private ContactSectionBinding(Object bindingComponent, View root, android.widget.TextView title, android.widget.LinearLayout container) {
        // A local field count of 0 leaves the base class with nothing to observe, so onFieldChange
        // never has a field to react to.
        super(bindingComponent, root, 0);
        this.title = title;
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
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.contact_section, parent, attachToParent);
        // When attached, inflate returns the parent, not the new root, so the root is read as the
        // parent's last child; for example, a parent that had 4 children gets it at index 4, which
        // is getChildCount() - 1.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactSectionBinding bind(@NonNull View view) {
        return new ContactSectionBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.title),
                (android.widget.LinearLayout) view.findViewById(R.id.container));
    }
}
