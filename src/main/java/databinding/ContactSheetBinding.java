/*
 * Binds the contact sheet's heading text and its four action buttons (message, call, chat and
 * send), each found by its own id. The static inflate overloads and bind share one path that ends
 * in the private constructor, so every instance has all five fields set once and never reassigned.
 * No data is bound, so the update overrides are empty or return false.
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
 * Binding for the layout {@code contact_sheet}: the contact sheet CTA (message, call, chat, send).
 * Written by hand in the shape the data-binding generator gives.
 */
public class ContactSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView directlyContactTv;

    @NonNull
    public final android.widget.Button btnMessage;

    @NonNull
    public final android.widget.Button btnCall;

    @NonNull
    public final android.widget.Button btnChat;

    @NonNull
    public final android.widget.Button btnSend;

    private ContactSheetBinding(Object bindingComponent, View root, android.widget.TextView directlyContactTv, android.widget.Button btnMessage, android.widget.Button btnCall, android.widget.Button btnChat, android.widget.Button btnSend) {
        // Zero observable fields; bindingComponent arrives as null from bind.
        super(bindingComponent, root, 0);
        this.directlyContactTv = directlyContactTv;
        this.btnMessage = btnMessage;
        this.btnCall = btnCall;
        this.btnChat = btnChat;
        this.btnSend = btnSend;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is observed.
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
        // No value is ever waiting to be applied, so this stays false.
        return false;
    }

    @NonNull
    public static ContactSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.contact_sheet, parent, attachToParent);
        if (attachToParent && parent != null) {
            // inflate returns parent when attaching, so the sheet's root is read back as the last
            // child of parent.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ContactSheetBinding bind(@NonNull View view) {
        // The five lookups are made under view once; later changes to the view tree do not update
        // these final fields.
        return new ContactSheetBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.directly_contact_tv),
                (android.widget.Button) view.findViewById(R.id.btn_message),
                (android.widget.Button) view.findViewById(R.id.btn_call),
                (android.widget.Button) view.findViewById(R.id.btn_chat),
                (android.widget.Button) view.findViewById(R.id.btn_send));
    }
}
