/*
 * Gives the refine screen final fields for its three views, so it can fill the group container and
 * handle the two actions. Instances come from inflate, which inflates the layout and passes the
 * resulting view to bind, or from calling bind directly. bind does the lookups and the constructor
 * stores them. The class has no variables and no observed fields, so the data-binding overrides
 * have nothing to do.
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
 * Binding for the layout {@code fragment_refine_revamp_screen}: the refine screen's facet groups with its Reset and Done buttons.
 * Written by hand in the shape the data-binding generator gives.
 */
public class FragmentRefineRevampScreenBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llFacetGroups;

    @NonNull
    public final android.widget.TextView tvReset;

    @NonNull
    public final android.widget.Button btnDone;

    /**
     * The 0 handed to the superclass is the number of observed local fields, which is why
     * onFieldChange never has anything to handle.
     */
    private FragmentRefineRevampScreenBinding(Object bindingComponent, View root, android.widget.LinearLayout llFacetGroups, android.widget.TextView tvReset, android.widget.Button btnDone) {
        super(bindingComponent, root, 0);
        this.llFacetGroups = llFacetGroups;
        this.tvReset = tvReset;
        this.btnDone = btnDone;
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
    public static FragmentRefineRevampScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefineRevampScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_refine_revamp_screen, parent, attachToParent);
        // parent is checked here as well as the flag. With attachToParent true and a null parent,
        // the inflater has no root to attach to and returns the new view, which is then bound
        // directly instead of reading a child of null.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRefineRevampScreenBinding bind(@NonNull View view) {
        // An id missing from the layout leaves its field null, and a view of a different class
        // throws ClassCastException at its cast.
        return new FragmentRefineRevampScreenBinding(null, view,
                (android.widget.LinearLayout) view.findViewById(R.id.ll_facet_groups),
                (android.widget.TextView) view.findViewById(R.id.tv_reset),
                (android.widget.Button) view.findViewById(R.id.btn_done));
    }
}
