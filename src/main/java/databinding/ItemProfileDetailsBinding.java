package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout item_profile_details.xml, written by hand as the data-binding generator writes it. */
public class ItemProfileDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout menuContainer;

    @NonNull
    public final FrameLayout overlayContainer;

    private ItemProfileDetailsBinding(Object bindingComponent, View root, FrameLayout menuContainer, FrameLayout overlayContainer) {
        super(bindingComponent, root, 0);
        this.menuContainer = menuContainer;
        this.overlayContainer = overlayContainer;
    }

    @NonNull
    public static ItemProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_details, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileDetailsBinding bind(@NonNull View view) {
        return new ItemProfileDetailsBinding(null,
                view,
                (FrameLayout) view.findViewById(R.id.menu_container),
                (FrameLayout) view.findViewById(R.id.overlay_container));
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
