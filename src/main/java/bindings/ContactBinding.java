/*
 * Inflates or wraps the contact layout and exposes a title text view and four buttons (contact,
 * hide, ignore, remind) as final fields. Each inflate overload routes to bind, which looks up
 * every view by its id from the given root and passes all five into the private constructor in a
 * fixed order. No observable data flows through it: the data-binding hooks are empty or return
 * false, so callers fill the title and set listeners directly.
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
 * Binding for the layout {@code contact}: the contact card CTA (contact, hide, ignore, remind).
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContactTitle;

    @NonNull
    public final android.widget.Button btnContact;

    @NonNull
    public final android.widget.Button btnExpressedContactHideMember;

    @NonNull
    public final android.widget.Button btnExpressedContactIgnoreMember;

    @NonNull
    public final android.widget.Button btnExpressedContactRemind;

    /**
     * The argument order must match the order of lookups in bind; the four buttons share a type,
     * so a swap would compile and quietly bind the wrong button.
     */
    private ContactBinding(Object bindingComponent, View root, android.widget.TextView tvContactTitle, android.widget.Button btnContact, android.widget.Button btnExpressedContactHideMember, android.widget.Button btnExpressedContactIgnoreMember, android.widget.Button btnExpressedContactRemind) {
        super(bindingComponent, root, 0);
        this.tvContactTitle = tvContactTitle;
        this.btnContact = btnContact;
        this.btnExpressedContactHideMember = btnExpressedContactHideMember;
        this.btnExpressedContactIgnoreMember = btnExpressedContactIgnoreMember;
        this.btnExpressedContactRemind = btnExpressedContactRemind;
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

    /**
     * Reports no pending work, since executeBindings has nothing to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.contact, parent, attachToParent);
        // With attach on, inflate returns the parent, so the freshly added root is read back as
        // its last child; with a null parent the inflated view is kept as it is.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactBinding bind(@NonNull View view) {
        return new ContactBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_contact_title),
                (android.widget.Button) view.findViewById(R.id.btn_contact),
                (android.widget.Button) view.findViewById(R.id.btn_expressed_contact_hide_member),
                (android.widget.Button) view.findViewById(R.id.btn_expressed_contact_ignore_member),
                (android.widget.Button) view.findViewById(R.id.btn_expressed_contact_remind));
    }
}
