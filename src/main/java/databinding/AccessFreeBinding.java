/*
 * Exposes the free-access CTA's dismiss icon, remind-later label and upsell label to whoever sets
 * their text and clicks. inflate creates the layout and hands its root to bind, while bind alone
 * wraps an existing view. With no variables declared, each data-binding hook is empty or returns
 * false.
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
 * Binding for the layout {@code access_free}: the free-access CTA for a VIP viewer.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AccessFreeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dismissView;

    @NonNull
    public final android.widget.TextView remindLaterTV;

    @NonNull
    public final android.widget.TextView upsellTV;

    private AccessFreeBinding(Object bindingComponent, View root, android.widget.ImageView dismissView, android.widget.TextView remindLaterTV, android.widget.TextView upsellTV) {
        // Passes zero observed local fields, since the binding watches no observable data.
        super(bindingComponent, root, 0);
        this.dismissView = dismissView;
        this.remindLaterTV = remindLaterTV;
        this.upsellTV = upsellTV;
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
        // Returns false for every id: this layout has no variable to take the value.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as there are no bound expressions to execute.
        return false;
    }

    @NonNull
    public static AccessFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccessFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.access_free, parent, attachToParent);
        // With attachToParent, inflate returns the parent instead of the new view, so the layout
        // just added is picked as the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AccessFreeBinding bind(@NonNull View view) {
        // The dismiss view is cast to ImageView and both labels to TextView after lookup by id
        // under the root.
        return new AccessFreeBinding(null, view,
                (android.widget.ImageView) view.findViewById(R.id.dismiss_view),
                (android.widget.TextView) view.findViewById(R.id.remind_later_tv),
                (android.widget.TextView) view.findViewById(R.id.upsell_tv));
    }
}
