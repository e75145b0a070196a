/*
 * Binds the more-matches toggle screen: a toolbar, a row layout and a switch. It also stores two
 * nullable Boolean values through setters and getters. Storing them changes no view and schedules
 * no binding pass, so the caller must set the switch state on moreMatchesSwitch. Views are
 * resolved once in bind, which both inflate overloads reach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout activity_more_matches_toggle.xml, written by hand as the data-binding generator writes it. */
public class MoreMatchesToggleBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout toggleRow;

    @NonNull
    public final SwitchCompat moreMatchesSwitch;

    /**
     * A boxed Boolean allows three states: true, false and null. Null is the value until a setter
     * runs.
     */
    @Nullable
    protected Boolean mIsToggleOff;
    @Nullable
    protected Boolean mMostPreferredValue;

    private MoreMatchesToggleBinding(Object bindingComponent, View root, Toolbar toolbar, LinearLayout toggleRow, SwitchCompat moreMatchesSwitch) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.toggleRow = toggleRow;
        this.moreMatchesSwitch = moreMatchesSwitch;
    }

    @NonNull
    public static MoreMatchesToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreMatchesToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_more_matches_toggle, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static MoreMatchesToggleBinding bind(@NonNull View view) {
        return new MoreMatchesToggleBinding(null,
                view,
                (Toolbar) view.findViewById(R.id.toolbar),
                (LinearLayout) view.findViewById(R.id.toggle_row),
                (SwitchCompat) view.findViewById(R.id.more_matches_switch));
    }

    /**
     * Only assigns the field; it doesn't flip moreMatchesSwitch or trigger executeBindings.
     */
    public void setIsToggleOff(@Nullable Boolean isToggleOff) {
        this.mIsToggleOff = isToggleOff;
    }

    @Nullable
    public Boolean getIsToggleOff() {
        return mIsToggleOff;
    }

    public void setMostPreferredValue(@Nullable Boolean mostPreferredValue) {
        this.mMostPreferredValue = mostPreferredValue;
    }

    @Nullable
    public Boolean getMostPreferredValue() {
        return mMostPreferredValue;
    }

    /**
     * Empty, so executePendingBindings doesn't copy mIsToggleOff or mMostPreferredValue into any
     * view.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every id, so both Boolean values can be set only through their own setters.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because the setters never record a pending change.
        return false;
    }
}
