/*
 * Inflates or wraps the profile_option_item layout and exposes an icon image and a sub-option text
 * view as final fields, each found once by id. All construction runs through bind. With no bound
 * variables, callers set the views directly.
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

/** Data binding for layout profile_option_item.xml, written as the data-binding generator would write it. */
public class ProfileOptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subOptionText;

    private ProfileOptionItemBinding(Object bindingComponent, View root, ImageView icon, TextView subOptionText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.subOptionText = subOptionText;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever claimed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_option_item, parent, false);
        if (attachToParent && parent != null) {
            // The view is attached by hand after inflation, so the parent can still supply layout
            // params while the inflater leaves the view detached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileOptionItemBinding bind(@NonNull View view) {
        // A missing id in the layout yields a null field, and the icon id must refer to an
        // ImageView or the assignment fails with a ClassCastException.
        return new ProfileOptionItemBinding(null, view, view.findViewById(R.id.icon), view.findViewById(R.id.sub_option_text));
    }
}
