/*
 * Builds a new data binding object for a view from a numeric layout id and a tag, in a subclass of
 * the androidx DataBinderMapper. The private internalGet switches on the id, then compares the tag
 * with one or two exact strings of the form folder/layout_name_0, where the folder is "layout" or
 * "layout-v28". A match constructs the listed binding class from the given component and view, and
 * a v28 tag picks the V28 class where one exists. A known id with any other tag throws
 * IllegalArgumentException, an unknown id returns null, and no fields hold state between calls.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ShaadiLiveDuringEventTipDetailsBinding;
import databinding.ShaadiLiveDuringEventTipDetailsV28Binding;
import databinding.ShaadiLiveEndedScreenBinding;
import databinding.ShaadiLiveEventListingDetailItemBinding;
import databinding.ShaadiLiveEventNewWidgetFragmentBinding;
import databinding.ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetBinding;
import databinding.ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28Binding;
import databinding.ShaadiLiveFyiStoppageBinding;
import databinding.ShaadiLiveGlimpseOfPastEventItemBinding;
import databinding.ShaadiLiveGlimpseOfPastEventItemV28Binding;
import databinding.ShaadiLiveGlimpseOfPastEventsBinding;
import databinding.ShaadiLiveHelpActivityBinding;
import databinding.ShaadiLiveHelpBottomInHoursViewStubBinding;
import databinding.ShaadiLiveHelpBottomOutOfHoursViewStubBinding;
import databinding.ShaadiLiveHelpDelegateBinding;
import databinding.ShaadiLiveHelpDelegateV28Binding;
import databinding.ShaadiLiveHelpLoadingBinding;
import databinding.ShaadiLiveHelpViewSmallBinding;
import databinding.ShaadiLiveJoinNowStoppageBinding;
import databinding.ShaadiLiveMatchesBannerFragmentBinding;
import databinding.ShaadiLiveMatchesContainerFragmentBinding;
import databinding.ShaadiLiveMatchesNewBannerBinding;
import databinding.ShaadiLiveMigratedCallScreenBinding;
import databinding.ShaadiLiveMonetizationEventDetailsFragmentBinding;
import databinding.ShaadiLiveMonetizationFyiStoppageBinding;
import databinding.ShaadiLiveMonetizationJoinNowStoppageBinding;
import databinding.ShaadiLiveMonetizationLiveEventViewImplBinding;
import databinding.ShaadiLiveMonetizationPreEventViewImplBinding;
import databinding.ShaadiLiveNewCallSceneBinding;
import databinding.ShaadiLiveOnboardingHeaderCollapsedBinding;
import databinding.ShaadiLiveOnboardingHeaderExpandedBinding;
import databinding.ShaadiLiveOnboardingListingBinding;
import databinding.ShaadiLiveOnboardingMatchesBinding;
import databinding.ShaadiLiveOnboardingMatchesItemBinding;
import databinding.ShaadiLiveOnboardingVideoBinding;
import databinding.ShaadiLiveOnboardingVideoItemBinding;
import databinding.ShaadiLiveOnboardingVideosDelegateBinding;
import databinding.ShaadiLivePreEventPremiumViewBinding;
import databinding.ShaadiLiveRealTimeBannerLiveSceneBinding;
import databinding.ShaadiLiveRealTimeBannerPreEventSceneBinding;
import databinding.ShaadiLiveRealTimeEventCardBinding;
import databinding.ShaadiLiveRealTimeEventLiveSceneBinding;
import databinding.ShaadiLiveRealTimeFragmentBinding;
import databinding.ShaadiLiveRealTimePremuimPreEventBannerBinding;
import databinding.ShaadiLiveSettingsActivityBinding;
import databinding.ShaadiLiveStaticDetailFragmentBinding;
import databinding.ShaadiLiveStaticInfoBinding;
import databinding.ShaadiLiveStaticInfoItemBinding;
import databinding.ShaadiLiveStaticInfoItemV28Binding;
import databinding.ShaadiLiveStaticInfoV28Binding;
import databinding.ShaadiLiveStoppageActivityBinding;
import databinding.ShaadiLiveStoppageItemBinding;
import databinding.ShaadiLiveTipOnboardingItemBinding;
import databinding.ShaadiLiveTipsDelegateBinding;
import databinding.ShaadiLiveTipsDelegateV28Binding;
import databinding.ShaadiLiveWaitingFragmentBinding;
import databinding.ShaadiLiveWaitingMatchesContainerBinding;
import databinding.ShaadiLiveWaitingMatchesContainerV28Binding;

/**
 * Declares no fields or constructors, so each internalGet call depends only on its four arguments.
 * Two calls with equal arguments take the same branch, and each call produces its own new binding
 * object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps the internal layout ids 1101 to 1150 to the matching data binding classes,
     * checking the layout tag for each one.
     */
    private final ViewDataBinding internalGet(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // The switch selects only by internalId, and the tag is examined inside the chosen case,
        // so a tag valid for one layout is rejected under any other id. For example, id 1102 with
        // "layout/zalvara_live_fyi_stoppage_0" throws, even though that tag is accepted under
        // 1106. Ids that hit no case, such as 0, 1100 or 1151, skip the whole switch and reach the
        // final return null without any tag check.
        switch (internalId) {
        case 1101: {
          // Calling equals on the literal means a null tag does not throw NullPointerException
          // here. A null tag fails every check and reaches the IllegalArgumentException below,
          // whose message then ends in "Received: null". The match is exact, including the folder
          // prefix and the trailing "_0", so "layout/zalvara_live_during_event_tip_details" without
          // the suffix is rejected.
          if ("layout/zalvara_live_during_event_tip_details_0".equals(tag)) {
            // On a match a new binding is built on every call. Nothing is cached or stored in the
            // class, so the component and view go straight into the constructor and the returned
            // object is not kept here.
            return new ShaadiLiveDuringEventTipDetailsBinding(component, view);
          }
          // Here the plain layout tag is tested first, while cases such as 1105, 1107 and 1112
          // test the layout-v28 tag first. Because each test is an exact equals on a different
          // string, at most one can succeed, so swapping the two checks does not change which
          // binding is returned.
          if ("layout-v28/zalvara_live_during_event_tip_details_0".equals(tag)) {
            return new ShaadiLiveDuringEventTipDetailsV28Binding(component, view);
          }
          // Every case block ends by returning or throwing, so although no case has a break,
          // control can never fall through into the next case. The message adds the tag by string
          // concatenation, which calls the tag's toString when it is not null.
          throw new IllegalArgumentException("The tag for zalvara_live_during_event_tip_details is invalid. Received: " + tag);
        }
        case 1102: {
          // Layouts with a single check accept only the "layout/" folder tag. A tag of
          // "layout-v28/zalvara_live_ended_screen_0" matches nothing here and reaches the throw,
          // since no V28 class is listed for this layout.
          if ("layout/zalvara_live_ended_screen_0".equals(tag)) {
            return new ShaadiLiveEndedScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_ended_screen is invalid. Received: " + tag);
        }
        case 1103: {
          if ("layout/zalvara_live_event_listing_detail_item_0".equals(tag)) {
            return new ShaadiLiveEventListingDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_event_listing_detail_item is invalid. Received: " + tag);
        }
        case 1104: {
          if ("layout/zalvara_live_event_new_widget_fragment_0".equals(tag)) {
            return new ShaadiLiveEventNewWidgetFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_event_new_widget_fragment is invalid. Received: " + tag);
        }
        case 1105: {
          // For this layout the v28 folder is tested before the plain folder. Tag
          // "layout-v28/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0" returns
          // the V28 binding at once, while
          // "layout/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0" fails the
          // first test and returns the base binding from the second.
          if ("layout-v28/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0".equals(tag)) {
            return new ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28Binding(component, view);
          }
          if ("layout/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0".equals(tag)) {
            return new ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetBinding(component, view);
          }
          // Both accepted tags must match character for character. A tag with different letter
          // case or extra whitespace fails both equals tests and throws, and so does a tag that is
          // a CharSequence other than String, because String.equals only accepts another String.
          throw new IllegalArgumentException("The tag for zalvara_live_free_trial_successful_confirmation_bottom_sheet is invalid. Received: " + tag);
        }
        case 1106: {
          // Ids 1106 and 1121 name different layouts, zalvara_live_fyi_stoppage and
          // zalvara_live_monetization_fyi_stoppage. A tag for one never satisfies the other's
          // check, because equals compares the full string rather than a suffix.
          if ("layout/zalvara_live_fyi_stoppage_0".equals(tag)) {
            return new ShaadiLiveFyiStoppageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_fyi_stoppage is invalid. Received: " + tag);
        }
        case 1107: {
          // Tag "layout-v28/zalvara_live_glimpse_of_past_event_item_0" gives the V28 item binding.
          // This case shares a prefix with 1108, but the "_item" part keeps the two cases' tags
          // distinct.
          if ("layout-v28/zalvara_live_glimpse_of_past_event_item_0".equals(tag)) {
            return new ShaadiLiveGlimpseOfPastEventItemV28Binding(component, view);
          }
          if ("layout/zalvara_live_glimpse_of_past_event_item_0".equals(tag)) {
            return new ShaadiLiveGlimpseOfPastEventItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_glimpse_of_past_event_item is invalid. Received: " + tag);
        }
        case 1108: {
          // Only the plural layout zalvara_live_glimpse_of_past_events is accepted here, and it
          // has no v28 branch, so any layout-v28 tag under 1108 throws.
          if ("layout/zalvara_live_glimpse_of_past_events_0".equals(tag)) {
            return new ShaadiLiveGlimpseOfPastEventsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_glimpse_of_past_events is invalid. Received: " + tag);
        }
        case 1109: {
          // Cases 1109 to 1114 cover help layouts, and only 1112 among them lists a V28 class. A
          // layout-v28 tag under 1109, 1110, 1111, 1113 or 1114 therefore throws.
          if ("layout/zalvara_live_help_activity_0".equals(tag)) {
            return new ShaadiLiveHelpActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_help_activity is invalid. Received: " + tag);
        }
        case 1110: {
          // The two view stub layouts under 1110 and 1111 have separate ids and separate tags.
          // Passing the out-of-hours tag with id 1110 throws rather than building the out-of-hours
          // binding.
          if ("layout/zalvara_live_help_bottom_in_hours_view_stub_0".equals(tag)) {
            return new ShaadiLiveHelpBottomInHoursViewStubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_help_bottom_in_hours_view_stub is invalid. Received: " + tag);
        }
        case 1111: {
          if ("layout/zalvara_live_help_bottom_out_of_hours_view_stub_0".equals(tag)) {
            return new ShaadiLiveHelpBottomOutOfHoursViewStubBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_help_bottom_out_of_hours_view_stub is invalid. Received: " + tag);
        }
        case 1112: {
          // The help delegate has both folders: the layout-v28 tag returns
          // ShaadiLiveHelpDelegateV28Binding and the plain tag returns
          // ShaadiLiveHelpDelegateBinding. Which one comes back depends entirely on the tag string
          // passed in.
          if ("layout-v28/zalvara_live_help_delegate_0".equals(tag)) {
            return new ShaadiLiveHelpDelegateV28Binding(component, view);
          }
          if ("layout/zalvara_live_help_delegate_0".equals(tag)) {
            return new ShaadiLiveHelpDelegateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_help_delegate is invalid. Received: " + tag);
        }
        case 1113: {
          if ("layout/zalvara_live_help_loading_0".equals(tag)) {
            return new ShaadiLiveHelpLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_help_loading is invalid. Received: " + tag);
        }
        case 1114: {
          if ("layout/zalvara_live_help_view_small_0".equals(tag)) {
            return new ShaadiLiveHelpViewSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_help_view_small is invalid. Received: " + tag);
        }
        case 1115: {
          // Ids 1115 and 1122 pair a plain and a monetization variant of a join-now stoppage
          // layout. Each has its own tag and binding class, and neither has a v28 branch.
          if ("layout/zalvara_live_join_now_stoppage_0".equals(tag)) {
            return new ShaadiLiveJoinNowStoppageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_join_now_stoppage is invalid. Received: " + tag);
        }
        case 1116: {
          if ("layout/zalvara_live_matches_banner_fragment_0".equals(tag)) {
            return new ShaadiLiveMatchesBannerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_matches_banner_fragment is invalid. Received: " + tag);
        }
        case 1117: {
          // Cases 1116 to 1118 cover three matches layouts, and each accepts exactly one tag. For
          // example, "layout/zalvara_live_matches_new_banner_0" is accepted only under 1118.
          if ("layout/zalvara_live_matches_container_fragment_0".equals(tag)) {
            return new ShaadiLiveMatchesContainerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_matches_container_fragment is invalid. Received: " + tag);
        }
        case 1118: {
          if ("layout/zalvara_live_matches_new_banner_0".equals(tag)) {
            return new ShaadiLiveMatchesNewBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_matches_new_banner is invalid. Received: " + tag);
        }
        case 1119: {
          if ("layout/zalvara_live_migrated_call_screen_0".equals(tag)) {
            return new ShaadiLiveMigratedCallScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_migrated_call_screen is invalid. Received: " + tag);
        }
        case 1120: {
          // Cases 1120 to 1124 each accept one plain-folder tag for a monetization layout. They
          // throw for the v28 folder, as no V28 class is listed for them.
          if ("layout/zalvara_live_monetization_event_details_fragment_0".equals(tag)) {
            return new ShaadiLiveMonetizationEventDetailsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_monetization_event_details_fragment is invalid. Received: " + tag);
        }
        case 1121: {
          if ("layout/zalvara_live_monetization_fyi_stoppage_0".equals(tag)) {
            return new ShaadiLiveMonetizationFyiStoppageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_monetization_fyi_stoppage is invalid. Received: " + tag);
        }
        case 1122: {
          if ("layout/zalvara_live_monetization_join_now_stoppage_0".equals(tag)) {
            return new ShaadiLiveMonetizationJoinNowStoppageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_monetization_join_now_stoppage is invalid. Received: " + tag);
        }
        case 1123: {
          if ("layout/zalvara_live_monetization_live_event_view_impl_0".equals(tag)) {
            return new ShaadiLiveMonetizationLiveEventViewImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_monetization_live_event_view_impl is invalid. Received: " + tag);
        }
        case 1124: {
          if ("layout/zalvara_live_monetization_pre_event_view_impl_0".equals(tag)) {
            return new ShaadiLiveMonetizationPreEventViewImplBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_monetization_pre_event_view_impl is invalid. Received: " + tag);
        }
        case 1125: {
          if ("layout/zalvara_live_new_call_scene_0".equals(tag)) {
            return new ShaadiLiveNewCallSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_new_call_scene is invalid. Received: " + tag);
        }
        case 1126: {
          // The collapsed and expanded onboarding headers sit under the neighbouring ids 1126 and
          // 1127. Swapping the id and tag between them makes both lookups throw.
          if ("layout/zalvara_live_onboarding_header_collapsed_0".equals(tag)) {
            return new ShaadiLiveOnboardingHeaderCollapsedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_onboarding_header_collapsed is invalid. Received: " + tag);
        }
        case 1127: {
          if ("layout/zalvara_live_onboarding_header_expanded_0".equals(tag)) {
            return new ShaadiLiveOnboardingHeaderExpandedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_onboarding_header_expanded is invalid. Received: " + tag);
        }
        case 1128: {
          if ("layout/zalvara_live_onboarding_listing_0".equals(tag)) {
            return new ShaadiLiveOnboardingListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_onboarding_listing is invalid. Received: " + tag);
        }
        case 1129: {
          // zalvara_live_onboarding_matches (1129) and zalvara_live_onboarding_matches_item (1130)
          // differ only by the "_item" part. Exact equals keeps them apart, so each id accepts
          // only its own tag.
          if ("layout/zalvara_live_onboarding_matches_0".equals(tag)) {
            return new ShaadiLiveOnboardingMatchesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_onboarding_matches is invalid. Received: " + tag);
        }
        case 1130: {
          if ("layout/zalvara_live_onboarding_matches_item_0".equals(tag)) {
            return new ShaadiLiveOnboardingMatchesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_onboarding_matches_item is invalid. Received: " + tag);
        }
        case 1131: {
          // The onboarding video layouts follow the same pattern across 1131 to 1133. The video,
          // video_item and videos_delegate layouts each map to one binding class with one accepted
          // tag.
          if ("layout/zalvara_live_onboarding_video_0".equals(tag)) {
            return new ShaadiLiveOnboardingVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_onboarding_video is invalid. Received: " + tag);
        }
        case 1132: {
          if ("layout/zalvara_live_onboarding_video_item_0".equals(tag)) {
            return new ShaadiLiveOnboardingVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_onboarding_video_item is invalid. Received: " + tag);
        }
        case 1133: {
          if ("layout/zalvara_live_onboarding_videos_delegate_0".equals(tag)) {
            return new ShaadiLiveOnboardingVideosDelegateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_onboarding_videos_delegate is invalid. Received: " + tag);
        }
        case 1134: {
          if ("layout/zalvara_live_pre_event_premium_view_0".equals(tag)) {
            return new ShaadiLivePreEventPremiumViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_pre_event_premium_view is invalid. Received: " + tag);
        }
        case 1135: {
          // Ids 1135 to 1140 belong to real-time layouts, each with a single plain-folder tag. A
          // matching tag builds the listed binding, and any other value throws with that layout's
          // name in the message.
          if ("layout/zalvara_live_real_time_banner_live_scene_0".equals(tag)) {
            return new ShaadiLiveRealTimeBannerLiveSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_real_time_banner_live_scene is invalid. Received: " + tag);
        }
        case 1136: {
          if ("layout/zalvara_live_real_time_banner_pre_event_scene_0".equals(tag)) {
            return new ShaadiLiveRealTimeBannerPreEventSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_real_time_banner_pre_event_scene is invalid. Received: " + tag);
        }
        case 1137: {
          if ("layout/zalvara_live_real_time_event_card_0".equals(tag)) {
            return new ShaadiLiveRealTimeEventCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_real_time_event_card is invalid. Received: " + tag);
        }
        case 1138: {
          if ("layout/zalvara_live_real_time_event_live_scene_0".equals(tag)) {
            return new ShaadiLiveRealTimeEventLiveSceneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_real_time_event_live_scene is invalid. Received: " + tag);
        }
        case 1139: {
          if ("layout/zalvara_live_real_time_fragment_0".equals(tag)) {
            return new ShaadiLiveRealTimeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_real_time_fragment is invalid. Received: " + tag);
        }
        case 1140: {
          if ("layout/zalvara_live_real_time_premuim_pre_event_banner_0".equals(tag)) {
            return new ShaadiLiveRealTimePremuimPreEventBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_real_time_premuim_pre_event_banner is invalid. Received: " + tag);
        }
        case 1141: {
          // The settings activity tag is accepted only under 1141. The same tag under any other
          // known id throws, and under an unknown id it is never examined and null comes back.
          if ("layout/zalvara_live_settings_activity_0".equals(tag)) {
            return new ShaadiLiveSettingsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_settings_activity is invalid. Received: " + tag);
        }
        case 1142: {
          if ("layout/zalvara_live_static_detail_fragment_0".equals(tag)) {
            return new ShaadiLiveStaticDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_static_detail_fragment is invalid. Received: " + tag);
        }
        case 1143: {
          // zalvara_live_static_info (1143) and zalvara_live_static_info_item (1144) share a prefix,
          // but because equals is exact, "layout/zalvara_live_static_info_0" never matches the item
          // case's tags, and the reverse holds too.
          if ("layout-v28/zalvara_live_static_info_0".equals(tag)) {
            return new ShaadiLiveStaticInfoV28Binding(component, view);
          }
          // When the tag names the plain folder, the v28 test above fails first, and this test
          // then returns the base static info binding.
          if ("layout/zalvara_live_static_info_0".equals(tag)) {
            return new ShaadiLiveStaticInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_static_info is invalid. Received: " + tag);
        }
        case 1144: {
          // The same two-folder rule applies as for 1143:
          // "layout-v28/zalvara_live_static_info_item_0" builds the V28 class and
          // "layout/zalvara_live_static_info_item_0" builds the base class. Any other tag throws.
          if ("layout-v28/zalvara_live_static_info_item_0".equals(tag)) {
            return new ShaadiLiveStaticInfoItemV28Binding(component, view);
          }
          if ("layout/zalvara_live_static_info_item_0".equals(tag)) {
            return new ShaadiLiveStaticInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_static_info_item is invalid. Received: " + tag);
        }
        case 1145: {
          // Stoppage activity (1145) and stoppage item (1146) are separate layouts. Neither case
          // has a v28 branch, so their layout-v28 tags throw.
          if ("layout/zalvara_live_stoppage_activity_0".equals(tag)) {
            return new ShaadiLiveStoppageActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_stoppage_activity is invalid. Received: " + tag);
        }
        case 1146: {
          if ("layout/zalvara_live_stoppage_item_0".equals(tag)) {
            return new ShaadiLiveStoppageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_stoppage_item is invalid. Received: " + tag);
        }
        case 1147: {
          // The tip onboarding item under 1147 is distinct from the tips delegate under 1148,
          // which, unlike 1147, also accepts a layout-v28 tag.
          if ("layout/zalvara_live_tip_onboarding_item_0".equals(tag)) {
            return new ShaadiLiveTipOnboardingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_tip_onboarding_item is invalid. Received: " + tag);
        }
        case 1148: {
          // As with 1105 and 1107, the v28 folder is tested first. Tag
          // "layout-v28/zalvara_live_tips_delegate_0" returns the V28 binding, and
          // "layout/zalvara_live_tips_delegate_0" returns the base one.
          if ("layout-v28/zalvara_live_tips_delegate_0".equals(tag)) {
            return new ShaadiLiveTipsDelegateV28Binding(component, view);
          }
          if ("layout/zalvara_live_tips_delegate_0".equals(tag)) {
            return new ShaadiLiveTipsDelegateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_tips_delegate is invalid. Received: " + tag);
        }
        case 1149: {
          if ("layout/zalvara_live_waiting_fragment_0".equals(tag)) {
            return new ShaadiLiveWaitingFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_waiting_fragment is invalid. Received: " + tag);
        }
        case 1150: {
          // The last case in the id range also has both folders, checked v28 first. Any other tag
          // under 1150 reaches the throw, with the waiting matches container named in its message.
          if ("layout-v28/zalvara_live_waiting_matches_container_0".equals(tag)) {
            return new ShaadiLiveWaitingMatchesContainerV28Binding(component, view);
          }
          if ("layout/zalvara_live_waiting_matches_container_0".equals(tag)) {
            return new ShaadiLiveWaitingMatchesContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for zalvara_live_waiting_matches_container is invalid. Received: " + tag);
        }
      }
    // Reached only when internalId matches no case, because every case returns or throws.
    // Returning null rather than throwing leaves it to the caller to detect an id outside the
    // handled range. For example, internalId 1151 with a well-formed tag still yields null, since
    // the tag is never compared.
    return null;
  }
}
