/*
 * Exposes the cancel, remind and reminder-info buttons of vip_reminder as final fields. Its ids
 * take the cancel_button form rather than the btn_cancel form used by the reminder-active layout.
 * inflate hands the resolved root to bind, which performs the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout vip_reminder.xml: VIP reminder sheet.
 */
public class VipReminderBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button remindButton;
    public final Button reminderInfoButton;

    private VipReminderBinding(Object bindingComponent, View root, Button cancelButton, Button remindButton, Button reminderInfoButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.remindButton = remindButton;
        this.reminderInfoButton = reminderInfoButton;
    }

    /**
     * No variables exist, so there is nothing to apply and the method stays empty.
     */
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

    public static VipReminderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true adds the sheet to parent; the inflater then returns the parent,
     * so the new sheet is taken as the last child.
     */
    public static VipReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_reminder, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    /**
     * Lookups are by id only; a null result is stored without a check.
     */
    public static VipReminderBinding bind(View view) {
        return new VipReminderBinding(null, view,
                (Button) view.findViewById(R.id.cancel_button),
                (Button) view.findViewById(R.id.remind_button),
                (Button) view.findViewById(R.id.reminder_info_button));
    }
}
