/*
 * Binds the activity_search layout, whose root is a DrawerLayout. It exposes the result list, the
 * loading spinner and three included sub-layouts, each wrapped in its own binding. bind builds the
 * child bindings first, passing the view found under each include id to that binding's bind, and
 * then hands everything to the constructor. No variables exist, so the update hooks do nothing.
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
 * Binding for the layout {@code activity_search}: the search screen; the keyword bar sits in an end drawer.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * This is the root view, cast to DrawerLayout. Any other root type makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.ProgressBar loadingView;

    /**
     * A separate binding object over the subtree found under search_bar. Its widgets are reached
     * through it, not through this class.
     */
    @NonNull
    public final SearchKeywordBarBinding searchBar;

    @NonNull
    public final SearchSubmitBinding submitContainer;

    @NonNull
    public final SearchEmptyStateBinding emptyState;

    private ActivitySearchBinding(Object bindingComponent, View root, androidx.drawerlayout.widget.DrawerLayout drawerLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ProgressBar loadingView, SearchKeywordBarBinding searchBar, SearchSubmitBinding submitContainer, SearchEmptyStateBinding emptyState) {
        super(bindingComponent, root, 0);
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.searchBar = searchBar;
        this.submitContainer = submitContainer;
        this.emptyState = emptyState;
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

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_search, parent, attachToParent);
        // In the attaching case LayoutInflater hands back the parent, so the last child added is
        // the view to bind.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // The child bindings are created eagerly here, so an include id missing from the layout
        // reaches that child's bind as null.
        return new ActivitySearchBinding(null, view,
                (androidx.drawerlayout.widget.DrawerLayout) view,
                (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.recycler_view),
                (android.widget.ProgressBar) view.findViewById(R.id.loading_view),
                SearchKeywordBarBinding.bind(view.findViewById(R.id.search_bar)),
                SearchSubmitBinding.bind(view.findViewById(R.id.submit_container)),
                SearchEmptyStateBinding.bind(view.findViewById(R.id.empty_state)));
    }
}
