package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout photo_coming_soon.xml, written as the data-binding generator would write it. */
public class PhotoComingSoonBinding extends ViewDataBinding {

    /**
     * The root is the only view this binding holds; no child views are looked up.
     */
    private PhotoComingSoonBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /**
     * Stays null until isMale is called, and a null argument is kept as null rather than read as
     * false.
     */
    @Nullable
    protected Boolean mCallIsMale;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void isMale(@Nullable Boolean value) {
        this.mCallIsMale = value;
    }

    @Nullable
    protected String mCallComingSoon;

    /** Stores the value for the layout, as the binding variable setter does. */
    public void comingSoon(@Nullable String value) {
        this.mCallComingSoon = value;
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
        // Schedules a pass that applies nothing, because executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PhotoComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoComingSoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches only when attachToParent is true and parent is
        // non-null.
        View root = inflater.inflate(R.layout.photo_coming_soon, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoComingSoonBinding bind(@NonNull View view) {
        // No ids are resolved, so bind needs nothing from the view beyond the view itself.
        return new PhotoComingSoonBinding(null, view);
    }
}
