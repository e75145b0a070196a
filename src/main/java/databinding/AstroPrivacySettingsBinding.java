/*
 * Exposes the widgets of the fragment_dialog_astro_privacy_settings layout: two text views, a
 * radio group with three visibility choices, and save and cancel buttons. bind finds each of them
 * by id beneath the root, and the constructor stores them. There are no variables, so the update
 * hooks do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code fragment_dialog_astro_privacy_settings}: the astro privacy settings bottom sheet.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AstroPrivacySettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvWarningPrivacy;

    @NonNull
    public final android.widget.TextView tvHideFromWorkConnects;

    /**
     * As a RadioGroup, it unchecks its other RadioButton children when one is checked.
     * getCheckedRadioButtonId returns the selected id, or -1 when none is checked.
     */
    @NonNull
    public final android.widget.RadioGroup rdBtnGrpPrivacyOptions;

    /**
     * Each option button is held on its own field, so it can be checked or read directly without
     * going through the group.
     */
    @NonNull
    public final android.widget.RadioButton rdBtnVisibleAll;

    @NonNull
    public final android.widget.RadioButton rdBtnVisibleToConnectedAccepted;

    @NonNull
    public final android.widget.RadioButton rdBtnHiddenAll;

    @NonNull
    public final android.widget.Button btnSave;

    @NonNull
    public final android.widget.Button btnCancel;

    private AstroPrivacySettingsBinding(Object bindingComponent, View root, android.widget.TextView tvWarningPrivacy, android.widget.TextView tvHideFromWorkConnects, android.widget.RadioGroup rdBtnGrpPrivacyOptions, android.widget.RadioButton rdBtnVisibleAll, android.widget.RadioButton rdBtnVisibleToConnectedAccepted, android.widget.RadioButton rdBtnHiddenAll, android.widget.Button btnSave, android.widget.Button btnCancel) {
        // Zero local observable fields, so this binding registers nothing for change callbacks.
        super(bindingComponent, root, 0);
        this.tvWarningPrivacy = tvWarningPrivacy;
        this.tvHideFromWorkConnects = tvHideFromWorkConnects;
        this.rdBtnGrpPrivacyOptions = rdBtnGrpPrivacyOptions;
        this.rdBtnVisibleAll = rdBtnVisibleAll;
        this.rdBtnVisibleToConnectedAccepted = rdBtnVisibleToConnectedAccepted;
        this.rdBtnHiddenAll = rdBtnHiddenAll;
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
        // No variable id is handled, so every call returns false and stores nothing.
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
    public static AstroPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AstroPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_dialog_astro_privacy_settings, parent, attachToParent);
        if (attachToParent && parent != null) {
            // An attaching inflate returns the parent, so the parent's last child is the newly
            // inflated view to bind.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AstroPrivacySettingsBinding bind(@NonNull View view) {
        // The root is not cast. An absent id gives null from findViewById, which the cast passes
        // into a @NonNull field.
        return new AstroPrivacySettingsBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_warning_privacy),
                (android.widget.TextView) view.findViewById(R.id.tv_hide_from_work_connects),
                (android.widget.RadioGroup) view.findViewById(R.id.rd_btn_grp_privacy_options),
                (android.widget.RadioButton) view.findViewById(R.id.rd_btn_visible_all),
                (android.widget.RadioButton) view.findViewById(R.id.rd_btn_visible_to_connected_accepted),
                (android.widget.RadioButton) view.findViewById(R.id.rd_btn_hidden_all),
                (android.widget.Button) view.findViewById(R.id.btn_save),
                (android.widget.Button) view.findViewById(R.id.btn_cancel));
    }
}
