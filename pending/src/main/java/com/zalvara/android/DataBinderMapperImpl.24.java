/*
 * Turns an integer layout id, an inflated root view and that view's tag into the matching binding
 * object, for fifty ids numbered 251 through 300. The private constants give each id a name. The
 * one method switches on the id, compares the tag with the single string expected for that layout,
 * and builds the binding from the component and the view. A tag that does not match raises an
 * IllegalArgumentException naming the layout and the tag received, while an id outside the fifty
 * cases yields null. The code shown keeps no mutable state, so calls need no particular order.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.FragmentShaadiLiveEventOnboardingContainerBinding;
import bindings.FragmentShaadiLiveHelpBinding;
import bindings.FragmentShaadiLiveNewContainerBinding;
import bindings.FragmentShaadiLiveOptInSuccessBottomSheetBinding;
import bindings.FragmentShaadiLivePastReasonsSubmissionBottomSheetBinding;
import bindings.FragmentShaadiLivePaymentInfoBottomSheetBinding;
import bindings.FragmentShaadiLivePremiumPitchBinding;
import bindings.FragmentShaadiLiveTipsBinding;
import bindings.FragmentShaadiLiveVideoPlaybackWithControlsBinding;
import bindings.FragmentShaadiMeetSettingsBottomsheetBinding;
import bindings.FragmentShaadiVideoPlaybackBinding;
import bindings.FragmentSignupWithMobileBinding;
import bindings.FragmentSuperConnectPremiumProposalBottomSheetBinding;
import bindings.FragmentSwipeMatchesContainerBinding;
import bindings.FragmentSwipeMatchesOnboardingBinding;
import bindings.FragmentSwitcherListingStackBinding;
import bindings.FragmentThirdNudgeWithPhotoBottomSheetBinding;
import bindings.FragmentThirdNudgeWithoutPhotoBottomSheetBinding;
import bindings.FragmentVerifyProfileBinding;
import bindings.FragmentWelcomeLayerScreenBinding;
import bindings.FullScreenBlueTickVerifyPitch1Binding;
import bindings.HobbiesSectionHeaderBinding;
import bindings.IdSelectionLayoutBinding;
import bindings.IdSelectionLayoutNewBinding;
import bindings.IncludeSimpleFooterBinding;
import bindings.IncludeSimpleFooterV2Binding;
import bindings.IncludeSimpleListSectionDataAstroV2Binding;
import bindings.IncludeSimpleListSectionDataMatchPoolBinding;
import bindings.IncludeSimpleListSectionDataV2Binding;
import bindings.IncludeSuggestionChipsMatchPoolBinding;
import bindings.IncludeToolbarBinding;
import bindings.ItemAstroCompatibilityBinding;
import bindings.ItemAstroMemberDetailsBinding;
import bindings.ItemCountryCodeOptionBinding;
import bindings.ItemIconChipBinding;
import bindings.ItemIconChipSmallFixedSelectionBinding;
import bindings.ItemMeetLogBinding;
import bindings.ItemMeetLogCollapsedBinding;
import bindings.ItemMyphotoLargeBinding;
import bindings.ItemMyphotoSmallBinding;
import bindings.ItemOnlineMeetProfilesV2Binding;
import bindings.ItemPaymentBenefitCBinding;
import bindings.ItemPhotoliteProfileStatusBinding;
import bindings.ItemPrivacySettingBinding;
import bindings.ItemProfileDetailPageBinding;
import bindings.ItemRaashiAstroBinding;
import bindings.ItemRefineBinding;
import bindings.ItemSearchDrawerBinding;
import bindings.ItemSearchDrawerHeaderBinding;
import bindings.ItemShaadiLiveDuringEventTipsBinding;

/*
 * Maps layout ids to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run without gaps from 251 here to 300 at the end, one for each case below. They
   * are compile-time constants used as case labels, so two of them with the same value would stop
   * the switch from compiling. A new layout therefore needs a number not already taken.
   */
  private static final int LAYOUT_FRAGMENTSHAADILIVEEVENTONBOARDINGCONTAINER = 251;

  private static final int LAYOUT_FRAGMENTSHAADILIVEHELP = 252;

  private static final int LAYOUT_FRAGMENTSHAADILIVENEWCONTAINER = 253;

  private static final int LAYOUT_FRAGMENTSHAADILIVEOPTINSUCCESSBOTTOMSHEET = 254;

  private static final int LAYOUT_FRAGMENTSHAADILIVEPASTREASONSSUBMISSIONBOTTOMSHEET = 255;

  private static final int LAYOUT_FRAGMENTSHAADILIVEPAYMENTINFOBOTTOMSHEET = 256;

  private static final int LAYOUT_FRAGMENTSHAADILIVEPREMIUMPITCH = 257;

  private static final int LAYOUT_FRAGMENTSHAADILIVETIPS = 258;

  private static final int LAYOUT_FRAGMENTSHAADILIVEVIDEOPLAYBACKWITHCONTROLS = 259;

  private static final int LAYOUT_FRAGMENTSHAADIMEETSETTINGSBOTTOMSHEET = 260;

  private static final int LAYOUT_FRAGMENTSHAADIVIDEOPLAYBACK = 261;

  private static final int LAYOUT_FRAGMENTSIGNUPWITHMOBILE = 262;

  private static final int LAYOUT_FRAGMENTSUPERCONNECTPREMIUMPROPOSALBOTTOMSHEET = 263;

  private static final int LAYOUT_FRAGMENTSWIPEMATCHESCONTAINER = 264;

  private static final int LAYOUT_FRAGMENTSWIPEMATCHESONBOARDING = 265;

  private static final int LAYOUT_FRAGMENTSWITCHERLISTINGSTACK = 266;

  private static final int LAYOUT_FRAGMENTTHIRDNUDGEWITHPHOTOBOTTOMSHEET = 267;

  private static final int LAYOUT_FRAGMENTTHIRDNUDGEWITHOUTPHOTOBOTTOMSHEET = 268;

  private static final int LAYOUT_FRAGMENTVERIFYPROFILE = 269;

  private static final int LAYOUT_FRAGMENTWELCOMELAYERSCREEN = 270;

  private static final int LAYOUT_FULLSCREENBLUETICKVERIFYPITCH1 = 271;

  private static final int LAYOUT_HOBBIESSECTIONHEADER = 272;

  private static final int LAYOUT_IDSELECTIONLAYOUT = 273;

  private static final int LAYOUT_IDSELECTIONLAYOUTNEW = 274;

  /**
   * This constant and the five after it, through 122, name layouts whose binding constructors
   * receive an array of views instead of a single view; the matching cases below wrap the root
   * view before passing it.
   */
  private static final int LAYOUT_INCLUDESIMPLEFOOTER = 275;

  private static final int LAYOUT_INCLUDESIMPLEFOOTERV2 = 276;

  private static final int LAYOUT_INCLUDESIMPLELISTSECTIONDATAASTROV2 = 277;

  private static final int LAYOUT_INCLUDESIMPLELISTSECTIONDATAMATCHPOOL = 278;

  private static final int LAYOUT_INCLUDESIMPLELISTSECTIONDATAV2 = 279;

  private static final int LAYOUT_INCLUDESUGGESTIONCHIPSMATCHPOOL = 280;

  /**
   * Its name also starts with INCLUDE, but its binding is built from the lone view and not from an
   * array, unlike the six constants just above it.
   */
  private static final int LAYOUT_INCLUDETOOLBAR = 281;

  private static final int LAYOUT_ITEMASTROCOMPATIBILITY = 282;

  private static final int LAYOUT_ITEMASTROMEMBERDETAILS = 283;

  private static final int LAYOUT_ITEMCOUNTRYCODEOPTION = 284;

  private static final int LAYOUT_ITEMICONCHIP = 285;

  private static final int LAYOUT_ITEMICONCHIPSMALLFIXEDSELECTION = 286;

  private static final int LAYOUT_ITEMMEETLOG = 287;

  private static final int LAYOUT_ITEMMEETLOGCOLLAPSED = 288;

  private static final int LAYOUT_ITEMMYPHOTOLARGE = 289;

  private static final int LAYOUT_ITEMMYPHOTOSMALL = 290;

  private static final int LAYOUT_ITEMONLINEMEETPROFILESV2 = 291;

  private static final int LAYOUT_ITEMPAYMENTBENEFITC = 292;

  private static final int LAYOUT_ITEMPHOTOLITEPROFILESTATUS = 293;

  private static final int LAYOUT_ITEMPRIVACYSETTING = 294;

  private static final int LAYOUT_ITEMPROFILEDETAILPAGE = 295;

  private static final int LAYOUT_ITEMRAASHIASTRO = 296;

  private static final int LAYOUT_ITEMREFINE = 297;

  private static final int LAYOUT_ITEMSEARCHDRAWER = 298;

  private static final int LAYOUT_ITEMSEARCHDRAWERHEADER = 299;

  /**
   * This is the last and highest id handled. An id of 301 or more, or 250 or less, matches no
   * case, and the method returns null for it.
   */
  private static final int LAYOUT_ITEMSHAADILIVEDURINGEVENTTIPS = 300;

  // Creates the binding for a layout id once its root tag has been checked.
  private final ViewDataBinding createBindingForLayout4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Dispatch depends only on the integer, and the tag is looked at only after a case is chosen,
    // so a correct tag under the wrong id still fails. For example, id 252 with tag
    // layout/include_toolbar_0 enters the help case, fails its equals test and throws, even though
    // that tag is valid for id 281.
    switch (layoutId) {
      case LAYOUT_FRAGMENTSHAADILIVEEVENTONBOARDINGCONTAINER: {
        // The literal's equals method is called, not the tag's. A null tag, or a tag that is not a
        // String, therefore compares false and reaches the exception below instead of causing a
        // NullPointerException. The match is exact and case-sensitive, including the trailing _0.
        if ("layout/fragment_zalvara_live_event_onboarding_container_0".equals(tag)) {
          // This line runs only when the id and the tag agree. The same view that carried the
          // checked tag is passed to the constructor together with the component.
          return new FragmentShaadiLiveEventOnboardingContainerBinding(component, view);
        }
        // The message appends the tag by string concatenation. A null tag prints as null and any
        // other object prints through its toString, so the message always shows what was actually
        // received.
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_onboarding_container is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADILIVEHELP: {
        if ("layout/fragment_zalvara_live_help_0".equals(tag)) {
          return new FragmentShaadiLiveHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_help is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADILIVENEWCONTAINER: {
        if ("layout/fragment_zalvara_live_new_container_0".equals(tag)) {
          return new FragmentShaadiLiveNewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_new_container is invalid. Received: " + tag);
      }
      // Each case sits in its own braces and ends in either a return or a throw. Control therefore
      // never falls through into the next case, and leaving out either statement would let a
      // mismatched id run into its neighbour.
      case LAYOUT_FRAGMENTSHAADILIVEOPTINSUCCESSBOTTOMSHEET: {
        if ("layout/fragment_zalvara_live_opt_in_success_bottom_sheet_0".equals(tag)) {
          return new FragmentShaadiLiveOptInSuccessBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_opt_in_success_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADILIVEPASTREASONSSUBMISSIONBOTTOMSHEET: {
        if ("layout/fragment_zalvara_live_past_reasons_submission_bottom_sheet_0".equals(tag)) {
          return new FragmentShaadiLivePastReasonsSubmissionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_past_reasons_submission_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADILIVEPAYMENTINFOBOTTOMSHEET: {
        if ("layout/fragment_zalvara_live_payment_info_bottom_sheet_0".equals(tag)) {
          return new FragmentShaadiLivePaymentInfoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_payment_info_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADILIVEPREMIUMPITCH: {
        if ("layout/fragment_zalvara_live_premium_pitch_0".equals(tag)) {
          return new FragmentShaadiLivePremiumPitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_premium_pitch is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADILIVETIPS: {
        if ("layout/fragment_zalvara_live_tips_0".equals(tag)) {
          return new FragmentShaadiLiveTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_tips is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADILIVEVIDEOPLAYBACKWITHCONTROLS: {
        if ("layout/fragment_zalvara_live_video_playback_with_controls_0".equals(tag)) {
          return new FragmentShaadiLiveVideoPlaybackWithControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_live_video_playback_with_controls is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADIMEETSETTINGSBOTTOMSHEET: {
        if ("layout/fragment_zalvara_meet_settings_bottomsheet_0".equals(tag)) {
          return new FragmentShaadiMeetSettingsBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_meet_settings_bottomsheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSHAADIVIDEOPLAYBACK: {
        if ("layout/fragment_zalvara_video_playback_0".equals(tag)) {
          return new FragmentShaadiVideoPlaybackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zalvara_video_playback is invalid. Received: " + tag);
      }
      // Every case has the same check-then-construct shape; only the expected tag string and the
      // binding class change. A new layout added here needs its constant, its exact tag and its
      // constructor kept consistent with each other.
      case LAYOUT_FRAGMENTSIGNUPWITHMOBILE: {
        if ("layout/fragment_signup_with_mobile_0".equals(tag)) {
          return new FragmentSignupWithMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_with_mobile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUPERCONNECTPREMIUMPROPOSALBOTTOMSHEET: {
        if ("layout/fragment_super_connect_premium_proposal_bottom_sheet_0".equals(tag)) {
          return new FragmentSuperConnectPremiumProposalBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_connect_premium_proposal_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSWIPEMATCHESCONTAINER: {
        if ("layout/fragment_swipe_matches_container_0".equals(tag)) {
          return new FragmentSwipeMatchesContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe_matches_container is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSWIPEMATCHESONBOARDING: {
        if ("layout/fragment_swipe_matches_onboarding_0".equals(tag)) {
          return new FragmentSwipeMatchesOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_swipe_matches_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSWITCHERLISTINGSTACK: {
        if ("layout/fragment_switcher_listing_stack_0".equals(tag)) {
          return new FragmentSwitcherListingStackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switcher_listing_stack is invalid. Received: " + tag);
      }
      // This case and the next differ only by with and without in the tag. Each accepts only its
      // own string, so the tag ending with_photo_bottom_sheet_0 sent with id 268 throws instead of
      // building the wrong binding.
      case LAYOUT_FRAGMENTTHIRDNUDGEWITHPHOTOBOTTOMSHEET: {
        if ("layout/fragment_third_nudge_with_photo_bottom_sheet_0".equals(tag)) {
          return new FragmentThirdNudgeWithPhotoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_nudge_with_photo_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTHIRDNUDGEWITHOUTPHOTOBOTTOMSHEET: {
        if ("layout/fragment_third_nudge_without_photo_bottom_sheet_0".equals(tag)) {
          return new FragmentThirdNudgeWithoutPhotoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_third_nudge_without_photo_bottom_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVERIFYPROFILE: {
        if ("layout/fragment_verify_profile_0".equals(tag)) {
          return new FragmentVerifyProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_profile is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWELCOMELAYERSCREEN: {
        if ("layout/fragment_welcome_layer_screen_0".equals(tag)) {
          return new FragmentWelcomeLayerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_layer_screen is invalid. Received: " + tag);
      }
      // The expected tag keeps the layout's own trailing 1 and then adds _0, so the whole string
      // ends in _1_0. A tag that drops either part fails the check.
      case LAYOUT_FULLSCREENBLUETICKVERIFYPITCH1: {
        if ("layout/full_screen_blue_tick_verify_pitch_1_0".equals(tag)) {
          return new FullScreenBlueTickVerifyPitch1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_blue_tick_verify_pitch_1 is invalid. Received: " + tag);
      }
      case LAYOUT_HOBBIESSECTIONHEADER: {
        if ("layout/hobbies_section_header_0".equals(tag)) {
          return new HobbiesSectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hobbies_section_header is invalid. Received: " + tag);
      }
      // Tags are compared as whole strings and not by prefix. layout/id_selection_layout_new_0
      // therefore does not satisfy this case even though it begins with the same text; that tag
      // belongs to id 274 just below.
      case LAYOUT_IDSELECTIONLAYOUT: {
        if ("layout/id_selection_layout_0".equals(tag)) {
          return new IdSelectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for id_selection_layout is invalid. Received: " + tag);
      }
      case LAYOUT_IDSELECTIONLAYOUTNEW: {
        if ("layout/id_selection_layout_new_0".equals(tag)) {
          return new IdSelectionLayoutNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for id_selection_layout_new is invalid. Received: " + tag);
      }
      // From here through the suggestion-chips case, the binding constructor takes a View array,
      // and the single root view is wrapped in a one-element array. For id 275 with tag
      // layout/include_simple_footer_0, the result is a footer binding built from an array of
      // length 1. With tag layout/include_simple_footer_1 the equals test fails and the exception
      // reports that string.
      case LAYOUT_INCLUDESIMPLEFOOTER: {
        if ("layout/include_simple_footer_0".equals(tag)) {
          return new IncludeSimpleFooterBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_simple_footer is invalid. Received: " + tag);
      }
      // Like the case above, this needs the exact v2 tag. layout/include_simple_footer_0 sent with
      // id 276 fails here, because the footer and footer-v2 layouts each keep their own id and
      // their own tag.
      case LAYOUT_INCLUDESIMPLEFOOTERV2: {
        if ("layout/include_simple_footer_v2_0".equals(tag)) {
          return new IncludeSimpleFooterV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_simple_footer_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESIMPLELISTSECTIONDATAASTROV2: {
        if ("layout/include_simple_list_section_data_astro_v2_0".equals(tag)) {
          return new IncludeSimpleListSectionDataAstroV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_simple_list_section_data_astro_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESIMPLELISTSECTIONDATAMATCHPOOL: {
        if ("layout/include_simple_list_section_data_match_pool_0".equals(tag)) {
          return new IncludeSimpleListSectionDataMatchPoolBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_simple_list_section_data_match_pool is invalid. Received: " + tag);
      }
      // Three list-section layouts share most of their tag text but differ in the part after
      // data_. Only layout/include_simple_list_section_data_v2_0 is accepted for id 279; the astro
      // and match-pool variants belong to 277 and 278.
      case LAYOUT_INCLUDESIMPLELISTSECTIONDATAV2: {
        if ("layout/include_simple_list_section_data_v2_0".equals(tag)) {
          return new IncludeSimpleListSectionDataV2Binding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_simple_list_section_data_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDESUGGESTIONCHIPSMATCHPOOL: {
        if ("layout/include_suggestion_chips_match_pool_0".equals(tag)) {
          // This is the last of the six cases that take an array. The toolbar case right after it
          // goes back to passing the view directly, so copying a case between the two groups means
          // changing the constructor argument as well.
          return new IncludeSuggestionChipsMatchPoolBinding(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for include_suggestion_chips_match_pool is invalid. Received: " + tag);
      }
      case LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      // From here to the end of the switch, every case passes the single root view, the same way
      // the fragment cases above do.
      case LAYOUT_ITEMASTROCOMPATIBILITY: {
        if ("layout/item_astro_compatibility_0".equals(tag)) {
          return new ItemAstroCompatibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_astro_compatibility is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMASTROMEMBERDETAILS: {
        if ("layout/item_astro_member_details_0".equals(tag)) {
          return new ItemAstroMemberDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_astro_member_details is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOUNTRYCODEOPTION: {
        if ("layout/item_country_code_option_0".equals(tag)) {
          return new ItemCountryCodeOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code_option is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMICONCHIP: {
        if ("layout/item_icon_chip_0".equals(tag)) {
          return new ItemIconChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_chip is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMICONCHIPSMALLFIXEDSELECTION: {
        if ("layout/item_icon_chip_small_fixed_selection_0".equals(tag)) {
          return new ItemIconChipSmallFixedSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_icon_chip_small_fixed_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMEETLOG: {
        if ("layout/item_meet_log_0".equals(tag)) {
          return new ItemMeetLogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet_log is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMEETLOGCOLLAPSED: {
        if ("layout/item_meet_log_collapsed_0".equals(tag)) {
          return new ItemMeetLogCollapsedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meet_log_collapsed is invalid. Received: " + tag);
      }
      // The large and small photo items have separate ids, 289 and 290, and each accepts only its
      // own tag. A small-photo tag sent with id 289 throws instead of falling back to the other
      // binding.
      case LAYOUT_ITEMMYPHOTOLARGE: {
        if ("layout/item_myphoto_large_0".equals(tag)) {
          return new ItemMyphotoLargeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myphoto_large is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMYPHOTOSMALL: {
        if ("layout/item_myphoto_small_0".equals(tag)) {
          return new ItemMyphotoSmallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myphoto_small is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMONLINEMEETPROFILESV2: {
        if ("layout/item_online_meet_profiles_v2_0".equals(tag)) {
          return new ItemOnlineMeetProfilesV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_online_meet_profiles_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAYMENTBENEFITC: {
        if ("layout/item_payment_benefit_c_0".equals(tag)) {
          return new ItemPaymentBenefitCBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_benefit_c is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPHOTOLITEPROFILESTATUS: {
        if ("layout/item_photolite_profile_status_0".equals(tag)) {
          return new ItemPhotoliteProfileStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photolite_profile_status is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRIVACYSETTING: {
        if ("layout/item_privacy_setting_0".equals(tag)) {
          return new ItemPrivacySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_setting is invalid. Received: " + tag);
      }
      // This case works like its neighbours. Because the whole tag string is compared, a tag for
      // item_profile_detail_page with any suffix other than _0 still lands on the exception below.
      case LAYOUT_ITEMPROFILEDETAILPAGE: {
        if ("layout/item_profile_detail_page_0".equals(tag)) {
          return new ItemProfileDetailPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_detail_page is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRAASHIASTRO: {
        if ("layout/item_raashi_astro_0".equals(tag)) {
          return new ItemRaashiAstroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_raashi_astro is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREFINE: {
        if ("layout/item_refine_0".equals(tag)) {
          return new ItemRefineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refine is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHDRAWER: {
        if ("layout/item_search_drawer_0".equals(tag)) {
          return new ItemSearchDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_drawer is invalid. Received: " + tag);
      }
      // The drawer header (299) and the drawer item (298) have neighbouring ids but separate tags.
      // The header tag contains _header_ before the _0, so the item's tag cannot satisfy this
      // test.
      case LAYOUT_ITEMSEARCHDRAWERHEADER: {
        if ("layout/item_search_drawer_header_0".equals(tag)) {
          return new ItemSearchDrawerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_drawer_header is invalid. Received: " + tag);
      }
      // This is the final case, id 300. Like every other case it either returns or throws, so
      // control can leave the switch normally only when no case label matched.
      case LAYOUT_ITEMSHAADILIVEDURINGEVENTTIPS: {
        if ("layout/item_zalvara_live_during_event_tips_0".equals(tag)) {
          return new ItemShaadiLiveDuringEventTipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zalvara_live_during_event_tips is invalid. Received: " + tag);
      }
    }
    // Control gets here only when layoutId is none of the fifty constants, for instance 0 or 301.
    // Returning null instead of throwing keeps an unrecognised id separate from a recognised id
    // whose tag is wrong, which throws above. Anything using this result has to allow for null.
    return null;
  }
}
