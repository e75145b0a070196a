/*
 * Inflates layout free_reminder and keeps its cancel and shortlist buttons and its reminder info
 * image, which bind looks up by id. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. The binding holds no variables, so the views are configured
 * directly by the caller. The ViewDataBinding overrides do nothing, which leaves no pending work
 * for executePendingBindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout free_reminder.xml, written by hand as the data-binding generator writes it. */
public class FreeReminderBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button shortlistButton;

    @NonNull
    public final ImageView reminderInfoButton;

    private FreeReminderBinding(Object bindingComponent, View root, Button cancelButton, Button shortlistButton, ImageView reminderInfoButton) {
        // Zero observed local fields, matching onFieldChange, which reports no change.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.shortlistButton = shortlistButton;
        this.reminderInfoButton = reminderInfoButton;
    }

    @NonNull
    public static FreeReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.free_reminder, parent, attachToParent);
        // Attached inflation returns the parent, so the view just added is taken as its last
        // child. A null parent is unsupported on this path.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FreeReminderBinding bind(@NonNull View view) {
        // The third view is cast to ImageView, not Button. A layout that changes its type must
        // also change this cast and the field type.
        return new FreeReminderBinding(null,
                view,
                (Button) view.findViewById(R.id.cancel_button),
                (Button) view.findViewById(R.id.shortlist_button),
                (ImageView) view.findViewById(R.id.reminder_info_button));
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
