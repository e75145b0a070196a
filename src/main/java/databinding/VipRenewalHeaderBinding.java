/*
 * Binds the renewal header of vip_renewal_header: a message text, a progress bar, a renew button
 * and a choose-other-plans button. The inflate overloads resolve the header's root and call bind,
 * which fetches all four views by id for the private constructor. Widget types are written fully
 * qualified instead of imported. The nullness annotations document the contract, but bind itself
 * performs no checks.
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
 * Binding for the layout {@code vip_renewal_header}: the renewal header of the VIP bottom-nav content (lapsed and about-to-lapse).
 * Written by hand in the shape the data-binding generator gives.
 */
public class VipRenewalHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHeaderMessage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.Button btnRenew;

    @NonNull
    public final android.widget.Button btnChooseOtherPlans;

    private VipRenewalHeaderBinding(Object bindingComponent, View root, android.widget.TextView tvHeaderMessage, android.widget.ProgressBar progressBar, android.widget.Button btnRenew, android.widget.Button btnChooseOtherPlans) {
        super(bindingComponent, root, 0);
        this.tvHeaderMessage = tvHeaderMessage;
        this.progressBar = progressBar;
        this.btnRenew = btnRenew;
        this.btnChooseOtherPlans = btnChooseOtherPlans;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts null but ignores every variable and returns false, since this header declares none.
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
    public static VipRenewalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attaching, the inflater returns the parent, so the header is taken as the parent's last
     * child; e.g. a container already holding three views yields index 3.
     */
    @NonNull
    public static VipRenewalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.vip_renewal_header, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static VipRenewalHeaderBinding bind(@NonNull View view) {
        return new VipRenewalHeaderBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_header_message),
                (android.widget.ProgressBar) view.findViewById(R.id.progress_bar),
                (android.widget.Button) view.findViewById(R.id.btn_renew),
                (android.widget.Button) view.findViewById(R.id.btn_choose_other_plans));
    }
}
