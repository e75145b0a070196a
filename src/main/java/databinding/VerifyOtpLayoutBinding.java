/*
 * Collects the views of the OTP entry scene in verify_otp_layout: the toolbar include, the sent-to
 * and edit-number texts, four digit fields each paired with an image, the error text, the
 * auto-read row, the resend text, the send-error row and a verify progress bar. bind resolves all
 * nineteen references in one pass and wraps the toolbar include in an IncludeToolbarBinding. The
 * inflate overloads only produce the root and call bind. No variables are declared, so screens
 * drive these views directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import bindings.IncludeToolbarBinding;
import com.zalvara.android.R;

/**
 * Binding for layout verify_otp_layout.xml: the OTP entry scene of the number verification stoppage.
 */
public class VerifyOtpLayoutBinding extends ViewDataBinding {
    /**
     * Resolved by its own id; View.findViewById also matches the view it is called on, so this can
     * be the binding root itself.
     */
    public final LinearLayout layoutRoot;
    /**
     * Nested binding of the included toolbar; the root of the toolbar_layout include, or null if
     * that id is absent, is what IncludeToolbarBinding.bind receives.
     */
    public final IncludeToolbarBinding toolbarLayout;
    public final TextView txtOtpSentTo;
    public final TextView txtEditNumber;
    /**
     * edtOtp1 to edtOtp4 each sit beside an image of the same number, but the ids differ in form
     * (edt_otp_1 against img_otp1), so a rename in the layout must match the exact id each lookup
     * uses.
     */
    public final EditText edtOtp1;
    public final ImageView imgOtp1;
    public final EditText edtOtp2;
    public final ImageView imgOtp2;
    public final EditText edtOtp3;
    public final ImageView imgOtp3;
    public final EditText edtOtp4;
    public final ImageView imgOtp4;
    public final TextView txtOtpError;
    public final LinearLayout layoutAutoRead;
    public final TextView txtAutoReading;
    public final TextView txtResendOtp;
    public final LinearLayout layoutSendError;
    public final TextView txtSendError;
    public final ProgressBar progressVerify;

    /**
     * Takes the views in the order bind passes them; that order must match bind's, since several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private VerifyOtpLayoutBinding(Object bindingComponent, View root, LinearLayout layoutRoot, IncludeToolbarBinding toolbarLayout, TextView txtOtpSentTo, TextView txtEditNumber, EditText edtOtp1, ImageView imgOtp1, EditText edtOtp2, ImageView imgOtp2, EditText edtOtp3, ImageView imgOtp3, EditText edtOtp4, ImageView imgOtp4, TextView txtOtpError, LinearLayout layoutAutoRead, TextView txtAutoReading, TextView txtResendOtp, LinearLayout layoutSendError, TextView txtSendError, ProgressBar progressVerify) {
        super(bindingComponent, root, 0);
        this.layoutRoot = layoutRoot;
        this.toolbarLayout = toolbarLayout;
        this.txtOtpSentTo = txtOtpSentTo;
        this.txtEditNumber = txtEditNumber;
        this.edtOtp1 = edtOtp1;
        this.imgOtp1 = imgOtp1;
        this.edtOtp2 = edtOtp2;
        this.imgOtp2 = imgOtp2;
        this.edtOtp3 = edtOtp3;
        this.imgOtp3 = imgOtp3;
        this.edtOtp4 = edtOtp4;
        this.imgOtp4 = imgOtp4;
        this.txtOtpError = txtOtpError;
        this.layoutAutoRead = layoutAutoRead;
        this.txtAutoReading = txtAutoReading;
        this.txtResendOtp = txtResendOtp;
        this.layoutSendError = layoutSendError;
        this.txtSendError = txtSendError;
        this.progressVerify = progressVerify;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static VerifyOtpLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attached, the inflater returns the parent, so the scene's root is taken as the parent's
     * last, newest child before binding.
     */
    public static VerifyOtpLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.verify_otp_layout, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    /**
     * Lookups run in argument order; a missing id yields null for that field, except that the
     * toolbar include's result goes through IncludeToolbarBinding.bind.
     */
    public static VerifyOtpLayoutBinding bind(View view) {
        return new VerifyOtpLayoutBinding(null, view,
                (LinearLayout) view.findViewById(R.id.layout_root),
                IncludeToolbarBinding.bind(view.findViewById(R.id.toolbar_layout)),
                (TextView) view.findViewById(R.id.txt_otp_sent_to),
                (TextView) view.findViewById(R.id.txt_edit_number),
                (EditText) view.findViewById(R.id.edt_otp_1),
                (ImageView) view.findViewById(R.id.img_otp1),
                (EditText) view.findViewById(R.id.edt_otp_2),
                (ImageView) view.findViewById(R.id.img_otp2),
                (EditText) view.findViewById(R.id.edt_otp_3),
                (ImageView) view.findViewById(R.id.img_otp3),
                (EditText) view.findViewById(R.id.edt_otp_4),
                (ImageView) view.findViewById(R.id.img_otp4),
                (TextView) view.findViewById(R.id.txt_otp_error),
                (LinearLayout) view.findViewById(R.id.layout_auto_read),
                (TextView) view.findViewById(R.id.txt_auto_reading),
                (TextView) view.findViewById(R.id.txt_resend_otp),
                (LinearLayout) view.findViewById(R.id.layout_send_error),
                (TextView) view.findViewById(R.id.txt_send_error),
                (ProgressBar) view.findViewById(R.id.progress_verify));
    }
}
