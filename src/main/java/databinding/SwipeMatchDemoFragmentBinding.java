/*
 * Binds fragment_swipe_matches_onboarding, the top level of the swipe onboarding demo: a
 * background avatar image plus two nested bindings, the demo card and the call-to-action buttons.
 * bind resolves the image by id and passes the roots of the context and call_to_action includes to
 * the nested bind methods, which in turn resolve their own children, including the card's three
 * hints. Callers reach deeper views through this chain, e.g. context.tapHint.hintView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import databinding.SwipeCallToActionBinding;
import databinding.SwipeDemoCardBinding;

/**
 * Binding for layout fragment_swipe_matches_onboarding.xml: the swipe matches onboarding demo.
 */
public class SwipeMatchDemoFragmentBinding extends ViewDataBinding {
    public final ImageView imgBackgroundAvatar;
    /**
     * Binding of the included demo card, found under the id context; it is a binding object, not
     * an Android Context.
     */
    public final SwipeDemoCardBinding context;
    public final SwipeCallToActionBinding callToAction;

    private SwipeMatchDemoFragmentBinding(Object bindingComponent, View root, ImageView imgBackgroundAvatar, SwipeDemoCardBinding context, SwipeCallToActionBinding callToAction) {
        super(bindingComponent, root, 0);
        this.imgBackgroundAvatar = imgBackgroundAvatar;
        this.context = context;
        this.callToAction = callToAction;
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

    public static SwipeMatchDemoFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwipeMatchDemoFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_swipe_matches_onboarding, parent, attachToParent);
        if (attachToParent && parent != null) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    /**
     * Both include ids must resolve, since the nested bind methods call findViewById on the view
     * they are given and a null root would throw.
     */
    public static SwipeMatchDemoFragmentBinding bind(View view) {
        return new SwipeMatchDemoFragmentBinding(null, view,
                (ImageView) view.findViewById(R.id.img_background_avatar),
                SwipeDemoCardBinding.bind(view.findViewById(R.id.context)),
                SwipeCallToActionBinding.bind(view.findViewById(R.id.call_to_action)));
    }
}
