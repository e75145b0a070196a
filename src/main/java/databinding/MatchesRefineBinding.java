/*
 * Binds the matches-listing refine layout and keeps two text views, a LinearLayout and an arrow
 * image. inflate builds the tree and passes its root to bind, which resolves the four ids once.
 * The binding declares no variables and its binding hooks do nothing, so text and click handling
 * are left to the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout layout_matches_listing_refine_delegate.xml, written by hand as the data-binding generator writes it. */
public class MatchesRefineBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewMatchesPreferences;

    @NonNull
    public final LinearLayout linearLayoutMatchesRefine;

    @NonNull
    public final TextView textViewMatchesRefine;

    @NonNull
    public final ImageView imageViewArrow;

    /**
     * Arguments are assigned to final fields in the same order bind looks them up. Changing that
     * order means changing bind as well.
     */
    private MatchesRefineBinding(Object bindingComponent, View root, TextView textViewMatchesPreferences, LinearLayout linearLayoutMatchesRefine, TextView textViewMatchesRefine, ImageView imageViewArrow) {
        super(bindingComponent, root, 0);
        this.textViewMatchesPreferences = textViewMatchesPreferences;
        this.linearLayoutMatchesRefine = linearLayoutMatchesRefine;
        this.textViewMatchesRefine = textViewMatchesRefine;
        this.imageViewArrow = imageViewArrow;
    }

    @NonNull
    public static MatchesRefineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchesRefineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_matches_listing_refine_delegate, parent, attachToParent);
        if (attachToParent) {
            // LayoutInflater.inflate returns the parent when attaching, so the freshly added view
            // is found as the last child. For example, if two children were already present, index
            // 2 holds the new root.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MatchesRefineBinding bind(@NonNull View view) {
        return new MatchesRefineBinding(null,
                view,
                (TextView) view.findViewById(R.id.text_view_matches_preferences),
                (LinearLayout) view.findViewById(R.id.linear_layout_matches_refine),
                (TextView) view.findViewById(R.id.text_view_matches_refine),
                (ImageView) view.findViewById(R.id.image_view_arrow));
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
