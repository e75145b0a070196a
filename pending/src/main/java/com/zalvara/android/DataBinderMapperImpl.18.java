/*
 * Turns an internal layout id and a view's tag into a data-binding object for that layout,
 * covering the fifty ids 1001 through 1050. DataBinderMapperImpl extends the androidx
 * DataBinderMapper, and its private helper createBinding3 does the work in one switch. The id
 * picks a case, and the case compares the tag with the one string it expects. A match constructs
 * the matching generated binding class from the component and view, and a mismatch throws
 * IllegalArgumentException, while an id outside the range falls through to a null result. The
 * helper reads no fields and keeps no state between calls, so calls may come in any order.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import bindings.MatchPoolPremiumBottomSheetBinding;
import bindings.OrderSummaryItemBinding;
import bindings.PhotoStatusVisibleOnUpgradeRevampedBinding;
import bindings.ProfileDrImageContainer2Binding;
import bindings.MyShaadiHamburgerMenuFooterDelegateBinding;
import bindings.OrderVerificationProcessBottomsheetBinding;
import bindings.PhotoUploadStoppageFragmentBinding;
import bindings.ProfileDrImageContainer3Binding;
import bindings.MyShaadiHamburgerMenuHeaderDelegateBinding;
import bindings.PhotoStatusRequest2Binding;
import bindings.PowerOptimizeLayerBinding;
import bindings.ProfilePageCardNewBinding;
import bindings.MyShaadiHamburgerMenuItemLayoutBinding;
import bindings.PhotoStatusRequest3Binding;
import bindings.PremiumContactsViewedYouBlurredItemListBinding;
import bindings.ProfilePageCardRelationshipStatusMessageBinding;
import bindings.MyShaadiHamburgerMenuListItemDelegateContainerBinding;
import bindings.PhotoStatusRequestMiniBinding;
import bindings.PremiumContactsViewedYouBottomSheetBinding;
import bindings.ProfilePageFamilyDetailSectionFooterItemViewBinding;
import bindings.MyshaadiViewedItemsBinding;
import bindings.PhotoStatusRequestRevampedBinding;
import bindings.PremiumNavOrderSummaryBasicItemBinding;
import bindings.ProfilePageFamilyDetailSectionFooterViewBinding;
import bindings.NetBankingModeDummyBinding;
import bindings.PhotoStatusVisibleOnAccept2Binding;
import bindings.PremiumNavOrderSummarySelectableItemBinding;
import bindings.ProfilePagePhotoStatusRequestBinding;
import bindings.NoLocationSearchResultsFoundLayoutBinding;
import bindings.PhotoStatusVisibleOnAccept3Binding;
import bindings.ProfileActionsMaskedBinding;
import bindings.NoResultCaseBinding;
import bindings.PhotoStatusVisibleOnAcceptMiniBinding;
import bindings.ProfileCardImageContainer2Binding;
import bindings.ListItemViewHorizontalLoaderSmallBinding;
import bindings.NoResultCaseNearMeLayoutBinding;
import bindings.PhotoStatusVisibleOnAcceptRevampedBinding;
import bindings.ProfileCardMiniBinding;
import bindings.ListItemViewRecentMyMatchesCarouselBinding;
import bindings.NoResultCaseSearchByCriteriaBinding;
import bindings.PhotoStatusVisibleOnUpgrade2Binding;
import bindings.ProfileCardViewMatchesNewBinding;
import bindings.LoginDialogBinding;
import bindings.NoResultInboxCaseDatabindingBinding;
import bindings.PhotoStatusVisibleOnUpgrade3Binding;
import bindings.ProfileDetailsCardImageContainer2Binding;
import bindings.LoginSceneBinding;
import bindings.NumberVerificationErrorLayoutBinding;
import bindings.PhotoStatusVisibleOnUpgradeMiniBinding;
import bindings.ProfileDetailsCardImageContainerRevampedBinding;

/**
 * Its lookup method has three outcomes a caller must handle: a new binding, an
 * IllegalArgumentException, or null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

        // Creates the binding for layout ids 1001..1050 after checking the view's layout tag.
        private final ViewDataBinding createBinding3(DataBindingComponent component,
            View view, int internalId, Object tag) {
                // Each case either returns or throws, so no case falls through into the next, and
                // control reaches the trailing return only when internalId matches none of the
                // fifty labels.
                switch (internalId) {
                    // Worked trace: internalId 1001 with tag
                    // "layout/list_item_view_horizontal_loader_small_0" passes the check and
                    // returns a new ListItemViewHorizontalLoaderSmallBinding. The same id with a
                    // null tag fails the check and throws with a message ending in "Received:
                    // null".
                    case 1001: {
                        // The literal is the receiver of equals, so a null tag yields false and
                        // reaches the throw below instead of causing a NullPointerException.
                        // Because tag is typed Object, String.equals also returns false for any
                        // non-String tag, even one whose toString gives the same text.
                        if ("layout/list_item_view_horizontal_loader_small_0".equals(tag)) {
                            return new ListItemViewHorizontalLoaderSmallBinding(component, view);
                        }
                        // String concatenation turns a null tag into the text "null" and any other
                        // object into its toString result, so the message always shows what was
                        // received. Nothing here catches the exception, so it propagates to the
                        // caller.
                        throw new IllegalArgumentException("The tag for list_item_view_horizontal_loader_small is invalid. Received: " + tag);
                    }
                    // In this range the ids follow the alphabetical order of the layout names, so
                    // list_item_view_horizontal_loader_small takes 1001 and
                    // list_item_view_recent_my_matches_carousel, which sorts after it, takes 1002.
                    case 1002: {
                        if ("layout/list_item_view_recent_my_matches_carousel_0".equals(tag)) {
                            return new ListItemViewRecentMyMatchesCarouselBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for list_item_view_recent_my_matches_carousel is invalid. Received: " + tag);
                    }
                    // The check looks only at this case's string. With internalId 1003, a view
                    // tagged "layout/login_scene_0" still throws, although that tag is the valid
                    // one for id 1004, because the method never searches other cases for a tag
                    // that fits.
                    case 1003: {
                        if ("layout/login_dialog_0".equals(tag)) {
                            return new LoginDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
                    }
                    case 1004: {
                        if ("layout/login_scene_0".equals(tag)) {
                            return new LoginSceneBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for login_scene is invalid. Received: " + tag);
                    }
                    // Comparison is exact and case-sensitive, so
                    // "layout/Match_pool_premium_bottom_sheet_0", or the expected text with a
                    // trailing space, fails and throws.
                    case 1005: {
                        if ("layout/match_pool_premium_bottom_sheet_0".equals(tag)) {
                            return new MatchPoolPremiumBottomSheetBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for match_pool_premium_bottom_sheet is invalid. Received: " + tag);
                    }
                    // Ids 1006 to 1009 share one layout-name stem and differ only in the final
                    // words. Each tag is compared in full, so the footer tag expected here for
                    // 1006 throws when passed with the header's id 1007.
                    case 1006: {
                        if ("layout/my_zalvara_hamburger_menu_footer_delegate_0".equals(tag)) {
                            return new MyShaadiHamburgerMenuFooterDelegateBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for my_zalvara_hamburger_menu_footer_delegate is invalid. Received: " + tag);
                    }
                    case 1007: {
                        if ("layout/my_zalvara_hamburger_menu_header_delegate_0".equals(tag)) {
                            return new MyShaadiHamburgerMenuHeaderDelegateBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for my_zalvara_hamburger_menu_header_delegate is invalid. Received: " + tag);
                    }
                    case 1008: {
                        if ("layout/my_zalvara_hamburger_menu_item_layout_0".equals(tag)) {
                            return new MyShaadiHamburgerMenuItemLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for my_zalvara_hamburger_menu_item_layout is invalid. Received: " + tag);
                    }
                    case 1009: {
                        if ("layout/my_zalvara_hamburger_menu_list_item_delegate_container_0".equals(tag)) {
                            return new MyShaadiHamburgerMenuListItemDelegateContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for my_zalvara_hamburger_menu_list_item_delegate_container is invalid. Received: " + tag);
                    }
                    // Each case builds a fresh binding with new on every call and nothing here
                    // caches it, so two calls with the same view and id create two separate
                    // binding objects.
                    case 1010: {
                        if ("layout/myshaadi_viewed_items_0".equals(tag)) {
                            return new MyshaadiViewedItemsBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for myshaadi_viewed_items is invalid. Received: " + tag);
                    }
                    case 1011: {
                        if ("layout/net_banking_mode_dummy_0".equals(tag)) {
                            return new NetBankingModeDummyBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for net_banking_mode_dummy is invalid. Received: " + tag);
                    }
                    // Every expected tag has the form "layout/" plus the layout name plus "_0",
                    // and the error message uses the same name without prefix or suffix, here
                    // no_location_search_results_found_layout. A tag ending in "_1" instead of
                    // "_0" fails the check.
                    case 1012: {
                        if ("layout/no_location_search_results_found_layout_0".equals(tag)) {
                            return new NoLocationSearchResultsFoundLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for no_location_search_results_found_layout is invalid. Received: " + tag);
                    }
                    case 1013: {
                        if ("layout/no_result_case_0".equals(tag)) {
                            return new NoResultCaseBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for no_result_case is invalid. Received: " + tag);
                    }
                    // no_result_case (1013) and no_result_case_near_me_layout (1014) start alike,
                    // but equals needs the whole string, so the longer tag passed with id 1013
                    // throws rather than matching the shorter one.
                    case 1014: {
                        if ("layout/no_result_case_near_me_layout_0".equals(tag)) {
                            return new NoResultCaseNearMeLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for no_result_case_near_me_layout is invalid. Received: " + tag);
                    }
                    case 1015: {
                        if ("layout/no_result_case_search_by_criteria_0".equals(tag)) {
                            return new NoResultCaseSearchByCriteriaBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for no_result_case_search_by_criteria is invalid. Received: " + tag);
                    }
                    // The labels run without gaps from 1001 to 1050, so any id in that range ends
                    // in either a binding or an exception, never in the null return below.
                    case 1016: {
                        if ("layout/no_result_inbox_case_databinding_0".equals(tag)) {
                            return new NoResultInboxCaseDatabindingBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for no_result_inbox_case_databinding is invalid. Received: " + tag);
                    }
                    case 1017: {
                        if ("layout/number_verification_error_layout_0".equals(tag)) {
                            return new NumberVerificationErrorLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for number_verification_error_layout is invalid. Received: " + tag);
                    }
                    // The component argument goes to the binding constructor unchanged. The helper
                    // neither checks it nor uses it to choose a case, which depends only on
                    // internalId and tag.
                    case 1018: {
                        if ("layout/order_summary_item_0".equals(tag)) {
                            return new OrderSummaryItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for order_summary_item is invalid. Received: " + tag);
                    }
                    case 1019: {
                        if ("layout/order_verification_process_bottomsheet_0".equals(tag)) {
                            return new OrderVerificationProcessBottomsheetBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for order_verification_process_bottomsheet is invalid. Received: " + tag);
                    }
                    // photo_status_request_2 (1020) and photo_status_request_3 (1021) differ in
                    // one digit. A view tagged "layout/photo_status_request_3_0" and passed with
                    // id 1020 throws, because that id accepts only the "_2_0" form.
                    case 1020: {
                        if ("layout/photo_status_request_2_0".equals(tag)) {
                            return new PhotoStatusRequest2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_request_2 is invalid. Received: " + tag);
                    }
                    case 1021: {
                        if ("layout/photo_status_request_3_0".equals(tag)) {
                            return new PhotoStatusRequest3Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_request_3 is invalid. Received: " + tag);
                    }
                    case 1022: {
                        if ("layout/photo_status_request_mini_0".equals(tag)) {
                            return new PhotoStatusRequestMiniBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_request_mini is invalid. Received: " + tag);
                    }
                    case 1023: {
                        if ("layout/photo_status_request_revamped_0".equals(tag)) {
                            return new PhotoStatusRequestRevampedBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_request_revamped is invalid. Received: " + tag);
                    }
                    // The request group 1020 to 1023, the visible_on_accept group 1024 to 1027 and
                    // the visible_on_upgrade group 1028 to 1031 use the same suffixes 2, 3, mini
                    // and revamped in the same order. Each id is therefore the one before it in
                    // the previous group plus 4, for example request mini 1022, accept mini 1026
                    // and upgrade mini 1030.
                    case 1024: {
                        if ("layout/photo_status_visible_on_accept_2_0".equals(tag)) {
                            return new PhotoStatusVisibleOnAccept2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_2 is invalid. Received: " + tag);
                    }
                    case 1025: {
                        if ("layout/photo_status_visible_on_accept_3_0".equals(tag)) {
                            return new PhotoStatusVisibleOnAccept3Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_3 is invalid. Received: " + tag);
                    }
                    case 1026: {
                        if ("layout/photo_status_visible_on_accept_mini_0".equals(tag)) {
                            return new PhotoStatusVisibleOnAcceptMiniBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_mini is invalid. Received: " + tag);
                    }
                    case 1027: {
                        if ("layout/photo_status_visible_on_accept_revamped_0".equals(tag)) {
                            return new PhotoStatusVisibleOnAcceptRevampedBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_revamped is invalid. Received: " + tag);
                    }
                    case 1028: {
                        if ("layout/photo_status_visible_on_upgrade_2_0".equals(tag)) {
                            return new PhotoStatusVisibleOnUpgrade2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_2 is invalid. Received: " + tag);
                    }
                    case 1029: {
                        if ("layout/photo_status_visible_on_upgrade_3_0".equals(tag)) {
                            return new PhotoStatusVisibleOnUpgrade3Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_3 is invalid. Received: " + tag);
                    }
                    case 1030: {
                        if ("layout/photo_status_visible_on_upgrade_mini_0".equals(tag)) {
                            return new PhotoStatusVisibleOnUpgradeMiniBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_mini is invalid. Received: " + tag);
                    }
                    case 1031: {
                        if ("layout/photo_status_visible_on_upgrade_revamped_0".equals(tag)) {
                            return new PhotoStatusVisibleOnUpgradeRevampedBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_revamped is invalid. Received: " + tag);
                    }
                    // photo_upload_stoppage_fragment sorts after every photo_status name because
                    // "u" follows "s", so it takes 1032, right after the last photo_status id,
                    // 1031.
                    case 1032: {
                        if ("layout/photo_upload_stoppage_fragment_0".equals(tag)) {
                            return new PhotoUploadStoppageFragmentBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for photo_upload_stoppage_fragment is invalid. Received: " + tag);
                    }
                    case 1033: {
                        if ("layout/power_optimize_layer_0".equals(tag)) {
                            return new PowerOptimizeLayerBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for power_optimize_layer is invalid. Received: " + tag);
                    }
                    // The declared return type is ViewDataBinding, so the class constructed here,
                    // as in every case, must be a ViewDataBinding subtype for the method to
                    // compile.
                    case 1034: {
                        if ("layout/premium_contacts_viewed_you_blurred_item_list_0".equals(tag)) {
                            return new PremiumContactsViewedYouBlurredItemListBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for premium_contacts_viewed_you_blurred_item_list is invalid. Received: " + tag);
                    }
                    // premium_contacts_viewed_you_blurred_item_list (1034) comes before
                    // premium_contacts_viewed_you_bottom_sheet (1035) because "l" sorts before "o"
                    // after the shared "b".
                    case 1035: {
                        if ("layout/premium_contacts_viewed_you_bottom_sheet_0".equals(tag)) {
                            return new PremiumContactsViewedYouBottomSheetBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for premium_contacts_viewed_you_bottom_sheet is invalid. Received: " + tag);
                    }
                    case 1036: {
                        if ("layout/premium_nav_order_summary_basic_item_0".equals(tag)) {
                            return new PremiumNavOrderSummaryBasicItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for premium_nav_order_summary_basic_item is invalid. Received: " + tag);
                    }
                    case 1037: {
                        if ("layout/premium_nav_order_summary_selectable_item_0".equals(tag)) {
                            return new PremiumNavOrderSummarySelectableItemBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for premium_nav_order_summary_selectable_item is invalid. Received: " + tag);
                    }
                    case 1038: {
                        if ("layout/profile_actions_masked_0".equals(tag)) {
                            return new ProfileActionsMaskedBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_actions_masked is invalid. Received: " + tag);
                    }
                    // Names like profile_card_image_container2 put the digit straight after the
                    // word with no underscore. The tag keeps that spelling and adds "_0", giving
                    // "layout/profile_card_image_container2_0", so an underscore before the 2
                    // would fail the match.
                    case 1039: {
                        if ("layout/profile_card_image_container2_0".equals(tag)) {
                            return new ProfileCardImageContainer2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_card_image_container2 is invalid. Received: " + tag);
                    }
                    case 1040: {
                        if ("layout/profile_card_mini_0".equals(tag)) {
                            return new ProfileCardMiniBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_card_mini is invalid. Received: " + tag);
                    }
                    case 1041: {
                        if ("layout/profile_card_view_matches_new_0".equals(tag)) {
                            return new ProfileCardViewMatchesNewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_card_view_matches_new is invalid. Received: " + tag);
                    }
                    case 1042: {
                        if ("layout/profile_details_card_image_container2_0".equals(tag)) {
                            return new ProfileDetailsCardImageContainer2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_details_card_image_container2 is invalid. Received: " + tag);
                    }
                    // profile_details_card_image_container2 (1042) sorts before
                    // profile_details_card_image_container_revamped (1043) because the character
                    // "2" comes before "_" in character order.
                    case 1043: {
                        if ("layout/profile_details_card_image_container_revamped_0".equals(tag)) {
                            return new ProfileDetailsCardImageContainerRevampedBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_details_card_image_container_revamped is invalid. Received: " + tag);
                    }
                    case 1044: {
                        if ("layout/profile_dr_image_container2_0".equals(tag)) {
                            return new ProfileDrImageContainer2Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_dr_image_container2 is invalid. Received: " + tag);
                    }
                    case 1045: {
                        if ("layout/profile_dr_image_container3_0".equals(tag)) {
                            return new ProfileDrImageContainer3Binding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_dr_image_container3 is invalid. Received: " + tag);
                    }
                    // The helper reads only its tag argument, never the tag stored on the view it
                    // passes to the constructor. The caller must therefore pass the tag that
                    // belongs to that view, since this check cannot see a mismatch between the
                    // two.
                    case 1046: {
                        if ("layout/profile_page_card_new_0".equals(tag)) {
                            return new ProfilePageCardNewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_page_card_new is invalid. Received: " + tag);
                    }
                    case 1047: {
                        if ("layout/profile_page_card_relationship_status_message_0".equals(tag)) {
                            return new ProfilePageCardRelationshipStatusMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_page_card_relationship_status_message is invalid. Received: " + tag);
                    }
                    // profile_page_family_detail_section_footer_item_view (1048) precedes
                    // profile_page_family_detail_section_footer_view (1049) because "i" sorts
                    // before "v" after the shared "footer_".
                    case 1048: {
                        if ("layout/profile_page_family_detail_section_footer_item_view_0".equals(tag)) {
                            return new ProfilePageFamilyDetailSectionFooterItemViewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_page_family_detail_section_footer_item_view is invalid. Received: " + tag);
                    }
                    case 1049: {
                        if ("layout/profile_page_family_detail_section_footer_view_0".equals(tag)) {
                            return new ProfilePageFamilyDetailSectionFooterViewBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_page_family_detail_section_footer_view is invalid. Received: " + tag);
                    }
                    // Id 1050 is the highest label here, and the next id, 1051, matches no case.
                    case 1050: {
                        if ("layout/profile_page_photo_status_request_0".equals(tag)) {
                            return new ProfilePagePhotoStatusRequestBinding(component, view);
                        }
                        throw new IllegalArgumentException("The tag for profile_page_photo_status_request is invalid. Received: " + tag);
                    }
                }
                // Ids outside 1001 to 1050, such as 1000 or 1051, return null without an exception
                // and without looking at the tag. To detect an id this switch does not cover, a
                // caller must test for null rather than catch IllegalArgumentException.
                return null;
            }
      }
