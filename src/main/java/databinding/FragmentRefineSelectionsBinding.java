/*
 * Gives a refine selection screen final fields for its option container, Reset label and Apply
 * button. inflate inflates the layout and hands the resulting view to bind, which finds the three
 * views by id and passes them to the constructor in declared order. With no variables and no
 * observed fields, the data-binding overrides do nothing and the object never rebinds.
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
 * Binding for the layout {@code fragment_refine_selections}: the options of one refine facet group with its Reset and Apply buttons.
 * Written by hand in the shape the data-binding generator gives.
 */
public class FragmentRefineSelectionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llSelections;

    @NonNull
    public final android.widget.TextView tvReset;

    @NonNull
    public final android.widget.Button btnApply;

    private FragmentRefineSelectionsBinding(Object bindingComponent, View root, android.widget.LinearLayout llSelections, android.widget.TextView tvReset, android.widget.Button btnApply) {
        super(bindingComponent, root, 0);
        this.llSelections = llSelections;
        this.tvReset = tvReset;
        this.btnApply = btnApply;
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
    public static FragmentRefineSelectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefineSelectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_refine_selections, parent, attachToParent);
        // With attachToParent true the inflater returns the parent, so the parent's last child is
        // the new layout. Because of the null check, a true flag with no parent simply binds the
        // view that the inflater returned.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentRefineSelectionsBinding bind(@NonNull View view) {
        // An id missing from the layout yields a null field, and a view of a different class fails
        // its cast with ClassCastException.
        return new FragmentRefineSelectionsBinding(null, view,
                (android.widget.LinearLayout) view.findViewById(R.id.ll_selections),
                (android.widget.TextView) view.findViewById(R.id.tv_reset),
                (android.widget.Button) view.findViewById(R.id.btn_apply));
    }
}
