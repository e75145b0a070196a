/*
 * Exposes the close-action and remind-later labels of the CTA shown to a VIP viewer on other
 * access types. Instances come from inflate, which inflates the layout and passes its root to
 * bind, or from bind on an existing view. No variables are declared, so the data-binding hooks do
 * nothing.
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
 * Binding for the layout {@code access_other}: the CTA for a VIP viewer on other access types.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AccessOtherBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closeActionTV;

    @NonNull
    public final android.widget.TextView remindLaterTV;

    private AccessOtherBinding(Object bindingComponent, View root, android.widget.TextView closeActionTV, android.widget.TextView remindLaterTV) {
        // Zero observed local fields; the binding tracks no observable data.
        super(bindingComponent, root, 0);
        this.closeActionTV = closeActionTV;
        this.remindLaterTV = remindLaterTV;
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
        // Returns false for any id, meaning the layout has no such variable.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since no expressions are bound.
        return false;
    }

    @NonNull
    public static AccessOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.access_other, parent, attachToParent);
        // On attach, the inflater returns the parent, so the new layout is taken as the parent's
        // last child rather than the returned view.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AccessOtherBinding bind(@NonNull View view) {
        // Both labels are looked up by id under the root and cast to TextView.
        return new AccessOtherBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.close_action_tv),
                (android.widget.TextView) view.findViewById(R.id.remind_later_tv));
    }
}
