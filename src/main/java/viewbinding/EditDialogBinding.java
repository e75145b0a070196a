/*
 * Holds the prompt text, the radio group and the save and cancel buttons of the dialog that edits
 * the auto-subscription choice, found once by id. Inflation ends in bind, which hands the found
 * views to the private constructor. None of the data-binding hooks do anything, so any state is
 * read from and written to the views directly.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code edit_dialog}: the dialog editing the auto-subscription choice.
 * Written by hand in the shape the data-binding generator gives.
 */
public class EditDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvInnerText;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.Button btnCancel;

    /**
     * Zero observable fields are registered, so onFieldChange returns false and invalidateAll has
     * nothing to reset.
     */
    private EditDialogBinding(Object bindingComponent, View root, android.widget.TextView tvInnerText, android.widget.RadioGroup radioGroup, android.widget.Button btnSave, android.widget.Button btnCancel) {
        super(bindingComponent, root, 0);
        this.tvInnerText = tvInnerText;
        this.radioGroup = radioGroup;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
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
    public static EditDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the full overload with no parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.edit_dialog, parent, attachToParent);
        // LayoutInflater hands back the parent when it attaches, so the dialog's own root is found
        // as the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static EditDialogBinding bind(@NonNull View view) {
        // bind can also wrap a view inflated elsewhere, as long as that view holds these ids.
        return new EditDialogBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_inner_text),
                (android.widget.RadioGroup) view.findViewById(R.id.radio_group),
                (android.widget.Button) view.findViewById(R.id.btn_save),
                (android.widget.Button) view.findViewById(R.id.btn_cancel));
    }
}
