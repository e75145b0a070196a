/*
 * Turns a layout number and the tag on a root view into a new binding object for that view. The
 * single method switches on the number. Inside the matching case it compares the tag against the
 * one string, or for one layout two strings, accepted for that number. A match constructs the
 * matching binding class from the given component and view. A mismatch throws
 * IllegalArgumentException, and a number with no case returns null. Nothing is stored between
 * calls, so each result depends only on the arguments passed in.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.CarouselItemMemberPhotoFullScreenBindingImpl;
import bindings.ChatMessageSectionV2BindingImpl;
import bindings.ContactDetailsBindingImpl;
import bindings.ContactDetailsViewBindingImpl;
import bindings.ContactNotAvailableBindingImpl;
import bindings.CreditCardModeDummyBindingImpl;
import bindings.DebitCardModeDummyBindingImpl;
import bindings.DialogBlueTickWelcomeOfferBindingImpl;
import bindings.DialogBottomSheetUpiAppsBindingImpl;
import bindings.DialogContactDetailsConfirmationBindingImpl;
import bindings.DialogContactDetailsContainerBindingImpl;
import bindings.DialogContactDetailsContentBindingImpl;
import bindings.DialogContactDetailsLoadingBindingImpl;
import bindings.DialogJustJoinedPremiumPitchBindingImpl;
import bindings.DialogNumberVerificationSuccessBindingImpl;
import bindings.DialogNumberVerificationSuccessBindingV28Impl;
import bindings.DialogProgressBindingImpl;
import bindings.DialogRegNoPhotosBindingImpl;
import bindings.DialogRetryPhotoUploadBindingImpl;
import bindings.DialogSettingsEmailEditBindingImpl;
import bindings.DialogSettingsEmailEditEmailBindingImpl;
import bindings.DialogSettingsEmailEnterPasswordBindingImpl;
import bindings.DialogSettingsEmailForgotPasswordMessageBindingImpl;
import bindings.DialogSettingsEmailUpdateCompletedBindingImpl;
import bindings.DraftSettingsActivityBindingImpl;
import bindings.EditNumberVerificationLayoutBindingImpl;
import bindings.EmiCreditCardRowBindingImpl;
import bindings.EmiOrderSummaryRowBindingImpl;
import bindings.EmptyCaseBindingImpl;
import bindings.EventActionsTopBarBindingImpl;
import bindings.FragmentAadhaarVerificationBindingImpl;
import bindings.FragmentAccountDeleteAddPhotoBottomsheetBindingImpl;
import bindings.FragmentAccountDeleteAppRatingBottomsheetBindingImpl;
import bindings.FragmentAccountSettingsBindingImpl;
import bindings.FragmentActiveChatBindingImpl;
import bindings.FragmentAddIdDetailsBindingImpl;
import bindings.FragmentAddPersonalityTagsBindingImpl;
import bindings.FragmentAdvanceSearchByCriteriaBindingImpl;
import bindings.FragmentAlbumBindingImpl;
import bindings.FragmentAlbumGamificationBindingImpl;
import bindings.FragmentBecomeVerifiedMemberLayerBindingImpl;
import bindings.FragmentBlueTickPaidVerifiedCongratulationsPhotoUploadBindingImpl;
import bindings.FragmentBlueTickPaidVerifiedExclusiveBenifitsBindingImpl;
import bindings.FragmentBottomsheetPaywallingBindingImpl;
import bindings.FragmentBulkAcceptBindingImpl;
import bindings.FragmentChatContainerBindingImpl;
import bindings.FragmentChatUpgradeStoppageBindingImpl;
import bindings.FragmentChatWindowV2BindingImpl;
import bindings.FragmentContactFiltersV2BindingImpl;
import bindings.FragmentContextualNudgeBottomSheetBindingImpl;
import bindings.FragmentCustomerSatisfationFreeBindingImpl;

/**
 * The class declares no fields, so instances carry no state of their own. Every matching call to
 * the method below builds a brand-new binding with `new`; nothing is cached, so two calls with the
 * same view yield two distinct binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * <p>
   *     Maps layout IDs 101 to 150 to their generated binding classes, checking the
   *     view's tag first.
   * </p>
   */
  private final ViewDataBinding createBindingForTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
      // The cases run without gaps from 101 through 150, and every case block ends in a return or
      // a throw. So no case falls through into the next, and control leaves the switch normally
      // only when the number matches none of these labels.
      switch(localizedLayoutId) {
        // Worked trace: id 101 with tag "layout/carousel_item_member_photo_full_screen_0" makes
        // the equals test true and returns a CarouselItemMemberPhotoFullScreenBindingImpl; the
        // same id with any other tag skips the return and reaches the throw below.
        case  101: {
          // The string literal is the receiver of equals, so a null tag simply compares false
          // instead of raising NullPointerException, and then ends in the IllegalArgumentException
          // below. A tag that is not a String, such as an Integer, also compares false under
          // String.equals and throws the same way.
          if ("layout/carousel_item_member_photo_full_screen_0".equals(tag)) {
            // The component and view are handed to the constructor exactly as received; this
            // method keeps no reference to either after returning.
            return new CarouselItemMemberPhotoFullScreenBindingImpl(bindingComponent, view);
          }
          // String concatenation renders a null tag as the text "null", so the message is still
          // built when the tag is missing. A known number with a wrong tag throws, while an
          // unknown number returns null at the end, so callers can tell the two cases apart.
          throw new IllegalArgumentException("The tag for carousel_item_member_photo_full_screen is invalid. Received: " + tag);
        }
        // Matching is exact and case-sensitive, with no trimming. A tag of
        // "layout/chat_message_section_v2_0 " with a trailing space, or one differing only in
        // letter case, fails here and throws.
        case  102: {
          if ("layout/chat_message_section_v2_0".equals(tag)) {
            return new ChatMessageSectionV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_section_v2 is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/contact_details_0".equals(tag)) {
            return new ContactDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_details is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/contact_details_view_0".equals(tag)) {
            return new ContactDetailsViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_details_view is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/contact_not_available_0".equals(tag)) {
            return new ContactNotAvailableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_not_available is invalid. Received: " + tag);
        }
        // Each case ties one number to its own expected tag string and its own binding class.
        // Adding a layout means adding a new case that keeps all three in agreement. Reusing an
        // existing number as a second case label is rejected by the Java compiler as a duplicate
        // label.
        case  106: {
          if ("layout/credit_card_mode_dummy_0".equals(tag)) {
            return new CreditCardModeDummyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for credit_card_mode_dummy is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/debit_card_mode_dummy_0".equals(tag)) {
            return new DebitCardModeDummyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for debit_card_mode_dummy is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_blue_tick_welcome_offer_0".equals(tag)) {
            return new DialogBlueTickWelcomeOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blue_tick_welcome_offer is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_bottom_sheet_upi_apps_0".equals(tag)) {
            return new DialogBottomSheetUpiAppsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_upi_apps is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/dialog_contact_details_confirmation_0".equals(tag)) {
            return new DialogContactDetailsConfirmationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_details_confirmation is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/dialog_contact_details_container_0".equals(tag)) {
            return new DialogContactDetailsContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_details_container is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/dialog_contact_details_content_0".equals(tag)) {
            return new DialogContactDetailsContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_details_content is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/dialog_contact_details_loading_0".equals(tag)) {
            return new DialogContactDetailsLoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_details_loading is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/dialog_just_joined_premium_pitch_0".equals(tag)) {
            return new DialogJustJoinedPremiumPitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_just_joined_premium_pitch is invalid. Received: " + tag);
        }
        // This is the only case in the switch that accepts two tags, each leading to a different
        // binding class for the same layout number.
        case  115: {
          // The tag from the plain layout folder is tested first and yields the default class.
          // Because the two accepted strings differ, the order of the two tests does not change
          // which class is chosen; it only decides which comparison runs first.
          if ("layout/dialog_number_verification_success_0".equals(tag)) {
            return new DialogNumberVerificationSuccessBindingImpl(bindingComponent, view);
          }
          // "layout-v28" is the Android resource qualifier for API level 28 and above. A view
          // inflated from that folder carries this tag, so it receives the V28 binding class
          // instead of the default one.
          if ("layout-v28/dialog_number_verification_success_0".equals(tag)) {
            return new DialogNumberVerificationSuccessBindingV28Impl(bindingComponent, view);
          }
          // The message names the layout once even though two tags are accepted. Any tag other
          // than those two, including one from either folder for a different layout, ends here.
          throw new IllegalArgumentException("The tag for dialog_number_verification_success is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/dialog_reg_no_photos_0".equals(tag)) {
            return new DialogRegNoPhotosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reg_no_photos is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/dialog_retry_photo_upload_0".equals(tag)) {
            return new DialogRetryPhotoUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retry_photo_upload is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/dialog_settings_email_edit_0".equals(tag)) {
            return new DialogSettingsEmailEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings_email_edit is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/dialog_settings_email_edit_email_0".equals(tag)) {
            return new DialogSettingsEmailEditEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings_email_edit_email is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/dialog_settings_email_enter_password_0".equals(tag)) {
            return new DialogSettingsEmailEnterPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings_email_enter_password is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/dialog_settings_email_forgot_password_message_0".equals(tag)) {
            return new DialogSettingsEmailForgotPasswordMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings_email_forgot_password_message is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/dialog_settings_email_update_completed_0".equals(tag)) {
            return new DialogSettingsEmailUpdateCompletedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_settings_email_update_completed is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/draft_settings_activity_0".equals(tag)) {
            return new DraftSettingsActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for draft_settings_activity is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/edit_number_verification_layout_0".equals(tag)) {
            return new EditNumberVerificationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_number_verification_layout is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/emi_credit_card_row_0".equals(tag)) {
            return new EmiCreditCardRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for emi_credit_card_row is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/emi_order_summary_row_0".equals(tag)) {
            return new EmiOrderSummaryRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for emi_order_summary_row is invalid. Received: " + tag);
        }
        // Tags are looked up only inside the case for the given number. For example, id 128 paired
        // with "layout/dialog_progress_0", which is the tag accepted under 116, is rejected here
        // rather than redirected to case 116.
        case  128: {
          if ("layout/empty_case_0".equals(tag)) {
            return new EmptyCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_case is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/event_actions_top_bar_0".equals(tag)) {
            return new EventActionsTopBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for event_actions_top_bar is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/fragment_aadhaar_verification_0".equals(tag)) {
            return new FragmentAadhaarVerificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aadhaar_verification is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_account_delete_add_photo_bottomsheet_0".equals(tag)) {
            return new FragmentAccountDeleteAddPhotoBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete_add_photo_bottomsheet is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/fragment_account_delete_app_rating_bottomsheet_0".equals(tag)) {
            return new FragmentAccountDeleteAppRatingBottomsheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_delete_app_rating_bottomsheet is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        // Worked trace of a mismatch: id 134 with tag "layout/fragment_album_0" fails the equals
        // test. The throw then reports "The tag for fragment_active_chat is invalid. Received:
        // layout/fragment_album_0", naming the expected layout first and the offending tag second.
        case  134: {
          if ("layout/fragment_active_chat_0".equals(tag)) {
            return new FragmentActiveChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_chat is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/fragment_add_id_details_0".equals(tag)) {
            return new FragmentAddIdDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_id_details is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/fragment_add_personality_tags_0".equals(tag)) {
            return new FragmentAddPersonalityTagsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_personality_tags is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/fragment_advance_search_by_criteria_0".equals(tag)) {
            return new FragmentAdvanceSearchByCriteriaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_search_by_criteria is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/fragment_album_gamification_0".equals(tag)) {
            return new FragmentAlbumGamificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_gamification is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/fragment_become_verified_member_layer_0".equals(tag)) {
            return new FragmentBecomeVerifiedMemberLayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_become_verified_member_layer is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/fragment_blue_tick_paid_verified_congratulations_photo_upload_0".equals(tag)) {
            return new FragmentBlueTickPaidVerifiedCongratulationsPhotoUploadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blue_tick_paid_verified_congratulations_photo_upload is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/fragment_blue_tick_paid_verified_exclusive_benifits_0".equals(tag)) {
            return new FragmentBlueTickPaidVerifiedExclusiveBenifitsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blue_tick_paid_verified_exclusive_benifits is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/fragment_bottomsheet_paywalling_0".equals(tag)) {
            return new FragmentBottomsheetPaywallingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_paywalling is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/fragment_bulk_accept_0".equals(tag)) {
            return new FragmentBulkAcceptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bulk_accept is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/fragment_chat_container_0".equals(tag)) {
            return new FragmentChatContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_container is invalid. Received: " + tag);
        }
        // The number chooses the case before any tag is checked. So id 145 with
        // "layout/fragment_chat_window_v2_0", the string accepted under 147, still throws here and
        // builds no chat window binding.
        case  146: {
          if ("layout/fragment_chat_upgrade_stoppage_0".equals(tag)) {
            return new FragmentChatUpgradeStoppageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_upgrade_stoppage is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/fragment_chat_window_v2_0".equals(tag)) {
            return new FragmentChatWindowV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_window_v2 is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/fragment_contact_filters_v2_0".equals(tag)) {
            return new FragmentContactFiltersV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_filters_v2 is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/fragment_contextual_nudge_bottom_sheet_0".equals(tag)) {
            return new FragmentContextualNudgeBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contextual_nudge_bottom_sheet is invalid. Received: " + tag);
        }
        // This is the highest label in the switch. Numbers above 150, like those below 101, match
        // no case and skip straight to the return after the switch.
        case  150: {
          if ("layout/fragment_customer_satisfation_free_0".equals(tag)) {
            return new FragmentCustomerSatisfationFreeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_satisfation_free is invalid. Received: " + tag);
        }
    }
    // Reached only when the number matches no label, such as 100 or 151, because every case above
    // either returns or throws. A null result therefore means "no layout with this number here",
    // and callers must check for null before using the binding.
    return null;
  }

}
