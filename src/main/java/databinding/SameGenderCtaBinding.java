/*
 * Holds the two text views of the same-gender notice layout, found by id in bind and kept in final
 * fields for the caller to fill in. inflate builds the layout and passes its root to bind, and
 * bind can also wrap a view inflated elsewhere. The binding declares no variables and observes
 * nothing, so setVariable rejects every id and executeBindings has no work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout same_gender_cta.xml: same-gender notice in place of the call-to-action.
 */
public class SameGenderCtaBinding extends ViewDataBinding {
    public final TextView txtGender;
    public final TextView txtSmtg;

    private SameGenderCtaBinding(Object bindingComponent, View root, TextView txtGender, TextView txtSmtg) {
        super(bindingComponent, root, 0);
        this.txtGender = txtGender;
        this.txtSmtg = txtSmtg;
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

    public static SameGenderCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SameGenderCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.same_gender_cta, parent, attachToParent);
        // Attaching makes inflate return the parent, so the fresh root is taken as the last child;
        // with one existing child the new root sits at index 1.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SameGenderCtaBinding bind(View view) {
        return new SameGenderCtaBinding(null, view,
                (TextView) view.findViewById(R.id.txt_gender),
                (TextView) view.findViewById(R.id.txt_smtg));
    }
}
