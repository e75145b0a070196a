/*
 * Wraps the onboarding variant of the connect call-to-action and exposes six of its views, three
 * buttons, two text views and a card view, each located by id once in bind. inflate inflates the
 * layout, optionally into a parent, and forwards the root to bind, and bind may also wrap a view
 * inflated elsewhere. No variables or observed fields exist, so the binding never changes the
 * views itself, and the caller drives all text, visibility and listeners through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout super_connect_onboarding.xml: connect call-to-action with super connect onboarding.
 */
public class SuperConnectOnboardingBinding extends ViewDataBinding {
    public final Button btnAlneLixOnBoarding;
    public final CardView cvDismissOnboarding;
    public final TextView txtInfoOnboarding;
    public final Button btnInfoOnboarding;
    public final TextView connectTv;
    public final Button btnAlneLix;

    private SuperConnectOnboardingBinding(Object bindingComponent, View root, Button btnAlneLixOnBoarding, CardView cvDismissOnboarding, TextView txtInfoOnboarding, Button btnInfoOnboarding, TextView connectTv, Button btnAlneLix) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.btnAlneLixOnBoarding = btnAlneLixOnBoarding;
        this.cvDismissOnboarding = cvDismissOnboarding;
        this.txtInfoOnboarding = txtInfoOnboarding;
        this.btnInfoOnboarding = btnInfoOnboarding;
        this.connectTv = connectTv;
        this.btnAlneLix = btnAlneLix;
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

    public static SuperConnectOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperConnectOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.super_connect_onboarding, parent, attachToParent);
        // Attaching makes inflate return the parent, so the freshly added root is fetched as the
        // parent's last child.
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SuperConnectOnboardingBinding bind(View view) {
        // The lookups follow the constructor's parameter order; the three buttons share a type, as
        // do the two text views, so swapping two of them still compiles but fills the wrong
        // fields.
        return new SuperConnectOnboardingBinding(null, view,
                (Button) view.findViewById(R.id.btn_alne_lix_on_boarding),
                (CardView) view.findViewById(R.id.cv_dismiss_onboarding),
                (TextView) view.findViewById(R.id.txt_info_onboarding),
                (Button) view.findViewById(R.id.btn_info_onboarding),
                (TextView) view.findViewById(R.id.connect_tv),
                (Button) view.findViewById(R.id.btn_alne_lix));
    }
}
