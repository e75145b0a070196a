/*
 * Inflates the dual_button_cta layout and exposes its details and connect buttons as final fields.
 * Callers get a binding from inflate, which builds the view tree, or from bind on an existing
 * tree; both reach the private constructor through bind. The binding holds no variables, so
 * executeBindings has nothing to apply.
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
 * Binding for the layout {@code dual_button_cta}: the details and connect CTA.
 * Written by hand in the shape the data-binding generator gives.
 */
public class DualButtonCtaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDetails;

    @NonNull
    public final android.widget.Button btnConnect;

    /**
     * The two Button parameters are told apart only by position, so bind must pass the details
     * lookup first.
     */
    private DualButtonCtaBinding(Object bindingComponent, View root, android.widget.Button btnDetails, android.widget.Button btnConnect) {
        super(bindingComponent, root, 0);
        this.btnDetails = btnDetails;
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
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static DualButtonCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualButtonCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dual_button_cta, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Example: for a parent that had no children, getChildCount() is 1 after attaching and
            // index 0 holds the new layout root.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static DualButtonCtaBinding bind(@NonNull View view) {
        // Each cast requires the view with that id to be a Button; another widget type makes the
        // cast throw ClassCastException.
        return new DualButtonCtaBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_details),
                (android.widget.Button) view.findViewById(R.id.btn_connect));
    }
}
