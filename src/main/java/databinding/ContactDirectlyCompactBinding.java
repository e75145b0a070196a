/*
 * Binds the compact contact-directly CTA, holding its dismiss icon, dismiss text and remind-later
 * button as final fields. It uses the same ids as ContactDirectlyFullBinding for those three
 * views, so code that handles dismiss and remind-later can read the same field names from either
 * binding. As with the other bindings, bind does the lookups and no data is bound.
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
 * Binding for the layout {@code contact_directly_compact}: the compact contact-directly CTA for premium viewers.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactDirectlyCompactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dismissRequestIV;

    @NonNull
    public final android.widget.TextView dismissView;

    @NonNull
    public final android.widget.Button remindLaterBtn;

    private ContactDirectlyCompactBinding(Object bindingComponent, View root, android.widget.ImageView dismissRequestIV, android.widget.TextView dismissView, android.widget.Button remindLaterBtn) {
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dismissRequestIV = dismissRequestIV;
        this.dismissView = dismissView;
        this.remindLaterBtn = remindLaterBtn;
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
        // Always false: no variable can be set on this binding.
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
    public static ContactDirectlyCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactDirectlyCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.contact_directly_compact, parent, attachToParent);
        if (attachToParent && parent != null) {
            // attachToParent makes inflate return parent, so the compact CTA's root is the child
            // just appended, at the last index.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactDirectlyCompactBinding bind(@NonNull View view) {
        // Each lookup is cast to the type of its field; an id found under view but on another view
        // class makes the cast throw ClassCastException.
        return new ContactDirectlyCompactBinding(null, view,
                (android.widget.ImageView) view.findViewById(R.id.dismiss_request_iv),
                (android.widget.TextView) view.findViewById(R.id.dismiss_view),
                (android.widget.Button) view.findViewById(R.id.remind_later_btn));
    }
}
