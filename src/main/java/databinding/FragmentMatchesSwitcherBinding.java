/*
 * Wraps the single frame container of the matches switcher layout in a final field, so code can
 * reach that container view directly. inflate inflates the layout and passes its root to bind,
 * which finds the container by id. The data-binding overrides are inert, since nothing is bound or
 * observed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout fragment_matches_switcher.xml, written by hand as the data-binding generator writes it. */
public class FragmentMatchesSwitcherBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    private FragmentMatchesSwitcherBinding(Object bindingComponent, View root, FrameLayout fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentMatchesSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchesSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching makes the inflater return the parent, so the new layout is read back as the
        // parent's last child; a non-null parent is then required.
        View root = inflater.inflate(R.layout.fragment_matches_switcher, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchesSwitcherBinding bind(@NonNull View view) {
        // The lookup searches the passed view's subtree for fragment_container. If the id is
        // absent the field is null, and a view that is not a FrameLayout throws
        // ClassCastException.
        return new FragmentMatchesSwitcherBinding(null,
                view,
                (FrameLayout) view.findViewById(R.id.fragment_container));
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
