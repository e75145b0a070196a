/*
 * Inflates or wraps the profile_chat_list_voip_item layout and exposes its name and message text
 * views and a Material call button as final fields, each found once by id. Both inflate overloads
 * go through bind. No data variables are bound, so callers work on these views directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.zalvara.android.R;

/** Data binding for layout profile_chat_list_voip_item.xml, written as the data-binding generator would write it. */
public class ProfileChatListVOIPItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView message;
    @NonNull
    public final MaterialButton callButton;

    private ProfileChatListVOIPItemBinding(Object bindingComponent, View root, TextView name, TextView message, MaterialButton callButton) {
        // The trailing zero means no observable local fields are registered for this binding.
        super(bindingComponent, root, 0);
        this.name = name;
        this.message = message;
        this.callButton = callButton;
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
        // Reports every variable id as unhandled.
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
    public static ProfileChatListVOIPItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileChatListVOIPItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attachment happens below via addView
        // once inflation is complete.
        View root = inflater.inflate(R.layout.profile_chat_list_voip_item, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileChatListVOIPItemBinding bind(@NonNull View view) {
        // The call_button id must refer to a MaterialButton: findViewById's result is inferred to
        // that type, so a different view class fails with a ClassCastException when passed in.
        return new ProfileChatListVOIPItemBinding(null, view, view.findViewById(R.id.name), view.findViewById(R.id.message), view.findViewById(R.id.call_button));
    }
}
