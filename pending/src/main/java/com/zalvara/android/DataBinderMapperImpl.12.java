/*
 * Turns a numeric layout index from 751 to 800 into a new ViewDataBinding for that layout, but
 * only after the root view's tag confirms which layout was actually inflated. One private method
 * does all the work with a switch. Each case compares the tag against one expected string, then
 * either builds the matching binding from the given component and view or throws
 * IllegalArgumentException. An index outside the range matches no case and yields null, which is
 * how "not in this block" is kept apart from "known index, wrong view". Nothing is stored between
 * calls, so calls need no particular order and share no state.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.PremiumBottomNavAppbarVipLapsedBinding;
import databinding.PremiumMemberContactedProfileView2Binding;
import databinding.PremiumNotContactedIgnoredDr2Binding;
import databinding.ProfileAcceptedVipProfileView2Binding;
import databinding.PremiumBottomNavPremiumLoadingBinding;
import databinding.PremiumMemberContactedReminder2Binding;
import databinding.PremiumNotContactedProfileView2RedesignBinding;
import databinding.ProfileCompletionMultipleCardsBinding;
import databinding.PremiumBottomNavVipRequestedStateBinding;
import databinding.PremiumMemberContactedReminderActive2Binding;
import databinding.PremiumNotContactedSuperConnectDrBinding;
import databinding.PremiumCarouselCardBinding;
import databinding.PremiumMemberContactedReminderActiveProfileView2Binding;
import databinding.PremiumNotContactedSuperConnectMatchesListingsBinding;
import databinding.PostSuperConnectSentOverlayBinding;
import databinding.PremiumCarouselCardStatusBinding;
import databinding.PremiumMemberContactedReminderProfileView2Binding;
import databinding.PremiumNotContactedSuperConnectProfileViewBinding;
import databinding.PostSuperConnectSentProfileDetailsTagBinding;
import databinding.PremiumCarouselMemberContactedBinding;
import databinding.PremiumMemberContactedVipAlbumView2Binding;
import databinding.PremiumNotContactedTwoCtaBinding;
import databinding.PremiumBottomNavAppbarAboutToLapseBinding;
import databinding.PremiumCarouselMemberContactedVipBinding;
import databinding.PremiumMemberContactedVipReminderInactive2Binding;
import databinding.PremiumVipNotContactedDr2Binding;
import databinding.PremiumBottomNavAppbarAboutToLapseCompactBinding;
import databinding.PremiumCarouselNotContactedBinding;
import databinding.PremiumMemberContactedVipReminderInactiveProfileView2Binding;
import databinding.ProfileAcceptedBinding;
import databinding.PremiumBottomNavAppbarLapsedBinding;
import databinding.PremiumConnect1Binding;
import databinding.PremiumMemberIgnoredSuperConnectProfileViewBinding;
import databinding.ProfileAcceptedVip2Binding;
import databinding.PremiumBottomNavAppbarLapsedCompactBinding;
import databinding.PremiumConnect1RedesignedBinding;
import databinding.PremiumMessageDialogBinding;
import databinding.ProfileAcceptedVipBinding;
import databinding.PremiumBottomNavAppbarPremiumBinding;
import databinding.PremiumConnect3Binding;
import databinding.PremiumNotContacted2RedesignBinding;
import databinding.ProfileAcceptedVipPremium2Binding;
import databinding.PremiumBottomNavAppbarPremiumCompactBinding;
import databinding.PremiumMemberContacted2Binding;
import databinding.PremiumNotContactedDr2Binding;
import databinding.ProfileAcceptedVipPremiumBinding;
import databinding.PremiumBottomNavAppbarVipAboutToLapseBinding;
import databinding.PremiumMemberContactedBinding;
import databinding.PremiumNotContactedIgnoredBinding;
import databinding.ProfileAcceptedVipPremiumProfileView2Binding;

/**
 * Subclasses the data binding library's DataBinderMapper. In the block shown, each of the fifty
 * indices maps to exactly one binding class and exactly one accepted tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout indices 751-800 after checking the root view's tag.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case ends in either a return or a throw, so control never falls from one case into the
    // next and no break statements are needed. Each check puts the string literal first, so a null
    // tag makes equals return false and reaches the throw rather than a NullPointerException. For
    // example, index 751 with a null tag throws a message ending in "Received: null".
    switch(layoutId) {
      // The tag must equal the expected string character for character: the "layout/" directory
      // prefix, the layout name and the "_0" suffix. String.equals does no trimming or case
      // folding. Because the tag is typed Object, a non-String tag never matches, even if its
      // toString would print the same text.
      case 751:
      if ("layout/layout_post_super_connect_sent_overlay_0".equals(tag)) {
        return new PostSuperConnectSentOverlayBinding(component, view);
      }
      // A view tagged for any other layout is rejected here instead of being wrapped in the wrong
      // binding class. Passing the view of case 752 with index 751, for instance, fails the
      // equality test and lands on this throw.
      throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_overlay is invalid. Received: " + tag);
      case 752:
      if ("layout/layout_post_super_connect_sent_profile_details_tag_0".equals(tag)) {
        return new PostSuperConnectSentProfileDetailsTagBinding(component, view);
      }
      // The message uses the bare layout name without prefix or suffix, then appends the received
      // tag by string concatenation. The actual tag is therefore printed through its toString next
      // to the layout that was expected.
      throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_profile_details_tag is invalid. Received: " + tag);
      // Indices 753 through 760 cover the app bar variants. Each state has its own index and tag,
      // so the indices cannot be swapped for one another.
      case 753:
      if ("layout/layout_premium_bottom_nav_appbar_about_to_lapse_0".equals(tag)) {
        return new PremiumBottomNavAppbarAboutToLapseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_about_to_lapse is invalid. Received: " + tag);
      // The compact variant is a separate layout with its own index. A compact view passed with
      // index 753 carries the tag
      // "layout/layout_premium_bottom_nav_appbar_about_to_lapse_compact_0", which does not equal
      // the string checked under 753, so that call throws.
      case 754:
      if ("layout/layout_premium_bottom_nav_appbar_about_to_lapse_compact_0".equals(tag)) {
        return new PremiumBottomNavAppbarAboutToLapseCompactBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_about_to_lapse_compact is invalid. Received: " + tag);
      case 755:
      if ("layout/layout_premium_bottom_nav_appbar_lapsed_0".equals(tag)) {
        return new PremiumBottomNavAppbarLapsedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_lapsed is invalid. Received: " + tag);
      case 756:
      if ("layout/layout_premium_bottom_nav_appbar_lapsed_compact_0".equals(tag)) {
        return new PremiumBottomNavAppbarLapsedCompactBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_lapsed_compact is invalid. Received: " + tag);
      // The premium app bar and its compact form repeat the same pairing as the lapse variants
      // above: index 757 accepts only the full tag and 758 only the compact one.
      case 757:
      if ("layout/layout_premium_bottom_nav_appbar_premium_0".equals(tag)) {
        return new PremiumBottomNavAppbarPremiumBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_premium is invalid. Received: " + tag);
      case 758:
      if ("layout/layout_premium_bottom_nav_appbar_premium_compact_0".equals(tag)) {
        return new PremiumBottomNavAppbarPremiumCompactBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_premium_compact is invalid. Received: " + tag);
      // The VIP app bar variants at 759 and 760 get their own indices apart from the non-VIP lapse
      // states at 753 and 755, and each checks its own tag.
      case 759:
      if ("layout/layout_premium_bottom_nav_appbar_vip_about_to_lapse_0".equals(tag)) {
        return new PremiumBottomNavAppbarVipAboutToLapseBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_vip_about_to_lapse is invalid. Received: " + tag);
      case 760:
      if ("layout/layout_premium_bottom_nav_appbar_vip_lapsed_0".equals(tag)) {
        return new PremiumBottomNavAppbarVipLapsedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_appbar_vip_lapsed is invalid. Received: " + tag);
      // Indices 761 and 762 bind the bottom navigation states that are not app bars. The tag check
      // is the same exact-match rule as above.
      case 761:
      if ("layout/layout_premium_bottom_nav_premium_loading_0".equals(tag)) {
        return new PremiumBottomNavPremiumLoadingBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_premium_loading is invalid. Received: " + tag);
      case 762:
      if ("layout/layout_premium_bottom_nav_vip_requested_state_0".equals(tag)) {
        return new PremiumBottomNavVipRequestedStateBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_bottom_nav_vip_requested_state is invalid. Received: " + tag);
      // Indices 763 through 767 cover the carousel layouts. The card and its status strip at 763
      // and 764 are distinct layouts with distinct tags.
      case 763:
      if ("layout/layout_premium_carousel_card_0".equals(tag)) {
        return new PremiumCarouselCardBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_carousel_card is invalid. Received: " + tag);
      case 764:
      if ("layout/layout_premium_carousel_card_status_0".equals(tag)) {
        return new PremiumCarouselCardStatusBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_carousel_card_status is invalid. Received: " + tag);
      case 765:
      if ("layout/layout_premium_carousel_member_contacted_0".equals(tag)) {
        return new PremiumCarouselMemberContactedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_carousel_member_contacted is invalid. Received: " + tag);
      // Like the app bar pairs, the VIP form of the member-contacted carousel is its own layout
      // and index. It does not share the tag accepted at 765.
      case 766:
      if ("layout/layout_premium_carousel_member_contacted_vip_0".equals(tag)) {
        return new PremiumCarouselMemberContactedVipBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_carousel_member_contacted_vip is invalid. Received: " + tag);
      // Unlike its neighbours, this case accepts only the tag with the "layout-v21/" directory
      // prefix. A view tagged "layout/layout_premium_carousel_not_contacted_0" does not equal it
      // and throws, so only the v21-qualified variant of this layout binds through index 767.
      case 767:
      if ("layout-v21/layout_premium_carousel_not_contacted_0".equals(tag)) {
        return new PremiumCarouselNotContactedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_carousel_not_contacted is invalid. Received: " + tag);
      // Index 768 takes the plain "layout/" tag for the original connect layout. The redesigned
      // layout at 769 is checked against a differently qualified directory.
      case 768:
      if ("layout/layout_premium_connect_1_0".equals(tag)) {
        return new PremiumConnect1Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_connect_1 is invalid. Received: " + tag);
      // This case requires the "layout-v24/" prefix. A tag from the plain "layout/" directory or
      // from "layout-v21/" for this layout name would both fail and throw. It is the second of two
      // cases in this block whose accepted tag carries an API-level qualifier, the other being
      // 767.
      case 769:
      if ("layout-v24/layout_premium_connect_1_redesigned_0".equals(tag)) {
        return new PremiumConnect1RedesignedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_connect_1_redesigned is invalid. Received: " + tag);
      // Index 770 follows the plain "layout/" rule again, as do all the remaining cases from here
      // to 800.
      case 770:
      if ("layout/layout_premium_connect_3_0".equals(tag)) {
        return new PremiumConnect3Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_connect_3 is invalid. Received: " + tag);
      // Indices 771 through 780 cover the member-contacted family. Each reminder, active,
      // profile-view and VIP variant has a separate index, so the accepted tag always names
      // exactly one of them.
      case 771:
      if ("layout/layout_premium_member_contacted_0".equals(tag)) {
        return new PremiumMemberContactedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted is invalid. Received: " + tag);
      case 772:
      if ("layout/layout_premium_member_contacted_2_0".equals(tag)) {
        return new PremiumMemberContacted2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_2 is invalid. Received: " + tag);
      // The reminder layouts at 774 and 775 differ only by "active" in the name. The strings still
      // differ, so a view tagged for the active form is rejected under 774.
      case 773:
      if ("layout/layout_premium_member_contacted_profile_view_2_0".equals(tag)) {
        return new PremiumMemberContactedProfileView2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_profile_view_2 is invalid. Received: " + tag);
      case 774:
      if ("layout/layout_premium_member_contacted_reminder_2_0".equals(tag)) {
        return new PremiumMemberContactedReminder2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_2 is invalid. Received: " + tag);
      case 775:
      if ("layout/layout_premium_member_contacted_reminder_active_2_0".equals(tag)) {
        return new PremiumMemberContactedReminderActive2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_active_2 is invalid. Received: " + tag);
      // The profile-view forms at 776 and 777 are separate layouts from the reminders at 775 and
      // 774. Mixing index 776 with a view tagged
      // "layout/layout_premium_member_contacted_reminder_active_2_0" throws.
      case 776:
      if ("layout/layout_premium_member_contacted_reminder_active_profile_view_2_0".equals(tag)) {
        return new PremiumMemberContactedReminderActiveProfileView2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_active_profile_view_2 is invalid. Received: " + tag);
      case 777:
      if ("layout/layout_premium_member_contacted_reminder_profile_view_2_0".equals(tag)) {
        return new PremiumMemberContactedReminderProfileView2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_reminder_profile_view_2 is invalid. Received: " + tag);
      case 778:
      if ("layout/layout_premium_member_contacted_vip_album_view_2_0".equals(tag)) {
        return new PremiumMemberContactedVipAlbumView2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_album_view_2 is invalid. Received: " + tag);
      // The two VIP inactive-reminder layouts at 779 and 780 are told apart only by "profile_view"
      // in the tag. An exact match is needed to keep them from binding to each other.
      case 779:
      if ("layout/layout_premium_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
        return new PremiumMemberContactedVipReminderInactive2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
      case 780:
      if ("layout/layout_premium_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
        return new PremiumMemberContactedVipReminderInactiveProfileView2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
      // Index 781 binds the only ignored super connect profile view in this block. A view tagged
      // for the not-contacted super connect profile view at 790 does not match here.
      case 781:
      if ("layout/layout_premium_member_ignored_super_connect_profile_view_0".equals(tag)) {
        return new PremiumMemberIgnoredSuperConnectProfileViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_member_ignored_super_connect_profile_view is invalid. Received: " + tag);
      // Index 782 binds a dialog layout rather than a card or bar. The validation is the same,
      // because the method handles every layout alike whatever its role.
      case 782:
      if ("layout/layout_premium_message_dialog_0".equals(tag)) {
        return new PremiumMessageDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_message_dialog is invalid. Received: " + tag);
      // Indices 783 through 792 cover the not-contacted family. Redesign, dr, ignored, super
      // connect and two-button forms each take a separate index and tag.
      case 783:
      if ("layout/layout_premium_not_contacted_2_redesign_0".equals(tag)) {
        return new PremiumNotContacted2RedesignBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_2_redesign is invalid. Received: " + tag);
      case 784:
      if ("layout/layout_premium_not_contacted_dr_2_0".equals(tag)) {
        return new PremiumNotContactedDr2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_dr_2 is invalid. Received: " + tag);
      // The ignored layouts at 785 and 786 differ by the "dr_2" part of the name. Each index
      // accepts only its own exact string.
      case 785:
      if ("layout/layout_premium_not_contacted_ignored_0".equals(tag)) {
        return new PremiumNotContactedIgnoredBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_ignored is invalid. Received: " + tag);
      case 786:
      if ("layout/layout_premium_not_contacted_ignored_dr_2_0".equals(tag)) {
        return new PremiumNotContactedIgnoredDr2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_ignored_dr_2 is invalid. Received: " + tag);
      case 787:
      if ("layout/layout_premium_not_contacted_profile_view_2_redesign_0".equals(tag)) {
        return new PremiumNotContactedProfileView2RedesignBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_profile_view_2_redesign is invalid. Received: " + tag);
      // Indices 788 through 790 cover three super connect variants for different screens. They
      // share a name prefix but no tag, so none can stand in for another.
      case 788:
      if ("layout/layout_premium_not_contacted_super_connect_dr_0".equals(tag)) {
        return new PremiumNotContactedSuperConnectDrBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_super_connect_dr is invalid. Received: " + tag);
      case 789:
      if ("layout/layout_premium_not_contacted_super_connect_matches_listings_0".equals(tag)) {
        return new PremiumNotContactedSuperConnectMatchesListingsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_super_connect_matches_listings is invalid. Received: " + tag);
      case 790:
      if ("layout/layout_premium_not_contacted_super_connect_profile_view_0".equals(tag)) {
        return new PremiumNotContactedSuperConnectProfileViewBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_super_connect_profile_view is invalid. Received: " + tag);
      case 791:
      if ("layout/layout_premium_not_contacted_two_cta_0".equals(tag)) {
        return new PremiumNotContactedTwoCtaBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_not_contacted_two_cta is invalid. Received: " + tag);
      // The VIP not-contacted layout at 792 is separate from the non-VIP dr layout at 784, even
      // though both names end in "dr_2".
      case 792:
      if ("layout/layout_premium_vip_not_contacted_dr_2_0".equals(tag)) {
        return new PremiumVipNotContactedDr2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_premium_vip_not_contacted_dr_2 is invalid. Received: " + tag);
      // Indices 793 through 799 cover the accepted-profile layouts. The plain, VIP, VIP premium
      // and profile-view forms are each matched by their own full tag.
      case 793:
      if ("layout/layout_profile_accepted_0".equals(tag)) {
        return new ProfileAcceptedBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_accepted is invalid. Received: " + tag);
      case 794:
      if ("layout/layout_profile_accepted_vip_0".equals(tag)) {
        return new ProfileAcceptedVipBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_accepted_vip is invalid. Received: " + tag);
      // A trailing "_2" in the layout name sits before the "_0" suffix. Index 795 therefore
      // expects "layout_profile_accepted_vip_2_0", and the tag checked under 794 would not match
      // it.
      case 795:
      if ("layout/layout_profile_accepted_vip_2_0".equals(tag)) {
        return new ProfileAcceptedVip2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_2 is invalid. Received: " + tag);
      case 796:
      if ("layout/layout_profile_accepted_vip_premium_0".equals(tag)) {
        return new ProfileAcceptedVipPremiumBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium is invalid. Received: " + tag);
      case 797:
      if ("layout/layout_profile_accepted_vip_premium_2_0".equals(tag)) {
        return new ProfileAcceptedVipPremium2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium_2 is invalid. Received: " + tag);
      // The two profile-view forms at 798 and 799 differ only by "premium" in the name. A VIP
      // profile-view tag sent with index 798 throws.
      case 798:
      if ("layout/layout_profile_accepted_vip_premium_profile_view_2_0".equals(tag)) {
        return new ProfileAcceptedVipPremiumProfileView2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_premium_profile_view_2 is invalid. Received: " + tag);
      case 799:
      if ("layout/layout_profile_accepted_vip_profile_view_2_0".equals(tag)) {
        return new ProfileAcceptedVipProfileView2Binding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_accepted_vip_profile_view_2 is invalid. Received: " + tag);
      // Index 800 is the last case. Any layoutId above it, like any below 751, skips the whole
      // switch.
      case 800:
      if ("layout/layout_profile_completion_multiple_cards_0".equals(tag)) {
        return new ProfileCompletionMultipleCardsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_profile_completion_multiple_cards is invalid. Received: " + tag);
    }
    // This line is reached only when layoutId matched no case, for example 750, 801, zero or any
    // negative value; the tag is never examined then. The null result means the index is outside
    // this block, which is kept apart from the exception thrown for a known index whose view
    // carries the wrong tag.
    return null;
  }
}
