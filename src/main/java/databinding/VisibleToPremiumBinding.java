/*
 * Binds the visible_to_premium overlay's two text views and two buttons, and carries four values:
 * a message, a view model and two string maps. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object's lock and requests a rebind. executeBindings then takes and clears
 * the flags and applies the message to viewPhotosView when its bit is set. The flags start all
 * set, so the first pass applies the message even if it was never set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvara.android.R;
import java.util.Map;

/**
 * Binding for layout visible_to_premium.xml: photo overlay saying the photos are visible to premium members.
 */
public class VisibleToPremiumBinding extends ViewDataBinding {
    public final TextView premiumWebView;
    public final TextView viewPhotosView;
    public final Button upgradeBtn;
    public final Button visitPremiumButton;
    private String mMessage;
    private Object mViewModel;
    private Map<String, String> mMetaDataMap;
    private Map<String, String> mData;

    /**
     * Bits: 0x1 message, 0x2 view model, 0x4 metadata map, 0x8 data; all ones means everything is
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private VisibleToPremiumBinding(Object bindingComponent, View root, TextView premiumWebView, TextView viewPhotosView, Button upgradeBtn, Button visitPremiumButton) {
        super(bindingComponent, root, 0);
        // Tags the root with this binding, so the binding can be found again from the view.
        setRootTag(root);
        this.premiumWebView = premiumWebView;
        this.viewPhotosView = viewPhotosView;
        this.upgradeBtn = upgradeBtn;
        this.visitPremiumButton = visitPremiumButton;
    }

    /**
     * The value is written before the flag. Once a pass has cleared the flags, setMessage("Hi")
     * leaves them at 0x1, and the next pass sets viewPhotosView's text to Hi.
     */
    public void setMessage(String message) {
        this.mMessage = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public String getMessage() {
        return mMessage;
    }

    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    public Object getViewModel() {
        return mViewModel;
    }

    public void setMetaDataMap(Map<String, String> metaDataMap) {
        this.mMetaDataMap = metaDataMap;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    public Map<String, String> getMetaDataMap() {
        return mMetaDataMap;
    }

    public void setData(Map<String, String> data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public Map<String, String> getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // a fresh bit and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String message = mMessage;
        // Only the 0x1 bit drives a view; the other three bits are cleared above without changing
        // any view.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.viewPhotosView, message);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Marks every bit dirty so the next pass re-applies the message.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the all-ones flags, and again
     * after any setter or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public static VisibleToPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VisibleToPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.visible_to_premium, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static VisibleToPremiumBinding bind(View view) {
        return new VisibleToPremiumBinding(null, view,
                (TextView) view.findViewById(R.id.premium_web_view),
                (TextView) view.findViewById(R.id.view_photos_view),
                (Button) view.findViewById(R.id.upgrade_btn),
                (Button) view.findViewById(R.id.visit_premium_button));
    }
}
