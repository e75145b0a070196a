package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout profile_card_vip_non_premium.xml, written as the data-binding generator would write it. */
public class ProfileCardVipNonPremiumBinding extends ViewDataBinding {
    @NonNull
    public final TextView expiryTextView;
    @NonNull
    public final View y;
    @NonNull
    public final View F;
    @NonNull
    public final View E;
    @NonNull
    public final View G;
    @NonNull
    public final View z;
    @NonNull
    public final View x;
    @NonNull
    public final View A;
    @NonNull
    public final View B;
    @NonNull
    public final View w;

    private ProfileCardVipNonPremiumBinding(Object bindingComponent, View root, TextView expiryTextView, View y, View F, View E, View G, View z, View x, View A, View B, View w) {
        super(bindingComponent, root, 0);
        this.expiryTextView = expiryTextView;
        this.y = y;
        this.F = F;
        this.E = E;
        this.G = G;
        this.z = z;
        this.x = x;
        this.A = A;
        this.B = B;
        this.w = w;
    }

    @Nullable
    protected Object mCallBindViewState;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void bindViewState(@Nullable Object value) {
        this.mCallBindViewState = value;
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

    @Nullable
    protected Boolean mCallBindMale;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void bindMale(@Nullable Boolean value) {
        this.mCallBindMale = value;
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
    public static ProfileCardVipNonPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardVipNonPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_card_vip_non_premium, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardVipNonPremiumBinding bind(@NonNull View view) {
        return new ProfileCardVipNonPremiumBinding(null, view, view.findViewById(R.id.expiry_text_view), view.findViewById(R.id.view_y), view.findViewById(R.id.view_f), view.findViewById(R.id.view_e), view.findViewById(R.id.view_g), view.findViewById(R.id.view_z), view.findViewById(R.id.view_x), view.findViewById(R.id.view_a), view.findViewById(R.id.view_b), view.findViewById(R.id.view_w));
    }
}
