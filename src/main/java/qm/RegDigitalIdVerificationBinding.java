/*
 * Inflates or wraps activity_reg_digital_id_verification and exposes the FrameLayout with id
 * view_a as field A. inflate recovers the layout root and delegates to bind, which does the
 * lookup; no variables are bound, so the rebinding callbacks do nothing.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout activity_reg_digital_id_verification.xml: the screen that hosts the reg-flow verify-profile fragment in its container A.
 */
public class RegDigitalIdVerificationBinding extends ViewDataBinding {
    public final FrameLayout A;

    private RegDigitalIdVerificationBinding(Object bindingComponent, View root, FrameLayout A) {
        // The 0 declares no observed local fields.
        super(bindingComponent, root, 0);
        this.A = A;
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

    public static RegDigitalIdVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegDigitalIdVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reg_digital_id_verification, parent, attachToParent);
        // inflate returns the parent when attaching, so the new root is read back as the parent's
        // last child; a null parent skips this and keeps the returned view.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RegDigitalIdVerificationBinding bind(View view) {
        // A null binding component is passed.
        return new RegDigitalIdVerificationBinding(null, view,
                (FrameLayout) view.findViewById(R.id.view_a));
    }
}
