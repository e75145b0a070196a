/*
 * Inflates layout layout_blue_tick_order_summary_new and keeps eight views by id: a progress bar
 * and its label, a plain background View, a Lottie animation, an items container, a total-amount
 * label and proceed and skip buttons. Both inflate overloads end in bind, which calls the private
 * constructor. The binding holds no variables and executes nothing, so callers fill the container
 * and texts directly through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.zalvara.android.R;

/** Binding for layout layout_blue_tick_order_summary_new.xml, written by hand as the data-binding generator writes it. */
public class LayoutBlueTickOrderSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressIndicator;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final View background;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final Button btnProceed;

    @NonNull
    public final Button btnSkip;

    private LayoutBlueTickOrderSummaryBinding(Object bindingComponent, View root, ProgressBar progressIndicator, TextView tvProgress, View background, LottieAnimationView animationView, LinearLayout itemsContainer, TextView tvTotalAmount, Button btnProceed, Button btnSkip) {
        // Passes zero observed local fields, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
        this.tvProgress = tvProgress;
        this.background = background;
        this.animationView = animationView;
        this.itemsContainer = itemsContainer;
        this.tvTotalAmount = tvTotalAmount;
        this.btnProceed = btnProceed;
        this.btnSkip = btnSkip;
    }

    @NonNull
    public static LayoutBlueTickOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBlueTickOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_blue_tick_order_summary_new, parent, attachToParent);
        // Attached inflation returns the parent, so the view just added is taken as the parent's
        // last child. Parent must be non-null on this path.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBlueTickOrderSummaryBinding bind(@NonNull View view) {
        // The background lookup casts to View, which any found view satisfies. The other seven
        // casts throw ClassCastException on a type mismatch, and the arguments must keep the
        // constructor's parameter order.
        return new LayoutBlueTickOrderSummaryBinding(null,
                view,
                (ProgressBar) view.findViewById(R.id.progress_indicator),
                (TextView) view.findViewById(R.id.tv_progress),
                (View) view.findViewById(R.id.background),
                (LottieAnimationView) view.findViewById(R.id.animation_view),
                (LinearLayout) view.findViewById(R.id.items_container),
                (TextView) view.findViewById(R.id.tv_total_amount),
                (Button) view.findViewById(R.id.btn_proceed),
                (Button) view.findViewById(R.id.btn_skip));
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * No local fields are observed, so no change is ever reported.
     */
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

    /**
     * Always false, so executePendingBindings has nothing to run for this layout.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
