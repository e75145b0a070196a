/*
 * Gives typed access to the views of an OTP verification layout: its scene container, back button,
 * progress bar, a constraint layout, the resend and timer texts, the OTP input, the verify button
 * and the error text. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves each view by id once. No data is bound and the binding overrides do nothing, so callers
 * drive these views directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout otp_verification.xml, written by hand as the data-binding generator writes it. */
public class OtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout otpVerificationScene;

    @NonNull
    public final ImageView pBackButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout clAutoReading;

    @NonNull
    public final TextView txtResendOTP;

    @NonNull
    public final EditText edtOtp;

    @NonNull
    public final Button btnVerifyOtp;

    @NonNull
    public final TextView txtTimer;

    @NonNull
    public final TextView txtOtpError;

    private OtpVerificationBinding(Object bindingComponent, View root, LinearLayout otpVerificationScene, ImageView pBackButton, ProgressBar progressBar, ConstraintLayout clAutoReading, TextView txtResendOTP, EditText edtOtp, Button btnVerifyOtp, TextView txtTimer, TextView txtOtpError) {
        // No observable fields are registered, so there is nothing for onFieldChange to track.
        super(bindingComponent, root, 0);
        this.otpVerificationScene = otpVerificationScene;
        this.pBackButton = pBackButton;
        this.progressBar = progressBar;
        this.clAutoReading = clAutoReading;
        this.txtResendOTP = txtResendOTP;
        this.edtOtp = edtOtp;
        this.btnVerifyOtp = btnVerifyOtp;
        this.txtTimer = txtTimer;
        this.txtOtpError = txtOtpError;
    }

    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.otp_verification, parent, attachToParent);
        // Attaching makes inflate return the parent, so the inflated root is recovered as the
        // parent's last child before bind searches it for ids.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static OtpVerificationBinding bind(@NonNull View view) {
        // Every lookup is cast explicitly, so a view of another type under one of these ids fails
        // here with ClassCastException. The arguments must stay in the constructor's parameter
        // order.
        return new OtpVerificationBinding(null,
                view,
                (LinearLayout) view.findViewById(R.id.otp_verification_scene),
                (ImageView) view.findViewById(R.id.p_back_button),
                (ProgressBar) view.findViewById(R.id.progress_bar),
                (ConstraintLayout) view.findViewById(R.id.cl_auto_reading),
                (TextView) view.findViewById(R.id.txt_resend_otp),
                (EditText) view.findViewById(R.id.edt_otp),
                (Button) view.findViewById(R.id.btn_verify_otp),
                (TextView) view.findViewById(R.id.txt_timer),
                (TextView) view.findViewById(R.id.txt_otp_error));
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
}
