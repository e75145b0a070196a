/*
 * Gives typed access to the seven views of the no_education_card layout. inflate creates the
 * layout and hands its root to bind, which finds each view by id and passes them to the private
 * constructor. The layout has no binding variables or observed fields, so the data-binding hooks
 * at the end do nothing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout no_education_card.xml, written by hand as the data-binding generator writes it. */
public class NoEducationCardBinding extends ViewDataBinding {
    @NonNull
    public final EditText collegeInput;

    @NonNull
    public final ImageView collegeSelector;

    @NonNull
    public final ImageView collegeInfo;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout loadingOverlay;

    @NonNull
    public final ImageView ivTick;

    /**
     * The zero passed to the base class is the count of observed local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private NoEducationCardBinding(Object bindingComponent, View root, EditText collegeInput, ImageView collegeSelector, ImageView collegeInfo, Button btnSubmit, ProgressBar progressBar, FrameLayout loadingOverlay, ImageView ivTick) {
        super(bindingComponent, root, 0);
        this.collegeInput = collegeInput;
        this.collegeSelector = collegeSelector;
        this.collegeInfo = collegeInfo;
        this.btnSubmit = btnSubmit;
        this.progressBar = progressBar;
        this.loadingOverlay = loadingOverlay;
        this.ivTick = ivTick;
    }

    @NonNull
    public static NoEducationCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoEducationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.no_education_card, parent, attachToParent);
        // When attached, LayoutInflater returns the parent rather than the inflated view, so the
        // new root is taken as the parent's last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static NoEducationCardBinding bind(@NonNull View view) {
        // The binding component is null, and each view is looked up by id inside the given root
        // and cast to its declared type.
        return new NoEducationCardBinding(null,
                view,
                (EditText) view.findViewById(R.id.college_input),
                (ImageView) view.findViewById(R.id.college_selector),
                (ImageView) view.findViewById(R.id.college_info),
                (Button) view.findViewById(R.id.btn_submit),
                (ProgressBar) view.findViewById(R.id.progress_bar),
                (FrameLayout) view.findViewById(R.id.loading_overlay),
                (ImageView) view.findViewById(R.id.iv_tick));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Answers false for every variable id, meaning no variable belongs to this layout.
     */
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
}
