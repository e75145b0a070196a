/*
 * Gives callers the remind, hide and ignore buttons of vip_contacted. Inflation leads to bind,
 * which finds each button by id and builds the binding; with no variables declared,
 * executeBindings has nothing to apply.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout vip_contacted.xml: VIP contacted actions.
 */
public class VipContactedBinding extends ViewDataBinding {
    public final Button btnRemind;
    public final Button btnHide;
    public final Button btnIgnore;

    private VipContactedBinding(Object bindingComponent, View root, Button btnRemind, Button btnHide, Button btnIgnore) {
        super(bindingComponent, root, 0);
        this.btnRemind = btnRemind;
        this.btnHide = btnHide;
        this.btnIgnore = btnIgnore;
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

    /**
     * Nothing is bound from data, so there is no state to mark dirty, and hasPendingBindings
     * always reports false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static VipContactedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching makes the inflater return the parent, so the parent's last child becomes the root
     * handed to bind.
     */
    public static VipContactedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_contacted, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    /**
     * A button whose id is not in the layout is stored as null rather than raising an error here.
     */
    public static VipContactedBinding bind(View view) {
        return new VipContactedBinding(null, view,
                (Button) view.findViewById(R.id.btn_remind),
                (Button) view.findViewById(R.id.btn_hide),
                (Button) view.findViewById(R.id.btn_ignore));
    }
}
