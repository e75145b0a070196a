package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout premium_expiring_whatsapp_cta.xml, written as the data-binding generator would write it. */
public class PremiumExpiringWhatsappCtaBinding extends ViewDataBinding {
    @NonNull
    public final TextView expiryTextView;
    @NonNull
    public final View x;
    @NonNull
    public final View E;
    @NonNull
    public final View C;
    @NonNull
    public final View F;
    @NonNull
    public final View y;
    @NonNull
    public final View w;
    @NonNull
    public final View z;
    @NonNull
    public final View A;

    private PremiumExpiringWhatsappCtaBinding(Object bindingComponent, View root, TextView expiryTextView, View x, View E, View C, View F, View y, View w, View z, View A) {
        super(bindingComponent, root, 0);
        this.expiryTextView = expiryTextView;
        this.x = x;
        this.E = E;
        this.C = C;
        this.F = F;
        this.y = y;
        this.w = w;
        this.z = z;
        this.A = A;
    }

    @Nullable
    protected Object mCallBindViewState;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void bindViewState(@Nullable Object value) {
        this.mCallBindViewState = value;
    }

    @Nullable
    protected Object mCallBindMembership;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void bindMembership(@Nullable Object value) {
        this.mCallBindMembership = value;
    }

    @Nullable
    protected Object mCallBindPlan;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void bindPlan(@Nullable Object value) {
        this.mCallBindPlan = value;
    }

    @Nullable
    protected Object mCallBindAccess;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void bindAccess(@Nullable Object value) {
        this.mCallBindAccess = value;
    }

    @Nullable
    protected Object mCallBindRoot;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void bindRoot(@Nullable Object value) {
        this.mCallBindRoot = value;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PremiumExpiringWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumExpiringWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium_expiring_whatsapp_cta, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumExpiringWhatsappCtaBinding bind(@NonNull View view) {
        return new PremiumExpiringWhatsappCtaBinding(null, view, view.findViewById(R.id.expiry_text_view), view.findViewById(R.id.view_x), view.findViewById(R.id.view_e), view.findViewById(R.id.view_c), view.findViewById(R.id.view_f), view.findViewById(R.id.view_y), view.findViewById(R.id.view_w), view.findViewById(R.id.view_z), view.findViewById(R.id.view_a));
    }
}
