/*
 * Holds the cancel, remind and reminder-info buttons of vip_reminder_active. inflate resolves the
 * view root, and bind fetches the three buttons by id into final fields. The binding tracks no
 * variables or observables.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout vip_reminder_active.xml: VIP actions while a reminder is active.
 */
public class VipReminderActiveBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnRemind;
    public final Button btnReminderInfo;

    /**
     * Zero local fields means no observable is watched, so onFieldChange has nothing to handle.
     */
    private VipReminderActiveBinding(Object bindingComponent, View root, Button btnCancel, Button btnRemind, Button btnReminderInfo) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnRemind = btnRemind;
        this.btnReminderInfo = btnReminderInfo;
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

    public static VipReminderActiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attached inflation returns the parent from the inflater, so the layout's root is recovered
     * as the last child; unattached, the inflated view is used as it is.
     */
    public static VipReminderActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_reminder_active, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    /**
     * Each lookup uses an id from vip_reminder_active; a missing id leaves the matching field
     * null.
     */
    public static VipReminderActiveBinding bind(View view) {
        return new VipReminderActiveBinding(null, view,
                (Button) view.findViewById(R.id.btn_cancel),
                (Button) view.findViewById(R.id.btn_remind),
                (Button) view.findViewById(R.id.btn_reminder_info));
    }
}
