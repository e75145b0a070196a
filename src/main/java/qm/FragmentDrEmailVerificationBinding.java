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
    public final FrameLayout button;

    @Nullable
    protected Object mInitialState;
    @Nullable
    protected Object mEmailValidationState;

    private FragmentDrEmailVerificationBinding(Object bindingComponent, View root, LinearLayout contentContainer, EditText email, TextView customer, FrameLayout confirmButtonLayout, FrameLayout button) {
        super(bindingComponent, root, 0);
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
                (FrameLayout) view.findViewById(R.id.button));
    }

    public void setInitialState(@Nullable Object initialState) {
        this.mInitialState = initialState;
    }

    @Nullable
    public Object getInitialState() {
        return mInitialState;
    }

    public void setEmailValidationState(@Nullable Object emailValidationState) {
        this.mEmailValidationState = emailValidationState;
    }

    @Nullable
    public Object getEmailValidationState() {
        return mEmailValidationState;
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
