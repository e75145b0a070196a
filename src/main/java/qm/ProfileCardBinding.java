/*
 * Inflates or wraps profile_card and exposes eighteen of its views: the user image and a progress
 * loader, two frame containers, several icons and badges, and text views for name, location,
 * presence and other details. Both inflate overloads inflate detached and append the root to the
 * parent themselves, then call bind. bind looks every view up by id and passes them in order to
 * the private constructor. No variables are bound, so executeBindings is empty and invalidateAll
 * merely schedules it.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout profile_card.xml, written as the data-binding generator would write it. */
public class ProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView userImage;
    @NonNull
    public final ProgressBar progressLoader;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final FrameLayout menuContainer;
    @NonNull
    public final ImageView ivProfileOptions;
    @NonNull
    public final TextView showAlbum;
    @NonNull
    public final ImageView ivMembershipTag;
    @NonNull
    public final ImageView vipProfileBadge;
    @NonNull
    public final TextView alneLixBadge;
    @NonNull
    public final TextView showAstro;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView verificationBadge;
    @NonNull
    public final TextView userCustomProfileTitle;
    @NonNull
    public final TextView userLocation;
    @NonNull
    public final TextView tvChatPresence;
    @NonNull
    public final TextView tvNearMe;
    @NonNull
    public final TextView tvYouAndHer;
    @NonNull
    public final TextView tvOtherMessages;

    /**
     * Parameters are positional: bind must pass views in exactly this order, and a swapped pair of
     * same-typed views, say two TextViews, would still compile but bind the wrong widgets.
     */
    private ProfileCardBinding(Object bindingComponent, View root, ImageView userImage, ProgressBar progressLoader, FrameLayout overlayContainer, FrameLayout menuContainer, ImageView ivProfileOptions, TextView showAlbum, ImageView ivMembershipTag, ImageView vipProfileBadge, TextView alneLixBadge, TextView showAstro, TextView tvName, ImageView verificationBadge, TextView userCustomProfileTitle, TextView userLocation, TextView tvChatPresence, TextView tvNearMe, TextView tvYouAndHer, TextView tvOtherMessages) {
        // No observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.userImage = userImage;
        this.progressLoader = progressLoader;
        this.overlayContainer = overlayContainer;
        this.menuContainer = menuContainer;
        this.ivProfileOptions = ivProfileOptions;
        this.showAlbum = showAlbum;
        this.ivMembershipTag = ivMembershipTag;
        this.vipProfileBadge = vipProfileBadge;
        this.alneLixBadge = alneLixBadge;
        this.showAstro = showAstro;
        this.tvName = tvName;
        this.verificationBadge = verificationBadge;
        this.userCustomProfileTitle = userCustomProfileTitle;
        this.userLocation = userLocation;
        this.tvChatPresence = tvChatPresence;
        this.tvNearMe = tvNearMe;
        this.tvYouAndHer = tvYouAndHer;
        this.tvOtherMessages = tvOtherMessages;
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
        // requestRebind schedules a pass through executeBindings, which writes nothing here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports nothing pending even right after invalidateAll, since no dirty state is kept.
        return false;
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params from a container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself; the parent, when given, still
        // provides layout params for it.
        View root = inflater.inflate(R.layout.profile_card, parent, false);
        // Appending by hand puts the card at the end of the parent, e.g. index 4 for a parent that
        // held four children.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding bind(@NonNull View view) {
        // Each generic findViewById call takes its type from the matching constructor parameter;
        // an id missing from profile_card yields null for that field.
        return new ProfileCardBinding(null, view, view.findViewById(R.id.user_image), view.findViewById(R.id.progress_loader), view.findViewById(R.id.overlay_container), view.findViewById(R.id.menu_container), view.findViewById(R.id.iv_profile_options), view.findViewById(R.id.show_album), view.findViewById(R.id.iv_membership_tag), view.findViewById(R.id.vip_profile_badge), view.findViewById(R.id.alne_lix_badge), view.findViewById(R.id.show_astro), view.findViewById(R.id.tv_name), view.findViewById(R.id.verification_badge), view.findViewById(R.id.user_custom_profile_title), view.findViewById(R.id.user_location), view.findViewById(R.id.tv_chat_presence), view.findViewById(R.id.tv_near_me), view.findViewById(R.id.tv_you_and_her), view.findViewById(R.id.tv_other_messages));
    }
}
