/*
 * Inflates layout item_order_summary and keeps its title and amount TextViews, which bind looks up
 * by id. Both inflate overloads end in bind, the only caller of the private constructor. No
 * variables or expressions exist, so callers write both texts directly through the fields.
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

/** Binding for layout item_order_summary.xml, written by hand as the data-binding generator writes it. */
public class ItemOrderSummaryBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvAmount;

    private ItemOrderSummaryBinding(Object bindingComponent, View root, TextView tvTitle, TextView tvAmount) {
        super(bindingComponent, root, 0);
        this.tvTitle = tvTitle;
        this.tvAmount = tvAmount;
    }

    @NonNull
    public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and no attaching, so the root returned is the inflated view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_summary, parent, attachToParent);
        // Attaching makes inflate return the parent, so the view just added is taken as its last
        // child. A null parent fails on this path.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderSummaryBinding bind(@NonNull View view) {
        // bindingComponent is null. Both lookups are cast to TextView and throw ClassCastException
        // if the layout holds another type under these ids.
        return new ItemOrderSummaryBinding(null,
                view,
                (TextView) view.findViewById(R.id.tv_title),
                (TextView) view.findViewById(R.id.tv_amount));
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
}
