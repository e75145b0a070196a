/*
 * Finds the connect_cta buttons by the ids btn_one_only and btn_connect and keeps each in a final
 * field, so callers work through whichever name they were written against. All creation paths end
 * in bind, and since nothing is data-bound the binding overrides do no work.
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
 * Binding for the layout {@code connect_cta}: the single connect CTA. Callers name the button btnOneOnly or btnConnect.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ConnectCtaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOneOnly;

    @NonNull
    public final android.widget.Button btnConnect;

    private ConnectCtaBinding(Object bindingComponent, View root, android.widget.Button btnOneOnly, android.widget.Button btnConnect) {
        // Count 0 of local observable fields; bindingComponent is null from bind.
        super(bindingComponent, root, 0);
        this.btnOneOnly = btnOneOnly;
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
        // Rejects every variable id with false, since this binding defines no variables it could
        // set.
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
    public static ConnectCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.connect_cta, parent, attachToParent);
        if (attachToParent && parent != null) {
            // With attachToParent true the inflater returns parent, so the CTA is recovered as the
            // last child, at index getChildCount() - 1; with a null parent the inflated view is
            // used as returned.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ConnectCtaBinding bind(@NonNull View view) {
        return new ConnectCtaBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_one_only),
                (android.widget.Button) view.findViewById(R.id.btn_connect));
    }
}
