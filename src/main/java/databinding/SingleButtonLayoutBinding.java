/*
 * Wraps a layout whose only exposed view is a dismiss text view, found by id in bind and held in a
 * final field. The inflate overloads inflate the layout and end in bind, the short one with no
 * parent. No variables or observable fields are declared, so the binding never updates views on
 * its own, and the caller must attach any click handling to dismissTv.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout single_button_layout.xml: single dismiss action.
 */
public class SingleButtonLayoutBinding extends ViewDataBinding {
    public final TextView dismissTv;

    private SingleButtonLayoutBinding(Object bindingComponent, View root, TextView dismissTv) {
        super(bindingComponent, root, 0);
        this.dismissTv = dismissTv;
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

    public static SingleButtonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_button_layout, parent, attachToParent);
        // The parent is what inflate returns when attaching, so the just-added root is fetched as
        // the last child.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SingleButtonLayoutBinding bind(View view) {
        return new SingleButtonLayoutBinding(null, view,
                (TextView) view.findViewById(R.id.dismiss_tv));
    }
}
