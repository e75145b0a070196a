/*
 * Exposes the views of the personalised banner item: heading, profile image, name, contact
 * details, offer text and two buttons. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up all eight ids once and stores them in final fields, so a caller can keep
 * one binding per item view instead of searching the tree again. The binding holds no variables
 * and schedules no work, so all view content comes from caller code.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout list_item_delegate_matches_banner_personalised.xml, written by hand as the data-binding generator writes it. */
public class ListItemDelegateMatchesBannerPersonalisedBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtHeading;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvContactMessage;

    @NonNull
    public final TextView tvOffer;

    @NonNull
    public final Button btnViewPlans;

    @NonNull
    public final Button btnRenewPremium;

    /**
     * super must be called before the fields are assigned, as Java requires. The 0 means no
     * observable fields are registered with ViewDataBinding.
     */
    private ListItemDelegateMatchesBannerPersonalisedBinding(Object bindingComponent, View root, TextView txtHeading, ImageView imgProfile, TextView tvName, TextView tvContact, TextView tvContactMessage, TextView tvOffer, Button btnViewPlans, Button btnRenewPremium) {
        super(bindingComponent, root, 0);
        this.txtHeading = txtHeading;
        this.imgProfile = imgProfile;
        this.tvName = tvName;
        this.tvContact = tvContact;
        this.tvContactMessage = tvContactMessage;
        this.tvOffer = tvOffer;
        this.btnViewPlans = btnViewPlans;
        this.btnRenewPremium = btnRenewPremium;
    }

    @NonNull
    public static ListItemDelegateMatchesBannerPersonalisedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDelegateMatchesBannerPersonalisedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_delegate_matches_banner_personalised, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDelegateMatchesBannerPersonalisedBinding bind(@NonNull View view) {
        // Each lookup is independent: a missing id gives null for that field only, while a view of
        // the wrong class throws ClassCastException before any binding is built.
        return new ListItemDelegateMatchesBannerPersonalisedBinding(null,
                view,
                (TextView) view.findViewById(R.id.txt_heading),
                (ImageView) view.findViewById(R.id.img_profile),
                (TextView) view.findViewById(R.id.tv_name),
                (TextView) view.findViewById(R.id.tv_contact),
                (TextView) view.findViewById(R.id.tv_contact_message),
                (TextView) view.findViewById(R.id.tv_offer),
                (Button) view.findViewById(R.id.btn_view_plans),
                (Button) view.findViewById(R.id.btn_renew_premium));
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
        // This layout declares no variable ids, so every id is rejected with false.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because nothing is ever marked dirty, and executeBindings has nothing to
        // apply.
        return false;
    }
}
