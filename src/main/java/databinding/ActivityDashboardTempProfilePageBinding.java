/*
 * Exposes the profile details pager screen's views: the ViewPager2 that pages through profiles,
 * the back arrow, the carousel arrows view with separate previous and next images, two ribbon
 * views, and the loader. A binding is made either by inflate, which inflates the layout and passes
 * its root to bind, or by bind on a view that is already inflated. Callers wire paging, navigation
 * and ribbon visibility through these fields. The binding declares no variables, so its
 * data-binding hooks do nothing, and the app-specific view classes are cast like any platform
 * view.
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
 * Binding for the layout {@code activity_dashboard_temp_profile_page}: the profile details pager screen. The ribbons and the carousel arrows are the app's own views.
 * Written by hand in the shape the data-binding generator gives.
 */
public class ActivityDashboardTempProfilePageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 profileDetailsPager;

    @NonNull
    public final android.widget.ImageView backArrow;

    @NonNull
    public final com.zalvara.android.feature.profile_details.CarouselArrowsView carouselArrows;

    @NonNull
    public final android.widget.ImageView btnPrevious;

    @NonNull
    public final android.widget.ImageView btnNext;

    /**
     * The field named callRibbonView holds a ZalvaraMeetRibbonView, the view found under the id
     * call_ribbon_view.
     */
    @NonNull
    public final com.zalvara.android.feature.profile_details.ZalvaraMeetRibbonView callRibbonView;

    @NonNull
    public final com.zalvara.android.feature.profile_details.ZalvaraLiveRibbonView zalvaraLiveRibbonView;

    @NonNull
    public final android.widget.ProgressBar loader;

    private ActivityDashboardTempProfilePageBinding(Object bindingComponent, View root, androidx.viewpager2.widget.ViewPager2 profileDetailsPager, android.widget.ImageView backArrow, com.zalvara.android.feature.profile_details.CarouselArrowsView carouselArrows, android.widget.ImageView btnPrevious, android.widget.ImageView btnNext, com.zalvara.android.feature.profile_details.ZalvaraMeetRibbonView callRibbonView, com.zalvara.android.feature.profile_details.ZalvaraLiveRibbonView zalvaraLiveRibbonView, android.widget.ProgressBar loader) {
        // Zero observed local fields: the binding watches no observable data, so onFieldChange
        // never has a change to react to.
        super(bindingComponent, root, 0);
        this.profileDetailsPager = profileDetailsPager;
        this.backArrow = backArrow;
        this.carouselArrows = carouselArrows;
        this.btnPrevious = btnPrevious;
        this.btnNext = btnNext;
        this.callRibbonView = callRibbonView;
        this.zalvaraLiveRibbonView = zalvaraLiveRibbonView;
        this.loader = loader;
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
        // Returns false for every id, telling the caller the layout declares no such variable.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No bound expressions exist, so nothing is ever pending.
        return false;
    }

    @NonNull
    public static ActivityDashboardTempProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDashboardTempProfilePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_dashboard_temp_profile_page, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Attaching makes LayoutInflater.inflate return the parent instead of the new view, so
            // the layout just added is taken as the parent's last child; without attaching, the
            // returned view is the layout root itself.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDashboardTempProfilePageBinding bind(@NonNull View view) {
        // Each of the eight views is found by id under the same root and cast to its field's type,
        // app views included; a view whose class differs from the field's type makes this cast
        // throw ClassCastException.
        return new ActivityDashboardTempProfilePageBinding(null, view,
                (androidx.viewpager2.widget.ViewPager2) view.findViewById(R.id.profile_details_pager),
                (android.widget.ImageView) view.findViewById(R.id.back_arrow),
                (com.zalvara.android.feature.profile_details.CarouselArrowsView) view.findViewById(R.id.carousel_arrows),
                (android.widget.ImageView) view.findViewById(R.id.btn_previous),
                (android.widget.ImageView) view.findViewById(R.id.btn_next),
                (com.zalvara.android.feature.profile_details.ZalvaraMeetRibbonView) view.findViewById(R.id.call_ribbon_view),
                (com.zalvara.android.feature.profile_details.ZalvaraLiveRibbonView) view.findViewById(R.id.zalvara_live_ribbon_view),
                (android.widget.ProgressBar) view.findViewById(R.id.loader));
    }
}
