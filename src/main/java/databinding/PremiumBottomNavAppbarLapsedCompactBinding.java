package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

/** Binding for layout layout_premium_bottom_nav_appbar_lapsed_compact.xml, written by hand as the data-binding generator writes it. */
public class PremiumBottomNavAppbarLapsedCompactBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvOfferSubtext;

    @NonNull
    public final Button btnCta;

    @Nullable
    protected MembershipType mItem;

    private PremiumBottomNavAppbarLapsedCompactBinding(Object bindingComponent, View root, TextView tvTitle, TextView tvOfferSubtext, Button btnCta) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvOfferSubtext = tvOfferSubtext;
        this.btnCta = btnCta;
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_premium_bottom_nav_appbar_lapsed_compact, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedCompactBinding bind(@NonNull View view) {
        return new PremiumBottomNavAppbarLapsedCompactBinding(null,
                view,
                (TextView) view.findViewById(R.id.tv_title),
                (TextView) view.findViewById(R.id.tv_offer_subtext),
                (Button) view.findViewById(R.id.btn_cta));
    }

    public void setItem(@Nullable MembershipType item) {
        this.mItem = item;
    }

    @Nullable
    public MembershipType getItem() {
        return mItem;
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
