/*
 * Wraps the animated call-to-action layout and exposes its container and button, both looked up by
 * id once in bind. inflate inflates the layout, with or without a parent, and passes the root to
 * bind. The binding has no variables and observes nothing, so executeBindings is empty, and any
 * animation or text change must be driven by the caller through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout super_connect_animated.xml: animated super connect call-to-action.
 */
public class SuperConnectAnimatedBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final Button button;

    private SuperConnectAnimatedBinding(Object bindingComponent, View root, LinearLayout container, Button button) {
        // Passing zero local fields matches the empty field handling below: there is nothing for
        // onFieldChange to react to.
        super(bindingComponent, root, 0);
        this.container = container;
        this.button = button;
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

    public static SuperConnectAnimatedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperConnectAnimatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect_animated, parent, attachToParent);
        // With attaching, the new root is read back as the parent's last child, because inflate
        // then returns the parent.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SuperConnectAnimatedBinding bind(View view) {
        return new SuperConnectAnimatedBinding(null, view,
                (LinearLayout) view.findViewById(R.id.container),
                (Button) view.findViewById(R.id.button));
    }
}
