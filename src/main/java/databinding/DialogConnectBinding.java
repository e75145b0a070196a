/*
 * Inflates the dialog_connect layout and exposes its text view and connect button as final fields,
 * found by id in bind. The one-argument inflate calls the three-argument one, which calls bind.
 * With nothing data-bound, executeBindings is empty and hasPendingBindings returns false, so
 * flushing pending bindings has no work.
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
 * Binding for the layout {@code dialog_connect}: the connect CTA with a text button.
 * Written by hand in the shape the data-binding generator gives.
 */
public class DialogConnectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buttonText;

    @NonNull
    public final android.widget.Button buttonToConnect;

    private DialogConnectBinding(Object bindingComponent, View root, android.widget.TextView buttonText, android.widget.Button buttonToConnect) {
        super(bindingComponent, root, 0);
        this.buttonText = buttonText;
        this.buttonToConnect = buttonToConnect;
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
    public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached, so its layout_ attributes get no layout
        // params from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_connect, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Example: a parent holding two children before the call holds three after it, and
            // index 3 - 1 = 2 is the inflated layout root.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static DialogConnectBinding bind(@NonNull View view) {
        return new DialogConnectBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.button_text),
                (android.widget.Button) view.findViewById(R.id.button_to_connect));
    }
}
