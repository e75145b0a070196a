/*
 * Inflates layout invitation and keeps its cancel and remind buttons, which bind looks up by id.
 * Both inflate overloads end in bind, the only caller of the private constructor. No variables or
 * expressions exist, so callers attach behaviour to the buttons through the two fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout invitation.xml, written by hand as the data-binding generator writes it. */
public class InvitationBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button remindButton;

    private InvitationBinding(Object bindingComponent, View root, Button cancelButton, Button remindButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.remindButton = remindButton;
    }

    @NonNull
    public static InvitationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the returned root is the inflated view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invitation, parent, attachToParent);
        // Attaching makes inflate return the parent, so the view just added is read back as its
        // last child. Parent must then be non-null.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static InvitationBinding bind(@NonNull View view) {
        return new InvitationBinding(null,
                view,
                (Button) view.findViewById(R.id.cancel_button),
                (Button) view.findViewById(R.id.remind_button));
    }

    /**
     * Empty: the binding holds no expressions, and setVariable refuses every id.
     */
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
}
