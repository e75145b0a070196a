/*
 * Inflates the expiring_whatsapp_vip_cta layout, exposing a caption and an expiry text view plus
 * eight plain views looked up by id in bind. Three state objects live in fields with getters and
 * setters; the setters only store, request no rebind, and executeBindings is empty, so a stored
 * state reaches a view only through code that reads it back. The generic setVariable rejects every
 * id, so the typed setters are the one way to supply the states.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code expiring_whatsapp_vip_cta}: the expiring WhatsApp CTA for VIP profiles; the single-letter views are the animated ones.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ExpiringWhatsappVipCtaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView captionView;

    @NonNull
    public final android.widget.TextView expiryView;

    /**
     * Typed as plain View, so callers must cast before using widget-specific methods.
     */
    @NonNull
    public final android.view.View w;

    @NonNull
    public final android.view.View x;

    @NonNull
    public final android.view.View y;

    @NonNull
    public final android.view.View z;

    @NonNull
    public final android.view.View A;

    @NonNull
    public final android.view.View C;

    @NonNull
    public final android.view.View E;

    @NonNull
    public final android.view.View F;

    /**
     * Any object is accepted; nothing in this class checks its type or reads it besides
     * getViewState.
     */
    @Nullable
    private Object viewState;

    @Nullable
    private Object premiumState;

    @Nullable
    private Object expiryState;

    private ExpiringWhatsappVipCtaBinding(Object bindingComponent, View root, android.widget.TextView captionView, android.widget.TextView expiryView, android.view.View w, android.view.View x, android.view.View y, android.view.View z, android.view.View A, android.view.View C, android.view.View E, android.view.View F) {
        super(bindingComponent, root, 0);
        this.captionView = captionView;
        this.expiryView = expiryView;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.C = C;
        this.E = E;
        this.F = F;
    }

    /**
     * Stores the value only; hasPendingBindings stays false afterwards.
     */
    public void setViewState(@Nullable Object viewState) {
        this.viewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return viewState;
    }

    public void setPremiumState(@Nullable Object premiumState) {
        this.premiumState = premiumState;
    }

    @Nullable
    public Object getPremiumState() {
        return premiumState;
    }

    /**
     * Null is allowed and simply replaces the stored state.
     */
    public void setExpiryState(@Nullable Object expiryState) {
        this.expiryState = expiryState;
    }

    @Nullable
    public Object getExpiryState() {
        return expiryState;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false reports the id as unhandled, so a state passed by id is discarded.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ExpiringWhatsappVipCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpiringWhatsappVipCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.expiring_whatsapp_vip_cta, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Reads the inflated root back as the parent's last child, because attaching makes
            // LayoutInflater return the parent.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ExpiringWhatsappVipCtaBinding bind(@NonNull View view) {
        // The eight View arguments share one type, so their order must match the constructor's
        // parameter order; the (View) casts cannot fail since findViewById returns a View.
        return new ExpiringWhatsappVipCtaBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.caption_view),
                (android.widget.TextView) view.findViewById(R.id.expiry_view),
                (android.view.View) view.findViewById(R.id.view_w),
                (android.view.View) view.findViewById(R.id.view_x),
                (android.view.View) view.findViewById(R.id.view_y),
                (android.view.View) view.findViewById(R.id.view_z),
                (android.view.View) view.findViewById(R.id.view_a),
                (android.view.View) view.findViewById(R.id.view_c),
                (android.view.View) view.findViewById(R.id.view_e),
                (android.view.View) view.findViewById(R.id.view_f));
    }
}
