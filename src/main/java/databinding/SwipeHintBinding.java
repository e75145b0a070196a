/*
 * Wraps the single hint_view label of swipe_hint so the demo card can reach the text of each
 * included hint. Standalone inflation resolves the root and passes it to bind; the demo card
 * instead calls bind on the root of each include.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout swipe_hint.xml: one hint label of the swipe onboarding demo.
 */
public class SwipeHintBinding extends ViewDataBinding {
    public final TextView hintView;

    /**
     * The zero passed up means the base class allocates no observer slots for this binding.
     */
    private SwipeHintBinding(Object bindingComponent, View root, TextView hintView) {
        super(bindingComponent, root, 0);
        this.hintView = hintView;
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

    public static SwipeHintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false or parent null, the inflated view itself is the root; otherwise
     * the inflater returns the parent, and its last child is the new hint.
     */
    public static SwipeHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_hint, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SwipeHintBinding bind(View view) {
        return new SwipeHintBinding(null, view,
                (TextView) view.findViewById(R.id.hint_view));
    }
}
