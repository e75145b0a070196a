package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout photo_not_added.xml, written as the data-binding generator would write it. */
public class PhotoNotAddedBinding extends ViewDataBinding {
    @NonNull
    public final TextView addPhotoTxt;
    @NonNull
    public final Button photoRequestBtn;
    @NonNull
    public final ImageView genderIcon;

    /**
     * Each field is final and set once here, from the lookups bind performs.
     */
    private PhotoNotAddedBinding(Object bindingComponent, View root, TextView addPhotoTxt, Button photoRequestBtn, ImageView genderIcon) {
        super(bindingComponent, root, 0);
        this.addPhotoTxt = addPhotoTxt;
        this.photoRequestBtn = photoRequestBtn;
        this.genderIcon = genderIcon;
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
        // Only schedules a pass; with no bound variables that pass changes nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PhotoNotAddedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoNotAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false and the root is added only when both the flag and a parent are
        // present, so inflate(inflater) alone always returns a detached root.
        View root = inflater.inflate(R.layout.photo_not_added, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoNotAddedBinding bind(@NonNull View view) {
        // findViewById searches the given view and its descendants, so the view passed in must
        // contain this layout's ids for the three lookups to find them.
        return new PhotoNotAddedBinding(null, view, view.findViewById(R.id.add_photo_txt), view.findViewById(R.id.photo_request_btn), view.findViewById(R.id.gender_icon));
    }
}
