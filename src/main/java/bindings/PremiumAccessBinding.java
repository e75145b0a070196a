package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout premium_access.xml, written as the data-binding generator would write it. */
public class PremiumAccessBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDecline;
    @NonNull
    public final Button btnSecondary;
    @NonNull
    public final Button btnAccept;

    /**
     * The parameter order is decline, secondary, accept, matching the order of the lookups in
     * bind; swapping the lookups there would swap which view each field holds.
     */
    private PremiumAccessBinding(Object bindingComponent, View root, Button btnDecline, Button btnSecondary, Button btnAccept) {
        super(bindingComponent, root, 0);
        this.btnDecline = btnDecline;
        this.btnSecondary = btnSecondary;
        this.btnAccept = btnAccept;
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
        // Only schedules a pass of the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PremiumAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so layout params come from the parent, then adds the root only when
        // both the flag and a parent are present.
        View root = inflater.inflate(R.layout.premium_access, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumAccessBinding bind(@NonNull View view) {
        return new PremiumAccessBinding(null, view, view.findViewById(R.id.btn_decline), view.findViewById(R.id.btn_secondary), view.findViewById(R.id.btn_accept));
    }
}
