/*
 * Gives typed access to the refine screen's toolbar area, its title and more-matches text, and the
 * frame that hosts a fragment. All of these are found by id under the activity_refine_revamp root.
 * Inflating always ends in bind. The binding carries no variables, so its update hooks are empty.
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
 * Binding for the layout {@code activity_refine_revamp}: the refine (search filters) screen.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ActivityRefineRevampBinding extends ViewDataBinding {
    /**
     * No field holds the root itself, so reach it through getRoot(). Every field below is a
     * descendant found by id.
     */
    @NonNull
    public final android.widget.LinearLayout toolbarContainer;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.LinearLayout moreMatchesLayout;

    @NonNull
    public final android.widget.TextView tvMoreMatches;

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    private ActivityRefineRevampBinding(Object bindingComponent, View root, android.widget.LinearLayout toolbarContainer, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle, android.widget.LinearLayout moreMatchesLayout, android.widget.TextView tvMoreMatches, android.widget.FrameLayout fragmentContainer) {
        // Zero local observable fields means onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.moreMatchesLayout = moreMatchesLayout;
        this.tvMoreMatches = tvMoreMatches;
        this.fragmentContainer = fragmentContainer;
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
    public static ActivityRefineRevampBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRefineRevampBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_refine_revamp, parent, attachToParent);
        // An attaching inflate returns the parent, not the inflated view, so the binding is built
        // on the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityRefineRevampBinding bind(@NonNull View view) {
        // findViewById searches the root and all of its descendants, so these views may sit at any
        // depth. An id absent from the layout leaves its field null despite the @NonNull mark.
        return new ActivityRefineRevampBinding(null, view,
                (android.widget.LinearLayout) view.findViewById(R.id.toolbar_container),
                (androidx.appcompat.widget.Toolbar) view.findViewById(R.id.toolbar),
                (android.widget.TextView) view.findViewById(R.id.tv_title),
                (android.widget.LinearLayout) view.findViewById(R.id.more_matches_layout),
                (android.widget.TextView) view.findViewById(R.id.tv_more_matches),
                (android.widget.FrameLayout) view.findViewById(R.id.fragment_container));
    }
}
