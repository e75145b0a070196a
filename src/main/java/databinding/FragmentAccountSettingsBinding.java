/*
 * Gives screen code typed, final references to the tabs, labels, dividers and progress bar of the
 * account settings layout, so it never has to look them up itself. An instance comes either from
 * inflate, which inflates the layout and hands its root to bind, or from bind on a view that was
 * already inflated. bind does every lookup once, and the constructor only stores the results. The
 * class declares no variables and observes no fields, so the data-binding overrides at the end do
 * nothing and nothing is ever rebound after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import bindings.IncludeToolbarBinding;
import com.zalvara.android.R;

/** Binding for layout fragment_account_settings.xml, written by hand as the data-binding generator writes it. */
public class FragmentAccountSettingsBinding extends ViewDataBinding {
    /**
     * Unlike the other fields, this holds a nested binding rather than a view: bind builds it with
     * IncludeToolbarBinding.bind from the view with id included_toolbar, and the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final IncludeToolbarBinding includedToolbar;

    @NonNull
    public final ProgressBar actionProgress;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final LinearLayout llVerificationBatch;

    /**
     * Declared as plain View because bind casts this lookup and the matching one after the status
     * text only to View, so any view class in the layout satisfies them; code that needs a
     * specific subclass must cast again.
     */
    @NonNull
    public final View lineBeforeVerificationBadge;

    @NonNull
    public final TextView verificationStatusText;

    @NonNull
    public final View lineAfterVerificationBadge;

    @NonNull
    public final LinearLayout logoutTab;

    @NonNull
    public final LinearLayout horoscopeTab;

    @NonNull
    public final TextView horoscopeText;

    @NonNull
    public final LinearLayout privacyOptionTab;

    @NonNull
    public final LinearLayout hideDeleteTab;

    @NonNull
    public final LinearLayout profileVisibilityTab;

    @NonNull
    public final TextView dobText;

    @NonNull
    public final LinearLayout contactTab;

    @NonNull
    public final LinearLayout draftTab;

    @NonNull
    public final LinearLayout primaryOptionTab;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final LinearLayout secondaryOptionTab;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final LinearLayout tertiaryOptionTab;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final LinearLayout llZalvaraLive;

    @NonNull
    public final TextView meetLabel;

    @NonNull
    public final TextView meetSubtitle;

    @NonNull
    public final LinearLayout autoSubscriptionContainer;

    @NonNull
    public final TextView autoSubscriptionText;

    /**
     * Takes every looked-up view in exactly the order bind passes them. Many parameters share a
     * type, so arguments that are out of order compile and silently land in the wrong field; a new
     * view needs a field, a parameter and a lookup at the same position in bind. The 0 given to
     * the superclass is the number of observed local fields.
     */
    private FragmentAccountSettingsBinding(Object bindingComponent, View root, IncludeToolbarBinding includedToolbar, ProgressBar actionProgress, LinearLayout settingLayout, LinearLayout llVerificationBatch, View lineBeforeVerificationBadge, TextView verificationStatusText, View lineAfterVerificationBadge, LinearLayout logoutTab, LinearLayout horoscopeTab, TextView horoscopeText, LinearLayout privacyOptionTab, LinearLayout hideDeleteTab, LinearLayout profileVisibilityTab, TextView dobText, LinearLayout contactTab, LinearLayout draftTab, LinearLayout primaryOptionTab, TextView primaryText, LinearLayout secondaryOptionTab, TextView secondaryText, LinearLayout tertiaryOptionTab, TextView tertiaryText, LinearLayout llZalvaraLive, TextView meetLabel, TextView meetSubtitle, LinearLayout autoSubscriptionContainer, TextView autoSubscriptionText) {
        super(bindingComponent, root, 0);
        this.includedToolbar = includedToolbar;
        this.actionProgress = actionProgress;
        this.settingLayout = settingLayout;
        this.llVerificationBatch = llVerificationBatch;
        this.lineBeforeVerificationBadge = lineBeforeVerificationBadge;
        this.verificationStatusText = verificationStatusText;
        this.lineAfterVerificationBadge = lineAfterVerificationBadge;
        this.logoutTab = logoutTab;
        this.horoscopeTab = horoscopeTab;
        this.horoscopeText = horoscopeText;
        this.privacyOptionTab = privacyOptionTab;
        this.hideDeleteTab = hideDeleteTab;
        this.profileVisibilityTab = profileVisibilityTab;
        this.dobText = dobText;
        this.contactTab = contactTab;
        this.draftTab = draftTab;
        this.primaryOptionTab = primaryOptionTab;
        this.primaryText = primaryText;
        this.secondaryOptionTab = secondaryOptionTab;
        this.secondaryText = secondaryText;
        this.tertiaryOptionTab = tertiaryOptionTab;
        this.tertiaryText = tertiaryText;
        this.llZalvaraLive = llZalvaraLive;
        this.meetLabel = meetLabel;
        this.meetSubtitle = meetSubtitle;
        this.autoSubscriptionContainer = autoSubscriptionContainer;
        this.autoSubscriptionText = autoSubscriptionText;
    }

    /**
     * Inflates with no parent, so the layout params of the layout's root are not resolved against
     * a container and the root is not attached; the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the new
        // layout, so the next step takes the parent's last child, which is the view just added; a
        // caller passing true must therefore pass a non-null parent.
        View root = inflater.inflate(R.layout.fragment_account_settings, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountSettingsBinding bind(@NonNull View view) {
        // Each lookup searches the subtree of the given view. An id missing from the layout gives
        // a null field, and a view whose class differs from its cast throws ClassCastException
        // here, so layout edits and these casts must change together.
        return new FragmentAccountSettingsBinding(null,
                view,
                IncludeToolbarBinding.bind(view.findViewById(R.id.included_toolbar)),
                (ProgressBar) view.findViewById(R.id.action_progress),
                (LinearLayout) view.findViewById(R.id.setting_layout),
                (LinearLayout) view.findViewById(R.id.ll_verification_batch),
                (View) view.findViewById(R.id.line_before_verification_badge),
                (TextView) view.findViewById(R.id.verification_status_text),
                (View) view.findViewById(R.id.line_after_verification_badge),
                (LinearLayout) view.findViewById(R.id.logout_tab),
                (LinearLayout) view.findViewById(R.id.horoscope_tab),
                (TextView) view.findViewById(R.id.horoscope_text),
                (LinearLayout) view.findViewById(R.id.privacy_option_tab),
                (LinearLayout) view.findViewById(R.id.hide_delete_tab),
                (LinearLayout) view.findViewById(R.id.profile_visibility_tab),
                (TextView) view.findViewById(R.id.dob_text),
                (LinearLayout) view.findViewById(R.id.contact_tab),
                (LinearLayout) view.findViewById(R.id.draft_tab),
                (LinearLayout) view.findViewById(R.id.primary_option_tab),
                (TextView) view.findViewById(R.id.primary_text),
                (LinearLayout) view.findViewById(R.id.secondary_option_tab),
                (TextView) view.findViewById(R.id.secondary_text),
                (LinearLayout) view.findViewById(R.id.tertiary_option_tab),
                (TextView) view.findViewById(R.id.tertiary_text),
                (LinearLayout) view.findViewById(R.id.ll_zalvara_live),
                (TextView) view.findViewById(R.id.meet_label),
                (TextView) view.findViewById(R.id.meet_subtitle),
                (LinearLayout) view.findViewById(R.id.auto_subscription_container),
                (TextView) view.findViewById(R.id.auto_subscription_text));
    }

    /**
     * Empty because the class has no variables or expressions to evaluate; callers set view
     * content directly through the fields.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Always false: with zero observed fields declared to the superclass, there are no change
     * notifications to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returning false reports to the data-binding runtime that no variable id is accepted, so
     * nothing is ever stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * False, so executePendingBindings finds nothing to run.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
