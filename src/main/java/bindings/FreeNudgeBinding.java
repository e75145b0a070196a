/*
 * Inflates or wraps the free_nudge layout and holds its cancel, shortlist and report buttons for a
 * caller to wire to actions. Every inflate path ends in bind, which finds the three views by id
 * and passes them in a fixed order to the private constructor. The binding has no variables, so
 * its update hooks do nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout free_nudge.xml, written by hand as the data-binding generator writes it. */
public class FreeNudgeBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button shortlistButton;

    @NonNull
    public final Button reportButton;

    /**
     * Parameters follow the order of lookups in bind; since all three are Buttons, swapping two
     * would compile and misroute clicks.
     */
    private FreeNudgeBinding(Object bindingComponent, View root, Button cancelButton, Button shortlistButton, Button reportButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.shortlistButton = shortlistButton;
        this.reportButton = reportButton;
    }

    @NonNull
    public static FreeNudgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.free_nudge, parent, attachToParent);
        // When attached, inflate returns the parent rather than the new view, so the root is
        // fetched as the parent's last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FreeNudgeBinding bind(@NonNull View view) {
        return new FreeNudgeBinding(null,
                view,
                (Button) view.findViewById(R.id.cancel_button),
                (Button) view.findViewById(R.id.shortlist_button),
                (Button) view.findViewById(R.id.report_button));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Always false, because there is no variable to set.
     */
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
}
