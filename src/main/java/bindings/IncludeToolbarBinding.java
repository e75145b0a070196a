/*
 * Inflates or wraps the include_toolbar layout and exposes the androidx Toolbar found under the
 * toolbar id. Both inflate overloads end in bind, which does the single lookup. The binding has no
 * variables, so its update hooks do nothing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout include_toolbar.xml, written by hand as the data-binding generator writes it. */
public class IncludeToolbarBinding extends ViewDataBinding {
    /**
     * This is an androidx.appcompat Toolbar; the cast in bind throws ClassCastException if the
     * view under that id is the platform android.widget.Toolbar instead.
     */
    @NonNull
    public final Toolbar toolbar;

    private IncludeToolbarBinding(Object bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_toolbar, parent, attachToParent);
        // On attach the inflater returns the parent, so the root is fetched as its newest, last
        // child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeToolbarBinding bind(@NonNull View view) {
        return new IncludeToolbarBinding(null,
                view,
                (Toolbar) view.findViewById(R.id.toolbar));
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
