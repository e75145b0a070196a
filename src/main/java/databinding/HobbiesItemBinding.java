/*
 * Inflates layout hobbies_item and keeps its title TextView and its ChipGroup, which bind looks up
 * by id. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. The binding declares no variables and executeBindings is empty, so callers set the
 * title and fill the chip group themselves through the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.zalvara.android.R;

/** Binding for layout hobbies_item.xml, written by hand as the data-binding generator writes it. */
public class HobbiesItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ChipGroup chipsContainer;

    private HobbiesItemBinding(Object bindingComponent, View root, TextView titleText, ChipGroup chipsContainer) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.chipsContainer = chipsContainer;
    }

    @NonNull
    public static HobbiesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HobbiesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hobbies_item, parent, attachToParent);
        // When attached, inflate returns the parent, so the new root is taken as the parent's last
        // child. A null parent fails here.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static HobbiesItemBinding bind(@NonNull View view) {
        // findViewById searches the root and its descendants. The casts throw ClassCastException
        // on a type mismatch.
        return new HobbiesItemBinding(null,
                view,
                (TextView) view.findViewById(R.id.title_text),
                (ChipGroup) view.findViewById(R.id.chips_container));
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

    /**
     * Always false, since there are no dirty flags to track.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
