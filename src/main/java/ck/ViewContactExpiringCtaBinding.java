/*
 * Holds eight views of its call-to-action layout as public fields; z is the only one typed
 * TextView. inflate builds the layout, and bind looks each view up by id in a fixed order that
 * must match the private constructor's parameters. The setters m0, n0 and o0 only store their
 * argument in a private field and request no rebind.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout view_contact_expiring_cta.xml: expiring-contact view-contact call-to-action.
 */
public class ViewContactExpiringCtaBinding extends ViewDataBinding {
    public final View w;
    public final View x;
    public final View y;
    public final TextView z;
    public final View A;
    public final View C;
    public final View E;
    public final View F;
    private Object mM0;
    private Object mN0;
    private Object mO0;

    private ViewContactExpiringCtaBinding(Object bindingComponent, View root, View w, View x, View y, TextView z, View A, View C, View E, View F) {
        super(bindingComponent, root, 0);
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.C = C;
        this.E = E;
        this.F = F;
    }

    public void m0(Object m0) {
        this.mM0 = m0;
    }

    public void n0(Object n0) {
        this.mN0 = n0;
    }

    public void o0(Object o0) {
        this.mO0 = o0;
    }

    /**
     * Empty, so executing pending bindings changes no view. hasPendingBindings below always
     * reports false to match.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, which tells the data-binding runtime that no variable with that
     * id belongs to this layout.
     */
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

    public static ViewContactExpiringCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewContactExpiringCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed straight through. With true, the inflater adds the layout to
        // parent itself and returns parent, so the last child is read back as the root.
        View root = inflater.inflate(R.layout.view_contact_expiring_cta, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static ViewContactExpiringCtaBinding bind(View view) {
        return new ViewContactExpiringCtaBinding(null, view,
                (View) view.findViewById(R.id.view_w),
                (View) view.findViewById(R.id.view_x),
                (View) view.findViewById(R.id.view_y),
                (TextView) view.findViewById(R.id.view_z),
                (View) view.findViewById(R.id.view_a),
                (View) view.findViewById(R.id.view_c),
                (View) view.findViewById(R.id.view_e),
                (View) view.findViewById(R.id.view_f));
    }
}
