/*
 * Wraps the blocked_profile_overlay layout with typed fields for its background image, its card
 * container and its upgrade button, all found by id under the root. inflate always leads to bind.
 * There are no variables, so executeBindings and the other hooks are empty.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code blocked_profile_overlay}: the overlay shown over a blocked profile.
 * Written by hand in the shape the data-binding generator gives.
 */
public class BlockedProfileOverlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBlurredBackground;

    @NonNull
    public final android.widget.LinearLayout cardContainer;

    @NonNull
    public final android.widget.Button btnUpgrade;

    private BlockedProfileOverlayBinding(Object bindingComponent, View root, android.widget.ImageView ivBlurredBackground, android.widget.LinearLayout cardContainer, android.widget.Button btnUpgrade) {
        // Zero observable local fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        this.ivBlurredBackground = ivBlurredBackground;
        this.cardContainer = cardContainer;
        this.btnUpgrade = btnUpgrade;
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
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static BlockedProfileOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockedProfileOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.blocked_profile_overlay, parent, attachToParent);
        // When attaching, LayoutInflater returns the parent, so the binding is built on the last
        // child the parent now holds.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static BlockedProfileOverlayBinding bind(@NonNull View view) {
        // Each id must resolve under the root, otherwise the matching field holds null.
        return new BlockedProfileOverlayBinding(null, view,
                (android.widget.ImageView) view.findViewById(R.id.iv_blurred_background),
                (android.widget.LinearLayout) view.findViewById(R.id.card_container),
                (android.widget.Button) view.findViewById(R.id.btn_upgrade));
    }
}
