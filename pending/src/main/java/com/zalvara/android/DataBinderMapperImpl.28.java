/*
 * Builds a static lookup that turns string keys of the form "<folder>/<layout name>_0" into layout
 * id ints. The keys are kept in a HashMap inside a nested holder class, next to a presized
 * SparseIntArray on the outer mapper class. The map starts empty, and populateLayoutIds fills it
 * with one put per key, so a lookup made before that call returns null. Keys must match exactly,
 * folder qualifier included. Several layouts are entered under both a plain "layout/" key and a
 * "layout-v28/" key that share one id, while a few exist only under "layout-v21/" or
 * "layout-v24/", so asking for their plain-folder key finds nothing.
 */
package com.zalvara.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import com.muslimshaadi.android.R;
import java.util.HashMap;

/**
 * Subclasses the androidx data binding DataBinderMapper. Every field shown here is static, so the
 * tables are shared by all instances and built once per class load, not per object. The nested
 * holder class is initialized separately by the JVM, on its first active use, so its map is
 * allocated only when code first touches LayoutIdMap, not when this outer class is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps int keys to int values without boxing, keeping the keys in a sorted array that lookups
   * binary-search, so get costs O(log n) rather than a hash probe. The argument 1195 is an initial
   * capacity, not a size: size() is 0 until entries are added. Adding more than 1195 pairs makes
   * the backing arrays be reallocated and copied.
   */
  private static final SparseIntArray internalLayoutIds = new SparseIntArray(1195);

  // Maps layout tags ("<folder>/<layout name>_0") to their layout resource ids.
  private static class LayoutIdMap {
    /**
     * Values are boxed Integers, so get returns null for an absent key instead of a default int,
     * and unboxing that null into an int throws NullPointerException. The argument 1219 is an
     * initial capacity. HashMap rounds it up to a 2048-slot table, and with the default load
     * factor of 0.75 it resizes only after 2048 × 0.75 = 1536 entries. That is more than the puts
     * below add, so filling the map never triggers a rehash.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(1219);

    /**
     * Must run before any lookup, because the map is created empty at class initialization and
     * this method is the only code here that adds to it. Calling it a second time is harmless:
     * each put replaces a value with the same id, so the size and every get result stay as they
     * were after the first call.
     */
    private static void populateLayoutIds() {
      // The value on each line is the id constant of the same name as the key's middle part. For
      // example, dropping "layout/" and the final two characters from
      // "layout/layout_cta_revamp_whatsapp_cta_new_0" leaves exactly the constant's name. The puts
      // below follow this shape, so a new layout's key can be written straight from its file name
      // and folder.
      layoutIds.put("layout/layout_cta_revamp_whatsapp_cta_new_0", R.layout.layout_cta_revamp_whatsapp_cta_new);
      layoutIds.put("layout/layout_cta_revamp_whatsapp_cta_premium_new_0", R.layout.layout_cta_revamp_whatsapp_cta_premium_new);
      layoutIds.put("layout/layout_cta_revamp_whatsapp_cta_profile_view_dr_new_0", R.layout.layout_cta_revamp_whatsapp_cta_profile_view_dr_new);
      layoutIds.put("layout/layout_cta_revamp_whatsapp_cta_profile_view_new_0", R.layout.layout_cta_revamp_whatsapp_cta_profile_view_new);
      layoutIds.put("layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new_0", R.layout.layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new);
      layoutIds.put("layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_new_0", R.layout.layout_cta_revamp_whatsapp_cta_profile_view_premium_new);
      layoutIds.put("layout/layout_delegate_onboarding_card_0", R.layout.layout_delegate_onboarding_card);
      // The layout name here itself ends in "_1", so the key ends "_1_0"; only the final "_0"
      // belongs to the key format. Removing "layout/" and the last two characters gives
      // "layout_delegate_onboarding_card_1". A key built by dropping every trailing digit group
      // would collide with the plain card key on the line above.
      layoutIds.put("layout/layout_delegate_onboarding_card_1_0", R.layout.layout_delegate_onboarding_card_1);
      layoutIds.put("layout/layout_delegate_onboarding_card_2_0", R.layout.layout_delegate_onboarding_card_2);
      layoutIds.put("layout/layout_delegate_onboarding_card_view_profile_0", R.layout.layout_delegate_onboarding_card_view_profile);
      layoutIds.put("layout/layout_dialog_decline_alert_0", R.layout.layout_dialog_decline_alert);
      layoutIds.put("layout/layout_discover_overlapping_imageview_0", R.layout.layout_discover_overlapping_imageview);
      layoutIds.put("layout/layout_dr_empty_moving_now_0", R.layout.layout_dr_empty_moving_now);
      layoutIds.put("layout/layout_draft_auto_send_0", R.layout.layout_draft_auto_send);
      layoutIds.put("layout/layout_draft_choose_canned_draft_0", R.layout.layout_draft_choose_canned_draft);
      // This layout is entered only under "layout-v24/". A get with
      // "layout/layout_draft_confirmation_0" returns null because HashMap compares the whole
      // string, so a caller must use the qualified folder to find this entry.
      layoutIds.put("layout-v24/layout_draft_confirmation_0", R.layout.layout_draft_confirmation);
      layoutIds.put("layout/layout_draft_default_free_0", R.layout.layout_draft_default_free);
      layoutIds.put("layout/layout_draft_edit_box_0", R.layout.layout_draft_edit_box);
      layoutIds.put("layout/layout_draft_item_0", R.layout.layout_draft_item);
      layoutIds.put("layout/layout_draft_list_0", R.layout.layout_draft_list);
      layoutIds.put("layout/layout_edit_draft_0", R.layout.layout_edit_draft);
      layoutIds.put("layout/layout_edit_draft_for_auto_send_0", R.layout.layout_edit_draft_for_auto_send);
      layoutIds.put("layout/layout_edit_mobile_0", R.layout.layout_edit_mobile);
      layoutIds.put("layout/layout_emi_payments_0", R.layout.layout_emi_payments);
      layoutIds.put("layout/layout_empty_scene_0", R.layout.layout_empty_scene);
      // Keys are Java strings compared with equals, which is case-sensitive. A key that differs
      // only in letter case, such as "Layout/layout_end_call_0", hashes differently and misses,
      // and get returns null.
      layoutIds.put("layout/layout_end_call_0", R.layout.layout_end_call);
      layoutIds.put("layout/layout_end_of_general_l2_list_inbox_0", R.layout.layout_end_of_general_l2_list_inbox);
      layoutIds.put("layout/layout_end_of_list_inbox_0", R.layout.layout_end_of_list_inbox);
      layoutIds.put("layout/layout_end_of_refine_list_inbox_0", R.layout.layout_end_of_refine_list_inbox);
      layoutIds.put("layout/layout_end_of_search_list_0", R.layout.layout_end_of_search_list);
      layoutIds.put("layout/layout_enter_mobile_number_0", R.layout.layout_enter_mobile_number);
      layoutIds.put("layout/layout_enter_otp_0", R.layout.layout_enter_otp);
      layoutIds.put("layout/layout_event_cancelled_screen_0", R.layout.layout_event_cancelled_screen);
      layoutIds.put("layout/layout_event_main_content_0", R.layout.layout_event_main_content);
      // This v28 key and the plain key above it hold the same int. An id-to-key search is
      // therefore ambiguous: two keys map to one value, and the map gives no way to prefer either,
      // so any reverse index built from it must decide which folder wins.
      layoutIds.put("layout-v28/layout_event_main_content_0", R.layout.layout_event_main_content);
      // Here the v28 key is put before the plain one, the reverse of the pair above. The two keys
      // differ, so swapping these lines leaves every get result unchanged; insertion order only
      // matters when the same key is put twice.
      layoutIds.put("layout-v28/layout_event_main_new_video_off_content_0", R.layout.layout_event_main_new_video_off_content);
      layoutIds.put("layout/layout_event_main_new_video_off_content_0", R.layout.layout_event_main_new_video_off_content);
      layoutIds.put("layout/layout_event_tip_bottomsheet_content_0", R.layout.layout_event_tip_bottomsheet_content);
      // Long keys cost nothing extra per lookup after the first. String caches its hashCode once
      // computed, and identical literals in one class resolve to the same interned instance, so
      // repeated lookups with a literal reuse that cached hash.
      layoutIds.put("layout/layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet_0", R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet);
      layoutIds.put("layout/layout_filtered_out_view_contact_updated_comm_bottom_sheet_0", R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet);
      layoutIds.put("layout/layout_financial_status_selected_0", R.layout.layout_financial_status_selected);
      layoutIds.put("layout/layout_financial_status_unselected_0", R.layout.layout_financial_status_unselected);
      // A digit inside the name, as in "free_2_free", is simply part of the name; only the
      // trailing "_0" comes from the key format. Splitting the key at the first digit would cut
      // this name short and build the wrong constant name.
      layoutIds.put("layout/layout_free_2_free_bottomsheet_0", R.layout.layout_free_2_free_bottomsheet);
      layoutIds.put("layout/layout_free_access_badge_0", R.layout.layout_free_access_badge);
      layoutIds.put("layout/layout_free_member_contacted_premium_profile_reminder_active_2_0", R.layout.layout_free_member_contacted_premium_profile_reminder_active_2);
      layoutIds.put("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_2_0", R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_2);
      layoutIds.put("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0", R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2);
      // The "_v2" layout on the next line is a separate layout with its own key and id, not a
      // folder qualifier. Suffixes written in the name stay in the part after the slash, while
      // API-level qualifiers such as "-v28" sit in the folder part before it.
      layoutIds.put("layout/layout_inbox_card_info_status_0", R.layout.layout_inbox_card_info_status);
      layoutIds.put("layout/layout_inbox_card_info_status_v2_0", R.layout.layout_inbox_card_info_status_v2);
      layoutIds.put("layout/layout_inbox_card_member_cancelled_0", R.layout.layout_inbox_card_member_cancelled);
      layoutIds.put("layout/layout_inbox_card_member_cancelled_v2_0", R.layout.layout_inbox_card_member_cancelled_v2);
      layoutIds.put("layout/layout_inbox_card_member_declined_0", R.layout.layout_inbox_card_member_declined);
      layoutIds.put("layout/layout_inbox_card_member_declined_v2_0", R.layout.layout_inbox_card_member_declined_v2);
      layoutIds.put("layout/layout_inbox_card_member_hidden_0", R.layout.layout_inbox_card_member_hidden);
      layoutIds.put("layout/layout_inbox_card_profile_contacted_0", R.layout.layout_inbox_card_profile_contacted);
      layoutIds.put("layout/layout_inbox_card_profile_contacted_v2_0", R.layout.layout_inbox_card_profile_contacted_v2);
      layoutIds.put("layout/layout_inbox_card_profile_contacted_vip_v2_0", R.layout.layout_inbox_card_profile_contacted_vip_v2);
      layoutIds.put("layout/layout_inbox_card_super_connect_profile_contacted_v2_0", R.layout.layout_inbox_card_super_connect_profile_contacted_v2);
      layoutIds.put("layout/layout_inbox_card_whatsapp_cta_0", R.layout.layout_inbox_card_whatsapp_cta);
      layoutIds.put("layout/layout_inbox_card_whatsapp_cta_free_inbox_0", R.layout.layout_inbox_card_whatsapp_cta_free_inbox);
      layoutIds.put("layout/layout_inbox_card_whatsapp_cta_premium_inbox_0", R.layout.layout_inbox_card_whatsapp_cta_premium_inbox);
      layoutIds.put("layout/layout_inbox_card_whatsapp_cta_vip_0", R.layout.layout_inbox_card_whatsapp_cta_vip);
      layoutIds.put("layout/layout_inbox_card_whatsapp_cta_vip_free_inbox_0", R.layout.layout_inbox_card_whatsapp_cta_vip_free_inbox);
      layoutIds.put("layout/layout_inbox_deleted_refine_bottomsheet_0", R.layout.layout_inbox_deleted_refine_bottomsheet);
      layoutIds.put("layout/layout_inbox_filter_bar_0", R.layout.layout_inbox_filter_bar);
      layoutIds.put("layout/layout_inbox_list_card_0", R.layout.layout_inbox_list_card);
      layoutIds.put("layout/layout_inbox_list_card_v2_0", R.layout.layout_inbox_list_card_v2);
      layoutIds.put("layout/layout_inbox_listing_0", R.layout.layout_inbox_listing);
      layoutIds.put("layout/layout_inbox_refine_bottomsheet_0", R.layout.layout_inbox_refine_bottomsheet);
      layoutIds.put("layout/layout_inbox_refine_sorting_0", R.layout.layout_inbox_refine_sorting);
      layoutIds.put("layout/layout_inbox_refine_sorting_v2_0", R.layout.layout_inbox_refine_sorting_v2);
      layoutIds.put("layout/layout_inbox_sent_refine_bottomsheet_0", R.layout.layout_inbox_sent_refine_bottomsheet);
      layoutIds.put("layout/layout_inbox_shimmer_0", R.layout.layout_inbox_shimmer);
      layoutIds.put("layout/layout_inbox_shimmer_item_0", R.layout.layout_inbox_shimmer_item);
      layoutIds.put("layout/layout_item_addons_list_in_premium_bottom_nav_0", R.layout.layout_item_addons_list_in_premium_bottom_nav);
      layoutIds.put("layout/layout_item_filter_section_0", R.layout.layout_item_filter_section);
      // This key and the "_v2" key below share a long prefix but never shadow each other, because
      // lookups compare whole strings. A search for "layout/layout_item_header" without the "_0"
      // matches neither entry and returns null.
      layoutIds.put("layout/layout_item_header_0", R.layout.layout_item_header);
      layoutIds.put("layout/layout_item_header_v2_0", R.layout.layout_item_header_v2);
      layoutIds.put("layout/layout_item_order_summary_benefits_0", R.layout.layout_item_order_summary_benefits);
      layoutIds.put("layout/layout_item_premium_access_banner_0", R.layout.layout_item_premium_access_banner);
      layoutIds.put("layout/layout_item_premium_access_banner_image_0", R.layout.layout_item_premium_access_banner_image);
      layoutIds.put("layout/layout_item_premium_access_contacts_0", R.layout.layout_item_premium_access_contacts);
      // The plain-folder and v28 keys for this layout each resolve to one id on their own.
      // Removing either put makes only that exact key miss, while the other keeps resolving to the
      // same value.
      layoutIds.put("layout-v28/layout_item_premium_access_future_membership_status_0", R.layout.layout_item_premium_access_future_membership_status);
      layoutIds.put("layout/layout_item_premium_access_future_membership_status_0", R.layout.layout_item_premium_access_future_membership_status);
      layoutIds.put("layout-v28/layout_item_premium_access_membership_status_0", R.layout.layout_item_premium_access_membership_status);
      // Each int constant is autoboxed separately by put, and Integer.valueOf shares instances
      // only from -128 to 127. For ids outside that range the v28 and plain entries are two
      // different Integer objects with equal values, so get(...) == get(...) on the pair can be
      // false. Compare with equals or unbox first.
      layoutIds.put("layout/layout_item_premium_access_membership_status_0", R.layout.layout_item_premium_access_membership_status);
      layoutIds.put("layout-v28/layout_item_premium_access_premium_assist_0", R.layout.layout_item_premium_access_premium_assist);
      layoutIds.put("layout/layout_item_premium_access_premium_assist_0", R.layout.layout_item_premium_access_premium_assist);
      layoutIds.put("layout/layout_item_zalvara_expired_event_intermediary_state_view_0", R.layout.layout_item_zalvara_expired_event_intermediary_state_view);
      layoutIds.put("layout/layout_item_zalvara_generic_info_view_0", R.layout.layout_item_zalvara_generic_info_view);
      layoutIds.put("layout/layout_item_zalvara_live_attending_event_tips_banner_0", R.layout.layout_item_zalvara_live_attending_event_tips_banner);
      layoutIds.put("layout/layout_item_zalvara_live_attending_view_0", R.layout.layout_item_zalvara_live_attending_view);
      layoutIds.put("layout/layout_item_zalvara_live_didnt_attend_view_0", R.layout.layout_item_zalvara_live_didnt_attend_view);
      layoutIds.put("layout/layout_item_zalvara_live_event_card_0", R.layout.layout_item_zalvara_live_event_card);
      // Plain folder first, then the v28 key. Both resolve to layout_item_zalvara_live_event_card.
      layoutIds.put("layout-v28/layout_item_zalvara_live_event_card_0", R.layout.layout_item_zalvara_live_event_card);
      // The "_loading" layout is a separate entry with its own key and id. A caller needing it
      // must build its key from the full name; the card key above does not reach it by any suffix
      // rule.
      layoutIds.put("layout/layout_item_zalvara_live_event_card_loading_0", R.layout.layout_item_zalvara_live_event_card_loading);
      layoutIds.put("layout/layout_item_zalvara_live_event_listing_empty_state_0", R.layout.layout_item_zalvara_live_event_listing_empty_state);
      // Each v28/plain pair stores one id under two keys, so the map holds more keys than distinct
      // ids. Counting layouts by size() would overcount by one for every such pair, for example
      // the two keys on this line and the next.
      layoutIds.put("layout-v28/layout_item_zalvara_live_event_live_view_0", R.layout.layout_item_zalvara_live_event_live_view);
      layoutIds.put("layout/layout_item_zalvara_live_event_live_view_0", R.layout.layout_item_zalvara_live_event_live_view);
      layoutIds.put("layout-v28/layout_item_zalvara_live_faqs_0", R.layout.layout_item_zalvara_live_faqs);
      layoutIds.put("layout/layout_item_zalvara_live_faqs_0", R.layout.layout_item_zalvara_live_faqs);
      layoutIds.put("layout/layout_item_zalvara_live_help_0", R.layout.layout_item_zalvara_live_help);
      layoutIds.put("layout/layout_item_zalvara_live_past_event_glimpse_0", R.layout.layout_item_zalvara_live_past_event_glimpse);
      layoutIds.put("layout-v28/layout_item_zalvara_live_post_event_view_0", R.layout.layout_item_zalvara_live_post_event_view);
      layoutIds.put("layout/layout_item_zalvara_live_post_event_view_0", R.layout.layout_item_zalvara_live_post_event_view);
      layoutIds.put("layout-v28/layout_item_zalvara_live_upcoming_view_0", R.layout.layout_item_zalvara_live_upcoming_view);
      layoutIds.put("layout/layout_item_zalvara_live_upcoming_view_0", R.layout.layout_item_zalvara_live_upcoming_view);
      layoutIds.put("layout/layout_item_zalvara_live_upgrade_now_banner_0", R.layout.layout_item_zalvara_live_upgrade_now_banner);
      layoutIds.put("layout/layout_leave_event_0", R.layout.layout_leave_event);
      layoutIds.put("layout/layout_leave_event_onboarding_0", R.layout.layout_leave_event_onboarding);
      layoutIds.put("layout/layout_location_based_to_my_matches_0", R.layout.layout_location_based_to_my_matches);
      layoutIds.put("layout/layout_match_found_profile_0", R.layout.layout_match_found_profile);
      layoutIds.put("layout/layout_matches_based_on_preference_sticky_header_0", R.layout.layout_matches_based_on_preference_sticky_header);
      layoutIds.put("layout/layout_matches_from_another_city_indicator_0", R.layout.layout_matches_from_another_city_indicator);
      layoutIds.put("layout/layout_matches_inactive_indicator_sticky_header_0", R.layout.layout_matches_inactive_indicator_sticky_header);
      layoutIds.put("layout/layout_matches_listing_refine_delegate_0", R.layout.layout_matches_listing_refine_delegate);
      layoutIds.put("layout/layout_matches_listing_separator_transitioning_banner_0", R.layout.layout_matches_listing_separator_transitioning_banner);
      layoutIds.put("layout/layout_matches_preferences_refine_near_me_options_0", R.layout.layout_matches_preferences_refine_near_me_options);
      layoutIds.put("layout/layout_matches_preferences_refine_options_0", R.layout.layout_matches_preferences_refine_options);
      layoutIds.put("layout/layout_matches_preferences_refine_options_v2_0", R.layout.layout_matches_preferences_refine_options_v2);
      layoutIds.put("layout/layout_matches_search_by_criteria_header_delegate_0", R.layout.layout_matches_search_by_criteria_header_delegate);
      layoutIds.put("layout/layout_matches_search_result_toolbar_0", R.layout.layout_matches_search_result_toolbar);
      layoutIds.put("layout/layout_matches_stack_filter_bar_0", R.layout.layout_matches_stack_filter_bar);
      // The key must repeat the name letter for letter, "recieved" included. A key spelled any
      // other way hashes differently and get returns null, even though the layout exists under
      // this spelling.
      layoutIds.put("layout/layout_matches_stack_inbox_recieved_contacted_cta_0", R.layout.layout_matches_stack_inbox_recieved_contacted_cta);
      layoutIds.put("layout/layout_matches_stack_inbox_recieved_vip_cta_0", R.layout.layout_matches_stack_inbox_recieved_vip_cta);
      layoutIds.put("layout/layout_matches_stack_member_hidden_cta_0", R.layout.layout_matches_stack_member_hidden_cta);
      layoutIds.put("layout/layout_matches_stack_not_contacted_cta_0", R.layout.layout_matches_stack_not_contacted_cta);
      layoutIds.put("layout/layout_matches_stack_not_contacted_super_connect_cta_0", R.layout.layout_matches_stack_not_contacted_super_connect_cta);
      layoutIds.put("layout/layout_matches_stack_recently_joined_cta_0", R.layout.layout_matches_stack_recently_joined_cta);
      layoutIds.put("layout/layout_matches_stack_refine_delegate_0", R.layout.layout_matches_stack_refine_delegate);
      layoutIds.put("layout/layout_matches_stack_vip_cta_0", R.layout.layout_matches_stack_vip_cta);
      // HashMap.put returns the previous value for the key, or null; that result is discarded on
      // every line here. If two lines ever use the same key, the later put silently replaces the
      // earlier id instead of failing.
      layoutIds.put("layout/layout_matchpool_nri_preference_0", R.layout.layout_matchpool_nri_preference);
      layoutIds.put("layout/layout_matchpool_save_changes_bottom_sheet_0", R.layout.layout_matchpool_save_changes_bottom_sheet);
      layoutIds.put("layout/layout_matchpool_warning_bottom_sheet_0", R.layout.layout_matchpool_warning_bottom_sheet);
      layoutIds.put("layout/layout_meet_fragment_0", R.layout.layout_meet_fragment);
      layoutIds.put("layout/layout_meet_log_more_0", R.layout.layout_meet_log_more);
      layoutIds.put("layout/layout_meet_log_more_item_0", R.layout.layout_meet_log_more_item);
      layoutIds.put("layout/layout_meet_settings_bottomsheet_1_0", R.layout.layout_meet_settings_bottomsheet_1);
      layoutIds.put("layout/layout_meet_settings_bottomsheet_2_0", R.layout.layout_meet_settings_bottomsheet_2);
      layoutIds.put("layout/layout_meet_settings_free_all_set_0", R.layout.layout_meet_settings_free_all_set);
      layoutIds.put("layout/layout_meet_settings_free_success_content_0", R.layout.layout_meet_settings_free_success_content);
      layoutIds.put("layout/layout_meet_settings_new_users_0", R.layout.layout_meet_settings_new_users);
      layoutIds.put("layout/layout_meet_settings_premium_all_set_0", R.layout.layout_meet_settings_premium_all_set);
      layoutIds.put("layout/layout_meet_settings_stoppage_content_0", R.layout.layout_meet_settings_stoppage_content);
      layoutIds.put("layout/layout_meet_settings_success_0", R.layout.layout_meet_settings_success);
      layoutIds.put("layout/layout_meet_settings_success_new_users_0", R.layout.layout_meet_settings_success_new_users);
      // Key string and constant are written separately on each line, so renaming one without the
      // other has different effects. An unknown constant name fails to compile, while a stale key
      // string compiles fine and just leaves the new name unreachable by lookup.
      layoutIds.put("layout/layout_meet_setttings_stoppage_0", R.layout.layout_meet_setttings_stoppage);
      layoutIds.put("layout/layout_meet_stoppage_new_users_0", R.layout.layout_meet_stoppage_new_users);
      layoutIds.put("layout/layout_meet_stoppage_setup_0", R.layout.layout_meet_stoppage_setup);
      layoutIds.put("layout/layout_member_accepted_vip_0", R.layout.layout_member_accepted_vip);
      layoutIds.put("layout/layout_member_accepted_vip_cta_free_0", R.layout.layout_member_accepted_vip_cta_free);
      layoutIds.put("layout/layout_member_accepted_vip_cta_free_dr_0", R.layout.layout_member_accepted_vip_cta_free_dr);
      layoutIds.put("layout/layout_member_accepted_vip_cta_free_profile_view_0", R.layout.layout_member_accepted_vip_cta_free_profile_view);
      layoutIds.put("layout/layout_member_accepted_vip_cta_premium_0", R.layout.layout_member_accepted_vip_cta_premium);
      layoutIds.put("layout/layout_member_accepted_vip_premium_0", R.layout.layout_member_accepted_vip_premium);
      layoutIds.put("layout/layout_member_accepted_vip_whatsapp_cta_premium_dr_0", R.layout.layout_member_accepted_vip_whatsapp_cta_premium_dr);
      layoutIds.put("layout/layout_member_accepted_vip_whatsapp_cta_premium_profile_view_0", R.layout.layout_member_accepted_vip_whatsapp_cta_premium_profile_view);
      layoutIds.put("layout/layout_member_blocked_0", R.layout.layout_member_blocked);
      layoutIds.put("layout/layout_member_cancelled_0", R.layout.layout_member_cancelled);
      layoutIds.put("layout/layout_member_cancelled_2_0", R.layout.layout_member_cancelled_2);
      layoutIds.put("layout/layout_member_cancelled_profile_view_2_0", R.layout.layout_member_cancelled_profile_view_2);
      layoutIds.put("layout/layout_member_cancelled_super_connect_matches_listings_0", R.layout.layout_member_cancelled_super_connect_matches_listings);
      layoutIds.put("layout/layout_member_cancelled_super_connect_profile_view_0", R.layout.layout_member_cancelled_super_connect_profile_view);
      // No value stored in this map is null, since every put passes an int constant that autoboxes
      // to a non-null Integer. A null from get therefore always means the key is absent, and
      // containsKey is not needed to tell the two cases apart.
      layoutIds.put("layout/layout_member_contacted_2_0", R.layout.layout_member_contacted_2);
      layoutIds.put("layout/layout_member_contacted_free_access_album_view_2_0", R.layout.layout_member_contacted_free_access_album_view_2);
      layoutIds.put("layout/layout_member_contacted_free_album_view_2_0", R.layout.layout_member_contacted_free_album_view_2);
      layoutIds.put("layout/layout_member_contacted_premium_album_view_2_0", R.layout.layout_member_contacted_premium_album_view_2);
      layoutIds.put("layout/layout_member_contacted_profile_view_2_0", R.layout.layout_member_contacted_profile_view_2);
      layoutIds.put("layout/layout_member_contacted_profile_view_dr_2_0", R.layout.layout_member_contacted_profile_view_dr_2);
      layoutIds.put("layout/layout_member_contacted_remind_2_0", R.layout.layout_member_contacted_remind_2);
      layoutIds.put("layout/layout_member_contacted_remind_active_2_0", R.layout.layout_member_contacted_remind_active_2);
      layoutIds.put("layout/layout_member_contacted_remind_active_profile_view_2_0", R.layout.layout_member_contacted_remind_active_profile_view_2);
      layoutIds.put("layout/layout_member_contacted_remind_active_profile_view_dr_2_0", R.layout.layout_member_contacted_remind_active_profile_view_dr_2);
      layoutIds.put("layout/layout_member_contacted_remind_free_access_2_0", R.layout.layout_member_contacted_remind_free_access_2);
      layoutIds.put("layout/layout_member_contacted_remind_free_access_profile_view_2_0", R.layout.layout_member_contacted_remind_free_access_profile_view_2);
      layoutIds.put("layout/layout_member_contacted_remind_free_access_profile_view_dr_2_0", R.layout.layout_member_contacted_remind_free_access_profile_view_dr_2);
      layoutIds.put("layout/layout_member_contacted_remind_profile_view_2_0", R.layout.layout_member_contacted_remind_profile_view_2);
      layoutIds.put("layout/layout_member_contacted_remind_profile_view_dr_2_0", R.layout.layout_member_contacted_remind_profile_view_dr_2);
      // The "_vip" entry and the "_vip_..._2" entries below are independent keys. Lookup does no
      // fallback from a longer name to a shorter one, so a missing "_2" variant returns null
      // rather than the base layout's id.
      layoutIds.put("layout/layout_member_contacted_vip_0", R.layout.layout_member_contacted_vip);
      layoutIds.put("layout/layout_member_contacted_vip_consultant_album_view_2_0", R.layout.layout_member_contacted_vip_consultant_album_view_2);
      layoutIds.put("layout/layout_member_contacted_vip_cta_free_0", R.layout.layout_member_contacted_vip_cta_free);
      layoutIds.put("layout/layout_member_contacted_vip_cta_premium_0", R.layout.layout_member_contacted_vip_cta_premium);
      layoutIds.put("layout/layout_member_contacted_vip_premium_whatsapp_cta_profile_view_0", R.layout.layout_member_contacted_vip_premium_whatsapp_cta_profile_view);
      layoutIds.put("layout/layout_member_contacted_vip_reminder_inactive_2_0", R.layout.layout_member_contacted_vip_reminder_inactive_2);
      layoutIds.put("layout/layout_member_contacted_vip_reminder_inactive_profile_view_2_0", R.layout.layout_member_contacted_vip_reminder_inactive_profile_view_2);
      layoutIds.put("layout/layout_member_contacted_vip_reminder_inactive_profile_view_dr_2_0", R.layout.layout_member_contacted_vip_reminder_inactive_profile_view_dr_2);
      layoutIds.put("layout/layout_member_contacted_vip_whatsapp_cta_premium_dr_0", R.layout.layout_member_contacted_vip_whatsapp_cta_premium_dr);
      layoutIds.put("layout/layout_member_contacted_vip_whatsapp_cta_premium_profile_view_0", R.layout.layout_member_contacted_vip_whatsapp_cta_premium_profile_view);
      layoutIds.put("layout/layout_member_contacted_vip_whatsapp_cta_profile_view_0", R.layout.layout_member_contacted_vip_whatsapp_cta_profile_view);
      layoutIds.put("layout/layout_member_contacted_whatsapp_cta_vip_consultant_0", R.layout.layout_member_contacted_whatsapp_cta_vip_consultant);
      layoutIds.put("layout/layout_member_contacted_whatsapp_cta_vip_premium_0", R.layout.layout_member_contacted_whatsapp_cta_vip_premium);
      layoutIds.put("layout/layout_member_declined_0", R.layout.layout_member_declined);
      layoutIds.put("layout/layout_member_declined_2_0", R.layout.layout_member_declined_2);
      layoutIds.put("layout/layout_member_declined_profile_view_2_0", R.layout.layout_member_declined_profile_view_2);
      layoutIds.put("layout/layout_member_filtered_contacted_0", R.layout.layout_member_filtered_contacted);
      layoutIds.put("layout/layout_member_filtered_contacted_3_0", R.layout.layout_member_filtered_contacted_3);
      layoutIds.put("layout/layout_member_filtered_contacted_6_0", R.layout.layout_member_filtered_contacted_6);
      layoutIds.put("layout/layout_member_filtered_contacted_profile_view_dr_2_0", R.layout.layout_member_filtered_contacted_profile_view_dr_2);
      // The name continues past the "_2" with "_updated", so the key ends "_2_updated_0". The "_0"
      // always comes last, after whatever the name itself ends with.
      layoutIds.put("layout/layout_member_hidden_0", R.layout.layout_member_hidden);
      layoutIds.put("layout/layout_member_hidden_2_updated_0", R.layout.layout_member_hidden_2_updated);
      layoutIds.put("layout/layout_member_hidden_profile_view_2_0", R.layout.layout_member_hidden_profile_view_2);
      layoutIds.put("layout/layout_member_ignored_2_0", R.layout.layout_member_ignored_2);
      layoutIds.put("layout/layout_member_ignored_premium_profile_view_2_0", R.layout.layout_member_ignored_premium_profile_view_2);
      layoutIds.put("layout/layout_member_ignored_profile_view_2_0", R.layout.layout_member_ignored_profile_view_2);
      layoutIds.put("layout/layout_member_ignored_profile_view_dr_2_0", R.layout.layout_member_ignored_profile_view_dr_2);
      layoutIds.put("layout/layout_member_ignored_super_connect_profile_view_0", R.layout.layout_member_ignored_super_connect_profile_view);
      layoutIds.put("layout/layout_member_premium_ignored_2_0", R.layout.layout_member_premium_ignored_2);
      layoutIds.put("layout/layout_member_vip_cta_free_dr_0", R.layout.layout_member_vip_cta_free_dr);
      layoutIds.put("layout/layout_member_vip_cta_free_profile_view_0", R.layout.layout_member_vip_cta_free_profile_view);
      // The "mini_card" keys below are a separate family from the full "member_contacted" keys
      // above. Lookups do not depend on this grouping, since HashMap places each key by its hash,
      // not by where its put appears.
      layoutIds.put("layout/layout_mini_card_member_contacted_0", R.layout.layout_mini_card_member_contacted);
      layoutIds.put("layout/layout_mini_card_not_contacted_0", R.layout.layout_mini_card_not_contacted);
      layoutIds.put("layout/layout_mini_card_not_contacted_recently_joined_0", R.layout.layout_mini_card_not_contacted_recently_joined);
      layoutIds.put("layout/layout_mini_card_profile_contacted_0", R.layout.layout_mini_card_profile_contacted);
      layoutIds.put("layout/layout_mini_card_status_0", R.layout.layout_mini_card_status);
      layoutIds.put("layout/layout_mini_card_undo_contacted_0", R.layout.layout_mini_card_undo_contacted);
      // The three "morph_button_tick" keys differ only by the suffix "_dr" or "_free_access_dr".
      // Each gets its own bucket slot by hash, and a miss on one never falls through to another.
      layoutIds.put("layout/layout_morph_button_tick_0", R.layout.layout_morph_button_tick);
      layoutIds.put("layout/layout_morph_button_tick_dr_0", R.layout.layout_morph_button_tick_dr);
      layoutIds.put("layout/layout_morph_button_tick_free_access_dr_0", R.layout.layout_morph_button_tick_free_access_dr);
      layoutIds.put("layout/layout_new_premium_pitch_0", R.layout.layout_new_premium_pitch);
      layoutIds.put("layout/layout_new_premium_pitch2_0", R.layout.layout_new_premium_pitch2);
      layoutIds.put("layout/layout_new_premium_pitch3_0", R.layout.layout_new_premium_pitch3);
      layoutIds.put("layout/layout_new_wait_extended_scene_0", R.layout.layout_new_wait_extended_scene);
      layoutIds.put("layout/layout_no_more_matches_0", R.layout.layout_no_more_matches);
      layoutIds.put("layout/layout_no_recommendation_0", R.layout.layout_no_recommendation);
      layoutIds.put("layout/layout_no_recommendation_with_search_0", R.layout.layout_no_recommendation_with_search);
      // Many of the following keys differ in one segment only, such as "_2", "_dr" or "_vip". With
      // well-spread String hashes, average get time stays constant however many similar keys the
      // map holds.
      layoutIds.put("layout/layout_not_contacted_0", R.layout.layout_not_contacted);
      layoutIds.put("layout/layout_not_contacted_2_0", R.layout.layout_not_contacted_2);
      layoutIds.put("layout/layout_not_contacted_album_view_2_0", R.layout.layout_not_contacted_album_view_2);
      layoutIds.put("layout/layout_not_contacted_album_view_premium_2_0", R.layout.layout_not_contacted_album_view_premium_2);
      layoutIds.put("layout/layout_not_contacted_album_view_premium_vip_2_0", R.layout.layout_not_contacted_album_view_premium_vip_2);
      layoutIds.put("layout/layout_not_contacted_album_view_vip_2_0", R.layout.layout_not_contacted_album_view_vip_2);
      layoutIds.put("layout/layout_not_contacted_dr_0", R.layout.layout_not_contacted_dr);
      layoutIds.put("layout/layout_not_contacted_dr_alnelix_0", R.layout.layout_not_contacted_dr_alnelix);
      layoutIds.put("layout/layout_not_contacted_ignored_vip_0", R.layout.layout_not_contacted_ignored_vip);
      layoutIds.put("layout/layout_not_contacted_profile_view_2_0", R.layout.layout_not_contacted_profile_view_2);
      layoutIds.put("layout/layout_not_contacted_profile_view_vip_2_0", R.layout.layout_not_contacted_profile_view_vip_2);
      layoutIds.put("layout/layout_not_contacted_super_connect_matches_listings_0", R.layout.layout_not_contacted_super_connect_matches_listings);
      layoutIds.put("layout/layout_not_contacted_super_connect_profile_view_0", R.layout.layout_not_contacted_super_connect_profile_view);
      layoutIds.put("layout/layout_not_contacted_vip_0", R.layout.layout_not_contacted_vip);
      layoutIds.put("layout/layout_not_contacted_vip_2_0", R.layout.layout_not_contacted_vip_2);
      layoutIds.put("layout/layout_not_contacted_vip_dr_0", R.layout.layout_not_contacted_vip_dr);
      layoutIds.put("layout/layout_not_contacted_vip_premium_2_redesign_0", R.layout.layout_not_contacted_vip_premium_2_redesign);
      layoutIds.put("layout/layout_not_contacted_vip_premium_profile_view_2_redesign_0", R.layout.layout_not_contacted_vip_premium_profile_view_2_redesign);
      layoutIds.put("layout/layout_not_contacted_vip_premium_two_cta_0", R.layout.layout_not_contacted_vip_premium_two_cta);
      // Buckets are chosen from the key's hash, so adding or removing a put here does not affect
      // lookups for other keys, apart from the map's size.
      layoutIds.put("layout/layout_notification_center_no_result_case_0", R.layout.layout_notification_center_no_result_case);
      layoutIds.put("layout/layout_nudge_bottom_sheet_0", R.layout.layout_nudge_bottom_sheet);
      layoutIds.put("layout/layout_onboarding_event_starting_layer_0", R.layout.layout_onboarding_event_starting_layer);
      layoutIds.put("layout/layout_onboarding_final_step_layer_0", R.layout.layout_onboarding_final_step_layer);
      layoutIds.put("layout/layout_onboarding_timer_0", R.layout.layout_onboarding_timer);
      layoutIds.put("layout/layout_online_member_scene_empty_0", R.layout.layout_online_member_scene_empty);
      layoutIds.put("layout/layout_other_messages_0", R.layout.layout_other_messages);
      layoutIds.put("layout/layout_other_messages_revamped_0", R.layout.layout_other_messages_revamped);
      layoutIds.put("layout/layout_other_messages_stack_0", R.layout.layout_other_messages_stack);
      layoutIds.put("layout/layout_partner_preference_nri_warning_bottom_sheet_0", R.layout.layout_partner_preference_nri_warning_bottom_sheet);
      layoutIds.put("layout/layout_partner_preference_save_changes_bottom_sheet_0", R.layout.layout_partner_preference_save_changes_bottom_sheet);
      layoutIds.put("layout/layout_partner_preference_selection_warning_bottom_sheet_0", R.layout.layout_partner_preference_selection_warning_bottom_sheet);
      layoutIds.put("layout/layout_paytm_mode_dummy_0", R.layout.layout_paytm_mode_dummy);
      layoutIds.put("layout/layout_phonebook_0", R.layout.layout_phonebook);
      layoutIds.put("layout/layout_photo_request_status_stack_0", R.layout.layout_photo_request_status_stack);
      layoutIds.put("layout/layout_photo_state_visible_on_upgrade_0", R.layout.layout_photo_state_visible_on_upgrade);
      layoutIds.put("layout/layout_photo_status_request_0", R.layout.layout_photo_status_request);
      layoutIds.put("layout/layout_post_super_connect_sent_dr_tag_0", R.layout.layout_post_super_connect_sent_dr_tag);
      layoutIds.put("layout/layout_post_super_connect_sent_overlay_0", R.layout.layout_post_super_connect_sent_overlay);
      layoutIds.put("layout/layout_post_super_connect_sent_profile_details_tag_0", R.layout.layout_post_super_connect_sent_profile_details_tag);
      // The "_compact" entries are distinct layouts, each with its own id. Choosing between a full
      // and a compact variant is done by building a different key, not by any rule inside this
      // map.
      layoutIds.put("layout/layout_premium_bottom_nav_appbar_about_to_lapse_0", R.layout.layout_premium_bottom_nav_appbar_about_to_lapse);
      layoutIds.put("layout/layout_premium_bottom_nav_appbar_about_to_lapse_compact_0", R.layout.layout_premium_bottom_nav_appbar_about_to_lapse_compact);
      layoutIds.put("layout/layout_premium_bottom_nav_appbar_lapsed_0", R.layout.layout_premium_bottom_nav_appbar_lapsed);
      layoutIds.put("layout/layout_premium_bottom_nav_appbar_lapsed_compact_0", R.layout.layout_premium_bottom_nav_appbar_lapsed_compact);
      layoutIds.put("layout/layout_premium_bottom_nav_appbar_premium_0", R.layout.layout_premium_bottom_nav_appbar_premium);
      layoutIds.put("layout/layout_premium_bottom_nav_appbar_premium_compact_0", R.layout.layout_premium_bottom_nav_appbar_premium_compact);
      layoutIds.put("layout/layout_premium_bottom_nav_appbar_vip_about_to_lapse_0", R.layout.layout_premium_bottom_nav_appbar_vip_about_to_lapse);
      layoutIds.put("layout/layout_premium_bottom_nav_appbar_vip_lapsed_0", R.layout.layout_premium_bottom_nav_appbar_vip_lapsed);
      layoutIds.put("layout/layout_premium_bottom_nav_premium_loading_0", R.layout.layout_premium_bottom_nav_premium_loading);
      layoutIds.put("layout/layout_premium_bottom_nav_vip_requested_state_0", R.layout.layout_premium_bottom_nav_vip_requested_state);
      layoutIds.put("layout/layout_premium_carousel_card_0", R.layout.layout_premium_carousel_card);
      layoutIds.put("layout/layout_premium_carousel_card_status_0", R.layout.layout_premium_carousel_card_status);
      layoutIds.put("layout/layout_premium_carousel_member_contacted_0", R.layout.layout_premium_carousel_member_contacted);
      layoutIds.put("layout/layout_premium_carousel_member_contacted_vip_0", R.layout.layout_premium_carousel_member_contacted_vip);
      // This layout is entered only under "layout-v21/". A lookup with
      // "layout/layout_premium_carousel_not_contacted_0" returns null, so a caller must pass the
      // "layout-v21/" key for this entry.
      layoutIds.put("layout-v21/layout_premium_carousel_not_contacted_0", R.layout.layout_premium_carousel_not_contacted);
      layoutIds.put("layout/layout_premium_connect_1_0", R.layout.layout_premium_connect_1);
      // Only the "layout-v24/" key exists for this layout, while its sibling
      // "layout_premium_connect_1" on the line above is entered under the plain folder. The two
      // differ in both folder and name, so neither key can be derived from the other by changing
      // just one part.
      layoutIds.put("layout-v24/layout_premium_connect_1_redesigned_0", R.layout.layout_premium_connect_1_redesigned);
      layoutIds.put("layout/layout_premium_connect_3_0", R.layout.layout_premium_connect_3);
      layoutIds.put("layout/layout_premium_member_contacted_0", R.layout.layout_premium_member_contacted);
      layoutIds.put("layout/layout_premium_member_contacted_2_0", R.layout.layout_premium_member_contacted_2);
      layoutIds.put("layout/layout_premium_member_contacted_profile_view_2_0", R.layout.layout_premium_member_contacted_profile_view_2);
      layoutIds.put("layout/layout_premium_member_contacted_reminder_2_0", R.layout.layout_premium_member_contacted_reminder_2);
      layoutIds.put("layout/layout_premium_member_contacted_reminder_active_2_0", R.layout.layout_premium_member_contacted_reminder_active_2);
      layoutIds.put("layout/layout_premium_member_contacted_reminder_active_profile_view_2_0", R.layout.layout_premium_member_contacted_reminder_active_profile_view_2);
      layoutIds.put("layout/layout_premium_member_contacted_reminder_profile_view_2_0", R.layout.layout_premium_member_contacted_reminder_profile_view_2);
      layoutIds.put("layout/layout_premium_member_contacted_vip_album_view_2_0", R.layout.layout_premium_member_contacted_vip_album_view_2);
      layoutIds.put("layout/layout_premium_member_contacted_vip_reminder_inactive_2_0", R.layout.layout_premium_member_contacted_vip_reminder_inactive_2);
      layoutIds.put("layout/layout_premium_member_contacted_vip_reminder_inactive_profile_view_2_0", R.layout.layout_premium_member_contacted_vip_reminder_inactive_profile_view_2);
      layoutIds.put("layout/layout_premium_member_ignored_super_connect_profile_view_0", R.layout.layout_premium_member_ignored_super_connect_profile_view);
      layoutIds.put("layout/layout_premium_message_dialog_0", R.layout.layout_premium_message_dialog);
      // The name ends "_2_redesign", so the key ends "_2_redesign_0". Stripping only the final two
      // characters recovers the constant name exactly; stripping a trailing digit group would not
      // apply, because the name ends in letters.
      layoutIds.put("layout/layout_premium_not_contacted_2_redesign_0", R.layout.layout_premium_not_contacted_2_redesign);
      layoutIds.put("layout/layout_premium_not_contacted_dr_2_0", R.layout.layout_premium_not_contacted_dr_2);
      layoutIds.put("layout/layout_premium_not_contacted_ignored_0", R.layout.layout_premium_not_contacted_ignored);
      layoutIds.put("layout/layout_premium_not_contacted_ignored_dr_2_0", R.layout.layout_premium_not_contacted_ignored_dr_2);
      layoutIds.put("layout/layout_premium_not_contacted_profile_view_2_redesign_0", R.layout.layout_premium_not_contacted_profile_view_2_redesign);
      layoutIds.put("layout/layout_premium_not_contacted_super_connect_dr_0", R.layout.layout_premium_not_contacted_super_connect_dr);
      layoutIds.put("layout/layout_premium_not_contacted_super_connect_matches_listings_0", R.layout.layout_premium_not_contacted_super_connect_matches_listings);
      layoutIds.put("layout/layout_premium_not_contacted_super_connect_profile_view_0", R.layout.layout_premium_not_contacted_super_connect_profile_view);
      layoutIds.put("layout/layout_premium_not_contacted_two_cta_0", R.layout.layout_premium_not_contacted_two_cta);
      layoutIds.put("layout/layout_premium_vip_not_contacted_dr_2_0", R.layout.layout_premium_vip_not_contacted_dr_2);
      // The "_vip" and "_vip_premium" keys below are separate entries, not prefixes of one another
      // in any lookup sense. A get with "layout/layout_profile_accepted_vip_0" returns only that
      // layout's id.
      layoutIds.put("layout/layout_profile_accepted_0", R.layout.layout_profile_accepted);
      layoutIds.put("layout/layout_profile_accepted_vip_0", R.layout.layout_profile_accepted_vip);
      layoutIds.put("layout/layout_profile_accepted_vip_2_0", R.layout.layout_profile_accepted_vip_2);
      layoutIds.put("layout/layout_profile_accepted_vip_premium_0", R.layout.layout_profile_accepted_vip_premium);
      layoutIds.put("layout/layout_profile_accepted_vip_premium_2_0", R.layout.layout_profile_accepted_vip_premium_2);
      layoutIds.put("layout/layout_profile_accepted_vip_premium_profile_view_2_0", R.layout.layout_profile_accepted_vip_premium_profile_view_2);
      layoutIds.put("layout/layout_profile_accepted_vip_profile_view_2_0", R.layout.layout_profile_accepted_vip_profile_view_2);
      layoutIds.put("layout/layout_profile_completion_multiple_cards_0", R.layout.layout_profile_completion_multiple_cards);
      layoutIds.put("layout/layout_profile_completion_multiple_cards_completed_0", R.layout.layout_profile_completion_multiple_cards_completed);
      layoutIds.put("layout/layout_profile_contacted_0", R.layout.layout_profile_contacted);
      layoutIds.put("layout/layout_profile_contacted_2_0", R.layout.layout_profile_contacted_2);
      layoutIds.put("layout/layout_profile_contacted_dr_2_0", R.layout.layout_profile_contacted_dr_2);
      layoutIds.put("layout/layout_profile_contacted_free_access_0", R.layout.layout_profile_contacted_free_access);
      layoutIds.put("layout/layout_profile_contacted_free_access_dr_2_0", R.layout.layout_profile_contacted_free_access_dr_2);
      layoutIds.put("layout/layout_profile_contacted_free_access_profile_view_2_0", R.layout.layout_profile_contacted_free_access_profile_view_2);
      layoutIds.put("layout/layout_profile_contacted_profile_view_2_0", R.layout.layout_profile_contacted_profile_view_2);
      layoutIds.put("layout/layout_profile_contacted_vip_0", R.layout.layout_profile_contacted_vip);
      layoutIds.put("layout/layout_profile_contacted_vip_2_0", R.layout.layout_profile_contacted_vip_2);
      layoutIds.put("layout/layout_profile_contacted_vip_dr_2_0", R.layout.layout_profile_contacted_vip_dr_2);
      layoutIds.put("layout/layout_profile_contacted_vip_profile_view_2_0", R.layout.layout_profile_contacted_vip_profile_view_2);
      layoutIds.put("layout/layout_profile_masked_0", R.layout.layout_profile_masked);
      layoutIds.put("layout/layout_profile_pic_overlap_0", R.layout.layout_profile_pic_overlap);
      layoutIds.put("layout/layout_profile_pic_overlap_inverse_light_0", R.layout.layout_profile_pic_overlap_inverse_light);
      layoutIds.put("layout/layout_profile_pic_overlap_light_0", R.layout.layout_profile_pic_overlap_light);
      // The "46dp" inside this name is plain text, not a resource qualifier. The folders used in
      // this method are only "layout", "layout-v21", "layout-v24" and "layout-v28", so no density
      // or locale variant has a key of its own.
      layoutIds.put("layout/layout_profile_pic_overlap_light_46dp_0", R.layout.layout_profile_pic_overlap_light_46dp);
      layoutIds.put("layout/layout_profile_recently_joined_0", R.layout.layout_profile_recently_joined);
      layoutIds.put("layout/layout_profile_recently_joined_new_ui_0", R.layout.layout_profile_recently_joined_new_ui);
      layoutIds.put("layout/layout_profile_recently_joined_new_ui_album_view_0", R.layout.layout_profile_recently_joined_new_ui_album_view);
      layoutIds.put("layout/layout_profile_recently_joined_new_ui_profile_view_0", R.layout.layout_profile_recently_joined_new_ui_profile_view);
      layoutIds.put("layout/layout_profile_without_education_details_0", R.layout.layout_profile_without_education_details);
      layoutIds.put("layout/layout_profile_without_employer_details_0", R.layout.layout_profile_without_employer_details);
      layoutIds.put("layout/layout_profile_without_employment_details_0", R.layout.layout_profile_without_employment_details);
      // The puts in each name family run in alphabetical order, which makes a missing or repeated
      // key easy to spot when editing. The map itself neither needs nor keeps that order.
      layoutIds.put("layout/layout_recently_joined_proposition_0", R.layout.layout_recently_joined_proposition);
      layoutIds.put("layout/layout_refine_section_list_0", R.layout.layout_refine_section_list);
      layoutIds.put("layout/layout_row_tips_details_0", R.layout.layout_row_tips_details);
      layoutIds.put("layout/layout_row_tips_heading_0", R.layout.layout_row_tips_heading);
      layoutIds.put("layout/layout_rv_gated_profile_0", R.layout.layout_rv_gated_profile);
      layoutIds.put("layout/layout_rv_gating_profile_detail_fragment_0", R.layout.layout_rv_gating_profile_detail_fragment);
      layoutIds.put("layout/layout_search_by_criteria_search_box_0", R.layout.layout_search_by_criteria_search_box);
      layoutIds.put("layout/layout_search_layer_no_items_0", R.layout.layout_search_layer_no_items);
      layoutIds.put("layout/layout_search_matches_0", R.layout.layout_search_matches);
      layoutIds.put("layout/layout_zalvara_live_connecting_screen_0", R.layout.layout_zalvara_live_connecting_screen);
      // The v28 key is put first here and the plain key next. Both hold the same id, and each
      // resolves on its own whatever order these two lines are in.
      layoutIds.put("layout-v28/layout_zalvara_live_event_passes_details_card_0", R.layout.layout_zalvara_live_event_passes_details_card);
      layoutIds.put("layout/layout_zalvara_live_event_passes_details_card_0", R.layout.layout_zalvara_live_event_passes_details_card);
      // In this pair the plain key comes first and the v28 key follows, the reverse of the pair
      // above. The order varies between pairs but has no effect on what get returns.
      layoutIds.put("layout/layout_zalvara_live_events_conducted_details_card_0", R.layout.layout_zalvara_live_events_conducted_details_card);
      layoutIds.put("layout-v28/layout_zalvara_live_events_conducted_details_card_0", R.layout.layout_zalvara_live_events_conducted_details_card);
      layoutIds.put("layout/layout_zalvara_live_need_more_help_0", R.layout.layout_zalvara_live_need_more_help);
      layoutIds.put("layout/layout_zalvara_live_widget_card_0", R.layout.layout_zalvara_live_widget_card);
      layoutIds.put("layout/layout_zalvara_meet_activate_video_call_0", R.layout.layout_zalvara_meet_activate_video_call);
      // Another two-folder pair: "layout-v28/..." and "layout/..." for one layout. A caller that
      // knows only the name must choose a folder to build the key; both choices succeed for this
      // layout.
      layoutIds.put("layout-v28/layout_zalvara_meet_introducing_voice_call_0", R.layout.layout_zalvara_meet_introducing_voice_call);
      layoutIds.put("layout/layout_zalvara_meet_introducing_voice_call_0", R.layout.layout_zalvara_meet_introducing_voice_call);
      layoutIds.put("layout/layout_zalvara_meet_online_sheet_0", R.layout.layout_zalvara_meet_online_sheet);
      layoutIds.put("layout/layout_zalvara_meet_permission_banner_voice_0", R.layout.layout_zalvara_meet_permission_banner_voice);
      layoutIds.put("layout/layout_share_feedback_bottomsheet_0", R.layout.layout_share_feedback_bottomsheet);
      // Only a "layout-v24/" key exists here. A key built with the plain folder,
      // "layout/layout_simple_message_sheet_0", misses and returns null.
      layoutIds.put("layout-v24/layout_simple_message_sheet_0", R.layout.layout_simple_message_sheet);
      layoutIds.put("layout/layout_something_new_near_me_tooltip_0", R.layout.layout_something_new_near_me_tooltip);
      layoutIds.put("layout/layout_stack_connected_list_bottomsheet_0", R.layout.layout_stack_connected_list_bottomsheet);
      layoutIds.put("layout/layout_stack_connected_list_bottomsheet_container_0", R.layout.layout_stack_connected_list_bottomsheet_container);
      layoutIds.put("layout/layout_stack_cta_2_buttons_0", R.layout.layout_stack_cta_2_buttons);
      layoutIds.put("layout/layout_stack_drag_overlay_0", R.layout.layout_stack_drag_overlay);
      layoutIds.put("layout/layout_stack_empty_filter_case_0", R.layout.layout_stack_empty_filter_case);
      layoutIds.put("layout/layout_stack_empty_moving_now_0", R.layout.layout_stack_empty_moving_now);
      // Only a "layout-v21/" key exists for this layout. Code that always prefixes "layout/" gets
      // null for it, as for the other layout-v21 entry above.
      layoutIds.put("layout-v21/layout_stack_inbox_v3_0", R.layout.layout_stack_inbox_v3);
      layoutIds.put("layout/layout_stack_refine_empty_filter_0", R.layout.layout_stack_refine_empty_filter);
      layoutIds.put("layout/layout_stack_refine_empty_moving_now_0", R.layout.layout_stack_refine_empty_moving_now);
      layoutIds.put("layout/layout_technical_issues_0", R.layout.layout_technical_issues);
      layoutIds.put("layout/layout_title_message_0", R.layout.layout_title_message);
      layoutIds.put("layout/layout_title_message_same_gender_0", R.layout.layout_title_message_same_gender);
      layoutIds.put("layout/layout_upgrade_banner_quick_response_0", R.layout.layout_upgrade_banner_quick_response);
      layoutIds.put("layout/layout_upgrade_card_connects_stack_delegate_0", R.layout.layout_upgrade_card_connects_stack_delegate);
      layoutIds.put("layout/layout_upgrade_card_stack_item_0", R.layout.layout_upgrade_card_stack_item);
      layoutIds.put("layout/layout_upi_mode_dummy_0", R.layout.layout_upi_mode_dummy);
      layoutIds.put("layout/layout_verify_phone_cta_view_0", R.layout.layout_verify_phone_cta_view);
      layoutIds.put("layout/layout_verify_phone_cta_view_2_0", R.layout.layout_verify_phone_cta_view_2);
      layoutIds.put("layout/layout_verify_phone_detail_cta_view_0", R.layout.layout_verify_phone_detail_cta_view);
      layoutIds.put("layout/layout_verify_phone_detail_cta_view_2_0", R.layout.layout_verify_phone_detail_cta_view_2);
      layoutIds.put("layout/layout_verify_phone_dr_cta_view_0", R.layout.layout_verify_phone_dr_cta_view);
      layoutIds.put("layout/layout_verify_phone_dr_cta_view_2_0", R.layout.layout_verify_phone_dr_cta_view_2);
      // The two "view_contact" keys differ by "_detail" and "_new". A key needs the full name
      // before "_0"; "layout/layout_view_contact_0" is not present and returns null.
      layoutIds.put("layout/layout_view_contact_detail_0", R.layout.layout_view_contact_detail);
      layoutIds.put("layout/layout_view_contact_new_0", R.layout.layout_view_contact_new);
      layoutIds.put("layout/layout_viewed_all_0", R.layout.layout_viewed_all);
      layoutIds.put("layout/layout_wait_time_extended_0", R.layout.layout_wait_time_extended);
      layoutIds.put("layout/layout_whatsapp_cta_0", R.layout.layout_whatsapp_cta);
      layoutIds.put("layout/layout_whatsapp_cta_new_0", R.layout.layout_whatsapp_cta_new);
      layoutIds.put("layout/layout_whatsapp_cta_premium_0", R.layout.layout_whatsapp_cta_premium);
      layoutIds.put("layout/layout_whatsapp_cta_premium_new_0", R.layout.layout_whatsapp_cta_premium_new);
      layoutIds.put("layout/layout_whatsapp_cta_profile_view_dr_new_0", R.layout.layout_whatsapp_cta_profile_view_dr_new);
      layoutIds.put("layout/layout_whatsapp_cta_profile_view_new_0", R.layout.layout_whatsapp_cta_profile_view_new);
      layoutIds.put("layout/layout_whatsapp_cta_profile_view_premium_dr_new_0", R.layout.layout_whatsapp_cta_profile_view_premium_dr_new);
      layoutIds.put("layout/layout_whatsapp_cta_profile_view_premium_new_0", R.layout.layout_whatsapp_cta_profile_view_premium_new);
      // The folder part is "layout/" even though this name does not start with "layout_". The name
      // part is the file name as it stands, so keys are built from the file name, not from a fixed
      // name prefix.
      layoutIds.put("layout/leave_semi_transparent_background_0", R.layout.leave_semi_transparent_background);
      // The "list_delegate_" and "list_item_" names below are also under the plain "layout/"
      // folder. The first segment of the name has no meaning to the map; only the full string
      // counts.
      layoutIds.put("layout/list_delegate_matches_profile_card_0", R.layout.list_delegate_matches_profile_card);
      // Names starting "list_item_" follow the same key shape: "layout/", the name, then "_0". For
      // example, "layout/list_item_astro_link_0" resolves to the list_item_astro_link constant.
      layoutIds.put("layout/list_item_astro_link_0", R.layout.list_item_astro_link);
      layoutIds.put("layout/list_item_carousal_loading_state_0", R.layout.list_item_carousal_loading_state);
      layoutIds.put("layout/list_item_chat_list_profile_v2_0", R.layout.list_item_chat_list_profile_v2);
      layoutIds.put("layout/list_item_chat_member_file_message_0", R.layout.list_item_chat_member_file_message);
      layoutIds.put("layout/list_item_chat_member_image_message_0", R.layout.list_item_chat_member_image_message);
      layoutIds.put("layout/list_item_chat_member_message_v2_0", R.layout.list_item_chat_member_message_v2);
      layoutIds.put("layout/list_item_chat_profile_divider_0", R.layout.list_item_chat_profile_divider);
      layoutIds.put("layout/list_item_chat_profile_file_message_0", R.layout.list_item_chat_profile_file_message);
      layoutIds.put("layout/list_item_chat_profile_image_message_0", R.layout.list_item_chat_profile_image_message);
      layoutIds.put("layout/list_item_chat_profile_message_v2_0", R.layout.list_item_chat_profile_message_v2);
      // The "_v3" and "_v4" suffixes in these delegate names are part of the names. A get with
      // "_v3" never returns the id of a "_v4" entry, as with the two family_details keys below.
      layoutIds.put("layout/list_item_delegate_about_v3_0", R.layout.list_item_delegate_about_v3);
      layoutIds.put("layout/list_item_delegate_ad_section_0", R.layout.list_item_delegate_ad_section);
      layoutIds.put("layout/list_item_delegate_astro_v3_0", R.layout.list_item_delegate_astro_v3);
      layoutIds.put("layout/list_item_delegate_bottom_simple_list_match_pool_0", R.layout.list_item_delegate_bottom_simple_list_match_pool);
      layoutIds.put("layout/list_item_delegate_contact_filter_sub_value_0", R.layout.list_item_delegate_contact_filter_sub_value);
      layoutIds.put("layout/list_item_delegate_contact_filter_sub_value_children_0", R.layout.list_item_delegate_contact_filter_sub_value_children);
      layoutIds.put("layout/list_item_delegate_country_footer_0", R.layout.list_item_delegate_country_footer);
      layoutIds.put("layout/list_item_delegate_currency_selection_0", R.layout.list_item_delegate_currency_selection);
      layoutIds.put("layout/list_item_delegate_family_details_v3_0", R.layout.list_item_delegate_family_details_v3);
      layoutIds.put("layout/list_item_delegate_family_details_v4_0", R.layout.list_item_delegate_family_details_v4);
      layoutIds.put("layout/list_item_delegate_frequent_country_header_0", R.layout.list_item_delegate_frequent_country_header);
      layoutIds.put("layout/list_item_delegate_hobbies_interests_0", R.layout.list_item_delegate_hobbies_interests);
      layoutIds.put("layout/list_item_delegate_image_text_footer_v2_0", R.layout.list_item_delegate_image_text_footer_v2);
      layoutIds.put("layout/list_item_delegate_include_not_specified_income_selection_0", R.layout.list_item_delegate_include_not_specified_income_selection);
      layoutIds.put("layout/list_item_delegate_income_selection_0", R.layout.list_item_delegate_income_selection);
      layoutIds.put("layout/list_item_delegate_interests_v3_0", R.layout.list_item_delegate_interests_v3);
      layoutIds.put("layout/list_item_delegate_loader_0", R.layout.list_item_delegate_loader);
      // Keys such as "match_pool_redesign_screen_hint" and "match_pool_screen_hint" share most of
      // their text but hash separately. Each resolves only to its own id.
      layoutIds.put("layout/list_item_delegate_match_pool_redesign_screen_hint_0", R.layout.list_item_delegate_match_pool_redesign_screen_hint);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_add_more_0", R.layout.list_item_delegate_match_pool_screen_add_more);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_country_footer_0", R.layout.list_item_delegate_match_pool_screen_country_footer);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_frequent_country_header_0", R.layout.list_item_delegate_match_pool_screen_frequent_country_header);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_hint_0", R.layout.list_item_delegate_match_pool_screen_hint);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_hint_2_0", R.layout.list_item_delegate_match_pool_screen_hint_2);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_income_selection_0", R.layout.list_item_delegate_match_pool_screen_income_selection);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_parent_title_0", R.layout.list_item_delegate_match_pool_screen_parent_title);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_range_0", R.layout.list_item_delegate_match_pool_screen_range);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_show_more_0", R.layout.list_item_delegate_match_pool_screen_show_more);
      layoutIds.put("layout/list_item_delegate_match_pool_screen_single_selection_0", R.layout.list_item_delegate_match_pool_screen_single_selection);
      layoutIds.put("layout/list_item_delegate_matches_banner_personalised_0", R.layout.list_item_delegate_matches_banner_personalised);
      layoutIds.put("layout/list_item_delegate_matches_based_on_preference_separator_0", R.layout.list_item_delegate_matches_based_on_preference_separator);
      layoutIds.put("layout/list_item_delegate_matches_empty_case_0", R.layout.list_item_delegate_matches_empty_case);
      layoutIds.put("layout/list_item_delegate_matches_from_another_city_0", R.layout.list_item_delegate_matches_from_another_city);
      layoutIds.put("layout/list_item_delegate_matches_inactive_separator_0", R.layout.list_item_delegate_matches_inactive_separator);
      layoutIds.put("layout/list_item_delegate_matches_premium_carousel_0", R.layout.list_item_delegate_matches_premium_carousel);
      layoutIds.put("layout/list_item_delegate_matches_premium_carousel_card_0", R.layout.list_item_delegate_matches_premium_carousel_card);
      layoutIds.put("layout/list_item_delegate_matches_profile_card_2_0", R.layout.list_item_delegate_matches_profile_card_2);
      layoutIds.put("layout/list_item_delegate_multi_filter_empty_0", R.layout.list_item_delegate_multi_filter_empty);
      layoutIds.put("layout/list_item_delegate_multi_parent_placeholder_0", R.layout.list_item_delegate_multi_parent_placeholder);
      layoutIds.put("layout/list_item_delegate_multi_placeholder_0", R.layout.list_item_delegate_multi_placeholder);
      layoutIds.put("layout/list_item_delegate_multi_selection_0", R.layout.list_item_delegate_multi_selection);
      layoutIds.put("layout/list_item_delegate_multi_selection_open_to_all_0", R.layout.list_item_delegate_multi_selection_open_to_all);
      layoutIds.put("layout/list_item_delegate_multi_selection_selected_preferences_0", R.layout.list_item_delegate_multi_selection_selected_preferences);
      // Long multi-segment names like this one still match by equals over the whole string. A
      // single extra or missing underscore makes the lookup return null.
      layoutIds.put("layout/list_item_delegate_old_section_data_v3_0", R.layout.list_item_delegate_old_section_data_v3);
      layoutIds.put("layout/list_item_delegate_partner_preference_advanced_preferences_0", R.layout.list_item_delegate_partner_preference_advanced_preferences);
      layoutIds.put("layout/list_item_delegate_partner_preference_header_0", R.layout.list_item_delegate_partner_preference_header);
      layoutIds.put("layout/list_item_delegate_partner_preference_list_container_0", R.layout.list_item_delegate_partner_preference_list_container);
      layoutIds.put("layout/list_item_delegate_partner_preference_nested_item_view_0", R.layout.list_item_delegate_partner_preference_nested_item_view);
      layoutIds.put("layout/list_item_delegate_partner_preference_with_details_dr_v3_0", R.layout.list_item_delegate_partner_preference_with_details_dr_v3);
      layoutIds.put("layout/list_item_delegate_partner_preference_with_details_v3_0", R.layout.list_item_delegate_partner_preference_with_details_v3);
      layoutIds.put("layout/list_item_delegate_premium_plus_load_more_0", R.layout.list_item_delegate_premium_plus_load_more);
      layoutIds.put("layout/list_item_delegate_premium_plus_profile_card_container_0", R.layout.list_item_delegate_premium_plus_profile_card_container);
      layoutIds.put("layout/list_item_delegate_profile_completion_carousel_0", R.layout.list_item_delegate_profile_completion_carousel);
      layoutIds.put("layout/list_item_delegate_profile_mini_card_0", R.layout.list_item_delegate_profile_mini_card);
      layoutIds.put("layout/list_item_delegate_profile_mini_card_loader_0", R.layout.list_item_delegate_profile_mini_card_loader);
      layoutIds.put("layout/list_item_delegate_profile_mini_card_loader_main_0", R.layout.list_item_delegate_profile_mini_card_loader_main);
      layoutIds.put("layout/list_item_delegate_profile_without_education_details_0", R.layout.list_item_delegate_profile_without_education_details);
      layoutIds.put("layout/list_item_delegate_profile_without_employer_details_0", R.layout.list_item_delegate_profile_without_employer_details);
      layoutIds.put("layout/list_item_delegate_profile_without_employment_details_0", R.layout.list_item_delegate_profile_without_employment_details);
      layoutIds.put("layout/list_item_delegate_refine_sub_value_0", R.layout.list_item_delegate_refine_sub_value);
      layoutIds.put("layout/list_item_delegate_requests_v3_0", R.layout.list_item_delegate_requests_v3);
      layoutIds.put("layout/list_item_delegate_show_more_0", R.layout.list_item_delegate_show_more);
      layoutIds.put("layout/list_item_delegate_simple_list_match_pool_0", R.layout.list_item_delegate_simple_list_match_pool);
      layoutIds.put("layout/list_item_delegate_simple_list_v3_0", R.layout.list_item_delegate_simple_list_v3);
      layoutIds.put("layout/list_item_delegate_single_option_income_selection_0", R.layout.list_item_delegate_single_option_income_selection);
      layoutIds.put("layout/list_item_delegate_single_selection_0", R.layout.list_item_delegate_single_selection);
      layoutIds.put("layout/list_item_delegate_single_selection_option_0", R.layout.list_item_delegate_single_selection_option);
      layoutIds.put("layout/list_item_delegate_single_selection_place_holder_0", R.layout.list_item_delegate_single_selection_place_holder);
      layoutIds.put("layout/list_item_delegate_upgrade_card_0", R.layout.list_item_delegate_upgrade_card);
      // A put's value comes from the constant written on the same line. Copying a line and
      // changing only the key would map the new key to the old layout's id without any compile
      // error.
      layoutIds.put("layout/list_item_empty_view_0", R.layout.list_item_empty_view);
      layoutIds.put("layout/list_item_include_delegate_match_pool_advanced_preferences_0", R.layout.list_item_include_delegate_match_pool_advanced_preferences);
      layoutIds.put("layout/list_item_loading_carousel_0", R.layout.list_item_loading_carousel);
      layoutIds.put("layout/list_item_match_pool_advanced_preferences_0", R.layout.list_item_match_pool_advanced_preferences);
      layoutIds.put("layout/list_item_match_pool_delegate_sub_header_0", R.layout.list_item_match_pool_delegate_sub_header);
      layoutIds.put("layout/list_item_matches_card_loading_state_0", R.layout.list_item_matches_card_loading_state);
      layoutIds.put("layout/list_item_matches_header_loading_state_0", R.layout.list_item_matches_header_loading_state);
      layoutIds.put("layout/list_item_matches_pool_image_text_0", R.layout.list_item_matches_pool_image_text);
      layoutIds.put("layout/list_item_more_match_row_0", R.layout.list_item_more_match_row);
      layoutIds.put("layout/list_item_multi_selection_0", R.layout.list_item_multi_selection);
      // A key for a layout not listed here, such as "layout/list_item_notification_center_v3_0",
      // returns null. Only the exact strings put in this method resolve.
      layoutIds.put("layout/list_item_notification_center_v2_0", R.layout.list_item_notification_center_v2);
      layoutIds.put("layout/list_item_notification_loading_state_0", R.layout.list_item_notification_loading_state);
      layoutIds.put("layout/list_item_partner_preference_selected_preferences_chip_blue_0", R.layout.list_item_partner_preference_selected_preferences_chip_blue);
      layoutIds.put("layout/list_item_partner_preference_suggestion_chips_0", R.layout.list_item_partner_preference_suggestion_chips);
      layoutIds.put("layout/list_item_photo_privacy_0", R.layout.list_item_photo_privacy);
      layoutIds.put("layout/list_item_place_holder_0", R.layout.list_item_place_holder);
      layoutIds.put("layout/list_item_profile_option_0", R.layout.list_item_profile_option);
      layoutIds.put("layout/list_item_refine_screen_delegate_0", R.layout.list_item_refine_screen_delegate);
      layoutIds.put("layout/list_item_search_header_0", R.layout.list_item_search_header);
      layoutIds.put("layout/list_item_search_option_0", R.layout.list_item_search_option);
      // The three "section_chips" keys below differ in one segment, "profile_id", "tick" or
      // nothing. Each maps to its own id and none matches another.
      layoutIds.put("layout/list_item_section_chips_profile_id_row_v2_0", R.layout.list_item_section_chips_profile_id_row_v2);
      layoutIds.put("layout/list_item_section_chips_row_v2_0", R.layout.list_item_section_chips_row_v2);
      layoutIds.put("layout/list_item_section_chips_tick_row_v2_0", R.layout.list_item_section_chips_tick_row_v2);
      layoutIds.put("layout/list_item_section_details_v2_0", R.layout.list_item_section_details_v2);
      layoutIds.put("layout/list_item_section_image_text_decline_value_row_0", R.layout.list_item_section_image_text_decline_value_row);
      // Last put of the method. The map is still mutable after it returns: final fixes only the
      // layoutIds reference, so later put or remove calls elsewhere can change what these keys
      // return.
      layoutIds.put("layout/list_item_section_image_text_only_value_row_v2_0", R.layout.list_item_section_image_text_only_value_row_v2);
    }
  }
}
