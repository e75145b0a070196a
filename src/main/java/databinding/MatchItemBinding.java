/*
 * Holds the match item layout's icon, title, subtitle, view-all text and divider. Both inflate
 * methods go through bind, which looks up the five ids and passes them to the private constructor
 * in a fixed order. The divider is typed as a plain View, so callers get only View methods on it,
 * such as setVisibility. No variables or observers exist, so callers fill in the views directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout match_item.xml, written by hand as the data-binding generator writes it. */
public class MatchItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView viewAll;

    @NonNull
    public final View divider;

    private MatchItemBinding(Object bindingComponent, View root, ImageView icon, TextView titleText, TextView subtitleText, TextView viewAll, View divider) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewAll = viewAll;
        this.divider = divider;
    }

    @NonNull
    public static MatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created detached and without layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_item, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MatchItemBinding bind(@NonNull View view) {
        // The final cast to View succeeds for any view that is found, but a missing divider id
        // still gives null. Each other cast throws ClassCastException if the layout uses a
        // different view class for that id.
        return new MatchItemBinding(null,
                view,
                (ImageView) view.findViewById(R.id.icon),
                (TextView) view.findViewById(R.id.title_text),
                (TextView) view.findViewById(R.id.subtitle_text),
                (TextView) view.findViewById(R.id.view_all),
                (View) view.findViewById(R.id.divider));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered, so a change notification never
        // requests a rebind.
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
