/*
 * Inflates or wraps the reminder_active layout and exposes its cancel, shortlist and reminder-info
 * buttons as final fields found by id. The three-argument inflate lets the inflater attach to the
 * parent, then picks the new view out as the parent's last child. Both inflate overloads end in
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout reminder_active.xml: contact actions while a reminder is active.
 */
public class ReminderActiveBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnShortlist;
    public final Button btnReminderInfo;

    private ReminderActiveBinding(Object bindingComponent, View root, Button btnCancel, Button btnShortlist, Button btnReminderInfo) {
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnShortlist = btnShortlist;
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
        // Returns false for every id, since the binding declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static ReminderActiveBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ReminderActiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reminder_active, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Needed because inflating with attach true returns the parent, not the new view. The
            // view was appended, so it sits at the last index.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static ReminderActiveBinding bind(View view) {
        return new ReminderActiveBinding(null, view,
                (Button) view.findViewById(R.id.btn_cancel),
                (Button) view.findViewById(R.id.btn_shortlist),
                (Button) view.findViewById(R.id.btn_reminder_info));
    }
}
