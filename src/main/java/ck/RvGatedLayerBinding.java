/*
 * Wraps the rv_gated_layer layout for its single button. inflate builds the layout and passes its
 * root to bind, which looks the button up by id and creates the binding through the private
 * constructor.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout rv_gated_layer.xml: gate layer over a gated profile card with a premium pitch button.
 */
public class RvGatedLayerBinding extends ViewDataBinding {
    public final Button btnPremiumPitch;

    private RvGatedLayerBinding(Object bindingComponent, View root, Button btnPremiumPitch) {
        super(bindingComponent, root, 0);
        this.btnPremiumPitch = btnPremiumPitch;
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

    public static RvGatedLayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvGatedLayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater adds the layout itself and returns the parent
        // rather than the new view. So the root is taken as the parent's last child, which is the
        // view just added. With false or a null parent, the inflated root is used as it is.
        View root = inflater.inflate(R.layout.rv_gated_layer, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RvGatedLayerBinding bind(View view) {
        return new RvGatedLayerBinding(null, view,
                (Button) view.findViewById(R.id.btn_premium_pitch));
    }
}
