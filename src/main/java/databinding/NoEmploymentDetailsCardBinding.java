/*
 * Holds typed references to the views of an employment-details card: two text inputs, each with a
 * label and an edit icon, plus a state icon, a submit button, a progress bar, a loading overlay
 * and a tick image. Both inflate overloads end in bind, which looks each view up by id once and
 * hands them to the private constructor. There are no variables or observable fields, so the
 * binding overrides do nothing and the public fields are the whole interface.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout no_employment_details_card.xml, written by hand as the data-binding generator writes it. */
public class NoEmploymentDetailsCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView workingWithLabel;

    @NonNull
    public final EditText workingWithInput;

    @NonNull
    public final ImageView workingWithEdit;

    @NonNull
    public final TextView workingAsLabel;

    @NonNull
    public final EditText workingAsInput;

    @NonNull
    public final ImageView workingAsEdit;

    @NonNull
    public final ImageView workingStateIcon;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout loadingOverlay;

    @NonNull
    public final ImageView ivTick;

    private NoEmploymentDetailsCardBinding(Object bindingComponent, View root, TextView workingWithLabel, EditText workingWithInput, ImageView workingWithEdit, TextView workingAsLabel, EditText workingAsInput, ImageView workingAsEdit, ImageView workingStateIcon, Button btnSubmit, ProgressBar progressBar, FrameLayout loadingOverlay, ImageView ivTick) {
        // Zero is the count of observable local fields, so the base class tracks nothing and
        // onFieldChange is never given anything to react to.
        super(bindingComponent, root, 0);
        this.workingWithLabel = workingWithLabel;
        this.workingWithInput = workingWithInput;
        this.workingWithEdit = workingWithEdit;
        this.workingAsLabel = workingAsLabel;
        this.workingAsInput = workingAsInput;
        this.workingAsEdit = workingAsEdit;
        this.workingStateIcon = workingStateIcon;
        this.btnSubmit = btnSubmit;
        this.progressBar = progressBar;
        this.loadingOverlay = loadingOverlay;
        this.ivTick = ivTick;
    }

    @NonNull
    public static NoEmploymentDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoEmploymentDetailsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns the parent rather than the
        // inflated layout, so its result cannot go straight to bind.
        View root = inflater.inflate(R.layout.no_employment_details_card, parent, attachToParent);
        if (attachToParent) {
            // Attaching appends the layout root as the parent's last child. Passing that child to
            // bind keeps the id lookups inside this layout instead of searching the whole parent.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static NoEmploymentDetailsCardBinding bind(@NonNull View view) {
        // The argument order must match the constructor's parameter order. Several arguments share
        // a type, so a swap would still compile but would put the wrong view in a field.
        return new NoEmploymentDetailsCardBinding(null,
                view,
                (TextView) view.findViewById(R.id.working_with_label),
                (EditText) view.findViewById(R.id.working_with_input),
                (ImageView) view.findViewById(R.id.working_with_edit),
                (TextView) view.findViewById(R.id.working_as_label),
                (EditText) view.findViewById(R.id.working_as_input),
                (ImageView) view.findViewById(R.id.working_as_edit),
                (ImageView) view.findViewById(R.id.working_state_icon),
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there are no dirty flags to track.
        return false;
    }
}
