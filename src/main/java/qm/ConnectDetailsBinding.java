/*
 * Inflates or wraps the connect_details layout and exposes its two buttons as fields; inflate
 * delegates to bind, which looks each button up by id and passes it to the private constructor. No
 * variables are bound, so the rebinding callbacks do nothing and report no pending work.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code connect_details}: the connect and remind CTA.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ConnectDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConnect;

    @NonNull
    public final android.widget.Button btnRemind;

    private ConnectDetailsBinding(Object bindingComponent, View root, android.widget.Button btnConnect, android.widget.Button btnRemind) {
        // The final 0 tells ViewDataBinding there are no observable local fields to track, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.btnConnect = btnConnect;
        this.btnRemind = btnRemind;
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
    public static ConnectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.connect_details, parent, attachToParent);
        // When attaching, LayoutInflater.inflate returns the parent rather than the new layout, so
        // the layout root is taken as the parent's last child; e.g. a parent with two children
        // holds the new root at index 2 after inflation.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ConnectDetailsBinding bind(@NonNull View view) {
        return new ConnectDetailsBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_connect),
                (android.widget.Button) view.findViewById(R.id.btn_remind));
    }
}
