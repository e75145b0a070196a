/*
 * Holds the close button and view pager of the profile_pager layout so callers can reach them
 * without looking them up again. Both static inflate overloads inflate the layout and hand its
 * root to bind. bind finds the two views by id and builds the binding through the private
 * constructor, so these static methods are the only way to get an instance. The layout declares no
 * variables, so the data-binding callbacks below have nothing to do.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.zalvara.android.R;

/** Data binding for layout profile_pager.xml, written as the data-binding generator would write it. */
public class ProfilePagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ViewPager viewPager;

    private ProfilePagerBinding(Object bindingComponent, View root, ImageView closeButton, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.viewPager = viewPager;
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfilePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and then adds the root by hand. That way root stays
        // the layout's own root, not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.profile_pager, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfilePagerBinding bind(@NonNull View view) {
        return new ProfilePagerBinding(null, view, view.findViewById(R.id.close_button), view.findViewById(R.id.view_pager));
    }
}
