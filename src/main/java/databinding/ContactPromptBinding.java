/*
 * Binds the contact prompt CTA's message text and contact button, found by id and kept in final
 * fields. Both inflate overloads delegate to bind, and since no data is bound the update overrides
 * all do nothing or return false.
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
 * Binding for the layout {@code contact_prompt}: the contact prompt CTA.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactPromptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContactMessage;

    @NonNull
    public final android.widget.Button btnContact;

    private ContactPromptBinding(Object bindingComponent, View root, android.widget.TextView tvContactMessage, android.widget.Button btnContact) {
        // No observable fields, so the count is 0.
        super(bindingComponent, root, 0);
        this.tvContactMessage = tvContactMessage;
        this.btnContact = btnContact;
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
        // Returns false for every variable id; nothing is stored.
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
    public static ContactPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.contact_prompt, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Since inflate returns parent when attaching, the prompt's root is recovered as the
            // parent's last child.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactPromptBinding bind(@NonNull View view) {
        // An id that is not found yields a null field rather than an exception; a different view
        // class throws ClassCastException at the cast.
        return new ContactPromptBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_contact_message),
                (android.widget.Button) view.findViewById(R.id.btn_contact));
    }
}
