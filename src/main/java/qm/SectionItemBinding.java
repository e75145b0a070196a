/*
 * Holds the icon, title and value views of one section row, found once by id in bind so an adapter
 * can fill them without further lookups. Both inflate overloads end in bind. The one-argument form
 * inflates with no parent, so the root's layout attributes have no parent to apply to until the
 * row is added somewhere. The overridden data-binding hooks report no variables and no pending
 * work.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/**
 * Binding for layout section_item.xml: one row of a profile detail section.
 */
public class SectionItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView title;
    public final TextView value;

    private SectionItemBinding(Object bindingComponent, View root, ImageView ivIcon, TextView title, TextView value) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.title = title;
        this.value = value;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    public static SectionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section_item, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Attaching makes inflate return the parent, so the new row is taken as its last child
            // before binding.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    public static SectionItemBinding bind(View view) {
        return new SectionItemBinding(null, view,
                (ImageView) view.findViewById(R.id.iv_icon),
                (TextView) view.findViewById(R.id.title),
                (TextView) view.findViewById(R.id.value));
    }
}
