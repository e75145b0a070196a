/*
 * Binds the block, shortlist and hide buttons of the premium layout to fields. inflate inflates
 * the layout detached and adds the root to the parent only when both attachToParent is true and a
 * parent is given, and bind resolves the three buttons by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout premium.xml, written as the data-binding generator would write it. */
public class PremiumBinding extends ViewDataBinding {
    @NonNull
    public final Button blockButton;
    @NonNull
    public final Button shortlistButton;
    @NonNull
    public final Button hideButton;

    private PremiumBinding(Object bindingComponent, View root, Button blockButton, Button shortlistButton, Button hideButton) {
        super(bindingComponent, root, 0);
        this.blockButton = blockButton;
        this.shortlistButton = shortlistButton;
        this.hideButton = hideButton;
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
        // Requests a pass even though executeBindings has nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's own root, with layout params
        // taken from the parent when one is supplied.
        View root = inflater.inflate(R.layout.premium, parent, false);
        // If the parent is null, the root stays detached even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumBinding bind(@NonNull View view) {
        // The three lookups map positionally onto the block, shortlist and hide parameters;
        // reordering them would still compile because all three are Buttons.
        return new PremiumBinding(null, view, view.findViewById(R.id.block_button), view.findViewById(R.id.shortlist_button), view.findViewById(R.id.hide_button));
    }
}
