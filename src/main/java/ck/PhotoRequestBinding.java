package ck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout photo_request.xml, written as the data-binding generator would write it. */
public class PhotoRequestBinding extends ViewDataBinding {
    @Nullable
    protected Boolean mIsMale;
    @Nullable
    protected Boolean mShowNudge;
    @Nullable
    protected String mMessage;
    @Nullable
    protected Object mViewModel;

    private PhotoRequestBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
    }

    @Nullable
    public Boolean getIsMale() {
        return mIsMale;
    }

    public void setShowNudge(@Nullable Boolean showNudge) {
        this.mShowNudge = showNudge;
    }

    @Nullable
    public Boolean getShowNudge() {
        return mShowNudge;
    }

    public void setMessage(@Nullable String message) {
        this.mMessage = message;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PhotoRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_request, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoRequestBinding bind(@NonNull View view) {
        return new PhotoRequestBinding(null, view);
    }
}
