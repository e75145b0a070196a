/*
 * Inflates or wraps photo_request_sent_him_her and exposes its single text view. inflate works
 * detached and appends the root to the parent itself when asked, then hands it to bind. No
 * variables are bound, so invalidateAll only schedules an empty executeBindings.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout photo_request_sent_him_her.xml, written as the data-binding generator would write it. */
public class PhotoRequestSentHimHerBinding extends ViewDataBinding {
    @NonNull
    public final TextView letProfileKnowView;

    private PhotoRequestSentHimHerBinding(Object bindingComponent, View root, TextView letProfileKnowView) {
        super(bindingComponent, root, 0);
        this.letProfileKnowView = letProfileKnowView;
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
        // The requested pass runs executeBindings, which writes nothing here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static PhotoRequestSentHimHerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoRequestSentHimHerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root directly; the parent only lends its
        // layout params.
        View root = inflater.inflate(R.layout.photo_request_sent_him_her, parent, false);
        // Both the flag and a non-null parent are needed before the root is appended as the
        // parent's last child.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoRequestSentHimHerBinding bind(@NonNull View view) {
        return new PhotoRequestSentHimHerBinding(null, view, view.findViewById(R.id.let_profile_know_view));
    }
}
