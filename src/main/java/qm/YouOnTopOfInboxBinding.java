/*
 * Gives callers the single text view of the on-top-of-inbox layout as a field. inflate inflates
 * the layout and hands its root to bind, which looks the view up by id. With a parent and
 * attachToParent, the root is taken as the parent's last child, because inflate then returns the
 * parent. The data-binding hooks are empty: no variable is accepted and no binding is pending.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout you_on_top_of_inbox.xml: overlay saying the member is on top of the inbox.
 */
public class YouOnTopOfInboxBinding extends ViewDataBinding {
    public final TextView belowTopOfInboxView;

    private YouOnTopOfInboxBinding(Object bindingComponent, View root, TextView belowTopOfInboxView) {
        super(bindingComponent, root, 0);
        this.belowTopOfInboxView = belowTopOfInboxView;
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

    public static YouOnTopOfInboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static YouOnTopOfInboxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.you_on_top_of_inbox, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static YouOnTopOfInboxBinding bind(View view) {
        // If the layout lacks this id, the field is null rather than an error being raised here.
        return new YouOnTopOfInboxBinding(null, view,
                (TextView) view.findViewById(R.id.below_top_of_inbox_view));
    }
}
