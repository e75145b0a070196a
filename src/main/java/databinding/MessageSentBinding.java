/*
 * Wraps the message-sent layout and keeps its container LinearLayout and two text views. bind does
 * the id lookups once, for both inflate paths and for views inflated elsewhere. The binding has no
 * data variables, so its ViewDataBinding hooks do nothing and the caller sets the text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout message_sent.xml, written by hand as the data-binding generator writes it. */
public class MessageSentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private MessageSentBinding(Object bindingComponent, View root, LinearLayout container, TextView title, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static MessageSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.message_sent, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        // bind is the only place the views are resolved, so the attached and detached paths give
        // identical bindings once the root is known.
        return bind(root);
    }

    @NonNull
    public static MessageSentBinding bind(@NonNull View view) {
        // The container is cast to LinearLayout, so if that view's type changes in the layout, the
        // field type must change too or the cast throws.
        return new MessageSentBinding(null,
                view,
                (LinearLayout) view.findViewById(R.id.container),
                (TextView) view.findViewById(R.id.title),
                (TextView) view.findViewById(R.id.subtitle));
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
