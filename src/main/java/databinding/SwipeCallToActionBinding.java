/*
 * Gives the swipe onboarding demo typed handles on its primary, secondary and tertiary buttons
 * from swipe_call_to_action. Inflation goes through the three-argument inflate, which resolves the
 * inflated root and calls bind. bind fetches each button by id, and a button absent from the
 * layout ends up as a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout swipe_call_to_action.xml: the action buttons under the swipe onboarding demo.
 */
public class SwipeCallToActionBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;

    private SwipeCallToActionBinding(Object bindingComponent, View root, Button primaryButton, Button secondaryButton, Button tertiaryButton) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * No observable fields are registered, so there is nothing to react to and false is returned
     * for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id because the layout declares no variables, so values set through
     * this method never reach the views.
     */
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

    public static SwipeCallToActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwipeCallToActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_call_to_action, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SwipeCallToActionBinding bind(View view) {
        return new SwipeCallToActionBinding(null, view,
                (Button) view.findViewById(R.id.primary_button),
                (Button) view.findViewById(R.id.secondary_button),
                (Button) view.findViewById(R.id.tertiary_button));
    }
}
