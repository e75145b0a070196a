/*
 * Gives direct references to the about layout's title, text, view-more label and arrow, so callers
 * skip their own lookups. A binding comes either from inflate, which inflates the layout and
 * passes the resulting view to bind, or from bind on a view that is already inflated. It declares
 * no variables, so the data-binding hooks below do nothing.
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
 * Binding for the layout {@code about}: the expandable "about" section of a profile.
 * Written by hand in the shape the data-binding generator gives.
 */
public class AboutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView aboutText;

    @NonNull
    public final android.widget.TextView viewMoreText;

    @NonNull
    public final android.widget.ImageView arrowIcon;

    private AboutBinding(Object bindingComponent, View root, android.widget.TextView titleText, android.widget.TextView aboutText, android.widget.TextView viewMoreText, android.widget.ImageView arrowIcon) {
        // The zero passed to super is the number of observed local fields; with none,
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.aboutText = aboutText;
        this.viewMoreText = viewMoreText;
        this.arrowIcon = arrowIcon;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, telling the caller that this layout declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Nothing is ever pending, because there are no bound expressions to push into the views.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.about, parent, attachToParent);
        // When attaching, LayoutInflater.inflate returns the parent rather than the new view, so
        // the just-added layout is taken as the parent's last child.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View view) {
        // Each view is found by its id under the given root and cast to its field's type; the
        // binding component is null.
        return new AboutBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.title_text),
                (android.widget.TextView) view.findViewById(R.id.about_text),
                (android.widget.TextView) view.findViewById(R.id.view_more_text),
                (android.widget.ImageView) view.findViewById(R.id.arrow_icon));
    }
}
