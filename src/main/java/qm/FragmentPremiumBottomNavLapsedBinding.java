/*
 * Inflates or wraps fragment_premium_bottom_nav_lapsed and exposes two included layouts as their
 * own binding objects, plus the benefits RecyclerView. bind finds each include root by id and
 * hands it to the matching binding's bind, so the child bindings are built before this one. No
 * variables exist, so the rebinding methods do nothing and report nothing pending.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvara.android.R;
import databinding.PremiumBottomNavAppbarLapsedBinding;
import databinding.PremiumBottomNavAppbarLapsedCompactBinding;

/** Binding for layout fragment_premium_bottom_nav_lapsed.xml, written by hand as the data-binding generator writes it. */
public class FragmentPremiumBottomNavLapsedBinding extends ViewDataBinding {
    @NonNull
    public final PremiumBottomNavAppbarLapsedBinding bundledLayout;

    @NonNull
    public final PremiumBottomNavAppbarLapsedCompactBinding newLayout;

    @NonNull
    public final RecyclerView recyclerViewBenefits;

    private FragmentPremiumBottomNavLapsedBinding(Object bindingComponent, View root, PremiumBottomNavAppbarLapsedBinding bundledLayout, PremiumBottomNavAppbarLapsedCompactBinding newLayout, RecyclerView recyclerViewBenefits) {
        // Zero local field observers: nothing here is observed, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.bundledLayout = bundledLayout;
        this.newLayout = newLayout;
        this.recyclerViewBenefits = recyclerViewBenefits;
    }

    @NonNull
    public static FragmentPremiumBottomNavLapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPremiumBottomNavLapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_premium_bottom_nav_lapsed, parent, attachToParent);
        // With attachToParent, inflate returns the parent, so the new root is its last child; e.g.
        // an empty parent yields index 0.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPremiumBottomNavLapsedBinding bind(@NonNull View view) {
        return new FragmentPremiumBottomNavLapsedBinding(null,
                view,
                PremiumBottomNavAppbarLapsedBinding.bind(view.findViewById(R.id.bundled_layout)),
                PremiumBottomNavAppbarLapsedCompactBinding.bind(view.findViewById(R.id.new_layout)),
                (RecyclerView) view.findViewById(R.id.recycler_view_benefits));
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
