/*
 * Inflates layout fragment_zalvara_meet_live_stoppage_bottom_sheet and keeps its close image and
 * update button, which bind looks up by id. Both inflate overloads end in bind, and bind builds
 * every instance through the private constructor. A nullable Boolean sits beside the views, but no
 * binding expression reads it, because executeBindings is empty.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Binding for layout fragment_zalvara_meet_live_stoppage_bottom_sheet.xml, written by hand as the data-binding generator writes it. */
public class FragmentShaadiMeetLiveStoppageBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnUpdate;

    @Nullable
    protected Boolean mIsZalvaraMeet;

    private FragmentShaadiMeetLiveStoppageBottomSheetBinding(Object bindingComponent, View root, ImageView btnClose, Button btnUpdate) {
        // Passes zero observed local fields, which is why onFieldChange can return false for every
        // change.
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnUpdate = btnUpdate;
    }

    @NonNull
    public static FragmentShaadiMeetLiveStoppageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShaadiMeetLiveStoppageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_zalvara_meet_live_stoppage_bottom_sheet, parent, attachToParent);
        // When attached, LayoutInflater returns the parent rather than the new view, so the new
        // root is read back as the parent's last child. This means parent must not be null
        // whenever attachToParent is true.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShaadiMeetLiveStoppageBottomSheetBinding bind(@NonNull View view) {
        return new FragmentShaadiMeetLiveStoppageBottomSheetBinding(null,
                view,
                (ImageView) view.findViewById(R.id.btn_close),
                (Button) view.findViewById(R.id.btn_update));
    }

    /**
     * Only stores the value and requests no rebind, so no view changes; getIsZalvaraMeet returns
     * exactly what was last set here, and null before any call.
     */
    public void setIsZalvaraMeet(@Nullable Boolean isZalvaraMeet) {
        this.mIsZalvaraMeet = isZalvaraMeet;
    }

    @Nullable
    public Boolean getIsZalvaraMeet() {
        return mIsZalvaraMeet;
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
