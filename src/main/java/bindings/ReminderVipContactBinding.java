/*
 * Binds the VIP contact sheet's remind, hide and ignore buttons to fields so callers can set
 * listeners on them. The static inflate methods create the layout and both lead to bind, which
 * finds the buttons by id and calls the private constructor; since the layout has no variables or
 * observed fields, the overridden data-binding hooks do nothing and report nothing pending.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout reminder_vip_contact.xml: VIP contact sheet with remind, hide and ignore.
 */
public class ReminderVipContactBinding extends ViewDataBinding {
    public final Button remindButton;
    public final Button hideButton;
    public final Button ignoreButton;

    private ReminderVipContactBinding(Object bindingComponent, View root, Button remindButton, Button hideButton, Button ignoreButton) {
        // Passing zero local fields means ViewDataBinding sets up no observers for this binding.
        super(bindingComponent, root, 0);
        this.remindButton = remindButton;
        this.hideButton = hideButton;
        this.ignoreButton = ignoreButton;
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

    public static ReminderVipContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReminderVipContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If the view is attached to a non-null parent, inflate hands back parent rather than the
        // sheet, so the last child of parent is taken as the root; a null parent makes the attach
        // flag moot.
        View root = inflater.inflate(R.layout.reminder_vip_contact, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static ReminderVipContactBinding bind(View view) {
        return new ReminderVipContactBinding(null, view,
                (Button) view.findViewById(R.id.remind_button),
                (Button) view.findViewById(R.id.hide_button),
                (Button) view.findViewById(R.id.ignore_button));
    }
}
