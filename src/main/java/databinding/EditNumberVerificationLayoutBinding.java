package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code edit_number_verification_layout}: the edit-number scene of number verification.
 * Written by hand in the shape the data-binding generator gives.
 */
public class EditNumberVerificationLayoutBinding extends ViewDataBinding {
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
    private Object mobileNumber;

    @Nullable
    private Object countryCode;

    private EditNumberVerificationLayoutBinding(Object bindingComponent, View root, android.widget.LinearLayout layoutRoot, android.widget.TextView txtCountryCode, android.widget.EditText edtMobileNumber, android.widget.LinearLayout layoutError, android.widget.TextView txtErrorMessage, android.widget.Button btnContinue, android.widget.TextView txtSkip) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.txtCountryCode = txtCountryCode;
        this.edtMobileNumber = edtMobileNumber;
        this.layoutError = layoutError;
        this.txtErrorMessage = txtErrorMessage;
        this.btnContinue = btnContinue;
        this.txtSkip = txtSkip;
    }

    public void setMobileNumber(@Nullable Object mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Nullable
    public Object getMobileNumber() {
        return mobileNumber;
    }

    public void setCountryCode(@Nullable Object countryCode) {
        this.countryCode = countryCode;
    }

    @Nullable
    public Object getCountryCode() {
        return countryCode;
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

    @Override
    public boolean hasPendingBindings() {
        return false;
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
