/*
 * Gives the matches list screen typed access to its coordinator, pull-to-refresh wrapper, profile
 * card list, skeleton loader list, sticky header slot and refine button. inflate inflates the
 * layout and passes its root to bind, which finds the six views by id. getRoot narrows the root's
 * type so callers need no cast. There are no variables or observed fields, so the data-binding
 * overrides all do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zalvara.android.R;

/** Binding for layout fragment_matches_listing.xml, written by hand as the data-binding generator writes it. */
public class FragmentMatchesListingBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView rvProfileCardList;

    @NonNull
    public final RecyclerView rvSkeletonLoader;

    @NonNull
    public final FrameLayout stickyHeaderContainer;

    @NonNull
    public final FloatingActionButton fabRefine;

    /**
     * rvProfileCardList and rvSkeletonLoader are both RecyclerView, so their order here and in
     * bind is the only thing that keeps the real list and the loader apart.
     */
    private FragmentMatchesListingBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView rvProfileCardList, RecyclerView rvSkeletonLoader, FrameLayout stickyHeaderContainer, FloatingActionButton fabRefine) {
        super(bindingComponent, root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.rvProfileCardList = rvProfileCardList;
        this.rvSkeletonLoader = rvSkeletonLoader;
        this.stickyHeaderContainer = stickyHeaderContainer;
        this.fabRefine = fabRefine;
    }

    @NonNull
    public static FragmentMatchesListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchesListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns the parent, so the next step takes its
        // last child as the new layout; in that case the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_matches_listing, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchesListingBinding bind(@NonNull View view) {
        return new FragmentMatchesListingBinding(null,
                view,
                (CoordinatorLayout) view.findViewById(R.id.coordinator_layout),
                (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout),
                (RecyclerView) view.findViewById(R.id.rv_profile_card_list),
                (RecyclerView) view.findViewById(R.id.rv_skeleton_loader),
                (FrameLayout) view.findViewById(R.id.sticky_header_container),
                (FloatingActionButton) view.findViewById(R.id.fab_refine));
    }

    /**
     * Casts the stored root to CoordinatorLayout, which holds only while the layout's top-level
     * view is a CoordinatorLayout. Any other root type makes every getRoot call throw
     * ClassCastException. Calling bind on a view that is not a coordinator does not fail at once;
     * the failure comes when getRoot is called.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return (CoordinatorLayout) super.getRoot();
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
