/*
 * Exposes the close icon and the rate-now and not-now labels of the app-rating bottom sheet layout
 * as final fields for a sheet to wire up. inflate inflates the layout and hands its root to bind,
 * which finds the three views by id. The constructor only stores them, and the data-binding
 * overrides are no-ops because there are no variables or observed fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout fragment_account_delete_app_rating_bottomsheet.xml, written by hand as the data-binding generator writes it. */
public class FragmentAppRatingBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cvClose;

    @NonNull
    public final TextView tvRateNow;

    @NonNull
    public final TextView tvNotNow;

    /**
     * tvRateNow and tvNotNow are both TextView, so their order here must match bind; otherwise the
     * two labels would swap without any compile error.
     */
    private FragmentAppRatingBottomsheetBinding(Object bindingComponent, View root, ImageView cvClose, TextView tvRateNow, TextView tvNotNow) {
        super(bindingComponent, root, 0);
        this.cvClose = cvClose;
        this.tvRateNow = tvRateNow;
        this.tvNotNow = tvNotNow;
    }

    @NonNull
    public static FragmentAppRatingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppRatingBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching makes the inflater return the parent, so the new view is taken as the parent's
        // last child; a non-null parent is then required.
        View root = inflater.inflate(R.layout.fragment_account_delete_app_rating_bottomsheet, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppRatingBottomsheetBinding bind(@NonNull View view) {
        // An id missing from the layout leaves its field null, and a view of another class fails
        // its cast here with ClassCastException.
        return new FragmentAppRatingBottomsheetBinding(null,
                view,
                (ImageView) view.findViewById(R.id.cv_close),
                (TextView) view.findViewById(R.id.tv_rate_now),
                (TextView) view.findViewById(R.id.tv_not_now));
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
}
