/*
 * Inflates the edit-number layout and keeps a mobile number and a country code that it writes into
 * the EditText and the country code TextView. Each setter stores its value, marks a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears the bits under the
 * same lock and pushes only the marked values into the views. invalidateAll and the all-ones
 * initial flags force both values through on the next pass, and hasPendingBindings reports whether
 * any bit is still set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code edit_number_verification_layout}: the edit-number scene of number verification.
 * Written by hand in the shape the data-binding generator gives.
 */
public class EditNumberVerificationLayoutBinding extends ViewDataBinding {
    /**
     * The root view itself, cast in bind rather than looked up, so the layout's root element must
     * be a LinearLayout.
     */
    @NonNull
    public final android.widget.LinearLayout layoutRoot;

    @NonNull
    public final android.widget.TextView txtCountryCode;

    @NonNull
    public final android.widget.EditText edtMobileNumber;

    @NonNull
    public final android.widget.LinearLayout layoutError;

    @NonNull
    public final android.widget.TextView txtErrorMessage;

    @NonNull
    public final android.widget.Button btnContinue;

    @NonNull
    public final android.widget.TextView txtSkip;

    @Nullable
    private String mobileNumber;

    @Nullable
    private String countryCode;

    /**
     * Bit 0x1 marks the mobile number and bit 0x2 the country code; starting with every bit set
     * makes the first pass write both views, even while both values are null.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private EditNumberVerificationLayoutBinding(Object bindingComponent, View root, android.widget.LinearLayout layoutRoot, android.widget.TextView txtCountryCode, android.widget.EditText edtMobileNumber, android.widget.LinearLayout layoutError, android.widget.TextView txtErrorMessage, android.widget.Button btnContinue, android.widget.TextView txtSkip) {
        super(bindingComponent, root, 0);
        // Stores this binding as a tag on the root view, which lets the library return this
        // binding when asked for the view's binding.
        setRootTag(root);
        this.layoutRoot = layoutRoot;
        this.txtCountryCode = txtCountryCode;
        this.edtMobileNumber = edtMobileNumber;
        this.layoutError = layoutError;
        this.txtErrorMessage = txtErrorMessage;
        this.btnContinue = btnContinue;
        this.txtSkip = txtSkip;
    }

    public void setMobileNumber(@Nullable String mobileNumber) {
        this.mobileNumber = mobileNumber;
        // The flag is set under the lock that executeBindings holds while it reads and clears, so
        // a mark cannot be lost between that read and the reset.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Example: after setMobileNumber and setCountryCode the snapshot is 0x3 and both views
        // update; a later setCountryCode alone gives 0x2, so only txtCountryCode is rewritten.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mobileNumber = this.mobileNumber;
        String countryCode = this.countryCode;
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.edtMobileNumber, mobileNumber);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.txtCountryCode, countryCode);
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
            // Marks every bit, so the next executeBindings rewrites both views from the stored
            // values.
            mDirtyFlags = 0xffffffffffffffffL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a setter or invalidateAll and the next executeBindings, which resets
            // the flags to zero.
            return mDirtyFlags != 0;
        }
    }

    @NonNull
    public static EditNumberVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditNumberVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.edit_number_verification_layout, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static EditNumberVerificationLayoutBinding bind(@NonNull View view) {
        return new EditNumberVerificationLayoutBinding(null, view,
                (android.widget.LinearLayout) view,
                (android.widget.TextView) view.findViewById(R.id.txt_country_code),
                (android.widget.EditText) view.findViewById(R.id.edt_mobile_number),
                (android.widget.LinearLayout) view.findViewById(R.id.layout_error),
                (android.widget.TextView) view.findViewById(R.id.txt_error_message),
                (android.widget.Button) view.findViewById(R.id.btn_continue),
                (android.widget.TextView) view.findViewById(R.id.txt_skip));
    }
}
