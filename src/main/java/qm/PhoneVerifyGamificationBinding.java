/*
 * Inflates or wraps phone_verify_gamification and exposes its two text views and three buttons.
 * Inflation always happens detached, and the root is appended to the parent here when attaching,
 * so bind always receives the layout root. No variables are bound: executeBindings is empty, and
 * invalidateAll only schedules that empty pass.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout phone_verify_gamification.xml, written as the data-binding generator would write it. */
public class PhoneVerifyGamificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final Button btnVerify;
    @NonNull
    public final Button btnPrimary;
    @NonNull
    public final Button btnSecondary;

    private PhoneVerifyGamificationBinding(Object bindingComponent, View root, TextView tvHeader, TextView tvMessage, Button btnVerify, Button btnPrimary, Button btnSecondary) {
        // Zero observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.tvHeader = tvHeader;
        this.tvMessage = tvMessage;
        this.btnVerify = btnVerify;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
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
        // requestRebind schedules executeBindings, which sets nothing here, and hasPendingBindings
        // still answers false.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PhoneVerifyGamificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneVerifyGamificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so inflation can build matching layout params; attachToRoot
        // false makes inflate return the layout root itself.
        View root = inflater.inflate(R.layout.phone_verify_gamification, parent, false);
        if (attachToParent && parent != null) {
            // addView appends the root as the parent's last child, the same position the attach
            // flag of inflate would give.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneVerifyGamificationBinding bind(@NonNull View view) {
        // The generic findViewById infers each view type from the constructor parameter, so no
        // casts are written.
        return new PhoneVerifyGamificationBinding(null, view, view.findViewById(R.id.tv_header), view.findViewById(R.id.tv_message), view.findViewById(R.id.btn_verify), view.findViewById(R.id.btn_primary), view.findViewById(R.id.btn_secondary));
    }
}
