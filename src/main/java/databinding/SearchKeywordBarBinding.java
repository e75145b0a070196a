/*
 * Wraps the keyword bar layout and exposes its input field and clear icon as final fields,
 * resolved by id once in bind. Inflation runs through the three-argument inflate, which the
 * one-argument form calls with no parent, and then through bind, which builds the instance.
 * Because the binding has no variables or observed fields, it never pushes data into the views,
 * and the caller sets text and listeners on these fields.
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
 * Binding for the layout {@code search_keyword_bar}: the keyword bar of the search drawer.
 * Written by hand in the shape the data-binding generator gives.
 */
public class SearchKeywordBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText keywordInput;

    @NonNull
    public final android.widget.ImageView clearButton;

    private SearchKeywordBarBinding(Object bindingComponent, View root, android.widget.EditText keywordInput, android.widget.ImageView clearButton) {
        // The trailing zero is the count of locally observed fields; keeping it at zero lets
        // onFieldChange return false for every id.
        super(bindingComponent, root, 0);
        this.keywordInput = keywordInput;
        this.clearButton = clearButton;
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
    public static SearchKeywordBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchKeywordBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.search_keyword_bar, parent, attachToParent);
        // When attaching, the returned view is the parent, so the inflated root is recovered as
        // the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static SearchKeywordBarBinding bind(@NonNull View view) {
        return new SearchKeywordBarBinding(null, view,
                (android.widget.EditText) view.findViewById(R.id.keyword_input),
                (android.widget.ImageView) view.findViewById(R.id.clear_button));
    }
}
