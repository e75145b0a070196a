/*
 * Binds the full premium-contact layout: a text view, a contact-directly button, a dismiss image,
 * a plain dismiss View and a remind-later button. It inflates the layout detached, adds it to the
 * parent only when asked and a parent exists, and resolves the five views by id in bind. No
 * variables or observable fields are handled, so the binding overrides are inert.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout premium_contact_full.xml, written as the data-binding generator would write it. */
public class PremiumContactFullBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    @NonNull
    public final Button contactDirectlyBtn;
    @NonNull
    public final ImageView dismissRequestIV;
    @NonNull
    public final View dismissView;
    @NonNull
    public final Button remindLaterBtn;

    private PremiumContactFullBinding(Object bindingComponent, View root, TextView textView, Button contactDirectlyBtn, ImageView dismissRequestIV, View dismissView, Button remindLaterBtn) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.contactDirectlyBtn = contactDirectlyBtn;
        this.dismissRequestIV = dismissRequestIV;
        this.dismissView = dismissView;
        this.remindLaterBtn = remindLaterBtn;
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
        // Requests a pass, but there is no binding logic to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false; the class keeps no dirty state.
        return false;
    }

    @NonNull
    public static PremiumContactFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumContactFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns this layout's root rather than the parent, because attachToRoot is false. The
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.premium_contact_full, parent, false);
        // Both conditions must hold: a null parent leaves the root detached even when attaching
        // was requested.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumContactFullBinding bind(@NonNull View view) {
        // The five ids map by position onto the constructor's parameters. Generic findViewById
        // typing catches only a type clash, not two same-typed views swapped.
        return new PremiumContactFullBinding(null, view, view.findViewById(R.id.text_view), view.findViewById(R.id.contact_directly_btn), view.findViewById(R.id.dismiss_request_iv), view.findViewById(R.id.dismiss_view), view.findViewById(R.id.remind_later_btn));
    }
}
