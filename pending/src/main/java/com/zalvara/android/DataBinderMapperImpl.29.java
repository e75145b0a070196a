/*
 * Builds a lookup from data-binding layout tags to Android layout resource ids.
 * DataBinderMapperImpl extends androidx's DataBinderMapper and declares a static SparseIntArray
 * sized for 1195 int-to-int entries. Its private nested LayoutIdMap holds a static HashMap from
 * tag strings to boxed ids. LayoutIdMap.populate fills that map through a run of put calls, each
 * pairing a tag with the matching R.layout constant; a tag is a folder prefix, a slash, the layout
 * name and "_0". The map is empty until populate has run, so any get before that returns null.
 * Several layouts are entered under both a "layout" and a "layout-v28" tag that point at the same
 * id.
 */
package com.zalvara.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import com.muslimshaadi.android.R;
import java.util.HashMap;

/**
 * Both tables declared in this class are static, so every instance of the mapper reads and writes
 * the same shared contents rather than copies of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray stores int keys and int values in sorted parallel arrays with no boxing, and
     * finds a key by binary search. The 1195 passed here is only the starting capacity: the array
     * begins with size 0 and grows when more entries are added. With 1195 keys a lookup takes
     * about 11 comparisons, since 2^11 = 2048 is the first power of two above 1195.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(1195);

    /**
     * Because the string table lives in a private static nested class, the JVM creates its HashMap
     * only when LayoutIdMap is first touched, not when DataBinderMapperImpl loads, and no code
     * outside the outer class can reach it. HashMap rounds the 1219 capacity up to a table of 2048
     * buckets with the default load factor 0.75, so it can hold up to 1536 entries (0.75 × 2048)
     * before it has to resize and rehash.
     */
    private static class LayoutIdMap {
        // Layout tag ("layout/<name>_0") to layout resource id
        final static HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1219);

        /**
         * Only adds entries and never removes or clears any. Running it a second time does not
         * change the contents: each put finds its key already present and replaces the id with the
         * same value, so the size stays the same. HashMap does no locking of its own, so a caller
         * that fills the map on one thread and reads it on another has to order those steps
         * itself.
         */
        private static void populate(){
            // Inside LayoutIdMap, the bare name layoutIds would resolve to the nested HashMap
            // anyway, because the inner field shadows the outer SparseIntArray of the same name;
            // the LayoutIdMap. qualifier makes the target explicit. Each key is "layout/" plus the
            // layout name plus "_0", so the name list_item_section_image_text_redirection_arrow
            // gives exactly the key on this line.
            LayoutIdMap.layoutIds.put("layout/list_item_section_image_text_redirection_arrow_0", R.layout.list_item_section_image_text_redirection_arrow);
            LayoutIdMap.layoutIds.put("layout/list_item_section_image_text_row_v2_0", R.layout.list_item_section_image_text_row_v2);
            LayoutIdMap.layoutIds.put("layout/list_item_section_interests_chips_0", R.layout.list_item_section_interests_chips);
            LayoutIdMap.layoutIds.put("layout/list_item_section_loading_state_v3_0", R.layout.list_item_section_loading_state_v3);
            LayoutIdMap.layoutIds.put("layout/list_item_section_message_state_v3_0", R.layout.list_item_section_message_state_v3);
            LayoutIdMap.layoutIds.put("layout/list_item_section_only_text_row_partner_prefs_0", R.layout.list_item_section_only_text_row_partner_prefs);
            LayoutIdMap.layoutIds.put("layout/list_item_section_only_text_row_partner_prefs_sub_header_0", R.layout.list_item_section_only_text_row_partner_prefs_sub_header);
            LayoutIdMap.layoutIds.put("layout/list_item_section_only_text_row_v2_0", R.layout.list_item_section_only_text_row_v2);
            // Keys are matched by String.equals, so case and every character count: a lookup for
            // "layout/list_item_selection_delegate" without the trailing "_0" misses, and get
            // returns null.
            LayoutIdMap.layoutIds.put("layout/list_item_selection_delegate_0", R.layout.list_item_selection_delegate);
            LayoutIdMap.layoutIds.put("layout/list_item_selection_subtitle_delegate_0", R.layout.list_item_selection_subtitle_delegate);
            // put autoboxes the int R.layout constant into an Integer. A reader that unboxes the
            // result of get straight into an int throws NullPointerException when the tag is
            // absent, so a null check has to come first.
            LayoutIdMap.layoutIds.put("layout/list_item_spinner_checkbox_delegate_cf_value_0", R.layout.list_item_spinner_checkbox_delegate_cf_value);
            LayoutIdMap.layoutIds.put("layout/list_item_spinner_delegate_cf_value_0", R.layout.list_item_spinner_delegate_cf_value);
            LayoutIdMap.layoutIds.put("layout/list_item_spinner_suggestion_delegate_cf_value_0", R.layout.list_item_spinner_suggestion_delegate_cf_value);
            LayoutIdMap.layoutIds.put("layout/list_item_suggestion_chips_match_pool_0", R.layout.list_item_suggestion_chips_match_pool);
            LayoutIdMap.layoutIds.put("layout/list_item_suggestions_match_pool_0", R.layout.list_item_suggestions_match_pool);
            LayoutIdMap.layoutIds.put("layout/list_item_view_horizontal_loader_small_0", R.layout.list_item_view_horizontal_loader_small);
            LayoutIdMap.layoutIds.put("layout/list_item_view_recent_my_matches_carousel_0", R.layout.list_item_view_recent_my_matches_carousel);
            // Each R.layout constant is resolved at build time from the imported R class, so a put
            // that names a layout no longer present in that class stops the build; removing a
            // layout means removing its line here as well.
            LayoutIdMap.layoutIds.put("layout/login_dialog_0", R.layout.login_dialog);
            LayoutIdMap.layoutIds.put("layout/login_scene_0", R.layout.login_scene);
            LayoutIdMap.layoutIds.put("layout/match_pool_premium_bottom_sheet_0", R.layout.match_pool_premium_bottom_sheet);
            LayoutIdMap.layoutIds.put("layout/my_zalvara_hamburger_menu_footer_delegate_0", R.layout.my_zalvara_hamburger_menu_footer_delegate);
            LayoutIdMap.layoutIds.put("layout/my_zalvara_hamburger_menu_header_delegate_0", R.layout.my_zalvara_hamburger_menu_header_delegate);
            LayoutIdMap.layoutIds.put("layout/my_zalvara_hamburger_menu_item_layout_0", R.layout.my_zalvara_hamburger_menu_item_layout);
            LayoutIdMap.layoutIds.put("layout/my_zalvara_hamburger_menu_list_item_delegate_container_0", R.layout.my_zalvara_hamburger_menu_list_item_delegate_container);
            LayoutIdMap.layoutIds.put("layout/myshaadi_viewed_items_0", R.layout.myshaadi_viewed_items);
            LayoutIdMap.layoutIds.put("layout/net_banking_mode_dummy_0", R.layout.net_banking_mode_dummy);
            LayoutIdMap.layoutIds.put("layout/no_location_search_results_found_layout_0", R.layout.no_location_search_results_found_layout);
            // no_result_case is also the start of no_result_case_near_me_layout and
            // no_result_case_search_by_criteria, but lookups compare whole keys, so
            // "layout/no_result_case_0" never matches the longer tags.
            LayoutIdMap.layoutIds.put("layout/no_result_case_0", R.layout.no_result_case);
            LayoutIdMap.layoutIds.put("layout/no_result_case_near_me_layout_0", R.layout.no_result_case_near_me_layout);
            LayoutIdMap.layoutIds.put("layout/no_result_case_search_by_criteria_0", R.layout.no_result_case_search_by_criteria);
            LayoutIdMap.layoutIds.put("layout/no_result_inbox_case_databinding_0", R.layout.no_result_inbox_case_databinding);
            LayoutIdMap.layoutIds.put("layout/number_verification_error_layout_0", R.layout.number_verification_error_layout);
            LayoutIdMap.layoutIds.put("layout/order_summary_item_0", R.layout.order_summary_item);
            LayoutIdMap.layoutIds.put("layout/order_verification_process_bottomsheet_0", R.layout.order_verification_process_bottomsheet);
            // Where a layout name already ends in a digit, the "_0" suffix follows it. Dropping
            // the 7-character "layout/" prefix and the 2-character "_0" suffix from
            // "layout/photo_status_request_2_0" leaves the name photo_status_request_2, not
            // photo_status_request.
            LayoutIdMap.layoutIds.put("layout/photo_status_request_2_0", R.layout.photo_status_request_2);
            LayoutIdMap.layoutIds.put("layout/photo_status_request_3_0", R.layout.photo_status_request_3);
            LayoutIdMap.layoutIds.put("layout/photo_status_request_mini_0", R.layout.photo_status_request_mini);
            LayoutIdMap.layoutIds.put("layout/photo_status_request_revamped_0", R.layout.photo_status_request_revamped);
            LayoutIdMap.layoutIds.put("layout/photo_status_visible_on_accept_2_0", R.layout.photo_status_visible_on_accept_2);
            LayoutIdMap.layoutIds.put("layout/photo_status_visible_on_accept_3_0", R.layout.photo_status_visible_on_accept_3);
            LayoutIdMap.layoutIds.put("layout/photo_status_visible_on_accept_mini_0", R.layout.photo_status_visible_on_accept_mini);
            LayoutIdMap.layoutIds.put("layout/photo_status_visible_on_accept_revamped_0", R.layout.photo_status_visible_on_accept_revamped);
            // The photo_status groups follow one pattern: each base name appears in _2, _3, _mini
            // and _revamped forms, and each form needs its own tag; nothing here derives one
            // form's id from another.
            LayoutIdMap.layoutIds.put("layout/photo_status_visible_on_upgrade_2_0", R.layout.photo_status_visible_on_upgrade_2);
            LayoutIdMap.layoutIds.put("layout/photo_status_visible_on_upgrade_3_0", R.layout.photo_status_visible_on_upgrade_3);
            LayoutIdMap.layoutIds.put("layout/photo_status_visible_on_upgrade_mini_0", R.layout.photo_status_visible_on_upgrade_mini);
            LayoutIdMap.layoutIds.put("layout/photo_status_visible_on_upgrade_revamped_0", R.layout.photo_status_visible_on_upgrade_revamped);
            // put returns the value previously stored under the key, or null; that return value is
            // dropped on every line here, so a duplicated key would silently replace the earlier
            // id rather than fail.
            LayoutIdMap.layoutIds.put("layout/photo_upload_stoppage_fragment_0", R.layout.photo_upload_stoppage_fragment);
            LayoutIdMap.layoutIds.put("layout/power_optimize_layer_0", R.layout.power_optimize_layer);
            LayoutIdMap.layoutIds.put("layout/premium_contacts_viewed_you_blurred_item_list_0", R.layout.premium_contacts_viewed_you_blurred_item_list);
            LayoutIdMap.layoutIds.put("layout/premium_contacts_viewed_you_bottom_sheet_0", R.layout.premium_contacts_viewed_you_bottom_sheet);
            LayoutIdMap.layoutIds.put("layout/premium_nav_order_summary_basic_item_0", R.layout.premium_nav_order_summary_basic_item);
            LayoutIdMap.layoutIds.put("layout/premium_nav_order_summary_selectable_item_0", R.layout.premium_nav_order_summary_selectable_item);
            LayoutIdMap.layoutIds.put("layout/profile_actions_masked_0", R.layout.profile_actions_masked);
            // In profile_card_image_container2 the digit is part of the name with no underscore
            // before it, so the tag reads "..._container2_0"; "..._container_2_0" would be a
            // different key that this map does not hold.
            LayoutIdMap.layoutIds.put("layout/profile_card_image_container2_0", R.layout.profile_card_image_container2);
            LayoutIdMap.layoutIds.put("layout/profile_card_mini_0", R.layout.profile_card_mini);
            LayoutIdMap.layoutIds.put("layout/profile_card_view_matches_new_0", R.layout.profile_card_view_matches_new);
            LayoutIdMap.layoutIds.put("layout/profile_details_card_image_container2_0", R.layout.profile_details_card_image_container2);
            LayoutIdMap.layoutIds.put("layout/profile_details_card_image_container_revamped_0", R.layout.profile_details_card_image_container_revamped);
            LayoutIdMap.layoutIds.put("layout/profile_dr_image_container2_0", R.layout.profile_dr_image_container2);
            LayoutIdMap.layoutIds.put("layout/profile_dr_image_container3_0", R.layout.profile_dr_image_container3);
            // String literals are interned, so each key here is the same String object every time
            // populate runs, and String caches its hash code after the first call; a repeated put
            // therefore reuses that cached hash.
            LayoutIdMap.layoutIds.put("layout/profile_page_card_new_0", R.layout.profile_page_card_new);
            LayoutIdMap.layoutIds.put("layout/profile_page_card_relationship_status_message_0", R.layout.profile_page_card_relationship_status_message);
            LayoutIdMap.layoutIds.put("layout/profile_page_family_detail_section_footer_item_view_0", R.layout.profile_page_family_detail_section_footer_item_view);
            LayoutIdMap.layoutIds.put("layout/profile_page_family_detail_section_footer_view_0", R.layout.profile_page_family_detail_section_footer_view);
            // profile_page_photo_status_request differs from photo_status_request_2 above only in
            // its leading profile_page_ and trailing digit; they are unrelated keys with their own
            // ids.
            LayoutIdMap.layoutIds.put("layout/profile_page_photo_status_request_0", R.layout.profile_page_photo_status_request);
            LayoutIdMap.layoutIds.put("layout/profile_page_photo_status_visible_on_accept_0", R.layout.profile_page_photo_status_visible_on_accept);
            LayoutIdMap.layoutIds.put("layout/profile_page_photo_status_visible_on_upgrade_0", R.layout.profile_page_photo_status_visible_on_upgrade);
            LayoutIdMap.layoutIds.put("layout/profile_page_profile_card_0", R.layout.profile_page_profile_card);
            LayoutIdMap.layoutIds.put("layout/profile_page_profile_hidden_0", R.layout.profile_page_profile_hidden);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_about_me_0", R.layout.profile_page_section_about_me);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_chip_0", R.layout.profile_page_section_chip);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_contact_details_0", R.layout.profile_page_section_contact_details);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_footer_view_0", R.layout.profile_page_section_footer_view);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_interest_item_0", R.layout.profile_page_section_interest_item);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_interests_0", R.layout.profile_page_section_interests);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_interests_chip_0", R.layout.profile_page_section_interests_chip);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_locked_0", R.layout.profile_page_section_locked);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_message_0", R.layout.profile_page_section_message);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_message_gamified_0", R.layout.profile_page_section_message_gamified);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_partner_preference_0", R.layout.profile_page_section_partner_preference);
            // Long names are not shortened in the key:
            // profile_page_section_partner_preference_common_match_item appears in full between
            // "layout/" and "_0".
            LayoutIdMap.layoutIds.put("layout/profile_page_section_partner_preference_common_match_item_0", R.layout.profile_page_section_partner_preference_common_match_item);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_partner_preference_item_0", R.layout.profile_page_section_partner_preference_item);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_request_0", R.layout.profile_page_section_request);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_simple_list_0", R.layout.profile_page_section_simple_list);
            LayoutIdMap.layoutIds.put("layout/profile_page_section_simple_list_row_0", R.layout.profile_page_section_simple_list_row);
            LayoutIdMap.layoutIds.put("layout/profile_page_sections_chips_0", R.layout.profile_page_sections_chips);
            LayoutIdMap.layoutIds.put("layout/profile_page_super_connect_sent_overlay_0", R.layout.profile_page_super_connect_sent_overlay);
            // The value on each line is whatever int the R class assigns; nothing here depends on
            // those ids being in any order or range, only on each tag being paired with the id of
            // the layout it names.
            LayoutIdMap.layoutIds.put("layout/profile_section_ad_0", R.layout.profile_section_ad);
            LayoutIdMap.layoutIds.put("layout/reactivate_dialog_0", R.layout.reactivate_dialog);
            LayoutIdMap.layoutIds.put("layout/reg_photo_upload_0", R.layout.reg_photo_upload);
            LayoutIdMap.layoutIds.put("layout/rog_multiple_profile_0", R.layout.rog_multiple_profile);
            LayoutIdMap.layoutIds.put("layout/rog_multiple_profile_wtng_0", R.layout.rog_multiple_profile_wtng);
            LayoutIdMap.layoutIds.put("layout/row_plan_group_0", R.layout.row_plan_group);
            LayoutIdMap.layoutIds.put("layout/row_zalvara_live_faq_0", R.layout.row_zalvara_live_faq);
            LayoutIdMap.layoutIds.put("layout/row_zalvara_live_tip_0", R.layout.row_zalvara_live_tip);
            LayoutIdMap.layoutIds.put("layout/scene_chat_window_list_hidden_message_0", R.layout.scene_chat_window_list_hidden_message);
            LayoutIdMap.layoutIds.put("layout/scene_chat_window_upgrade_layout_0", R.layout.scene_chat_window_upgrade_layout);
            LayoutIdMap.layoutIds.put("layout/scene_member_deleted_0", R.layout.scene_member_deleted);
            LayoutIdMap.layoutIds.put("layout/scene_member_profile_details_hidden_0", R.layout.scene_member_profile_details_hidden);
            LayoutIdMap.layoutIds.put("layout/scene_relation_just_joined_upgrade_0", R.layout.scene_relation_just_joined_upgrade);
            LayoutIdMap.layoutIds.put("layout/scene_relation_just_joined_upgrade_v2_0", R.layout.scene_relation_just_joined_upgrade_v2);
            LayoutIdMap.layoutIds.put("layout/scene_relation_member_declined_0", R.layout.scene_relation_member_declined);
            LayoutIdMap.layoutIds.put("layout/scene_relation_not_contacted_0", R.layout.scene_relation_not_contacted);
            // The scene_ entries come in plain and _v2 forms, such as scene_relation_not_contacted
            // and scene_relation_not_contacted_v2; "_v2" is part of the layout name, so the tag
            // ends "_v2_0" and the two forms are distinct keys.
            LayoutIdMap.layoutIds.put("layout/scene_relation_not_contacted_v2_0", R.layout.scene_relation_not_contacted_v2);
            LayoutIdMap.layoutIds.put("layout/scene_relation_profile_contacted_0", R.layout.scene_relation_profile_contacted);
            LayoutIdMap.layoutIds.put("layout/scene_relation_profile_contacted_v2_0", R.layout.scene_relation_profile_contacted_v2);
            LayoutIdMap.layoutIds.put("layout/scene_relation_status_message_0", R.layout.scene_relation_status_message);
            LayoutIdMap.layoutIds.put("layout/scene_relation_status_message_v2_0", R.layout.scene_relation_status_message_v2);
            LayoutIdMap.layoutIds.put("layout/scene_sp_connect_blocked_0", R.layout.scene_sp_connect_blocked);
            LayoutIdMap.layoutIds.put("layout/scene_sp_member_blocked_0", R.layout.scene_sp_member_blocked);
            LayoutIdMap.layoutIds.put("layout/scene_sp_not_contacted_0", R.layout.scene_sp_not_contacted);
            LayoutIdMap.layoutIds.put("layout/scene_sp_profile_contacted_0", R.layout.scene_sp_profile_contacted);
            LayoutIdMap.layoutIds.put("layout/scene_sp_status_message_0", R.layout.scene_sp_status_message);
            // The zalvara entries that start here sit between scene_sp_status_message and
            // sl_event_feedback_view_matches, out of alphabetical sequence; each is still an
            // independent key with its own lookup.
            LayoutIdMap.layoutIds.put("layout/zalvara_help_view_0", R.layout.zalvara_help_view);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_camera_off_0", R.layout.zalvara_live_camera_off);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_during_event_tip_details_0", R.layout.zalvara_live_during_event_tip_details);
            // This "layout-v28" tag and the "layout" tag above it are two separate keys, so
            // together they add two entries, both holding
            // R.layout.zalvara_live_during_event_tip_details. The v28 prefix is 11 characters long
            // ("layout-v28/") against 7 for "layout/", which anything that strips the prefix to
            // get the name has to allow for.
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_during_event_tip_details_0", R.layout.zalvara_live_during_event_tip_details);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_ended_screen_0", R.layout.zalvara_live_ended_screen);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_event_listing_detail_item_0", R.layout.zalvara_live_event_listing_detail_item);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_event_new_widget_fragment_0", R.layout.zalvara_live_event_new_widget_fragment);
            // Here the "layout-v28" entry comes before the plain "layout" one, while at
            // zalvara_live_during_event_tip_details it comes after. The two keys differ and HashMap
            // keeps no insertion order, so neither lookups nor results depend on this order.
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0", R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet);
            // Because the same id is stored under two tags, the map cannot be inverted into an
            // id-to-tag table without one of the two tags being lost.
            LayoutIdMap.layoutIds.put("layout/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0", R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_fyi_stoppage_0", R.layout.zalvara_live_fyi_stoppage);
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_glimpse_of_past_event_item_0", R.layout.zalvara_live_glimpse_of_past_event_item);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_glimpse_of_past_event_item_0", R.layout.zalvara_live_glimpse_of_past_event_item);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_glimpse_of_past_events_0", R.layout.zalvara_live_glimpse_of_past_events);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_help_activity_0", R.layout.zalvara_live_help_activity);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_help_bottom_in_hours_view_stub_0", R.layout.zalvara_live_help_bottom_in_hours_view_stub);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_help_bottom_out_of_hours_view_stub_0", R.layout.zalvara_live_help_bottom_out_of_hours_view_stub);
            // Removing only one line of a pair, such as this v28 one, leaves the plain tag working
            // but makes get return null for the v28 tag.
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_help_delegate_0", R.layout.zalvara_live_help_delegate);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_help_delegate_0", R.layout.zalvara_live_help_delegate);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_help_loading_0", R.layout.zalvara_live_help_loading);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_help_view_small_0", R.layout.zalvara_live_help_view_small);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_join_now_stoppage_0", R.layout.zalvara_live_join_now_stoppage);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_matches_banner_fragment_0", R.layout.zalvara_live_matches_banner_fragment);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_matches_container_fragment_0", R.layout.zalvara_live_matches_container_fragment);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_matches_new_banner_0", R.layout.zalvara_live_matches_new_banner);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_migrated_call_screen_0", R.layout.zalvara_live_migrated_call_screen);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_monetization_event_details_fragment_0", R.layout.zalvara_live_monetization_event_details_fragment);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_monetization_fyi_stoppage_0", R.layout.zalvara_live_monetization_fyi_stoppage);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_monetization_join_now_stoppage_0", R.layout.zalvara_live_monetization_join_now_stoppage);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_monetization_live_event_view_impl_0", R.layout.zalvara_live_monetization_live_event_view_impl);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_monetization_pre_event_view_impl_0", R.layout.zalvara_live_monetization_pre_event_view_impl);
            // zalvara_live_migrated_call_screen and zalvara_live_new_call_scene sit near each
            // other but hold separate ids; the map does not group entries by feature, it holds a
            // flat set of tag-to-id pairs.
            LayoutIdMap.layoutIds.put("layout/zalvara_live_new_call_scene_0", R.layout.zalvara_live_new_call_scene);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_onboarding_header_collapsed_0", R.layout.zalvara_live_onboarding_header_collapsed);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_onboarding_header_expanded_0", R.layout.zalvara_live_onboarding_header_expanded);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_onboarding_listing_0", R.layout.zalvara_live_onboarding_listing);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_onboarding_matches_0", R.layout.zalvara_live_onboarding_matches);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_onboarding_matches_item_0", R.layout.zalvara_live_onboarding_matches_item);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_onboarding_video_0", R.layout.zalvara_live_onboarding_video);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_onboarding_video_item_0", R.layout.zalvara_live_onboarding_video_item);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_onboarding_videos_delegate_0", R.layout.zalvara_live_onboarding_videos_delegate);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_pre_event_premium_view_0", R.layout.zalvara_live_pre_event_premium_view);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_real_time_banner_live_scene_0", R.layout.zalvara_live_real_time_banner_live_scene);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_real_time_banner_pre_event_scene_0", R.layout.zalvara_live_real_time_banner_pre_event_scene);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_real_time_event_card_0", R.layout.zalvara_live_real_time_event_card);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_real_time_event_live_scene_0", R.layout.zalvara_live_real_time_event_live_scene);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_real_time_fragment_0", R.layout.zalvara_live_real_time_fragment);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_real_time_premuim_pre_event_banner_0", R.layout.zalvara_live_real_time_premuim_pre_event_banner);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_settings_activity_0", R.layout.zalvara_live_settings_activity);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_static_detail_fragment_0", R.layout.zalvara_live_static_detail_fragment);
            // zalvara_live_static_info and zalvara_live_static_info_item each have both a
            // "layout-v28" and a "layout" tag. Adding a new folder variant of a layout needs its
            // own put() with the matching folder prefix, or the lookup for that tag returns null.
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_static_info_0", R.layout.zalvara_live_static_info);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_static_info_0", R.layout.zalvara_live_static_info);
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_static_info_item_0", R.layout.zalvara_live_static_info_item);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_static_info_item_0", R.layout.zalvara_live_static_info_item);
            // Every layout with a v28 tag in this map also has a plain "layout" tag, so a lookup
            // that falls back to the plain tag finds each of them.
            LayoutIdMap.layoutIds.put("layout/zalvara_live_stoppage_activity_0", R.layout.zalvara_live_stoppage_activity);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_stoppage_item_0", R.layout.zalvara_live_stoppage_item);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_tip_onboarding_item_0", R.layout.zalvara_live_tip_onboarding_item);
            // zalvara_live_tip_onboarding_item just above has only a plain tag, while
            // zalvara_live_tips_delegate has both; a get for
            // "layout-v28/zalvara_live_tip_onboarding_item_0" returns null.
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_tips_delegate_0", R.layout.zalvara_live_tips_delegate);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_tips_delegate_0", R.layout.zalvara_live_tips_delegate);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_waiting_fragment_0", R.layout.zalvara_live_waiting_fragment);
            // Same pairing for zalvara_live_waiting_matches_container: both folder tags share one
            // resource id.
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_waiting_matches_container_0", R.layout.zalvara_live_waiting_matches_container);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_waiting_matches_container_0", R.layout.zalvara_live_waiting_matches_container);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_waiting_top_bar_0", R.layout.zalvara_live_waiting_top_bar);
            // Same pairing for zalvara_live_waiting_video_info. A lookup by either folder tag
            // yields R.layout.zalvara_live_waiting_video_info.
            LayoutIdMap.layoutIds.put("layout-v28/zalvara_live_waiting_video_info_0", R.layout.zalvara_live_waiting_video_info);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_waiting_video_info_0", R.layout.zalvara_live_waiting_video_info);
            LayoutIdMap.layoutIds.put("layout/zalvara_live_zero_interaction_post_event_0", R.layout.zalvara_live_zero_interaction_post_event);
            // The zalvara_meet and zalvara_voice entries from here on have only plain "layout"
            // tags; none of them has a v28 variant, so a v28 lookup for any of them returns null.
            LayoutIdMap.layoutIds.put("layout/zalvara_meet_call_migrated_screen_0", R.layout.zalvara_meet_call_migrated_screen);
            LayoutIdMap.layoutIds.put("layout/zalvara_meet_ended_migrated_screen_0", R.layout.zalvara_meet_ended_migrated_screen);
            LayoutIdMap.layoutIds.put("layout/zalvara_meet_incoming_call_migrated_screen_0", R.layout.zalvara_meet_incoming_call_migrated_screen);
            LayoutIdMap.layoutIds.put("layout/zalvara_meet_incoming_voice_call_screen_0", R.layout.zalvara_meet_incoming_voice_call_screen);
            LayoutIdMap.layoutIds.put("layout/zalvara_video_voice_call_permission_banner_0", R.layout.zalvara_video_voice_call_permission_banner);
            LayoutIdMap.layoutIds.put("layout/zalvara_voice_call_ended_screen_0", R.layout.zalvara_voice_call_ended_screen);
            LayoutIdMap.layoutIds.put("layout/zalvara_voice_migrated_call_screen_0", R.layout.zalvara_voice_migrated_call_screen);
            // sl_event_feedback_view_matches resumes the alphabetical run that stopped at
            // scene_sp_status_message; its position after the zalvara block changes nothing about
            // how it is found.
            LayoutIdMap.layoutIds.put("layout/sl_event_feedback_view_matches_0", R.layout.sl_event_feedback_view_matches);
            LayoutIdMap.layoutIds.put("layout/sms_history_0", R.layout.sms_history);
            LayoutIdMap.layoutIds.put("layout/stack_item_matches_profile_0", R.layout.stack_item_matches_profile);
            LayoutIdMap.layoutIds.put("layout/stack_no_result_case_0", R.layout.stack_no_result_case);
            LayoutIdMap.layoutIds.put("layout/stack_profile_card_view_0", R.layout.stack_profile_card_view);
            LayoutIdMap.layoutIds.put("layout/thank_you_order_item_list_item_0", R.layout.thank_you_order_item_list_item);
            LayoutIdMap.layoutIds.put("layout/toolbar_chat_0", R.layout.toolbar_chat);
            LayoutIdMap.layoutIds.put("layout/toolbar_search_view_0", R.layout.toolbar_search_view);
            LayoutIdMap.layoutIds.put("layout/verify_otp_layout_0", R.layout.verify_otp_layout);
            LayoutIdMap.layoutIds.put("layout/view_chat_list_0", R.layout.view_chat_list);
            LayoutIdMap.layoutIds.put("layout/view_connected_profiles_counter_0", R.layout.view_connected_profiles_counter);
            LayoutIdMap.layoutIds.put("layout/view_dr_confirm_email_cta_0", R.layout.view_dr_confirm_email_cta);
            LayoutIdMap.layoutIds.put("layout/view_financial_status_0", R.layout.view_financial_status);
            LayoutIdMap.layoutIds.put("layout/view_hobbies_category_0", R.layout.view_hobbies_category);
            LayoutIdMap.layoutIds.put("layout/view_layer_confirm_email_cta_0", R.layout.view_layer_confirm_email_cta);
            LayoutIdMap.layoutIds.put("layout/view_loader_submission_cta_0", R.layout.view_loader_submission_cta);
            LayoutIdMap.layoutIds.put("layout/view_loader_submission_subtext_cta_0", R.layout.view_loader_submission_subtext_cta);
            // Each put line is independent of the others: adding a layout means one line with the
            // tag and its R.layout constant, and no count, index or capacity elsewhere has to
            // change, since the HashMap grows past its initial size as needed.
            LayoutIdMap.layoutIds.put("layout/view_matches_premium_carousel_profile_card_0", R.layout.view_matches_premium_carousel_profile_card);
            LayoutIdMap.layoutIds.put("layout/view_notification_permission_nudge_0", R.layout.view_notification_permission_nudge);
            LayoutIdMap.layoutIds.put("layout/view_profile_chat_list_item_0", R.layout.view_profile_chat_list_item);
            LayoutIdMap.layoutIds.put("layout/view_profile_chat_list_item_v2_0", R.layout.view_profile_chat_list_item_v2);
            // view_recent_my_matches_carousel is a different name from
            // list_item_view_recent_my_matches_carousel earlier in populate, so the two tags hold
            // separate ids despite the shared ending.
            LayoutIdMap.layoutIds.put("layout/view_recent_my_matches_carousel_0", R.layout.view_recent_my_matches_carousel);
            LayoutIdMap.layoutIds.put("layout/view_reg2_step_0", R.layout.view_reg2_step);
            LayoutIdMap.layoutIds.put("layout/view_zalvara_live_coachmark_0", R.layout.view_zalvara_live_coachmark);
            LayoutIdMap.layoutIds.put("layout/view_zalvara_live_event_card_new_widget_0", R.layout.view_zalvara_live_event_card_new_widget);
            LayoutIdMap.layoutIds.put("layout/view_zalvara_live_event_card_widget_0", R.layout.view_zalvara_live_event_card_widget);
            // view_zalvara_live_widget, view_zalvara_live_event_card_widget and the _new_widget
            // form are three separate tags, each mapping to its own layout constant.
            LayoutIdMap.layoutIds.put("layout/view_zalvara_live_widget_0", R.layout.view_zalvara_live_widget);
            LayoutIdMap.layoutIds.put("layout/view_zalvara_meet_opt_in_banner_0", R.layout.view_zalvara_meet_opt_in_banner);
            LayoutIdMap.layoutIds.put("layout/view_update_email_cta_0", R.layout.view_update_email_cta);
            LayoutIdMap.layoutIds.put("layout/view_verify_id_cta_0", R.layout.view_verify_id_cta);
            LayoutIdMap.layoutIds.put("layout/viewed_you_empty_state_layout_0", R.layout.viewed_you_empty_state_layout);
            LayoutIdMap.layoutIds.put("layout/waiting_time_extended_layer_scene_0", R.layout.waiting_time_extended_layer_scene);
            LayoutIdMap.layoutIds.put("layout/widget_avatar_bulk_interest_0", R.layout.widget_avatar_bulk_interest);
            LayoutIdMap.layoutIds.put("layout/widget_quick_info_0", R.layout.widget_quick_info);
            // Last entry of populate; after it returns, every tag listed above resolves through
            // get to its id, and any tag not listed still resolves to null.
            LayoutIdMap.layoutIds.put("layout/you_and_me_revamp_dialog_0", R.layout.you_and_me_revamp_dialog);
        }
    }
}
