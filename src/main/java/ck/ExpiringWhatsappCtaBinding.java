/*
 * Inflates or wraps the expiring_whatsapp_cta layout and keeps direct references to its two
 * caption and expiry text views and nine further child views, each looked up once by id in bind.
 * Both inflate overloads end in bind, which hands every lookup to the private constructor, so the
 * view fields are fixed for the binding's life. The three bind setters keep their argument in a
 * private field. The overridden data-binding hooks apply nothing and report no pending work, so
 * changes to what the views show go through the public view fields.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code expiring_whatsapp_cta}: the expiring-contact WhatsApp CTA; the single-letter views are the animated ones.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ExpiringWhatsappCtaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView captionTextView;

    @NonNull
    public final android.widget.TextView expiryTextView;

    @NonNull
    public final android.view.View w;

    @NonNull
    public final android.view.View x;

    @NonNull
    public final android.view.View y;

    @NonNull
    public final android.view.View z;

    @NonNull
    public final android.widget.TextView A;

    @NonNull
    public final android.view.View B;

    @NonNull
    public final android.view.View E;

    @NonNull
    public final android.view.View F;

    @NonNull
    public final android.view.View G;

    @Nullable
    private Object bindViewStateValue;

    @Nullable
    private Object bindPlanValue;

    @Nullable
    private Object bindAccessValue;

    /**
     * Passes 0 to the superclass as the count of observable fields, which matches onFieldChange
     * returning false for every change.
     */
    private ExpiringWhatsappCtaBinding(Object bindingComponent, View root, android.widget.TextView captionTextView, android.widget.TextView expiryTextView, android.view.View w, android.view.View x, android.view.View y, android.view.View z, android.widget.TextView A, android.view.View B, android.view.View E, android.view.View F, android.view.View G) {
        super(bindingComponent, root, 0);
        this.captionTextView = captionTextView;
        this.expiryTextView = expiryTextView;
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
     * Replaces the stored value, null included, and does not request a rebind.
     */
    public void bindViewState(@Nullable Object value) {
        this.bindViewStateValue = value;
    }

    public void bindPlan(@Nullable Object value) {
        this.bindPlanValue = value;
    }

    public void bindAccess(@Nullable Object value) {
        this.bindAccessValue = value;
    }

    /**
     * Empty, so a rebind pass leaves every view as it was inflated or last set by callers.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variable id, so generic variable setting through the data-binding
     * framework is refused and values go in only through the bind methods.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so the framework sees nothing to flush for this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ExpiringWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpiringWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater adds the layout to parent and returns parent
        // itself rather than the new root.
        View view = inflater.inflate(R.layout.expiring_whatsapp_cta, parent, attachToParent);
        // When attached, the new root is recovered as parent's last child; with a null parent the
        // inflater already returned the root, so that case goes straight to bind.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ExpiringWhatsappCtaBinding bind(@NonNull View view) {
        // findViewById searches the subtree under view and each result is cast directly: a missing
        // id gives null in that field, and a non-TextView at a TextView id throws
        // ClassCastException here.
        return new ExpiringWhatsappCtaBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.caption_text_view),
                (android.widget.TextView) view.findViewById(R.id.expiry_text_view),
                (android.view.View) view.findViewById(R.id.view_w),
                (android.view.View) view.findViewById(R.id.view_x),
                (android.view.View) view.findViewById(R.id.view_y),
                (android.view.View) view.findViewById(R.id.view_z),
                (android.widget.TextView) view.findViewById(R.id.view_a),
                (android.view.View) view.findViewById(R.id.view_b),
                (android.view.View) view.findViewById(R.id.view_e),
                (android.view.View) view.findViewById(R.id.view_f),
                (android.view.View) view.findViewById(R.id.view_g));
    }
}
