/*
 * Inflates layout item_profile_detail_page and keeps seven views by id: a FrameLayout, a
 * RecyclerView, a placeholder image, a loader, a scroll-to-top button, a bottom LinearLayout and a
 * CtaContainerView. Both inflate overloads end in bind, the only caller of the private
 * constructor. No variables or expressions exist and executeBindings is empty, so callers drive
 * the list, loader and buttons directly through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import com.zalvara.android.feature.relationship.views.CtaContainerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalvara.android.R;

/** Binding for layout item_profile_detail_page.xml, written by hand as the data-binding generator writes it. */
public class ItemProfileDetailPageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cdProfile;

    @NonNull
    public final RecyclerView profilePageView;

    @NonNull
    public final ImageView placeholder;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final Button scrollToTopBtn;

    @NonNull
    public final LinearLayout linearBottomCta;

    @NonNull
    public final CtaContainerView ctaView;

    private ItemProfileDetailPageBinding(Object bindingComponent, View root, FrameLayout cdProfile, RecyclerView profilePageView, ImageView placeholder, ProgressBar loader, Button scrollToTopBtn, LinearLayout linearBottomCta, CtaContainerView ctaView) {
        // Passes zero observed local fields, so the base class watches nothing that onFieldChange
        // would have to handle.
        super(bindingComponent, root, 0);
        this.cdProfile = cdProfile;
        this.profilePageView = profilePageView;
        this.placeholder = placeholder;
        this.loader = loader;
        this.scrollToTopBtn = scrollToTopBtn;
        this.linearBottomCta = linearBottomCta;
        this.ctaView = ctaView;
    }

    @NonNull
    public static ItemProfileDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileDetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_detail_page, parent, attachToParent);
        // When attached, inflate returns the parent, so the new root is read back as the parent's
        // last child. The parent must then be non-null.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileDetailPageBinding bind(@NonNull View view) {
        // The seven lookups must stay in constructor-parameter order, because the constructor
        // assigns fields by position. The last cast to CtaContainerView throws ClassCastException
        // if the id holds another view type.
        return new ItemProfileDetailPageBinding(null,
                view,
                (FrameLayout) view.findViewById(R.id.cd_profile),
                (RecyclerView) view.findViewById(R.id.profile_page_view),
                (ImageView) view.findViewById(R.id.placeholder),
                (ProgressBar) view.findViewById(R.id.loader),
                (Button) view.findViewById(R.id.scroll_to_top_btn),
                (LinearLayout) view.findViewById(R.id.linear_bottom_cta),
                (CtaContainerView) view.findViewById(R.id.cta_view));
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Returns false because there are no observed fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty, as there are no dirty flags to set.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
