/*
 * Binds the VIP nudge sheet's cancel, shortlist and report buttons so callers can attach
 * listeners. inflate builds the views and bind finds the three buttons by id under the given root
 * before the private constructor stores them; with no layout variables or observed fields the
 * data-binding hooks are empty.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout vip_nudge.xml: VIP nudge sheet.
 */
public class VipNudgeBinding extends ViewDataBinding {
    public final Button cancelButton;
    public final Button shortlistButton;
    public final Button reportButton;

    private VipNudgeBinding(Object bindingComponent, View root, Button cancelButton, Button shortlistButton, Button reportButton) {
        // Zero local fields: no observers are created and onFieldChange is never triggered.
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

    public static VipNudgeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipNudgeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attached to a non-null parent the inflater hands back parent, so the nudge's root
        // is recovered as parent's last child; a null parent means the inflated view itself is
        // returned.
        View root = inflater.inflate(R.layout.vip_nudge, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static VipNudgeBinding bind(View view) {
        return new VipNudgeBinding(null, view,
                (Button) view.findViewById(R.id.cancel_button),
                (Button) view.findViewById(R.id.shortlist_button),
                (Button) view.findViewById(R.id.report_button));
    }
}
