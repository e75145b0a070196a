/*
 * Binds the cancel and shortlist buttons and an info image button of a premium reminder layout.
 * inflate inflates detached and adds the root to a non-null parent when asked, and bind then
 * resolves the three views by id. Nothing is bound from data, so the overrides are empty or return
 * false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout premium_reminder.xml, written as the data-binding generator would write it. */
public class PremiumReminderBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button shortlistButton;
    @NonNull
    public final ImageButton reminderInfoButton;

    private PremiumReminderBinding(Object bindingComponent, View root, Button cancelButton, Button shortlistButton, ImageButton reminderInfoButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.shortlistButton = shortlistButton;
        this.reminderInfoButton = reminderInfoButton;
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
        // Requests a pass, though executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No dirty state exists, so this is always false.
        return false;
    }

    @NonNull
    public static PremiumReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the reminder layout's own root, with parent-derived layout params when a parent
        // is given.
        View root = inflater.inflate(R.layout.premium_reminder, parent, false);
        // A null parent leaves the root detached even if attaching was requested.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumReminderBinding bind(@NonNull View view) {
        // reminderInfoButton is typed as ImageButton, so the view under that id must be an
        // ImageButton or this call throws ClassCastException.
        return new PremiumReminderBinding(null, view, view.findViewById(R.id.cancel_button), view.findViewById(R.id.shortlist_button), view.findViewById(R.id.reminder_info_button));
    }
}
