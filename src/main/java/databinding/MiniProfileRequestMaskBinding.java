/*
 * Binds the request-mask layout: a show-photo text view and two overlay views. Besides the views,
 * it stores three untyped values through plain setters and getters. Setting them only changes the
 * fields. The setters don't mark bindings dirty or update any view, and setVariable doesn't route
 * to them, so reading them back is their only effect. Views are found once in bind, which both
 * inflate overloads reach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout mini_profile_request_mask.xml, written by hand as the data-binding generator writes it. */
public class MiniProfileRequestMaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvShowPhoto;

    @NonNull
    public final View requestOverlay;

    @NonNull
    public final View maskOverlay;

    /**
     * The three stored values are typed Object and may be null. Protected visibility lets
     * subclasses read them directly.
     */
    @Nullable
    protected Object mViewModel;
    @Nullable
    protected Object mMessage;
    @Nullable
    protected Object mData;

    private MiniProfileRequestMaskBinding(Object bindingComponent, View root, TextView tvShowPhoto, View requestOverlay, View maskOverlay) {
        super(bindingComponent, root, 0);
        this.tvShowPhoto = tvShowPhoto;
        this.requestOverlay = requestOverlay;
        this.maskOverlay = maskOverlay;
    }

    @NonNull
    public static MiniProfileRequestMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiniProfileRequestMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mini_profile_request_mask, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MiniProfileRequestMaskBinding bind(@NonNull View view) {
        return new MiniProfileRequestMaskBinding(null,
                view,
                (TextView) view.findViewById(R.id.tv_show_photo),
                (View) view.findViewById(R.id.request_overlay),
                (View) view.findViewById(R.id.mask_overlay));
    }

    /**
     * Stores the reference as given, with no type check; getViewModel returns that same reference.
     */
    public void setViewModel(@Nullable Object viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setMessage(@Nullable Object message) {
        this.mMessage = message;
    }

    @Nullable
    public Object getMessage() {
        return mMessage;
    }

    public void setData(@Nullable Object data) {
        this.mData = data;
    }

    @Nullable
    public Object getData() {
        return mData;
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
        // Returns false for every id, so setting a variable by id never reaches mViewModel,
        // mMessage or mData. Only the typed setters change them.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Setters never mark anything pending, so this stays false even right after setViewModel.
        return false;
    }
}
