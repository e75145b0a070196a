/*
 * Binds the complete-profile carousel row: the root frame, its recycler and a nested binding for
 * the success animation laid over it. bind builds the nested
 * CompleteProfileCarouselAnimationBinding from the view with id animation_container, so callers
 * reach the overlay through animationContainer rather than by id. No variables are bound and the
 * update overrides are empty.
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
 * Binding for the layout {@code complete_profile_carousel}: the complete-your-profile carousel row.
 * Written by hand in the shape the data-binding generator gives.
 */
public class CompleteProfileCarouselBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout carouselContainer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView carouselRecycler;

    /**
     * Nested binding whose root is the animation_container view inside this layout.
     */
    @NonNull
    public final CompleteProfileCarouselAnimationBinding animationContainer;

    private CompleteProfileCarouselBinding(Object bindingComponent, View root, android.widget.FrameLayout carouselContainer, androidx.recyclerview.widget.RecyclerView carouselRecycler, CompleteProfileCarouselAnimationBinding animationContainer) {
        super(bindingComponent, root, 0);
        this.carouselContainer = carouselContainer;
        this.carouselRecycler = carouselRecycler;
        this.animationContainer = animationContainer;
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
    public static CompleteProfileCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompleteProfileCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.complete_profile_carousel, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Attaching makes inflate return parent, so the new carousel root is taken as the last
            // child of parent.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static CompleteProfileCarouselBinding bind(@NonNull View view) {
        // The root itself becomes carouselContainer, so the layout's root element must be a
        // FrameLayout or the cast throws ClassCastException. If no animation_container view is
        // found, the nested bind receives null and throws NullPointerException when it calls
        // findViewById.
        return new CompleteProfileCarouselBinding(null, view,
                (android.widget.FrameLayout) view,
                (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.carousel_recycler),
                CompleteProfileCarouselAnimationBinding.bind(view.findViewById(R.id.animation_container)));
    }
}
