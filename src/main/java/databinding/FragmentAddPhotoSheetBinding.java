/*
 * Binds the gallery row and the camera row of the add-photo bottom sheet layout to final fields,
 * so a sheet can attach click handling to them. inflate builds the layout and passes its root to
 * bind, which looks up both rows by id. The data-binding overrides do nothing, since the class has
 * no variables or observed fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout fragment_account_delete_add_photo_bottomsheet.xml, written by hand as the data-binding generator writes it. */
public class FragmentAddPhotoSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAddFromGallery;

    @NonNull
    public final LinearLayout layoutAddFromCamera;

    /**
     * The gallery row comes first and the camera row second. Both are LinearLayout, so swapping
     * the arguments here or in bind would still compile and would silently swap the rows.
     */
    private FragmentAddPhotoSheetBinding(Object bindingComponent, View root, LinearLayout layoutAddFromGallery, LinearLayout layoutAddFromCamera) {
        super(bindingComponent, root, 0);
        this.layoutAddFromGallery = layoutAddFromGallery;
        this.layoutAddFromCamera = layoutAddFromCamera;
    }

    @NonNull
    public static FragmentAddPhotoSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddPhotoSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflater returns the parent, which is why the next step
        // switches to the parent's last child; in that case the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_account_delete_add_photo_bottomsheet, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddPhotoSheetBinding bind(@NonNull View view) {
        // An id absent from the layout leaves its field null, and a view that is not a
        // LinearLayout throws ClassCastException at the cast.
        return new FragmentAddPhotoSheetBinding(null,
                view,
                (LinearLayout) view.findViewById(R.id.layout_add_from_gallery),
                (LinearLayout) view.findViewById(R.id.layout_add_from_camera));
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
