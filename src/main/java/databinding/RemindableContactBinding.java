/*
 * Inflates or wraps the remindable_contact layout and exposes its cancel, shortlist and report
 * buttons as final fields found by id. When asked, the inflater attaches the view to the parent.
 * The new view is then recovered as the parent's last child before bind wraps it. No variables are
 * bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout remindable_contact.xml: VIP contact actions when a reminder can be sent.
 */
public class RemindableContactBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnShortlist;
    public final Button btnReport;

    private RemindableContactBinding(Object bindingComponent, View root, Button btnCancel, Button btnShortlist, Button btnReport) {
        // Zero observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.btnCancel = btnCancel;
        this.btnShortlist = btnShortlist;
        this.btnReport = btnReport;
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

    public static RemindableContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RemindableContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.remindable_contact, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Attaching made the inflater return the parent, and the freshly added view is its
            // last child at index getChildCount() minus one, for example index 1 in a parent that
            // now holds two.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RemindableContactBinding bind(View view) {
        // Explicit casts check each view's type at construction, and an id that is not a Button
        // throws ClassCastException.
        return new RemindableContactBinding(null, view,
                (Button) view.findViewById(R.id.btn_cancel),
                (Button) view.findViewById(R.id.btn_shortlist),
                (Button) view.findViewById(R.id.btn_report));
    }
}
