/*
 * Wraps the album_hint layout root and holds one nullable Boolean variable, isMale, through a
 * plain setter and getter. No child views are looked up, and executeBindings applies nothing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout album_hint.xml, written by hand as the data-binding generator writes it. */
public class AlbumHintBinding extends ViewDataBinding {

    /**
     * This starts null until setIsMale is called. Null, true and false are three distinct states
     * that getIsMale can return.
     */
    @Nullable
    protected Boolean mIsMale;

    private AlbumHintBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static AlbumHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.album_hint, parent, attachToParent);
        // When attachToParent is true, parent must be non-null, since inflate then returns the
        // parent and the last child is read from it.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumHintBinding bind(@NonNull View view) {
        return new AlbumHintBinding(null,
                view);
    }

    /**
     * This only stores the value. No dirty flag is set and no rebind is requested, so the views
     * are not touched.
     */
    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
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
        // setVariable returns false for every id and does not route to setIsMale, so isMale can be
        // set only through its setter.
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
