/*
 * Inflates or wraps member_premium_cta and exposes its primary, premium and accept buttons as
 * final fields found by id in bind. Both inflate overloads end in bind, which passes a null
 * binding component. Nothing is bound to variables, so the rebinding callbacks do nothing and
 * report no pending work.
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

/** Binding for layout member_premium_cta.xml, written by hand as the data-binding generator writes it. */
public class MemberPremiumCtaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPrimary;

    @NonNull
    public final Button btnPremium;

    @NonNull
    public final Button btnAccept;

    private MemberPremiumCtaBinding(Object bindingComponent, View root, Button btnPrimary, Button btnPremium, Button btnAccept) {
        // No local fields are observed, which is what the 0 passed to ViewDataBinding declares.
        super(bindingComponent, root, 0);
        this.btnPrimary = btnPrimary;
        this.btnPremium = btnPremium;
        this.btnAccept = btnAccept;
    }

    @NonNull
    public static MemberPremiumCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPremiumCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.member_premium_cta, parent, attachToParent);
        // Attaching means inflate hands back the parent, so the layout root is found as its last
        // child, e.g. index 1 for a parent that held one view before.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MemberPremiumCtaBinding bind(@NonNull View view) {
        return new MemberPremiumCtaBinding(null,
                view,
                (Button) view.findViewById(R.id.btn_primary),
                (Button) view.findViewById(R.id.btn_premium),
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
