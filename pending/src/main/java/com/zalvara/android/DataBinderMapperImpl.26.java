/*
 * Turns a layout id and an inflated view or view array into the matching generated binding object,
 * and refuses any view whose tag string does not fit that layout. getDataBinder first looks up the
 * incoming layoutId in the static layoutIds table to get an internal id. For a single view, that
 * internal id picks a helper by block of fifty, and the helper compares the view tag with the one
 * expected string before building the binding. The array overload handles its own few internal ids
 * directly. getLayoutId works the other way, from a tag string to an id, through a map that is
 * built lazily, and collectDependencies returns six further mapper instances.
 */
package com.zalvara.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import qm.CallReasonEndBinding;
import qm.ConnectedUpgradePitchAvatarThreeBinding;
import qm.CtaRevampAcceptFreeAccessBinding;
import qm.CtaRevampMemberAcceptedVipCtaFreeDrBinding;
import qm.CameraPreviewBinding;
import qm.ConnectedUpgradePitchAvatarThreePlusBinding;
import qm.CtaRevampFreeMemberContactedPremiumProfileReminderActive2Binding;
import qm.CtaRevampMemberAcceptedVipCtaFreeProfileViewBinding;
import qm.IncludeSimpleFooterBinding;
import qm.CannotMeetBottomSheetBinding;
import qm.ConnectedUpgradePitchAvatarTwoBinding;
import qm.CtaRevampFreeMemberContactedPremiumProfileReminderActiveProfileView2Binding;
import qm.CtaRevampMemberAcceptedVipCtaPremiumBinding;
import qm.IncludeSimpleFooterV2Binding;
import qm.ChatFreeMemberMeetEndedV2Binding;
import qm.ContactCallBinding;
import qm.CtaRevampFreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding;
import qm.CtaRevampMemberAcceptedVipWhatsappCtaPremiumDrBinding;
import qm.IncludeSimpleListSectionDataAstroV2Binding;
import qm.ChatFreeMemberMissedMeetV2Binding;
import qm.ContactFilterSectionListBinding;
import qm.CtaRevampInboxCardInfoStatusBinding;
import qm.CtaRevampMemberAcceptedVipWhatsappCtaPremiumProfileViewBinding;
import qm.IncludeSimpleListSectionDataMatchPoolBinding;
import qm.ChatPremiumMeetEnded2V2Binding;
import qm.ContactFilterSectionListRedesignBinding;
import qm.CtaRevampInboxCardMemberCancelledBinding;
import qm.CtaRevampMemberBlockedBinding;
import qm.IncludeSimpleListSectionDataV2Binding;
import qm.ChatPremiumMeetEndedV2Binding;
import qm.ContactFullStateBinding;
import qm.CtaRevampInboxCardMemberDeclinedBinding;
import qm.CtaRevampMemberCancelled2Binding;
import qm.IncludeSuggestionChipsMatchPoolBinding;
import qm.ChatPremiumMemberMissedMeetV2Binding;
import qm.ContactHiddenOrVisibleOnAcceptStateBinding;
import qm.CtaRevampInboxCardMemberHiddenBinding;
import qm.CtaRevampMemberCancelledProfileView2Binding;
import qm.ChatPremiumNoAnswerOrCancelledMissedMeetV2Binding;
import qm.ContactHiddenOrVisibleOnAcceptStateWhatsappDosDontsBinding;
import qm.CtaRevampInboxCardProfileContactedBinding;
import qm.CtaRevampMemberCancelledAlneLixMatchesListingsBinding;
import qm.ConnectCardMultipleBinding;
import qm.ContactNotAvailableStateBinding;
import qm.CtaRevampInboxCardWhatsappCtaBinding;
import qm.CtaRevampMemberCancelledAlneLixProfileViewBinding;
import qm.ConnectCardSingleBinding;
import qm.ContactWhatsappBinding;
import qm.CtaRevampInboxCardWhatsappCtaVipBinding;
import qm.ConnectedListCardBinding;
import qm.ContactWhatsappIsNotInstalledStateBinding;
import qm.CtaRevampInboxCardWhatsappCtaVipFreeInboxBinding;
import qm.CtaRevampMemberContactedBinding;
import qm.ConnectedListMemberCancelledBinding;
import qm.ContextualPhotoBinding;
import qm.CtaRevampMemberAcceptedVipCtaFreeBinding;

/**
 * Holds no instance state: both lookup tables are static, so every instance of this mapper gives
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by the layoutId argument of getDataBinder, with the internal id that selects a switch
   * case as the value. SparseIntArray.get returns 0 for a missing key, so 0 means the layout is
   * not handled here and real internal ids start at 1. The number given is only the initial
   * capacity.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1195);

  /**
   * Builds the binding for internal ids 351 through 400. The single-view getDataBinder calls it
   * only when (id - 1) / 50 equals 7. Each case accepts exactly one tag string and constructs one
   * binding class from the component and view. Any other tag throws IllegalArgumentException, and
   * an id outside the range matches no case and falls through to the null return.
   */
  private final ViewDataBinding bindingForIds351To400(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The tag literal is the receiver of equals, so a null tag would fail the match and reach the
    // throw rather than cause a NullPointerException. The caller already rejects a null tag before
    // calling this helper.
    switch(internalId) {
      // Example: internal id 351 with tag "layout/layout_call_reason_end_0" builds
      // CallReasonEndBinding. The same id with any other tag string throws, so a tag mismatch
      // stops the bind instead of producing a binding of the wrong class.
      case  351: {
        if ("layout/layout_call_reason_end_0".equals(tag)) {
          return new CallReasonEndBinding(component, view);
        }
        // The message names the layout without the folder prefix or the _0 suffix and appends the
        // received tag, so a failed bind shows both what was expected and what arrived.
        throw new IllegalArgumentException("The tag for layout_call_reason_end is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/layout_camera_preview_0".equals(tag)) {
          return new CameraPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_preview is invalid. Received: " + tag);
      }
      // Internal id 353 routes here because (353 - 1) / 50 = 7. Like most cases in this helper,
      // its tag is the layout name with a "layout/" prefix and a "_0" suffix.
      case  353: {
        if ("layout/layout_cannot_meet_bottom_sheet_0".equals(tag)) {
          return new CannotMeetBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cannot_meet_bottom_sheet is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/layout_chat_free_member_meet_ended_v2_0".equals(tag)) {
          return new ChatFreeMemberMeetEndedV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_free_member_meet_ended_v2 is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/layout_chat_free_member_missed_meet_v2_0".equals(tag)) {
          return new ChatFreeMemberMissedMeetV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_free_member_missed_meet_v2 is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/layout_chat_premium_meet_ended_2_v2_0".equals(tag)) {
          return new ChatPremiumMeetEnded2V2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_2_v2 is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/layout_chat_premium_meet_ended_v2_0".equals(tag)) {
          return new ChatPremiumMeetEndedV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_v2 is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/layout_chat_premium_member_missed_meet_v2_0".equals(tag)) {
          return new ChatPremiumMemberMissedMeetV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_member_missed_meet_v2 is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/layout_chat_premium_no_answer_or_cancelled_missed_meet_v2_0".equals(tag)) {
          return new ChatPremiumNoAnswerOrCancelledMissedMeetV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_no_answer_or_cancelled_missed_meet_v2 is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/layout_connect_card_multiple_0".equals(tag)) {
          return new ConnectCardMultipleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connect_card_multiple is invalid. Received: " + tag);
      }
      // Unlike every other case in this helper, this one expects a tag that starts with the
      // layout-v24 folder. A tag "layout/layout_connect_card_single_0" would not match and would
      // throw, because the comparison is exact string equality.
      case  361: {
        if ("layout-v24/layout_connect_card_single_0".equals(tag)) {
          return new ConnectCardSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connect_card_single is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/layout_connected_list_card_0".equals(tag)) {
          return new ConnectedListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_list_card is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/layout_connected_list_member_cancelled_0".equals(tag)) {
          return new ConnectedListMemberCancelledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_list_member_cancelled is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/layout_connected_upgrade_pitch_avatar_three_0".equals(tag)) {
          return new ConnectedUpgradePitchAvatarThreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_three is invalid. Received: " + tag);
      }
      // This tag extends the tag for id 364 only by "_plus", and exact equality keeps the two
      // apart: "..._three_plus_0" does not equal "..._three_0", so each view reaches only its own
      // binding class.
      case  365: {
        if ("layout/layout_connected_upgrade_pitch_avatar_three_plus_0".equals(tag)) {
          return new ConnectedUpgradePitchAvatarThreePlusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_three_plus is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/layout_connected_upgrade_pitch_avatar_two_0".equals(tag)) {
          return new ConnectedUpgradePitchAvatarTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_two is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/layout_contact_call_0".equals(tag)) {
          return new ContactCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_call is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/layout_contact_filter_section_list_0".equals(tag)) {
          return new ContactFilterSectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_filter_section_list is invalid. Received: " + tag);
      }
      // Ids 368 and 369 differ only by the "_redesign" part of the tag. A view tagged for one of
      // them throws if it is passed with the other's layoutId; it is never bound with the other
      // class.
      case  369: {
        if ("layout/layout_contact_filter_section_list_redesign_0".equals(tag)) {
          return new ContactFilterSectionListRedesignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_filter_section_list_redesign is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/layout_contact_full_state_0".equals(tag)) {
          return new ContactFullStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_full_state is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/layout_contact_hidden_or_visible_on_accept_state_0".equals(tag)) {
          return new ContactHiddenOrVisibleOnAcceptStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_hidden_or_visible_on_accept_state is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts_0".equals(tag)) {
          return new ContactHiddenOrVisibleOnAcceptStateWhatsappDosDontsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/layout_contact_not_available_state_0".equals(tag)) {
          return new ContactNotAvailableStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_not_available_state is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/layout_contact_whatsapp_0".equals(tag)) {
          return new ContactWhatsappBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_whatsapp is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/layout_contact_whatsapp_is_not_installed_state_0".equals(tag)) {
          return new ContactWhatsappIsNotInstalledStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_whatsapp_is_not_installed_state is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/layout_contextual_photo_0".equals(tag)) {
          return new ContextualPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contextual_photo is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/layout_cta_revamp_accept_free_access_0".equals(tag)) {
          return new CtaRevampAcceptFreeAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_accept_free_access is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_2_0".equals(tag)) {
          return new CtaRevampFreeMemberContactedPremiumProfileReminderActive2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_2 is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_2_0".equals(tag)) {
          return new CtaRevampFreeMemberContactedPremiumProfileReminderActiveProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_2 is invalid. Received: " + tag);
      }
      // Internal id 380: (380 - 1) / 50 = 7, so getDataBinder reaches this helper and then this
      // case. The long expected tag must match character for character, including the trailing
      // "_0".
      case  380: {
        if ("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampFreeMemberContactedPremiumProfileReminderActiveProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/layout_cta_revamp_inbox_card_info_status_0".equals(tag)) {
          return new CtaRevampInboxCardInfoStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_info_status is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/layout_cta_revamp_inbox_card_member_cancelled_0".equals(tag)) {
          return new CtaRevampInboxCardMemberCancelledBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_member_cancelled is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/layout_cta_revamp_inbox_card_member_declined_0".equals(tag)) {
          return new CtaRevampInboxCardMemberDeclinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_member_declined is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/layout_cta_revamp_inbox_card_member_hidden_0".equals(tag)) {
          return new CtaRevampInboxCardMemberHiddenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_member_hidden is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/layout_cta_revamp_inbox_card_profile_contacted_0".equals(tag)) {
          return new CtaRevampInboxCardProfileContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_profile_contacted is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/layout_cta_revamp_inbox_card_whatsapp_cta_0".equals(tag)) {
          return new CtaRevampInboxCardWhatsappCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_whatsapp_cta is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip_0".equals(tag)) {
          return new CtaRevampInboxCardWhatsappCtaVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_whatsapp_cta_vip is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip_free_inbox_0".equals(tag)) {
          return new CtaRevampInboxCardWhatsappCtaVipFreeInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_inbox_card_whatsapp_cta_vip_free_inbox is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/layout_cta_revamp_member_accepted_vip_cta_free_0".equals(tag)) {
          return new CtaRevampMemberAcceptedVipCtaFreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_cta_free is invalid. Received: " + tag);
      }
      // Ids 389, 390 and 391 share the prefix
      // "layout/layout_cta_revamp_member_accepted_vip_cta_free" and differ only in what follows
      // it. Because each case tests one full string, a prefix match is never enough.
      case  390: {
        if ("layout/layout_cta_revamp_member_accepted_vip_cta_free_dr_0".equals(tag)) {
          return new CtaRevampMemberAcceptedVipCtaFreeDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_cta_free_dr is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/layout_cta_revamp_member_accepted_vip_cta_free_profile_view_0".equals(tag)) {
          return new CtaRevampMemberAcceptedVipCtaFreeProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_cta_free_profile_view is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/layout_cta_revamp_member_accepted_vip_cta_premium_0".equals(tag)) {
          return new CtaRevampMemberAcceptedVipCtaPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_cta_premium is invalid. Received: " + tag);
      }
      case  393: {
        if ("layout/layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
          return new CtaRevampMemberAcceptedVipWhatsappCtaPremiumDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
          return new CtaRevampMemberAcceptedVipWhatsappCtaPremiumProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/layout_cta_revamp_member_blocked_0".equals(tag)) {
          return new CtaRevampMemberBlockedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_blocked is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/layout_cta_revamp_member_cancelled_2_0".equals(tag)) {
          return new CtaRevampMemberCancelled2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_cancelled_2 is invalid. Received: " + tag);
      }
      // Paired with id 396, whose tag lacks the "profile_view" part. Each tag is accepted only
      // under its own internal id.
      case  397: {
        if ("layout/layout_cta_revamp_member_cancelled_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberCancelledProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_cancelled_profile_view_2 is invalid. Received: " + tag);
      }
      // The binding class name and the tag do not share all their words. Only the tag string
      // decides whether the view is accepted; the class name plays no part in the check.
      case  398: {
        if ("layout/layout_cta_revamp_member_cancelled_super_connect_matches_listings_0".equals(tag)) {
          return new CtaRevampMemberCancelledAlneLixMatchesListingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_cancelled_super_connect_matches_listings is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/layout_cta_revamp_member_cancelled_super_connect_profile_view_0".equals(tag)) {
          return new CtaRevampMemberCancelledAlneLixProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_cancelled_super_connect_profile_view is invalid. Received: " + tag);
      }
      // Last id of this block: (400 - 1) / 50 = 7 routes here, while 401 gives 400 / 50 = 8 and
      // goes to the next helper. The subtraction keeps each multiple of 50 in the block it closes.
      case  400: {
        if ("layout/layout_cta_revamp_member_contacted_0".equals(tag)) {
          return new CtaRevampMemberContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351–400. The single-view caller sends only ids whose block
    // index is 7, which is exactly that range, so from there this line is the fallback when no
    // case matches.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper instances is built on every call, with its initial capacity
    // set to the six entries it receives. Nothing is cached, so each call allocates fresh objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Mappers appear in the returned list in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zalvara.android.ui.DataBinderMapperImpl());
    result.add(new com.zalvara.kmm.core.DataBinderMapperImpl());
    result.add(new com.zalvara.payments.DataBinderMapperImpl());
    result.add(new com.shaaditech.helpers.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A two-step lookup: the incoming layoutId is translated first, and the tag matters only when
    // that gives a positive internal id. For an unknown layoutId no tag check happens, and null is
    // returned even if the view has no tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any non-positive internal id, including the 0 that SparseIntArray returns for a missing key,
    // skips the whole dispatch and falls to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known, a tag is required. Without one the helpers would have nothing to
      // compare, so an exception is thrown rather than returning null, which would read as "layout
      // not handled".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Integer division picks the block: internal id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 =
        // 0, id 51 gives 50 / 50 = 1, and id 1200 gives 1199 / 50 = 23. The internal id is passed
        // to the helper unchanged, so each helper switches on the global id, not on an offset
        // within its block.
        case  0: {
          return bindingForIds1To50(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return bindingForIds51To100(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return bindingForIds101To150(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return bindingForIds151To200(component, view, localizedLayoutId, tag);
        }
        case  4: {
          return bindingForIds201To250(component, view, localizedLayoutId, tag);
        }
        case  5: {
          return bindingForIds251To300(component, view, localizedLayoutId, tag);
        }
        case  6: {
          return bindingForIds301To350(component, view, localizedLayoutId, tag);
        }
        case  7: {
          // Internal ids 351 to 400 land here. For example, (361 - 1) / 50 = 7 sends id 361 to the
          // helper that holds the layout-v24 check.
          return bindingForIds351To400(component, view, localizedLayoutId, tag);
        }
        case  8: {
          return bindingForIds401To450(component, view, localizedLayoutId, tag);
        }
        case  9: {
          return bindingForIds451To500(component, view, localizedLayoutId, tag);
        }
        case  10: {
          return bindingForIds501To550(component, view, localizedLayoutId, tag);
        }
        case  11: {
          return bindingForIds551To600(component, view, localizedLayoutId, tag);
        }
        case  12: {
          return bindingForIds601To650(component, view, localizedLayoutId, tag);
        }
        case  13: {
          return bindingForIds651To700(component, view, localizedLayoutId, tag);
        }
        case  14: {
          return bindingForIds701To750(component, view, localizedLayoutId, tag);
        }
        case  15: {
          return bindingForIds751To800(component, view, localizedLayoutId, tag);
        }
        case  16: {
          return bindingForIds801To850(component, view, localizedLayoutId, tag);
        }
        case  17: {
          return bindingForIds851To900(component, view, localizedLayoutId, tag);
        }
        case  18: {
          return bindingForIds901To950(component, view, localizedLayoutId, tag);
        }
        case  19: {
          return bindingForIds951To1000(component, view, localizedLayoutId, tag);
        }
        case  20: {
          return bindingForIds1001To1050(component, view, localizedLayoutId, tag);
        }
        case  21: {
          return bindingForIds1051To1100(component, view, localizedLayoutId, tag);
        }
        case  22: {
          return bindingForIds1101To1150(component, view, localizedLayoutId, tag);
        }
        case  23: {
          // Highest block. An internal id of 1201 or more gives 24 or above, matches no case, and
          // falls to the null return below.
          return bindingForIds1151To1200(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers both an unknown layoutId, whose internal id is 0, and an internal id past the
    // last block. The caller cannot tell these two apart from the return value.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot be out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only internal ids 275 through 280 are handled here. This overload returns null for any
      // other positive internal id, so a layout outside that range cannot be bound from a view
      // array.
      switch(localizedLayoutId) {
        // Example: an internal id of 276 with views[0] tagged "layout/include_simple_footer_v2_0"
        // gives IncludeSimpleFooterV2Binding over all the views. The tag
        // "layout/include_simple_footer_0" under that same id throws, since that string belongs to
        // 275.
        case  275: {
          if ("layout/include_simple_footer_0".equals(tag)) {
            return new IncludeSimpleFooterBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_footer is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/include_simple_footer_v2_0".equals(tag)) {
            return new IncludeSimpleFooterV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_footer_v2 is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/include_simple_list_section_data_astro_v2_0".equals(tag)) {
            return new IncludeSimpleListSectionDataAstroV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_list_section_data_astro_v2 is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/include_simple_list_section_data_match_pool_0".equals(tag)) {
            return new IncludeSimpleListSectionDataMatchPoolBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_list_section_data_match_pool is invalid. Received: " + tag);
        }
        case  279: {
          if ("layout/include_simple_list_section_data_v2_0".equals(tag)) {
            return new IncludeSimpleListSectionDataV2Binding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_simple_list_section_data_v2 is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/include_suggestion_chips_match_pool_0".equals(tag)) {
            return new IncludeSuggestionChipsMatchPoolBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for include_suggestion_chips_match_pool is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layoutId and for known internal ids outside 275–280.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so without this guard a null tag would be looked up like any
    // other. Returning early also avoids touching InnerLayoutIdLookup, so a null query never
    // causes the map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the map is filled on
    // the first non-null lookup rather than when this mapper loads. JVM class initialization runs
    // that initializer once, even with concurrent callers, and makes the filled map visible to
    // every thread.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing tag is turned into
    // 0 explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeping sKeys in a nested class delays building the map until getLayoutId first reads it,
   * instead of doing so when the outer class is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The number given is the initial capacity of the map. After the static block has run, the
     * shown code only reads from sKeys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1219);

    static {
      // The three populate calls run in this order inside the static initializer, and class
      // initialization finishes them before any read of sKeys by another class.
      populateKeysFirst();
      populateKeysSecond();
      populateKeysThird();
    }
  }
}
