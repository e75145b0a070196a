/*
 * Inflates the dual_action layout and exposes two buttons under four field names. bind looks up
 * the first_action_button and second_action_button ids twice each and passes the results to the
 * constructor, so each button reaches two fields. Nothing is data-bound, so executeBindings,
 * invalidateAll and hasPendingBindings have no work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code dual_action}: the two-button CTA. Callers name the buttons firstActionButton/secondActionButton or btnRemind/btnConnect: two names for the same remind and connect buttons.
 * Written by hand in the shape the data-binding generator gives.
 */
public class DualActionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button firstActionButton;

    @NonNull
    public final android.widget.Button secondActionButton;

    /**
     * Same object as firstActionButton, since both come from the first_action_button id; a
     * listener or text set through either name replaces what was set through the other.
     */
    @NonNull
    public final android.widget.Button btnRemind;

    /**
     * Found by the same id as secondActionButton, so a change through either field affects one
     * button.
     */
    @NonNull
    public final android.widget.Button btnConnect;

    private DualActionBinding(Object bindingComponent, View root, android.widget.Button firstActionButton, android.widget.Button secondActionButton, android.widget.Button btnRemind, android.widget.Button btnConnect) {
        super(bindingComponent, root, 0);
        this.firstActionButton = firstActionButton;
        this.secondActionButton = secondActionButton;
        this.btnRemind = btnRemind;
        this.btnConnect = btnConnect;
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
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static DualActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dual_action, parent, attachToParent);
        // Recovers the layout root from the parent, because the attached inflate returns the
        // parent itself.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static DualActionBinding bind(@NonNull View view) {
        // findViewById returns the first view matching an id, so the repeated lookups cost a
        // second tree search each but yield no new buttons; renaming either id in the layout moves
        // two fields at once.
        return new DualActionBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.first_action_button),
                (android.widget.Button) view.findViewById(R.id.second_action_button),
                (android.widget.Button) view.findViewById(R.id.first_action_button),
                (android.widget.Button) view.findViewById(R.id.second_action_button));
    }
}
