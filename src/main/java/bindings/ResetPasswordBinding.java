/*
 * Binds the reset-password screen: two password fields each inside a TextInputLayout with a
 * show-password text view, a confirm button, a progress bar, and the scroll view and linear layout
 * around them. inflate creates the screen's view tree and bind looks up all twelve views by id,
 * then the private constructor stores them as final fields for the screen's code to read and wire.
 * The layout declares no variables or observed fields, so every data-binding hook is empty or
 * returns false, and nothing is ever pending.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.R;

/**
 * Binding for layout activity_reset_password.xml: the reset-password screen.
 */
public class ResetPasswordBinding extends ViewDataBinding {
    public final LinearLayout clRoot;
    public final ScrollView scrollView;
    public final TextInputLayout tilPassword;
    public final EditText edPassword;
    public final TextView tvShowPassword;
    public final TextInputLayout tilConfirmPassword;
    public final EditText edConfirmPassword;
    public final TextView tvShowConfirmPassword;
    public final TextView hintTypefaceView;
    public final TextView textTypefaceView;
    public final Button btnConfirm;
    public final ProgressBar progressBar;

    private ResetPasswordBinding(Object bindingComponent, View root, LinearLayout clRoot, ScrollView scrollView, TextInputLayout tilPassword, EditText edPassword, TextView tvShowPassword, TextInputLayout tilConfirmPassword, EditText edConfirmPassword, TextView tvShowConfirmPassword, TextView hintTypefaceView, TextView textTypefaceView, Button btnConfirm, ProgressBar progressBar) {
        // Zero observable local fields, so ViewDataBinding never calls onFieldChange for this
        // binding.
        super(bindingComponent, root, 0);
        this.clRoot = clRoot;
        this.scrollView = scrollView;
        this.tilPassword = tilPassword;
        this.edPassword = edPassword;
        this.tvShowPassword = tvShowPassword;
        this.tilConfirmPassword = tilConfirmPassword;
        this.edConfirmPassword = edConfirmPassword;
        this.tvShowConfirmPassword = tvShowConfirmPassword;
        this.hintTypefaceView = hintTypefaceView;
        this.textTypefaceView = textTypefaceView;
        this.btnConfirm = btnConfirm;
        this.progressBar = progressBar;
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

    public static ResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attach is true and parent is non-null, LayoutInflater returns parent instead of the
        // screen root, so the next lines take parent's last child, the view just appended; with a
        // null parent the inflated root is returned and used directly.
        View root = inflater.inflate(R.layout.activity_reset_password, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static ResetPasswordBinding bind(View view) {
        // The twelve lookups must follow the constructor's parameter order, since they are passed
        // positionally. Each result is cast to its declared class, so a view of another class
        // under one of these ids throws ClassCastException here, while an id not found under view
        // leaves its field null.
        return new ResetPasswordBinding(null, view,
                (LinearLayout) view.findViewById(R.id.cl_root),
                (ScrollView) view.findViewById(R.id.scroll_view),
                (TextInputLayout) view.findViewById(R.id.til_password),
                (EditText) view.findViewById(R.id.ed_password),
                (TextView) view.findViewById(R.id.tv_show_password),
                (TextInputLayout) view.findViewById(R.id.til_confirm_password),
                (EditText) view.findViewById(R.id.ed_confirm_password),
                (TextView) view.findViewById(R.id.tv_show_confirm_password),
                (TextView) view.findViewById(R.id.hint_typeface_view),
                (TextView) view.findViewById(R.id.text_typeface_view),
                (Button) view.findViewById(R.id.btn_confirm),
                (ProgressBar) view.findViewById(R.id.progress_bar));
    }
}
