/*
 * Inflates or wraps the profile_detail layout and exposes its app bar, header, content, profile
 * card, action row, section list and several container frames as final fields, each found once by
 * id. It also carries two nullable values, a just-joined flag and an untyped membership tag,
 * through plain setters and getters. All construction goes through bind. Neither value is wired
 * into setVariable, and executeBindings applies nothing, so the values affect views only through
 * code that reads them back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.R;

/** Data binding for layout profile_detail.xml, written as the data-binding generator would write it. */
public class ProfileDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout headerView;
    @NonNull
    public final FrameLayout contentView;
    @NonNull
    public final FrameLayout profileCard;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final FrameLayout rvRelationship;
    @NonNull
    public final RecyclerView rvSections;
    @NonNull
    public final FrameLayout hiddenMemberScene;
    @NonNull
    public final FrameLayout flContainerFull;
    /**
     * A nullable Boolean, so three states are possible: true, false or not yet set.
     */
    @Nullable
    protected Boolean mJustJoined;
    @Nullable
    protected Object mMembershipTag;

    private ProfileDetailBinding(Object bindingComponent, View root, AppBarLayout appBar, AppBarLayout appBarLayout, FrameLayout headerView, FrameLayout contentView, FrameLayout profileCard, LinearLayout layoutActions, FrameLayout rvRelationship, RecyclerView rvSections, FrameLayout hiddenMemberScene, FrameLayout flContainerFull) {
        super(bindingComponent, root, 0);
        this.appBar = appBar;
        this.appBarLayout = appBarLayout;
        this.headerView = headerView;
        this.contentView = contentView;
        this.profileCard = profileCard;
        this.layoutActions = layoutActions;
        this.rvRelationship = rvRelationship;
        this.rvSections = rvSections;
        this.hiddenMemberScene = hiddenMemberScene;
        this.flContainerFull = flContainerFull;
    }

    /**
     * Stores the flag without requesting a rebind, and getJustJoined returns exactly this
     * reference, including null.
     */
    public void setJustJoined(@Nullable Boolean justJoined) {
        this.mJustJoined = justJoined;
    }

    @Nullable
    public Boolean getJustJoined() {
        return mJustJoined;
    }

    /**
     * Any object is accepted, and no type check is done here.
     */
    public void setMembershipTag(@Nullable Object membershipTag) {
        this.mMembershipTag = membershipTag;
    }

    @Nullable
    public Object getMembershipTag() {
        return mMembershipTag;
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
        // Always false, so generic setVariable calls do not reach setJustJoined or
        // setMembershipTag.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_detail, parent, false);
        // attachToParent only takes effect with a non-null parent; otherwise the returned binding
        // wraps a detached root.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileDetailBinding bind(@NonNull View view) {
        // Ten lookups in the given view's subtree are passed in constructor order. The argument
        // order must match the parameter list exactly, because two AppBarLayout parameters and
        // several FrameLayout parameters sit side by side and a swap among them would still
        // compile.
        return new ProfileDetailBinding(null, view, view.findViewById(R.id.app_bar), view.findViewById(R.id.app_bar), view.findViewById(R.id.header_view), view.findViewById(R.id.content_view), view.findViewById(R.id.profile_card), view.findViewById(R.id.layout_actions), view.findViewById(R.id.rv_relationship), view.findViewById(R.id.rv_sections), view.findViewById(R.id.hidden_member_scene), view.findViewById(R.id.fl_container_full));
    }
}
