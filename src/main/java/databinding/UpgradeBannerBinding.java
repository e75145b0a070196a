/*
 * Provides the upgrade banner's offer text and its view-plans and renew-premium buttons from
 * upgrade_banner. The inflate overloads produce the row and resolve its root, and bind looks up
 * the three views by id. Nothing is data-bound, so callers set the text and the click listeners
 * themselves.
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
 * Binding for layout upgrade_banner.xml: upgrade banner row in the profile list.
 */
public class UpgradeBannerBinding extends ViewDataBinding {
    /**
     * Offer information label; callers set its text, since executeBindings writes nothing.
     */
    public final TextView mTxtUpgradeCardOfferInfo;
    public final Button btnViewPlans;
    public final Button btnRenewPremium;

    private UpgradeBannerBinding(Object bindingComponent, View root, TextView mTxtUpgradeCardOfferInfo, Button btnViewPlans, Button btnRenewPremium) {
        super(bindingComponent, root, 0);
        this.mTxtUpgradeCardOfferInfo = mTxtUpgradeCardOfferInfo;
        this.btnViewPlans = btnViewPlans;
        this.btnRenewPremium = btnRenewPremium;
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

    public static UpgradeBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * For a list row, inflate with attachToParent false so the returned root is the row itself;
     * with true, the parent's last child is taken as the row.
     */
    public static UpgradeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.upgrade_banner, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    /**
     * Views missing from the layout are passed to the constructor as null rather than failing
     * here.
     */
    public static UpgradeBannerBinding bind(View view) {
        return new UpgradeBannerBinding(null, view,
                (TextView) view.findViewById(R.id.m_txt_upgrade_card_offer_info),
                (Button) view.findViewById(R.id.btn_view_plans),
                (Button) view.findViewById(R.id.btn_renew_premium));
    }
}
