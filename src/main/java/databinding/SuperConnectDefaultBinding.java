/*
 * Wraps the default call-to-action layout and exposes only its container, found by id in bind. The
 * two inflate overloads inflate the layout, optionally into a parent, and end in bind, so each
 * instance comes from bind. Having no variables and no observed fields, the binding does no work
 * of its own, and the caller fills or styles the container.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout super_connect_default.xml: default connect call-to-action.
 */
public class SuperConnectDefaultBinding extends ViewDataBinding {
    public final LinearLayout container;

    private SuperConnectDefaultBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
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

    public static SuperConnectDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperConnectDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect_default, parent, attachToParent);
        // Inflating into a parent returns that parent, so the inflated root is read back as its
        // last child.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SuperConnectDefaultBinding bind(View view) {
        return new SuperConnectDefaultBinding(null, view,
                (LinearLayout) view.findViewById(R.id.container));
    }
}
