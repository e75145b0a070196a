/*
 * Wraps the image_warning layout, keeping its warning_details text view plus two holders, a view
 * model and a string map, that the setters and getters only store and return. Inflation runs
 * through bind, and the overridden binding hooks do nothing, so setting either value does not
 * change the text view.
 */
package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;
import java.util.Map;

/** Binding for layout image_warning.xml, written by hand as the data-binding generator writes it. */
public class ImageWarningBinding extends ViewDataBinding {
    @NonNull
    public final TextView warningDetails;

    /**
     * Set by setViewModel and returned unchanged by getViewModel; the binding pass does not read
     * it.
     */
    @Nullable
    protected Object mViewModel;
    /**
     * Stored by reference, not copied, so later edits to the caller's map show through
     * getMetaDataMap.
     */
    @Nullable
    protected Map<String,String> mMetaDataMap;

    private ImageWarningBinding(Object bindingComponent, View root, TextView warningDetails) {
        super(bindingComponent, root, 0);
        this.warningDetails = warningDetails;
    }

    @NonNull
    public static ImageWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflater returns parent rather than the new root, so
        // the root is taken back as parent's last child; that path requires a non-null parent.
        View root = inflater.inflate(R.layout.image_warning, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static ImageWarningBinding bind(@NonNull View view) {
        // A missing warning_details id leaves the field null; no check is made here.
        return new ImageWarningBinding(null,
                view,
                (TextView) view.findViewById(R.id.warning_details));
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setMetaDataMap(@Nullable Map<String,String> metaDataMap) {
        this.mMetaDataMap = metaDataMap;
    }

    @Nullable
    public Map<String,String> getMetaDataMap() {
        return mMetaDataMap;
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
