/*
 * Turns an integer layout id and the tag found on a root view into a newly built binding object
 * for one of fifty layouts, numbered 51 through 100. A single private method switches on the id.
 * Each branch compares the tag against one fixed string, then either constructs the matching
 * binding from the given component and view or throws IllegalArgumentException naming the layout
 * and echoing the tag it received. Ids outside that range fall out of the switch and yield null,
 * so a caller sees three outcomes: a binding, an exception or null. Nothing is stored between
 * calls, and each successful call returns a new instance.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import qm.ActivityRegistrationPage2CaseBBinding;
import qm.ActivityRegistrationPageBlueTickRatBinding;
import qm.AppratingWelcomScreenV2Binding;
import qm.BlueTickTermsConditionItemBinding;
import qm.BottomsheetCongratulationAppRatingBinding;
import qm.BottomsheetFemalePrivacyBinding;
import qm.ActivityRegistrationRedesignPage2Binding;
import qm.ActivityRegistrationRegSceneBinding;
import qm.ActivityResetPasswordBinding;
import qm.ActivityRogSelfieVerificationBinding;
import qm.ActivitySearchBinding;
import qm.ActivityZalvaraLiveEventBinding;
import qm.ActivityZalvaraLiveEventPageBinding;
import qm.ActivityZalvaraLiveMultiEventListingBinding;
import qm.ActivityZalvaraLiveOnboardingBinding;
import qm.ActivityZalvaraMeetSettingsBinding;
import qm.ActivityZalvaraVoipSettingsBinding;
import qm.ActivitySplashAchievementBinding;
import qm.ActivityAlneLixOnboardingAnimationBinding;
import qm.ActivityVipAdEventPageBinding;
import qm.ActivityVoiceCallBinding;
import qm.AddBannerItemDelegateBinding;
import qm.AddonItemPremiumBottomNavBinding;
import qm.AlertPrivacySettingBinding;
import qm.AppratingConclusionScreenV2Binding;
import qm.AppratingUnsatisfiedScreenV2Binding;
import qm.AstroAnimationBinding;
import qm.AstroCompatibilityBottomsheetBinding;
import qm.AstroCompatibilityMainBinding;
import qm.AstroGreenTickEditCompletionSceneBinding;
import qm.AstroManglikDoshaSelectionBinding;
import qm.AstroNakshatraSelectionsBinding;
import qm.AstroPlaceOfBirthBinding;
import qm.AstroRashiSelectionBinding;
import qm.AstroTimeOfBirthPickerBinding;
import qm.AutoRenewalDisableConfirmationDialogLayoutBinding;
import qm.AutoRenewalSwitchDialogLayoutBinding;
import qm.BlueTickGovtIdDisclaimerBottomsheetBinding;
import qm.BlueTickTermsConditionBottomsheetBinding;
import qm.BlueTickTermsConditionBottomsheetFragmentBinding;
import qm.BottomSheetProfileOptionBinding;
import qm.BottomsheetBlueTickPremiumFeatureBinding;
import qm.BottomsheetDownloadBiodataBinding;
import qm.BottomsheetImageFilePickerChatsBinding;
import qm.BulkInterestActivityBinding;
import qm.BulkInterestFragmentBinding;
import qm.CardBannerPersnonalizedMainBinding;
import qm.CardBannerPromoteMyProfileLargeBinding;
import qm.CardBannerPromoteMyProfileSmallBinding;
import qm.CarouselArrowsRedesignDrBinding;

// Maps layout tags to generated binding objects.
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Gets its result in two checks: the id picks a case, and the tag must then equal that case's
     * string exactly or the call fails. The id and the tag must therefore describe the same
     * layout. A right id with a stale or foreign tag throws rather than returning null. The
     * component and view are passed straight to the binding constructor without being examined
     * here.
     */
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
        // There is no default branch. Every case ends in a return or a throw, so control never
        // falls from one case into the next. Only an unmatched id reaches the code after the
        // switch.
        switch(layoutId) {
            // Pattern shared by all fifty cases: id 51 accepts only the tag
            // "layout/activity_registration_page2_case_b_0". Tracing id 51 with that tag gives a
            // new ActivityRegistrationPage2CaseBBinding. The same id with any other tag goes to
            // the throw two lines below.
            case 51: {
                // equals is called on the string literal rather than on the tag, so a null tag
                // just compares false and leads to the exception instead of a
                // NullPointerException. The tag is typed Object, and a String never equals a
                // non-String, so a tag of any other type is also rejected.
                if ("layout/activity_registration_page2_case_b_0".equals(tag)) {
                    return new ActivityRegistrationPage2CaseBBinding(component, view);
                }
                // String concatenation turns the received tag into text, so a null tag appears in
                // the message as "null". The message names the layout without the "layout/" prefix
                // and "_0" suffix that the check requires.
                throw new IllegalArgumentException("The tag for activity_registration_page2_case_b is invalid. Received: " + tag);
            }
            // Ids run consecutively from here to 100 with no gaps. Each id is bound to exactly one
            // tag string and one binding class.
            case 52: {
                if ("layout/activity_registration_page_blue_tick_rat_0".equals(tag)) {
                    return new ActivityRegistrationPageBlueTickRatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_page_blue_tick_rat is invalid. Received: " + tag);
            }
            case 53: {
                // The tag must match the full string, including the "_0" ending. For example,
                // "layout/activity_registration_redesign_page2_1" under id 53 fails the equality
                // and throws.
                if ("layout/activity_registration_redesign_page2_0".equals(tag)) {
                    return new ActivityRegistrationRedesignPage2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_redesign_page2 is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/activity_registration_reg_scene_0".equals(tag)) {
                    return new ActivityRegistrationRegSceneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_reg_scene is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ActivityResetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/activity_rog_selfie_verification_0".equals(tag)) {
                    return new ActivityRogSelfieVerificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_rog_selfie_verification is invalid. Received: " + tag);
            }
            case 57: {
                // Worked example: layoutId 57 with tag "layout/activity_search_0" returns a new
                // ActivitySearchBinding. layoutId 57 with tag "layout/activity_searches_0" throws
                // "The tag for activity_search is invalid. Received: layout/activity_searches_0".
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case 58: {
                // Ids 58 and 59 have tags where one is the other plus "_page". Because the test is
                // full equality and not a prefix match,
                // "layout/activity_zalvara_live_event_page_0" arriving with id 58 is rejected
                // rather than treated as a match.
                if ("layout/activity_zalvara_live_event_0".equals(tag)) {
                    return new ActivityZalvaraLiveEventBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_live_event is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/activity_zalvara_live_event_page_0".equals(tag)) {
                    return new ActivityZalvaraLiveEventPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_live_event_page is invalid. Received: " + tag);
            }
            case 60: {
                if ("layout/activity_zalvara_live_multi_event_listing_0".equals(tag)) {
                    return new ActivityZalvaraLiveMultiEventListingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_live_multi_event_listing is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/activity_zalvara_live_onboarding_0".equals(tag)) {
                    return new ActivityZalvaraLiveOnboardingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_live_onboarding is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/activity_zalvara_meet_settings_0".equals(tag)) {
                    return new ActivityZalvaraMeetSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_meet_settings is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/activity_zalvara_voip_settings_0".equals(tag)) {
                    return new ActivityZalvaraVoipSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_voip_settings is invalid. Received: " + tag);
            }
            case 64: {
                // Id 64 comes after 63 even though its tag does not follow the neighbouring tags
                // alphabetically. Only the id decides which branch runs, so tag order has no
                // effect on the lookup.
                if ("layout/activity_splash_achievement_0".equals(tag)) {
                    return new ActivitySplashAchievementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_achievement is invalid. Received: " + tag);
            }
            case 65: {
                // The accepted tag here is "layout/activity_super_connect_onboarding_animation_0",
                // while the class built is ActivityAlneLixOnboardingAnimationBinding. Matching
                // depends only on the tag string, so changing either side alone breaks this
                // pairing.
                if ("layout/activity_super_connect_onboarding_animation_0".equals(tag)) {
                    return new ActivityAlneLixOnboardingAnimationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_super_connect_onboarding_animation is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/activity_vip_ad_event_page_0".equals(tag)) {
                    return new ActivityVipAdEventPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_ad_event_page is invalid. Received: " + tag);
            }
            case 67: {
                if ("layout/activity_voice_call_0".equals(tag)) {
                    return new ActivityVoiceCallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
            }
            case 68: {
                // From id 68 onward the tags no longer start with "activity_", but the branch
                // shape is unchanged: one exact compare, one constructor, one throw.
                if ("layout/add_banner_item_delegate_0".equals(tag)) {
                    return new AddBannerItemDelegateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for add_banner_item_delegate is invalid. Received: " + tag);
            }
            case 69: {
                if ("layout/addon_item_premium_bottom_nav_0".equals(tag)) {
                    return new AddonItemPremiumBottomNavBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for addon_item_premium_bottom_nav is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/alert_privacy_setting_0".equals(tag)) {
                    return new AlertPrivacySettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for alert_privacy_setting is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/apprating_conclusion_screen_v2_0".equals(tag)) {
                    return new AppratingConclusionScreenV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for apprating_conclusion_screen_v2 is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/apprating_unsatisfied_screen_v2_0".equals(tag)) {
                    return new AppratingUnsatisfiedScreenV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for apprating_unsatisfied_screen_v2 is invalid. Received: " + tag);
            }
            case 73: {
                // The tag spells "welcom" exactly as written, and the comparison is case- and
                // character-exact. A tag spelled "welcome" under id 73 would be rejected.
                if ("layout/apprating_welcom_screen_v2_0".equals(tag)) {
                    return new AppratingWelcomScreenV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for apprating_welcom_screen_v2 is invalid. Received: " + tag);
            }
            case 74: {
                // Ids 74 through 82 form a run of nine layouts whose tags begin with "astro_".
                // Each still has its own separate equality check; no shared prefix logic exists.
                if ("layout/astro_animation_0".equals(tag)) {
                    return new AstroAnimationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_animation is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/astro_compatibility_bottomsheet_0".equals(tag)) {
                    return new AstroCompatibilityBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_compatibility_bottomsheet is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/astro_compatibility_main_0".equals(tag)) {
                    return new AstroCompatibilityMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_compatibility_main is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/astro_green_tick_edit_completion_scene_0".equals(tag)) {
                    return new AstroGreenTickEditCompletionSceneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_green_tick_edit_completion_scene is invalid. Received: " + tag);
            }
            case 78: {
                if ("layout/astro_manglik_dosha_selection_0".equals(tag)) {
                    return new AstroManglikDoshaSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_manglik_dosha_selection is invalid. Received: " + tag);
            }
            case 79: {
                if ("layout/astro_nakshatra_selections_0".equals(tag)) {
                    return new AstroNakshatraSelectionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_nakshatra_selections is invalid. Received: " + tag);
            }
            case 80: {
                if ("layout/astro_place_of_birth_0".equals(tag)) {
                    return new AstroPlaceOfBirthBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_place_of_birth is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/astro_rashi_selection_0".equals(tag)) {
                    return new AstroRashiSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_rashi_selection is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/astro_time_of_birth_picker_0".equals(tag)) {
                    return new AstroTimeOfBirthPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for astro_time_of_birth_picker is invalid. Received: " + tag);
            }
            case 83: {
                // Long tags get no special handling. The whole literal, including
                // "_dialog_layout_0", must equal the tag for id 83 to produce a binding.
                if ("layout/auto_renewal_disable_confirmation_dialog_layout_0".equals(tag)) {
                    return new AutoRenewalDisableConfirmationDialogLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for auto_renewal_disable_confirmation_dialog_layout is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/auto_renewal_switch_dialog_layout_0".equals(tag)) {
                    return new AutoRenewalSwitchDialogLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for auto_renewal_switch_dialog_layout is invalid. Received: " + tag);
            }
            case 85: {
                if ("layout/blue_tick_govt_id_disclaimer_bottomsheet_0".equals(tag)) {
                    return new BlueTickGovtIdDisclaimerBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blue_tick_govt_id_disclaimer_bottomsheet is invalid. Received: " + tag);
            }
            case 86: {
                // Ids 86, 87 and 88 share the prefix "blue_tick_terms_condition_". Sending the
                // id-86 tag with id 87 throws, because each id checks only its own full string.
                if ("layout/blue_tick_terms_condition_bottomsheet_0".equals(tag)) {
                    return new BlueTickTermsConditionBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blue_tick_terms_condition_bottomsheet is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/blue_tick_terms_condition_bottomsheet_fragment_0".equals(tag)) {
                    return new BlueTickTermsConditionBottomsheetFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blue_tick_terms_condition_bottomsheet_fragment is invalid. Received: " + tag);
            }
            case 88: {
                // This branch builds BlueTickTermsConditionItemBinding only for id 88. The class
                // name appears elsewhere only in the import list, so this is its single
                // construction point within this method.
                if ("layout/blue_tick_terms_condition_item_0".equals(tag)) {
                    return new BlueTickTermsConditionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for blue_tick_terms_condition_item is invalid. Received: " + tag);
            }
            case 89: {
                // Tags here start with either "bottom_sheet_" or "bottomsheet_". The two spellings
                // are distinct strings, and a tag with the wrong form of the prefix is rejected by
                // the exact match.
                if ("layout/bottom_sheet_profile_option_0".equals(tag)) {
                    return new BottomSheetProfileOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_profile_option is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/bottomsheet_blue_tick_premium_feature_0".equals(tag)) {
                    return new BottomsheetBlueTickPremiumFeatureBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_blue_tick_premium_feature is invalid. Received: " + tag);
            }
            case 91: {
                // Id 91 pairs "bottomsheet_congratulation_app_rating" with
                // BottomsheetCongratulationAppRatingBinding. Adding a layout means adding a case
                // with a new id, its tag literal, its constructor and its throw message, all kept
                // consistent.
                if ("layout/bottomsheet_congratulation_app_rating_0".equals(tag)) {
                    return new BottomsheetCongratulationAppRatingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_congratulation_app_rating is invalid. Received: " + tag);
            }
            case 92: {
                if ("layout/bottomsheet_download_biodata_0".equals(tag)) {
                    return new BottomsheetDownloadBiodataBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_download_biodata is invalid. Received: " + tag);
            }
            case 93: {
                if ("layout/bottomsheet_female_privacy_0".equals(tag)) {
                    return new BottomsheetFemalePrivacyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_female_privacy is invalid. Received: " + tag);
            }
            case 94: {
                if ("layout/bottomsheet_image_file_picker_chats_0".equals(tag)) {
                    return new BottomsheetImageFilePickerChatsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_image_file_picker_chats is invalid. Received: " + tag);
            }
            case 95: {
                // Ids 95 and 96 differ only by the "_activity" or "_fragment" suffix in the tag. A
                // mix-up between the two ids throws, which shows up when the pairing of id and tag
                // has drifted.
                if ("layout/bulk_interest_activity_0".equals(tag)) {
                    return new BulkInterestActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bulk_interest_activity is invalid. Received: " + tag);
            }
            case 96: {
                if ("layout/bulk_interest_fragment_0".equals(tag)) {
                    return new BulkInterestFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bulk_interest_fragment is invalid. Received: " + tag);
            }
            case 97: {
                // The tag keeps the spelling "persnonalized" exactly as shown. Any respelling here
                // must match the tag stored on the view, or id 97 will always throw.
                if ("layout/card_banner_persnonalized_main_0".equals(tag)) {
                    return new CardBannerPersnonalizedMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for card_banner_persnonalized_main is invalid. Received: " + tag);
            }
            case 98: {
                // Ids 98 and 99 differ only in "large" versus "small". The exact comparison keeps
                // each id bound to its own binding class.
                if ("layout/card_banner_promote_my_profile_large_0".equals(tag)) {
                    return new CardBannerPromoteMyProfileLargeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for card_banner_promote_my_profile_large is invalid. Received: " + tag);
            }
            case 99: {
                if ("layout/card_banner_promote_my_profile_small_0".equals(tag)) {
                    return new CardBannerPromoteMyProfileSmallBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for card_banner_promote_my_profile_small is invalid. Received: " + tag);
            }
            case 100: {
                // Id 100 is the highest id handled. Any larger id, like any id below 51, matches
                // no case and ends at the return after the switch.
                if ("layout/carousel_arrows_redesign_dr_0".equals(tag)) {
                    return new CarouselArrowsRedesignDrBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for carousel_arrows_redesign_dr is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is not in 51 through 100. Unlike a bad tag, an unknown id is
        // not an error here and yields null without checking the tag at all. For example, id 50
        // with a valid-looking tag still returns null.
        return null;
    }
}
