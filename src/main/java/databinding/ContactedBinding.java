/*
 * Inflates the contacted layout and gives callers its text view and two buttons as final fields.
 * Both inflate overloads end in bind, which looks each view up by id below the view it is given.
 * No variables or expressions are bound, so the rebinding overrides do nothing and the object
 * serves only as a typed holder of views.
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
 * Binding for the layout {@code contacted}: the contacted CTA (shortlist, hide).
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContactDirectly;

    @NonNull
    public final android.widget.Button btnShortlist;

    @NonNull
    public final android.widget.Button btnHide;

    /**
     * Passes a null binding component and zero tracked local fields to the base class, so no
     * observable fields are registered.
     */
    private ContactedBinding(Object bindingComponent, View root, android.widget.TextView tvContactDirectly, android.widget.Button btnShortlist, android.widget.Button btnHide) {
        super(bindingComponent, root, 0);
        this.tvContactDirectly = tvContactDirectly;
        this.btnShortlist = btnShortlist;
        this.btnHide = btnHide;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returning false reports that the variable id was not accepted, so any variable set through
     * this generic path is dropped.
     */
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
    public static ContactedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.contacted, parent, attachToParent);
        // With attachToParent true, LayoutInflater returns the parent, not the new layout, so the
        // layout root is taken as the parent's last child, where it was just appended.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactedBinding bind(@NonNull View view) {
        return new ContactedBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_contact_directly),
                (android.widget.Button) view.findViewById(R.id.btn_shortlist),
                (android.widget.Button) view.findViewById(R.id.btn_hide));
    }
}
