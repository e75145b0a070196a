/*
 * Exposes the album screen's fragment container, the frame where the album fragment is placed.
 * inflate creates the layout and passes its root to bind, or bind wraps an existing view. No
 * variables are bound, so the data-binding hooks all do nothing.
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
 * Binding for the layout {@code activity_album_2}: the photo album screen, a host for its fragment.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ActivityAlbum2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    private ActivityAlbum2Binding(Object bindingComponent, View root, android.widget.FrameLayout fragmentContainer) {
        // Zero observed local fields; nothing is watched for changes.
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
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
        // Returns false for any id, since the layout has no variables to set.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as no expressions are bound.
        return false;
    }

    @NonNull
    public static ActivityAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbum2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_album_2, parent, attachToParent);
        // With attachToParent, inflate returns the parent, so the layout just added is picked as
        // the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAlbum2Binding bind(@NonNull View view) {
        // The container is found by id under the root and cast to FrameLayout.
        return new ActivityAlbum2Binding(null, view,
                (android.widget.FrameLayout) view.findViewById(R.id.fragment_container));
    }
}
