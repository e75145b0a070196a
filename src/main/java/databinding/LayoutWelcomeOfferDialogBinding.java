/*
 * Gives typed access to the welcome-offer dialog layout: an animation view for the heading icon,
 * three text views and a continue button. inflate creates the view tree and passes its root to
 * bind, which resolves all five ids in the order the private constructor takes them. There are no
 * data variables, so the calling code fills in and wires up the views, not executeBindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zalvara.android.R;

/** Binding for layout layout_welcome_offer_dialog.xml, written by hand as the data-binding generator writes it. */
public class LayoutWelcomeOfferDialogBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView headingIconAnimationView;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvSubHeading;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button btnContinue;

    /**
     * The arguments must arrive in the same order that bind produces them. The fields are final,
     * so they stay fixed for the life of the binding.
     */
    private LayoutWelcomeOfferDialogBinding(Object bindingComponent, View root, LottieAnimationView headingIconAnimationView, TextView tvHeading, TextView tvSubHeading, TextView description, Button btnContinue) {
        super(bindingComponent, root, 0);
        this.headingIconAnimationView = headingIconAnimationView;
        this.tvHeading = tvHeading;
        this.tvSubHeading = tvSubHeading;
        this.description = description;
        this.btnContinue = btnContinue;
    }

    @NonNull
    public static LayoutWelcomeOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWelcomeOfferDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_welcome_offer_dialog, parent, attachToParent);
        if (attachToParent) {
            // When attaching, inflate returns the parent, so the newly appended last child is the
            // layout root. A null parent with attachToParent true would throw at this line.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWelcomeOfferDialogBinding bind(@NonNull View view) {
        return new LayoutWelcomeOfferDialogBinding(null,
                view,
                (LottieAnimationView) view.findViewById(R.id.heading_icon_animation_view),
                (TextView) view.findViewById(R.id.tv_heading),
                (TextView) view.findViewById(R.id.tv_sub_heading),
                (TextView) view.findViewById(R.id.description),
                (Button) view.findViewById(R.id.btn_continue));
    }

    /**
     * No expressions are bound, so calling executePendingBindings leaves every view as the caller
     * set it.
     */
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
}
