/*
 * Gives the account deletion screen its root frame, where scenes are entered, and its progress
 * bar. inflate creates the layout and passes its root to bind, or bind wraps a view that is
 * already inflated, for example one an activity set as its content. No variables are declared, so
 * every data-binding hook is empty or returns false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code activity_account_delete_revamped}: the account deletion screen; its scenes are entered into activityRootView.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ActivityAccountDeleteRevampedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout activityRootView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    private ActivityAccountDeleteRevampedBinding(Object bindingComponent, View root, android.widget.FrameLayout activityRootView, android.widget.ProgressBar progressBar) {
        // Zero observed local fields, so onFieldChange has no field changes to handle.
        super(bindingComponent, root, 0);
        this.activityRootView = activityRootView;
        this.progressBar = progressBar;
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
        // Returns false for every id; the layout declares no variables.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No bound expressions exist, so there is never pending work.
        return false;
    }

    @NonNull
    public static ActivityAccountDeleteRevampedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountDeleteRevampedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_account_delete_revamped, parent, attachToParent);
        // When attaching, LayoutInflater.inflate returns the parent, so the freshly added layout
        // is taken as the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAccountDeleteRevampedBinding bind(@NonNull View view) {
        // The root frame is cast to FrameLayout and the loader to ProgressBar after lookup by id;
        // a different view type under either id would throw ClassCastException.
        return new ActivityAccountDeleteRevampedBinding(null, view,
                (android.widget.FrameLayout) view.findViewById(R.id.activity_root_view),
                (android.widget.ProgressBar) view.findViewById(R.id.progress_bar));
    }
}
