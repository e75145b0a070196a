/*
 * Inflates or wraps the profile_section_item layout and exposes an icon image plus title, value
 * and action text views as final fields, each found once by id. Both inflate overloads lead to
 * bind. No variables are bound, so executeBindings is empty and callers set these views directly.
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

/** Data binding for layout profile_section_item.xml, written as the data-binding generator would write it. */
public class ProfileSectionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView actionView;

    private ProfileSectionItemBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView valueView, TextView actionView) {
        // Zero local fields are registered, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.actionView = actionView;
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
        // requestRebind schedules executeBindings, which has nothing to apply in this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfileSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params, while the view stays detached until the addView
        // below.
        View root = inflater.inflate(R.layout.profile_section_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileSectionItemBinding bind(@NonNull View view) {
        // Three TextView lookups sit side by side here. Their order must match the constructor's
        // title, value, action order, or the fields swap silently.
        return new ProfileSectionItemBinding(null, view, view.findViewById(R.id.icon_view), view.findViewById(R.id.title_view), view.findViewById(R.id.value_view), view.findViewById(R.id.action_view));
    }
}
