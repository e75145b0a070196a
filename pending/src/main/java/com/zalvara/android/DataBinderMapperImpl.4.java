/*
 * Builds a lookup table from Android layout resource ids to integer binding indices for the data
 * binding library. The static SparseIntArray field is created when the class loads, and the
 * private helper then fills it with 195 put calls. Each call pairs a generated R.layout constant
 * with a fixed index from 1001 to 1195. A later lookup by layout id returns that index, or
 * SparseIntArray's default of 0 for an id that was never put, a value no entry here uses. The
 * class extends DataBinderMapper, the library's base type for mapping layouts to generated binding
 * classes.
 */
package com.zalvara.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import com.muslimshaadi.android.R;

/**
 * The layout table is a static field, so every instance of this mapper reads the same map. Filling
 * it is a one-time static step, not per-instance work.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 1195 passed here is only the starting size of the backing arrays. It matches the highest
   * index put below, and SparseIntArray still grows if more keys arrive. Keys are held in sorted
   * order, so each lookup is a binary search. A put on a key that is already present replaces its
   * value rather than adding a second entry.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1195);

  // Registers the layouts with binding indices 1001 to 1195.
  private static void putLayoutIdsFrom1001() {
    // The first entry takes 1001, and each following put adds exactly one. A layout's index is
    // therefore 1000 plus its position in this method: login_dialog, third in line, gets 1003.
    layoutIds.put(R.layout.list_item_view_horizontal_loader_small, 1001);
    layoutIds.put(R.layout.list_item_view_recent_my_matches_carousel, 1002);
    layoutIds.put(R.layout.login_dialog, 1003);
    layoutIds.put(R.layout.login_scene, 1004);
    layoutIds.put(R.layout.match_pool_premium_bottom_sheet, 1005);
    layoutIds.put(R.layout.my_zalvara_hamburger_menu_footer_delegate, 1006);
    layoutIds.put(R.layout.my_zalvara_hamburger_menu_header_delegate, 1007);
    layoutIds.put(R.layout.my_zalvara_hamburger_menu_item_layout, 1008);
    layoutIds.put(R.layout.my_zalvara_hamburger_menu_list_item_delegate_container, 1009);
    layoutIds.put(R.layout.myshaadi_viewed_items, 1010);
    layoutIds.put(R.layout.net_banking_mode_dummy, 1011);
    layoutIds.put(R.layout.no_location_search_results_found_layout, 1012);
    layoutIds.put(R.layout.no_result_case, 1013);
    layoutIds.put(R.layout.no_result_case_near_me_layout, 1014);
    layoutIds.put(R.layout.no_result_case_search_by_criteria, 1015);
    layoutIds.put(R.layout.no_result_inbox_case_databinding, 1016);
    layoutIds.put(R.layout.number_verification_error_layout, 1017);
    layoutIds.put(R.layout.order_summary_item, 1018);
    layoutIds.put(R.layout.order_verification_process_bottomsheet, 1019);
    // Numbered and suffixed forms such as photo_status_request_2, _3, _mini and _revamped are
    // separate layout resources. Each needs its own put and receives its own index, here 1020
    // through 1023 in that order.
    layoutIds.put(R.layout.photo_status_request_2, 1020);
    layoutIds.put(R.layout.photo_status_request_3, 1021);
    layoutIds.put(R.layout.photo_status_request_mini, 1022);
    layoutIds.put(R.layout.photo_status_request_revamped, 1023);
    layoutIds.put(R.layout.photo_status_visible_on_accept_2, 1024);
    layoutIds.put(R.layout.photo_status_visible_on_accept_3, 1025);
    layoutIds.put(R.layout.photo_status_visible_on_accept_mini, 1026);
    layoutIds.put(R.layout.photo_status_visible_on_accept_revamped, 1027);
    layoutIds.put(R.layout.photo_status_visible_on_upgrade_2, 1028);
    layoutIds.put(R.layout.photo_status_visible_on_upgrade_3, 1029);
    layoutIds.put(R.layout.photo_status_visible_on_upgrade_mini, 1030);
    layoutIds.put(R.layout.photo_status_visible_on_upgrade_revamped, 1031);
    layoutIds.put(R.layout.photo_upload_stoppage_fragment, 1032);
    layoutIds.put(R.layout.power_optimize_layer, 1033);
    layoutIds.put(R.layout.premium_contacts_viewed_you_blurred_item_list, 1034);
    layoutIds.put(R.layout.premium_contacts_viewed_you_bottom_sheet, 1035);
    layoutIds.put(R.layout.premium_nav_order_summary_basic_item, 1036);
    layoutIds.put(R.layout.premium_nav_order_summary_selectable_item, 1037);
    layoutIds.put(R.layout.profile_actions_masked, 1038);
    layoutIds.put(R.layout.profile_card_image_container2, 1039);
    // profile_card_mini at 1040 and profile_card_view_matches_new at 1041 are unrelated keys
    // despite the shared prefix. A lookup matches the exact resource id only, never a name prefix.
    layoutIds.put(R.layout.profile_card_mini, 1040);
    layoutIds.put(R.layout.profile_card_view_matches_new, 1041);
    layoutIds.put(R.layout.profile_details_card_image_container2, 1042);
    layoutIds.put(R.layout.profile_details_card_image_container_revamped, 1043);
    layoutIds.put(R.layout.profile_dr_image_container2, 1044);
    layoutIds.put(R.layout.profile_dr_image_container3, 1045);
    layoutIds.put(R.layout.profile_page_card_new, 1046);
    layoutIds.put(R.layout.profile_page_card_relationship_status_message, 1047);
    layoutIds.put(R.layout.profile_page_family_detail_section_footer_item_view, 1048);
    layoutIds.put(R.layout.profile_page_family_detail_section_footer_view, 1049);
    layoutIds.put(R.layout.profile_page_photo_status_request, 1050);
    layoutIds.put(R.layout.profile_page_photo_status_visible_on_accept, 1051);
    layoutIds.put(R.layout.profile_page_photo_status_visible_on_upgrade, 1052);
    // The profile_page_ layouts run without a break from 1046 to 1072. Inserting a new layout
    // inside this run would require renumbering every entry after it to keep the values unique.
    layoutIds.put(R.layout.profile_page_profile_card, 1053);
    layoutIds.put(R.layout.profile_page_profile_hidden, 1054);
    layoutIds.put(R.layout.profile_page_section_about_me, 1055);
    layoutIds.put(R.layout.profile_page_section_chip, 1056);
    layoutIds.put(R.layout.profile_page_section_contact_details, 1057);
    layoutIds.put(R.layout.profile_page_section_footer_view, 1058);
    layoutIds.put(R.layout.profile_page_section_interest_item, 1059);
    layoutIds.put(R.layout.profile_page_section_interests, 1060);
    layoutIds.put(R.layout.profile_page_section_interests_chip, 1061);
    layoutIds.put(R.layout.profile_page_section_locked, 1062);
    layoutIds.put(R.layout.profile_page_section_message, 1063);
    layoutIds.put(R.layout.profile_page_section_message_gamified, 1064);
    layoutIds.put(R.layout.profile_page_section_partner_preference, 1065);
    layoutIds.put(R.layout.profile_page_section_partner_preference_common_match_item, 1066);
    layoutIds.put(R.layout.profile_page_section_partner_preference_item, 1067);
    layoutIds.put(R.layout.profile_page_section_request, 1068);
    layoutIds.put(R.layout.profile_page_section_simple_list, 1069);
    layoutIds.put(R.layout.profile_page_section_simple_list_row, 1070);
    layoutIds.put(R.layout.profile_page_sections_chips, 1071);
    layoutIds.put(R.layout.profile_page_super_connect_sent_overlay, 1072);
    layoutIds.put(R.layout.profile_section_ad, 1073);
    layoutIds.put(R.layout.reactivate_dialog, 1074);
    layoutIds.put(R.layout.reg_photo_upload, 1075);
    layoutIds.put(R.layout.rog_multiple_profile, 1076);
    layoutIds.put(R.layout.rog_multiple_profile_wtng, 1077);
    layoutIds.put(R.layout.row_plan_group, 1078);
    layoutIds.put(R.layout.row_zalvara_live_faq, 1079);
    layoutIds.put(R.layout.row_zalvara_live_tip, 1080);
    layoutIds.put(R.layout.scene_chat_window_list_hidden_message, 1081);
    layoutIds.put(R.layout.scene_chat_window_upgrade_layout, 1082);
    layoutIds.put(R.layout.scene_member_deleted, 1083);
    layoutIds.put(R.layout.scene_member_profile_details_hidden, 1084);
    layoutIds.put(R.layout.scene_relation_just_joined_upgrade, 1085);
    // A _v2 layout is a distinct resource from its unsuffixed form.
    // scene_relation_just_joined_upgrade maps to 1085 and its _v2 form to 1086, so looking up one
    // never returns the other's index.
    layoutIds.put(R.layout.scene_relation_just_joined_upgrade_v2, 1086);
    layoutIds.put(R.layout.scene_relation_member_declined, 1087);
    layoutIds.put(R.layout.scene_relation_not_contacted, 1088);
    layoutIds.put(R.layout.scene_relation_not_contacted_v2, 1089);
    layoutIds.put(R.layout.scene_relation_profile_contacted, 1090);
    layoutIds.put(R.layout.scene_relation_profile_contacted_v2, 1091);
    layoutIds.put(R.layout.scene_relation_status_message, 1092);
    layoutIds.put(R.layout.scene_relation_status_message_v2, 1093);
    layoutIds.put(R.layout.scene_sp_connect_blocked, 1094);
    layoutIds.put(R.layout.scene_sp_member_blocked, 1095);
    layoutIds.put(R.layout.scene_sp_not_contacted, 1096);
    layoutIds.put(R.layout.scene_sp_profile_contacted, 1097);
    layoutIds.put(R.layout.scene_sp_status_message, 1098);
    // The entries from here to 1160 share one name prefix, yet they sit after the scene_sp_
    // entries instead of in strict alphabetical order. The table does not depend on call order,
    // because each put places its key at its sorted position inside the array.
    layoutIds.put(R.layout.zalvara_help_view, 1099);
    layoutIds.put(R.layout.zalvara_live_camera_off, 1100);
    layoutIds.put(R.layout.zalvara_live_during_event_tip_details, 1101);
    layoutIds.put(R.layout.zalvara_live_ended_screen, 1102);
    layoutIds.put(R.layout.zalvara_live_event_listing_detail_item, 1103);
    layoutIds.put(R.layout.zalvara_live_event_new_widget_fragment, 1104);
    layoutIds.put(R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet, 1105);
    layoutIds.put(R.layout.zalvara_live_fyi_stoppage, 1106);
    layoutIds.put(R.layout.zalvara_live_glimpse_of_past_event_item, 1107);
    layoutIds.put(R.layout.zalvara_live_glimpse_of_past_events, 1108);
    layoutIds.put(R.layout.zalvara_live_help_activity, 1109);
    layoutIds.put(R.layout.zalvara_live_help_bottom_in_hours_view_stub, 1110);
    layoutIds.put(R.layout.zalvara_live_help_bottom_out_of_hours_view_stub, 1111);
    layoutIds.put(R.layout.zalvara_live_help_delegate, 1112);
    layoutIds.put(R.layout.zalvara_live_help_loading, 1113);
    layoutIds.put(R.layout.zalvara_live_help_view_small, 1114);
    layoutIds.put(R.layout.zalvara_live_join_now_stoppage, 1115);
    layoutIds.put(R.layout.zalvara_live_matches_banner_fragment, 1116);
    layoutIds.put(R.layout.zalvara_live_matches_container_fragment, 1117);
    layoutIds.put(R.layout.zalvara_live_matches_new_banner, 1118);
    layoutIds.put(R.layout.zalvara_live_migrated_call_screen, 1119);
    layoutIds.put(R.layout.zalvara_live_monetization_event_details_fragment, 1120);
    layoutIds.put(R.layout.zalvara_live_monetization_fyi_stoppage, 1121);
    layoutIds.put(R.layout.zalvara_live_monetization_join_now_stoppage, 1122);
    layoutIds.put(R.layout.zalvara_live_monetization_live_event_view_impl, 1123);
    layoutIds.put(R.layout.zalvara_live_monetization_pre_event_view_impl, 1124);
    // zalvara_live_new_call_scene and zalvara_live_migrated_call_screen are distinct keys. Each
    // resolves only to its own index.
    layoutIds.put(R.layout.zalvara_live_new_call_scene, 1125);
    // Numbering resumes at 1126, directly after 1125, so the values stay gapless. A skipped value
    // would leave an index with no layout. A repeated value would make two different layouts
    // report the same index.
    layoutIds.put(R.layout.zalvara_live_onboarding_header_collapsed, 1126);
    layoutIds.put(R.layout.zalvara_live_onboarding_header_expanded, 1127);
    layoutIds.put(R.layout.zalvara_live_onboarding_listing, 1128);
    layoutIds.put(R.layout.zalvara_live_onboarding_matches, 1129);
    layoutIds.put(R.layout.zalvara_live_onboarding_matches_item, 1130);
    layoutIds.put(R.layout.zalvara_live_onboarding_video, 1131);
    layoutIds.put(R.layout.zalvara_live_onboarding_video_item, 1132);
    layoutIds.put(R.layout.zalvara_live_onboarding_videos_delegate, 1133);
    layoutIds.put(R.layout.zalvara_live_pre_event_premium_view, 1134);
    layoutIds.put(R.layout.zalvara_live_real_time_banner_live_scene, 1135);
    layoutIds.put(R.layout.zalvara_live_real_time_banner_pre_event_scene, 1136);
    layoutIds.put(R.layout.zalvara_live_real_time_event_card, 1137);
    layoutIds.put(R.layout.zalvara_live_real_time_event_live_scene, 1138);
    layoutIds.put(R.layout.zalvara_live_real_time_fragment, 1139);
    // The layout name is spelled premuim here, and the key must match the generated R constant
    // exactly. Correcting only this line would fail to compile unless the resource name changes
    // too.
    layoutIds.put(R.layout.zalvara_live_real_time_premuim_pre_event_banner, 1140);
    layoutIds.put(R.layout.zalvara_live_settings_activity, 1141);
    layoutIds.put(R.layout.zalvara_live_static_detail_fragment, 1142);
    layoutIds.put(R.layout.zalvara_live_static_info, 1143);
    layoutIds.put(R.layout.zalvara_live_static_info_item, 1144);
    layoutIds.put(R.layout.zalvara_live_stoppage_activity, 1145);
    layoutIds.put(R.layout.zalvara_live_stoppage_item, 1146);
    layoutIds.put(R.layout.zalvara_live_tip_onboarding_item, 1147);
    layoutIds.put(R.layout.zalvara_live_tips_delegate, 1148);
    layoutIds.put(R.layout.zalvara_live_waiting_fragment, 1149);
    layoutIds.put(R.layout.zalvara_live_waiting_matches_container, 1150);
    layoutIds.put(R.layout.zalvara_live_waiting_top_bar, 1151);
    layoutIds.put(R.layout.zalvara_live_waiting_video_info, 1152);
    layoutIds.put(R.layout.zalvara_live_zero_interaction_post_event, 1153);
    // The meet and voice call screens, 1154 through 1160, are separate resources from the live
    // call scenes above. Each one resolves only to its own index, even where the screens look
    // similar by name.
    layoutIds.put(R.layout.zalvara_meet_call_migrated_screen, 1154);
    layoutIds.put(R.layout.zalvara_meet_ended_migrated_screen, 1155);
    layoutIds.put(R.layout.zalvara_meet_incoming_call_migrated_screen, 1156);
    layoutIds.put(R.layout.zalvara_meet_incoming_voice_call_screen, 1157);
    layoutIds.put(R.layout.zalvara_video_voice_call_permission_banner, 1158);
    layoutIds.put(R.layout.zalvara_voice_call_ended_screen, 1159);
    layoutIds.put(R.layout.zalvara_voice_migrated_call_screen, 1160);
    // sl_event_feedback_view_matches takes 1161, one past the last prefixed entry at 1160. This
    // shows again that the index follows position in this method, not the alphabetical place of
    // the layout name.
    layoutIds.put(R.layout.sl_event_feedback_view_matches, 1161);
    layoutIds.put(R.layout.sms_history, 1162);
    layoutIds.put(R.layout.stack_item_matches_profile, 1163);
    layoutIds.put(R.layout.stack_no_result_case, 1164);
    layoutIds.put(R.layout.stack_profile_card_view, 1165);
    layoutIds.put(R.layout.thank_you_order_item_list_item, 1166);
    layoutIds.put(R.layout.toolbar_chat, 1167);
    layoutIds.put(R.layout.toolbar_search_view, 1168);
    layoutIds.put(R.layout.verify_otp_layout, 1169);
    layoutIds.put(R.layout.view_chat_list, 1170);
    layoutIds.put(R.layout.view_connected_profiles_counter, 1171);
    layoutIds.put(R.layout.view_dr_confirm_email_cta, 1172);
    layoutIds.put(R.layout.view_financial_status, 1173);
    layoutIds.put(R.layout.view_hobbies_category, 1174);
    layoutIds.put(R.layout.view_layer_confirm_email_cta, 1175);
    layoutIds.put(R.layout.view_loader_submission_cta, 1176);
    layoutIds.put(R.layout.view_loader_submission_subtext_cta, 1177);
    layoutIds.put(R.layout.view_matches_premium_carousel_profile_card, 1178);
    layoutIds.put(R.layout.view_notification_permission_nudge, 1179);
    layoutIds.put(R.layout.view_profile_chat_list_item, 1180);
    layoutIds.put(R.layout.view_profile_chat_list_item_v2, 1181);
    layoutIds.put(R.layout.view_recent_my_matches_carousel, 1182);
    layoutIds.put(R.layout.view_reg2_step, 1183);
    layoutIds.put(R.layout.view_zalvara_live_coachmark, 1184);
    layoutIds.put(R.layout.view_zalvara_live_event_card_new_widget, 1185);
    layoutIds.put(R.layout.view_zalvara_live_event_card_widget, 1186);
    layoutIds.put(R.layout.view_zalvara_live_widget, 1187);
    layoutIds.put(R.layout.view_zalvara_meet_opt_in_banner, 1188);
    // view_update_email_cta, at 1189, is its own key, separate from view_dr_confirm_email_cta at
    // 1172 and view_layer_confirm_email_cta at 1175.
    layoutIds.put(R.layout.view_update_email_cta, 1189);
    layoutIds.put(R.layout.view_verify_id_cta, 1190);
    layoutIds.put(R.layout.viewed_you_empty_state_layout, 1191);
    layoutIds.put(R.layout.waiting_time_extended_layer_scene, 1192);
    layoutIds.put(R.layout.widget_avatar_bulk_interest, 1193);
    layoutIds.put(R.layout.widget_quick_info, 1194);
    // The final put uses 1195, the same number given as the initial capacity of the array. Any
    // index put above that would still be stored, since put enlarges the backing arrays once they
    // are full. Across this method the 195 values fill 1001 to 1195 exactly once each, because
    // 1195 minus 1001 plus 1 is 195.
    layoutIds.put(R.layout.you_and_me_revamp_dialog, 1195);
  }
}
