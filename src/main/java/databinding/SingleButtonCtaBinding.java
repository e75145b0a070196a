/*
 * Wraps a layout with one connect button, which bind finds by id and stores in a final field.
 * inflate builds the layout and hands its root to bind, and bind also accepts a view inflated some
 * other way. The binding has no variables and tracks no fields, so its hooks do nothing and the
 * caller sets text and listeners on btnConnect.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout single_button_cta.xml: single connect button.
 */
public class SingleButtonCtaBinding extends ViewDataBinding {
    public final Button btnConnect;

    private SingleButtonCtaBinding(Object bindingComponent, View root, Button btnConnect) {
        super(bindingComponent, root, 0);
        this.btnConnect = btnConnect;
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

    public static SingleButtonCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleButtonCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_button_cta, parent, attachToParent);
        // Attaching makes inflate return the parent, so the fresh root is the parent's last child,
        // for example index 0 in a parent that was empty.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SingleButtonCtaBinding bind(View view) {
        return new SingleButtonCtaBinding(null, view,
                (Button) view.findViewById(R.id.btn_connect));
    }
}
