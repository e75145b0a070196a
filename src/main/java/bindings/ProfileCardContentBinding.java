package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.zalvara.android.R;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTick;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkPhoto;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkRelationshipActions;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2;

/** Data binding for layout profile_card_content.xml, written as the data-binding generator would write it. */
public class ProfileCardContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoRl;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final View anchorView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final TextView tvOnlinestatus;
    @NonNull
    public final TextView astroProfileChip;
    @NonNull
    public final ImageView ivVerification;
    @NonNull
    public final ImageView ivBlueTickVerification;
    @NonNull
    public final FrameLayout verificationBadgeContainer;
    @NonNull
    public final ImageButton ibOptions;
    @NonNull
    public final LinearLayout sendMsgLl;
    @NonNull
    public final Button sendMsgButton;
    @NonNull
    public final ImageButton starButton;
    @NonNull
    public final CheckBox cbTip;
    @NonNull
    public final Guideline footerUpperGuideline;
    @NonNull
    public final FrameLayout imaGate;
    @NonNull
    public final FrameLayout maskedLayout;
    @NonNull
    public final FrameLayout declinedLayout;
    @NonNull
    public final FrameLayout blockedLayout;
    @NonNull
    public final FrameLayout flRvGatedLayer;
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CtaContainerView ctaContainer;
    @NonNull
    public final LinearLayout layoutName;
    @NonNull
    public final TextView textName;
    @NonNull
    public final LinearLayout linearLayoutDistanceInfo;
    @NonNull
    public final ImageView imageMembershipBadge;
    @NonNull
    public final LinearLayout linearLayoutOptions;
    @NonNull
    public final FrameLayout layoutCta;
    @NonNull
    public final LinearLayout layoutProfileInfo;
    @NonNull
    public final LinearLayout layoutProfileDetails;
    @NonNull
    public final View viewCtaPrimary;
    @NonNull
    public final View viewCtaSecondary;
    /**
     * Kept as Object; executeBindings acts on it only when it is a NetworkRelationshipActions, so
     * null or any other type leaves the chat button as it was.
     */
    @Nullable
    protected Object mCta;
    @Nullable
    protected Boolean mRvSubscription;
    @Nullable
    protected Object mVerification;
    @Nullable
    protected Object mPresence;
    @Nullable
    protected Boolean mIsShown;
    @Nullable
    protected Object mVerification3;
    @Nullable
    protected Object mPhotoDetail;
    @Nullable
    protected Boolean mPhotoGateIcon;

    /**
     * One bit per dirty-tracked value: 0x1 cta, 0x2 presence, 0x4 photo detail, 0x8 gate icon,
     * 0x10 tip. It starts with every bit set so the first executeBindings runs all five branches,
     * and after construction every read and write of it holds the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ProfileCardContentBinding(Object bindingComponent, View root, ImageView photoRl, ImageView profileImage, View anchorView, TextView tvName, TextView tvDetails, TextView tvOnlinestatus, TextView astroProfileChip, ImageView ivVerification, ImageView ivBlueTickVerification, FrameLayout verificationBadgeContainer, ImageButton ibOptions, LinearLayout sendMsgLl, Button sendMsgButton, ImageButton starButton, CheckBox cbTip, Guideline footerUpperGuideline, FrameLayout imaGate, FrameLayout maskedLayout, FrameLayout declinedLayout, FrameLayout blockedLayout, FrameLayout flRvGatedLayer, com.zalvara.android.feature.relationship.views.CtaContainerView ctaContainer) {
        // The zero means no observable fields are registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0);
        // Tags the root with this binding so the data-binding library can map the view back to
        // this instance.
        setRootTag(root);
        this.photoRl = photoRl;
        this.profileImage = profileImage;
        this.anchorView = anchorView;
        this.tvName = tvName;
        this.tvDetails = tvDetails;
        this.tvOnlinestatus = tvOnlinestatus;
        this.astroProfileChip = astroProfileChip;
        this.ivVerification = ivVerification;
        this.ivBlueTickVerification = ivBlueTickVerification;
        this.verificationBadgeContainer = verificationBadgeContainer;
        this.ibOptions = ibOptions;
        this.sendMsgLl = sendMsgLl;
        this.sendMsgButton = sendMsgButton;
        this.starButton = starButton;
        this.cbTip = cbTip;
        this.footerUpperGuideline = footerUpperGuideline;
        this.imaGate = imaGate;
        this.maskedLayout = maskedLayout;
        this.declinedLayout = declinedLayout;
        this.blockedLayout = blockedLayout;
        this.flRvGatedLayer = flRvGatedLayer;
        this.ctaContainer = ctaContainer;
        // These last ten views are resolved here from the root rather than passed in by bind.
        this.layoutName = root.findViewById(R.id.layout_name);
        this.textName = root.findViewById(R.id.text_name);
        this.linearLayoutDistanceInfo = root.findViewById(R.id.linear_layout_distance_info);
        this.imageMembershipBadge = root.findViewById(R.id.image_membership_badge);
        this.linearLayoutOptions = root.findViewById(R.id.linear_layout_options);
        this.layoutCta = root.findViewById(R.id.layout_cta);
        this.layoutProfileInfo = root.findViewById(R.id.layout_profile_info);
        this.layoutProfileDetails = root.findViewById(R.id.layout_profile_details);
        this.viewCtaPrimary = root.findViewById(R.id.view_cta_primary);
        this.viewCtaSecondary = root.findViewById(R.id.view_cta_secondary);
    }

    /** The profile's basic block: the name line shows the display name and the age. */
    public void setBasic(@Nullable BasicInfo basic) {
        // A null block leaves both name views unchanged rather than clearing them.
        if (basic == null) return;
        textName.setText(basic.getDisplayName());
        // For age 29, tvName reads the display name followed by ", 29", while textName shows the
        // name alone.
        tvName.setText(basic.getDisplayName() + ", " + basic.getAge());
    }

    /** The profile's brief block: the detail line shows height, profession and place. */
    public void setBriefInfo(@Nullable BriefInfo2 briefInfo) {
        if (briefInfo == null) return;
        // Joins the non-blank parts in height, profession, location order; for example 170 cm, a
        // blank profession and Delhi give "170 cm, Delhi".
        StringBuilder details = new StringBuilder();
        for (String part : new String[] {briefInfo.getHeight(), briefInfo.getProfession(), briefInfo.getLocation()}) {
            // Null parts and whitespace-only parts are both skipped.
            if (part == null || part.trim().isEmpty()) continue;
            // The separator goes before every kept part but the first, so no leading or trailing
            // comma appears.
            if (details.length() > 0) details.append(", ");
            details.append(part);
        }
        tvDetails.setText(details);
        // Made visible even when every part was blank, in which case the text is empty.
        tvDetails.setVisibility(View.VISIBLE);
    }

    public void setCta(@Nullable Object cta) {
        // The value is stored before the bit is set, so the pass that follows the rebind request
        // reads the new cta.
        this.mCta = cta;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getCta() {
        return mCta;
    }

    public void setRvSubscription(@Nullable Boolean rvSubscription) {
        // Stored only: no dirty bit and no rebind, so this changes no view.
        this.mRvSubscription = rvSubscription;
    }

    @Nullable
    public Boolean getRvSubscription() {
        return mRvSubscription;
    }

    public void setVerification(@Nullable Object verification) {
        // Stored only; no view in this class reads it.
        this.mVerification = verification;
    }

    @Nullable
    public Object getVerification() {
        return mVerification;
    }

    public void setPresence(@Nullable Object presence) {
        // Bit 0x2 gates the online-status text update in executeBindings.
        this.mPresence = presence;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getPresence() {
        return mPresence;
    }

    public void setIsShown(@Nullable Boolean isShown) {
        this.mIsShown = isShown;
        // Applies immediately rather than through the dirty bits. This and setVerification3 both
        // recompute the badge from the latest pair of values, so their call order does not matter.
        bindBlueTick();
    }

    @Nullable
    public Boolean getIsShown() {
        return mIsShown;
    }

    public void setVerification3(@Nullable Object verification3) {
        this.mVerification3 = verification3;
        bindBlueTick();
    }

    /** The blue-tick badge shows when isShown is true and the profile (verification3) has the blue tick. */
    private void bindBlueTick() {
        // False when verification3 is null or not a BlueTick, so the badge hides; isShown true
        // with a BlueTick whose getHasBlueTick is false still gives GONE.
        boolean hasBlueTick = mVerification3 instanceof BlueTick && ((BlueTick) mVerification3).getHasBlueTick();
        // Boolean.TRUE.equals treats a null isShown as false.
        ivBlueTickVerification.setVisibility(Boolean.TRUE.equals(mIsShown) && hasBlueTick ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public Object getVerification3() {
        return mVerification3;
    }

    public void setPhotoDetail(@Nullable Object photoDetail) {
        // Bit 0x4 lets executeBindings reload the photo only after a new detail arrives.
        this.mPhotoDetail = photoDetail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getPhotoDetail() {
        return mPhotoDetail;
    }

    public void setPhotoGateIcon(@Nullable Boolean photoGateIcon) {
        // Bit 0x8 drives profileImage's visibility.
        this.mPhotoGateIcon = photoGateIcon;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public Boolean getPhotoGateIcon() {
        return mPhotoGateIcon;
    }

    @Nullable
    protected Boolean mCallEnableCallAndWhatsApp;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void enableCallAndWhatsApp(@Nullable Boolean value) {
        // Stored only; nothing here marks it dirty, and nothing in this class reads it.
        this.mCallEnableCallAndWhatsApp = value;
    }

    @Nullable
    protected Boolean mCallEnableTip;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void enableTip(@Nullable Boolean value) {
        // Unlike enableCallAndWhatsApp, this sets bit 0x10, so the tip checkbox's visibility is
        // recomputed on the next pass.
        this.mCallEnableTip = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    /**
     * The chat button shows where the profile's actions let the member chat, the online line reads
     * the presence's text, the visible photo loads into the photo view over the divider colour, the
     * gate icon shows only when asked, and the tip shows only when enabled.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during the pass
        // then sets a fresh bit and gets its own later pass, instead of having its bit cleared
        // unseen.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the cta bit clear or a cta of another type, the chat button keeps its current
        // visibility.
        if ((dirtyFlags & 0x1L) != 0 && mCta instanceof NetworkRelationshipActions) {
            this.sendMsgButton.setVisibility(((NetworkRelationshipActions) mCta).getCanChat() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x2L) != 0 && mPresence instanceof ChatDetails2) {
            this.tvOnlinestatus.setText(((ChatDetails2) mPresence).getLastOnlineText());
        }
        // A detail that is not a PhotoDetails2, or one with no visible photo, gives null here, and
        // loading is skipped.
        NetworkPhoto photo = mPhotoDetail instanceof PhotoDetails2 ? ((PhotoDetails2) mPhotoDetail).findVisiblePhoto() : null;
        if ((dirtyFlags & 0x4L) != 0 && photo != null && photo.imgPath() != null) {
            // Glide shows the divider colour until the image at imgPath arrives; a null path skips
            // the load and leaves the previous image in place.
            Glide.with(this.photoRl).load(photo.imgPath()).placeholder(R.color.ColorDivider).into(this.photoRl);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A null gate icon counts as false and hides profileImage.
            this.profileImage.setVisibility(Boolean.TRUE.equals(mPhotoGateIcon) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A null tip flag counts as false and hides the checkbox.
            this.cbTip.setVisibility(Boolean.TRUE.equals(mCallEnableTip) ? View.VISIBLE : View.GONE);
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
            // Setting every bit forces all five branches on the next pass.
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags; because of the all-ones start, a fresh
            // binding reports pending bindings.
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static ProfileCardContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches only when attachToParent is true and parent is
        // non-null.
        View root = inflater.inflate(R.layout.profile_card_content, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardContentBinding bind(@NonNull View view) {
        // Resolves 22 views by id and passes them in constructor parameter order; the constructor
        // looks up the remaining ten itself.
        return new ProfileCardContentBinding(null, view, view.findViewById(R.id.photo_rl), view.findViewById(R.id.profile_image), view.findViewById(R.id.anchor_view), view.findViewById(R.id.tv_name), view.findViewById(R.id.tv_details), view.findViewById(R.id.tv_onlinestatus), view.findViewById(R.id.astro_profile_chip), view.findViewById(R.id.iv_verification), view.findViewById(R.id.iv_blue_tick_verification), view.findViewById(R.id.verification_badge_container), view.findViewById(R.id.ib_options), view.findViewById(R.id.send_msg_ll), view.findViewById(R.id.send_msg_button), view.findViewById(R.id.star_button), view.findViewById(R.id.cb_tip), view.findViewById(R.id.footer_upper_guideline), view.findViewById(R.id.ima_gate), view.findViewById(R.id.masked_layout), view.findViewById(R.id.declined_layout), view.findViewById(R.id.blocked_layout), view.findViewById(R.id.fl_rv_gated_layer), view.findViewById(R.id.cta_container));
    }
}
