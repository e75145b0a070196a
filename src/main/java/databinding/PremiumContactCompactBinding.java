/*
 * Binds a compact premium-contact layout: a dismiss image, a plain View used as the dismiss area,
 * and a remind-later button. inflate inflates detached and adds the root to the parent itself, and
 * bind resolves the three views by id. No data is bound, so the overrides only satisfy the base
 * class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout premium_contact_compact.xml, written as the data-binding generator would write it. */
public class PremiumContactCompactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dismissRequestIV;
    @NonNull
    public final View dismissView;
    @NonNull
    public final Button remindLaterBtn;

    private PremiumContactCompactBinding(Object bindingComponent, View root, ImageView dismissRequestIV, View dismissView, Button remindLaterBtn) {
        super(bindingComponent, root, 0);
        this.dismissRequestIV = dismissRequestIV;
        this.dismissView = dismissView;
        this.remindLaterBtn = remindLaterBtn;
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
        // Triggers a pass that does nothing visible, because executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since no state is tracked.
        return false;
    }

    @NonNull
    public static PremiumContactCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumContactCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching, so this call returns the layout root
        // with the parent's layout params when a parent exists.
        View root = inflater.inflate(R.layout.premium_contact_compact, parent, false);
        // Adding is skipped when the parent is null, and a detached binding is returned.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumContactCompactBinding bind(@NonNull View view) {
        // dismissView is a plain View, so any view type under that id fits. The other two lookups
        // are typed by their parameters and throw ClassCastException on a mismatch.
        return new PremiumContactCompactBinding(null, view, view.findViewById(R.id.dismiss_request_iv), view.findViewById(R.id.dismiss_view), view.findViewById(R.id.remind_later_btn));
    }
}
