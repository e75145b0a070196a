/*
 * Binds the photo_request_sent layout, showing a message string in its tv_message text view.
 * setMessage stores the string, sets dirty bit 0x1 under the object's lock and requests a rebind.
 * executeBindings swaps the mask to zero and writes the text when that bit is set. Because the
 * mask starts as all ones, the first pass writes the message even if none was set.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvara.android.R;

/** Data binding for layout photo_request_sent.xml, written as the data-binding generator would write it. */
public class PhotoRequestSentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessage;

    @Nullable
    protected String mMessage;

    /**
     * All ones means every bit is dirty; bit 0x1, the message, is the only one set by a setter and
     * the only one tested.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private PhotoRequestSentBinding(Object bindingComponent, View root, TextView tvMessage) {
        super(bindingComponent, root, 0);
        // Registers this binding in the root view's tag so it can be looked up from that view
        // later.
        setRootTag(root);
        this.tvMessage = tvMessage;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing inside the lock pairs with setMessage: a message set after this point marks
            // the bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, message);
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
            // After this, the next pass rewrites the message even if it has not changed.
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoRequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off and added afterwards, so bind always gets the layout root; a
        // null parent skips attaching.
        View root = inflater.inflate(R.layout.photo_request_sent, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoRequestSentBinding bind(@NonNull View view) {
        return new PhotoRequestSentBinding(null, view, (TextView) view.findViewById(R.id.tv_message));
    }
}
