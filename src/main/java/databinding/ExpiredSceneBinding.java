/*
 * Inflates the expired_scene layout and exposes two buttons found by separate ids, btn_remind and
 * view_w. Both inflate overloads return through bind, which performs the lookups. The binding
 * tracks no variables, so its rebinding overrides are inert and setVariable accepts nothing.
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
 * Binding for the layout {@code expired_scene}: the expired-contact scene with its remind button (w in the shrunk callers).
 * Written by hand in the shape the data-binding generator gives.
 */
public class ExpiredSceneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRemind;

    @NonNull
    public final android.widget.Button w;

    /**
     * Zero local fields and no binding component are handed to the base class; the button
     * references are final and set only here.
     */
    private ExpiredSceneBinding(Object bindingComponent, View root, android.widget.Button btnRemind, android.widget.Button w) {
        super(bindingComponent, root, 0);
        this.btnRemind = btnRemind;
        this.w = w;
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

    @NonNull
    public static ExpiredSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpiredSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.expired_scene, parent, attachToParent);
        if (attachToParent && parent != null) {
            // The attached inflate returns the parent, so the newly appended layout root is read
            // back as its last child.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ExpiredSceneBinding bind(@NonNull View view) {
        // Both casts to Button throw ClassCastException if the view under that id is another
        // widget type.
        return new ExpiredSceneBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.btn_remind),
                (android.widget.Button) view.findViewById(R.id.view_w));
    }
}
