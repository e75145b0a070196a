/*
 * Inflates or wraps the connect_pair layout and holds its two buttons, btnSecondary and
 * btnConnect, so a screen can attach a click listener to each. Every inflate call hands off to
 * bind, which finds both views by id in one pass. The binding keeps no variables, so its override
 * hooks return false or do nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code connect_pair}: the connect CTA with a secondary button.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ConnectPairBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSecondary;

    @NonNull
    public final android.widget.Button btnConnect;

    private ConnectPairBinding(Object bindingComponent, View root, android.widget.Button btnSecondary, android.widget.Button btnConnect) {
        super(bindingComponent, root, 0);
        this.btnSecondary = btnSecondary;
        this.btnConnect = btnConnect;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, which tells the caller the variable was not taken, since the
     * layout declares none.
     */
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
    public static ConnectPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.connect_pair, parent, attachToParent);
        // On attach the inflater hands back the parent itself, so the newest child, at index
        // getChildCount() - 1, is the root to bind.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ConnectPairBinding bind(@NonNull View view) {
        return new ConnectPairBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_secondary),
                (android.widget.Button) view.findViewById(R.id.btn_connect));
    }
}
