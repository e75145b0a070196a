/*
 * Binds the full contact-directly CTA: a text view, the contact-directly button and the same
 * dismiss and remind-later controls the compact variant exposes. bind looks up all five ids under
 * the root once and passes them to the private constructor, which is the only place the final
 * fields are set. There are no variables or observed fields, so the data-binding overrides are
 * inert.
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
 * Binding for the layout {@code contact_directly_full}: the full contact-directly CTA.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactDirectlyFullBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.Button contactDirectlyBtn;

    @NonNull
    public final android.widget.ImageView dismissRequestIV;

    @NonNull
    public final android.widget.TextView dismissView;

    @NonNull
    public final android.widget.Button remindLaterBtn;

    private ContactDirectlyFullBinding(Object bindingComponent, View root, android.widget.TextView textView, android.widget.Button contactDirectlyBtn, android.widget.ImageView dismissRequestIV, android.widget.TextView dismissView, android.widget.Button remindLaterBtn) {
        // The local observable field count of 0 agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.contactDirectlyBtn = contactDirectlyBtn;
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
        // Any variable is refused with false and ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No bound values exist, so nothing is ever reported as pending.
        return false;
    }

    @NonNull
    public static ContactDirectlyFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactDirectlyFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.contact_directly_full, parent, attachToParent);
        // When attached, inflate returns parent; with, say, three children already present, the
        // new CTA root lands at index 3 and is fetched from there.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactDirectlyFullBinding bind(@NonNull View view) {
        // The five lookups share one root, so an id used twice in the layout returns only the
        // first match in the tree.
        return new ContactDirectlyFullBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.text_view),
                (android.widget.Button) view.findViewById(R.id.contact_directly_btn),
                (android.widget.ImageView) view.findViewById(R.id.dismiss_request_iv),
                (android.widget.TextView) view.findViewById(R.id.dismiss_view),
                (android.widget.Button) view.findViewById(R.id.remind_later_btn));
    }
}
