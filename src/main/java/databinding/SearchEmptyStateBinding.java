/*
 * Wraps the empty-state layout of the search results and exposes its one text view, which bind
 * looks up by id when the binding is made. The two inflate overloads inflate the layout, the short
 * one with no parent and no attaching, and both end in bind, so each instance comes from bind. No
 * variables or observable fields exist, so the binding hooks return false or do nothing, and text
 * must be set directly on emptyStateText.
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
 * Binding for the layout {@code search_empty_state}: the empty state of the search results.
 * Written by hand in the shape the data-binding generator gives.
 */
public class SearchEmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyStateText;

    private SearchEmptyStateBinding(Object bindingComponent, View root, android.widget.TextView emptyStateText) {
        super(bindingComponent, root, 0);
        this.emptyStateText = emptyStateText;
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
    public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.search_empty_state, parent, attachToParent);
        // With attaching, inflate hands back the parent, so the just-added root is read as the
        // parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static SearchEmptyStateBinding bind(@NonNull View view) {
        return new SearchEmptyStateBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.empty_state_text));
    }
}
