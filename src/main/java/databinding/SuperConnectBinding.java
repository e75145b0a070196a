/*
 * Wraps the connect call-to-action layout and exposes its container and two buttons, each found by
 * id in bind. Both inflate overloads lead to bind, which is the only place an instance is made
 * because the constructor is private. The binding has no variables or observed fields, so nothing
 * is bound automatically, and the caller shows, hides or labels btnConnectCta and btnAlneLix
 * directly.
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
 * Binding for layout super_connect.xml: connect call-to-action with the super connect button.
 */
public class SuperConnectBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final Button btnConnectCta;
    public final Button btnAlneLix;

    private SuperConnectBinding(Object bindingComponent, View root, LinearLayout container, Button btnConnectCta, Button btnAlneLix) {
        // The zero is the count of observed local fields, which is why onFieldChange and
        // hasPendingBindings can always answer false.
        super(bindingComponent, root, 0);
        this.container = container;
        this.btnConnectCta = btnConnectCta;
        this.btnAlneLix = btnAlneLix;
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

    public static SuperConnectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperConnectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect, parent, attachToParent);
        // When attaching, inflate returns the parent, so the inflated root is recovered as its
        // last child.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SuperConnectBinding bind(View view) {
        return new SuperConnectBinding(null, view,
                (LinearLayout) view.findViewById(R.id.container),
                (Button) view.findViewById(R.id.btn_connect_cta),
                (Button) view.findViewById(R.id.btn_alne_lix));
    }
}
