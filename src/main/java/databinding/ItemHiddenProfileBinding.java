/*
 * Inflates layout item_hidden_profile and keeps four views by id: an image, a message label, a
 * CardView and a next-profile label. Both inflate overloads end in bind, which calls the private
 * constructor. The binding has no variables and executeBindings does nothing, so callers set the
 * text and image directly through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout item_hidden_profile.xml, written by hand as the data-binding generator writes it. */
public class ItemHiddenProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hiddenProfileImage;

    @NonNull
    public final TextView hiddenProfileMessage;

    @NonNull
    public final CardView profileHiddenCard;

    @NonNull
    public final TextView nextProfileText;

    private ItemHiddenProfileBinding(Object bindingComponent, View root, ImageView hiddenProfileImage, TextView hiddenProfileMessage, CardView profileHiddenCard, TextView nextProfileText) {
        // Passes zero observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.hiddenProfileImage = hiddenProfileImage;
        this.hiddenProfileMessage = hiddenProfileMessage;
        this.profileHiddenCard = profileHiddenCard;
        this.nextProfileText = nextProfileText;
    }

    @NonNull
    public static ItemHiddenProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHiddenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hidden_profile, parent, attachToParent);
        // inflate returns the parent when attaching, so the new root is read back as the parent's
        // last child. Parent must not be null when attachToParent is true.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHiddenProfileBinding bind(@NonNull View view) {
        // Arguments follow the constructor's parameter order. The CardView lookup sits third,
        // between the message and the next-profile label, so changing the order must change the
        // constructor too.
        return new ItemHiddenProfileBinding(null,
                view,
                (ImageView) view.findViewById(R.id.hidden_profile_image),
                (TextView) view.findViewById(R.id.hidden_profile_message),
                (CardView) view.findViewById(R.id.profile_hidden_card),
                (TextView) view.findViewById(R.id.next_profile_text));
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

    /**
     * Always false, so executePendingBindings returns without work.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
