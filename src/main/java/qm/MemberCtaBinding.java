/*
 * Inflates or wraps the member_cta layout and exposes its primary, dismiss and accept buttons;
 * inflate delegates to bind, which finds each button by id and passes it to the private
 * constructor. No variables are bound, so the rebinding callbacks are empty and report nothing
 * pending.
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

/** Binding for layout member_cta.xml, written by hand as the data-binding generator writes it. */
public class MemberCtaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPrimary;

    @NonNull
    public final Button btnDismiss;

    @NonNull
    public final Button btnAccept;

    private MemberCtaBinding(Object bindingComponent, View root, Button btnPrimary, Button btnDismiss, Button btnAccept) {
        // The 0 declares no observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.btnPrimary = btnPrimary;
        this.btnDismiss = btnDismiss;
        this.btnAccept = btnAccept;
    }

    @NonNull
    public static MemberCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_cta, parent, attachToParent);
        // inflate returns the parent when attaching, so the new layout is fetched as the parent's
        // last child, e.g. index 3 when the parent already had three children.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MemberCtaBinding bind(@NonNull View view) {
        // Each id must be present in member_cta, since findViewById yields null otherwise.
        return new MemberCtaBinding(null,
                view,
                (Button) view.findViewById(R.id.btn_primary),
                (Button) view.findViewById(R.id.btn_dismiss),
                (Button) view.findViewById(R.id.btn_accept));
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
