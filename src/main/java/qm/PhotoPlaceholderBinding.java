/*
 * Inflates or wraps photo_placeholder and exposes its prompt icon, its text and its send button.
 * inflate never lets LayoutInflater attach; it adds the root to the parent itself, so bind always
 * gets the layout root. No variables are bound, so executeBindings is empty and the rebind that
 * invalidateAll requests changes no view.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout photo_placeholder.xml, written as the data-binding generator would write it. */
public class PhotoPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView promptIcon;
    @NonNull
    public final TextView letProfileKnowView;
    @NonNull
    public final Button photoRequestSendButton;

    private PhotoPlaceholderBinding(Object bindingComponent, View root, ImageView promptIcon, TextView letProfileKnowView, Button photoRequestSendButton) {
        // 0 local fields: nothing is observed.
        super(bindingComponent, root, 0);
        this.promptIcon = promptIcon;
        this.letProfileKnowView = letProfileKnowView;
        this.photoRequestSendButton = photoRequestSendButton;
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PhotoPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, while the parent, when
        // non-null, still supplies its layout params.
        View root = inflater.inflate(R.layout.photo_placeholder, parent, false);
        // With a null parent nothing is attached, even if attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoPlaceholderBinding bind(@NonNull View view) {
        // findViewById returns null for an absent id, so these ids must exist in
        // photo_placeholder; the view types are inferred from the constructor.
        return new PhotoPlaceholderBinding(null, view, view.findViewById(R.id.prompt_icon), view.findViewById(R.id.let_profile_know_view), view.findViewById(R.id.photo_request_send_button));
    }
}
