/*
 * Turns a numeric layout id between 151 and 200 into a new binding object for that layout, but
 * only after confirming that the view's tag names the matching layout resource. Control enters the
 * single private method with a binding component, the root view, the id and the tag. A switch
 * picks the one case for that id, compares the tag with one fixed string, and then either
 * constructs that layout's binding class or throws IllegalArgumentException. Ids outside the range
 * fall out of the switch and produce null, so any caller must be ready for a null result. The
 * class keeps no fields, so calls need no ordering and share no state.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.FragmentDialogAstroPrivacySettingsBindingImpl;
import databinding.FragmentDrBindingImpl;
import databinding.FragmentDrBlueTickVerificationBindingImpl;
import databinding.FragmentDrDigitalIdVerificationBindingImpl;
import databinding.FragmentDrEmailVerificationBindingImpl;
import databinding.FragmentDrSelectBannerBindingImpl;
import databinding.FragmentDrV2BindingImpl;
import databinding.FragmentDrVipBannerBindingImpl;
import databinding.FragmentEditEmailBindingImpl;
import databinding.FragmentEmailVerificationLayerBindingImpl;
import databinding.FragmentEventJoinBindingImpl;
import databinding.FragmentEventNewJoinVideoOffBindingImpl;
import databinding.FragmentFamilyDetailsPage1BindingImpl;
import databinding.FragmentFamilyDetailsPage2BindingImpl;
import databinding.FragmentIdVerificationSuccessBindingImpl;
import databinding.FragmentImagePickerOptionsBindingImpl;
import databinding.FragmentImprovedThankYouBindingImpl;
import databinding.FragmentLoadRogOverviewBindingImpl;
import databinding.FragmentLocationPermissionDeniedBottomSheetBindingImpl;
import databinding.FragmentMatchPoolIncomeRangeBindingImpl;
import databinding.FragmentMatchPoolIncomeSelectionBindingImpl;
import databinding.FragmentMatchPoolRangeSelectionBindingImpl;
import databinding.FragmentMatchPoolSelection2BindingImpl;
import databinding.FragmentMatchPoolSelectionsBindingImpl;
import databinding.FragmentMatchPoolSelectionsRedesignBindingImpl;
import databinding.FragmentMatchPoolsBindingV21Impl;
import databinding.FragmentMatchesBindingImpl;
import databinding.FragmentMatchesListingBindingImpl;
import databinding.FragmentMatchesNearMeBindingImpl;
import databinding.FragmentMatchesStackComponentBindingImpl;
import databinding.FragmentMatchesSwitcherBindingImpl;
import databinding.FragmentMeetAvailabilityDialogBindingImpl;
import databinding.FragmentMeetFeedbackBindingImpl;
import databinding.FragmentMeetPreferencesDialogBindingImpl;
import databinding.FragmentMeetSettingsConfirmationBottomsheetBindingImpl;
import databinding.FragmentMemberPhotoBindingImpl;
import databinding.FragmentMemberPhotoFullScreenCarouselBindingImpl;
import databinding.FragmentMobileCountryCodeOptionsLayerBindingImpl;
import databinding.FragmentMobileNumberVerificationBindingImpl;
import databinding.FragmentMoreL2TabsBindingImpl;
import databinding.FragmentMoreMatchesBindingImpl;
import databinding.FragmentMyShaadiHamburgerMenuBindingImpl;
import databinding.FragmentNearMePermissionLayerBindingV24Impl;
import databinding.FragmentNotificationCenterBindingImpl;
import databinding.FragmentNotificationPermissionOnDrLandingBindingImpl;
import databinding.FragmentNotificationPermissionOnInterestSentBindingImpl;
import databinding.FragmentOrderSummaryBottomSheetDialogBindingImpl;
import databinding.FragmentPartnerPreferenceBindingImpl;
import databinding.FragmentPartnerPreferenceIncomeSelectionBindingImpl;
import databinding.FragmentPartnerPreferenceMultiSelectionBindingImpl;

/**
 * Extends the library's DataBinderMapper and declares no fields, so the shown method's result
 * depends only on its four arguments. A repeated call with the same arguments builds another
 * separate binding object rather than handing back an earlier one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 151 to 200 after checking the view's tag; other ids yield null.
    private final ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view, int internalId,
            Object tag) {
        // Every case below either returns a binding or throws, so no case falls through into the
        // next even though none has a break. A new case that could finish normally without
        // returning would run on into the following case's tag check and build or reject the wrong
        // layout.
        switch (internalId) {
            // Id 151 is the lowest id this method handles. The id alone decides which binding
            // class is built; the tag check only confirms that the view really came from that
            // layout.
            case 151: {
                // The constant string is the receiver of equals, so a null tag simply fails the
                // comparison instead of raising NullPointerException. For example, id 151 with a
                // null tag skips the return and reaches the throw, and the message ends in
                // "Received: null" because string concatenation renders null that way.
                if ("layout/fragment_dialog_astro_privacy_settings_0".equals(tag)) {
                    // This method reads neither the component nor the view. Both are handed
                    // unchanged to the constructor, and the same holds in every case below.
                    return new FragmentDialogAstroPrivacySettingsBindingImpl(bindingComponent, view);
                }
                // A known id with a non-matching tag ends here with an exception rather than null.
                // That lets a caller tell an id outside this method's range (null) from a view
                // that does not fit the expected layout (exception). The message echoes whatever
                // tag arrived; for example, the tag layout/fragment_dr_0 sent with id 151 is
                // reported verbatim.
                throw new IllegalArgumentException("The tag for fragment_dialog_astro_privacy_settings is invalid. Received: " + tag);
            }
            case 152: {
                // The comparison is exact and covers the whole string, not a prefix. If id 152
                // arrives with the tag layout/fragment_dr_v2_0, equals returns false even though
                // the text begins with layout/fragment_dr, so the call throws instead of building
                // this binding.
                if ("layout/fragment_dr_0".equals(tag)) {
                    return new FragmentDrBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dr is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/fragment_dr_blue_tick_verification_0".equals(tag)) {
                    return new FragmentDrBlueTickVerificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dr_blue_tick_verification is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/fragment_dr_digital_id_verification_0".equals(tag)) {
                    return new FragmentDrDigitalIdVerificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dr_digital_id_verification is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/fragment_dr_email_verification_0".equals(tag)) {
                    return new FragmentDrEmailVerificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dr_email_verification is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/fragment_dr_select_banner_0".equals(tag)) {
                    return new FragmentDrSelectBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dr_select_banner is invalid. Received: " + tag);
            }
            case 157: {
                // The reverse of case 152 holds here: a view tagged layout/fragment_dr_0 that
                // arrives with id 157 is rejected. The id and the tag must always name the same
                // layout.
                if ("layout/fragment_dr_v2_0".equals(tag)) {
                    return new FragmentDrV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dr_v2 is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/fragment_dr_vip_banner_0".equals(tag)) {
                    return new FragmentDrVipBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dr_vip_banner is invalid. Received: " + tag);
            }
            case 159: {
                if ("layout/fragment_edit_email_0".equals(tag)) {
                    return new FragmentEditEmailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
            }
            case 160: {
                if ("layout/fragment_email_verification_layer_0".equals(tag)) {
                    return new FragmentEmailVerificationLayerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_verification_layer is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/fragment_event_join_0".equals(tag)) {
                    return new FragmentEventJoinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_join is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/fragment_event_new_join_video_off_0".equals(tag)) {
                    return new FragmentEventNewJoinVideoOffBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_new_join_video_off is invalid. Received: " + tag);
            }
            case 163: {
                // The page1 and page2 tags differ by one character, and that character decides the
                // outcome. Id 163 with the tag layout/family_details_page2 variant fails here and
                // throws, because this case compares only against the page1 string.
                if ("layout/fragment_family_details_page1_0".equals(tag)) {
                    return new FragmentFamilyDetailsPage1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_details_page1 is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/fragment_family_details_page2_0".equals(tag)) {
                    return new FragmentFamilyDetailsPage2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_family_details_page2 is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/fragment_id_verification_success_0".equals(tag)) {
                    return new FragmentIdVerificationSuccessBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_id_verification_success is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/fragment_image_picker_options_0".equals(tag)) {
                    return new FragmentImagePickerOptionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_image_picker_options is invalid. Received: " + tag);
            }
            case 167: {
                if ("layout/fragment_improved_thank_you_0".equals(tag)) {
                    return new FragmentImprovedThankYouBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_improved_thank_you is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/fragment_load_rog_overview_0".equals(tag)) {
                    return new FragmentLoadRogOverviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_load_rog_overview is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/fragment_location_permission_denied_bottom_sheet_0".equals(tag)) {
                    return new FragmentLocationPermissionDeniedBottomSheetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_location_permission_denied_bottom_sheet is invalid. Received: " + tag);
            }
            case 170: {
                if ("layout/fragment_match_pool_income_range_0".equals(tag)) {
                    return new FragmentMatchPoolIncomeRangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_income_range is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/fragment_match_pool_income_selection_0".equals(tag)) {
                    return new FragmentMatchPoolIncomeSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_income_selection is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/fragment_match_pool_range_selection_0".equals(tag)) {
                    return new FragmentMatchPoolRangeSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_range_selection is invalid. Received: " + tag);
            }
            case 173: {
                // Id 173 accepts only the selection2 tag; the similar selections tag belongs to id
                // 174. Sending id 173 with layout/fragment_match_pool_selections_0 therefore
                // throws rather than building the binding for case 174.
                if ("layout/fragment_match_pool_selection2_0".equals(tag)) {
                    return new FragmentMatchPoolSelection2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_selection2 is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/fragment_match_pool_selections_0".equals(tag)) {
                    return new FragmentMatchPoolSelectionsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_selections is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/fragment_match_pool_selections_redesign_0".equals(tag)) {
                    return new FragmentMatchPoolSelectionsRedesignBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_pool_selections_redesign is invalid. Received: " + tag);
            }
            case 176: {
                // Unlike most cases, the expected tag here carries the layout-v21 folder prefix,
                // and the binding class built carries V21 in its name. A view tagged
                // layout/fragment_match_pools_0 without the prefix fails this comparison and
                // throws. If the layout file moves between resource folders, the string and the
                // class must change together.
                if ("layout-v21/fragment_match_pools_0".equals(tag)) {
                    return new FragmentMatchPoolsBindingV21Impl(bindingComponent, view);
                }
                // The message names the layout without its folder prefix, so it reads the same
                // whatever prefix the view's tag carried. The received tag at the end of the
                // message is the only part that shows which folder the view came from.
                throw new IllegalArgumentException("The tag for fragment_match_pools is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/fragment_matches_0".equals(tag)) {
                    return new FragmentMatchesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/fragment_matches_listing_0".equals(tag)) {
                    return new FragmentMatchesListingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_matches_listing is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/fragment_matches_near_me_0".equals(tag)) {
                    return new FragmentMatchesNearMeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_matches_near_me is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/fragment_matches_stack_component_0".equals(tag)) {
                    return new FragmentMatchesStackComponentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_matches_stack_component is invalid. Received: " + tag);
            }
            // Cases 151 to 200 all follow the same form: one string comparison, then one
            // constructor call or one throw. A lookup therefore does at most one string
            // comparison, whichever id is given.
            case 181: {
                if ("layout/fragment_matches_switcher_0".equals(tag)) {
                    return new FragmentMatchesSwitcherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_matches_switcher is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/fragment_meet_availability_dialog_0".equals(tag)) {
                    return new FragmentMeetAvailabilityDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_meet_availability_dialog is invalid. Received: " + tag);
            }
            case 183: {
                if ("layout/fragment_meet_feedback_0".equals(tag)) {
                    return new FragmentMeetFeedbackBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_meet_feedback is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/fragment_meet_preferences_dialog_0".equals(tag)) {
                    return new FragmentMeetPreferencesDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_meet_preferences_dialog is invalid. Received: " + tag);
            }
            case 185: {
                if ("layout/fragment_meet_settings_confirmation_bottomsheet_0".equals(tag)) {
                    return new FragmentMeetSettingsConfirmationBottomsheetBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_meet_settings_confirmation_bottomsheet is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/fragment_member_photo_0".equals(tag)) {
                    return new FragmentMemberPhotoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_photo is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/fragment_member_photo_full_screen_carousel_0".equals(tag)) {
                    return new FragmentMemberPhotoFullScreenCarouselBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_photo_full_screen_carousel is invalid. Received: " + tag);
            }
            case 188: {
                if ("layout/fragment_mobile_country_code_options_layer_0".equals(tag)) {
                    return new FragmentMobileCountryCodeOptionsLayerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mobile_country_code_options_layer is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/fragment_mobile_number_verification_0".equals(tag)) {
                    return new FragmentMobileNumberVerificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mobile_number_verification is invalid. Received: " + tag);
            }
            case 190: {
                if ("layout/fragment_more_l2_tabs_0".equals(tag)) {
                    return new FragmentMoreL2TabsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_l2_tabs is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/fragment_more_matches_0".equals(tag)) {
                    return new FragmentMoreMatchesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_matches is invalid. Received: " + tag);
            }
            case 192: {
                if ("layout/fragment_my_zalvara_hamburger_menu_0".equals(tag)) {
                    return new FragmentMyShaadiHamburgerMenuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_zalvara_hamburger_menu is invalid. Received: " + tag);
            }
            case 193: {
                // As in case 176, the expected tag names a qualified folder, here layout-v24. The
                // matching binding class carries V24 in its name. A tag using the plain layout/
                // prefix for this layout reaches the throw below.
                if ("layout-v24/fragment_near_me_permission_layer_0".equals(tag)) {
                    return new FragmentNearMePermissionLayerBindingV24Impl(bindingComponent, view);
                }
                // A mismatch on this id is reported with the bare layout name, so the received tag
                // at the end of the message is what shows whether the v24 prefix was missing.
                throw new IllegalArgumentException("The tag for fragment_near_me_permission_layer is invalid. Received: " + tag);
            }
            case 194: {
                if ("layout/fragment_notification_center_0".equals(tag)) {
                    return new FragmentNotificationCenterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/fragment_notification_permission_on_dr_landing_0".equals(tag)) {
                    return new FragmentNotificationPermissionOnDrLandingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_permission_on_dr_landing is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/fragment_notification_permission_on_interest_sent_0".equals(tag)) {
                    return new FragmentNotificationPermissionOnInterestSentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_permission_on_interest_sent is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/fragment_order_summary_bottom_sheet_dialog_0".equals(tag)) {
                    return new FragmentOrderSummaryBottomSheetDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order_summary_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case 198: {
                if ("layout/fragment_partner_preference_0".equals(tag)) {
                    return new FragmentPartnerPreferenceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference is invalid. Received: " + tag);
            }
            case 199: {
                if ("layout/fragment_partner_preference_income_selection_0".equals(tag)) {
                    return new FragmentPartnerPreferenceIncomeSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference_income_selection is invalid. Received: " + tag);
            }
            case 200: {
                // Id 200 is the top of this method's range. Any id from 201 upward gets no case
                // here and falls through to the null return below.
                if ("layout/fragment_partner_preference_multi_selection_0".equals(tag)) {
                    return new FragmentPartnerPreferenceMultiSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference_multi_selection is invalid. Received: " + tag);
            }
        }
        // This line is reached only when no case matched, that is, for an id below 151 or above
        // 200. For example, id 201 with any tag, even a well-formed one, returns null without
        // looking at the tag, whereas id 200 with a wrong tag throws. Null here means the id is
        // not handled by this method, not that the view is faulty.
        return null;
    }
}
