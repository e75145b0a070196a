package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout premium_not_contacted.xml, written as the data-binding generator would write it. */
public class PremiumNotContactedBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAlneLixOnBoarding;
    @NonNull
    public final Button btnAlneLix;
    @NonNull
    public final Button btnDismiss;
    @NonNull
    public final Button btnConnect;

    /**
     * Unlike the ignored-member binding, the order here is on-boarding, btnAlneLix, dismiss,
     * connect; bind passes its lookups in this same order, and since all four are Buttons a
     * mismatch would silently swap fields.
     */
    private PremiumNotContactedBinding(Object bindingComponent, View root, Button btnAlneLixOnBoarding, Button btnAlneLix, Button btnDismiss, Button btnConnect) {
        super(bindingComponent, root, 0);
        this.btnAlneLixOnBoarding = btnAlneLixOnBoarding;
        this.btnAlneLix = btnAlneLix;
        this.btnDismiss = btnDismiss;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a pass; executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so addView below runs only when the
        // caller asked for it and gave a parent.
        View root = inflater.inflate(R.layout.premium_not_contacted, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumNotContactedBinding bind(@NonNull View view) {
        return new PremiumNotContactedBinding(null, view, view.findViewById(R.id.btn_alne_lix_on_boarding), view.findViewById(R.id.btn_alne_lix), view.findViewById(R.id.btn_dismiss), view.findViewById(R.id.btn_connect));
    }
}
