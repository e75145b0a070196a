/*
 * Inflates or wraps the rog_multiple_prfl_optn layout and exposes five views as final fields found
 * by id: its scroll view, reason text field, ProgressButton submit control, success image and
 * loading progress bar. Inflating with attach lets the inflater add the view to the parent. The
 * new view is then taken as the parent's last child, so bind receives the inflated root rather
 * than the parent. No data is bound, so callers drive these views directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import com.zalvara.android.feature.rog.multiple_profile.ProgressButton;

/**
 * Binding for layout rog_multiple_prfl_optn.xml: the multiple-profile reason form.
 */
public class RogMultiplePrflOptnBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final EditText edtReason;
    public final ProgressButton submitButton;
    public final ImageView successImage;
    public final ProgressBar loadingView;

    private RogMultiplePrflOptnBinding(Object bindingComponent, View root, ScrollView scrollView, EditText edtReason, ProgressButton submitButton, ImageView successImage, ProgressBar loadingView) {
        // No observable local fields are registered, so no field changes are watched.
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
        this.edtReason = edtReason;
        this.submitButton = submitButton;
        this.successImage = successImage;
        this.loadingView = loadingView;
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

    public static RogMultiplePrflOptnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RogMultiplePrflOptnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rog_multiple_prfl_optn, parent, attachToParent);
        // Both conditions are needed, because with a null parent the inflater ignores attach and
        // already returns the inflated view.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static RogMultiplePrflOptnBinding bind(View view) {
        // Each lookup is cast to its field's type, so submit_button must be a ProgressButton or
        // construction fails with ClassCastException.
        return new RogMultiplePrflOptnBinding(null, view,
                (ScrollView) view.findViewById(R.id.scroll_view),
                (EditText) view.findViewById(R.id.edt_reason),
                (ProgressButton) view.findViewById(R.id.submit_button),
                (ImageView) view.findViewById(R.id.success_image),
                (ProgressBar) view.findViewById(R.id.loading_view));
    }
}
