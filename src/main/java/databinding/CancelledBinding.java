/*
 * Exposes six text views of the cancelled layout, one per id, so each calling screen writes to the
 * pair of names it expects. Creation always runs through bind, which looks every id up under the
 * root once and stores the results in final fields. There are no bound variables, so the overrides
 * for updates, variables and pending work are empty or return false.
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
 * Binding for the layout {@code cancelled}: a title and message card for cancelled, declined, hidden and same-gender states. The callers name the two texts differently, so each name is its own view.
 * Written by hand in the shape the data-binding generator gives.
 */
public class CancelledBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView descriptionText;

    @NonNull
    public final android.widget.TextView titleView;

    @NonNull
    public final android.widget.TextView messageView;

    @NonNull
    public final android.widget.TextView tvHeader;

    @NonNull
    public final android.widget.TextView tvMessage;

    private CancelledBinding(Object bindingComponent, View root, android.widget.TextView titleText, android.widget.TextView descriptionText, android.widget.TextView titleView, android.widget.TextView messageView, android.widget.TextView tvHeader, android.widget.TextView tvMessage) {
        // Zero local observable fields: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.titleView = titleView;
        this.messageView = messageView;
        this.tvHeader = tvHeader;
        this.tvMessage = tvMessage;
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
        // No variable ids exist here, so every call is rejected with false and the argument is
        // ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Callers asking whether a refresh is due are always told no, since no value is bound.
        return false;
    }

    @NonNull
    public static CancelledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.cancelled, parent, attachToParent);
        if (attachToParent && parent != null) {
            // With attachToParent true, inflate returns parent itself, so the last child is
            // fetched to get this layout's root; for example a parent with two children before the
            // call yields the child at index 2.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static CancelledBinding bind(@NonNull View view) {
        // Each cast assumes the id names a TextView in this layout; a view of another class there
        // makes the cast throw ClassCastException.
        return new CancelledBinding(null, view,
                (android.widget.TextView) view.findViewById(R.id.title_text),
                (android.widget.TextView) view.findViewById(R.id.description_text),
                (android.widget.TextView) view.findViewById(R.id.title_view),
                (android.widget.TextView) view.findViewById(R.id.message_view),
                (android.widget.TextView) view.findViewById(R.id.tv_header),
                (android.widget.TextView) view.findViewById(R.id.tv_message));
    }
}
