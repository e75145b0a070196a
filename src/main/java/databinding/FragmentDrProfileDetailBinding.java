/*
 * Collects the containers, app bar, two recycler lists and bottom action area of the profile
 * detail layout into final fields, so a screen can fill and arrange them. inflate inflates the
 * layout and passes its root to bind. bind looks up all seven views by id in one pass and hands
 * them to the constructor in declared order. The class defines no variables and observes nothing,
 * so the data-binding overrides have no work to do and nothing rebinds later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.R;
import com.zalvara.android.feature.relationship.views.CtaContainerView;

/** Binding for layout fragment_dr_profile_detail.xml, written by hand as the data-binding generator writes it. */
public class FragmentDrProfileDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout wideContentContainer;

    @NonNull
    public final CoordinatorLayout contentContainer;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final RecyclerView profileCardView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout linearBottomCta;

    @NonNull
    public final CtaContainerView ctaView;

    /**
     * profileCardView and recyclerView are both RecyclerView, so their order here and in bind is
     * the only thing that decides which list each field names. Swapping them would still compile
     * and would silently mix up the two lists.
     */
    private FragmentDrProfileDetailBinding(Object bindingComponent, View root, FrameLayout wideContentContainer, CoordinatorLayout contentContainer, AppBarLayout appBarLayout, RecyclerView profileCardView, RecyclerView recyclerView, LinearLayout linearBottomCta, CtaContainerView ctaView) {
        super(bindingComponent, root, 0);
        this.wideContentContainer = wideContentContainer;
        this.contentContainer = contentContainer;
        this.appBarLayout = appBarLayout;
        this.profileCardView = profileCardView;
        this.recyclerView = recyclerView;
        this.linearBottomCta = linearBottomCta;
        this.ctaView = ctaView;
    }

    @NonNull
    public static FragmentDrProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching makes the inflater return the parent, so the view just added is read back as
        // the parent's last child; a non-null parent is then required.
        View root = inflater.inflate(R.layout.fragment_dr_profile_detail, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrProfileDetailBinding bind(@NonNull View view) {
        // Lookups run against the subtree of the view passed in. An id not found there gives a
        // null field, and a class other than the cast throws ClassCastException.
        return new FragmentDrProfileDetailBinding(null,
                view,
                (FrameLayout) view.findViewById(R.id.wide_content_container),
                (CoordinatorLayout) view.findViewById(R.id.content_container),
                (AppBarLayout) view.findViewById(R.id.app_bar_layout),
                (RecyclerView) view.findViewById(R.id.profile_card_view),
                (RecyclerView) view.findViewById(R.id.recycler_view),
                (LinearLayout) view.findViewById(R.id.linear_bottom_cta),
                (CtaContainerView) view.findViewById(R.id.cta_view));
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
