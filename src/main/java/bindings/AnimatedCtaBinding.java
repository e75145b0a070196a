/*
 * Holds the three buttons of the animated_cta layout and provides the inflate and bind entry
 * points of a ViewDataBinding. Both inflate paths take the layout root to bind, which finds each
 * button by id. The binding declares no variables and no observed fields, so its binding hooks do
 * nothing and report that nothing is pending or accepted.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code animated_cta}: the premium three-action CTA (primary, secondary, tertiary).
 * Written by hand in the shape the data-binding generator gives.
 */
public class AnimatedCtaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPrimaryAction;

    @NonNull
    public final android.widget.Button btnSecondaryAction;

    @NonNull
    public final android.widget.Button btnTertiaryAction;

    private AnimatedCtaBinding(Object bindingComponent, View root, android.widget.Button btnPrimaryAction, android.widget.Button btnSecondaryAction, android.widget.Button btnTertiaryAction) {
        // Passes zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.btnPrimaryAction = btnPrimaryAction;
        this.btnSecondaryAction = btnSecondaryAction;
        this.btnTertiaryAction = btnTertiaryAction;
    }

    /**
     * There are no expressions to evaluate; the buttons are wired by whoever holds the binding.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false, telling the caller that this layout uses no variable by that id.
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
    public static AnimatedCtaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root takes no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimatedCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.animated_cta, parent, attachToParent);
        // When the layout is attached, LayoutInflater.inflate returns the parent, not the new
        // root. The last child added is therefore taken as the layout's root.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AnimatedCtaBinding bind(@NonNull View view) {
        // The view's tree must contain all three ids. A missing id leaves that field null, because
        // findViewById returns null.
        return new AnimatedCtaBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_primary_action),
                (android.widget.Button) view.findViewById(R.id.btn_secondary_action),
                (android.widget.Button) view.findViewById(R.id.btn_tertiary_action));
    }
}
