/*
 * Wraps a list-row layout and exposes one frame container from it, located by id in bind. inflate
 * inflates the row, optionally into a parent, and passes the root to bind, which also accepts a
 * row inflated some other way. With no variables, observed fields or bound expressions, every
 * binding hook does nothing, and the container is only a place for the caller to put content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout shaadi_live_banner.xml: list row that holds the live banner fragment.
 */
public class ShaadiLiveBannerBinding extends ViewDataBinding {
    public final FrameLayout zalvaraLiveBannerContainer;

    private ShaadiLiveBannerBinding(Object bindingComponent, View root, FrameLayout zalvaraLiveBannerContainer) {
        super(bindingComponent, root, 0);
        this.zalvaraLiveBannerContainer = zalvaraLiveBannerContainer;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static ShaadiLiveBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShaadiLiveBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shaadi_live_banner, parent, attachToParent);
        // When attaching, inflate returns the parent, so the inflated row is read back as the
        // parent's final child.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static ShaadiLiveBannerBinding bind(View view) {
        return new ShaadiLiveBannerBinding(null, view,
                (FrameLayout) view.findViewById(R.id.zalvara_live_banner_container));
    }
}
