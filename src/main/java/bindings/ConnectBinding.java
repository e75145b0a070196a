/*
 * Inflates or wraps the connect layout and holds its single connect button for the caller to wire
 * up. The one-argument inflate passes no parent, so LayoutInflater builds no layout params for the
 * root. Every path ends in bind, which performs the one findViewById.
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
 * Binding for the layout {@code connect}: the single connect button CTA.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ConnectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConnect;

    private ConnectBinding(Object bindingComponent, View root, android.widget.Button btnConnect) {
        super(bindingComponent, root, 0);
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
    public static ConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.connect, parent, attachToParent);
        // If parent is null, the inflater returns the new view itself, so the last-child lookup
        // runs only when there is a real parent to read from.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ConnectBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the view under btn_connect is not a Button.
        return new ConnectBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_connect));
    }
}
