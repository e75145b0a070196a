/*
 * Inflates the direct_contact layout and gives callers a text view and four action buttons. bind
 * collects all five views by id in one pass and passes them to the private constructor in a fixed
 * order; the inflate overloads only produce the root view that bind searches. The binding tracks
 * no variables, so its rebinding overrides are inert.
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
 * Binding for the layout {@code direct_contact}: the direct contact CTA (block, hide, ignore, call).
 * Written by hand in the shape the data-binding generator gives.
 */
public class DirectContactBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvContactMessage;

    @NonNull
    public final android.widget.Button btnBlock;

    @NonNull
    public final android.widget.Button btnHide;

    @NonNull
    public final android.widget.Button btnIgnore;

    @NonNull
    public final android.widget.Button btnCall;

    /**
     * The four Button parameters share one type, so their order here must match the argument order
     * in bind; a swap would still compile and wire a click to the wrong button.
     */
    private DirectContactBinding(Object bindingComponent, View root, android.widget.TextView tvContactMessage, android.widget.Button btnBlock, android.widget.Button btnHide, android.widget.Button btnIgnore, android.widget.Button btnCall) {
        super(bindingComponent, root, 0);
        this.tvContactMessage = tvContactMessage;
        this.btnBlock = btnBlock;
        this.btnHide = btnHide;
        this.btnIgnore = btnIgnore;
        this.btnCall = btnCall;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * With zero local fields registered there is nothing to observe; false means no rebind is
     * requested.
     */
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
    public static DirectContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DirectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.direct_contact, parent, attachToParent);
        // The null check covers a null parent: LayoutInflater then ignores attachToParent and
        // returns the inflated view, which is kept as is.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static DirectContactBinding bind(@NonNull View view) {
        return new DirectContactBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.tv_contact_message),
                (android.widget.Button) view.findViewById(R.id.btn_block),
                (android.widget.Button) view.findViewById(R.id.btn_hide),
                (android.widget.Button) view.findViewById(R.id.btn_ignore),
                (android.widget.Button) view.findViewById(R.id.btn_call));
    }
}
