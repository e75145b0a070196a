/*
 * Turns a numeric layout id, together with the tag found on an inflated root view, into a new
 * binding object for one of fifty fragment layouts. The switch picks a case by id, compares the
 * tag against the exact string expected for that layout, and builds the matching binding from the
 * supplied component and view. A tag that does not match for a handled id raises
 * IllegalArgumentException, which names the layout and echoes the tag. An id outside the handled
 * range returns null instead. Only id 204 accepts two tags, choosing between an API 28 resource
 * variant and the default layout.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.FragmentPartnerPreferenceRangeSelectionBinding;
import bindings.FragmentPartnerPreferenceSingleSelectionBinding;
import bindings.FragmentPhoneVarifiedBinding;
import bindings.FragmentPhoneVerifyGamificationBinding;
import bindings.FragmentPhoneVerifyGamificationV28Binding;
import bindings.FragmentPhonebookTabContainerBinding;
import bindings.FragmentPhotoAlbumPremiumisationBinding;
import bindings.FragmentPhotoPrivacySettingDialogBinding;
import bindings.FragmentPremiumBottomNavAboutLapsedBinding;
import bindings.FragmentPremiumBottomNavContainerBinding;
import bindings.FragmentPremiumBottomNavLapsedBinding;
import bindings.FragmentPremiumBottomNavPremiumBinding;
import bindings.FragmentPremiumBottomNavVipBinding;
import bindings.FragmentPremiumContactsViewedYouBinding;
import bindings.FragmentPremiumStopPageBinding;
import bindings.FragmentProfileDetailPagerDrV2Binding;
import bindings.FragmentProfileDetailPagerV2Binding;
import bindings.FragmentProfileDetailV2Binding;
import bindings.FragmentProfileListContainerBinding;
import bindings.FragmentReceivedL2TabsBinding;
import bindings.FragmentRecentChatBinding;
import bindings.FragmentRefineRevampScreenBinding;
import bindings.FragmentRefineSelectionsBinding;
import bindings.FragmentRegistrationBlueTickBinding;
import bindings.FragmentRegistrationBlueTickOrderSummaryBinding;
import bindings.FragmentRegistrationPage11Binding;
import bindings.FragmentRegistrationPage12Binding;
import bindings.FragmentRegistrationPage13Binding;
import bindings.FragmentRegistrationPage14Binding;
import bindings.FragmentRegistrationPage21Binding;
import bindings.FragmentRegistrationPage22Binding;
import bindings.FragmentRegistrationPage22CaseBBinding;
import bindings.FragmentRegistrationPage23Binding;
import bindings.FragmentRegistrationPage23CaseBBinding;
import bindings.FragmentRegistrationRedesignPage21Binding;
import bindings.FragmentRegistrationRedesignPage22Binding;
import bindings.FragmentRegistrationRedesignPage23Binding;
import bindings.FragmentRegistrationRedesignPage23CaseBBinding;
import bindings.FragmentRegistrationRedesignPage24Binding;
import bindings.FragmentRegistrationRedesignPage25Binding;
import bindings.FragmentReportMisuseProfileNewBinding;
import bindings.FragmentRogDeadEndFragmentBinding;
import bindings.FragmentRogIdProofBinding;
import bindings.FragmentSearchLayerBinding;
import bindings.FragmentSelectIdToVerifyLayerBinding;
import bindings.FragmentShaadiLiveBinding;
import bindings.FragmentShaadiLiveCallLogBinding;
import bindings.FragmentShaadiLiveCancelParticipationConfirmationBottomSheetBinding;
import bindings.FragmentShaadiLiveContainerBinding;
import bindings.FragmentShaadiLiveEventCardWidgetStubBinding;
import bindings.FragmentShaadiLiveEventListingBinding;

/**
 * Subclass of the data binding library's mapper type; the only logic here is the id-and-tag
 * dispatch below, which keeps no state between calls, so each call depends only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Creates the binding for layout ids 201 to 250 after checking the root view's tag.
    private final ViewDataBinding getLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Ids 201 through 250 are contiguous and each has its own case. Every case ends in a
        // return or a throw, so control never falls through to the next case and no break is
        // needed. Any other id, including 0, negative values and values above 250, goes to
        // default.
        switch (layoutId) {
            case 201:
                // The literal is the receiver of equals, so a null tag simply compares false
                // instead of throwing NullPointerException, and control moves on to the
                // IllegalArgumentException below. Matching is exact and case-sensitive, so
                // "Layout/fragment_partner_preference_range_selection_0" or a tag missing the
                // trailing "_0" is rejected.
                if ("layout/fragment_partner_preference_range_selection_0".equals(tag)) {
                    // The binding is built from the same root view whose tag was just checked, and
                    // the component is passed through unchanged from the caller.
                    return new FragmentPartnerPreferenceRangeSelectionBinding(component, view);
                }
                // String concatenation calls the tag's toString, and a null tag prints as the word
                // null. For example, a tag of "layout/other_0" on id 201 gives "The tag for
                // fragment_partner_preference_range_selection is invalid. Received:
                // layout/other_0".
                throw new IllegalArgumentException("The tag for fragment_partner_preference_range_selection is invalid. Received: " + tag);
            case 202:
                if ("layout/fragment_partner_preference_single_selection_0".equals(tag)) {
                    return new FragmentPartnerPreferenceSingleSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_preference_single_selection is invalid. Received: " + tag);
            case 203:
                // The tag and the class both use the spelling varified, and matching is exact, so
                // any layout tag for this id must use that same spelling to be accepted.
                if ("layout/fragment_phone_varified_0".equals(tag)) {
                    return new FragmentPhoneVarifiedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_varified is invalid. Received: " + tag);
            case 204:
                // The tag records which resource variant was inflated, and the layout-v28
                // qualifier selects that variant on API level 28 and above. Each variant gets its
                // own binding class, so the class built here corresponds to the views of the
                // layout that was actually inflated. The two tag strings differ, so checking them
                // in either order gives the same result for any input.
                if ("layout-v28/fragment_phone_verify_gamification_0".equals(tag)) {
                    return new FragmentPhoneVerifyGamificationV28Binding(component, view);
                } else if ("layout/fragment_phone_verify_gamification_0".equals(tag)) {
                    return new FragmentPhoneVerifyGamificationBinding(component, view);
                } else {
                    // Unlike the other cases, the throw here sits inside an else. Both valid tags
                    // return before it, so every other tag, null included, ends here with the
                    // message naming the shared layout name.
                    throw new IllegalArgumentException("The tag for fragment_phone_verify_gamification is invalid. Received: " + tag);
                }
            case 205:
                if ("layout/fragment_phonebook_tab_container_0".equals(tag)) {
                    return new FragmentPhonebookTabContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phonebook_tab_container is invalid. Received: " + tag);
            // From here on, each case follows the one-tag pattern of case 201. When adding a
            // layout, the id, the tag string, the binding class and the name in the exception
            // message must all be kept consistent, because nothing else checks that they agree.
            case 206:
                if ("layout/fragment_photo_album_premiumisation_0".equals(tag)) {
                    return new FragmentPhotoAlbumPremiumisationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_album_premiumisation is invalid. Received: " + tag);
            case 207:
                if ("layout/fragment_photo_privacy_setting_dialog_0".equals(tag)) {
                    return new FragmentPhotoPrivacySettingDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_photo_privacy_setting_dialog is invalid. Received: " + tag);
            case 208:
                if ("layout/fragment_premium_bottom_nav_about_lapsed_0".equals(tag)) {
                    return new FragmentPremiumBottomNavAboutLapsedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_about_lapsed is invalid. Received: " + tag);
            case 209:
                if ("layout/fragment_premium_bottom_nav_container_0".equals(tag)) {
                    return new FragmentPremiumBottomNavContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_container is invalid. Received: " + tag);
            case 210:
                if ("layout/fragment_premium_bottom_nav_lapsed_0".equals(tag)) {
                    return new FragmentPremiumBottomNavLapsedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_lapsed is invalid. Received: " + tag);
            case 211:
                if ("layout/fragment_premium_bottom_nav_premium_0".equals(tag)) {
                    return new FragmentPremiumBottomNavPremiumBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_premium is invalid. Received: " + tag);
            case 212:
                if ("layout/fragment_premium_bottom_nav_vip_0".equals(tag)) {
                    return new FragmentPremiumBottomNavVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_vip is invalid. Received: " + tag);
            case 213:
                if ("layout/fragment_premium_contacts_viewed_you_0".equals(tag)) {
                    return new FragmentPremiumContactsViewedYouBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_contacts_viewed_you is invalid. Received: " + tag);
            // Each exception message holds the layout name without the "layout/" prefix and
            // without the trailing "_0". The tag itself must still include both parts to match.
            case 214:
                if ("layout/fragment_premium_stop_page_0".equals(tag)) {
                    return new FragmentPremiumStopPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_premium_stop_page is invalid. Received: " + tag);
            case 215:
                if ("layout/fragment_profile_detail_pager_dr_v2_0".equals(tag)) {
                    return new FragmentProfileDetailPagerDrV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_detail_pager_dr_v2 is invalid. Received: " + tag);
            case 216:
                if ("layout/fragment_profile_detail_pager_v2_0".equals(tag)) {
                    return new FragmentProfileDetailPagerV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_detail_pager_v2 is invalid. Received: " + tag);
            case 217:
                if ("layout/fragment_profile_detail_v2_0".equals(tag)) {
                    return new FragmentProfileDetailV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_detail_v2 is invalid. Received: " + tag);
            // Ids stay in ascending order, and the layout names follow alphabetical order. A new
            // layout placed between existing names would therefore shift the ids of every later
            // case, and both the ids and the tags here would have to change together.
            case 218:
                if ("layout/fragment_profile_list_container_0".equals(tag)) {
                    return new FragmentProfileListContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_list_container is invalid. Received: " + tag);
            case 219:
                if ("layout/fragment_received_l2_tabs_0".equals(tag)) {
                    return new FragmentReceivedL2TabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_received_l2_tabs is invalid. Received: " + tag);
            case 220:
                if ("layout/fragment_recent_chat_0".equals(tag)) {
                    return new FragmentRecentChatBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recent_chat is invalid. Received: " + tag);
            case 221:
                if ("layout/fragment_refine_revamp_screen_0".equals(tag)) {
                    return new FragmentRefineRevampScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refine_revamp_screen is invalid. Received: " + tag);
            case 222:
                if ("layout/fragment_refine_selections_0".equals(tag)) {
                    return new FragmentRefineSelectionsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_refine_selections is invalid. Received: " + tag);
            case 223:
                if ("layout/fragment_registration_blue_tick_0".equals(tag)) {
                    return new FragmentRegistrationBlueTickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_blue_tick is invalid. Received: " + tag);
            case 224:
                if ("layout/fragment_registration_blue_tick_order_summary_0".equals(tag)) {
                    return new FragmentRegistrationBlueTickOrderSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_blue_tick_order_summary is invalid. Received: " + tag);
            case 225:
                // Underscores inside the layout name vanish from the class name. For example,
                // fragment_registration_page1_1 maps to FragmentRegistrationPage11Binding, so a
                // class name cannot be turned back into its tag by simple rules. Copy the tag
                // string exactly.
                if ("layout/fragment_registration_page1_1_0".equals(tag)) {
                    return new FragmentRegistrationPage11Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page1_1 is invalid. Received: " + tag);
            case 226:
                if ("layout/fragment_registration_page1_2_0".equals(tag)) {
                    return new FragmentRegistrationPage12Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page1_2 is invalid. Received: " + tag);
            case 227:
                if ("layout/fragment_registration_page1_3_0".equals(tag)) {
                    return new FragmentRegistrationPage13Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page1_3 is invalid. Received: " + tag);
            case 228:
                if ("layout/fragment_registration_page1_4_0".equals(tag)) {
                    return new FragmentRegistrationPage14Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page1_4 is invalid. Received: " + tag);
            case 229:
                if ("layout/fragment_registration_page2_1_0".equals(tag)) {
                    return new FragmentRegistrationPage21Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page2_1 is invalid. Received: " + tag);
            case 230:
                if ("layout/fragment_registration_page2_2_0".equals(tag)) {
                    return new FragmentRegistrationPage22Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page2_2 is invalid. Received: " + tag);
            // A container layout is handled like any other case. Only its own root tag is checked
            // here, and any bindings for nested layouts are resolved by separate calls with their
            // own ids.
            case 231:
                // The received_l2 part of the tag becomes ReceivedL2 in the class name. The digit
                // stays attached, so matching relies on the full literal and not on any derived
                // form of the class name.
                if ("layout/fragment_registration_page2_2_case_b_0".equals(tag)) {
                    return new FragmentRegistrationPage22CaseBBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page2_2_case_b is invalid. Received: " + tag);
            case 232:
                if ("layout/fragment_registration_page2_3_0".equals(tag)) {
                    return new FragmentRegistrationPage23Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page2_3 is invalid. Received: " + tag);
            case 233:
                if ("layout/fragment_registration_page2_3_case_b_0".equals(tag)) {
                    return new FragmentRegistrationPage23CaseBBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_page2_3_case_b is invalid. Received: " + tag);
            // The same pairing holds for page2_3. Id 232 accepts only the plain tag and id 233
            // accepts only the case_b tag.
            case 234:
                // The redesign pages use a name distinct from the older registration pages at 229
                // to 233. A redesign view checked under an older page's id fails the tag check and
                // throws.
                if ("layout/fragment_registration_redesign_page2_1_0".equals(tag)) {
                    return new FragmentRegistrationRedesignPage21Binding(component, view);
                }
                // The redesigned page2_3 also has a case_b variant with its own id. This keeps the
                // same one-tag-per-id rule as cases 231 and 233.
                throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_1 is invalid. Received: " + tag);
            case 235:
                if ("layout/fragment_registration_redesign_page2_2_0".equals(tag)) {
                    return new FragmentRegistrationRedesignPage22Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_2 is invalid. Received: " + tag);
            case 236:
                if ("layout/fragment_registration_redesign_page2_3_0".equals(tag)) {
                    return new FragmentRegistrationRedesignPage23Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_3 is invalid. Received: " + tag);
            case 237:
                if ("layout/fragment_registration_redesign_page2_3_case_b_0".equals(tag)) {
                    return new FragmentRegistrationRedesignPage23CaseBBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_3_case_b is invalid. Received: " + tag);
            case 238:
                if ("layout/fragment_registration_redesign_page2_4_0".equals(tag)) {
                    return new FragmentRegistrationRedesignPage24Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_4 is invalid. Received: " + tag);
            case 239:
                if ("layout/fragment_registration_redesign_page2_5_0".equals(tag)) {
                    return new FragmentRegistrationRedesignPage25Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_redesign_page2_5 is invalid. Received: " + tag);
            // Each of these cases is independent. Removing or renumbering one affects only the
            // lookups that pass that id, and it leaves the tag checks in every other case
            // unchanged.
            case 240:
                if ("layout/fragment_report_misuse_profile_new_0".equals(tag)) {
                    return new FragmentReportMisuseProfileNewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report_misuse_profile_new is invalid. Received: " + tag);
            case 241:
                if ("layout/fragment_rog_dead_end_fragment_0".equals(tag)) {
                    return new FragmentRogDeadEndFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rog_dead_end_fragment is invalid. Received: " + tag);
            case 242:
                if ("layout/fragment_rog_id_proof_0".equals(tag)) {
                    return new FragmentRogIdProofBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rog_id_proof is invalid. Received: " + tag);
            case 243:
                if ("layout/fragment_search_layer_0".equals(tag)) {
                    return new FragmentSearchLayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_layer is invalid. Received: " + tag);
            case 244:
                if ("layout/fragment_select_id_to_verify_layer_0".equals(tag)) {
                    return new FragmentSelectIdToVerifyLayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_id_to_verify_layer is invalid. Received: " + tag);
            case 245:
                // For cases 245 through 250, the binding class names use a different word from the
                // layout names in their tags. This switch is the only place that links such a tag
                // to its class, so a rename of either side has to be mirrored here.
                if ("layout/fragment_zalvara_live_0".equals(tag)) {
                    return new FragmentShaadiLiveBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zalvara_live is invalid. Received: " + tag);
            // The call log, the confirmation bottom sheet, the container, the widget stub and the
            // listing each keep their own id and tag. None of them shares a binding class with
            // case 245.
            case 246:
                if ("layout/fragment_zalvara_live_call_log_0".equals(tag)) {
                    return new FragmentShaadiLiveCallLogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zalvara_live_call_log is invalid. Received: " + tag);
            case 247:
                if ("layout/fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet_0".equals(tag)) {
                    return new FragmentShaadiLiveCancelParticipationConfirmationBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet is invalid. Received: " + tag);
            case 248:
                if ("layout/fragment_zalvara_live_container_0".equals(tag)) {
                    return new FragmentShaadiLiveContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zalvara_live_container is invalid. Received: " + tag);
            case 249:
                // A stub layout is checked and bound here exactly like a full fragment layout. The
                // same exact tag comparison applies, with no special handling.
                if ("layout/fragment_zalvara_live_event_card_widget_stub_0".equals(tag)) {
                    return new FragmentShaadiLiveEventCardWidgetStubBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_card_widget_stub is invalid. Received: " + tag);
            case 250:
                // This is the highest id handled. A layout added after
                // fragment_zalvara_live_event_listing would need case 251 and above, which
                // currently land in default and return null.
                if ("layout/fragment_zalvara_live_event_listing_0".equals(tag)) {
                    return new FragmentShaadiLiveEventListingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_zalvara_live_event_listing is invalid. Received: " + tag);
            // Returning null rather than throwing lets the caller tell an id this method does not
            // handle apart from a handled id whose tag is wrong. The tag is not examined at all on
            // this path.
            default:
                return null;
        }
    }

}
