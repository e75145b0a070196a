/*
 * Holds the inflated separator banner layout and its single text view. Both inflate overloads end
 * in bind, which finds the text view by id once and passes it to the private constructor. bind can
 * also be called on its own for a view that was inflated elsewhere. There are no data variables or
 * observers, so the ViewDataBinding overrides do nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout layout_matches_listing_separator_transitioning_banner.xml, written by hand as the data-binding generator writes it. */
public class LayoutMatchesListingSeparatorTransitioningBannerBinding extends ViewDataBinding {
    @NonNull
    public final TextView separatorText;

    private LayoutMatchesListingSeparatorTransitioningBannerBinding(Object bindingComponent, View root, TextView separatorText) {
        super(bindingComponent, root, 0);
        this.separatorText = separatorText;
    }

    @NonNull
    public static LayoutMatchesListingSeparatorTransitioningBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The returned root therefore gets no
        // layout params from a parent, and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMatchesListingSeparatorTransitioningBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_matches_listing_separator_transitioning_banner, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMatchesListingSeparatorTransitioningBannerBinding bind(@NonNull View view) {
        // findViewById searches the given view and its descendants and returns null for an id it
        // doesn't find, so the layout must contain separator_text for the field to be usable. If a
        // view of another type has that id, the cast throws ClassCastException.
        return new LayoutMatchesListingSeparatorTransitioningBannerBinding(null,
                view,
                (TextView) view.findViewById(R.id.separator_text));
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
        // Returning false tells ViewDataBinding that this binding accepts no variable id.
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
