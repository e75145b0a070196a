/*
 * Binds a compact lapsed-membership app bar, with a title, an offer subtext and a CTA button, and
 * labels the button from a MembershipType item. It follows the same cycle as the full lapsed card:
 * setItem records the item, flags bit 0x1 and requests a rebind, and executeBindings consumes the
 * flags and sets the button text. Flags begin all set and invalidateAll resets them to all set, so
 * the label is written on the first pass whether or not setItem was called.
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
import com.zalvara.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

/** Binding for layout layout_premium_bottom_nav_appbar_lapsed_compact.xml, written by hand as the data-binding generator writes it. */
public class PremiumBottomNavAppbarLapsedCompactBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvOfferSubtext;

    @NonNull
    public final Button btnCta;

    @Nullable
    protected MembershipType mItem;

    /**
     * The all-ones start value marks every binding dirty until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private PremiumBottomNavAppbarLapsedCompactBinding(Object bindingComponent, View root, TextView tvTitle, TextView tvOfferSubtext, Button btnCta) {
        super(bindingComponent, root, 0);
        // Tags the root view with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        this.tvTitle = tvTitle;
        this.tvOfferSubtext = tvOfferSubtext;
        this.btnCta = btnCta;
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_premium_bottom_nav_appbar_lapsed_compact, parent, attachToParent);
        if (attachToParent) {
            // The parent, not the inflated view, comes back from an attaching inflate, so the
            // appended last child is used.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedCompactBinding bind(@NonNull View view) {
        return new PremiumBottomNavAppbarLapsedCompactBinding(null,
                view,
                (TextView) view.findViewById(R.id.tv_title),
                (TextView) view.findViewById(R.id.tv_offer_subtext),
                (Button) view.findViewById(R.id.btn_cta));
    }

    public void setItem(@Nullable MembershipType item) {
        this.mItem = item;
        // Setting bit 0x1 under the same lock that executeBindings uses keeps a change from
        // slipping between its read and its reset of the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public MembershipType getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies then zeroes the flags atomically, so any flag raised during the view update
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipType item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // With item Other the button reads renew_premium. Anything else, null included, falls
            // to cta_view_plans.
            this.btnCta.setText(item == MembershipType.Other ? R.string.renew_premium : R.string.cta_view_plans);
        }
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
        synchronized (this) {
            // Marks every binding dirty again, so the next pass rewrites the label from the
            // current item.
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
