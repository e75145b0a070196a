/*
 * Holds the upgrade button of the gate layer over a gated profile card. inflate creates the layout
 * and bind finds the button by id and stores it with the root; the layout has no variables, so the
 * data-binding overrides do nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout rv_gate.xml: gate layer over a gated profile card with an upgrade button.
 */
public class RvGateBinding extends ViewDataBinding {
    public final Button btnUpgrade;

    private RvGateBinding(Object bindingComponent, View root, Button btnUpgrade) {
        super(bindingComponent, root, 0);
        this.btnUpgrade = btnUpgrade;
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

    public static RvGateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvGateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach true and a non-null parent the inflater returns parent, so the gate's root
        // is read back as parent's last child.
        View root = inflater.inflate(R.layout.rv_gate, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RvGateBinding bind(View view) {
        // A view under this id that is not a Button throws ClassCastException; no such view leaves
        // btnUpgrade null.
        return new RvGateBinding(null, view,
                (Button) view.findViewById(R.id.btn_upgrade));
    }
}
