package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout premium_member_ignored.xml, written as the data-binding generator would write it. */
public class PremiumMemberIgnoredBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAlneLixOnBoarding;
    @NonNull
    public final Button btnConnect;
    @NonNull
    public final Button btnAlneLix;

    /**
     * The parameter order must match the lookup order in bind: on-boarding, connect, then the
     * plain btnAlneLix. All three share the Button type, so a mismatch would not fail but would
     * put the wrong view in each field.
     */
    private PremiumMemberIgnoredBinding(Object bindingComponent, View root, Button btnAlneLixOnBoarding, Button btnConnect, Button btnAlneLix) {
        super(bindingComponent, root, 0);
        this.btnAlneLixOnBoarding = btnAlneLixOnBoarding;
        this.btnConnect = btnConnect;
        this.btnAlneLix = btnAlneLix;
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
        // Schedules a pass that has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PremiumMemberIgnoredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumMemberIgnoredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent here, and only when attachToParent is true and parent is
        // non-null.
        View root = inflater.inflate(R.layout.premium_member_ignored, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumMemberIgnoredBinding bind(@NonNull View view) {
        return new PremiumMemberIgnoredBinding(null, view, view.findViewById(R.id.btn_alne_lix_on_boarding), view.findViewById(R.id.btn_connect), view.findViewById(R.id.btn_alne_lix));
    }
}
