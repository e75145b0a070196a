/*
 * Binds the allow and maybe-later buttons of a notification-permission layout to fields. inflate
 * always inflates the layout detached and then adds the root to the parent itself, instead of
 * letting LayoutInflater attach it, so bind always receives the layout root directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout fragment_notification_permission_on_dr_landing.xml, written as the data-binding generator would write it. */
public class PermissionLayerOnDrLandingBinding extends ViewDataBinding {
    @NonNull
    public final Button allowButton;
    @NonNull
    public final Button maybeLaterButton;

    private PermissionLayerOnDrLandingBinding(Object bindingComponent, View root, Button allowButton, Button maybeLaterButton) {
        super(bindingComponent, root, 0);
        this.allowButton = allowButton;
        this.maybeLaterButton = maybeLaterButton;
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
        // Schedules a rebind pass, but executeBindings is empty, so the pass changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PermissionLayerOnDrLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionLayerOnDrLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself. A non-null parent is
        // still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_notification_permission_on_dr_landing, parent, false);
        // A null parent with attachToParent true skips the add and returns a detached binding
        // rather than failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionLayerOnDrLandingBinding bind(@NonNull View view) {
        // findViewById is generic, so each result takes its type from the constructor parameter
        // without a written cast; a view of another type under that id throws ClassCastException
        // at this call.
        return new PermissionLayerOnDrLandingBinding(null, view, view.findViewById(R.id.allow_button), view.findViewById(R.id.maybe_later_button));
    }
}
