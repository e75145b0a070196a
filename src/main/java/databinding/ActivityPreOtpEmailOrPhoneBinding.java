/*
 * Holds typed references to each widget of the activity_pre_otp_email_or_phone layout, so screen
 * code can read them without its own lookups. These are the input field and its wrapper, the send
 * button with its progress bar and image, and the sign-up row. Both inflate overloads end in bind,
 * which casts the root to FrameLayout and finds every other widget by id beneath it. There are no
 * variables or observable fields, so the data-binding hooks do nothing and report no pending work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code activity_pre_otp_email_or_phone}: the forgot-password screen asking for an email or phone number.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ActivityPreOtpEmailOrPhoneBinding extends ViewDataBinding {
    /**
     * This is the root view itself, cast rather than found by id, so it holds the same object that
     * getRoot() returns.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.ScrollView svRoot;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmailOrPhone;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edEmailOrPhone;

    @NonNull
    public final android.widget.TextView emptyTypefaceView;

    @NonNull
    public final android.widget.TextView filledTypefaceView;

    @NonNull
    public final android.widget.Button btnSendOtp;

    @NonNull
    public final android.widget.ProgressBar sendOtpProgress;

    @NonNull
    public final android.widget.ImageView otpSentAnimationView;

    @NonNull
    public final android.widget.TextView signUpPrompt;

    @NonNull
    public final android.widget.Button btnSignUp;

    private ActivityPreOtpEmailOrPhoneBinding(Object bindingComponent, View root, android.widget.FrameLayout rootLayout, android.widget.ScrollView svRoot, android.widget.LinearLayout contentLayout, com.google.android.material.textfield.TextInputLayout tilEmailOrPhone, com.google.android.material.textfield.TextInputEditText edEmailOrPhone, android.widget.TextView emptyTypefaceView, android.widget.TextView filledTypefaceView, android.widget.Button btnSendOtp, android.widget.ProgressBar sendOtpProgress, android.widget.ImageView otpSentAnimationView, android.widget.TextView signUpPrompt, android.widget.Button btnSignUp) {
        // Zero is the count of observable local fields, so this binding never registers any field
        // for change callbacks.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.svRoot = svRoot;
        this.contentLayout = contentLayout;
        this.tilEmailOrPhone = tilEmailOrPhone;
        this.edEmailOrPhone = edEmailOrPhone;
        this.emptyTypefaceView = emptyTypefaceView;
        this.filledTypefaceView = filledTypefaceView;
        this.btnSendOtp = btnSendOtp;
        this.sendOtpProgress = sendOtpProgress;
        this.otpSentAnimationView = otpSentAnimationView;
        this.signUpPrompt = signUpPrompt;
        this.btnSignUp = btnSignUp;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no tracked field changed, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, and false tells the caller that the value was not stored.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This is always false because executeBindings has nothing to apply, so
        // executePendingBindings finds no work.
        return false;
    }

    @NonNull
    public static ActivityPreOtpEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreOtpEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_pre_otp_email_or_phone, parent, attachToParent);
        // With attachToParent true and a non-null parent, LayoutInflater returns the parent, so
        // the new view is taken as the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityPreOtpEmailOrPhoneBinding bind(@NonNull View view) {
        // Every id must exist under the root. findViewById returns null for an absent id, and the
        // cast passes that null into a field marked @NonNull. A root that is not a FrameLayout
        // makes the first cast throw ClassCastException.
        return new ActivityPreOtpEmailOrPhoneBinding(null, view,
                (android.widget.FrameLayout) view,
                (android.widget.ScrollView) view.findViewById(R.id.sv_root),
                (android.widget.LinearLayout) view.findViewById(R.id.content_layout),
                (com.google.android.material.textfield.TextInputLayout) view.findViewById(R.id.til_email_or_phone),
                (com.google.android.material.textfield.TextInputEditText) view.findViewById(R.id.ed_email_or_phone),
                (android.widget.TextView) view.findViewById(R.id.empty_typeface_view),
                (android.widget.TextView) view.findViewById(R.id.filled_typeface_view),
                (android.widget.Button) view.findViewById(R.id.btn_send_otp),
                (android.widget.ProgressBar) view.findViewById(R.id.send_otp_progress),
                (android.widget.ImageView) view.findViewById(R.id.otp_sent_animation_view),
                (android.widget.TextView) view.findViewById(R.id.sign_up_prompt),
                (android.widget.Button) view.findViewById(R.id.btn_sign_up));
    }
}
