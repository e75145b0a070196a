/*
 * Exposes the accept button of a single-button layout once it is inflated or bound. bind looks the
 * button up by id and the private constructor keeps it with the root; as the layout declares no
 * variables, the data-binding overrides are no-ops.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout single_button.xml: single accept button.
 */
public class SingleButtonBinding extends ViewDataBinding {
    public final Button btnAccept;

    private SingleButtonBinding(Object bindingComponent, View root, Button btnAccept) {
        super(bindingComponent, root, 0);
        this.btnAccept = btnAccept;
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

    public static SingleButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // An attached inflate into a non-null parent returns parent itself, so the binding root is
        // taken as the child the inflater just appended at the end.
        View root = inflater.inflate(R.layout.single_button, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SingleButtonBinding bind(View view) {
        // A view of another class under this id throws ClassCastException; a missing id leaves
        // btnAccept null.
        return new SingleButtonBinding(null, view,
                (Button) view.findViewById(R.id.btn_accept));
    }
}
