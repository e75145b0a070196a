/*
 * Wraps the inflated ad_banner layout and exposes its single banner ImageView, found by id. There
 * are no variables, so the binding hooks are empty.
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
 * Binding for the layout {@code ad_banner}: an advertisement banner row.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AdBannerBinding extends ViewDataBinding {
    /**
     * findViewById also checks the root itself, so this field is the root if the root carries the
     * iv_banner id.
     */
    @NonNull
    public final android.widget.ImageView ivBanner;

    private AdBannerBinding(Object bindingComponent, View root, android.widget.ImageView ivBanner) {
        super(bindingComponent, root, 0);
        this.ivBanner = ivBanner;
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
    public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ad_banner, parent, attachToParent);
        // Attaching makes inflate return the parent, so the binding targets the parent's last
        // child instead.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AdBannerBinding bind(@NonNull View view) {
        // If iv_banner is absent, findViewById yields null and the cast stores that null
        // unchecked.
        return new AdBannerBinding(null, view,
                (android.widget.ImageView) view.findViewById(R.id.iv_banner));
    }
}
