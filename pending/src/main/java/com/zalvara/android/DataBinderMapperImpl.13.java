/*
 * Turns a numeric layout id, plus the tag read from an inflated root view, into the typed binding
 * object for that view. The single method switches on the id, which must fall in 801 to 850. It
 * then compares the tag against one exact string, or two for three of the ids, and builds the
 * binding class paired with the string that matched. A tag that matches nothing for a listed id
 * raises IllegalArgumentException naming the layout. An id outside the range yields null, so
 * callers must read null as "not handled here" rather than as a bad tag. No fields or shared state
 * exist, so each call stands alone.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import bindings.LayoutStackDragOverlayBinding;
import bindings.LayoutProfileContactedVipProfileView2Binding;
import bindings.LayoutRecentlyJoinedPropositionBinding;
import bindings.LayoutShaadiLiveNeedMoreHelpBinding;
import bindings.LayoutStackEmptyFilterCaseBinding;
import bindings.LayoutProfileMaskedBinding;
import bindings.LayoutRefineSectionListBinding;
import bindings.LayoutShaadiLiveWidgetCardBinding;
import bindings.LayoutProfileCompletionMultipleCardsCompletedBinding;
import bindings.LayoutProfilePicOverlapBinding;
import bindings.LayoutRowTipsDetailsBinding;
import bindings.LayoutShaadiMeetActivateVideoCallBinding;
import bindings.LayoutProfileContacted2Binding;
import bindings.LayoutProfilePicOverlapInverseLightBinding;
import bindings.LayoutRowTipsHeadingBinding;
import bindings.LayoutShaadiMeetIntroducingVoiceCallBinding;
import bindings.LayoutShaadiMeetIntroducingVoiceCallV28Binding;
import bindings.LayoutProfileContactedBinding;
import bindings.LayoutProfilePicOverlapLight46dpBinding;
import bindings.LayoutRvGatedProfileBinding;
import bindings.LayoutShaadiMeetOnlineSheetBinding;
import bindings.LayoutProfileContactedDr2Binding;
import bindings.LayoutProfilePicOverlapLightBinding;
import bindings.LayoutRvGatingProfileDetailFragmentBinding;
import bindings.LayoutShaadiMeetPermissionBannerVoiceBinding;
import bindings.LayoutProfileContactedFreeAccessBinding;
import bindings.LayoutProfileRecentlyJoinedBinding;
import bindings.LayoutSearchByCriteriaSearchBoxBinding;
import bindings.LayoutShareFeedbackBottomsheetBinding;
import bindings.LayoutProfileContactedFreeAccessDr2Binding;
import bindings.LayoutProfileRecentlyJoinedNewUiAlbumViewBinding;
import bindings.LayoutSearchLayerNoItemsBinding;
import bindings.LayoutSimpleMessageSheetBinding;
import bindings.LayoutProfileContactedFreeAccessProfileView2Binding;
import bindings.LayoutProfileRecentlyJoinedNewUiBinding;
import bindings.LayoutSearchMatchesBinding;
import bindings.LayoutSomethingNewNearMeTooltipBinding;
import bindings.LayoutProfileContactedProfileView2Binding;
import bindings.LayoutProfileRecentlyJoinedNewUiProfileViewBinding;
import bindings.LayoutShaadiLiveConnectingScreenBinding;
import bindings.LayoutStackConnectedListBottomsheetBinding;
import bindings.LayoutProfileContactedVip2Binding;
import bindings.LayoutProfileWithoutEducationDetailsBinding;
import bindings.LayoutShaadiLiveEventPassesDetailsCardBinding;
import bindings.LayoutShaadiLiveEventPassesDetailsCardV28Binding;
import bindings.LayoutStackConnectedListBottomsheetContainerBinding;
import bindings.LayoutProfileContactedVipBinding;
import bindings.LayoutProfileWithoutEmployerDetailsBinding;
import bindings.LayoutShaadiLiveEventsConductedDetailsCardBinding;
import bindings.LayoutStackCta2ButtonsBinding;
import bindings.LayoutProfileContactedVipDr2Binding;
import bindings.LayoutProfileWithoutEmploymentDetailsBinding;
import bindings.LayoutShaadiLiveEventsConductedDetailsCardV28Binding;

/**
 * Maps layout ids to binding instances under the data binding library's DataBinderMapper base
 * type; it keeps no state between calls, so the order in which callers invoke it does not matter.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for internalId after checking that tag names the layout resource expected
   * for that id; component and view go unchanged to the chosen binding's constructor. A successful
   * call creates a new binding object each time. A listed id with a wrong or null tag throws
   * IllegalArgumentException, and an unlisted id returns null. For example, 813 with tag
   * "layout/layout_profile_masked_0" yields a LayoutProfileMaskedBinding, while 813 with
   * "layout/layout_profile_contacted_0" throws, because each id accepts only its own layout's tag.
   */
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in either a return or a throw, so control never falls through into the next
    // case; a new case added without one of those would slide into the following layout's check
    // and could build the wrong binding.
    switch(internalId) {
      case  801: {
        // The string literal is the receiver of equals, so a null tag simply compares false and
        // reaches the throw below instead of causing a NullPointerException; the message then ends
        // in "Received: null".
        if ("layout/layout_profile_completion_multiple_cards_completed_0".equals(tag)) {
          return new LayoutProfileCompletionMultipleCardsCompletedBinding(component, view);
        }
        // The message embeds the tag exactly as received, which shows at once which layout the
        // view really came from when it does not match the id it was passed with.
        throw new IllegalArgumentException("The tag for layout_profile_completion_multiple_cards_completed is invalid. Received: " + tag);
      }
      case  802: {
        // The tag must match in full, including the folder prefix and the trailing suffix, and the
        // comparison is case-sensitive; "layout/layout_profile_contacted" without the suffix, or
        // "Layout/..." with a capital, both fail and throw.
        if ("layout/layout_profile_contacted_0".equals(tag)) {
          return new LayoutProfileContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted is invalid. Received: " + tag);
      }
      case  803: {
        // Ids 802 and 803 differ only by the "_2" part of the layout name; equals requires the
        // whole string, so "layout/layout_profile_contacted_0" passed with 803 fails here and
        // throws rather than being taken as a close enough match.
        if ("layout/layout_profile_contacted_2_0".equals(tag)) {
          return new LayoutProfileContacted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_2 is invalid. Received: " + tag);
      }
      case  804: {
        if ("layout/layout_profile_contacted_dr_2_0".equals(tag)) {
          return new LayoutProfileContactedDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_dr_2 is invalid. Received: " + tag);
      }
      case  805: {
        if ("layout/layout_profile_contacted_free_access_0".equals(tag)) {
          return new LayoutProfileContactedFreeAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access is invalid. Received: " + tag);
      }
      case  806: {
        // Each variant layout, such as this free-access one with its "dr_2" suffix, gets its own
        // id and its own binding class, so a view inflated from one variant can never be bound
        // with another variant's class.
        if ("layout/layout_profile_contacted_free_access_dr_2_0".equals(tag)) {
          return new LayoutProfileContactedFreeAccessDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access_dr_2 is invalid. Received: " + tag);
      }
      case  807: {
        if ("layout/layout_profile_contacted_free_access_profile_view_2_0".equals(tag)) {
          return new LayoutProfileContactedFreeAccessProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case  808: {
        if ("layout/layout_profile_contacted_profile_view_2_0".equals(tag)) {
          return new LayoutProfileContactedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case  809: {
        // Ids 809 to 812 cover four related variants; moving one of them to another id would make
        // the tag check reject views that were tagged for the old pairing.
        if ("layout/layout_profile_contacted_vip_0".equals(tag)) {
          return new LayoutProfileContactedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip is invalid. Received: " + tag);
      }
      case  810: {
        if ("layout/layout_profile_contacted_vip_2_0".equals(tag)) {
          return new LayoutProfileContactedVip2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_2 is invalid. Received: " + tag);
      }
      case  811: {
        if ("layout/layout_profile_contacted_vip_dr_2_0".equals(tag)) {
          return new LayoutProfileContactedVipDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_dr_2 is invalid. Received: " + tag);
      }
      case  812: {
        if ("layout/layout_profile_contacted_vip_profile_view_2_0".equals(tag)) {
          return new LayoutProfileContactedVipProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      case  813: {
        if ("layout/layout_profile_masked_0".equals(tag)) {
          return new LayoutProfileMaskedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_masked is invalid. Received: " + tag);
      }
      case  814: {
        // Ids 814 to 817 hold four picture-overlap layouts whose tags share a long common start,
        // so only the ending tells them apart; for instance, the "_46dp" tag is accepted under 817
        // but rejected under 816.
        if ("layout/layout_profile_pic_overlap_0".equals(tag)) {
          return new LayoutProfilePicOverlapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap is invalid. Received: " + tag);
      }
      case  815: {
        if ("layout/layout_profile_pic_overlap_inverse_light_0".equals(tag)) {
          return new LayoutProfilePicOverlapInverseLightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_inverse_light is invalid. Received: " + tag);
      }
      case  816: {
        if ("layout/layout_profile_pic_overlap_light_0".equals(tag)) {
          return new LayoutProfilePicOverlapLightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_light is invalid. Received: " + tag);
      }
      case  817: {
        if ("layout/layout_profile_pic_overlap_light_46dp_0".equals(tag)) {
          return new LayoutProfilePicOverlapLight46dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_light_46dp is invalid. Received: " + tag);
      }
      case  818: {
        // Ids 818 to 821 follow the same one-id, one-tag rule; a "new_ui_album_view" tag sent with
        // id 819 throws, since 819 accepts only the shorter "new_ui" tag.
        if ("layout/layout_profile_recently_joined_0".equals(tag)) {
          return new LayoutProfileRecentlyJoinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined is invalid. Received: " + tag);
      }
      case  819: {
        if ("layout/layout_profile_recently_joined_new_ui_0".equals(tag)) {
          return new LayoutProfileRecentlyJoinedNewUiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui is invalid. Received: " + tag);
      }
      case  820: {
        if ("layout/layout_profile_recently_joined_new_ui_album_view_0".equals(tag)) {
          return new LayoutProfileRecentlyJoinedNewUiAlbumViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui_album_view is invalid. Received: " + tag);
      }
      case  821: {
        if ("layout/layout_profile_recently_joined_new_ui_profile_view_0".equals(tag)) {
          return new LayoutProfileRecentlyJoinedNewUiProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui_profile_view is invalid. Received: " + tag);
      }
      case  822: {
        // Ids 822 to 824 differ only in one word of the layout name, education, employer or
        // employment, so a slip in that word is enough to make the check fail.
        if ("layout/layout_profile_without_education_details_0".equals(tag)) {
          return new LayoutProfileWithoutEducationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_education_details is invalid. Received: " + tag);
      }
      case  823: {
        if ("layout/layout_profile_without_employer_details_0".equals(tag)) {
          return new LayoutProfileWithoutEmployerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_employer_details is invalid. Received: " + tag);
      }
      case  824: {
        if ("layout/layout_profile_without_employment_details_0".equals(tag)) {
          return new LayoutProfileWithoutEmploymentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_employment_details is invalid. Received: " + tag);
      }
      case  825: {
        if ("layout/layout_recently_joined_proposition_0".equals(tag)) {
          return new LayoutRecentlyJoinedPropositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_joined_proposition is invalid. Received: " + tag);
      }
      case  826: {
        if ("layout/layout_refine_section_list_0".equals(tag)) {
          return new LayoutRefineSectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refine_section_list is invalid. Received: " + tag);
      }
      case  827: {
        if ("layout/layout_row_tips_details_0".equals(tag)) {
          return new LayoutRowTipsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_tips_details is invalid. Received: " + tag);
      }
      case  828: {
        if ("layout/layout_row_tips_heading_0".equals(tag)) {
          return new LayoutRowTipsHeadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_tips_heading is invalid. Received: " + tag);
      }
      case  829: {
        // Ids 829 and 830 hold gated-profile layouts with different names; each is checked only
        // against its own tag.
        if ("layout/layout_rv_gated_profile_0".equals(tag)) {
          return new LayoutRvGatedProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_gated_profile is invalid. Received: " + tag);
      }
      case  830: {
        if ("layout/layout_rv_gating_profile_detail_fragment_0".equals(tag)) {
          return new LayoutRvGatingProfileDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_gating_profile_detail_fragment is invalid. Received: " + tag);
      }
      case  831: {
        if ("layout/layout_search_by_criteria_search_box_0".equals(tag)) {
          return new LayoutSearchByCriteriaSearchBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_by_criteria_search_box is invalid. Received: " + tag);
      }
      case  832: {
        // Ids 831 to 833 are search layouts that follow the same pattern: one exact tag per id,
        // and the binding is built only on a match.
        if ("layout/layout_search_layer_no_items_0".equals(tag)) {
          return new LayoutSearchLayerNoItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_layer_no_items is invalid. Received: " + tag);
      }
      case  833: {
        if ("layout/layout_search_matches_0".equals(tag)) {
          return new LayoutSearchMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_matches is invalid. Received: " + tag);
      }
      case  834: {
        if ("layout/layout_zalvara_live_connecting_screen_0".equals(tag)) {
          return new LayoutShaadiLiveConnectingScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_connecting_screen is invalid. Received: " + tag);
      }
      case  835: {
        // First of the three ids with two accepted tags. The folder prefix in the tag decides the
        // class: a tag under "layout-v28/" builds the V28 binding, and one under plain "layout/"
        // builds the other. Both are the same layout name kept in two resource folders.
        if ("layout-v28/layout_zalvara_live_event_passes_details_card_0".equals(tag)) {
          return new LayoutShaadiLiveEventPassesDetailsCardV28Binding(component, view);
        }
        // Reached only when the layout-v28 check fails; since the two tags are different strings,
        // at most one can match, so the order of these two checks does not change which class is
        // returned.
        if ("layout/layout_zalvara_live_event_passes_details_card_0".equals(tag)) {
          return new LayoutShaadiLiveEventPassesDetailsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_event_passes_details_card is invalid. Received: " + tag);
      }
      case  836: {
        // Here the plain layout tag is tested before the layout-v28 one, the reverse of ids 835
        // and 840; the result is the same, because the tag can equal only one of the two strings.
        if ("layout/layout_zalvara_live_events_conducted_details_card_0".equals(tag)) {
          return new LayoutShaadiLiveEventsConductedDetailsCardBinding(component, view);
        }
        // Trace: a tag under "layout-v28/" fails the check above, matches here, and returns the
        // V28 binding; a tag under plain "layout/" never gets this far.
        if ("layout-v28/layout_zalvara_live_events_conducted_details_card_0".equals(tag)) {
          return new LayoutShaadiLiveEventsConductedDetailsCardV28Binding(component, view);
        }
        // A tag from any other folder, such as a different version prefix, matches neither string
        // and ends here, even though the layout name itself is right.
        throw new IllegalArgumentException("The tag for layout_zalvara_live_events_conducted_details_card is invalid. Received: " + tag);
      }
      case  837: {
        if ("layout/layout_zalvara_live_need_more_help_0".equals(tag)) {
          return new LayoutShaadiLiveNeedMoreHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_need_more_help is invalid. Received: " + tag);
      }
      case  838: {
        if ("layout/layout_zalvara_live_widget_card_0".equals(tag)) {
          return new LayoutShaadiLiveWidgetCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_widget_card is invalid. Received: " + tag);
      }
      case  839: {
        if ("layout/layout_zalvara_meet_activate_video_call_0".equals(tag)) {
          return new LayoutShaadiMeetActivateVideoCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_activate_video_call is invalid. Received: " + tag);
      }
      case  840: {
        // Same two-way choice as id 835, with the layout-v28 tag tested first and the plain layout
        // tag as the fallback below.
        if ("layout-v28/layout_zalvara_meet_introducing_voice_call_0".equals(tag)) {
          return new LayoutShaadiMeetIntroducingVoiceCallV28Binding(component, view);
        }
        if ("layout/layout_zalvara_meet_introducing_voice_call_0".equals(tag)) {
          return new LayoutShaadiMeetIntroducingVoiceCallBinding(component, view);
        }
        // The message names the layout without any folder prefix, so it reads the same whichever
        // variant the caller expected.
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_introducing_voice_call is invalid. Received: " + tag);
      }
      case  841: {
        if ("layout/layout_zalvara_meet_online_sheet_0".equals(tag)) {
          return new LayoutShaadiMeetOnlineSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_online_sheet is invalid. Received: " + tag);
      }
      case  842: {
        if ("layout/layout_zalvara_meet_permission_banner_voice_0".equals(tag)) {
          return new LayoutShaadiMeetPermissionBannerVoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_permission_banner_voice is invalid. Received: " + tag);
      }
      case  843: {
        if ("layout/layout_share_feedback_bottomsheet_0".equals(tag)) {
          return new LayoutShareFeedbackBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_feedback_bottomsheet is invalid. Received: " + tag);
      }
      case  844: {
        // Unlike its neighbours, this id accepts only a tag under the "layout-v24/" folder; a tag
        // with the plain "layout/" prefix for the same layout name matches nothing here and falls
        // through to the throw below.
        if ("layout-v24/layout_simple_message_sheet_0".equals(tag)) {
          return new LayoutSimpleMessageSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_message_sheet is invalid. Received: " + tag);
      }
      case  845: {
        if ("layout/layout_something_new_near_me_tooltip_0".equals(tag)) {
          return new LayoutSomethingNewNearMeTooltipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_something_new_near_me_tooltip is invalid. Received: " + tag);
      }
      case  846: {
        // Ids 846 and 847 have names where one is the other plus "_container"; because the match
        // is exact, each tag is accepted only under its own id.
        if ("layout/layout_stack_connected_list_bottomsheet_0".equals(tag)) {
          return new LayoutStackConnectedListBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_connected_list_bottomsheet is invalid. Received: " + tag);
      }
      case  847: {
        if ("layout/layout_stack_connected_list_bottomsheet_container_0".equals(tag)) {
          return new LayoutStackConnectedListBottomsheetContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_connected_list_bottomsheet_container is invalid. Received: " + tag);
      }
      case  848: {
        // Ids 848 to 850 close the range; any id added after 850 needs its own case, or it will
        // drop to the null return at the end.
        if ("layout/layout_stack_cta_2_buttons_0".equals(tag)) {
          return new LayoutStackCta2ButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_cta_2_buttons is invalid. Received: " + tag);
      }
      case  849: {
        if ("layout/layout_stack_drag_overlay_0".equals(tag)) {
          return new LayoutStackDragOverlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_drag_overlay is invalid. Received: " + tag);
      }
      case  850: {
        if ("layout/layout_stack_empty_filter_case_0".equals(tag)) {
          return new LayoutStackEmptyFilterCaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_empty_filter_case is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId that no case lists, for example 800 or 851, because every listed
    // case either returns or throws first. Null therefore means the id lies outside 801 to 850,
    // not that the tag was wrong, and a caller that dereferences the result without a check will
    // fail for such ids.
    return null;
  }

}
