/*
 * Inflates or wraps the free_remind layout and exposes its cancel and shortlist buttons and the
 * ImageView under tooltip_button for a caller to wire. Each inflate call hands off to bind, which
 * does the three id lookups and feeds the private constructor. No variables or observed fields
 * exist, so the ViewDataBinding hooks have no effect.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout free_remind.xml, written by hand as the data-binding generator writes it. */
public class FreeRemindBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button shortlistButton;

    /**
     * This is an ImageView, not a Button, so the view under tooltip_button must be an ImageView or
     * one of its subclasses, or bind throws ClassCastException.
     */
    @NonNull
    public final ImageView tooltipButton;

    private FreeRemindBinding(Object bindingComponent, View root, Button cancelButton, Button shortlistButton, ImageView tooltipButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.shortlistButton = shortlistButton;
        this.tooltipButton = tooltipButton;
    }

    @NonNull
    public static FreeRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.free_remind, parent, attachToParent);
        // On attach the inflater returns the parent, so the new root is read as its last child, at
        // index getChildCount() - 1.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FreeRemindBinding bind(@NonNull View view) {
        return new FreeRemindBinding(null,
                view,
                (Button) view.findViewById(R.id.cancel_button),
                (Button) view.findViewById(R.id.shortlist_button),
                (ImageView) view.findViewById(R.id.tooltip_button));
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

    /**
     * Nothing is ever pending, because executeBindings applies no values.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
