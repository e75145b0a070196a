/*
 * Binds a lapsed-membership app bar card and sets its call-to-action text from a MembershipType
 * item. setItem stores the item, raises dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and, when that bit is set, writes the text chosen from
 * the item. The flags start with every bit set, and invalidateAll sets them all again, so the
 * first pass always writes the text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

/** Binding for layout layout_premium_bottom_nav_appbar_lapsed.xml, written by hand as the data-binding generator writes it. */
public class PremiumBottomNavAppbarLapsedBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView4;

    @NonNull
    public final ImageView ivTopHeader;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView countdownTimer;

    @NonNull
    public final TextView tvCta;

    @Nullable
    protected MembershipType mItem;

    /**
     * All bits set means everything is dirty, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private PremiumBottomNavAppbarLapsedBinding(Object bindingComponent, View root, CardView cardView4, ImageView ivTopHeader, TextView tvTitle, TextView countdownTimer, TextView tvCta) {
        super(bindingComponent, root, 0);
        // Stores this binding as the root view's tag, so the binding can later be found from the
        // view.
        setRootTag(root);
        this.cardView4 = cardView4;
        this.ivTopHeader = ivTopHeader;
        this.tvTitle = tvTitle;
        this.countdownTimer = countdownTimer;
        this.tvCta = tvCta;
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_premium_bottom_nav_appbar_lapsed, parent, attachToParent);
        // With attachment, inflate hands back the parent, so the card root is taken as the last
        // child the attach just appended.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumBottomNavAppbarLapsedBinding bind(@NonNull View view) {
        return new PremiumBottomNavAppbarLapsedBinding(null,
                view,
                (CardView) view.findViewById(R.id.card_view4),
                (ImageView) view.findViewById(R.id.iv_top_header),
                (TextView) view.findViewById(R.id.tv_title),
                (TextView) view.findViewById(R.id.countdown_timer),
                (TextView) view.findViewById(R.id.tv_cta));
    }

    public void setItem(@Nullable MembershipType item) {
        // The item is written before the flag is raised under the lock. A pass that sees the flag
        // also sees this item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only asks for a pass; the text changes when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Nullable
    public MembershipType getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setItem arriving while views are
        // updated raises the flag again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipType item = mItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // Identity test: Other gives renew_premium, while null or any other constant gives
            // cta_view_plans.
            this.tvCta.setText(item == MembershipType.Other ? R.string.renew_premium : R.string.cta_view_plans);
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
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit is set, including the all-ones start value.
            return mDirtyFlags != 0;
        }
    }
}
