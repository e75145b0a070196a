/*
 * Sets a call-to-action label's text and enabled flag from a confirm-email state. setDrEmailState
 * stores the state, marks bit 0x1 dirty under the object's lock and requests a rebind.
 * executeBindings later swaps the flags out under the same lock and applies the state only when
 * that bit was set. The dirty flags start with every bit set, so the first pass applies whatever
 * state is present then, and invalidateAll sets them all again.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import drconfirmemail.DrConfirmEmailState;
import drconfirmemail.DrConfirmEmailStateSent;

/** Binding for layout view_dr_confirm_email_cta.xml, written by hand as the data-binding generator writes it. */
public class ViewDrConfirmEmailCtaBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @Nullable
    protected DrConfirmEmailState mDrEmailState;

    /**
     * Only bit 0x1, standing for the state, is ever read, while hasPendingBindings is true
     * whenever any bit is set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private ViewDrConfirmEmailCtaBinding(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.label = label;
    }

    @NonNull
    public static ViewDrConfirmEmailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dr_confirm_email_cta, parent, attachToParent);
        // When attaching, parent must be non-null, since the new view is taken as its last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDrConfirmEmailCtaBinding bind(@NonNull View view) {
        return new ViewDrConfirmEmailCtaBinding(null, view, (TextView) view.findViewById(R.id.label));
    }

    public void setDrEmailState(@Nullable DrConfirmEmailState drEmailState) {
        this.mDrEmailState = drEmailState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public DrConfirmEmailState getDrEmailState() {
        return mDrEmailState;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrConfirmEmailState drEmailState = mDrEmailState;
        // A null state leaves the label unchanged while the flags are still cleared. Example: a
        // DrConfirmEmailStateSent gives the sent text, and any other state gives the confirm text.
        if ((dirtyFlags & 0x1L) != 0 && drEmailState != null) {
            this.label.setText(drEmailState instanceof DrConfirmEmailStateSent ? R.string.dr_confirm_email_sent : R.string.dr_confirm_email_confirm);
            this.label.setEnabled(drEmailState.getEnabled());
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
}
