/*
 * Turns a numeric layout id, plus the tag found on an inflated root view, into the matching data
 * binding object for the ids 1151 through 1195. A single switch on the id picks a case. Inside
 * that case the tag is compared against the exact string expected for that layout, and only a
 * match builds the binding from the supplied component and view. A tag that does not match throws,
 * while an id with no case returns null, so the caller can tell "not handled here" apart from
 * "handled but wrong view". No fields are kept, so calls share no state and may come in any order.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.ShaadiMeetIncomingVoiceCallScreen;
import databinding.ViewChatList;
import databinding.ViewReg2Step;
import databinding.ShaadiVideoVoiceCallPermissionBanner;
import databinding.ViewConnectedProfilesCounter;
import databinding.ViewShaadiLiveCoachmark;
import databinding.ShaadiVoiceCallEndedScreen;
import databinding.ViewDrConfirmEmailCta;
import databinding.ViewShaadiLiveEventCardNewWidget;
import databinding.ShaadiVoiceMigratedCallScreen;
import databinding.ViewFinancialStatus;
import databinding.ViewShaadiLiveEventCardWidget;
import databinding.SlEventFeedbackViewMatches;
import databinding.ViewHobbiesCategory;
import databinding.ViewShaadiLiveWidget;
import databinding.SmsHistory;
import databinding.ViewLayerConfirmEmailCta;
import databinding.ViewShaadiMeetOptInBanner;
import databinding.StackItemMatchesProfile;
import databinding.ViewLoaderSubmissionCta;
import databinding.ViewUpdateEmailCta;
import databinding.ShaadiLiveWaitingTopBar;
import databinding.StackNoResultCase;
import databinding.ViewLoaderSubmissionSubtextCta;
import databinding.ViewVerifyIdCta;
import databinding.ShaadiLiveWaitingVideoInfo;
import databinding.ShaadiLiveWaitingVideoInfoV28;
import databinding.StackProfileCardView;
import databinding.ViewMatchesPremiumCarouselProfileCard;
import databinding.ViewedYouEmptyStateLayout;
import databinding.ShaadiLiveZeroInteractionPostEvent;
import databinding.ThankYouOrderItemListItem;
import databinding.ViewNotificationPermissionNudge;
import databinding.WaitingTimeExtendedLayerScene;
import databinding.ShaadiMeetCallMigratedScreen;
import databinding.ToolbarChat;
import databinding.ViewProfileChatListItem;
import databinding.WidgetAvatarBulkInterest;
import databinding.ShaadiMeetEndedMigratedScreen;
import databinding.ToolbarSearchView;
import databinding.ViewProfileChatListItemV2;
import databinding.WidgetQuickInfo;
import databinding.ShaadiMeetIncomingCallMigratedScreen;
import databinding.VerifyOtpLayout;
import databinding.ViewRecentMyMatchesCarousel;
import databinding.YouAndMeRevampDialog;

/**
 * Holds only the private factory method below and adds no fields, so one instance serves any
 * number of lookups without setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for a layout id of this range after checking the view's layout tag.
    private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The cases run without gaps from 1151 to 1195, forty-five in all. Each block ends in
        // either a return or a throw, so none falls through to the next case. A new case must keep
        // that shape, or control would drop into the following layout's tag check and throw that
        // layout's error instead.
        switch (layoutId) {
            case 1151:{
                // Calling equals on the literal rather than on tag means a null tag simply fails
                // the test instead of raising a NullPointerException. The null then reaches the
                // throw below and shows up as "Received: null" in the message.
                if ("layout/zalvara_live_waiting_top_bar_0".equals(tag)) {
                    // The component and view are passed straight through; the binding class
                    // decides what to do with them, and this method only picks which class to
                    // build.
                    return new ShaadiLiveWaitingTopBar(component, view);
                }
                // Reached when the view carries some other tag, which means it was not inflated
                // from the layout this id names. Failing here keeps a binding from being attached
                // to a view tree whose children it does not expect.
                throw new IllegalArgumentException("The tag for zalvara_live_waiting_top_bar is invalid. Received: " + tag);
            }
            case 1152:{
                // This id accepts two tags: one for the layout variant under the v28 qualified
                // folder and one for the default folder. Each maps to its own binding class, so
                // the tag, not the id, decides which one is built. The two strings differ, so the
                // order of the checks does not change the result.
                if ("layout-v28/zalvara_live_waiting_video_info_0".equals(tag)) {
                    return new ShaadiLiveWaitingVideoInfoV28(component, view);
                }
                // Example: id 1152 with the default-folder tag fails the first test and builds the
                // plain class here. The same id with the v28 tag returns before reaching this
                // check.
                if ("layout/zalvara_live_waiting_video_info_0".equals(tag)) {
                    return new ShaadiLiveWaitingVideoInfo(component, view);
                }
                // Only a tag matching neither variant gets here. The message names the layout once
                // and does not say which of the two folders was expected.
                throw new IllegalArgumentException("The tag for zalvara_live_waiting_video_info is invalid. Received: " + tag);
            }
            case 1153:{
                if ("layout/zalvara_live_zero_interaction_post_event_0".equals(tag)) {
                    return new ShaadiLiveZeroInteractionPostEvent(component, view);
                }
                throw new IllegalArgumentException("The tag for zalvara_live_zero_interaction_post_event is invalid. Received: " + tag);
            }
            case 1154:{
                if ("layout/zalvara_meet_call_migrated_screen_0".equals(tag)) {
                    return new ShaadiMeetCallMigratedScreen(component, view);
                }
                throw new IllegalArgumentException("The tag for zalvara_meet_call_migrated_screen is invalid. Received: " + tag);
            }
            case 1155:{
                if ("layout/zalvara_meet_ended_migrated_screen_0".equals(tag)) {
                    return new ShaadiMeetEndedMigratedScreen(component, view);
                }
                throw new IllegalArgumentException("The tag for zalvara_meet_ended_migrated_screen is invalid. Received: " + tag);
            }
            case 1156:{
                if ("layout/zalvara_meet_incoming_call_migrated_screen_0".equals(tag)) {
                    return new ShaadiMeetIncomingCallMigratedScreen(component, view);
                }
                throw new IllegalArgumentException("The tag for zalvara_meet_incoming_call_migrated_screen is invalid. Received: " + tag);
            }
            case 1157:{
                if ("layout/zalvara_meet_incoming_voice_call_screen_0".equals(tag)) {
                    return new ShaadiMeetIncomingVoiceCallScreen(component, view);
                }
                throw new IllegalArgumentException("The tag for zalvara_meet_incoming_voice_call_screen is invalid. Received: " + tag);
            }
            case 1158:{
                if ("layout/zalvara_video_voice_call_permission_banner_0".equals(tag)) {
                    return new ShaadiVideoVoiceCallPermissionBanner(component, view);
                }
                throw new IllegalArgumentException("The tag for zalvara_video_voice_call_permission_banner is invalid. Received: " + tag);
            }
            case 1159:{
                if ("layout/zalvara_voice_call_ended_screen_0".equals(tag)) {
                    return new ShaadiVoiceCallEndedScreen(component, view);
                }
                throw new IllegalArgumentException("The tag for zalvara_voice_call_ended_screen is invalid. Received: " + tag);
            }
            case 1160:{
                if ("layout/zalvara_voice_migrated_call_screen_0".equals(tag)) {
                    return new ShaadiVoiceMigratedCallScreen(component, view);
                }
                throw new IllegalArgumentException("The tag for zalvara_voice_migrated_call_screen is invalid. Received: " + tag);
            }
            // The binding class name does not have to echo the layout name. The pairing is fixed
            // only by the id in the case label and the tag literal, so changing a layout's name
            // means editing both the literal and the message text.
            case 1161:{
                if ("layout/sl_event_feedback_view_matches_0".equals(tag)) {
                    return new SlEventFeedbackViewMatches(component, view);
                }
                throw new IllegalArgumentException("The tag for sl_event_feedback_view_matches is invalid. Received: " + tag);
            }
            case 1162:{
                if ("layout/sms_history_0".equals(tag)) {
                    return new SmsHistory(component, view);
                }
                throw new IllegalArgumentException("The tag for sms_history is invalid. Received: " + tag);
            }
            case 1163:{
                if ("layout/stack_item_matches_profile_0".equals(tag)) {
                    return new StackItemMatchesProfile(component, view);
                }
                throw new IllegalArgumentException("The tag for stack_item_matches_profile is invalid. Received: " + tag);
            }
            case 1164:{
                if ("layout/stack_no_result_case_0".equals(tag)) {
                    return new StackNoResultCase(component, view);
                }
                throw new IllegalArgumentException("The tag for stack_no_result_case is invalid. Received: " + tag);
            }
            case 1165:{
                if ("layout/stack_profile_card_view_0".equals(tag)) {
                    return new StackProfileCardView(component, view);
                }
                throw new IllegalArgumentException("The tag for stack_profile_card_view is invalid. Received: " + tag);
            }
            case 1166:{
                if ("layout/thank_you_order_item_list_item_0".equals(tag)) {
                    return new ThankYouOrderItemListItem(component, view);
                }
                throw new IllegalArgumentException("The tag for thank_you_order_item_list_item is invalid. Received: " + tag);
            }
            case 1167:{
                if ("layout/toolbar_chat_0".equals(tag)) {
                    // Example: id 1167 with tag "layout/toolbar_chat_0" returns a new ToolbarChat.
                    // The same id with "layout/toolbar_search_view_0" does not match and throws,
                    // even though that tag is valid for id 1168 just below.
                    return new ToolbarChat(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_chat is invalid. Received: " + tag);
            }
            // Neighbouring ids are not interchangeable, because each case tests only its own
            // literal. Passing 1168 for a view tagged for 1167 fails in the same way.
            case 1168:{
                if ("layout/toolbar_search_view_0".equals(tag)) {
                    return new ToolbarSearchView(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar_search_view is invalid. Received: " + tag);
            }
            case 1169:{
                if ("layout/verify_otp_layout_0".equals(tag)) {
                    return new VerifyOtpLayout(component, view);
                }
                throw new IllegalArgumentException("The tag for verify_otp_layout is invalid. Received: " + tag);
            }
            // Example: id 1170 with tag "layout/view_chat_list_0" yields a ViewChatList built from
            // the given component and view. A tag that differs only in letter case fails, because
            // equals compares characters exactly.
            case 1170:{
                if ("layout/view_chat_list_0".equals(tag)) {
                    return new ViewChatList(component, view);
                }
                throw new IllegalArgumentException("The tag for view_chat_list is invalid. Received: " + tag);
            }
            case 1171:{
                if ("layout/view_connected_profiles_counter_0".equals(tag)) {
                    return new ViewConnectedProfilesCounter(component, view);
                }
                throw new IllegalArgumentException("The tag for view_connected_profiles_counter is invalid. Received: " + tag);
            }
            case 1172:{
                if ("layout/view_dr_confirm_email_cta_0".equals(tag)) {
                    return new ViewDrConfirmEmailCta(component, view);
                }
                throw new IllegalArgumentException("The tag for view_dr_confirm_email_cta is invalid. Received: " + tag);
            }
            case 1173:{
                if ("layout/view_financial_status_0".equals(tag)) {
                    return new ViewFinancialStatus(component, view);
                }
                throw new IllegalArgumentException("The tag for view_financial_status is invalid. Received: " + tag);
            }
            case 1174:{
                if ("layout/view_hobbies_category_0".equals(tag)) {
                    return new ViewHobbiesCategory(component, view);
                }
                throw new IllegalArgumentException("The tag for view_hobbies_category is invalid. Received: " + tag);
            }
            case 1175:{
                if ("layout/view_layer_confirm_email_cta_0".equals(tag)) {
                    return new ViewLayerConfirmEmailCta(component, view);
                }
                throw new IllegalArgumentException("The tag for view_layer_confirm_email_cta is invalid. Received: " + tag);
            }
            // Like every literal here, this tag ends in "_0". A tag for the same layout name with
            // any other suffix is rejected, since the test is exact string equality with no prefix
            // or pattern matching.
            case 1176:{
                if ("layout/view_loader_submission_cta_0".equals(tag)) {
                    return new ViewLoaderSubmissionCta(component, view);
                }
                throw new IllegalArgumentException("The tag for view_loader_submission_cta is invalid. Received: " + tag);
            }
            case 1177:{
                if ("layout/view_loader_submission_subtext_cta_0".equals(tag)) {
                    return new ViewLoaderSubmissionSubtextCta(component, view);
                }
                throw new IllegalArgumentException("The tag for view_loader_submission_subtext_cta is invalid. Received: " + tag);
            }
            case 1178:{
                if ("layout/view_matches_premium_carousel_profile_card_0".equals(tag)) {
                    return new ViewMatchesPremiumCarouselProfileCard(component, view);
                }
                throw new IllegalArgumentException("The tag for view_matches_premium_carousel_profile_card is invalid. Received: " + tag);
            }
            case 1179:{
                if ("layout/view_notification_permission_nudge_0".equals(tag)) {
                    return new ViewNotificationPermissionNudge(component, view);
                }
                throw new IllegalArgumentException("The tag for view_notification_permission_nudge is invalid. Received: " + tag);
            }
            case 1180:{
                if ("layout/view_profile_chat_list_item_0".equals(tag)) {
                    return new ViewProfileChatListItem(component, view);
                }
                throw new IllegalArgumentException("The tag for view_profile_chat_list_item is invalid. Received: " + tag);
            }
            // The v2 item has its own id and tag; it is not a qualified-folder variant of id 1180
            // like the pair under 1152. Which class is built depends on which id the caller
            // passes.
            case 1181:{
                if ("layout/view_profile_chat_list_item_v2_0".equals(tag)) {
                    return new ViewProfileChatListItemV2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_profile_chat_list_item_v2 is invalid. Received: " + tag);
            }
            case 1182:{
                if ("layout/view_recent_my_matches_carousel_0".equals(tag)) {
                    return new ViewRecentMyMatchesCarousel(component, view);
                }
                throw new IllegalArgumentException("The tag for view_recent_my_matches_carousel is invalid. Received: " + tag);
            }
            // This case lists only the plain "layout/" tag. A view tagged under a qualified folder
            // such as "layout-v28/" for this name would be rejected, because no such variant
            // appears here.
            case 1183:{
                if ("layout/view_reg2_step_0".equals(tag)) {
                    return new ViewReg2Step(component, view);
                }
                throw new IllegalArgumentException("The tag for view_reg2_step is invalid. Received: " + tag);
            }
            case 1184:{
                if ("layout/view_zalvara_live_coachmark_0".equals(tag)) {
                    return new ViewShaadiLiveCoachmark(component, view);
                }
                throw new IllegalArgumentException("The tag for view_zalvara_live_coachmark is invalid. Received: " + tag);
            }
            case 1185:{
                if ("layout/view_zalvara_live_event_card_new_widget_0".equals(tag)) {
                    return new ViewShaadiLiveEventCardNewWidget(component, view);
                }
                throw new IllegalArgumentException("The tag for view_zalvara_live_event_card_new_widget is invalid. Received: " + tag);
            }
            case 1186:{
                if ("layout/view_zalvara_live_event_card_widget_0".equals(tag)) {
                    return new ViewShaadiLiveEventCardWidget(component, view);
                }
                throw new IllegalArgumentException("The tag for view_zalvara_live_event_card_widget is invalid. Received: " + tag);
            }
            case 1187:{
                if ("layout/view_zalvara_live_widget_0".equals(tag)) {
                    return new ViewShaadiLiveWidget(component, view);
                }
                throw new IllegalArgumentException("The tag for view_zalvara_live_widget is invalid. Received: " + tag);
            }
            case 1188:{
                if ("layout/view_zalvara_meet_opt_in_banner_0".equals(tag)) {
                    return new ViewShaadiMeetOptInBanner(component, view);
                }
                throw new IllegalArgumentException("The tag for view_zalvara_meet_opt_in_banner is invalid. Received: " + tag);
            }
            case 1189:{
                if ("layout/view_update_email_cta_0".equals(tag)) {
                    return new ViewUpdateEmailCta(component, view);
                }
                throw new IllegalArgumentException("The tag for view_update_email_cta is invalid. Received: " + tag);
            }
            case 1190:{
                if ("layout/view_verify_id_cta_0".equals(tag)) {
                    return new ViewVerifyIdCta(component, view);
                }
                throw new IllegalArgumentException("The tag for view_verify_id_cta is invalid. Received: " + tag);
            }
            case 1191:{
                if ("layout/viewed_you_empty_state_layout_0".equals(tag)) {
                    return new ViewedYouEmptyStateLayout(component, view);
                }
                throw new IllegalArgumentException("The tag for viewed_you_empty_state_layout is invalid. Received: " + tag);
            }
            // Each case opens its own braced block, so any local a future case declares stays
            // scoped to it and cannot clash with a name in another case.
            case 1192:{
                if ("layout/waiting_time_extended_layer_scene_0".equals(tag)) {
                    return new WaitingTimeExtendedLayerScene(component, view);
                }
                throw new IllegalArgumentException("The tag for waiting_time_extended_layer_scene is invalid. Received: " + tag);
            }
            case 1193:{
                if ("layout/widget_avatar_bulk_interest_0".equals(tag)) {
                    return new WidgetAvatarBulkInterest(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_avatar_bulk_interest is invalid. Received: " + tag);
            }
            case 1194:{
                if ("layout/widget_quick_info_0".equals(tag)) {
                    return new WidgetQuickInfo(component, view);
                }
                throw new IllegalArgumentException("The tag for widget_quick_info is invalid. Received: " + tag);
            }
            // This is the highest id handled here. Any id above it, such as 1196, finds no case
            // and leaves the switch.
            case 1195:{
                if ("layout/you_and_me_revamp_dialog_0".equals(tag)) {
                    return new YouAndMeRevampDialog(component, view);
                }
                // As in every case, the message is built by string concatenation, so whatever
                // object was passed as the tag appears through its toString, or as "null".
                throw new IllegalArgumentException("The tag for you_and_me_revamp_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId matches none of the case labels, for example 1150 or 1196; a
        // recognised id never gets here because its block always returns or throws. Returning null
        // instead of throwing leaves it to the caller to decide what an id outside this range
        // means.
        return null;
    }

}
