/*
 * Maps an integer layout index and the tag on an inflated view's root to a new binding object for
 * that view, for indices 501 through 550. bindLayoutForId switches on the index and compares the
 * tag with the exact string expected for that layout. On a match it builds the matching class from
 * the bindings package with the given component and view. A wrong or null tag raises
 * IllegalArgumentException naming the layout and the tag received, while an index outside the
 * range falls out of the switch and yields null. Two indices accept either of two tags and build a
 * different class for each; no state is kept, so calls need no set order.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import bindings.LayoutDelegateOnboardingCard2Binding;
import bindings.LayoutEditDraftBinding;
import bindings.LayoutEventMainContentBinding;
import bindings.LayoutInboxCardInfoStatusBinding;
import bindings.LayoutEventMainContentV28Binding;
import bindings.LayoutDelegateOnboardingCardBinding;
import bindings.LayoutEditDraftForAutoSendBinding;
import bindings.LayoutInboxCardInfoStatusV2Binding;
import bindings.LayoutEventMainNewVideoOffContentBinding;
import bindings.LayoutDelegateOnboardingCardViewProfileBinding;
import bindings.LayoutEditMobileBinding;
import bindings.LayoutEventMainNewVideoOffContentV28Binding;
import bindings.LayoutInboxCardMemberCancelledBinding;
import bindings.LayoutDialogDeclineAlertBinding;
import bindings.LayoutEmiPaymentsBinding;
import bindings.LayoutEventTipBottomsheetContentBinding;
import bindings.LayoutInboxCardMemberCancelledV2Binding;
import bindings.LayoutDiscoverOverlappingImageviewBinding;
import bindings.LayoutEmptySceneBinding;
import bindings.LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding;
import bindings.LayoutInboxCardMemberDeclinedBinding;
import bindings.LayoutDrEmptyMovingNowBinding;
import bindings.LayoutEndCallBinding;
import bindings.LayoutFilteredOutViewContactUpdatedCommBottomSheetBinding;
import bindings.LayoutInboxCardMemberDeclinedV2Binding;
import bindings.LayoutDraftAutoSendBinding;
import bindings.LayoutEndOfGeneralL2ListInboxBinding;
import bindings.LayoutFinancialStatusSelectedBinding;
import bindings.LayoutInboxCardMemberHiddenBinding;
import bindings.LayoutDraftChooseCannedDraftBinding;
import bindings.LayoutEndOfListInboxBinding;
import bindings.LayoutFinancialStatusUnselectedBinding;
import bindings.CtaRevampWhatsappCtaProfileViewDrNewBinding;
import bindings.LayoutDraftConfirmationBinding;
import bindings.LayoutEndOfRefineListInboxBinding;
import bindings.LayoutFree2FreeBottomsheetBinding;
import bindings.CtaRevampWhatsappCtaProfileViewNewBinding;
import bindings.LayoutDraftDefaultFreeBinding;
import bindings.LayoutEndOfSearchListBinding;
import bindings.LayoutFreeAccessBadgeBinding;
import bindings.LayoutFreeMemberContactedPremiumProfileReminderActive2Binding;
import bindings.CtaRevampWhatsappCtaProfileViewPremiumDrNewBinding;
import bindings.LayoutDraftEditBoxBinding;
import bindings.LayoutEnterMobileNumberBinding;
import bindings.CtaRevampWhatsappCtaProfileViewPremiumNewBinding;
import bindings.LayoutDraftItemBinding;
import bindings.LayoutEnterOtpBinding;
import bindings.LayoutDelegateOnboardingCard1Binding;
import bindings.LayoutDraftListBinding;
import bindings.LayoutEventCancelledScreenBinding;
import bindings.LayoutFreeMemberContactedPremiumProfileReminderActiveProfileView2Binding;
import bindings.LayoutFreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding;

/**
 * Extends the library's DataBinderMapper; the class as shown declares no fields, so every result
 * depends only on the arguments passed to bindLayoutForId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 501 to 550 after checking the root view's tag.
  private final ViewDataBinding bindLayoutForId(DataBindingComponent component, View view,
      int indx, Object tag) {
    // Each case is a block that either returns or throws, so no case falls through into the next.
    // An index with no case skips the whole switch and reaches the final return null.
    switch(indx) {
      case  501: {
        // Calling equals on the literal rather than on tag means a null tag does not throw
        // NullPointerException: null just fails the match, and the case throws
        // IllegalArgumentException ending in "Received: null". The match is exact and
        // case-sensitive, so a tag with extra whitespace or another suffix is rejected too.
        if ("layout/layout_cta_revamp_whatsapp_cta_profile_view_dr_new_0".equals(tag)) {
          // A new binding is constructed on every call and nothing is cached, so two calls with
          // the same view return two distinct binding objects.
          return new CtaRevampWhatsappCtaProfileViewDrNewBinding(component, view);
        }
        // The message names the layout without its folder prefix or _0 suffix and appends the tag
        // received. For example, indx 501 with tag "layout/other_0" throws "The tag for
        // layout_cta_revamp_whatsapp_cta_profile_view_dr_new is invalid. Received:
        // layout/other_0".
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_profile_view_dr_new is invalid. Received: " + tag);
      }
      case  502: {
        // For indices 501 to 504 the tag strings keep the layout_ prefix that the class names
        // drop, so searching by class name will not find these tags; edit each tag as it is
        // written.
        if ("layout/layout_cta_revamp_whatsapp_cta_profile_view_new_0".equals(tag)) {
          return new CtaRevampWhatsappCtaProfileViewNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_profile_view_new is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new_0".equals(tag)) {
          return new CtaRevampWhatsappCtaProfileViewPremiumDrNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_new_0".equals(tag)) {
          return new CtaRevampWhatsappCtaProfileViewPremiumNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_profile_view_premium_new is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/layout_delegate_onboarding_card_0".equals(tag)) {
          return new LayoutDelegateOnboardingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card is invalid. Received: " + tag);
      }
      case  506: {
        // Only the trailing _0 follows the layout name here; the _1 before it is part of the name.
        // Indices 505, 506 and 507 therefore each need their own tag, and a view tagged for one
        // card is rejected by the other two.
        if ("layout/layout_delegate_onboarding_card_1_0".equals(tag)) {
          return new LayoutDelegateOnboardingCard1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_1 is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/layout_delegate_onboarding_card_2_0".equals(tag)) {
          return new LayoutDelegateOnboardingCard2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_2 is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/layout_delegate_onboarding_card_view_profile_0".equals(tag)) {
          return new LayoutDelegateOnboardingCardViewProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delegate_onboarding_card_view_profile is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/layout_dialog_decline_alert_0".equals(tag)) {
          return new LayoutDialogDeclineAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_decline_alert is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/layout_discover_overlapping_imageview_0".equals(tag)) {
          return new LayoutDiscoverOverlappingImageviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_discover_overlapping_imageview is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/layout_dr_empty_moving_now_0".equals(tag)) {
          return new LayoutDrEmptyMovingNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dr_empty_moving_now is invalid. Received: " + tag);
      }
      case  512: {
        // The whole string is matched, so a view whose tag ends in another suffix, such as _1 in
        // place of _0, fails even when the layout name is right.
        if ("layout/layout_draft_auto_send_0".equals(tag)) {
          return new LayoutDraftAutoSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_auto_send is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/layout_draft_choose_canned_draft_0".equals(tag)) {
          return new LayoutDraftChooseCannedDraftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_choose_canned_draft is invalid. Received: " + tag);
      }
      case  514: {
        // Unlike its neighbours, this case accepts only the layout-v24 folder prefix. A view
        // tagged layout/layout_draft_confirmation_0 with indx 514 throws instead of binding, and
        // accepting a plain layout tag as well would need a second check like the ones at index
        // 532.
        if ("layout-v24/layout_draft_confirmation_0".equals(tag)) {
          return new LayoutDraftConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_confirmation is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/layout_draft_default_free_0".equals(tag)) {
          return new LayoutDraftDefaultFreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_default_free is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/layout_draft_edit_box_0".equals(tag)) {
          return new LayoutDraftEditBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_edit_box is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/layout_draft_item_0".equals(tag)) {
          return new LayoutDraftItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_item is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/layout_draft_list_0".equals(tag)) {
          return new LayoutDraftListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_draft_list is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/layout_edit_draft_0".equals(tag)) {
          return new LayoutEditDraftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_draft is invalid. Received: " + tag);
      }
      case  520: {
        if ("layout/layout_edit_draft_for_auto_send_0".equals(tag)) {
          return new LayoutEditDraftForAutoSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_draft_for_auto_send is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/layout_edit_mobile_0".equals(tag)) {
          return new LayoutEditMobileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_mobile is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/layout_emi_payments_0".equals(tag)) {
          return new LayoutEmiPaymentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_emi_payments is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/layout_empty_scene_0".equals(tag)) {
          return new LayoutEmptySceneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_scene is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/layout_end_call_0".equals(tag)) {
          return new LayoutEndCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_call is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/layout_end_of_general_l2_list_inbox_0".equals(tag)) {
          // The tag has lowercase l2 where the class name has L2; equals is case-sensitive, so the
          // tag must keep the lowercase form.
          return new LayoutEndOfGeneralL2ListInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_general_l2_list_inbox is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/layout_end_of_list_inbox_0".equals(tag)) {
          return new LayoutEndOfListInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_list_inbox is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/layout_end_of_refine_list_inbox_0".equals(tag)) {
          return new LayoutEndOfRefineListInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_refine_list_inbox is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/layout_end_of_search_list_0".equals(tag)) {
          return new LayoutEndOfSearchListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_end_of_search_list is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/layout_enter_mobile_number_0".equals(tag)) {
          return new LayoutEnterMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_mobile_number is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/layout_enter_otp_0".equals(tag)) {
          return new LayoutEnterOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_enter_otp is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/layout_event_cancelled_screen_0".equals(tag)) {
          return new LayoutEventCancelledScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_cancelled_screen is invalid. Received: " + tag);
      }
      case  532: {
        // Index 532 accepts two tags, one per layout folder, and the tag alone decides which class
        // is built. Tag layout/layout_event_main_content_0 returns LayoutEventMainContentBinding,
        // while layout-v28/layout_event_main_content_0 fails this check and is matched by the next
        // one.
        if ("layout/layout_event_main_content_0".equals(tag)) {
          return new LayoutEventMainContentBinding(component, view);
        }
        // Both checks share the single error message below, which names the layout without a
        // folder, so the message does not say which of the two variants was expected.
        if ("layout-v28/layout_event_main_content_0".equals(tag)) {
          return new LayoutEventMainContentV28Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_main_content is invalid. Received: " + tag);
      }
      case  533: {
        // Here the v28 tag is tested before the plain one, the reverse of index 532. Because
        // equals needs an exact match, the two strings can never both match, so the order does not
        // change the result.
        if ("layout-v28/layout_event_main_new_video_off_content_0".equals(tag)) {
          return new LayoutEventMainNewVideoOffContentV28Binding(component, view);
        }
        if ("layout/layout_event_main_new_video_off_content_0".equals(tag)) {
          return new LayoutEventMainNewVideoOffContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_main_new_video_off_content is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/layout_event_tip_bottomsheet_content_0".equals(tag)) {
          return new LayoutEventTipBottomsheetContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_tip_bottomsheet_content is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet_0".equals(tag)) {
          return new LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/layout_filtered_out_view_contact_updated_comm_bottom_sheet_0".equals(tag)) {
          return new LayoutFilteredOutViewContactUpdatedCommBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filtered_out_view_contact_updated_comm_bottom_sheet is invalid. Received: " + tag);
      }
      case  537: {
        // Indices 537 and 538 build different classes for the selected and unselected layouts. The
        // index the caller passes fixes the choice, and a view tagged for one is rejected by the
        // other.
        if ("layout/layout_financial_status_selected_0".equals(tag)) {
          return new LayoutFinancialStatusSelectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_financial_status_selected is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/layout_financial_status_unselected_0".equals(tag)) {
          return new LayoutFinancialStatusUnselectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_financial_status_unselected is invalid. Received: " + tag);
      }
      case  539: {
        // The tag writes the digit as _2_ inside the name while the class is Free2Free. The view
        // must carry the tag form, not the class form.
        if ("layout/layout_free_2_free_bottomsheet_0".equals(tag)) {
          return new LayoutFree2FreeBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_2_free_bottomsheet is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/layout_free_access_badge_0".equals(tag)) {
          return new LayoutFreeAccessBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_access_badge is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_2_0".equals(tag)) {
          return new LayoutFreeMemberContactedPremiumProfileReminderActive2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_2 is invalid. Received: " + tag);
      }
      case  542: {
        // Tags for 541 to 543 share a long common prefix and differ only near the end, so a copied
        // tag must be checked in full. A view tagged for 542 but passed with indx 541 throws.
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_2_0".equals(tag)) {
          return new LayoutFreeMemberContactedPremiumProfileReminderActiveProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_profile_view_2 is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0".equals(tag)) {
          return new LayoutFreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/layout_inbox_card_info_status_0".equals(tag)) {
          return new LayoutInboxCardInfoStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_info_status is invalid. Received: " + tag);
      }
      case  545: {
        // Indices 544 to 550 give a base card and its _v2 card separate indices rather than
        // separate layout folders. The caller's index, not a folder prefix in the tag, therefore
        // picks between LayoutInboxCardInfoStatusBinding and its V2 form.
        if ("layout/layout_inbox_card_info_status_v2_0".equals(tag)) {
          return new LayoutInboxCardInfoStatusV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_info_status_v2 is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/layout_inbox_card_member_cancelled_0".equals(tag)) {
          return new LayoutInboxCardMemberCancelledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_cancelled is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/layout_inbox_card_member_cancelled_v2_0".equals(tag)) {
          return new LayoutInboxCardMemberCancelledV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_cancelled_v2 is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/layout_inbox_card_member_declined_0".equals(tag)) {
          return new LayoutInboxCardMemberDeclinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_declined is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/layout_inbox_card_member_declined_v2_0".equals(tag)) {
          return new LayoutInboxCardMemberDeclinedV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_declined_v2 is invalid. Received: " + tag);
      }
      case  550: {
        // Index 550 is the highest handled here; 551 or above, like 500 or below, matches no case.
        if ("layout/layout_inbox_card_member_hidden_0".equals(tag)) {
          return new LayoutInboxCardMemberHiddenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_member_hidden is invalid. Received: " + tag);
      }
    }
    // Reached only when indx matches no case above, since every case returns or throws. A null
    // result therefore marks an index this method does not handle, which is distinct from the
    // exception thrown for a known index with a wrong tag.
    return null;
  }
}
