/*
 * Binds the VIP screen of the premium bottom navigation and reacts to two variables, a user type
 * and a renewal-requested flag. Each setter stores its value, sets its own bit in a dirty mask and
 * requests a rebind. executeBindings then snapshots and clears the mask and updates only the
 * header views whose bit was set. The mask starts with every bit on, so the first pass applies
 * both rules even if no setter has run. The two headers are child bindings over views found by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

/**
 * Binding for the layout {@code fragment_premium_bottom_nav_vip}: the VIP content of the premium bottom navigation.
 * Written by hand in the shape the data-binding generator gives.
 */
public class BottomNavVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVipContent;

    @NonNull
    public final android.widget.Button btnChooseOtherPlans;

    @NonNull
    public final VipRenewalHeaderBinding layoutLapsedHeader;

    @NonNull
    public final VipRenewalHeaderBinding layoutAboutToLapseHeader;

    /**
     * Compared by identity with UserType constants in executeBindings. Any other value, including
     * null, hides both headers.
     */
    @Nullable
    private Object userType;

    /**
     * Only Boolean.TRUE counts as requested. Null, false or any non-Boolean object leaves Renew
     * visible.
     */
    @Nullable
    private Object isVipRenewalRequested;

    private BottomNavVipBinding(Object bindingComponent, View root, android.widget.LinearLayout rootLayout, androidx.recyclerview.widget.RecyclerView rvVipContent, android.widget.Button btnChooseOtherPlans, VipRenewalHeaderBinding layoutLapsedHeader, VipRenewalHeaderBinding layoutAboutToLapseHeader) {
        super(bindingComponent, root, 0);
        // setRootTag tags the root with this binding, as the data-binding library does, so the
        // binding can later be found from the view.
        setRootTag(root);
        this.rootLayout = rootLayout;
        this.rvVipContent = rvVipContent;
        this.btnChooseOtherPlans = btnChooseOtherPlans;
        this.layoutLapsedHeader = layoutLapsedHeader;
        this.layoutAboutToLapseHeader = layoutAboutToLapseHeader;
    }

    /**
     * Bit 0x1 tracks userType and bit 0x2 tracks isVipRenewalRequested. Starting at all ones makes
     * the first executeBindings apply both.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public void setUserType(@Nullable Object userType) {
        this.userType = userType;
        // The lock keeps this read-modify-write of the mask from interleaving with the
        // snapshot-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getUserType() {
        return userType;
    }

    public void setIsVipRenewalRequested(@Nullable Object isVipRenewalRequested) {
        this.isVipRenewalRequested = isVipRenewalRequested;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getIsVipRenewalRequested() {
        return isVipRenewalRequested;
    }

    /**
     * A lapsed member sees the lapsed header, a member about to lapse the other one, which keeps
     * its Renew until the renewal is requested; its own plans button is left to the one below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under one lock, so a setter firing during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // For example, with userType ABOUT_TO_LAPSE the lapsed header is GONE and the
            // about-to-lapse header is VISIBLE. LAPSED gives the reverse.
            this.layoutLapsedHeader.getRoot().setVisibility(userType == UserType.LAPSED ? View.VISIBLE : View.GONE);
            this.layoutAboutToLapseHeader.getRoot().setVisibility(userType == UserType.ABOUT_TO_LAPSE ? View.VISIBLE : View.GONE);
            this.layoutAboutToLapseHeader.btnChooseOtherPlans.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, setIsVipRenewalRequested(true) sets only bit 0x2, so this pass turns
            // Renew GONE and leaves header visibility untouched.
            this.layoutAboutToLapseHeader.btnRenew.setVisibility(Boolean.TRUE.equals(isVipRenewalRequested) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids are ignored here. The two variables can be set only through their named setters.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xffffffffffffffffL;
        }
        // Every bit is set and then a rebind is scheduled, so the next pass reapplies both rules.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings clears the mask. Right after construction it
            // is true, because every bit starts set.
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static BottomNavVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNavVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_premium_bottom_nav_vip, parent, attachToParent);
        // Attaching makes inflate return the parent, so the last child is taken as the inflated
        // root.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static BottomNavVipBinding bind(@NonNull View view) {
        // The root must be a LinearLayout, or the cast throws ClassCastException. Both header ids
        // are expected to resolve, since each view found is wrapped in its own
        // VipRenewalHeaderBinding.
        return new BottomNavVipBinding(null, view,
                (android.widget.LinearLayout) view,
                (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.rv_vip_content),
                (android.widget.Button) view.findViewById(R.id.btn_choose_other_plans),
                VipRenewalHeaderBinding.bind(view.findViewById(R.id.layout_lapsed_header)),
                VipRenewalHeaderBinding.bind(view.findViewById(R.id.layout_about_to_lapse_header)));
    }
}
