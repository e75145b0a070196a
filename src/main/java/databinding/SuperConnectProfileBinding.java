/*
 * Wraps the profile call-to-action layout and exposes six views, four buttons and two text views,
 * each found by id once in bind. inflate inflates the layout, optionally attaching it to a parent,
 * and passes the root to bind, which is the only path to an instance since the constructor is
 * private. The binding declares no variables and observes no fields, so it never updates the views
 * itself, and the caller sets their text, visibility and listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout super_connect_profile.xml: not-contacted profile call-to-action with super connect.
 */
public class SuperConnectProfileBinding extends ViewDataBinding {
    public final Button btnAlneLixOnBoarding;
    public final TextView txtWildCard;
    public final Button btnFreeAccess;
    public final Button btnStartConnect;
    public final TextView txtLockConnect;
    public final Button btnAlneLix;

    private SuperConnectProfileBinding(Object bindingComponent, View root, Button btnAlneLixOnBoarding, TextView txtWildCard, Button btnFreeAccess, Button btnStartConnect, TextView txtLockConnect, Button btnAlneLix) {
        // Zero observed local fields, which is why the field-change and pending-binding hooks can
        // answer false.
        super(bindingComponent, root, 0);
        this.btnAlneLixOnBoarding = btnAlneLixOnBoarding;
        this.txtWildCard = txtWildCard;
        this.btnFreeAccess = btnFreeAccess;
        this.btnStartConnect = btnStartConnect;
        this.txtLockConnect = txtLockConnect;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static SuperConnectProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperConnectProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect_profile, parent, attachToParent);
        // When attaching, inflate returns the parent, so the new root is read back as its last
        // child; a parent holding one view yields index 1.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SuperConnectProfileBinding bind(View view) {
        // The lookups run in constructor order; with four buttons and two text views of matching
        // types, a swap between two of them compiles yet binds the wrong view to a field.
        return new SuperConnectProfileBinding(null, view,
                (Button) view.findViewById(R.id.btn_alne_lix_on_boarding),
                (TextView) view.findViewById(R.id.txt_wild_card),
                (Button) view.findViewById(R.id.btn_free_access),
                (Button) view.findViewById(R.id.btn_start_connect),
                (TextView) view.findViewById(R.id.txt_lock_connect),
                (Button) view.findViewById(R.id.btn_alne_lix));
    }
}
