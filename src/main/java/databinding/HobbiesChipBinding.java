/*
 * Inflates layout hobbies_chip and keeps its single Chip, which bind looks up by id. Both inflate
 * overloads end in bind, which calls the private constructor. No variables or expressions exist,
 * so callers set the chip's content directly through the field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;
import com.zalvara.android.R;

/** Binding for layout hobbies_chip.xml, written by hand as the data-binding generator writes it. */
public class HobbiesChipBinding extends ViewDataBinding {
    @NonNull
    public final Chip chip;

    private HobbiesChipBinding(Object bindingComponent, View root, Chip chip) {
        super(bindingComponent, root, 0);
        this.chip = chip;
    }

    @NonNull
    public static HobbiesChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HobbiesChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hobbies_chip, parent, attachToParent);
        // With attachToParent true, inflate returns the parent, so the newly added view is read
        // back as the parent's last child. The parent must be non-null here.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static HobbiesChipBinding bind(@NonNull View view) {
        // bindingComponent is null. The cast throws ClassCastException if the id refers to a view
        // that is not a Chip.
        return new HobbiesChipBinding(null,
                view,
                (Chip) view.findViewById(R.id.chip));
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
