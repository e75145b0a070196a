/*
 * Holds lookup tables that connect data-binding layout tag strings, and integer layout keys, to
 * compiled layout resource ids for a mapper built on the androidx DataBinderMapper base type. A
 * nested holder class owns a string-keyed HashMap, and its populateLayoutKeys method fills that
 * map with one put per layout variant. Each key is the resource folder, a slash, the layout name
 * and a trailing "_0", and its value is the matching R.layout constant. The outer class also
 * carries a static, presized SparseIntArray for int-to-int lookups. Both tables are static, so all
 * mapper instances in the process share them, and the string map only answers lookups once
 * populateLayoutKeys has run.
 */
package com.zalvara.android;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import com.muslimshaadi.android.R;
import java.util.HashMap;

/**
 * Everything declared here is static, so the tables are built at most once per class loader and
 * shared by every instance, rather than rebuilt for each mapper object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 1195 passed to the constructor is only an initial capacity: the backing arrays are sized
   * for that many entries, but size() still starts at zero and the arrays grow if more are added.
   * Lookups use binary search over the sorted keys, so finding one among 1195 entries takes at
   * most 11 probes, because 2^10 = 1024 < 1195 <= 2048 = 2^11. get(key) returns 0 for a key that
   * is absent unless another default is passed, so any caller that treats 0 as "not found" relies
   * on no stored value being 0.
   */
  private static final SparseIntArray internalLayoutIds = new SparseIntArray(1195);

  // Maps "<layout folder>/<layout name>_0" tags to layout resource ids.
  private static class LayoutIdMap {
    /**
     * The argument 1219 is an initial capacity, and HashMap rounds it up to a power of two, giving
     * a 2048-bucket table that is allocated on the first put. With the default load factor of
     * 0.75, the map resizes only after 2048 × 0.75 = 1536 entries. The field is final, so the
     * reference never changes, though the contents do. Because it is a static member of a nested
     * class, it is created when LayoutIdMap is first initialized, not when the outer class is. It
     * has no access modifier, but inside a private class it is reachable only from the enclosing
     * class and its nested types.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(1219);

    /**
     * Adds one entry per put and returns nothing. Until it has run, layoutIds.get returns null for
     * every key. A second call leaves the contents as they were, because put on an existing key
     * replaces the value with the same id and does not change size(). The method is private, yet
     * Java lets the enclosing class call it. HashMap is unsynchronized, so this fill has to finish
     * before any other thread starts reading layoutIds.
     */
    private static void populateLayoutKeys() {
      // Each key is the folder, "/", the layout name and then "_0". The folder "layout" and the
      // name about_me_bottom_sheet_description_blank give exactly the string used here. The value
      // is the int constant R.layout.about_me_bottom_sheet_description_blank, autoboxed to an
      // Integer. If a lookup result is assigned straight to an int, it is unboxed there, so a
      // missing key (null) throws NullPointerException at that assignment instead of yielding 0.
      layoutIds.put("layout/about_me_bottom_sheet_description_blank_0", R.layout.about_me_bottom_sheet_description_blank);
      layoutIds.put("layout/about_me_bottom_sheet_description_suggestion_0", R.layout.about_me_bottom_sheet_description_suggestion);
      layoutIds.put("layout/account_delete_found_a_match_screen_0", R.layout.account_delete_found_a_match_screen);
      layoutIds.put("layout/account_delete_home_screen_0", R.layout.account_delete_home_screen);
      layoutIds.put("layout/account_delete_otp_verification_0", R.layout.account_delete_otp_verification);
      layoutIds.put("layout/account_delete_taking_break_revamped_0", R.layout.account_delete_taking_break_revamped);
      // Values are compile-time R.layout constants. If a layout resource is deleted or renamed,
      // the build breaks on its put, whereas a typo in the key string compiles fine and only shows
      // up later as a null from get.
      layoutIds.put("layout/activity_account_delete_revamped_0", R.layout.activity_account_delete_revamped);
      layoutIds.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      layoutIds.put("layout/activity_add_banner_web_view_0", R.layout.activity_add_banner_web_view);
      layoutIds.put("layout/activity_add_id_details_0", R.layout.activity_add_id_details);
      layoutIds.put("layout/activity_advance_search_container_activity_0", R.layout.activity_advance_search_container_activity);
      layoutIds.put("layout/activity_album_0", R.layout.activity_album);
      // A layout name can itself end in an underscore and a digit, as activity_album_2 does. The
      // name is recovered from a key by removing only the final "_0": "layout/activity_album_2_0"
      // gives activity_album_2, and the key in the entry above, "layout/activity_album_0", gives
      // activity_album. Cutting at the first underscore-digit group would merge these two distinct
      // layouts.
      layoutIds.put("layout/activity_album_2_0", R.layout.activity_album_2);
      layoutIds.put("layout/activity_astro_settings_v2_0", R.layout.activity_astro_settings_v2);
      layoutIds.put("layout/activity_auto_subscription_0", R.layout.activity_auto_subscription);
      layoutIds.put("layout/activity_bulk_accept_0", R.layout.activity_bulk_accept);
      layoutIds.put("layout/activity_card_details_0", R.layout.activity_card_details);
      layoutIds.put("layout/activity_chat_full_imageview_0", R.layout.activity_chat_full_imageview);
      layoutIds.put("layout/activity_consumption_help_and_support_0", R.layout.activity_consumption_help_and_support);
      layoutIds.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      layoutIds.put("layout/activity_dashboard_temp_profile_page_0", R.layout.activity_dashboard_temp_profile_page);
      layoutIds.put("layout/activity_edit_email_0", R.layout.activity_edit_email);
      layoutIds.put("layout/activity_emi_plans_0", R.layout.activity_emi_plans);
      layoutIds.put("layout/activity_enter_otp_0", R.layout.activity_enter_otp);
      // Here the name ends in a digit with no underscore before it (page1), so the key ends in
      // "1_0". Only the last two characters are the added suffix; everything between the slash and
      // them belongs to the resource name.
      layoutIds.put("layout/activity_family_details_page1_0", R.layout.activity_family_details_page1);
      layoutIds.put("layout/activity_full_screen_call_0", R.layout.activity_full_screen_call);
      layoutIds.put("layout/activity_improved_thank_you_0", R.layout.activity_improved_thank_you);
      layoutIds.put("layout/activity_load_rog_overview_0", R.layout.activity_load_rog_overview);
      layoutIds.put("layout/activity_match_pool_0", R.layout.activity_match_pool);
      layoutIds.put("layout/activity_match_pool_redesign_0", R.layout.activity_match_pool_redesign);
      layoutIds.put("layout/activity_matches_2_0", R.layout.activity_matches_2);
      layoutIds.put("layout/activity_matches_redesigned_0", R.layout.activity_matches_redesigned);
      layoutIds.put("layout/activity_mobile_number_verification_0", R.layout.activity_mobile_number_verification);
      layoutIds.put("layout/activity_more_matches_toggle_0", R.layout.activity_more_matches_toggle);
      layoutIds.put("layout/activity_new_login_0", R.layout.activity_new_login);
      layoutIds.put("layout/activity_new_number_verification_activity_0", R.layout.activity_new_number_verification_activity);
      layoutIds.put("layout/activity_new_webview2_0", R.layout.activity_new_webview2);
      layoutIds.put("layout/activity_number_verification_stoppage_layout_0", R.layout.activity_number_verification_stoppage_layout);
      layoutIds.put("layout/activity_partner_preference_0", R.layout.activity_partner_preference);
      // A get hashes the key, picks one of the 2048 buckets from that hash, and then confirms the
      // match with equals. Average cost therefore does not grow with the number of entries
      // registered in this method.
      layoutIds.put("layout/activity_photo_bottomsheet2_0", R.layout.activity_photo_bottomsheet2);
      layoutIds.put("layout/activity_photo_scene_listing_0", R.layout.activity_photo_scene_listing);
      layoutIds.put("layout/activity_photo_scene_no_photo_0", R.layout.activity_photo_scene_no_photo);
      layoutIds.put("layout/activity_photo_scene_single_photo_0", R.layout.activity_photo_scene_single_photo);
      layoutIds.put("layout/activity_pre_otp_email_or_phone_0", R.layout.activity_pre_otp_email_or_phone);
      layoutIds.put("layout/activity_premium_bottom_nav_details_container_0", R.layout.activity_premium_bottom_nav_details_container);
      layoutIds.put("layout/activity_refine_revamp_0", R.layout.activity_refine_revamp);
      layoutIds.put("layout/activity_reg_digital_id_verification_0", R.layout.activity_reg_digital_id_verification);
      layoutIds.put("layout/activity_registration_intro_scene_0", R.layout.activity_registration_intro_scene);
      layoutIds.put("layout/activity_registration_page1_0", R.layout.activity_registration_page1);
      layoutIds.put("layout/activity_registration_page2_0", R.layout.activity_registration_page2);
      layoutIds.put("layout/activity_registration_page2_case_b_0", R.layout.activity_registration_page2_case_b);
      layoutIds.put("layout/activity_registration_page_blue_tick_rat_0", R.layout.activity_registration_page_blue_tick_rat);
      layoutIds.put("layout/activity_registration_redesign_page2_0", R.layout.activity_registration_redesign_page2);
      layoutIds.put("layout/activity_registration_reg_scene_0", R.layout.activity_registration_reg_scene);
      layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutIds.put("layout/activity_rog_selfie_verification_0", R.layout.activity_rog_selfie_verification);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_zalvara_live_event_0", R.layout.activity_zalvara_live_event);
      layoutIds.put("layout/activity_zalvara_live_event_page_0", R.layout.activity_zalvara_live_event_page);
      layoutIds.put("layout/activity_zalvara_live_multi_event_listing_0", R.layout.activity_zalvara_live_multi_event_listing);
      layoutIds.put("layout/activity_zalvara_live_onboarding_0", R.layout.activity_zalvara_live_onboarding);
      layoutIds.put("layout/activity_zalvara_meet_settings_0", R.layout.activity_zalvara_meet_settings);
      layoutIds.put("layout/activity_zalvara_voip_settings_0", R.layout.activity_zalvara_voip_settings);
      layoutIds.put("layout/activity_splash_achievement_0", R.layout.activity_splash_achievement);
      layoutIds.put("layout/activity_super_connect_onboarding_animation_0", R.layout.activity_super_connect_onboarding_animation);
      layoutIds.put("layout/activity_vip_ad_event_page_0", R.layout.activity_vip_ad_event_page);
      layoutIds.put("layout/activity_voice_call_0", R.layout.activity_voice_call);
      // Lookups do not need these exact String objects. A string built at runtime that is equal to
      // a key, for example "layout/" + name + "_0", finds the entry, because HashMap compares keys
      // with equals and not with ==.
      layoutIds.put("layout/add_banner_item_delegate_0", R.layout.add_banner_item_delegate);
      layoutIds.put("layout/addon_item_premium_bottom_nav_0", R.layout.addon_item_premium_bottom_nav);
      layoutIds.put("layout/alert_privacy_setting_0", R.layout.alert_privacy_setting);
      layoutIds.put("layout/apprating_conclusion_screen_v2_0", R.layout.apprating_conclusion_screen_v2);
      layoutIds.put("layout/apprating_unsatisfied_screen_v2_0", R.layout.apprating_unsatisfied_screen_v2);
      layoutIds.put("layout/apprating_welcom_screen_v2_0", R.layout.apprating_welcom_screen_v2);
      layoutIds.put("layout/astro_animation_0", R.layout.astro_animation);
      layoutIds.put("layout/astro_compatibility_bottomsheet_0", R.layout.astro_compatibility_bottomsheet);
      layoutIds.put("layout/astro_compatibility_main_0", R.layout.astro_compatibility_main);
      layoutIds.put("layout/astro_green_tick_edit_completion_scene_0", R.layout.astro_green_tick_edit_completion_scene);
      layoutIds.put("layout/astro_manglik_dosha_selection_0", R.layout.astro_manglik_dosha_selection);
      layoutIds.put("layout/astro_nakshatra_selections_0", R.layout.astro_nakshatra_selections);
      layoutIds.put("layout/astro_place_of_birth_0", R.layout.astro_place_of_birth);
      layoutIds.put("layout/astro_rashi_selection_0", R.layout.astro_rashi_selection);
      layoutIds.put("layout/astro_time_of_birth_picker_0", R.layout.astro_time_of_birth_picker);
      // Each key and value is paired by hand, and nothing checks that the name in the key matches
      // the R.layout constant beside it. A mismatched pair would quietly map one layout's key to
      // another layout's id.
      layoutIds.put("layout/auto_renewal_disable_confirmation_dialog_layout_0", R.layout.auto_renewal_disable_confirmation_dialog_layout);
      layoutIds.put("layout/auto_renewal_switch_dialog_layout_0", R.layout.auto_renewal_switch_dialog_layout);
      layoutIds.put("layout/blue_tick_govt_id_disclaimer_bottomsheet_0", R.layout.blue_tick_govt_id_disclaimer_bottomsheet);
      layoutIds.put("layout/blue_tick_terms_condition_bottomsheet_0", R.layout.blue_tick_terms_condition_bottomsheet);
      layoutIds.put("layout/blue_tick_terms_condition_bottomsheet_fragment_0", R.layout.blue_tick_terms_condition_bottomsheet_fragment);
      layoutIds.put("layout/blue_tick_terms_condition_item_0", R.layout.blue_tick_terms_condition_item);
      layoutIds.put("layout/bottom_sheet_profile_option_0", R.layout.bottom_sheet_profile_option);
      layoutIds.put("layout/bottomsheet_blue_tick_premium_feature_0", R.layout.bottomsheet_blue_tick_premium_feature);
      layoutIds.put("layout/bottomsheet_congratulation_app_rating_0", R.layout.bottomsheet_congratulation_app_rating);
      layoutIds.put("layout/bottomsheet_download_biodata_0", R.layout.bottomsheet_download_biodata);
      layoutIds.put("layout/bottomsheet_female_privacy_0", R.layout.bottomsheet_female_privacy);
      layoutIds.put("layout/bottomsheet_image_file_picker_chats_0", R.layout.bottomsheet_image_file_picker_chats);
      // put returns the value previously stored under the key, or null if there was none. That
      // return value is discarded throughout this method, so a repeated key replaces the earlier
      // id without raising any error.
      layoutIds.put("layout/bulk_interest_activity_0", R.layout.bulk_interest_activity);
      layoutIds.put("layout/bulk_interest_fragment_0", R.layout.bulk_interest_fragment);
      layoutIds.put("layout/card_banner_persnonalized_main_0", R.layout.card_banner_persnonalized_main);
      layoutIds.put("layout/card_banner_promote_my_profile_large_0", R.layout.card_banner_promote_my_profile_large);
      layoutIds.put("layout/card_banner_promote_my_profile_small_0", R.layout.card_banner_promote_my_profile_small);
      layoutIds.put("layout/carousel_arrows_redesign_dr_0", R.layout.carousel_arrows_redesign_dr);
      layoutIds.put("layout/carousel_item_member_photo_full_screen_0", R.layout.carousel_item_member_photo_full_screen);
      layoutIds.put("layout/chat_message_section_v2_0", R.layout.chat_message_section_v2);
      layoutIds.put("layout/contact_details_0", R.layout.contact_details);
      layoutIds.put("layout/contact_details_view_0", R.layout.contact_details_view);
      layoutIds.put("layout/contact_not_available_0", R.layout.contact_not_available);
      // Autoboxing goes through Integer.valueOf, which reuses cached objects only for values from
      // -128 to 127. Any id outside that range gets its own Integer object for each put.
      layoutIds.put("layout/credit_card_mode_dummy_0", R.layout.credit_card_mode_dummy);
      layoutIds.put("layout/debit_card_mode_dummy_0", R.layout.debit_card_mode_dummy);
      layoutIds.put("layout/dialog_blue_tick_welcome_offer_0", R.layout.dialog_blue_tick_welcome_offer);
      layoutIds.put("layout/dialog_bottom_sheet_upi_apps_0", R.layout.dialog_bottom_sheet_upi_apps);
      layoutIds.put("layout/dialog_contact_details_confirmation_0", R.layout.dialog_contact_details_confirmation);
      layoutIds.put("layout/dialog_contact_details_container_0", R.layout.dialog_contact_details_container);
      layoutIds.put("layout/dialog_contact_details_content_0", R.layout.dialog_contact_details_content);
      layoutIds.put("layout/dialog_contact_details_loading_0", R.layout.dialog_contact_details_loading);
      layoutIds.put("layout/dialog_just_joined_premium_pitch_0", R.layout.dialog_just_joined_premium_pitch);
      // Every key up to this point uses the plain "layout/" folder. The next put registers this
      // same layout name again under "layout-v28/", the Android resource folder that applies on
      // platform version 28 and above.
      layoutIds.put("layout/dialog_number_verification_success_0", R.layout.dialog_number_verification_success);
      // The folder is part of the key, so each folder variant of a layout needs its own entry.
      // Both keys hold the same value, R.layout.dialog_number_verification_success, because one
      // resource id covers all folder variants of a layout name. HashMap treats the two strings as
      // unrelated keys, so removing either put leaves the other working.
      layoutIds.put("layout-v28/dialog_number_verification_success_0", R.layout.dialog_number_verification_success);
      layoutIds.put("layout/dialog_progress_0", R.layout.dialog_progress);
      layoutIds.put("layout/dialog_reg_no_photos_0", R.layout.dialog_reg_no_photos);
      layoutIds.put("layout/dialog_retry_photo_upload_0", R.layout.dialog_retry_photo_upload);
      layoutIds.put("layout/dialog_settings_email_edit_0", R.layout.dialog_settings_email_edit);
      layoutIds.put("layout/dialog_settings_email_edit_email_0", R.layout.dialog_settings_email_edit_email);
      layoutIds.put("layout/dialog_settings_email_enter_password_0", R.layout.dialog_settings_email_enter_password);
      layoutIds.put("layout/dialog_settings_email_forgot_password_message_0", R.layout.dialog_settings_email_forgot_password_message);
      layoutIds.put("layout/dialog_settings_email_update_completed_0", R.layout.dialog_settings_email_update_completed);
      layoutIds.put("layout/draft_settings_activity_0", R.layout.draft_settings_activity);
      layoutIds.put("layout/edit_number_verification_layout_0", R.layout.edit_number_verification_layout);
      layoutIds.put("layout/emi_credit_card_row_0", R.layout.emi_credit_card_row);
      layoutIds.put("layout/emi_order_summary_row_0", R.layout.emi_order_summary_row);
      // Nothing here validates the folder/name/_0 shape of a key. A key missing its folder or its
      // "_0" suffix would still be stored as written, and would simply never match a lookup built
      // in the standard form.
      layoutIds.put("layout/empty_case_0", R.layout.empty_case);
      layoutIds.put("layout/event_actions_top_bar_0", R.layout.event_actions_top_bar);
      layoutIds.put("layout/fragment_aadhaar_verification_0", R.layout.fragment_aadhaar_verification);
      layoutIds.put("layout/fragment_account_delete_add_photo_bottomsheet_0", R.layout.fragment_account_delete_add_photo_bottomsheet);
      layoutIds.put("layout/fragment_account_delete_app_rating_bottomsheet_0", R.layout.fragment_account_delete_app_rating_bottomsheet);
      layoutIds.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      layoutIds.put("layout/fragment_active_chat_0", R.layout.fragment_active_chat);
      layoutIds.put("layout/fragment_add_id_details_0", R.layout.fragment_add_id_details);
      layoutIds.put("layout/fragment_add_personality_tags_0", R.layout.fragment_add_personality_tags);
      layoutIds.put("layout/fragment_advance_search_by_criteria_0", R.layout.fragment_advance_search_by_criteria);
      layoutIds.put("layout/fragment_album_0", R.layout.fragment_album);
      layoutIds.put("layout/fragment_album_gamification_0", R.layout.fragment_album_gamification);
      layoutIds.put("layout/fragment_become_verified_member_layer_0", R.layout.fragment_become_verified_member_layer);
      layoutIds.put("layout/fragment_blue_tick_paid_verified_congratulations_photo_upload_0", R.layout.fragment_blue_tick_paid_verified_congratulations_photo_upload);
      layoutIds.put("layout/fragment_blue_tick_paid_verified_exclusive_benifits_0", R.layout.fragment_blue_tick_paid_verified_exclusive_benifits);
      layoutIds.put("layout/fragment_bottomsheet_paywalling_0", R.layout.fragment_bottomsheet_paywalling);
      layoutIds.put("layout/fragment_bulk_accept_0", R.layout.fragment_bulk_accept);
      layoutIds.put("layout/fragment_chat_container_0", R.layout.fragment_chat_container);
      layoutIds.put("layout/fragment_chat_upgrade_stoppage_0", R.layout.fragment_chat_upgrade_stoppage);
      layoutIds.put("layout/fragment_chat_window_v2_0", R.layout.fragment_chat_window_v2);
      layoutIds.put("layout/fragment_contact_filters_v2_0", R.layout.fragment_contact_filters_v2);
      layoutIds.put("layout/fragment_contextual_nudge_bottom_sheet_0", R.layout.fragment_contextual_nudge_bottom_sheet);
      layoutIds.put("layout/fragment_customer_satisfation_free_0", R.layout.fragment_customer_satisfation_free);
      layoutIds.put("layout/fragment_dialog_astro_privacy_settings_0", R.layout.fragment_dialog_astro_privacy_settings);
      // Short names follow the same rule as long ones: "layout/" + "fragment_dr" + "_0". The key's
      // length has no effect on where the entry lands or on whether it can be found.
      layoutIds.put("layout/fragment_dr_0", R.layout.fragment_dr);
      layoutIds.put("layout/fragment_dr_blue_tick_verification_0", R.layout.fragment_dr_blue_tick_verification);
      layoutIds.put("layout/fragment_dr_digital_id_verification_0", R.layout.fragment_dr_digital_id_verification);
      layoutIds.put("layout/fragment_dr_email_verification_0", R.layout.fragment_dr_email_verification);
      layoutIds.put("layout/fragment_dr_select_banner_0", R.layout.fragment_dr_select_banner);
      layoutIds.put("layout/fragment_dr_v2_0", R.layout.fragment_dr_v2);
      layoutIds.put("layout/fragment_dr_vip_banner_0", R.layout.fragment_dr_vip_banner);
      layoutIds.put("layout/fragment_edit_email_0", R.layout.fragment_edit_email);
      layoutIds.put("layout/fragment_email_verification_layer_0", R.layout.fragment_email_verification_layer);
      layoutIds.put("layout/fragment_event_join_0", R.layout.fragment_event_join);
      layoutIds.put("layout/fragment_event_new_join_video_off_0", R.layout.fragment_event_new_join_video_off);
      layoutIds.put("layout/fragment_family_details_page1_0", R.layout.fragment_family_details_page1);
      layoutIds.put("layout/fragment_family_details_page2_0", R.layout.fragment_family_details_page2);
      layoutIds.put("layout/fragment_id_verification_success_0", R.layout.fragment_id_verification_success);
      layoutIds.put("layout/fragment_image_picker_options_0", R.layout.fragment_image_picker_options);
      layoutIds.put("layout/fragment_improved_thank_you_0", R.layout.fragment_improved_thank_you);
      layoutIds.put("layout/fragment_load_rog_overview_0", R.layout.fragment_load_rog_overview);
      layoutIds.put("layout/fragment_location_permission_denied_bottom_sheet_0", R.layout.fragment_location_permission_denied_bottom_sheet);
      layoutIds.put("layout/fragment_match_pool_income_range_0", R.layout.fragment_match_pool_income_range);
      layoutIds.put("layout/fragment_match_pool_income_selection_0", R.layout.fragment_match_pool_income_selection);
      layoutIds.put("layout/fragment_match_pool_range_selection_0", R.layout.fragment_match_pool_range_selection);
      layoutIds.put("layout/fragment_match_pool_selection2_0", R.layout.fragment_match_pool_selection2);
      layoutIds.put("layout/fragment_match_pool_selections_0", R.layout.fragment_match_pool_selections);
      layoutIds.put("layout/fragment_match_pool_selections_redesign_0", R.layout.fragment_match_pool_selections_redesign);
      // For this layout only the "layout-v21/" key is registered. A get with
      // "layout/fragment_match_pools_0" finds no entry among these puts and returns null, because
      // HashMap matches the whole string and never falls back from one folder qualifier to
      // another.
      layoutIds.put("layout-v21/fragment_match_pools_0", R.layout.fragment_match_pools);
      layoutIds.put("layout/fragment_matches_0", R.layout.fragment_matches);
      layoutIds.put("layout/fragment_matches_listing_0", R.layout.fragment_matches_listing);
      layoutIds.put("layout/fragment_matches_near_me_0", R.layout.fragment_matches_near_me);
      layoutIds.put("layout/fragment_matches_stack_component_0", R.layout.fragment_matches_stack_component);
      layoutIds.put("layout/fragment_matches_switcher_0", R.layout.fragment_matches_switcher);
      layoutIds.put("layout/fragment_meet_availability_dialog_0", R.layout.fragment_meet_availability_dialog);
      layoutIds.put("layout/fragment_meet_feedback_0", R.layout.fragment_meet_feedback);
      layoutIds.put("layout/fragment_meet_preferences_dialog_0", R.layout.fragment_meet_preferences_dialog);
      layoutIds.put("layout/fragment_meet_settings_confirmation_bottomsheet_0", R.layout.fragment_meet_settings_confirmation_bottomsheet);
      layoutIds.put("layout/fragment_member_photo_0", R.layout.fragment_member_photo);
      layoutIds.put("layout/fragment_member_photo_full_screen_carousel_0", R.layout.fragment_member_photo_full_screen_carousel);
      layoutIds.put("layout/fragment_mobile_country_code_options_layer_0", R.layout.fragment_mobile_country_code_options_layer);
      layoutIds.put("layout/fragment_mobile_number_verification_0", R.layout.fragment_mobile_number_verification);
      layoutIds.put("layout/fragment_more_l2_tabs_0", R.layout.fragment_more_l2_tabs);
      layoutIds.put("layout/fragment_more_matches_0", R.layout.fragment_more_matches);
      layoutIds.put("layout/fragment_my_zalvara_hamburger_menu_0", R.layout.fragment_my_zalvara_hamburger_menu);
      // Like the v21 key earlier, this layout is keyed only under "layout-v24/". The folder part
      // is matched literally, so a lookup string that carries a different folder for this name
      // returns null even though the R.layout constant exists.
      layoutIds.put("layout-v24/fragment_near_me_permission_layer_0", R.layout.fragment_near_me_permission_layer);
      layoutIds.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
      layoutIds.put("layout/fragment_notification_permission_on_dr_landing_0", R.layout.fragment_notification_permission_on_dr_landing);
      layoutIds.put("layout/fragment_notification_permission_on_interest_sent_0", R.layout.fragment_notification_permission_on_interest_sent);
      layoutIds.put("layout/fragment_order_summary_bottom_sheet_dialog_0", R.layout.fragment_order_summary_bottom_sheet_dialog);
      layoutIds.put("layout/fragment_partner_preference_0", R.layout.fragment_partner_preference);
      layoutIds.put("layout/fragment_partner_preference_income_selection_0", R.layout.fragment_partner_preference_income_selection);
      layoutIds.put("layout/fragment_partner_preference_multi_selection_0", R.layout.fragment_partner_preference_multi_selection);
      layoutIds.put("layout/fragment_partner_preference_range_selection_0", R.layout.fragment_partner_preference_range_selection);
      layoutIds.put("layout/fragment_partner_preference_single_selection_0", R.layout.fragment_partner_preference_single_selection);
      layoutIds.put("layout/fragment_phone_varified_0", R.layout.fragment_phone_varified);
      // This pair is inserted with the "layout-v28/" key first, the reverse of the
      // dialog_number_verification_success pair. The order makes no difference, since HashMap
      // neither keeps nor consults insertion order, so puts can be regrouped freely.
      layoutIds.put("layout-v28/fragment_phone_verify_gamification_0", R.layout.fragment_phone_verify_gamification);
      // Each of these two puts boxes the id separately. Unless the id lies in the Integer cache
      // range, the two lookups return distinct Integer objects with equal values: == between them
      // is false, while equals or comparing the unboxed ints is true.
      layoutIds.put("layout/fragment_phone_verify_gamification_0", R.layout.fragment_phone_verify_gamification);
      layoutIds.put("layout/fragment_phonebook_tab_container_0", R.layout.fragment_phonebook_tab_container);
      layoutIds.put("layout/fragment_photo_album_premiumisation_0", R.layout.fragment_photo_album_premiumisation);
      layoutIds.put("layout/fragment_photo_privacy_setting_dialog_0", R.layout.fragment_photo_privacy_setting_dialog);
      layoutIds.put("layout/fragment_premium_bottom_nav_about_lapsed_0", R.layout.fragment_premium_bottom_nav_about_lapsed);
      layoutIds.put("layout/fragment_premium_bottom_nav_container_0", R.layout.fragment_premium_bottom_nav_container);
      layoutIds.put("layout/fragment_premium_bottom_nav_lapsed_0", R.layout.fragment_premium_bottom_nav_lapsed);
      layoutIds.put("layout/fragment_premium_bottom_nav_premium_0", R.layout.fragment_premium_bottom_nav_premium);
      layoutIds.put("layout/fragment_premium_bottom_nav_vip_0", R.layout.fragment_premium_bottom_nav_vip);
      layoutIds.put("layout/fragment_premium_contacts_viewed_you_0", R.layout.fragment_premium_contacts_viewed_you);
      layoutIds.put("layout/fragment_premium_stop_page_0", R.layout.fragment_premium_stop_page);
      layoutIds.put("layout/fragment_profile_detail_pager_dr_v2_0", R.layout.fragment_profile_detail_pager_dr_v2);
      layoutIds.put("layout/fragment_profile_detail_pager_v2_0", R.layout.fragment_profile_detail_pager_v2);
      layoutIds.put("layout/fragment_profile_detail_v2_0", R.layout.fragment_profile_detail_v2);
      layoutIds.put("layout/fragment_profile_list_container_0", R.layout.fragment_profile_list_container);
      layoutIds.put("layout/fragment_received_l2_tabs_0", R.layout.fragment_received_l2_tabs);
      layoutIds.put("layout/fragment_recent_chat_0", R.layout.fragment_recent_chat);
      layoutIds.put("layout/fragment_refine_revamp_screen_0", R.layout.fragment_refine_revamp_screen);
      layoutIds.put("layout/fragment_refine_selections_0", R.layout.fragment_refine_selections);
      layoutIds.put("layout/fragment_registration_blue_tick_0", R.layout.fragment_registration_blue_tick);
      layoutIds.put("layout/fragment_registration_blue_tick_order_summary_0", R.layout.fragment_registration_blue_tick_order_summary);
      // These names carry their own digit groups before the suffix. fragment_registration_page1_1
      // gives a key ending in "page1_1_0", and page1_1 through page1_4 are registered one after
      // another as four separate keys and four separate ids.
      layoutIds.put("layout/fragment_registration_page1_1_0", R.layout.fragment_registration_page1_1);
      layoutIds.put("layout/fragment_registration_page1_2_0", R.layout.fragment_registration_page1_2);
      layoutIds.put("layout/fragment_registration_page1_3_0", R.layout.fragment_registration_page1_3);
      layoutIds.put("layout/fragment_registration_page1_4_0", R.layout.fragment_registration_page1_4);
      layoutIds.put("layout/fragment_registration_page2_1_0", R.layout.fragment_registration_page2_1);
      layoutIds.put("layout/fragment_registration_page2_2_0", R.layout.fragment_registration_page2_2);
      // page2_2_case_b gets its own key and id next to page2_2 in the entry above. The keys share
      // a long prefix, but HashMap compares whole strings, so neither one hides the other.
      layoutIds.put("layout/fragment_registration_page2_2_case_b_0", R.layout.fragment_registration_page2_2_case_b);
      layoutIds.put("layout/fragment_registration_page2_3_0", R.layout.fragment_registration_page2_3);
      layoutIds.put("layout/fragment_registration_page2_3_case_b_0", R.layout.fragment_registration_page2_3_case_b);
      layoutIds.put("layout/fragment_registration_redesign_page2_1_0", R.layout.fragment_registration_redesign_page2_1);
      layoutIds.put("layout/fragment_registration_redesign_page2_2_0", R.layout.fragment_registration_redesign_page2_2);
      layoutIds.put("layout/fragment_registration_redesign_page2_3_0", R.layout.fragment_registration_redesign_page2_3);
      layoutIds.put("layout/fragment_registration_redesign_page2_3_case_b_0", R.layout.fragment_registration_redesign_page2_3_case_b);
      layoutIds.put("layout/fragment_registration_redesign_page2_4_0", R.layout.fragment_registration_redesign_page2_4);
      layoutIds.put("layout/fragment_registration_redesign_page2_5_0", R.layout.fragment_registration_redesign_page2_5);
      layoutIds.put("layout/fragment_report_misuse_profile_new_0", R.layout.fragment_report_misuse_profile_new);
      layoutIds.put("layout/fragment_rog_dead_end_fragment_0", R.layout.fragment_rog_dead_end_fragment);
      layoutIds.put("layout/fragment_rog_id_proof_0", R.layout.fragment_rog_id_proof);
      layoutIds.put("layout/fragment_search_layer_0", R.layout.fragment_search_layer);
      layoutIds.put("layout/fragment_select_id_to_verify_layer_0", R.layout.fragment_select_id_to_verify_layer);
      layoutIds.put("layout/fragment_zalvara_live_0", R.layout.fragment_zalvara_live);
      layoutIds.put("layout/fragment_zalvara_live_call_log_0", R.layout.fragment_zalvara_live_call_log);
      layoutIds.put("layout/fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet_0", R.layout.fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet);
      layoutIds.put("layout/fragment_zalvara_live_container_0", R.layout.fragment_zalvara_live_container);
      layoutIds.put("layout/fragment_zalvara_live_event_card_widget_stub_0", R.layout.fragment_zalvara_live_event_card_widget_stub);
      layoutIds.put("layout/fragment_zalvara_live_event_listing_0", R.layout.fragment_zalvara_live_event_listing);
      layoutIds.put("layout/fragment_zalvara_live_event_onboarding_container_0", R.layout.fragment_zalvara_live_event_onboarding_container);
      layoutIds.put("layout/fragment_zalvara_live_help_0", R.layout.fragment_zalvara_live_help);
      layoutIds.put("layout/fragment_zalvara_live_new_container_0", R.layout.fragment_zalvara_live_new_container);
      layoutIds.put("layout/fragment_zalvara_live_opt_in_success_bottom_sheet_0", R.layout.fragment_zalvara_live_opt_in_success_bottom_sheet);
      layoutIds.put("layout/fragment_zalvara_live_past_reasons_submission_bottom_sheet_0", R.layout.fragment_zalvara_live_past_reasons_submission_bottom_sheet);
      layoutIds.put("layout/fragment_zalvara_live_payment_info_bottom_sheet_0", R.layout.fragment_zalvara_live_payment_info_bottom_sheet);
      layoutIds.put("layout/fragment_zalvara_live_premium_pitch_0", R.layout.fragment_zalvara_live_premium_pitch);
      layoutIds.put("layout/fragment_zalvara_live_tips_0", R.layout.fragment_zalvara_live_tips);
      layoutIds.put("layout/fragment_zalvara_live_video_playback_with_controls_0", R.layout.fragment_zalvara_live_video_playback_with_controls);
      layoutIds.put("layout/fragment_zalvara_meet_settings_bottomsheet_0", R.layout.fragment_zalvara_meet_settings_bottomsheet);
      layoutIds.put("layout/fragment_zalvara_video_playback_0", R.layout.fragment_zalvara_video_playback);
      layoutIds.put("layout/fragment_signup_with_mobile_0", R.layout.fragment_signup_with_mobile);
      layoutIds.put("layout/fragment_super_connect_premium_proposal_bottom_sheet_0", R.layout.fragment_super_connect_premium_proposal_bottom_sheet);
      layoutIds.put("layout/fragment_swipe_matches_container_0", R.layout.fragment_swipe_matches_container);
      layoutIds.put("layout/fragment_swipe_matches_onboarding_0", R.layout.fragment_swipe_matches_onboarding);
      layoutIds.put("layout/fragment_switcher_listing_stack_0", R.layout.fragment_switcher_listing_stack);
      layoutIds.put("layout/fragment_third_nudge_with_photo_bottom_sheet_0", R.layout.fragment_third_nudge_with_photo_bottom_sheet);
      layoutIds.put("layout/fragment_third_nudge_without_photo_bottom_sheet_0", R.layout.fragment_third_nudge_without_photo_bottom_sheet);
      layoutIds.put("layout/fragment_verify_profile_0", R.layout.fragment_verify_profile);
      // Deleting a put removes only that key. Any other key with the same id, such as a folder
      // variant, still resolves, so removing a layout completely means deleting every put whose
      // value is its constant.
      layoutIds.put("layout/fragment_welcome_layer_screen_0", R.layout.fragment_welcome_layer_screen);
      layoutIds.put("layout/full_screen_blue_tick_verify_pitch_1_0", R.layout.full_screen_blue_tick_verify_pitch_1);
      layoutIds.put("layout/hobbies_section_header_0", R.layout.hobbies_section_header);
      layoutIds.put("layout/id_selection_layout_0", R.layout.id_selection_layout);
      layoutIds.put("layout/id_selection_layout_new_0", R.layout.id_selection_layout_new);
      layoutIds.put("layout/include_simple_footer_0", R.layout.include_simple_footer);
      layoutIds.put("layout/include_simple_footer_v2_0", R.layout.include_simple_footer_v2);
      layoutIds.put("layout/include_simple_list_section_data_astro_v2_0", R.layout.include_simple_list_section_data_astro_v2);
      layoutIds.put("layout/include_simple_list_section_data_match_pool_0", R.layout.include_simple_list_section_data_match_pool);
      layoutIds.put("layout/include_simple_list_section_data_v2_0", R.layout.include_simple_list_section_data_v2);
      layoutIds.put("layout/include_suggestion_chips_match_pool_0", R.layout.include_suggestion_chips_match_pool);
      // Adding a layout takes a key in the folder/name/_0 shape plus the matching R.layout
      // constant. That constant exists only when the layout file is present in the resources, so
      // forgetting the file fails at compile time, while a wrong folder in the key fails only when
      // looked up.
      layoutIds.put("layout/include_toolbar_0", R.layout.include_toolbar);
      layoutIds.put("layout/item_astro_compatibility_0", R.layout.item_astro_compatibility);
      layoutIds.put("layout/item_astro_member_details_0", R.layout.item_astro_member_details);
      layoutIds.put("layout/item_country_code_option_0", R.layout.item_country_code_option);
      layoutIds.put("layout/item_icon_chip_0", R.layout.item_icon_chip);
      layoutIds.put("layout/item_icon_chip_small_fixed_selection_0", R.layout.item_icon_chip_small_fixed_selection);
      layoutIds.put("layout/item_meet_log_0", R.layout.item_meet_log);
      layoutIds.put("layout/item_meet_log_collapsed_0", R.layout.item_meet_log_collapsed);
      layoutIds.put("layout/item_myphoto_large_0", R.layout.item_myphoto_large);
      layoutIds.put("layout/item_myphoto_small_0", R.layout.item_myphoto_small);
      layoutIds.put("layout/item_online_meet_profiles_v2_0", R.layout.item_online_meet_profiles_v2);
      layoutIds.put("layout/item_payment_benefit_c_0", R.layout.item_payment_benefit_c);
      layoutIds.put("layout/item_photolite_profile_status_0", R.layout.item_photolite_profile_status);
      layoutIds.put("layout/item_privacy_setting_0", R.layout.item_privacy_setting);
      layoutIds.put("layout/item_profile_detail_page_0", R.layout.item_profile_detail_page);
      layoutIds.put("layout/item_raashi_astro_0", R.layout.item_raashi_astro);
      layoutIds.put("layout/item_refine_0", R.layout.item_refine);
      layoutIds.put("layout/item_search_drawer_0", R.layout.item_search_drawer);
      layoutIds.put("layout/item_search_drawer_header_0", R.layout.item_search_drawer_header);
      layoutIds.put("layout/item_zalvara_live_during_event_tips_0", R.layout.item_zalvara_live_during_event_tips);
      layoutIds.put("layout/item_zalvara_meet_permission_0", R.layout.item_zalvara_meet_permission);
      layoutIds.put("layout/item_similar_profiles_v2_0", R.layout.item_similar_profiles_v2);
      layoutIds.put("layout/item_stackcard_pending_profile_v4_0", R.layout.item_stackcard_pending_profile_v4);
      // Only the "layout-v21/" form of item_stackcard_shimmer is keyed, as with
      // fragment_match_pools earlier. If this layout moves to another resource folder, the key
      // string has to change, while the R.layout constant stays the same.
      layoutIds.put("layout-v21/item_stackcard_shimmer_0", R.layout.item_stackcard_shimmer);
      layoutIds.put("layout/layout_about_me_helper_dialog_0", R.layout.layout_about_me_helper_dialog);
      // Another folder-only key, here "layout-v24/". Neighbouring names can live in different
      // folders, so the prefix of each key must be read on its own and never assumed from the
      // lines around it.
      layoutIds.put("layout-v24/layout_accepted_request_banner_0", R.layout.layout_accepted_request_banner);
      layoutIds.put("layout/layout_achievement_inputs_container_0", R.layout.layout_achievement_inputs_container);
      layoutIds.put("layout/layout_add_personality_shimmer_item_0", R.layout.layout_add_personality_shimmer_item);
      layoutIds.put("layout/layout_album_accept_free_access_0", R.layout.layout_album_accept_free_access);
      layoutIds.put("layout/layout_album_member_contacted_0", R.layout.layout_album_member_contacted);
      layoutIds.put("layout/layout_album_not_contacted_0", R.layout.layout_album_not_contacted);
      layoutIds.put("layout/layout_album_not_contacted_premium_0", R.layout.layout_album_not_contacted_premium);
      layoutIds.put("layout/layout_album_not_contacted_premium_super_connect_0", R.layout.layout_album_not_contacted_premium_super_connect);
      layoutIds.put("layout/layout_album_not_contacted_recently_joined_0", R.layout.layout_album_not_contacted_recently_joined);
      layoutIds.put("layout/layout_album_not_contacted_super_connect_0", R.layout.layout_album_not_contacted_super_connect);
      layoutIds.put("layout/layout_album_not_contacted_vip_0", R.layout.layout_album_not_contacted_vip);
      layoutIds.put("layout/layout_album_profile_contacted_super_connect_0", R.layout.layout_album_profile_contacted_super_connect);
      layoutIds.put("layout/layout_blue_tick_activity_0", R.layout.layout_blue_tick_activity);
      layoutIds.put("layout/layout_blue_tick_benefit_item_0", R.layout.layout_blue_tick_benefit_item);
      layoutIds.put("layout/layout_blue_tick_offer_0", R.layout.layout_blue_tick_offer);
      layoutIds.put("layout/layout_blue_tick_order_summary_new_0", R.layout.layout_blue_tick_order_summary_new);
      layoutIds.put("layout/layout_blue_tick_payment_successful_bottomsheet_0", R.layout.layout_blue_tick_payment_successful_bottomsheet);
      layoutIds.put("layout/layout_blue_tick_terms_and_conditions_0", R.layout.layout_blue_tick_terms_and_conditions);
      layoutIds.put("layout/layout_blue_tick_verification_successful_0", R.layout.layout_blue_tick_verification_successful);
      // Iterating layoutIds, for example through entrySet, visits entries in bucket order and not
      // in the order of these puts. Code that needs a stable listing has to sort the keys itself.
      layoutIds.put("layout/layout_blue_tick_verify_id_fragment_0", R.layout.layout_blue_tick_verify_id_fragment);
      layoutIds.put("layout/layout_bottomsheet_avatar_case_0", R.layout.layout_bottomsheet_avatar_case);
      layoutIds.put("layout/layout_bottomsheet_avatar_view_0", R.layout.layout_bottomsheet_avatar_view);
      layoutIds.put("layout/layout_bottomsheet_empty_case_0", R.layout.layout_bottomsheet_empty_case);
      layoutIds.put("layout/layout_bottomsheet_empty_case_onboarding_0", R.layout.layout_bottomsheet_empty_case_onboarding);
      layoutIds.put("layout/layout_bottomsheet_opened_case_0", R.layout.layout_bottomsheet_opened_case);
      layoutIds.put("layout/layout_bul_connect_bottomsheet_0", R.layout.layout_bul_connect_bottomsheet);
      layoutIds.put("layout/layout_bul_connect_premium_bottomsheet_0", R.layout.layout_bul_connect_premium_bottomsheet);
      layoutIds.put("layout/layout_bulk_accept_item_card_0", R.layout.layout_bulk_accept_item_card);
      layoutIds.put("layout/layout_bulk_interest_free_pitch_0", R.layout.layout_bulk_interest_free_pitch);
      layoutIds.put("layout/layout_bulk_interest_item_0", R.layout.layout_bulk_interest_item);
      layoutIds.put("layout/layout_bulk_interest_item_heading_0", R.layout.layout_bulk_interest_item_heading);
      layoutIds.put("layout/layout_bulk_interest_item_loader_0", R.layout.layout_bulk_interest_item_loader);
      layoutIds.put("layout/layout_bulk_interest_loader_animation_in_reg_0", R.layout.layout_bulk_interest_loader_animation_in_reg);
      layoutIds.put("layout/layout_bulk_interest_shimmer_0", R.layout.layout_bulk_interest_shimmer);
      layoutIds.put("layout/layout_bulk_interest_shimmer_item_0", R.layout.layout_bulk_interest_shimmer_item);
      layoutIds.put("layout/layout_bulk_not_contacted_0", R.layout.layout_bulk_not_contacted);
      layoutIds.put("layout/layout_bulk_onboarding_confirmation_bottomsheet_0", R.layout.layout_bulk_onboarding_confirmation_bottomsheet);
      layoutIds.put("layout/layout_bulk_whatsapp_cta_0", R.layout.layout_bulk_whatsapp_cta);
      layoutIds.put("layout/layout_call_log_card_info_status_0", R.layout.layout_call_log_card_info_status);
      layoutIds.put("layout/layout_call_log_item_0", R.layout.layout_call_log_item);
      layoutIds.put("layout/layout_call_log_member_declined_0", R.layout.layout_call_log_member_declined);
      layoutIds.put("layout/layout_call_log_profile_contacted_0", R.layout.layout_call_log_profile_contacted);
      layoutIds.put("layout/layout_call_log_share_feedback_0", R.layout.layout_call_log_share_feedback);
      layoutIds.put("layout/layout_call_log_unhide_member_header_0", R.layout.layout_call_log_unhide_member_header);
      layoutIds.put("layout/layout_call_log_vip_whatsapp_cta_0", R.layout.layout_call_log_vip_whatsapp_cta);
      layoutIds.put("layout/layout_call_reason_end_0", R.layout.layout_call_reason_end);
      layoutIds.put("layout/layout_camera_preview_0", R.layout.layout_camera_preview);
      layoutIds.put("layout/layout_cannot_meet_bottom_sheet_0", R.layout.layout_cannot_meet_bottom_sheet);
      layoutIds.put("layout/layout_chat_free_member_meet_ended_v2_0", R.layout.layout_chat_free_member_meet_ended_v2);
      layoutIds.put("layout/layout_chat_free_member_missed_meet_v2_0", R.layout.layout_chat_free_member_missed_meet_v2);
      layoutIds.put("layout/layout_chat_premium_meet_ended_2_v2_0", R.layout.layout_chat_premium_meet_ended_2_v2);
      layoutIds.put("layout/layout_chat_premium_meet_ended_v2_0", R.layout.layout_chat_premium_meet_ended_v2);
      layoutIds.put("layout/layout_chat_premium_member_missed_meet_v2_0", R.layout.layout_chat_premium_member_missed_meet_v2);
      layoutIds.put("layout/layout_chat_premium_no_answer_or_cancelled_missed_meet_v2_0", R.layout.layout_chat_premium_no_answer_or_cancelled_missed_meet_v2);
      layoutIds.put("layout/layout_connect_card_multiple_0", R.layout.layout_connect_card_multiple);
      // layout_connect_card_single is keyed under "layout-v24/", while
      // layout_connect_card_multiple, just above, uses plain "layout/". Lookups for these two
      // names need different folder prefixes.
      layoutIds.put("layout-v24/layout_connect_card_single_0", R.layout.layout_connect_card_single);
      layoutIds.put("layout/layout_connected_list_card_0", R.layout.layout_connected_list_card);
      layoutIds.put("layout/layout_connected_list_member_cancelled_0", R.layout.layout_connected_list_member_cancelled);
      layoutIds.put("layout/layout_connected_upgrade_pitch_avatar_three_0", R.layout.layout_connected_upgrade_pitch_avatar_three);
      layoutIds.put("layout/layout_connected_upgrade_pitch_avatar_three_plus_0", R.layout.layout_connected_upgrade_pitch_avatar_three_plus);
      layoutIds.put("layout/layout_connected_upgrade_pitch_avatar_two_0", R.layout.layout_connected_upgrade_pitch_avatar_two);
      layoutIds.put("layout/layout_contact_call_0", R.layout.layout_contact_call);
      layoutIds.put("layout/layout_contact_filter_section_list_0", R.layout.layout_contact_filter_section_list);
      layoutIds.put("layout/layout_contact_filter_section_list_redesign_0", R.layout.layout_contact_filter_section_list_redesign);
      layoutIds.put("layout/layout_contact_full_state_0", R.layout.layout_contact_full_state);
      layoutIds.put("layout/layout_contact_hidden_or_visible_on_accept_state_0", R.layout.layout_contact_hidden_or_visible_on_accept_state);
      layoutIds.put("layout/layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts_0", R.layout.layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts);
      layoutIds.put("layout/layout_contact_not_available_state_0", R.layout.layout_contact_not_available_state);
      layoutIds.put("layout/layout_contact_whatsapp_0", R.layout.layout_contact_whatsapp);
      layoutIds.put("layout/layout_contact_whatsapp_is_not_installed_state_0", R.layout.layout_contact_whatsapp_is_not_installed_state);
      layoutIds.put("layout/layout_contextual_photo_0", R.layout.layout_contextual_photo);
      layoutIds.put("layout/layout_cta_revamp_accept_free_access_0", R.layout.layout_cta_revamp_accept_free_access);
      // Long keys cost more per lookup. String.hashCode walks every character once for each String
      // instance; a literal caches its hash after the first call, but a freshly built lookup
      // string does not yet. A hit then runs equals over the full length, so time grows with key
      // length but, on average, not with map size.
      layoutIds.put("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_2_0", R.layout.layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_2);
      layoutIds.put("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_2_0", R.layout.layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_2);
      // This key differs from the one two entries above only by an inserted "dr_" segment. Because
      // equality is checked on the full string, near-identical keys stay separate entries even
      // when they land in the same bucket.
      layoutIds.put("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0", R.layout.layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2);
      layoutIds.put("layout/layout_cta_revamp_inbox_card_info_status_0", R.layout.layout_cta_revamp_inbox_card_info_status);
      layoutIds.put("layout/layout_cta_revamp_inbox_card_member_cancelled_0", R.layout.layout_cta_revamp_inbox_card_member_cancelled);
      layoutIds.put("layout/layout_cta_revamp_inbox_card_member_declined_0", R.layout.layout_cta_revamp_inbox_card_member_declined);
      layoutIds.put("layout/layout_cta_revamp_inbox_card_member_hidden_0", R.layout.layout_cta_revamp_inbox_card_member_hidden);
      layoutIds.put("layout/layout_cta_revamp_inbox_card_profile_contacted_0", R.layout.layout_cta_revamp_inbox_card_profile_contacted);
      layoutIds.put("layout/layout_cta_revamp_inbox_card_whatsapp_cta_0", R.layout.layout_cta_revamp_inbox_card_whatsapp_cta);
      layoutIds.put("layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip_0", R.layout.layout_cta_revamp_inbox_card_whatsapp_cta_vip);
      layoutIds.put("layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip_free_inbox_0", R.layout.layout_cta_revamp_inbox_card_whatsapp_cta_vip_free_inbox);
      layoutIds.put("layout/layout_cta_revamp_member_accepted_vip_cta_free_0", R.layout.layout_cta_revamp_member_accepted_vip_cta_free);
      layoutIds.put("layout/layout_cta_revamp_member_accepted_vip_cta_free_dr_0", R.layout.layout_cta_revamp_member_accepted_vip_cta_free_dr);
      layoutIds.put("layout/layout_cta_revamp_member_accepted_vip_cta_free_profile_view_0", R.layout.layout_cta_revamp_member_accepted_vip_cta_free_profile_view);
      layoutIds.put("layout/layout_cta_revamp_member_accepted_vip_cta_premium_0", R.layout.layout_cta_revamp_member_accepted_vip_cta_premium);
      layoutIds.put("layout/layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr_0", R.layout.layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr);
      layoutIds.put("layout/layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view_0", R.layout.layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view);
      layoutIds.put("layout/layout_cta_revamp_member_blocked_0", R.layout.layout_cta_revamp_member_blocked);
      layoutIds.put("layout/layout_cta_revamp_member_cancelled_2_0", R.layout.layout_cta_revamp_member_cancelled_2);
      layoutIds.put("layout/layout_cta_revamp_member_cancelled_profile_view_2_0", R.layout.layout_cta_revamp_member_cancelled_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_cancelled_super_connect_matches_listings_0", R.layout.layout_cta_revamp_member_cancelled_super_connect_matches_listings);
      layoutIds.put("layout/layout_cta_revamp_member_cancelled_super_connect_profile_view_0", R.layout.layout_cta_revamp_member_cancelled_super_connect_profile_view);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_0", R.layout.layout_cta_revamp_member_contacted);
      // Two keys differ only by "_2" before the suffix: "..._member_contacted_0" in the entry
      // above and "..._member_contacted_2_0" here. Stripping just the final "_0" yields two
      // distinct names, whereas stripping every trailing underscore-digit group would collapse
      // this one into the one above.
      layoutIds.put("layout/layout_cta_revamp_member_contacted_2_0", R.layout.layout_cta_revamp_member_contacted_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_profile_view_dr_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_2_0", R.layout.layout_cta_revamp_member_contacted_remind_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_active_2_0", R.layout.layout_cta_revamp_member_contacted_remind_active_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_active_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_remind_active_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_active_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_remind_active_profile_view_dr_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_free_access_2_0", R.layout.layout_cta_revamp_member_contacted_remind_free_access_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_free_access_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_remind_free_access_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_free_access_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_remind_free_access_profile_view_dr_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_remind_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_remind_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_remind_profile_view_dr_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_cta_free_0", R.layout.layout_cta_revamp_member_contacted_vip_cta_free);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_cta_premium_0", R.layout.layout_cta_revamp_member_contacted_vip_cta_premium);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view_0", R.layout.layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_2_0", R.layout.layout_cta_revamp_member_contacted_vip_reminder_inactive_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_dr_2);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr_0", R.layout.layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view_0", R.layout.layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view_0", R.layout.layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant_0", R.layout.layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant);
      layoutIds.put("layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium_0", R.layout.layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium);
      layoutIds.put("layout/layout_cta_revamp_member_declined_2_0", R.layout.layout_cta_revamp_member_declined_2);
      layoutIds.put("layout/layout_cta_revamp_member_declined_profile_view_2_0", R.layout.layout_cta_revamp_member_declined_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_filtered_contacted_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_filtered_contacted_profile_view_dr_2);
      // The digit group need not sit at the end of the name: in
      // layout_cta_revamp_member_hidden_2_updated, "_2" is followed by another word. The key still
      // only appends "_0", so a parser has to remove the suffix from the end and not search for
      // digits.
      layoutIds.put("layout/layout_cta_revamp_member_hidden_2_updated_0", R.layout.layout_cta_revamp_member_hidden_2_updated);
      layoutIds.put("layout/layout_cta_revamp_member_hidden_profile_view_2_0", R.layout.layout_cta_revamp_member_hidden_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_ignored_2_0", R.layout.layout_cta_revamp_member_ignored_2);
      layoutIds.put("layout/layout_cta_revamp_member_ignored_premium_profile_view_2_0", R.layout.layout_cta_revamp_member_ignored_premium_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_ignored_profile_view_2_0", R.layout.layout_cta_revamp_member_ignored_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_member_ignored_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_ignored_profile_view_dr_2);
      layoutIds.put("layout/layout_cta_revamp_member_ignored_super_connect_profile_view_0", R.layout.layout_cta_revamp_member_ignored_super_connect_profile_view);
      layoutIds.put("layout/layout_cta_revamp_member_premium_ignored_2_0", R.layout.layout_cta_revamp_member_premium_ignored_2);
      layoutIds.put("layout/layout_cta_revamp_member_vip_cta_free_dr_0", R.layout.layout_cta_revamp_member_vip_cta_free_dr);
      layoutIds.put("layout/layout_cta_revamp_member_vip_cta_free_profile_view_0", R.layout.layout_cta_revamp_member_vip_cta_free_profile_view);
      layoutIds.put("layout/layout_cta_revamp_mini_card_member_contacted_0", R.layout.layout_cta_revamp_mini_card_member_contacted);
      layoutIds.put("layout/layout_cta_revamp_mini_card_not_contacted_0", R.layout.layout_cta_revamp_mini_card_not_contacted);
      layoutIds.put("layout/layout_cta_revamp_mini_card_not_contacted_recently_joined_0", R.layout.layout_cta_revamp_mini_card_not_contacted_recently_joined);
      layoutIds.put("layout/layout_cta_revamp_mini_card_profile_contacted_0", R.layout.layout_cta_revamp_mini_card_profile_contacted);
      layoutIds.put("layout/layout_cta_revamp_mini_card_status_0", R.layout.layout_cta_revamp_mini_card_status);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_0", R.layout.layout_cta_revamp_not_contacted);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_2_0", R.layout.layout_cta_revamp_not_contacted_2);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_dr_0", R.layout.layout_cta_revamp_not_contacted_dr);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_dr_alnelix_0", R.layout.layout_cta_revamp_not_contacted_dr_alnelix);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_premium_0", R.layout.layout_cta_revamp_not_contacted_premium);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_premium_super_connect_0", R.layout.layout_cta_revamp_not_contacted_premium_super_connect);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_profile_view_2_0", R.layout.layout_cta_revamp_not_contacted_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_profile_view_vip_2_0", R.layout.layout_cta_revamp_not_contacted_profile_view_vip_2);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_recently_joined_0", R.layout.layout_cta_revamp_not_contacted_recently_joined);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_super_connect_0", R.layout.layout_cta_revamp_not_contacted_super_connect);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_super_connect_matches_listings_0", R.layout.layout_cta_revamp_not_contacted_super_connect_matches_listings);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_super_connect_profile_view_0", R.layout.layout_cta_revamp_not_contacted_super_connect_profile_view);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_vip_0", R.layout.layout_cta_revamp_not_contacted_vip);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_vip_2_0", R.layout.layout_cta_revamp_not_contacted_vip_2);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_vip_dr_0", R.layout.layout_cta_revamp_not_contacted_vip_dr);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_vip_premium_2_redesign_0", R.layout.layout_cta_revamp_not_contacted_vip_premium_2_redesign);
      layoutIds.put("layout/layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign_0", R.layout.layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign);
      // Many consecutive keys share the prefix "layout/layout_cta_revamp_". String.hashCode mixes
      // every character, so a shared prefix does not cluster these keys into one bucket any more
      // than ordinary chance would.
      layoutIds.put("layout/layout_cta_revamp_premium_carousel_card_connect_block_0", R.layout.layout_cta_revamp_premium_carousel_card_connect_block);
      layoutIds.put("layout/layout_cta_revamp_premium_carousel_card_status_0", R.layout.layout_cta_revamp_premium_carousel_card_status);
      layoutIds.put("layout/layout_cta_revamp_premium_carousel_member_contacted_0", R.layout.layout_cta_revamp_premium_carousel_member_contacted);
      layoutIds.put("layout/layout_cta_revamp_premium_carousel_member_contacted_vip_0", R.layout.layout_cta_revamp_premium_carousel_member_contacted_vip);
      layoutIds.put("layout/layout_cta_revamp_premium_carousel_not_contacted_0", R.layout.layout_cta_revamp_premium_carousel_not_contacted);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_0", R.layout.layout_cta_revamp_premium_member_contacted);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_2_0", R.layout.layout_cta_revamp_premium_member_contacted_2);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_profile_view_2_0", R.layout.layout_cta_revamp_premium_member_contacted_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_reminder_2_0", R.layout.layout_cta_revamp_premium_member_contacted_reminder_2);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_reminder_active_2_0", R.layout.layout_cta_revamp_premium_member_contacted_reminder_active_2);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2_0", R.layout.layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_reminder_profile_view_2_0", R.layout.layout_cta_revamp_premium_member_contacted_reminder_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_2_0", R.layout.layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_2);
      layoutIds.put("layout/layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_profile_view_2_0", R.layout.layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_premium_member_ignored_super_connect_profile_view_0", R.layout.layout_cta_revamp_premium_member_ignored_super_connect_profile_view);
      layoutIds.put("layout/layout_cta_revamp_premium_not_contacted_2_redesign_0", R.layout.layout_cta_revamp_premium_not_contacted_2_redesign);
      layoutIds.put("layout/layout_cta_revamp_premium_not_contacted_dr_2_0", R.layout.layout_cta_revamp_premium_not_contacted_dr_2);
      layoutIds.put("layout/layout_cta_revamp_premium_not_contacted_ignored_dr_2_0", R.layout.layout_cta_revamp_premium_not_contacted_ignored_dr_2);
      layoutIds.put("layout/layout_cta_revamp_premium_not_contacted_profile_view_2_redesign_0", R.layout.layout_cta_revamp_premium_not_contacted_profile_view_2_redesign);
      layoutIds.put("layout/layout_cta_revamp_premium_not_contacted_super_connect_dr_0", R.layout.layout_cta_revamp_premium_not_contacted_super_connect_dr);
      layoutIds.put("layout/layout_cta_revamp_premium_not_contacted_super_connect_matches_listings_0", R.layout.layout_cta_revamp_premium_not_contacted_super_connect_matches_listings);
      layoutIds.put("layout/layout_cta_revamp_premium_not_contacted_super_connect_profile_view_0", R.layout.layout_cta_revamp_premium_not_contacted_super_connect_profile_view);
      // After the fill, a get for any registered key returns the Integer object stored by its put.
      // The map itself never hands out copies, so mutating callers cannot alter the ids, and
      // Integer is immutable anyway.
      layoutIds.put("layout/layout_cta_revamp_premium_vip_not_contacted_dr_2_0", R.layout.layout_cta_revamp_premium_vip_not_contacted_dr_2);
      layoutIds.put("layout/layout_cta_revamp_profile_accepted_vip_2_0", R.layout.layout_cta_revamp_profile_accepted_vip_2);
      layoutIds.put("layout/layout_cta_revamp_profile_accepted_vip_premium_2_0", R.layout.layout_cta_revamp_profile_accepted_vip_premium_2);
      layoutIds.put("layout/layout_cta_revamp_profile_accepted_vip_premium_profile_view_2_0", R.layout.layout_cta_revamp_profile_accepted_vip_premium_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_profile_accepted_vip_profile_view_2_0", R.layout.layout_cta_revamp_profile_accepted_vip_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_2_0", R.layout.layout_cta_revamp_profile_contacted_2);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_dr_2_0", R.layout.layout_cta_revamp_profile_contacted_dr_2);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_free_access_dr_2_0", R.layout.layout_cta_revamp_profile_contacted_free_access_dr_2);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_free_access_profile_view_2_0", R.layout.layout_cta_revamp_profile_contacted_free_access_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_profile_view_2_0", R.layout.layout_cta_revamp_profile_contacted_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_super_connect_0", R.layout.layout_cta_revamp_profile_contacted_super_connect);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_vip_2_0", R.layout.layout_cta_revamp_profile_contacted_vip_2);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_vip_dr_2_0", R.layout.layout_cta_revamp_profile_contacted_vip_dr_2);
      layoutIds.put("layout/layout_cta_revamp_profile_contacted_vip_profile_view_2_0", R.layout.layout_cta_revamp_profile_contacted_vip_profile_view_2);
      layoutIds.put("layout/layout_cta_revamp_profile_recently_joined_new_ui_0", R.layout.layout_cta_revamp_profile_recently_joined_new_ui);
      layoutIds.put("layout/layout_cta_revamp_profile_recently_joined_new_ui_profile_view_0", R.layout.layout_cta_revamp_profile_recently_joined_new_ui_profile_view);
      layoutIds.put("layout/layout_cta_revamp_title_message_0", R.layout.layout_cta_revamp_title_message);
      // This is the last put. The method runs 500 puts in total, so the map ends with at most 500
      // keys, below both the requested capacity of 1219 and the resize threshold of 1536, and no
      // rehash happens during the fill. The two folder pairs noted above store one id under two
      // keys each, so there are fewer distinct ids than keys.
      layoutIds.put("layout/layout_cta_revamp_title_message_same_gender_0", R.layout.layout_cta_revamp_title_message_same_gender);
    }
  }
}
