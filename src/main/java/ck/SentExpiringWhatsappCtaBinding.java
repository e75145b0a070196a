/*
 * Holds nine views of its call-to-action layout as public fields; only A is typed TextView.
 * inflate builds the layout, and bind finds each view by id in an order that must match the
 * private constructor's parameters. The five setters m0, n0, p0, q0 and o0 each only store their
 * argument in a private field and do not request a rebind.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout sent_expiring_whatsapp_cta.xml: expiring-contact WhatsApp call-to-action for a sent request.
 */
public class SentExpiringWhatsappCtaBinding extends ViewDataBinding {
    public final View w;
    public final View x;
    public final View y;
    public final View z;
    public final TextView A;
    public final View B;
    public final View E;
    public final View F;
    public final View G;
    private Object mM0;
    private Object mN0;
    private Object mP0;
    private Object mQ0;
    private Boolean mO0;

    private SentExpiringWhatsappCtaBinding(Object bindingComponent, View root, View w, View x, View y, View z, TextView A, View B, View E, View F, View G) {
        super(bindingComponent, root, 0);
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.E = E;
        this.F = F;
        this.G = G;
    }

    /**
     * Like the other four setters, this one overwrites the field on every call, and null is
     * accepted and stored.
     */
    public void m0(Object m0) {
        this.mM0 = m0;
    }

    public void n0(Object n0) {
        this.mN0 = n0;
    }

    public void p0(Object p0) {
        this.mP0 = p0;
    }

    public void q0(Object q0) {
        this.mQ0 = q0;
    }

    public void o0(Boolean o0) {
        this.mO0 = o0;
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
     * Empty, so marking all bindings dirty has no effect here; executeBindings does no work
     * either.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static SentExpiringWhatsappCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SentExpiringWhatsappCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attaching, the inflater returns the parent. The parent's last child is then the
        // root of the layout just added, and bind needs that root to find the views below it.
        View root = inflater.inflate(R.layout.sent_expiring_whatsapp_cta, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SentExpiringWhatsappCtaBinding bind(View view) {
        // Each cast must match the view class in the layout. If the view under view_a were not a
        // TextView, this would throw ClassCastException.
        return new SentExpiringWhatsappCtaBinding(null, view,
                (View) view.findViewById(R.id.view_w),
                (View) view.findViewById(R.id.view_x),
                (View) view.findViewById(R.id.view_y),
                (View) view.findViewById(R.id.view_z),
                (TextView) view.findViewById(R.id.view_a),
                (View) view.findViewById(R.id.view_b),
                (View) view.findViewById(R.id.view_e),
                (View) view.findViewById(R.id.view_f),
                (View) view.findViewById(R.id.view_g));
    }
}
