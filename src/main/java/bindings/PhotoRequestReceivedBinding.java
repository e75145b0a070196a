package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout photo_request_received.xml, written as the data-binding generator would write it. */
public class PhotoRequestReceivedBinding extends ViewDataBinding {
    /**
     * Typed as Object, so any value is accepted and callers must cast what getMessage returns.
     */
    @Nullable
    protected Object mMessage;

    private PhotoRequestReceivedBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setMessage(@Nullable Object message) {
        // Plain assignment: a later call replaces the earlier message, and null clears it.
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    @Nullable
    protected String mCallNotice;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void notice(@Nullable String value) {
        // Assigned only; unlike the message, the notice has no getter in this class.
        this.mCallNotice = value;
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
    public static PhotoRequestReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoRequestReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaches by hand, and only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.photo_request_received, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoRequestReceivedBinding bind(@NonNull View view) {
        // Only the root is kept; no child ids are resolved.
        return new PhotoRequestReceivedBinding(null, view);
    }
}
