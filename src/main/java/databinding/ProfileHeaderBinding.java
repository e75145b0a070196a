/*
 * Inflates or wraps the profile_header layout and exposes two image views, three text views and
 * two LinearLayout containers as final fields, each found once by id. Both inflate overloads end
 * in bind, which hands the looked-up views to the private constructor in a fixed order. The
 * binding declares no variables, so executeBindings is empty and callers fill the views
 * themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.R;

/** Data binding for layout profile_header.xml, written as the data-binding generator would write it. */
public class ProfileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMemberImage;
    @NonNull
    public final ImageView ivProfileImage;
    @NonNull
    public final TextView memberName;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView commonPreferenceTitle;
    @NonNull
    public final LinearLayout commonMatchContainer;
    @NonNull
    public final LinearLayout matchContainer;

    private ProfileHeaderBinding(Object bindingComponent, View root, ImageView ivMemberImage, ImageView ivProfileImage, TextView memberName, TextView headerTitle, TextView commonPreferenceTitle, LinearLayout commonMatchContainer, LinearLayout matchContainer) {
        // Passes zero observed local fields to ViewDataBinding, so onFieldChange below has nothing
        // to report.
        super(bindingComponent, root, 0);
        this.ivMemberImage = ivMemberImage;
        this.ivProfileImage = ivProfileImage;
        this.memberName = memberName;
        this.headerTitle = headerTitle;
        this.commonPreferenceTitle = commonPreferenceTitle;
        this.commonMatchContainer = commonMatchContainer;
        this.matchContainer = matchContainer;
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
        // Schedules executeBindings, which applies nothing here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and false, which gives a
        // detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_header, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        // Arguments follow the constructor order: two ImageViews, then three TextViews, then two
        // LinearLayouts. Swapping two of the same type would still compile but bind the wrong
        // views.
        return new ProfileHeaderBinding(null, view, view.findViewById(R.id.iv_member_image), view.findViewById(R.id.iv_profile_image), view.findViewById(R.id.member_name), view.findViewById(R.id.header_title), view.findViewById(R.id.common_preference_title), view.findViewById(R.id.common_match_container), view.findViewById(R.id.match_container));
    }
}
