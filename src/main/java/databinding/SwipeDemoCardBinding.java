/*
 * Exposes the demo card of swipe_demo_card, its avatar and hand containers, and three nested
 * SwipeHintBinding objects, one for each included hint. bind resolves the plain views by id and
 * hands each included hint's root to SwipeHintBinding.bind, so each nested binding wraps its own
 * subtree. Both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import databinding.SwipeHintBinding;

/**
 * Binding for layout swipe_demo_card.xml: the demo card of the swipe onboarding, with its hints.
 */
public class SwipeDemoCardBinding extends ViewDataBinding {
    public final FrameLayout cardContainer;
    public final ImageView imgAvatar;
    public final FrameLayout handContainer;
    /**
     * Nested bindings for the included hint layouts; each one's hintView is the label of that
     * hint.
     */
    public final SwipeHintBinding rightSwipeHint;
    public final SwipeHintBinding leftSwipeHint;
    public final SwipeHintBinding tapHint;

    private SwipeDemoCardBinding(Object bindingComponent, View root, FrameLayout cardContainer, ImageView imgAvatar, FrameLayout handContainer, SwipeHintBinding rightSwipeHint, SwipeHintBinding leftSwipeHint, SwipeHintBinding tapHint) {
        super(bindingComponent, root, 0);
        this.cardContainer = cardContainer;
        this.imgAvatar = imgAvatar;
        this.handContainer = handContainer;
        this.rightSwipeHint = rightSwipeHint;
        this.leftSwipeHint = leftSwipeHint;
        this.tapHint = tapHint;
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

    public static SwipeDemoCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a parent given, inflate returns the parent, so the card's root
     * is recovered as the parent's last child before binding.
     */
    public static SwipeDemoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.swipe_demo_card, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    /**
     * Each include id must be present in the view tree: SwipeHintBinding.bind calls findViewById
     * on the view it receives, so a missing right_swipe_hint, left_swipe_hint or tap_hint passes
     * null there and throws a NullPointerException during binding.
     */
    public static SwipeDemoCardBinding bind(View view) {
        return new SwipeDemoCardBinding(null, view,
                (FrameLayout) view.findViewById(R.id.card_container),
                (ImageView) view.findViewById(R.id.img_avatar),
                (FrameLayout) view.findViewById(R.id.hand_container),
                SwipeHintBinding.bind(view.findViewById(R.id.right_swipe_hint)),
                SwipeHintBinding.bind(view.findViewById(R.id.left_swipe_hint)),
                SwipeHintBinding.bind(view.findViewById(R.id.tap_hint)));
    }
}
