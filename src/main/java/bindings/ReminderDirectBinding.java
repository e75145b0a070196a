/*
 * Holds the contact text and the shortlist and hide buttons of the contact-directly sheet, found
 * by id in the inflated tree. inflate creates the views and bind looks the three up and passes
 * them with the root to the private constructor; every data-binding hook is a no-op or returns
 * false, because the layout declares no variables and no observed fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout reminder_direct.xml: contact-directly sheet with shortlist and hide.
 */
public class ReminderDirectBinding extends ViewDataBinding {
    public final TextView contactText;
    public final Button shortlistButton;
    public final Button hideButton;

    private ReminderDirectBinding(Object bindingComponent, View root, TextView contactText, Button shortlistButton, Button hideButton) {
        super(bindingComponent, root, 0);
        this.contactText = contactText;
        this.shortlistButton = shortlistButton;
        this.hideButton = hideButton;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static ReminderDirectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReminderDirectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attaching to a non-null parent, LayoutInflater returns parent itself, not the new
        // view, so the next step takes parent's last child, which the inflater just appended. With
        // a null parent the attach flag is ignored and the inflated view comes back directly.
        View root = inflater.inflate(R.layout.reminder_direct, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static ReminderDirectBinding bind(View view) {
        return new ReminderDirectBinding(null, view,
                (TextView) view.findViewById(R.id.contact_text),
                (Button) view.findViewById(R.id.shortlist_button),
                (Button) view.findViewById(R.id.hide_button));
    }
}
