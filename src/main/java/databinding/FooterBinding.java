/*
 * Inflates the footer layout and exposes four text views and one action button as final fields.
 * bind finds them by id below the given view, and both inflate overloads end there. No variables
 * are bound, so the binding's rebinding overrides have no effect.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout footer.xml, written by hand as the data-binding generator writes it. */
public class FooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView value;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView bottomText;

    /**
     * Four TextView parameters share one type; their order must match the lookups in bind or text
     * would go to the wrong view.
     */
    private FooterBinding(Object bindingComponent, View root, TextView value, Button actionButton, TextView messageText, TextView actionText, TextView bottomText) {
        super(bindingComponent, root, 0);
        this.value = value;
        this.actionButton = actionButton;
        this.messageText = messageText;
        this.actionText = actionText;
        this.bottomText = bottomText;
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer, parent, attachToParent);
        // Requires a non-null parent when attachToParent is true, because parent is dereferenced
        // without a check to fetch the appended layout root.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FooterBinding bind(@NonNull View view) {
        // Each lookup searches the subtree of the given view, which includes the view itself; the
        // casts throw ClassCastException on a widget of another type.
        return new FooterBinding(null,
                view,
                (TextView) view.findViewById(R.id.value),
                (Button) view.findViewById(R.id.action_button),
                (TextView) view.findViewById(R.id.message_text),
                (TextView) view.findViewById(R.id.action_text),
                (TextView) view.findViewById(R.id.bottom_text));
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
}
