/*
 * Inflates or wraps the profile_about layout and keeps four of its child views as final fields,
 * each looked up once by id: a section title, body text, a view-more label and an expand arrow.
 * Both inflate overloads end in bind. No variables are bound, so callers fill these views
 * directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout profile_about.xml, written as the data-binding generator would write it. */
public class ProfileAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSectionTitle;
    @NonNull
    public final TextView tvAboutText;
    @NonNull
    public final TextView tvViewMore;
    @NonNull
    public final ImageView ivExpandArrow;

    private ProfileAboutBinding(Object bindingComponent, View root, TextView tvSectionTitle, TextView tvAboutText, TextView tvViewMore, ImageView ivExpandArrow) {
        // Zero observed local fields, so no data object is watched for changes.
        super(bindingComponent, root, 0);
        this.tvSectionTitle = tvSectionTitle;
        this.tvAboutText = tvAboutText;
        this.tvViewMore = tvViewMore;
        this.ivExpandArrow = ivExpandArrow;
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
    public static ProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params, while attaching is
        // done separately below and skipped when parent is null.
        View root = inflater.inflate(R.layout.profile_about, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileAboutBinding bind(@NonNull View view) {
        // Lookups search this view and its descendants, and an id missing from the layout leaves
        // that field null.
        return new ProfileAboutBinding(null, view, view.findViewById(R.id.tv_section_title), view.findViewById(R.id.tv_about_text), view.findViewById(R.id.tv_view_more), view.findViewById(R.id.iv_expand_arrow));
    }
}
