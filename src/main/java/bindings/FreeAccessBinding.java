/*
 * Inflates or wraps the free_access layout and exposes a text view, a check box and the connect
 * button as fields for the caller to populate and listen on. Each inflate call leads to bind,
 * which looks up each view from the root and hands the views to the private constructor. The
 * binding declares no variables or observed fields, so its ViewDataBinding hooks do nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout free_access.xml, written by hand as the data-binding generator writes it.
 * btnFreeAccessListing and btnConnectCta are two names for the one connect button.
 */
public class FreeAccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLikeThisProfile;

    /**
     * Typed as CheckBox, so the view under btn_free_access must be a CheckBox, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final CheckBox btnFreeAccess;

    @NonNull
    public final Button btnFreeAccessListing;

    @NonNull
    public final Button btnConnectCta;

    private FreeAccessBinding(Object bindingComponent, View root, TextView tvLikeThisProfile, CheckBox btnFreeAccess, Button btnFreeAccessListing, Button btnConnectCta) {
        super(bindingComponent, root, 0);
        this.tvLikeThisProfile = tvLikeThisProfile;
        this.btnFreeAccess = btnFreeAccess;
        this.btnFreeAccessListing = btnFreeAccessListing;
        this.btnConnectCta = btnConnectCta;
    }

    @NonNull
    public static FreeAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.free_access, parent, attachToParent);
        // On attach the inflater returns the parent, so the new root is read back as its last
        // child; for example, a parent that held 1 child gets it at index 1, which is
        // getChildCount() - 1.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FreeAccessBinding bind(@NonNull View view) {
        return new FreeAccessBinding(null,
                view,
                (TextView) view.findViewById(R.id.tv_like_this_profile),
                (CheckBox) view.findViewById(R.id.btn_free_access),
                (Button) view.findViewById(R.id.btn_connect_cta),
                (Button) view.findViewById(R.id.btn_connect_cta));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, meaning no variable was taken.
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
}
