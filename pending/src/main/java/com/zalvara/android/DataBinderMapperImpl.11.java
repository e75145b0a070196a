/*
 * Turns a numeric layout ID and an inflated root view into the generated binding object for that
 * layout, covering one contiguous block of fifty IDs. The single method switches on the ID, then
 * compares the view's tag with the exact string expected for that layout. On a match it constructs
 * the binding from the given component and view; on a mismatch it throws. No state is read or
 * written between calls, so each call stands alone and builds a fresh binding object. An ID
 * outside the block falls past every case and yields null, leaving the caller to handle that ID
 * elsewhere.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.LayoutMiniCardProfileContactedBinding;
import bindings.LayoutMiniCardStatusBinding;
import bindings.LayoutMiniCardUndoContactedBinding;
import bindings.LayoutMorphButtonTickBinding;
import bindings.LayoutMorphButtonTickDrBinding;
import bindings.LayoutMorphButtonTickFreeAccessDrBinding;
import bindings.LayoutNewPremiumPitch2Binding;
import bindings.LayoutNewPremiumPitch3Binding;
import bindings.LayoutNewPremiumPitchBinding;
import bindings.LayoutNewWaitExtendedSceneBinding;
import bindings.LayoutNoMoreMatchesBinding;
import bindings.LayoutNoRecommendationBinding;
import bindings.LayoutNoRecommendationWithSearchBinding;
import bindings.LayoutNotContacted2Binding;
import bindings.LayoutNotContactedAlbumView2Binding;
import bindings.LayoutNotContactedAlbumViewPremium2Binding;
import bindings.LayoutNotContactedAlbumViewPremiumVip2Binding;
import bindings.LayoutNotContactedAlbumViewVip2Binding;
import bindings.LayoutNotContactedBinding;
import bindings.LayoutNotContactedDrBinding;
import bindings.LayoutNotContactedDrSuperconnectBinding;
import bindings.LayoutNotContactedIgnoredVipBinding;
import bindings.LayoutNotContactedProfileView2Binding;
import bindings.LayoutNotContactedProfileViewVip2Binding;
import bindings.LayoutNotContactedSuperConnectMatchesListingsBinding;
import bindings.LayoutNotContactedSuperConnectProfileViewBinding;
import bindings.LayoutNotContactedVip2Binding;
import bindings.LayoutNotContactedVipBinding;
import bindings.LayoutNotContactedVipDrBinding;
import bindings.LayoutNotContactedVipPremium2RedesignBinding;
import bindings.LayoutNotContactedVipPremiumProfileView2RedesignBinding;
import bindings.LayoutNotContactedVipPremiumTwoCtaBinding;
import bindings.LayoutNotificationCenterNoResultCaseBinding;
import bindings.LayoutNudgeBottomSheetBinding;
import bindings.LayoutOnboardingEventStartingLayerBinding;
import bindings.LayoutOnboardingFinalStepLayerBinding;
import bindings.LayoutOnboardingTimerBinding;
import bindings.LayoutOnlineMemberSceneEmptyBinding;
import bindings.LayoutOtherMessagesBinding;
import bindings.LayoutOtherMessagesRevampedBinding;
import bindings.LayoutOtherMessagesStackBinding;
import bindings.LayoutPartnerPreferenceNriWarningBottomSheetBinding;
import bindings.LayoutPartnerPreferenceSaveChangesBottomSheetBinding;
import bindings.LayoutPartnerPreferenceSelectionWarningBottomSheetBinding;
import bindings.LayoutPaytmModeDummyBinding;
import bindings.LayoutPhonebookBinding;
import bindings.LayoutPhotoRequestStatusStackBinding;
import bindings.LayoutPhotoStateVisibleOnUpgradeBinding;
import bindings.LayoutPhotoStatusRequestBinding;
import bindings.LayoutPostSuperConnectSentDrTagBinding;

/**
 * Subclass of the data binding library's DataBinderMapper. The helper below reads only its
 * arguments and keeps nothing between calls, so it needs no setup and layouts can be requested in
 * any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout IDs 701 to 750 to their view data binding classes and throws when a layout tag
    // does not match.
    private final ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view, int layoutId,
            Object tag) {
        // Dispatch uses the integer ID alone, and the tag is consulted only after a case is
        // chosen. Every case block either returns or throws, so control never falls from one case
        // into the next. A new case must keep that same return-or-throw shape, or it would run on
        // into the following block.
        switch (layoutId) {
            // Example: ID 701 with a view tagged "layout/layout_mini_card_profile_contacted_0"
            // returns a new LayoutMiniCardProfileContactedBinding built from bindingComponent and
            // view. The same ID with any other tag reaches the throw instead.
            case 701: {
                // The string literal is the receiver of equals, so a null tag compares false
                // instead of raising a NullPointerException, and then ends in the exception below.
                if ("layout/layout_mini_card_profile_contacted_0".equals(tag)) {
                    return new LayoutMiniCardProfileContactedBinding(bindingComponent, view);
                }
                // The message is built by string concatenation with the received tag, so a null
                // tag prints as "Received: null" and a wrong tag shows its actual text. That text
                // tells a maintainer which layout the view really came from.
                throw new IllegalArgumentException("The tag for layout_mini_card_profile_contacted is invalid. Received: " + tag);
            }
            // The match is exact and case-sensitive. Only the whole string
            // "layout/layout_mini_card_status_0" passes, so a tag that differs in case, in its
            // suffix or by one extra character fails.
            case 702: {
                if ("layout/layout_mini_card_status_0".equals(tag)) {
                    return new LayoutMiniCardStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mini_card_status is invalid. Received: " + tag);
            }
            case 703: {
                if ("layout/layout_mini_card_undo_contacted_0".equals(tag)) {
                    return new LayoutMiniCardUndoContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_mini_card_undo_contacted is invalid. Received: " + tag);
            }
            // The tags for cases 704 to 706 share the prefix "layout/layout_morph_button_tick".
            // Because equals compares whole strings, a view tagged for 705 but passed with ID 704
            // is rejected rather than matched on the shared prefix.
            case 704: {
                if ("layout/layout_morph_button_tick_0".equals(tag)) {
                    return new LayoutMorphButtonTickBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_morph_button_tick is invalid. Received: " + tag);
            }
            case 705: {
                if ("layout/layout_morph_button_tick_dr_0".equals(tag)) {
                    return new LayoutMorphButtonTickDrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_morph_button_tick_dr is invalid. Received: " + tag);
            }
            case 706: {
                if ("layout/layout_morph_button_tick_free_access_dr_0".equals(tag)) {
                    return new LayoutMorphButtonTickFreeAccessDrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_morph_button_tick_free_access_dr is invalid. Received: " + tag);
            }
            // The tags for IDs 707, 708 and 709 differ only by a digit just before "_0". Each
            // check still demands its own full string, so the ID and the tag must agree exactly.
            case 707: {
                if ("layout/layout_new_premium_pitch_0".equals(tag)) {
                    return new LayoutNewPremiumPitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_premium_pitch is invalid. Received: " + tag);
            }
            case 708: {
                if ("layout/layout_new_premium_pitch2_0".equals(tag)) {
                    return new LayoutNewPremiumPitch2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_premium_pitch2 is invalid. Received: " + tag);
            }
            case 709: {
                if ("layout/layout_new_premium_pitch3_0".equals(tag)) {
                    return new LayoutNewPremiumPitch3Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_premium_pitch3 is invalid. Received: " + tag);
            }
            case 710: {
                if ("layout/layout_new_wait_extended_scene_0".equals(tag)) {
                    return new LayoutNewWaitExtendedSceneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_wait_extended_scene is invalid. Received: " + tag);
            }
            case 711: {
                if ("layout/layout_no_more_matches_0".equals(tag)) {
                    return new LayoutNoMoreMatchesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_more_matches is invalid. Received: " + tag);
            }
            // Example: ID 712 with tag "layout/layout_no_recommendation_with_search_0" throws,
            // because that tag is the one expected for 713. The ID fixes the expected string, and
            // the tag must equal it; no case ever searches other cases for a tag.
            case 712: {
                if ("layout/layout_no_recommendation_0".equals(tag)) {
                    return new LayoutNoRecommendationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_recommendation is invalid. Received: " + tag);
            }
            case 713: {
                if ("layout/layout_no_recommendation_with_search_0".equals(tag)) {
                    return new LayoutNoRecommendationWithSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_recommendation_with_search is invalid. Received: " + tag);
            }
            // Cases 714 to 732 all guard tags that begin "layout/layout_not_contacted". Their
            // textual order has no effect on the result, because a switch on an int jumps straight
            // to the matching label.
            case 714: {
                if ("layout/layout_not_contacted_0".equals(tag)) {
                    return new LayoutNotContactedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted is invalid. Received: " + tag);
            }
            // Here "_2" is part of the layout name, so the full expected tag is
            // "layout/layout_not_contacted_2_0". The final "_0" is a separate suffix that every
            // tag in this method carries.
            case 715: {
                if ("layout/layout_not_contacted_2_0".equals(tag)) {
                    return new LayoutNotContacted2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_2 is invalid. Received: " + tag);
            }
            case 716: {
                if ("layout/layout_not_contacted_album_view_2_0".equals(tag)) {
                    return new LayoutNotContactedAlbumView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_2 is invalid. Received: " + tag);
            }
            case 717: {
                if ("layout/layout_not_contacted_album_view_premium_2_0".equals(tag)) {
                    return new LayoutNotContactedAlbumViewPremium2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_premium_2 is invalid. Received: " + tag);
            }
            case 718: {
                if ("layout/layout_not_contacted_album_view_premium_vip_2_0".equals(tag)) {
                    return new LayoutNotContactedAlbumViewPremiumVip2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_premium_vip_2 is invalid. Received: " + tag);
            }
            case 719: {
                if ("layout/layout_not_contacted_album_view_vip_2_0".equals(tag)) {
                    return new LayoutNotContactedAlbumViewVip2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_vip_2 is invalid. Received: " + tag);
            }
            case 720: {
                if ("layout/layout_not_contacted_dr_0".equals(tag)) {
                    return new LayoutNotContactedDrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_dr is invalid. Received: " + tag);
            }
            // The binding class is fixed by the case label, not derived from the tag text. The tag
            // only has to equal this literal for the constructor to run.
            case 721: {
                if ("layout/layout_not_contacted_dr_alnelix_0".equals(tag)) {
                    return new LayoutNotContactedDrSuperconnectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_dr_alnelix is invalid. Received: " + tag);
            }
            case 722: {
                if ("layout/layout_not_contacted_ignored_vip_0".equals(tag)) {
                    return new LayoutNotContactedIgnoredVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_ignored_vip is invalid. Received: " + tag);
            }
            // Each constructor receives the two arguments unchanged. This method adds no
            // per-layout setup beyond choosing which class to build.
            case 723: {
                if ("layout/layout_not_contacted_profile_view_2_0".equals(tag)) {
                    return new LayoutNotContactedProfileView2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_profile_view_2 is invalid. Received: " + tag);
            }
            case 724: {
                if ("layout/layout_not_contacted_profile_view_vip_2_0".equals(tag)) {
                    return new LayoutNotContactedProfileViewVip2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_profile_view_vip_2 is invalid. Received: " + tag);
            }
            case 725: {
                if ("layout/layout_not_contacted_super_connect_matches_listings_0".equals(tag)) {
                    return new LayoutNotContactedSuperConnectMatchesListingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_super_connect_matches_listings is invalid. Received: " + tag);
            }
            case 726: {
                if ("layout/layout_not_contacted_super_connect_profile_view_0".equals(tag)) {
                    return new LayoutNotContactedSuperConnectProfileViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_super_connect_profile_view is invalid. Received: " + tag);
            }
            case 727: {
                if ("layout/layout_not_contacted_vip_0".equals(tag)) {
                    return new LayoutNotContactedVipBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip is invalid. Received: " + tag);
            }
            case 728: {
                if ("layout/layout_not_contacted_vip_2_0".equals(tag)) {
                    return new LayoutNotContactedVip2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_2 is invalid. Received: " + tag);
            }
            case 729: {
                if ("layout/layout_not_contacted_vip_dr_0".equals(tag)) {
                    return new LayoutNotContactedVipDrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_dr is invalid. Received: " + tag);
            }
            // Cases 730 and 731 check the longest tags in this block. Length plays no part in the
            // test; only exact equality decides between returning and throwing.
            case 730: {
                if ("layout/layout_not_contacted_vip_premium_2_redesign_0".equals(tag)) {
                    return new LayoutNotContactedVipPremium2RedesignBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_2_redesign is invalid. Received: " + tag);
            }
            case 731: {
                if ("layout/layout_not_contacted_vip_premium_profile_view_2_redesign_0".equals(tag)) {
                    return new LayoutNotContactedVipPremiumProfileView2RedesignBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_profile_view_2_redesign is invalid. Received: " + tag);
            }
            case 732: {
                if ("layout/layout_not_contacted_vip_premium_two_cta_0".equals(tag)) {
                    return new LayoutNotContactedVipPremiumTwoCtaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_two_cta is invalid. Received: " + tag);
            }
            // A tag that is not a String, such as an Integer, also fails, because String.equals
            // returns false for any object that is not a String. Such a view ends in the
            // exception, whose message shows the object's toString text.
            case 733: {
                if ("layout/layout_notification_center_no_result_case_0".equals(tag)) {
                    return new LayoutNotificationCenterNoResultCaseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_notification_center_no_result_case is invalid. Received: " + tag);
            }
            case 734: {
                if ("layout/layout_nudge_bottom_sheet_0".equals(tag)) {
                    return new LayoutNudgeBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_nudge_bottom_sheet is invalid. Received: " + tag);
            }
            case 735: {
                if ("layout/layout_onboarding_event_starting_layer_0".equals(tag)) {
                    return new LayoutOnboardingEventStartingLayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_onboarding_event_starting_layer is invalid. Received: " + tag);
            }
            // Example: ID 737 with tag "layout/layout_onboarding_timer_0" returns a new
            // LayoutOnboardingTimerBinding. Passing ID 736 with that same tag throws, and the
            // message names layout_onboarding_final_step_layer, since the message follows the ID
            // and not the tag.
            case 736: {
                if ("layout/layout_onboarding_final_step_layer_0".equals(tag)) {
                    return new LayoutOnboardingFinalStepLayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_onboarding_final_step_layer is invalid. Received: " + tag);
            }
            case 737: {
                if ("layout/layout_onboarding_timer_0".equals(tag)) {
                    return new LayoutOnboardingTimerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_onboarding_timer is invalid. Received: " + tag);
            }
            case 738: {
                if ("layout/layout_online_member_scene_empty_0".equals(tag)) {
                    return new LayoutOnlineMemberSceneEmptyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_online_member_scene_empty is invalid. Received: " + tag);
            }
            case 739: {
                if ("layout/layout_other_messages_0".equals(tag)) {
                    return new LayoutOtherMessagesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_messages is invalid. Received: " + tag);
            }
            // IllegalArgumentException is unchecked, so it leaves this method without any throws
            // clause and propagates to whatever invoked the mapper. No case catches it or falls
            // back to null.
            case 740: {
                if ("layout/layout_other_messages_revamped_0".equals(tag)) {
                    return new LayoutOtherMessagesRevampedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_messages_revamped is invalid. Received: " + tag);
            }
            case 741: {
                if ("layout/layout_other_messages_stack_0".equals(tag)) {
                    return new LayoutOtherMessagesStackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_messages_stack is invalid. Received: " + tag);
            }
            // Cases 742 to 744 follow the same rule. The view argument is passed through as given,
            // and nothing here checks it before the constructor receives it.
            case 742: {
                if ("layout/layout_partner_preference_nri_warning_bottom_sheet_0".equals(tag)) {
                    return new LayoutPartnerPreferenceNriWarningBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_partner_preference_nri_warning_bottom_sheet is invalid. Received: " + tag);
            }
            case 743: {
                if ("layout/layout_partner_preference_save_changes_bottom_sheet_0".equals(tag)) {
                    return new LayoutPartnerPreferenceSaveChangesBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_partner_preference_save_changes_bottom_sheet is invalid. Received: " + tag);
            }
            case 744: {
                if ("layout/layout_partner_preference_selection_warning_bottom_sheet_0".equals(tag)) {
                    return new LayoutPartnerPreferenceSelectionWarningBottomSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_partner_preference_selection_warning_bottom_sheet is invalid. Received: " + tag);
            }
            case 745: {
                if ("layout/layout_paytm_mode_dummy_0".equals(tag)) {
                    return new LayoutPaytmModeDummyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_paytm_mode_dummy is invalid. Received: " + tag);
            }
            // The tag is compared as is, with no trimming or case folding. Even for a short tag
            // such as "layout/layout_phonebook_0", a trailing space would make the check fail.
            case 746: {
                if ("layout/layout_phonebook_0".equals(tag)) {
                    return new LayoutPhonebookBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_phonebook is invalid. Received: " + tag);
            }
            // Cases 747 and 749 build different binding classes from tags that use similar words
            // in a different order. The comparison is character by character, so word order must
            // match exactly.
            case 747: {
                if ("layout/layout_photo_request_status_stack_0".equals(tag)) {
                    return new LayoutPhotoRequestStatusStackBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_request_status_stack is invalid. Received: " + tag);
            }
            case 748: {
                if ("layout/layout_photo_state_visible_on_upgrade_0".equals(tag)) {
                    return new LayoutPhotoStateVisibleOnUpgradeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_state_visible_on_upgrade is invalid. Received: " + tag);
            }
            case 749: {
                if ("layout/layout_photo_status_request_0".equals(tag)) {
                    return new LayoutPhotoStatusRequestBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_status_request is invalid. Received: " + tag);
            }
            // ID 750 is the highest ID handled here. Any value of 751 or above, and any value
            // below 701, matches no label.
            case 750: {
                if ("layout/layout_post_super_connect_sent_dr_tag_0".equals(tag)) {
                    return new LayoutPostSuperConnectSentDrTagBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_dr_tag is invalid. Received: " + tag);
            }
        }
        // This line is reached only when layoutId matched no case, because every case block
        // returns or throws. For example, ID 700 or 751 returns null here without the tag or view
        // being looked at, so a null result means the ID lies outside this block, not that a tag
        // was wrong.
        return null;
    }
}
