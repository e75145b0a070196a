/*
 * Inflates layout fragment_swipe_matches_container and keeps its SwipeCardStackView and
 * ProgressBar, which bind looks up by id. Only the three-argument inflate is offered, so callers
 * always choose the parent and the attach flag themselves. The binding has no variables, since
 * setVariable rejects every id and executeBindings does nothing, so callers change the views
 * directly through the two fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.view.SwipeCardStackView;

/** Binding for layout fragment_swipe_matches_container.xml, written by hand as the data-binding generator writes it. */
public class FragmentSwipeMatchesContainerBinding extends ViewDataBinding {
    @NonNull
    public final SwipeCardStackView cardStack;

    @NonNull
    public final ProgressBar progress;

    private FragmentSwipeMatchesContainerBinding(Object bindingComponent, View root, SwipeCardStackView cardStack, ProgressBar progress) {
        super(bindingComponent, root, 0);
        this.cardStack = cardStack;
        this.progress = progress;
    }

    @NonNull
    public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_swipe_matches_container, parent, attachToParent);
        // Attaching makes inflate return the parent, so the new root is taken as its last child. A
        // null parent with attachToParent true fails on this line.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwipeMatchesContainerBinding bind(@NonNull View view) {
        // bindingComponent is null here. Each cast throws ClassCastException if the id belongs to
        // a view of another type.
        return new FragmentSwipeMatchesContainerBinding(null,
                view,
                (SwipeCardStackView) view.findViewById(R.id.card_stack),
                (ProgressBar) view.findViewById(R.id.progress));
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
