/*
 * Wraps a call-to-action layout with one connect text view, which bind looks up by id and keeps in
 * a final field. inflate inflates the layout and forwards its root to bind, and bind also wraps an
 * already inflated view. The binding has no variables and no observed fields, so setVariable
 * refuses every id and the caller sets connectTv directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout super_connect_cta_layout.xml: plain connect call-to-action.
 */
public class SuperConnectCtaLayoutBinding extends ViewDataBinding {
    public final TextView connectTv;

    private SuperConnectCtaLayoutBinding(Object bindingComponent, View root, TextView connectTv) {
        super(bindingComponent, root, 0);
        this.connectTv = connectTv;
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

    public static SuperConnectCtaLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperConnectCtaLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect_cta_layout, parent, attachToParent);
        // Attaching returns the parent from inflate, so the root just added is taken as the last
        // child; a parent with two views gives index 2.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SuperConnectCtaLayoutBinding bind(View view) {
        return new SuperConnectCtaLayoutBinding(null, view,
                (TextView) view.findViewById(R.id.connect_tv));
    }
}
