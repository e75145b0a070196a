/*
 * Inflates layout item_chat and keeps seven of its views by id: an image, a loader, a time label,
 * a bubble container, a close image and two closeable containers. Both inflate overloads end in
 * bind, which fills the private constructor. An Object item can be stored and read back, but
 * executeBindings is empty, so setting it changes no view. The caller therefore pushes content
 * into the views through the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout item_chat.xml, written by hand as the data-binding generator writes it. */
public class ItemChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final LinearLayout bubbleContainer;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout closeableContainer;

    @NonNull
    public final LinearLayout closeableContent;

    /**
     * Null until setItem is called. Typed as Object, so any value is accepted and no cast happens
     * on store.
     */
    @Nullable
    protected Object mItem;

    private ItemChatBinding(Object bindingComponent, View root, ImageView imageView, ProgressBar loader, TextView timeText, LinearLayout bubbleContainer, ImageView closeButton, LinearLayout closeableContainer, LinearLayout closeableContent) {
        // Declares zero observed local fields, so onFieldChange is never relied on to react to
        // changes.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.loader = loader;
        this.timeText = timeText;
        this.bubbleContainer = bubbleContainer;
        this.closeButton = closeButton;
        this.closeableContainer = closeableContainer;
        this.closeableContent = closeableContent;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_chat, parent, attachToParent);
        if (attachToParent) {
            // Attached inflation returns the parent, so the view just added becomes the root, read
            // as the parent's last child. A null parent fails here.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatBinding bind(@NonNull View view) {
        // The seven lookups run in constructor-parameter order. Reordering these arguments without
        // reordering the parameters would assign views to the wrong fields, or throw
        // ClassCastException where types differ.
        return new ItemChatBinding(null,
                view,
                (ImageView) view.findViewById(R.id.image_view),
                (ProgressBar) view.findViewById(R.id.loader),
                (TextView) view.findViewById(R.id.time_text),
                (LinearLayout) view.findViewById(R.id.bubble_container),
                (ImageView) view.findViewById(R.id.close_button),
                (LinearLayout) view.findViewById(R.id.closeable_container),
                (LinearLayout) view.findViewById(R.id.closeable_content));
    }

    /**
     * Only stores the reference and requests no rebind, so views keep their state. getItem returns
     * the same object.
     */
    public void setItem(@Nullable Object item) {
        this.mItem = item;
    }

    @Nullable
    public Object getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so the item can only be set through setItem.
     */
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
