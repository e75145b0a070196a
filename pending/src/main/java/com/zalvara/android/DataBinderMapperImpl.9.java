/*
 * Turns a numeric layout ID and the root view of an inflated layout into the matching generated
 * data binding object, for the block of layouts numbered 601 to 650. Each ID is a private
 * constant. createLayoutBinding3 switches on that ID and compares the view's tag with the one
 * string that layout is expected to carry. It then either builds the binding from the given
 * DataBindingComponent and view, or throws IllegalArgumentException naming the layout and the tag
 * it got. IDs outside the block match no case and come back as null, leaving the caller to handle
 * them.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.MatchesListingRefineDelegateBinding;
import databinding.MatchesStackRecentlyJoinedCtaBinding;
import databinding.MeetSettingsNewUsersBinding;
import databinding.MemberAcceptedVipPremiumBinding;
import databinding.MatchesListingSeparatorTransitioningBannerBinding;
import databinding.MatchesStackRefineDelegateBinding;
import databinding.MeetSettingsPremiumAllSetBinding;
import databinding.MemberAcceptedVipWhatsappCtaPremiumDrBinding;
import databinding.MatchesPreferencesRefineNearMeOptionsBinding;
import databinding.MatchesStackVipCtaBinding;
import databinding.MeetSettingsStoppageContentBinding;
import databinding.MemberAcceptedVipWhatsappCtaPremiumProfileViewBinding;
import databinding.MatchesPreferencesRefineOptionsBinding;
import databinding.MatchpoolNriPreferenceBinding;
import databinding.MeetSettingsSuccessBinding;
import databinding.MemberBlockedBinding;
import databinding.MatchesPreferencesRefineOptionsV2Binding;
import databinding.MatchpoolSaveChangesBottomSheetBinding;
import databinding.MeetSettingsSuccessNewUsersBinding;
import databinding.MemberCancelled2Binding;
import databinding.MatchesSearchByCriteriaHeaderDelegateBinding;
import databinding.MatchpoolWarningBottomSheetBinding;
import databinding.MeetSetttingsStoppageBinding;
import databinding.MemberCancelledBinding;
import databinding.MatchesSearchResultToolbarBinding;
import databinding.MeetFragmentBinding;
import databinding.MeetStoppageNewUsersBinding;
import databinding.MemberCancelledProfileView2Binding;
import databinding.MatchesStackFilterBarBinding;
import databinding.MeetLogMoreBinding;
import databinding.MeetStoppageSetupBinding;
import databinding.MemberCancelledSuperConnectMatchesListingsBinding;
import databinding.MatchesStackInboxRecievedContactedCtaBinding;
import databinding.MeetLogMoreItemBinding;
import databinding.MemberAcceptedVipBinding;
import databinding.MatchesStackInboxRecievedVipCtaBinding;
import databinding.MeetSettingsBottomsheet1Binding;
import databinding.MemberAcceptedVipCtaFreeBinding;
import databinding.MatchesBasedOnPreferenceStickyHeaderBinding;
import databinding.MatchesStackMemberHiddenCtaBinding;
import databinding.MeetSettingsBottomsheet2Binding;
import databinding.MemberAcceptedVipCtaFreeDrBinding;
import databinding.MatchesFromAnotherCityIndicatorBinding;
import databinding.MatchesStackNotContactedCtaBinding;
import databinding.MeetSettingsFreeAllSetBinding;
import databinding.MemberAcceptedVipCtaFreeProfileViewBinding;
import databinding.MatchesInactiveIndicatorStickyHeaderBinding;
import databinding.MatchesStackNotContactedSuperConnectCtaBinding;
import databinding.MeetSettingsFreeSuccessContentBinding;
import databinding.MemberAcceptedVipCtaPremiumBinding;

/**
 * Holds only static final int constants and one private factory method, so an instance keeps no
 * state of its own. Every call to the method depends solely on its four arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout IDs run without gaps from 601 here to 650 at the last constant, one for each binding
   * class imported above. Each value must be unique, because two equal values used as case labels
   * in the switch would not compile.
   */
  private static final int LAYOUT_LAYOUTMATCHESBASEDONPREFERENCESTICKYHEADER = 601;

  /**
   * These are compile-time constants, which is what lets the switch use them as case labels.
   * Changing a value only changes which integer a caller must pass to reach that layout's case.
   */
  private static final int LAYOUT_LAYOUTMATCHESFROMANOTHERCITYINDICATOR = 602;

  private static final int LAYOUT_LAYOUTMATCHESINACTIVEINDICATORSTICKYHEADER = 603;

  private static final int LAYOUT_LAYOUTMATCHESLISTINGREFINEDELEGATE = 604;

  private static final int LAYOUT_LAYOUTMATCHESLISTINGSEPARATORTRANSITIONINGBANNER = 605;

  private static final int LAYOUT_LAYOUTMATCHESPREFERENCESREFINENEARMEOPTIONS = 606;

  private static final int LAYOUT_LAYOUTMATCHESPREFERENCESREFINEOPTIONS = 607;

  private static final int LAYOUT_LAYOUTMATCHESPREFERENCESREFINEOPTIONSV2 = 608;

  private static final int LAYOUT_LAYOUTMATCHESSEARCHBYCRITERIAHEADERDELEGATE = 609;

  private static final int LAYOUT_LAYOUTMATCHESSEARCHRESULTTOOLBAR = 610;

  private static final int LAYOUT_LAYOUTMATCHESSTACKFILTERBAR = 611;

  private static final int LAYOUT_LAYOUTMATCHESSTACKINBOXRECIEVEDCONTACTEDCTA = 612;

  private static final int LAYOUT_LAYOUTMATCHESSTACKINBOXRECIEVEDVIPCTA = 613;

  private static final int LAYOUT_LAYOUTMATCHESSTACKMEMBERHIDDENCTA = 614;

  private static final int LAYOUT_LAYOUTMATCHESSTACKNOTCONTACTEDCTA = 615;

  private static final int LAYOUT_LAYOUTMATCHESSTACKNOTCONTACTEDSUPERCONNECTCTA = 616;

  private static final int LAYOUT_LAYOUTMATCHESSTACKRECENTLYJOINEDCTA = 617;

  private static final int LAYOUT_LAYOUTMATCHESSTACKREFINEDELEGATE = 618;

  private static final int LAYOUT_LAYOUTMATCHESSTACKVIPCTA = 619;

  private static final int LAYOUT_LAYOUTMATCHPOOLNRIPREFERENCE = 620;

  private static final int LAYOUT_LAYOUTMATCHPOOLSAVECHANGESBOTTOMSHEET = 621;

  private static final int LAYOUT_LAYOUTMATCHPOOLWARNINGBOTTOMSHEET = 622;

  /**
   * ID 623 is the one used in the worked example at its case below. It pairs with the tag
   * layout/layout_meet_fragment_0 and the class MeetFragmentBinding.
   */
  private static final int LAYOUT_LAYOUTMEETFRAGMENT = 623;

  private static final int LAYOUT_LAYOUTMEETLOGMORE = 624;

  private static final int LAYOUT_LAYOUTMEETLOGMOREITEM = 625;

  private static final int LAYOUT_LAYOUTMEETSETTINGSBOTTOMSHEET1 = 626;

  private static final int LAYOUT_LAYOUTMEETSETTINGSBOTTOMSHEET2 = 627;

  private static final int LAYOUT_LAYOUTMEETSETTINGSFREEALLSET = 628;

  private static final int LAYOUT_LAYOUTMEETSETTINGSFREESUCCESSCONTENT = 629;

  private static final int LAYOUT_LAYOUTMEETSETTINGSNEWUSERS = 630;

  private static final int LAYOUT_LAYOUTMEETSETTINGSPREMIUMALLSET = 631;

  private static final int LAYOUT_LAYOUTMEETSETTINGSSTOPPAGECONTENT = 632;

  private static final int LAYOUT_LAYOUTMEETSETTINGSSUCCESS = 633;

  private static final int LAYOUT_LAYOUTMEETSETTINGSSUCCESSNEWUSERS = 634;

  /**
   * The triple t in SETTTINGS matches the tag literal and binding class name used in this
   * constant's case. Renaming the constant alone changes nothing at runtime; only the tag string
   * is compared against the view.
   */
  private static final int LAYOUT_LAYOUTMEETSETTTINGSSTOPPAGE = 635;

  private static final int LAYOUT_LAYOUTMEETSTOPPAGENEWUSERS = 636;

  private static final int LAYOUT_LAYOUTMEETSTOPPAGESETUP = 637;

  /**
   * From 638 to 650 the IDs cover the member layouts. The VIP variants differ by suffixes such as
   * CTAFREE, DR and PROFILEVIEW, and each suffix gets its own ID and its own tag.
   */
  private static final int LAYOUT_LAYOUTMEMBERACCEPTEDVIP = 638;

  private static final int LAYOUT_LAYOUTMEMBERACCEPTEDVIPCTAFREE = 639;

  private static final int LAYOUT_LAYOUTMEMBERACCEPTEDVIPCTAFREEDR = 640;

  private static final int LAYOUT_LAYOUTMEMBERACCEPTEDVIPCTAFREEPROFILEVIEW = 641;

  private static final int LAYOUT_LAYOUTMEMBERACCEPTEDVIPCTAPREMIUM = 642;

  private static final int LAYOUT_LAYOUTMEMBERACCEPTEDVIPPREMIUM = 643;

  private static final int LAYOUT_LAYOUTMEMBERACCEPTEDVIPWHATSAPPCTAPREMIUMDR = 644;

  private static final int LAYOUT_LAYOUTMEMBERACCEPTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW = 645;

  private static final int LAYOUT_LAYOUTMEMBERBLOCKED = 646;

  private static final int LAYOUT_LAYOUTMEMBERCANCELLED = 647;

  /**
   * The _2 suffix here, and in the next constant, sets these apart from
   * LAYOUT_LAYOUTMEMBERCANCELLED at 647. Each one maps to a different binding class and a
   * different tag.
   */
  private static final int LAYOUT_LAYOUTMEMBERCANCELLED_2 = 648;

  private static final int LAYOUT_LAYOUTMEMBERCANCELLEDPROFILEVIEW_2 = 649;

  /**
   * This is the last ID in the block. An ID of 651 or above, like one of 600 or below, matches no
   * case, and the method returns null for it.
   */
  private static final int LAYOUT_LAYOUTMEMBERCANCELLEDSUPERCONNECTMATCHESLISTINGS = 650;

  /**
   * Creates the binding for layout IDs 601 to 650 after checking the view's tag.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Dispatch uses the ID first and the tag second. The ID picks exactly one expected tag, so a
    // view tagged for another layout is rejected rather than bound to the wrong class. For
    // example, 623 selects LAYOUT_LAYOUTMEETFRAGMENT, and only the tag
    // layout/layout_meet_fragment_0 then yields a MeetFragmentBinding.
    switch (layoutId) {
      // Every case has the same shape: test the tag, return a new binding, otherwise throw. The
      // braces give each case its own scope, and because every path ends in return or throw, no
      // case falls through to the next.
      case  LAYOUT_LAYOUTMATCHESBASEDONPREFERENCESTICKYHEADER: {
        // equals is called on the literal rather than on tag, so a null tag compares false and
        // reaches the throw below instead of raising NullPointerException. A tag that is not a
        // String also compares false.
        if ("layout/layout_matches_based_on_preference_sticky_header_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached, so two calls with
          // the same view produce two distinct objects.
          return new MatchesBasedOnPreferenceStickyHeaderBinding(bindingComponent, view);
        }
        // The message appends tag directly, so a null tag prints as Received: null. The layout
        // name in the message leaves out the layout/ prefix and the _0 suffix of the expected tag.
        throw new IllegalArgumentException("The tag for layout_matches_based_on_preference_sticky_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESFROMANOTHERCITYINDICATOR: {
        if ("layout/layout_matches_from_another_city_indicator_0".equals(tag)) {
          return new MatchesFromAnotherCityIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_from_another_city_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESINACTIVEINDICATORSTICKYHEADER: {
        if ("layout/layout_matches_inactive_indicator_sticky_header_0".equals(tag)) {
          return new MatchesInactiveIndicatorStickyHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_inactive_indicator_sticky_header is invalid. Received: " + tag);
      }
      // Every expected tag in this switch is the layout name with layout/ in front and _0 at the
      // end. For example, layout_matches_listing_refine_delegate becomes
      // layout/layout_matches_listing_refine_delegate_0, and a new case should follow the same
      // pattern.
      case  LAYOUT_LAYOUTMATCHESLISTINGREFINEDELEGATE: {
        if ("layout/layout_matches_listing_refine_delegate_0".equals(tag)) {
          return new MatchesListingRefineDelegateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_listing_refine_delegate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESLISTINGSEPARATORTRANSITIONINGBANNER: {
        if ("layout/layout_matches_listing_separator_transitioning_banner_0".equals(tag)) {
          return new MatchesListingSeparatorTransitioningBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_listing_separator_transitioning_banner is invalid. Received: " + tag);
      }
      // ID 606 expects the near_me variant and 607 the plain options layout. Their tags differ
      // only in the near_me_ segment, and equals tells them apart exactly.
      case  LAYOUT_LAYOUTMATCHESPREFERENCESREFINENEARMEOPTIONS: {
        if ("layout/layout_matches_preferences_refine_near_me_options_0".equals(tag)) {
          return new MatchesPreferencesRefineNearMeOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_near_me_options is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESPREFERENCESREFINEOPTIONS: {
        if ("layout/layout_matches_preferences_refine_options_0".equals(tag)) {
          return new MatchesPreferencesRefineOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_options is invalid. Received: " + tag);
      }
      // The V2 options layout has its own ID, 608, and its own tag ending in _v2_0. A view tagged
      // for 607's layout but passed with ID 608 throws rather than falling back to the older
      // binding.
      case  LAYOUT_LAYOUTMATCHESPREFERENCESREFINEOPTIONSV2: {
        if ("layout/layout_matches_preferences_refine_options_v2_0".equals(tag)) {
          return new MatchesPreferencesRefineOptionsV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_options_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSEARCHBYCRITERIAHEADERDELEGATE: {
        if ("layout/layout_matches_search_by_criteria_header_delegate_0".equals(tag)) {
          return new MatchesSearchByCriteriaHeaderDelegateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_search_by_criteria_header_delegate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSEARCHRESULTTOOLBAR: {
        if ("layout/layout_matches_search_result_toolbar_0".equals(tag)) {
          return new MatchesSearchResultToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_search_result_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSTACKFILTERBAR: {
        if ("layout/layout_matches_stack_filter_bar_0".equals(tag)) {
          return new MatchesStackFilterBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_filter_bar is invalid. Received: " + tag);
      }
      // This tag string must match the view's tag character for character, because equals is exact
      // and case-sensitive. Editing the literal without changing the tag the layout carries would
      // make every call with ID 612 throw.
      case  LAYOUT_LAYOUTMATCHESSTACKINBOXRECIEVEDCONTACTEDCTA: {
        if ("layout/layout_matches_stack_inbox_recieved_contacted_cta_0".equals(tag)) {
          return new MatchesStackInboxRecievedContactedCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_inbox_recieved_contacted_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSTACKINBOXRECIEVEDVIPCTA: {
        if ("layout/layout_matches_stack_inbox_recieved_vip_cta_0".equals(tag)) {
          return new MatchesStackInboxRecievedVipCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_inbox_recieved_vip_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSTACKMEMBERHIDDENCTA: {
        if ("layout/layout_matches_stack_member_hidden_cta_0".equals(tag)) {
          return new MatchesStackMemberHiddenCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_member_hidden_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSTACKNOTCONTACTEDCTA: {
        if ("layout/layout_matches_stack_not_contacted_cta_0".equals(tag)) {
          return new MatchesStackNotContactedCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_not_contacted_cta is invalid. Received: " + tag);
      }
      // ID 616 extends 615's tag with super_connect. Because the comparison is on the whole
      // string, a view tagged layout/layout_matches_stack_not_contacted_cta_0 cannot satisfy this
      // case.
      case  LAYOUT_LAYOUTMATCHESSTACKNOTCONTACTEDSUPERCONNECTCTA: {
        if ("layout/layout_matches_stack_not_contacted_super_connect_cta_0".equals(tag)) {
          return new MatchesStackNotContactedSuperConnectCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_not_contacted_super_connect_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSTACKRECENTLYJOINEDCTA: {
        if ("layout/layout_matches_stack_recently_joined_cta_0".equals(tag)) {
          return new MatchesStackRecentlyJoinedCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_recently_joined_cta is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSTACKREFINEDELEGATE: {
        if ("layout/layout_matches_stack_refine_delegate_0".equals(tag)) {
          return new MatchesStackRefineDelegateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_refine_delegate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHESSTACKVIPCTA: {
        if ("layout/layout_matches_stack_vip_cta_0".equals(tag)) {
          return new MatchesStackVipCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matches_stack_vip_cta is invalid. Received: " + tag);
      }
      // ID 620 starts the matchpool entries. As everywhere here, the pairing of ID and tag is
      // fixed, so the caller must pass the ID that belongs to the view's layout.
      case  LAYOUT_LAYOUTMATCHPOOLNRIPREFERENCE: {
        if ("layout/layout_matchpool_nri_preference_0".equals(tag)) {
          return new MatchpoolNriPreferenceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matchpool_nri_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHPOOLSAVECHANGESBOTTOMSHEET: {
        if ("layout/layout_matchpool_save_changes_bottom_sheet_0".equals(tag)) {
          return new MatchpoolSaveChangesBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matchpool_save_changes_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMATCHPOOLWARNINGBOTTOMSHEET: {
        if ("layout/layout_matchpool_warning_bottom_sheet_0".equals(tag)) {
          return new MatchpoolWarningBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_matchpool_warning_bottom_sheet is invalid. Received: " + tag);
      }
      // Traced: layoutId 623 with tag layout/layout_meet_fragment_0 returns a MeetFragmentBinding
      // built on the given view. The same ID with tag layout/layout_meet_log_more_0 throws, even
      // though that tag is valid for ID 624.
      case  LAYOUT_LAYOUTMEETFRAGMENT: {
        if ("layout/layout_meet_fragment_0".equals(tag)) {
          return new MeetFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETLOGMORE: {
        if ("layout/layout_meet_log_more_0".equals(tag)) {
          return new MeetLogMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_log_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETLOGMOREITEM: {
        if ("layout/layout_meet_log_more_item_0".equals(tag)) {
          return new MeetLogMoreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_log_more_item is invalid. Received: " + tag);
      }
      // The layout's own trailing 1 sits before the added _0, giving bottomsheet_1_0. ID 627 below
      // expects bottomsheet_2_0, so the two sheets cannot be confused even though their names
      // differ by one digit.
      case  LAYOUT_LAYOUTMEETSETTINGSBOTTOMSHEET1: {
        if ("layout/layout_meet_settings_bottomsheet_1_0".equals(tag)) {
          return new MeetSettingsBottomsheet1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_bottomsheet_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSETTINGSBOTTOMSHEET2: {
        if ("layout/layout_meet_settings_bottomsheet_2_0".equals(tag)) {
          return new MeetSettingsBottomsheet2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_bottomsheet_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSETTINGSFREEALLSET: {
        if ("layout/layout_meet_settings_free_all_set_0".equals(tag)) {
          return new MeetSettingsFreeAllSetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_free_all_set is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSETTINGSFREESUCCESSCONTENT: {
        if ("layout/layout_meet_settings_free_success_content_0".equals(tag)) {
          return new MeetSettingsFreeSuccessContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_free_success_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSETTINGSNEWUSERS: {
        if ("layout/layout_meet_settings_new_users_0".equals(tag)) {
          return new MeetSettingsNewUsersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_new_users is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSETTINGSPREMIUMALLSET: {
        if ("layout/layout_meet_settings_premium_all_set_0".equals(tag)) {
          return new MeetSettingsPremiumAllSetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_premium_all_set is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSETTINGSSTOPPAGECONTENT: {
        if ("layout/layout_meet_settings_stoppage_content_0".equals(tag)) {
          return new MeetSettingsStoppageContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_stoppage_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSETTINGSSUCCESS: {
        if ("layout/layout_meet_settings_success_0".equals(tag)) {
          return new MeetSettingsSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_success is invalid. Received: " + tag);
      }
      // ID 634 expects success_new_users_0, while 633 above expects success_0. A tag ending in one
      // never satisfies the other's case.
      case  LAYOUT_LAYOUTMEETSETTINGSSUCCESSNEWUSERS: {
        if ("layout/layout_meet_settings_success_new_users_0".equals(tag)) {
          return new MeetSettingsSuccessNewUsersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_settings_success_new_users is invalid. Received: " + tag);
      }
      // SETTTINGS with three t's appears the same way in the constant, the tag and the binding
      // class. The tag check compares against this exact spelling.
      case  LAYOUT_LAYOUTMEETSETTTINGSSTOPPAGE: {
        if ("layout/layout_meet_setttings_stoppage_0".equals(tag)) {
          return new MeetSetttingsStoppageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_setttings_stoppage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSTOPPAGENEWUSERS: {
        if ("layout/layout_meet_stoppage_new_users_0".equals(tag)) {
          return new MeetStoppageNewUsersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_stoppage_new_users is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEETSTOPPAGESETUP: {
        if ("layout/layout_meet_stoppage_setup_0".equals(tag)) {
          return new MeetStoppageSetupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_meet_stoppage_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERACCEPTEDVIP: {
        if ("layout/layout_member_accepted_vip_0".equals(tag)) {
          return new MemberAcceptedVipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERACCEPTEDVIPCTAFREE: {
        if ("layout/layout_member_accepted_vip_cta_free_0".equals(tag)) {
          return new MemberAcceptedVipCtaFreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free is invalid. Received: " + tag);
      }
      // ID 640 adds a _dr segment to 639's layout name, and 641 adds _profile_view. Each needs its
      // own exact tag, so passing 639 for a view tagged with the _dr form throws.
      case  LAYOUT_LAYOUTMEMBERACCEPTEDVIPCTAFREEDR: {
        if ("layout/layout_member_accepted_vip_cta_free_dr_0".equals(tag)) {
          return new MemberAcceptedVipCtaFreeDrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free_dr is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERACCEPTEDVIPCTAFREEPROFILEVIEW: {
        if ("layout/layout_member_accepted_vip_cta_free_profile_view_0".equals(tag)) {
          return new MemberAcceptedVipCtaFreeProfileViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERACCEPTEDVIPCTAPREMIUM: {
        if ("layout/layout_member_accepted_vip_cta_premium_0".equals(tag)) {
          return new MemberAcceptedVipCtaPremiumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERACCEPTEDVIPPREMIUM: {
        if ("layout/layout_member_accepted_vip_premium_0".equals(tag)) {
          return new MemberAcceptedVipPremiumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERACCEPTEDVIPWHATSAPPCTAPREMIUMDR: {
        if ("layout/layout_member_accepted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
          return new MemberAcceptedVipWhatsappCtaPremiumDrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
      }
      // The longest tag in the switch. As with every case, a view whose tag is anything else,
      // including null, makes the method throw instead of returning a binding.
      case  LAYOUT_LAYOUTMEMBERACCEPTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW: {
        if ("layout/layout_member_accepted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
          return new MemberAcceptedVipWhatsappCtaPremiumProfileViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_accepted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERBLOCKED: {
        if ("layout/layout_member_blocked_0".equals(tag)) {
          return new MemberBlockedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_blocked is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMEMBERCANCELLED: {
        if ("layout/layout_member_cancelled_0".equals(tag)) {
          return new MemberCancelledBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled is invalid. Received: " + tag);
      }
      // ID 648 expects layout/layout_member_cancelled_2_0, while 647 above expects
      // layout/layout_member_cancelled_0. A view tagged for one but passed with the other's ID
      // throws.
      case  LAYOUT_LAYOUTMEMBERCANCELLED_2: {
        if ("layout/layout_member_cancelled_2_0".equals(tag)) {
          return new MemberCancelled2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled_2 is invalid. Received: " + tag);
      }
      // Here the digit is part of the layout name profile_view_2, so the tag ends in _2_0 and the
      // binding class is MemberCancelledProfileView2Binding.
      case  LAYOUT_LAYOUTMEMBERCANCELLEDPROFILEVIEW_2: {
        if ("layout/layout_member_cancelled_profile_view_2_0".equals(tag)) {
          return new MemberCancelledProfileView2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled_profile_view_2 is invalid. Received: " + tag);
      }
      // This is the last of the switch's 50 cases, one for each constant from 601 to 650.
      case  LAYOUT_LAYOUTMEMBERCANCELLEDSUPERCONNECTMATCHESLISTINGS: {
        if ("layout/layout_member_cancelled_super_connect_matches_listings_0".equals(tag)) {
          return new MemberCancelledSuperConnectMatchesListingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_cancelled_super_connect_matches_listings is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId equals none of the 50 constants, such as 600 or 651. A matching
    // ID never gets here, because its case either returns a binding or throws. A null result
    // therefore means the ID is outside this block, never that the tag was wrong.
    return null;
  }

}
