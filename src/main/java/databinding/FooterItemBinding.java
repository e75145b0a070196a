/*
 * Inflates the footer_item layout and exposes the phone and photo verification rows, a divider and
 * a footer header with its action as final fields. bind finds all nine views by id and feeds them
 * to the private constructor; both inflate overloads pass their root to bind. No variables are
 * bound, so executeBindings, invalidateAll and hasPendingBindings have no work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout footer_item.xml, written by hand as the data-binding generator writes it. */
public class FooterItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneVerifyTitle;

    @NonNull
    public final Button phoneRequestButton;

    /**
     * A ConstraintLayout Group: setting its visibility applies to each view it references in the
     * layout, so one call can show or hide that whole set.
     */
    @NonNull
    public final Group phoneVerifyGroup;

    /**
     * A plain View, so any widget type under the divider id passes the cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView photoVerifyTitle;

    @NonNull
    public final Button photoRequestButton;

    /**
     * Same Group behaviour as phoneVerifyGroup, applied to the views listed for the photo group.
     */
    @NonNull
    public final Group photoVerifyGroup;

    @NonNull
    public final TextView footerHeader;

    @NonNull
    public final Button footerAction;

    private FooterItemBinding(Object bindingComponent, View root, TextView phoneVerifyTitle, Button phoneRequestButton, Group phoneVerifyGroup, View divider, TextView photoVerifyTitle, Button photoRequestButton, Group photoVerifyGroup, TextView footerHeader, Button footerAction) {
        super(bindingComponent, root, 0);
        this.phoneVerifyTitle = phoneVerifyTitle;
        this.phoneRequestButton = phoneRequestButton;
        this.phoneVerifyGroup = phoneVerifyGroup;
        this.divider = divider;
        this.photoVerifyTitle = photoVerifyTitle;
        this.photoRequestButton = photoRequestButton;
        this.photoVerifyGroup = photoVerifyGroup;
        this.footerHeader = footerHeader;
        this.footerAction = footerAction;
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer_item, parent, attachToParent);
        // Needs a non-null parent whenever attachToParent is true, since parent is dereferenced
        // unchecked; the last child is then the layout just inflated.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FooterItemBinding bind(@NonNull View view) {
        // Two Group and three Button parameters repeat a type, so the argument order here must
        // track the constructor's.
        return new FooterItemBinding(null,
                view,
                (TextView) view.findViewById(R.id.phone_verify_title),
                (Button) view.findViewById(R.id.phone_request_button),
                (Group) view.findViewById(R.id.phone_verify_group),
                (View) view.findViewById(R.id.divider),
                (TextView) view.findViewById(R.id.photo_verify_title),
                (Button) view.findViewById(R.id.photo_request_button),
                (Group) view.findViewById(R.id.photo_verify_group),
                (TextView) view.findViewById(R.id.footer_header),
                (Button) view.findViewById(R.id.footer_action));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * false marks every variable id as unhandled.
     */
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
