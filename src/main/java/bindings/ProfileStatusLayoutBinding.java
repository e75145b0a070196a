/*
 * Wraps the inflated profile status layout and exposes its status name text view. inflate builds
 * the view tree, then bind looks the text view up by id and hands both views to the private
 * constructor; the layout has no variables or observed fields, so the data-binding hooks do no
 * work.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout profile_status_layout.xml, written as the data-binding generator would write it. */
public class ProfileStatusLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusNameTxt;

    private ProfileStatusLayoutBinding(Object bindingComponent, View root, TextView statusNameTxt) {
        // The zero tells ViewDataBinding the layout has no observable local fields, so
        // onFieldChange is never reached with a field id.
        super(bindingComponent, root, 0);
        this.statusNameTxt = statusNameTxt;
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
        // Schedules a rebind, but since executeBindings is empty that rebind writes nothing to the
        // views.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfileStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the returned view is the layout's own root rather than
        // parent; parent still supplies the layout params, and the view is added by hand only when
        // attaching is asked for and parent is non-null.
        View root = inflater.inflate(R.layout.profile_status_layout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileStatusLayoutBinding bind(@NonNull View view) {
        return new ProfileStatusLayoutBinding(null, view, view.findViewById(R.id.status_name_txt));
    }
}
