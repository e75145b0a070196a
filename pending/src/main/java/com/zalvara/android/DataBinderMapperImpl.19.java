/*
 * Maps an integer layout id and a view tag to a new data-binding object for one of fifty layouts,
 * ids 1051 through 1100. The single private method switches on the id, compares the tag with one
 * fixed string for that id, and constructs that case's binding class from the component and view
 * it was given. A tag that differs from the expected string throws IllegalArgumentException naming
 * the layout and the tag received, while an id outside the range returns null without reading the
 * tag. No state is kept between calls, so each result depends only on the four arguments.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ProfilePagePhotoStatusVisibleOnAcceptBinding;
import databinding.ProfilePagePhotoStatusVisibleOnUpgradeBinding;
import databinding.ProfilePageProfileCardBinding;
import databinding.ProfilePageProfileHiddenBinding;
import databinding.ProfilePageSectionAboutMeBinding;
import databinding.ProfilePageSectionChipBinding;
import databinding.ProfilePageSectionContactDetailsBinding;
import databinding.ProfilePageSectionFooterViewBinding;
import databinding.ProfilePageSectionInterestItemBinding;
import databinding.ProfilePageSectionInterestsBinding;
import databinding.ProfilePageSectionInterestsChipBinding;
import databinding.ProfilePageSectionLockedBinding;
import databinding.ProfilePageSectionMessageBinding;
import databinding.ProfilePageSectionMessageGamifiedBinding;
import databinding.ProfilePageSectionPartnerPreferenceBinding;
import databinding.ProfilePageSectionPartnerPreferenceCommonMatchItemBinding;
import databinding.ProfilePageSectionPartnerPreferenceItemBinding;
import databinding.ProfilePageSectionRequestBinding;
import databinding.ProfilePageSectionSimpleListBinding;
import databinding.ProfilePageSectionSimpleListRowBinding;
import databinding.ProfilePageSectionsChipsBinding;
import databinding.ProfilePageSuperConnectSentOverlayBinding;
import databinding.ProfileSectionAdBinding;
import databinding.ReactivateDialogBinding;
import databinding.RegPhotoUploadBinding;
import databinding.RogMultipleProfileBinding;
import databinding.RogMultipleProfileWtngBinding;
import databinding.RowPlanGroupBinding;
import databinding.RowShaadiLiveFaqBinding;
import databinding.RowShaadiLiveTipBinding;
import databinding.SceneChatWindowListHiddenMessageBinding;
import databinding.SceneChatWindowUpgradeLayoutBinding;
import databinding.SceneMemberDeletedBinding;
import databinding.SceneMemberProfileDetailsHiddenBinding;
import databinding.SceneRelationJustJoinedUpgradeBinding;
import databinding.SceneRelationJustJoinedUpgradeV2Binding;
import databinding.SceneRelationMemberDeclinedBinding;
import databinding.SceneRelationNotContactedBinding;
import databinding.SceneRelationNotContactedV2Binding;
import databinding.SceneRelationProfileContactedBinding;
import databinding.SceneRelationProfileContactedV2Binding;
import databinding.SceneRelationStatusMessageBinding;
import databinding.SceneRelationStatusMessageV2Binding;
import databinding.SceneSpConnectBlockedBinding;
import databinding.SceneSpMemberBlockedBinding;
import databinding.SceneSpNotContactedBinding;
import databinding.SceneSpProfileContactedBinding;
import databinding.SceneSpStatusMessageBinding;
import databinding.ShaadiHelpViewBinding;
import databinding.ShaadiLiveCameraOffBinding;

/**
 * Declares no fields, so every mapping lives in the switch literals below. Adding a layout
 * therefore means adding an import, a case id, the expected tag string and the message together,
 * all kept consistent by hand.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for layoutId when tag equals the string expected for that id. The
   * component and view are passed unchanged to the binding constructor. The tag is compared by
   * calling equals on the literal, so a null tag counts as a mismatch instead of raising
   * NullPointerException. There are three outcomes: a fresh binding, an exception for a known id
   * with the wrong tag, or null for an unknown id. Being private, it is reachable only from inside
   * this class.
   */
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The ids run without gaps from 1051 to 1100, one per layout. Each case block either returns
    // or throws, so no block falls through into the next even though none uses break. For example,
    // layoutId 1060 with tag "layout/profile_page_section_interests_0" yields a
    // ProfilePageSectionInterestsBinding.
    switch(layoutId) {
          case  1051: {
            // The comparison is exact and case-sensitive over the whole string, including the
            // "layout/" prefix and the "_0" suffix. A tag ending in "_1", or one differing only in
            // letter case, fails here and goes on to the throw.
            if ("layout/profile_page_photo_status_visible_on_accept_0".equals(tag)) {
              return new ProfilePagePhotoStatusVisibleOnAcceptBinding(component, view);
            }
            // Reached only when the tag fails the check. The message is built by string
            // concatenation, so a null tag prints as "Received: null" and any other object prints
            // through its toString. If this throw were removed, control would fall into case 1052
            // and test that case's tag instead.
            throw new IllegalArgumentException("The tag for profile_page_photo_status_visible_on_accept is invalid. Received: " + tag);
          }
          case  1052: {
            if ("layout/profile_page_photo_status_visible_on_upgrade_0".equals(tag)) {
              return new ProfilePagePhotoStatusVisibleOnUpgradeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_photo_status_visible_on_upgrade is invalid. Received: " + tag);
          }
          case  1053: {
            // Worked case: layoutId 1053 with tag "layout/profile_page_profile_card_0" matches, so
            // a ProfilePageProfileCardBinding built from the given component and view is returned.
            // The same id with "layout/profile_page_profile_hidden_0" throws, even though that
            // string is accepted under 1054, because each id accepts only its own tag.
            if ("layout/profile_page_profile_card_0".equals(tag)) {
              return new ProfilePageProfileCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_profile_card is invalid. Received: " + tag);
          }
          case  1054: {
            if ("layout/profile_page_profile_hidden_0".equals(tag)) {
              return new ProfilePageProfileHiddenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_profile_hidden is invalid. Received: " + tag);
          }
          case  1055: {
            if ("layout/profile_page_section_about_me_0".equals(tag)) {
              return new ProfilePageSectionAboutMeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_about_me is invalid. Received: " + tag);
          }
          case  1056: {
            if ("layout/profile_page_section_chip_0".equals(tag)) {
              return new ProfilePageSectionChipBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_chip is invalid. Received: " + tag);
          }
          case  1057: {
            if ("layout/profile_page_section_contact_details_0".equals(tag)) {
              return new ProfilePageSectionContactDetailsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_contact_details is invalid. Received: " + tag);
          }
          case  1058: {
            if ("layout/profile_page_section_footer_view_0".equals(tag)) {
              return new ProfilePageSectionFooterViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_footer_view is invalid. Received: " + tag);
          }
          case  1059: {
            // Near-identical names sit side by side here. 1059 expects "interest_item", 1060
            // "interests" and 1061 "interests_chip", so swapping any two of these literals would
            // make views tagged for those layouts throw.
            if ("layout/profile_page_section_interest_item_0".equals(tag)) {
              return new ProfilePageSectionInterestItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_interest_item is invalid. Received: " + tag);
          }
          case  1060: {
            if ("layout/profile_page_section_interests_0".equals(tag)) {
              return new ProfilePageSectionInterestsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_interests is invalid. Received: " + tag);
          }
          case  1061: {
            if ("layout/profile_page_section_interests_chip_0".equals(tag)) {
              return new ProfilePageSectionInterestsChipBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_interests_chip is invalid. Received: " + tag);
          }
          case  1062: {
            if ("layout/profile_page_section_locked_0".equals(tag)) {
              return new ProfilePageSectionLockedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_locked is invalid. Received: " + tag);
          }
          case  1063: {
            if ("layout/profile_page_section_message_0".equals(tag)) {
              return new ProfilePageSectionMessageBinding(component, view);
            }
            // IllegalArgumentException is unchecked, so this method declares no throws clause and
            // nothing at compile time forces a caller to handle a tag mismatch.
            throw new IllegalArgumentException("The tag for profile_page_section_message is invalid. Received: " + tag);
          }
          case  1064: {
            if ("layout/profile_page_section_message_gamified_0".equals(tag)) {
              return new ProfilePageSectionMessageGamifiedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_message_gamified is invalid. Received: " + tag);
          }
          case  1065: {
            if ("layout/profile_page_section_partner_preference_0".equals(tag)) {
              return new ProfilePageSectionPartnerPreferenceBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_partner_preference is invalid. Received: " + tag);
          }
          case  1066: {
            // equals does no prefix matching. The tag expected under 1065 shares the start of this
            // one but is rejected under 1066, and the reverse also holds.
            if ("layout/profile_page_section_partner_preference_common_match_item_0".equals(tag)) {
              return new ProfilePageSectionPartnerPreferenceCommonMatchItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_partner_preference_common_match_item is invalid. Received: " + tag);
          }
          case  1067: {
            if ("layout/profile_page_section_partner_preference_item_0".equals(tag)) {
              return new ProfilePageSectionPartnerPreferenceItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_partner_preference_item is invalid. Received: " + tag);
          }
          case  1068: {
            if ("layout/profile_page_section_request_0".equals(tag)) {
              return new ProfilePageSectionRequestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_request is invalid. Received: " + tag);
          }
          case  1069: {
            if ("layout/profile_page_section_simple_list_0".equals(tag)) {
              return new ProfilePageSectionSimpleListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_simple_list is invalid. Received: " + tag);
          }
          case  1070: {
            if ("layout/profile_page_section_simple_list_row_0".equals(tag)) {
              return new ProfilePageSectionSimpleListRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_section_simple_list_row is invalid. Received: " + tag);
          }
          case  1071: {
            // Ids 1056 and 1071 expect different strings ("profile_page_section_chip_0" and
            // "profile_page_sections_chips_0"), so a view tagged for one of them throws under the
            // other id.
            if ("layout/profile_page_sections_chips_0".equals(tag)) {
              return new ProfilePageSectionsChipsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_sections_chips is invalid. Received: " + tag);
          }
          case  1072: {
            if ("layout/profile_page_super_connect_sent_overlay_0".equals(tag)) {
              return new ProfilePageSuperConnectSentOverlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_page_super_connect_sent_overlay is invalid. Received: " + tag);
          }
          case  1073: {
            if ("layout/profile_section_ad_0".equals(tag)) {
              // Each successful branch calls new, so repeated calls with the same view return
              // distinct binding objects; nothing is cached or reused in this method.
              return new ProfileSectionAdBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for profile_section_ad is invalid. Received: " + tag);
          }
          case  1074: {
            if ("layout/reactivate_dialog_0".equals(tag)) {
              return new ReactivateDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for reactivate_dialog is invalid. Received: " + tag);
          }
          case  1075: {
            if ("layout/reg_photo_upload_0".equals(tag)) {
              return new RegPhotoUploadBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for reg_photo_upload is invalid. Received: " + tag);
          }
          case  1076: {
            if ("layout/rog_multiple_profile_0".equals(tag)) {
              return new RogMultipleProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for rog_multiple_profile is invalid. Received: " + tag);
          }
          case  1077: {
            if ("layout/rog_multiple_profile_wtng_0".equals(tag)) {
              return new RogMultipleProfileWtngBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for rog_multiple_profile_wtng is invalid. Received: " + tag);
          }
          case  1078: {
            if ("layout/row_plan_group_0".equals(tag)) {
              return new RowPlanGroupBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_plan_group is invalid. Received: " + tag);
          }
          case  1079: {
            // Matching relies only on the tag literal, and the case alone chooses the class to
            // construct. The tag string and the class name therefore need not share wording, as
            // here, and changing one leaves the other untouched.
            if ("layout/row_zalvara_live_faq_0".equals(tag)) {
              return new RowShaadiLiveFaqBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_zalvara_live_faq is invalid. Received: " + tag);
          }
          case  1080: {
            if ("layout/row_zalvara_live_tip_0".equals(tag)) {
              return new RowShaadiLiveTipBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_zalvara_live_tip is invalid. Received: " + tag);
          }
          case  1081: {
            if ("layout/scene_chat_window_list_hidden_message_0".equals(tag)) {
              return new SceneChatWindowListHiddenMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_chat_window_list_hidden_message is invalid. Received: " + tag);
          }
          case  1082: {
            if ("layout/scene_chat_window_upgrade_layout_0".equals(tag)) {
              return new SceneChatWindowUpgradeLayoutBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_chat_window_upgrade_layout is invalid. Received: " + tag);
          }
          case  1083: {
            if ("layout/scene_member_deleted_0".equals(tag)) {
              return new SceneMemberDeletedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_member_deleted is invalid. Received: " + tag);
          }
          case  1084: {
            if ("layout/scene_member_profile_details_hidden_0".equals(tag)) {
              return new SceneMemberProfileDetailsHiddenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_member_profile_details_hidden is invalid. Received: " + tag);
          }
          case  1085: {
            if ("layout/scene_relation_just_joined_upgrade_0".equals(tag)) {
              return new SceneRelationJustJoinedUpgradeBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_just_joined_upgrade is invalid. Received: " + tag);
          }
          case  1086: {
            // Each v2 layout has its own id, one above its counterpart (1085 and 1086, 1088 and
            // 1089, 1090 and 1091, 1092 and 1093). Their tags differ by "_v2" before the "_0"
            // suffix. A view tagged for one variant but looked up under the other id throws; it
            // does not receive the other variant's binding.
            if ("layout/scene_relation_just_joined_upgrade_v2_0".equals(tag)) {
              return new SceneRelationJustJoinedUpgradeV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_just_joined_upgrade_v2 is invalid. Received: " + tag);
          }
          case  1087: {
            if ("layout/scene_relation_member_declined_0".equals(tag)) {
              return new SceneRelationMemberDeclinedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_member_declined is invalid. Received: " + tag);
          }
          case  1088: {
            if ("layout/scene_relation_not_contacted_0".equals(tag)) {
              return new SceneRelationNotContactedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_not_contacted is invalid. Received: " + tag);
          }
          case  1089: {
            if ("layout/scene_relation_not_contacted_v2_0".equals(tag)) {
              return new SceneRelationNotContactedV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_not_contacted_v2 is invalid. Received: " + tag);
          }
          case  1090: {
            if ("layout/scene_relation_profile_contacted_0".equals(tag)) {
              return new SceneRelationProfileContactedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_profile_contacted is invalid. Received: " + tag);
          }
          case  1091: {
            if ("layout/scene_relation_profile_contacted_v2_0".equals(tag)) {
              return new SceneRelationProfileContactedV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_profile_contacted_v2 is invalid. Received: " + tag);
          }
          case  1092: {
            if ("layout/scene_relation_status_message_0".equals(tag)) {
              return new SceneRelationStatusMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_status_message is invalid. Received: " + tag);
          }
          case  1093: {
            if ("layout/scene_relation_status_message_v2_0".equals(tag)) {
              return new SceneRelationStatusMessageV2Binding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_relation_status_message_v2 is invalid. Received: " + tag);
          }
          case  1094: {
            if ("layout/scene_sp_connect_blocked_0".equals(tag)) {
              return new SceneSpConnectBlockedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_sp_connect_blocked is invalid. Received: " + tag);
          }
          case  1095: {
            if ("layout/scene_sp_member_blocked_0".equals(tag)) {
              return new SceneSpMemberBlockedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_sp_member_blocked is invalid. Received: " + tag);
          }
          case  1096: {
            // Ids 1088 and 1096 both end in "not_contacted" but expect different full tags,
            // "scene_relation_" and "scene_sp_" respectively. Each therefore builds only its own
            // binding.
            if ("layout/scene_sp_not_contacted_0".equals(tag)) {
              return new SceneSpNotContactedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_sp_not_contacted is invalid. Received: " + tag);
          }
          case  1097: {
            if ("layout/scene_sp_profile_contacted_0".equals(tag)) {
              return new SceneSpProfileContactedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_sp_profile_contacted is invalid. Received: " + tag);
          }
          case  1098: {
            if ("layout/scene_sp_status_message_0".equals(tag)) {
              return new SceneSpStatusMessageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for scene_sp_status_message is invalid. Received: " + tag);
          }
          case  1099: {
            if ("layout/zalvara_help_view_0".equals(tag)) {
              return new ShaadiHelpViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for zalvara_help_view is invalid. Received: " + tag);
          }
          case  1100: {
            // 1100 is the highest id handled. Any larger value, such as 1101, skips every case and
            // reaches default.
            if ("layout/zalvara_live_camera_off_0".equals(tag)) {
              return new ShaadiLiveCameraOffBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for zalvara_live_camera_off is invalid. Received: " + tag);
          }
      // Returns null instead of throwing for any id outside 1051 to 1100, and the tag is never
      // examined on this path. An unknown id with a well-formed tag and one with a null tag give
      // the same result. The null thus separates an id this method does not handle from a handled
      // id with a wrong tag, which throws.
      default: {
        return null;
      }
    }
  }

}
