/*
 * Inflates or wraps fragment_id_verification_success, exposes its done button and holds an untyped
 * state object for callers. The state is stored and returned as is; executeBindings reads nothing,
 * so setting it changes no view.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout fragment_id_verification_success.xml, written by hand as the data-binding generator writes it. */
public class IdVerificationSuccessBinding extends ViewDataBinding {

    @NonNull
    public final Button btnDone;

    /**
     * Any object may be stored, including null; no type is checked.
     */
    @Nullable
    protected Object mState;

    private IdVerificationSuccessBinding(Object bindingComponent, View root, Button btnDone) {
        super(bindingComponent, root, 0);
        this.btnDone = btnDone;
    }

    @NonNull
    public static IdVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_id_verification_success, parent, attachToParent);
        // Attaching makes inflate return the parent, so the layout root is read back as the
        // parent's last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static IdVerificationSuccessBinding bind(@NonNull View view) {
        // A null binding component is passed, and btn_done must exist in the layout for btnDone to
        // be non-null.
        return new IdVerificationSuccessBinding(null,
                view, (Button) view.findViewById(R.id.btn_done));
    }

    public void setState(@Nullable Object state) {
        // Only the field is written: no dirty flag is set and no rebind is requested.
        this.mState = state;
    }

    @Nullable
    public Object getState() {
        return mState;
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
}
