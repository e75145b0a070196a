/*
 * Inflates or wraps fragment_verify_profile and exposes the buttons with ids view_a and view_b as
 * fields A and B. Both inflate overloads end in bind, which looks the two buttons up by id; no
 * variables are bound, so the rebinding callbacks are empty.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout fragment_verify_profile.xml: the reg-flow verify-profile page with its two buttons.
 */
public class RegVerifyProfileBinding extends ViewDataBinding {
    public final Button A;
    public final Button B;

    private RegVerifyProfileBinding(Object bindingComponent, View root, Button A, Button B) {
        // 0 local fields: none are observed, so onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.A = A;
        this.B = B;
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

    public static RegVerifyProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegVerifyProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_verify_profile, parent, attachToParent);
        // When attached, the inflated root is the parent's last child, because inflate then
        // returns the parent; e.g. a parent with one child yields index 1.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RegVerifyProfileBinding bind(View view) {
        return new RegVerifyProfileBinding(null, view,
                (Button) view.findViewById(R.id.view_a),
                (Button) view.findViewById(R.id.view_b));
    }
}
