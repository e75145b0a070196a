/*
 * Wraps the mini_profile_card layout, holding its photo image, progress bar and three frame
 * containers, each found by id once in bind. The card view, profile and card details slots are
 * untyped holders with plain setters and getters. The overridden binding hooks apply nothing and
 * report no pending work, so storing a value redraws nothing, and callers update the view fields
 * themselves.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout mini_profile_card.xml, written by hand as the data-binding generator writes it. */
public class MiniProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProfilePhoto;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout flPhotoRequest;

    @NonNull
    public final FrameLayout flContainerMask;

    @NonNull
    public final FrameLayout relationshipActionsView;

    /**
     * Typed as Object like the other two slots, so any value is accepted and callers must cast
     * what the getter returns.
     */
    @Nullable
    protected Object mCardView;
    @Nullable
    protected Object mProfile;
    @Nullable
    protected Object mCardDetails;

    /**
     * Takes the views in the order bind looks them up; swapping arguments would compile and
     * silently mix up fields of the same type, such as the three FrameLayouts.
     */
    private MiniProfileCardBinding(Object bindingComponent, View root, ImageView ivProfilePhoto, ProgressBar progressBar, FrameLayout flPhotoRequest, FrameLayout flContainerMask, FrameLayout relationshipActionsView) {
        super(bindingComponent, root, 0);
        this.ivProfilePhoto = ivProfilePhoto;
        this.progressBar = progressBar;
        this.flPhotoRequest = flPhotoRequest;
        this.flContainerMask = flContainerMask;
        this.relationshipActionsView = relationshipActionsView;
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater attaches the layout and returns parent, so the
        // new root is taken back as the last child; this path requires a non-null parent.
        View root = inflater.inflate(R.layout.mini_profile_card, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MiniProfileCardBinding bind(@NonNull View view) {
        // Each id is looked up under the given root, and each cast throws ClassCastException if
        // the layout has another widget type at that id.
        return new MiniProfileCardBinding(null,
                view,
                (ImageView) view.findViewById(R.id.iv_profile_photo),
                (ProgressBar) view.findViewById(R.id.progress_bar),
                (FrameLayout) view.findViewById(R.id.fl_photo_request),
                (FrameLayout) view.findViewById(R.id.fl_container_mask),
                (FrameLayout) view.findViewById(R.id.relationship_actions_view));
    }

    public void setCardView(@Nullable Object cardView) {
        this.mCardView = cardView;
    }

    @Nullable
    public Object getCardView() {
        return mCardView;
    }

    public void setProfile(@Nullable Object profile) {
        this.mProfile = profile;
    }

    @Nullable
    public Object getProfile() {
        return mProfile;
    }

    public void setCardDetails(@Nullable Object cardDetails) {
        this.mCardDetails = cardDetails;
    }

    @Nullable
    public Object getCardDetails() {
        return mCardDetails;
    }

    /**
     * Empty, so values stored through the setters never reach the views through the binding pass.
     */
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
