/*
 * Binds the two buttons of the connect_scene layout, connect_button and btn_scene_connect, each
 * found separately by id and stored in a final field. Inflation and binding follow the same path
 * as the other bindings in this package, and there are no bound variables to update.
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
 * Binding for the layout {@code connect_scene}: the connect scene. Callers name the button connectButton or btnSceneConnect.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ConnectSceneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button connectButton;

    @NonNull
    public final android.widget.Button btnSceneConnect;

    private ConnectSceneBinding(Object bindingComponent, View root, android.widget.Button connectButton, android.widget.Button btnSceneConnect) {
        // Registers zero observable fields.
        super(bindingComponent, root, 0);
        this.connectButton = connectButton;
        this.btnSceneConnect = btnSceneConnect;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id since no field is observed, so no rebinding is scheduled.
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
    public static ConnectSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the caller must add the returned
        // root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.connect_scene, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ConnectSceneBinding bind(@NonNull View view) {
        // The two lookups are independent; a lookup whose id is absent under view yields null
        // rather than throwing, while a view of a non-Button class throws ClassCastException.
        return new ConnectSceneBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.connect_button),
                (android.widget.Button) view.findViewById(R.id.btn_scene_connect));
    }
}
