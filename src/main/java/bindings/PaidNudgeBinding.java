/*
 * Inflates the paid_nudge layout and holds its cancel, shortlist and report buttons for callers to
 * wire up. The layout binds no variables, so the data-binding overrides do nothing or refuse. Both
 * inflate overloads end in bind, which looks each button up by id on the root.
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

/** Data binding for layout paid_nudge.xml, written as the data-binding generator would write it. */
public class PaidNudgeBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button shortlistButton;
    @NonNull
    public final Button reportButton;

    /**
     * The zero tells the base class that this binding tracks no observable fields, which is why
     * onFieldChange can always return false.
     */
    private PaidNudgeBinding(Object bindingComponent, View root, Button cancelButton, Button shortlistButton, Button reportButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.shortlistButton = shortlistButton;
        this.reportButton = reportButton;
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
        // Nothing is ever marked dirty here, so this only schedules a pass of the empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PaidNudgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaidNudgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent still supplies layout params, then adds the
        // root itself only when asked and a parent exists; attachToParent true with a null parent
        // yields a detached root.
        View root = inflater.inflate(R.layout.paid_nudge, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaidNudgeBinding bind(@NonNull View view) {
        return new PaidNudgeBinding(null, view, view.findViewById(R.id.cancel_button), view.findViewById(R.id.shortlist_button), view.findViewById(R.id.report_button));
    }
}
