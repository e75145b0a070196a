/*
 * Wraps the profile_card_vip_click layout and keeps a reference to its cta_view, found once by id
 * in bind. bindViewState only stores its value. executeBindings is empty and hasPendingBindings is
 * always false, so the stored state never reaches the views through the binding pass.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout profile_card_vip_click.xml, written as the data-binding generator would write it. */
public class ProfileCardVipClickBinding extends ViewDataBinding {
    /**
     * Plain View type, so bind needs no cast and the layout may put any widget at this id.
     */
    @NonNull
    public final View ctaView;

    private ProfileCardVipClickBinding(Object bindingComponent, View root, View ctaView) {
        super(bindingComponent, root, 0);
        this.ctaView = ctaView;
    }

    @Nullable
    protected Object mCallBindViewState;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void bindViewState(@Nullable Object value) {
        this.mCallBindViewState = value;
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
        // Only queues a rebind; with an empty executeBindings, the views stay as they are.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfileCardVipClickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileCardVipClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach off and adds the root afterwards when asked and parent is not null,
        // so bind receives the layout root either way.
        View root = inflater.inflate(R.layout.profile_card_vip_click, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardVipClickBinding bind(@NonNull View view) {
        // If cta_view is absent from the layout, the field ends up null.
        return new ProfileCardVipClickBinding(null, view, view.findViewById(R.id.cta_view));
    }
}
