/*
 * Inflates or wraps the free_access_cta layout and exposes its hide, ignore and remind buttons as
 * fields so callers can attach handlers. The flow runs from inflate to bind, which performs the
 * three id lookups, and then to the constructor, which stores them. Nothing is observed, so the
 * binding hooks are inert.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout free_access_cta.xml, written by hand as the data-binding generator writes it. */
public class FreeAccessCtaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFreeHideMember;

    @NonNull
    public final Button btnFreeIgnoreMember;

    @NonNull
    public final Button btnFreeRemind;

    /**
     * Passes 0 observed local fields to ViewDataBinding, so onFieldChange is never given a field
     * of this binding.
     */
    private FreeAccessCtaBinding(Object bindingComponent, View root, Button btnFreeHideMember, Button btnFreeIgnoreMember, Button btnFreeRemind) {
        super(bindingComponent, root, 0);
        this.btnFreeHideMember = btnFreeHideMember;
        this.btnFreeIgnoreMember = btnFreeIgnoreMember;
        this.btnFreeRemind = btnFreeRemind;
    }

    @NonNull
    public static FreeAccessCtaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeAccessCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.free_access_cta, parent, attachToParent);
        // On attach the inflater returns the parent, so the new root is taken as its last child;
        // for example, it is at index 2 when the parent now has 3 children.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FreeAccessCtaBinding bind(@NonNull View view) {
        // Each cast throws ClassCastException if the view under that id is not a Button.
        return new FreeAccessCtaBinding(null,
                view,
                (Button) view.findViewById(R.id.btn_free_hide_member),
                (Button) view.findViewById(R.id.btn_free_ignore_member),
                (Button) view.findViewById(R.id.btn_free_remind));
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
