/*
 * Binds the contact_directly CTA, exposing its container layout and label text as final fields
 * found by id. Callers drive the view directly through these fields, since the binding holds no
 * variables and its update hooks are empty.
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
 * Binding for the layout {@code contact_directly}: the contact-directly CTA; the container is the button.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactDirectlyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.TextView label;

    private ContactDirectlyBinding(Object bindingComponent, View root, android.widget.LinearLayout container, android.widget.TextView label) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.label = label;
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
        // Every variable id is refused with false; nothing is stored.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: nothing is ever waiting to be rebound.
        return false;
    }

    @NonNull
    public static ContactDirectlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactDirectlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated into parent only if attachToParent is true; otherwise parent,
        // when given, only supplies the root's layout params.
        View view = inflater.inflate(R.layout.contact_directly, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactDirectlyBinding bind(@NonNull View view) {
        // container is found by id under view, and findViewById checks view itself first, so a
        // root with id container is returned as the container.
        return new ContactDirectlyBinding(null, view,
                (android.widget.LinearLayout) view.findViewById(R.id.container),
                (android.widget.TextView) view.findViewById(R.id.label));
    }
}
