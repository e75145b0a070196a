/*
 * Maps a numeric layout id and a view's tag to a new data binding object for one screen or sheet
 * layout. The switch in getLayoutBinding uses the id to pick a single layout, then accepts the tag
 * only if it exactly equals the string expected for that layout. A match builds the binding from
 * the supplied component and view, and a wrong tag throws. An id with no case returns null. The
 * class has no fields, so each result depends only on the arguments.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.AboutMeBottomSheetDescriptionBlankBindingImpl;
import databinding.AboutMeBottomSheetDescriptionSuggestionBindingImpl;
import databinding.AccountDeleteFoundAMatchScreenBindingImpl;
import databinding.AccountDeleteHomeScreenBindingImpl;
import databinding.AccountDeleteOtpVerificationBindingImpl;
import databinding.AccountDeleteTakingBreakRevampedBindingImpl;
import databinding.ActivityAccountDeleteRevampedBindingImpl;
import databinding.ActivityAccountSettingsBindingImpl;
import databinding.ActivityAddBannerWebViewBindingImpl;
import databinding.ActivityAddIdDetailsBindingImpl;
import databinding.ActivityAdvanceSearchContainerActivityBindingImpl;
import databinding.ActivityAlbum2BindingImpl;
import databinding.ActivityAlbumBindingImpl;
import databinding.ActivityAstroSettingsV2BindingImpl;
import databinding.ActivityAutoSubscriptionBindingImpl;
import databinding.ActivityBulkAcceptBindingImpl;
import databinding.ActivityCardDetailsBindingImpl;
import databinding.ActivityChatFullImageviewBindingImpl;
import databinding.ActivityConsumptionHelpAndSupportBindingImpl;
import databinding.ActivityDashboardBindingImpl;
import databinding.ActivityDashboardTempProfilePageBindingImpl;
import databinding.ActivityEditEmailBindingImpl;
import databinding.ActivityEmiPlansBindingImpl;
import databinding.ActivityEnterOtpBindingImpl;
import databinding.ActivityFamilyDetailsPage1BindingImpl;
import databinding.ActivityFullScreenCallBindingImpl;
import databinding.ActivityImprovedThankYouBindingImpl;
import databinding.ActivityLoadRogOverviewBindingImpl;
import databinding.ActivityMatchPoolBindingImpl;
import databinding.ActivityMatchPoolRedesignBindingImpl;
import databinding.ActivityMatches2BindingImpl;
import databinding.ActivityMatchesRedesignedBindingImpl;
import databinding.ActivityMobileNumberVerificationBindingImpl;
import databinding.ActivityMoreMatchesToggleBindingImpl;
import databinding.ActivityNewLoginBindingImpl;
import databinding.ActivityNewNumberVerificationActivityBindingImpl;
import databinding.ActivityNewWebview2BindingImpl;
import databinding.ActivityNumberVerificationStoppageLayoutBindingImpl;
import databinding.ActivityPartnerPreferenceBindingImpl;
import databinding.ActivityPhotoBottomsheet2BindingImpl;
import databinding.ActivityPhotoSceneListingBindingImpl;
import databinding.ActivityPhotoSceneNoPhotoBindingImpl;
import databinding.ActivityPhotoSceneSinglePhotoBindingImpl;
import databinding.ActivityPreOtpEmailOrPhoneBindingImpl;
import databinding.ActivityPremiumBottomNavDetailsContainerBindingImpl;
import databinding.ActivityRefineRevampBindingImpl;
import databinding.ActivityRegDigitalIdVerificationBindingImpl;
import databinding.ActivityRegistrationIntroSceneBindingImpl;
import databinding.ActivityRegistrationPage1BindingImpl;
import databinding.ActivityRegistrationPage2BindingImpl;

/**
 * Supplies its layout lookup as a subclass of the data binding library's DataBinderMapper. With no
 * instance state, it has no call order to keep and shares nothing between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 1 to 50 after checking the view's layout tag.
  private final ViewDataBinding getLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The internal id alone picks the case, and the tag only confirms it. The ids shown run from 1
    // to 50 in alphabetical order of layout name, so neighbouring ids belong to layouts with
    // neighbouring names.
    switch(internalId) {
      // Each case either returns or throws, so control never falls into the next case and no break
      // is needed. For example, id 1 with tag "layout/about_me_bottom_sheet_description_blank_0"
      // returns AboutMeBottomSheetDescriptionBlankBindingImpl, and any other tag throws.
      case  1: {
        // Calling equals on the string literal instead of on the tag means a null tag compares
        // false instead of raising a NullPointerException. The test is whole-string and
        // case-sensitive, with no prefix or partial matching.
        if ("layout/about_me_bottom_sheet_description_blank_0".equals(tag)) {
          // A new binding object is built on every successful call. The caller's component and
          // view are passed through unchanged.
          return new AboutMeBottomSheetDescriptionBlankBindingImpl(component, view);
        }
        // The message names the layout and prints the received tag, so a null tag reads "Received:
        // null". The exception goes straight to the caller because nothing here catches it.
        throw new IllegalArgumentException("The tag for about_me_bottom_sheet_description_blank is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/about_me_bottom_sheet_description_suggestion_0".equals(tag)) {
          return new AboutMeBottomSheetDescriptionSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_me_bottom_sheet_description_suggestion is invalid. Received: " + tag);
      }
      // A tag that is valid for another id still fails here. Id 3 with
      // "layout/account_delete_home_screen_0" throws, even though id 4 accepts that tag.
      case  3: {
        if ("layout/account_delete_found_a_match_screen_0".equals(tag)) {
          return new AccountDeleteFoundAMatchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_found_a_match_screen is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/account_delete_home_screen_0".equals(tag)) {
          return new AccountDeleteHomeScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_home_screen is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/account_delete_otp_verification_0".equals(tag)) {
          return new AccountDeleteOtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_otp_verification is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/account_delete_taking_break_revamped_0".equals(tag)) {
          return new AccountDeleteTakingBreakRevampedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_taking_break_revamped is invalid. Received: " + tag);
      }
      // From this id on, layout names start with "activity_". Because ids follow name order, all
      // of these come after the "about_me" and "account_delete" entries above.
      case  7: {
        if ("layout/activity_account_delete_revamped_0".equals(tag)) {
          return new ActivityAccountDeleteRevampedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_delete_revamped is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_add_banner_web_view_0".equals(tag)) {
          return new ActivityAddBannerWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_banner_web_view is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_add_id_details_0".equals(tag)) {
          return new ActivityAddIdDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_id_details is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_advance_search_container_activity_0".equals(tag)) {
          return new ActivityAdvanceSearchContainerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_search_container_activity is invalid. Received: " + tag);
      }
      // activity_album gets id 12 and activity_album_2 gets id 13, following name order and not
      // the order of the imports. Each id accepts only its own tag.
      case  12: {
        if ("layout/activity_album_0".equals(tag)) {
          return new ActivityAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      // The "_0" suffix follows the name's own "_2", giving "layout/activity_album_2_0". Sending
      // "layout/activity_album_0" to id 13 throws, because only id 12 accepts that tag.
      case  13: {
        if ("layout/activity_album_2_0".equals(tag)) {
          return new ActivityAlbum2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_2 is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_astro_settings_v2_0".equals(tag)) {
          return new ActivityAstroSettingsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_astro_settings_v2 is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_auto_subscription_0".equals(tag)) {
          return new ActivityAutoSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_subscription is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_bulk_accept_0".equals(tag)) {
          return new ActivityBulkAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulk_accept is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_card_details_0".equals(tag)) {
          return new ActivityCardDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_chat_full_imageview_0".equals(tag)) {
          return new ActivityChatFullImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_full_imageview is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_consumption_help_and_support_0".equals(tag)) {
          return new ActivityConsumptionHelpAndSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumption_help_and_support is invalid. Received: " + tag);
      }
      // Only the exact dashboard tag passes. "layout/activity_dashboard_temp_profile_page_0"
      // starts with the same text, but it is rejected here and accepted only by id 21.
      case  20: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_dashboard_temp_profile_page_0".equals(tag)) {
          return new ActivityDashboardTempProfilePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard_temp_profile_page is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_edit_email_0".equals(tag)) {
          return new ActivityEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_emi_plans_0".equals(tag)) {
          return new ActivityEmiPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emi_plans is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_enter_otp_0".equals(tag)) {
          return new ActivityEnterOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_otp is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_family_details_page1_0".equals(tag)) {
          return new ActivityFamilyDetailsPage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_details_page1 is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_full_screen_call_0".equals(tag)) {
          return new ActivityFullScreenCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_call is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_improved_thank_you_0".equals(tag)) {
          return new ActivityImprovedThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_improved_thank_you is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_load_rog_overview_0".equals(tag)) {
          return new ActivityLoadRogOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_rog_overview is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_match_pool_0".equals(tag)) {
          return new ActivityMatchPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_pool is invalid. Received: " + tag);
      }
      // activity_match_pool sorts before activity_match_pool_redesign and activity_matches_2
      // because '_' sorts before 'e' and before any longer name with the same start. That is why
      // ids 29, 30 and 31 fall in this order.
      case  30: {
        if ("layout/activity_match_pool_redesign_0".equals(tag)) {
          return new ActivityMatchPoolRedesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_pool_redesign is invalid. Received: " + tag);
      }
      // The expected tag is "layout/activity_matches_2_0", with an underscore before the 2.
      // Dropping that underscore makes the comparison fail and throws.
      case  31: {
        if ("layout/activity_matches_2_0".equals(tag)) {
          return new ActivityMatches2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matches_2 is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_matches_redesigned_0".equals(tag)) {
          return new ActivityMatchesRedesignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matches_redesigned is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_mobile_number_verification_0".equals(tag)) {
          return new ActivityMobileNumberVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number_verification is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_more_matches_toggle_0".equals(tag)) {
          return new ActivityMoreMatchesToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_matches_toggle is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_new_number_verification_activity_0".equals(tag)) {
          return new ActivityNewNumberVerificationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_number_verification_activity is invalid. Received: " + tag);
      }
      // Here the 2 is joined to the name with no underscore, giving
      // "layout/activity_new_webview2_0". A tag must copy each layout's own spelling exactly.
      case  37: {
        if ("layout/activity_new_webview2_0".equals(tag)) {
          return new ActivityNewWebview2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_webview2 is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_number_verification_stoppage_layout_0".equals(tag)) {
          return new ActivityNumberVerificationStoppageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_number_verification_stoppage_layout is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_partner_preference_0".equals(tag)) {
          return new ActivityPartnerPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_preference is invalid. Received: " + tag);
      }
      // As with id 37, the digit is part of the name without an underscore. Only
      // "layout/activity_photo_bottomsheet2_0" is accepted.
      case  40: {
        if ("layout/activity_photo_bottomsheet2_0".equals(tag)) {
          return new ActivityPhotoBottomsheet2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_bottomsheet2 is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_photo_scene_listing_0".equals(tag)) {
          return new ActivityPhotoSceneListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_scene_listing is invalid. Received: " + tag);
      }
      // Ids 41 to 43 are three photo scene layouts with separate tags, so a view tagged for one
      // scene cannot produce another scene's binding.
      case  42: {
        if ("layout/activity_photo_scene_no_photo_0".equals(tag)) {
          return new ActivityPhotoSceneNoPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_scene_no_photo is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_photo_scene_single_photo_0".equals(tag)) {
          return new ActivityPhotoSceneSinglePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_scene_single_photo is invalid. Received: " + tag);
      }
      // activity_pre_otp_email_or_phone gets id 44, before
      // activity_premium_bottom_nav_details_container at 45, because '_' sorts before 'm'.
      case  44: {
        if ("layout/activity_pre_otp_email_or_phone_0".equals(tag)) {
          return new ActivityPreOtpEmailOrPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_otp_email_or_phone is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_premium_bottom_nav_details_container_0".equals(tag)) {
          return new ActivityPremiumBottomNavDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_bottom_nav_details_container is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_refine_revamp_0".equals(tag)) {
          return new ActivityRefineRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_revamp is invalid. Received: " + tag);
      }
      // activity_reg_digital_id_verification at 47 comes before the activity_registration layouts
      // for the same reason, since "reg_" sorts before "regi".
      case  47: {
        if ("layout/activity_reg_digital_id_verification_0".equals(tag)) {
          return new ActivityRegDigitalIdVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reg_digital_id_verification is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_registration_intro_scene_0".equals(tag)) {
          return new ActivityRegistrationIntroSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_intro_scene is invalid. Received: " + tag);
      }
      // The two registration pages use separate ids, 49 and 50. A page-two tag sent with id 49
      // throws instead of building the page-one binding.
      case  49: {
        if ("layout/activity_registration_page1_0".equals(tag)) {
          return new ActivityRegistrationPage1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_page1 is invalid. Received: " + tag);
      }
      // Case 50 is the highest id handled here. Any larger id passes through the switch to the
      // null return below.
      case  50: {
        if ("layout/activity_registration_page2_0".equals(tag)) {
          return new ActivityRegistrationPage2BindingImpl(component, view);
        }
        // This is the last throwing branch. Its message has the same layout-name and received-tag
        // form as the other 49 cases.
        throw new IllegalArgumentException("The tag for activity_registration_page2 is invalid. Received: " + tag);
      }
    }
    // The code reaches this point only when no case matched, such as id 0, a negative id or an id
    // above 50. The tag is never checked, so the caller gets null instead of an exception and must
    // handle that null itself.
    return null;
  }

}
