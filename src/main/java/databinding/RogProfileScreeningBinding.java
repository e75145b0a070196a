/*
 * Wraps the inflated profile-screening view tree and exposes four of its child views as final
 * fields, looked up by id once when the binding is built. Callers go through inflate, which
 * inflates the layout and hands the resulting root to bind, or call bind directly on a view that
 * already holds this layout. Every data-binding hook does nothing: there are no variables, no
 * observed fields and no pending work, so the binding never redraws anything itself and all view
 * updates are left to the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout rog_profile_screening.xml: the profile-screening notice.
 */
public class RogProfileScreeningBinding extends ViewDataBinding {
    public final LinearLayout screeningPanel;
    public final LinearLayout helpDeskLayout;
    public final TextView helpDeskText;
    public final Button logoutButton;

    private RogProfileScreeningBinding(Object bindingComponent, View root, LinearLayout screeningPanel, LinearLayout helpDeskLayout, TextView helpDeskText, Button logoutButton) {
        // Zero tells the base class that no local fields are observed, which matches onFieldChange
        // returning false for every id.
        super(bindingComponent, root, 0);
        this.screeningPanel = screeningPanel;
        this.helpDeskLayout = helpDeskLayout;
        this.helpDeskText = helpDeskText;
        this.logoutButton = logoutButton;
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

    public static RogProfileScreeningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RogProfileScreeningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rog_profile_screening, parent, attachToParent);
        // When attaching, LayoutInflater returns the parent rather than the inflated root, so the
        // newly added view is read back as the parent's last child; a parent with two children
        // gains a third at index 2.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RogProfileScreeningBinding bind(View view) {
        // Each lookup searches the given view and its descendants, so the view passed in must be
        // the layout's root or another view that holds these ids.
        return new RogProfileScreeningBinding(null, view,
                (LinearLayout) view.findViewById(R.id.screening_panel),
                (LinearLayout) view.findViewById(R.id.help_desk_layout),
                (TextView) view.findViewById(R.id.help_desk_text),
                (Button) view.findViewById(R.id.logout_button));
    }
}
