/*
 * Inflates or wraps the recently_joined2 layout and exposes its container LinearLayout as a final
 * field found by id. When attaching, the inflater adds the view to the parent itself. The new view
 * is then taken back as the parent's last child, so bind gets the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout recently_joined2.xml: connect call-to-action of the album for a recently joined member.
 */
public class RecentlyJoinedBinding2 extends ViewDataBinding {
    public final LinearLayout container;

    private RecentlyJoinedBinding2(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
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

    public static RecentlyJoinedBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecentlyJoinedBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If parent is null, attach has no effect and the inflated view is returned directly.
        View root = inflater.inflate(R.layout.recently_joined2, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RecentlyJoinedBinding2 bind(View view) {
        // The cast fails with a ClassCastException if the container id is not a LinearLayout, and
        // a missing id passes null through.
        return new RecentlyJoinedBinding2(null, view,
                (LinearLayout) view.findViewById(R.id.container));
    }
}
