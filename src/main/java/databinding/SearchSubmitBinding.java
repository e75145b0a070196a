/*
 * Wraps the submit bar layout of the search screen and keeps a reference to its single button,
 * found by id when bind runs. Both inflate overloads end in bind, and the shorter one passes no
 * parent and no attaching. The binding carries no variables and watches no fields, so
 * executeBindings is empty, hasPendingBindings always reports false, and click handling is set on
 * submitButton by the caller.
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
 * Binding for the layout {@code search_submit}: the submit button bar of the search screen.
 * Written by hand in the shape the data-binding generator gives.
 */
public class SearchSubmitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button submitButton;

    private SearchSubmitBinding(Object bindingComponent, View root, android.widget.Button submitButton) {
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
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

    @NonNull
    public static SearchSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.search_submit, parent, attachToParent);
        // Inflating into a parent returns the parent itself, so the new root is taken as its last
        // child; a parent that held three views yields index 3.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static SearchSubmitBinding bind(@NonNull View view) {
        return new SearchSubmitBinding(null, view,
                (android.widget.Button) view.findViewById(R.id.submit_button));
    }
}
