/*
 * Holds the views of the section layout so callers reach its title, chip group and nested list as
 * fields after one lookup. Either inflate overload inflates the layout and passes the root to
 * bind, which finds each view by id. The data-binding hooks do nothing, so there are no variables
 * to set, nothing is ever pending, and callers fill the views themselves.
 */
package qm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.zalvara.android.R;

/**
 * Binding for layout section.xml: a profile detail section: title, chips and sub-items.
 */
public class SectionBinding extends ViewDataBinding {
    public final TextView title;
    public final ChipGroup chipContainer;
    public final RecyclerView subSectionList;

    private SectionBinding(Object bindingComponent, View root, TextView title, ChipGroup chipContainer, RecyclerView subSectionList) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.chipContainer = chipContainer;
        this.subSectionList = subSectionList;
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

    public static SectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section, parent, attachToParent);
        if (attachToParent && parent != null) {
            // With attachToParent true, LayoutInflater.inflate returns the parent rather than the
            // new view, so the inflated root is recovered as the parent's last child.
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    /**
     * A missing id leaves that field null, while a view of another class under one of these ids
     * throws ClassCastException here.
     */
    public static SectionBinding bind(View view) {
        return new SectionBinding(null, view,
                (TextView) view.findViewById(R.id.title),
                (ChipGroup) view.findViewById(R.id.chip_container),
                (RecyclerView) view.findViewById(R.id.sub_section_list));
    }
}
