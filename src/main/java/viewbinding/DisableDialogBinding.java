/*
 * Holds the header, message and two buttons of the dialog confirming that auto-subscription is
 * off, found once by id. Inflating goes through bind, which looks the views up under the root. The
 * data-binding hooks are no-ops, so text and click handlers are set on the fields directly.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code disable_dialog}: the dialog confirming that auto-subscription is turned off.
 * Written by hand in the shape the data-binding generator gives.
 */
public class DisableDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHeader;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.Button btnDisable;

    private DisableDialogBinding(Object bindingComponent, View root, android.widget.TextView tvHeader, android.widget.TextView tvMessage, android.widget.Button btnCancel, android.widget.Button btnDisable) {
        super(bindingComponent, root, 0);
        this.tvHeader = tvHeader;
        this.tvMessage = tvMessage;
        this.btnCancel = btnCancel;
        this.btnDisable = btnDisable;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable id is accepted, and with no observable fields either, executeBindings has
     * nothing to do.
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
    public static DisableDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached here, so the returned root has no parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisableDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.disable_dialog, parent, attachToParent);
        // An attaching inflate returns the parent, so the newly added view, which is the parent's
        // last child, becomes the root.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static DisableDialogBinding bind(@NonNull View view) {
        // The views are found under the root on each call, so binding the same view twice gives
        // two holders over the same views.
        return new DisableDialogBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_header),
                (android.widget.TextView) view.findViewById(R.id.tv_message),
                (android.widget.Button) view.findViewById(R.id.btn_cancel),
                (android.widget.Button) view.findViewById(R.id.btn_disable));
    }
}
