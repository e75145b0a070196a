/*
 * Binds the photo_request layout, whose tv_message text view is the only view the binding pass
 * updates. Each of the four setters stores its value, sets its own bit in a shared dirty mask
 * under the object's lock, and requests a rebind. executeBindings later takes the mask, clears it,
 * and writes the message text only if the message bit was set. The mask starts with every bit set,
 * so the first pass writes the message even if it is still null.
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

/** Data binding for layout photo_request.xml, written as the data-binding generator would write it. */
public class PhotoRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMessage;

    @Nullable
    protected Boolean mIsMale;
    @Nullable
    protected Boolean mShowNudge;
    @Nullable
    protected String mMessage;
    @Nullable
    protected Object mViewModel;

    /**
     * Bits: 0x1 isMale, 0x2 showNudge, 0x4 message, 0x8 viewModel; all 64 bits set means
     * everything needs a refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private PhotoRequestBinding(Object bindingComponent, View root, TextView tvMessage) {
        super(bindingComponent, root, 0);
        // Tags the root view so the data-binding framework can find this binding from that view
        // later.
        setRootTag(root);
        this.tvMessage = tvMessage;
    }

    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
        // Locked because executeBindings reads and clears the mask under the same monitor, so a
        // bit set during a pass is either seen by that pass or kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
    }

    public void setShowNudge(@Nullable Boolean showNudge) {
        this.mShowNudge = showNudge;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public Boolean getShowNudge() {
        return mShowNudge;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the mask is cleared, so a message set in between is written now and its fresh
        // bit causes one more pass.
        String message = mMessage;
        // Example: after setMessage the mask is 0x4 and the text is written; after only setIsMale
        // it is 0x1 and the text view keeps its current text.
        if ((dirtyFlags & 0x4L) != 0) {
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
            // Setting every bit makes the next pass rewrite the message no matter which setters
            // ran.
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter or
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static PhotoRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root itself when asked, so bind always receives the
        // layout root; with a null parent the attach request is ignored.
        View root = inflater.inflate(R.layout.photo_request, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoRequestBinding bind(@NonNull View view) {
        return new PhotoRequestBinding(null, view, (TextView) view.findViewById(R.id.tv_message));
    }
}
