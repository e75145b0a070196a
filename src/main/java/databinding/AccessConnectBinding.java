/*
 * Exposes the connect CTA's prompt text and its connect, undo and free-access buttons, so a caller
 * can wire clicks and toggle visibility without its own lookups. inflate creates the layout and
 * passes the resulting view to bind, and bind can also wrap a view that is already in the
 * hierarchy. The binding has no variables, so its data-binding hooks do nothing and report no
 * pending work.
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
 * Binding for the layout {@code access_connect}: the connect CTA with undo and free-access buttons.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AccessConnectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvLikeThisProfile;

    @NonNull
    public final android.widget.Button btnConnect;

    @NonNull
    public final android.widget.Button btnUndo;

    @NonNull
    public final android.widget.Button btnFreeAccess;

    private AccessConnectBinding(Object bindingComponent, View root, android.widget.TextView tvLikeThisProfile, android.widget.Button btnConnect, android.widget.Button btnUndo, android.widget.Button btnFreeAccess) {
        // Zero observed local fields: nothing will ever be passed to onFieldChange for this
        // binding to react to.
        super(bindingComponent, root, 0);
        this.tvLikeThisProfile = tvLikeThisProfile;
        this.btnConnect = btnConnect;
        this.btnUndo = btnUndo;
        this.btnFreeAccess = btnFreeAccess;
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
        // Returns false for any id, telling the caller that the layout declares no such variable.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No bound expressions exist, so nothing is ever waiting to run.
        return false;
    }

    @NonNull
    public static AccessConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.access_connect, parent, attachToParent);
        // Attaching makes LayoutInflater.inflate return the parent, so the new layout is read back
        // as the parent's last child; otherwise the returned view is the layout's root.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AccessConnectBinding bind(@NonNull View view) {
        // All four views are found by id under the same root and cast to their field types, so a
        // mismatched view type throws ClassCastException here.
        return new AccessConnectBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_like_this_profile),
                (android.widget.Button) view.findViewById(R.id.btn_connect),
                (android.widget.Button) view.findViewById(R.id.btn_undo),
                (android.widget.Button) view.findViewById(R.id.btn_free_access));
    }
}
