/*
 * Inflates the family_details layout and exposes two buttons and two LinearLayout sections as
 * final fields. A listener and a data object are kept in protected fields through plain setters
 * and getters; nothing binds them to the views, since executeBindings is empty. inflate builds the
 * tree and bind looks the four views up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout family_details.xml, written by hand as the data-binding generator writes it. */
public class FamilyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button showSubDetailsButton;

    @NonNull
    public final Button showFooterDetailsButton;

    @NonNull
    public final LinearLayout footerSubDetails;

    @NonNull
    public final LinearLayout footerDetails;

    /**
     * Protected, so subclasses can reach it without the getter.
     */
    @Nullable
    protected Object mListener;
    @Nullable
    protected Object mData;

    private FamilyDetailsBinding(Object bindingComponent, View root, Button showSubDetailsButton, Button showFooterDetailsButton, LinearLayout footerSubDetails, LinearLayout footerDetails) {
        super(bindingComponent, root, 0);
        this.showSubDetailsButton = showSubDetailsButton;
        this.showFooterDetailsButton = showFooterDetailsButton;
        this.footerSubDetails = footerSubDetails;
        this.footerDetails = footerDetails;
    }

    @NonNull
    public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.family_details, parent, attachToParent);
        // attachToParent true needs a non-null parent, as parent is used here without a check;
        // when attached, inflate returns the parent and the layout root is its last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FamilyDetailsBinding bind(@NonNull View view) {
        // The two Buttons and the two LinearLayouts are told apart only by argument position, so
        // this order must match the constructor.
        return new FamilyDetailsBinding(null,
                view,
                (Button) view.findViewById(R.id.show_sub_details_button),
                (Button) view.findViewById(R.id.show_footer_details_button),
                (LinearLayout) view.findViewById(R.id.footer_sub_details),
                (LinearLayout) view.findViewById(R.id.footer_details));
    }

    public void setListener(@Nullable Object listener) {
        this.mListener = listener;
    }

    @Nullable
    public Object getListener() {
        return mListener;
    }

    /**
     * Stores the object without requesting a rebind, so no view changes as a result of this call.
     */
    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so listener and data must be set through their typed setters.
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
