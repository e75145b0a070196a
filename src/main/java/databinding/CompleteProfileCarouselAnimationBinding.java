/*
 * Gives typed access to the overlay frame and animation image of the carousel's success animation
 * layout. It is built either on its own through inflate or, as CompleteProfileCarouselBinding
 * does, by binding an already included subtree. In both cases bind finds the two views by id under
 * the view it is given, and no data is bound.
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
 * Binding for the layout {@code complete_profile_carousel_animation}: the success animation laid over the complete-profile carousel.
 * Written by hand in the shape the data-binding generator gives.
 */
public class CompleteProfileCarouselAnimationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout animationOverlay;

    @NonNull
    public final android.widget.ImageView animationView;

    private CompleteProfileCarouselAnimationBinding(Object bindingComponent, View root, android.widget.FrameLayout animationOverlay, android.widget.ImageView animationView) {
        // No observable fields are registered, so the local field count is 0.
        super(bindingComponent, root, 0);
        this.animationOverlay = animationOverlay;
        this.animationView = animationView;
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
    public static CompleteProfileCarouselAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned view is detached and the caller
        // adds binding.getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteProfileCarouselAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.complete_profile_carousel_animation, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static CompleteProfileCarouselAnimationBinding bind(@NonNull View view) {
        // When reached from the carousel binding, view is the included animation_container, so
        // both lookups search only that subtree; view must not be null, since findViewById is
        // called on it.
        return new CompleteProfileCarouselAnimationBinding(null, view,
                (android.widget.FrameLayout) view.findViewById(R.id.animation_overlay),
                (android.widget.ImageView) view.findViewById(R.id.animation_view));
    }
}
