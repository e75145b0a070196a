/*
 * Wraps the root view of a profile card layout that exposes no child views, and carries two
 * nullable values, a view state of any type and a Boolean male flag, through plain setters and
 * getters. bind only records the root, and the inflate overloads reach it after inflating the
 * layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout non_vip_profile_card.xml, written by hand as the data-binding generator writes it. */
public class NonVipProfileCardBinding extends ViewDataBinding {

    @Nullable
    protected Object mViewState;
    @Nullable
    protected Boolean mMale;

    private NonVipProfileCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static NonVipProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NonVipProfileCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.non_vip_profile_card, parent, attachToParent);
        // When attached, inflate returns the parent, so the card's root is taken as the parent's
        // newest, last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static NonVipProfileCardBinding bind(@NonNull View view) {
        return new NonVipProfileCardBinding(null,
                view);
    }

    /**
     * Only stores the value. It sets no dirty flag and requests no rebind, and executeBindings is
     * empty, so no view changes when this is called.
     */
    public void setViewState(@Nullable Object viewState) {
        this.mViewState = viewState;
    }

    @Nullable
    public Object getViewState() {
        return mViewState;
    }

    /**
     * Stored as given, null included, with no rebind, the same as setViewState.
     */
    public void setMale(@Nullable Boolean male) {
        this.mMale = male;
    }

    @Nullable
    public Boolean getMale() {
        return mMale;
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
