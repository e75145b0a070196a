/*
 * Holds the views of the auto-subscription settings screen, found once by id when the layout is
 * inflated or bound. Both inflate overloads end in bind, which looks up each view under the root
 * and hands them to the private constructor. The data-binding hooks do nothing, as the binding has
 * no variables or observed fields, so the screen sets the views directly.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for the layout {@code activity_auto_subscription}: the auto-subscription settings screen.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ActivityAutoSubscriptionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView tvInnerText;

    @NonNull
    public final android.widget.TextView tvInnerMessage;

    @NonNull
    public final android.widget.TextView tvEdit;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faqList;

    @NonNull
    public final android.widget.ProgressBar progressbar;

    /**
     * The zero passed to the base class registers no observable fields, which is why onFieldChange
     * never has work to do.
     */
    private ActivityAutoSubscriptionBinding(Object bindingComponent, View root, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvInnerText, android.widget.TextView tvInnerMessage, android.widget.TextView tvEdit, androidx.recyclerview.widget.RecyclerView faqList, android.widget.ProgressBar progressbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.tvInnerText = tvInnerText;
        this.tvInnerMessage = tvInnerMessage;
        this.tvEdit = tvEdit;
        this.faqList = faqList;
        this.progressbar = progressbar;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Refuses every variable id, so no data can be pushed through the binding.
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

    @NonNull
    public static ActivityAutoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root is detached and must be
        // added to a window by whoever shows it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAutoSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_auto_subscription, parent, attachToParent);
        // When it attaches, LayoutInflater returns the parent rather than the new layout, so the
        // root just added is taken as the parent's last child. Binding the parent instead would
        // look up the ids in the wrong tree.
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityAutoSubscriptionBinding bind(@NonNull View view) {
        return new ActivityAutoSubscriptionBinding(null, view,
                (androidx.appcompat.widget.Toolbar) view.findViewById(R.id.toolbar),
                (android.widget.TextView) view.findViewById(R.id.tv_inner_text),
                (android.widget.TextView) view.findViewById(R.id.tv_inner_message),
                (android.widget.TextView) view.findViewById(R.id.tv_edit),
                (androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.faq_list),
                (android.widget.ProgressBar) view.findViewById(R.id.progressbar));
    }
}
