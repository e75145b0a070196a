/*
 * Binds fragment_dr_email_verification: inflate or bind finds five views by id, and two variables,
 * an InitialState and an EmailVerificationState, drive the email field. Each setter stores its
 * value, sets its own bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits and pushes only the flagged state into the
 * EditText. invalidateAll sets every bit, so the next pass applies both states again.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView;
import emailverify.EmailVerificationState;
import emailverify.InitialState;

/** Binding for layout fragment_dr_email_verification.xml, written by hand as the data-binding generator writes it. */
public class FragmentDrEmailVerificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView customer;

    @NonNull
    public final FrameLayout confirmButtonLayout;

    @NonNull
    public final DrConfirmEmailCtaView button;

    @Nullable
    protected InitialState mInitialState;
    @Nullable
    protected EmailVerificationState mEmailValidationState;

    /**
     * Bit 0x1 marks the initial state and bit 0x2 the validation state; starting with all bits set
     * makes the first executeBindings apply whichever states are non-null.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private FragmentDrEmailVerificationBinding(Object bindingComponent, View root, LinearLayout contentContainer, EditText email, TextView customer, FrameLayout confirmButtonLayout, DrConfirmEmailCtaView button) {
        super(bindingComponent, root, 0);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        this.contentContainer = contentContainer;
        this.email = email;
        this.customer = customer;
        this.confirmButtonLayout = confirmButtonLayout;
        this.button = button;
    }

    @NonNull
    public static FragmentDrEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrEmailVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dr_email_verification, parent, attachToParent);
        // The parent holds the inflated root as its last child when attaching, because inflate
        // then returns the parent.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDrEmailVerificationBinding bind(@NonNull View view) {
        return new FragmentDrEmailVerificationBinding(null,
                view,
                (LinearLayout) view.findViewById(R.id.content_container),
                (EditText) view.findViewById(R.id.email),
                (TextView) view.findViewById(R.id.customer),
                (FrameLayout) view.findViewById(R.id.confirm_button_layout),
                (DrConfirmEmailCtaView) view.findViewById(R.id.button));
    }

    public void setInitialState(@Nullable InitialState initialState) {
        this.mInitialState = initialState;
        synchronized (this) {
            // Setting the flag under the lock keeps it from being lost while executeBindings reads
            // and clears the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public InitialState getInitialState() {
        return mInitialState;
    }

    public void setEmailValidationState(@Nullable EmailVerificationState emailValidationState) {
        this.mEmailValidationState = emailValidationState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public EmailVerificationState getEmailValidationState() {
        return mEmailValidationState;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset in one locked step: a setter called during the updates below sets
            // its bit again and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InitialState initialState = mInitialState;
        EmailVerificationState emailValidationState = mEmailValidationState;
        // A null state leaves the field as it was; e.g. with flags 0x2 only, the email text is not
        // rewritten and only the error and enabled state change.
        if ((dirtyFlags & 0x1L) != 0 && initialState != null) {
            this.email.setText(initialState.getEmail());
        }
        if ((dirtyFlags & 0x2L) != 0 && emailValidationState != null) {
            this.email.setError(emailValidationState.getErrorText());
            this.email.setEnabled(emailValidationState.isInputEnabled());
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
            // True from construction or any setter until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
}
