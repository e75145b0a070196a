/*
 * Inflates or wraps the blocked_layout view tree and exposes its frame container and connect
 * button as fields, so callers can set listeners without doing their own lookups. Both inflate
 * overloads end in bind, which does the id lookups once and builds the holder. The layout has no
 * variables, so the data-binding hooks below do nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code blocked_layout}: the blocked-profile mask on the profile card.
 * Written by hand in the shape the data-binding generator gives.
 */
public class BlockedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout swipeLayout;

    @NonNull
    public final android.widget.Button connectBtn;

    /**
     * Passes 0 as the count of observed local fields, so the base class never tracks an observable
     * for this binding.
     */
    private BlockedLayoutBinding(Object bindingComponent, View root, android.widget.FrameLayout swipeLayout, android.widget.Button connectBtn) {
        super(bindingComponent, root, 0);
        this.swipeLayout = swipeLayout;
        this.connectBtn = connectBtn;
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
    public static BlockedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.blocked_layout, parent, attachToParent);
        // When attached, inflate returns the parent rather than the new view, so the new root is
        // taken as the parent's last child; a parent with 2 children gets it at index 2, read as
        // getChildAt(3 - 1).
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static BlockedLayoutBinding bind(@NonNull View view) {
        return new BlockedLayoutBinding(null, view,
                (android.widget.FrameLayout) view.findViewById(R.id.swipe_layout),
                (android.widget.Button) view.findViewById(R.id.connect_btn));
    }
}
