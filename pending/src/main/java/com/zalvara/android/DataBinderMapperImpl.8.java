/*
 * Turns a numeric layout index and the tag string stored on an inflated root view into the
 * matching androidx data binding object. The single private method switches on the index and
 * compares the tag against the one or two tag strings that index accepts. On a match it builds the
 * binding from the DataBindingComponent and View it was given. Indices whose layout also exists in
 * a layout-v28 resource directory accept both directory tags, and the tag that matched decides the
 * binding class. A known index with an unexpected tag throws IllegalArgumentException, while an
 * index outside 551 to 600 ends in a null return.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import bindings.InboxCardWhatsappCtaPremiumInboxBinding;
import bindings.InboxShimmerItemBinding;
import bindings.ItemPremiumAccessPremiumAssistBinding;
import bindings.ItemLiveHelpBinding;
import bindings.ItemPremiumAccessPremiumAssistV28Binding;
import bindings.InboxCardWhatsappCtaVipBinding;
import bindings.ItemAddonsListInPremiumBottomNavBinding;
import bindings.ItemLivePastEventGlimpseBinding;
import bindings.ItemExpiredEventIntermediaryStateViewBinding;
import bindings.InboxCardWhatsappCtaVipFreeInboxBinding;
import bindings.ItemFilterSectionBinding;
import bindings.ItemLivePostEventViewBinding;
import bindings.ItemGenericInfoViewBinding;
import bindings.ItemLivePostEventViewV28Binding;
import bindings.InboxDeletedRefineBottomsheetBinding;
import bindings.ItemHeaderBinding;
import bindings.ItemLiveAttendingEventTipsBannerBinding;
import bindings.ItemLiveUpcomingViewBinding;
import bindings.InboxFilterBarBinding;
import bindings.ItemHeaderV2Binding;
import bindings.ItemLiveUpcomingViewV28Binding;
import bindings.ItemLiveAttendingViewBinding;
import bindings.InboxListCardBinding;
import bindings.ItemOrderSummaryBenefitsBinding;
import bindings.ItemLiveUpgradeNowBannerBinding;
import bindings.ItemLiveDidntAttendViewBinding;
import bindings.InboxListCardV2Binding;
import bindings.ItemPremiumAccessBannerBinding;
import bindings.LayoutLeaveEventBinding;
import bindings.ItemLiveEventCardBinding;
import bindings.InboxCardProfileContactedBinding;
import bindings.InboxListingBinding;
import bindings.ItemPremiumAccessBannerImageBinding;
import bindings.ItemLiveEventCardV28Binding;
import bindings.LayoutLeaveEventOnboardingBinding;
import bindings.InboxCardProfileContactedV2Binding;
import bindings.InboxRefineBottomsheetBinding;
import bindings.ItemPremiumAccessContactsBinding;
import bindings.ItemLiveEventCardLoadingBinding;
import bindings.LayoutLocationBasedToMyMatchesBinding;
import bindings.InboxCardProfileContactedVipV2Binding;
import bindings.InboxRefineSortingBinding;
import bindings.ItemPremiumAccessFutureMembershipStatusBinding;
import bindings.ItemLiveEventListingEmptyStateBinding;
import bindings.LayoutMatchFoundProfileBinding;
import bindings.ItemPremiumAccessFutureMembershipStatusV28Binding;
import bindings.InboxCardSuperConnectProfileContactedV2Binding;
import bindings.InboxRefineSortingV2Binding;
import bindings.ItemLiveEventLiveViewBinding;
import bindings.ItemPremiumAccessMembershipStatusBinding;
import bindings.ItemLiveEventLiveViewV28Binding;
import bindings.InboxCardWhatsappCtaBinding;
import bindings.InboxSentRefineBottomsheetBinding;
import bindings.ItemLiveFaqsBinding;
import bindings.InboxCardWhatsappCtaFreeInboxBinding;
import bindings.InboxShimmerBinding;
import bindings.ItemPremiumAccessMembershipStatusV28Binding;
import bindings.ItemLiveFaqsV28Binding;

/**
 * Holds no fields, so each call of the mapping method depends only on its four arguments and
 * leaves no state behind between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout indices 551-600, checking the root view's tag.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case sits in its own braces and ends in either a return or a throw, so control never
    // falls through from one index into the next. A new case that did neither would run straight
    // into the following index's tag checks.
    switch(layoutId) {
      // Each case number is paired with one layout name, as its tag strings and error message
      // show. The same number must stay paired with the same binding class, or a view would be
      // wrapped by a binding built for a different layout.
      case 551:{
        // The literal sits on the left of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw. For example, index 551 with a null tag
        // produces a message ending in Received: null.
        if ("layout/layout_inbox_card_profile_contacted_0".equals(tag)) {
          // The component and view are passed straight to the binding constructor. Nothing is
          // inflated here, so the view handed in must already be the root of the layout that this
          // tag names.
          return new InboxCardProfileContactedBinding(component, view);
        }
        // String concatenation copies the received tag into the message, so a tag with the wrong
        // directory prefix, or null, shows up verbatim in the exception text.
        throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted is invalid. Received: " + tag);
      }
      case 552:{
        // Names with a v2 suffix are separate layouts with their own index and tag, not alternates
        // chosen by tag. Indices 551 and 552 each accept exactly one string.
        if ("layout/layout_inbox_card_profile_contacted_v2_0".equals(tag)) {
          return new InboxCardProfileContactedV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted_v2 is invalid. Received: " + tag);
      }
      case 553:{
        if ("layout/layout_inbox_card_profile_contacted_vip_v2_0".equals(tag)) {
          return new InboxCardProfileContactedVipV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted_vip_v2 is invalid. Received: " + tag);
      }
      case 554:{
        // As in every single-tag case, equals needs the whole string to match, including the
        // directory prefix and the trailing _0. A tag that differs only in letter case is
        // rejected.
        if ("layout/layout_inbox_card_super_connect_profile_contacted_v2_0".equals(tag)) {
          return new InboxCardSuperConnectProfileContactedV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_super_connect_profile_contacted_v2 is invalid. Received: " + tag);
      }
      case 555:{
        if ("layout/layout_inbox_card_whatsapp_cta_0".equals(tag)) {
          return new InboxCardWhatsappCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta is invalid. Received: " + tag);
      }
      case 556:{
        if ("layout/layout_inbox_card_whatsapp_cta_free_inbox_0".equals(tag)) {
          return new InboxCardWhatsappCtaFreeInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_free_inbox is invalid. Received: " + tag);
      }
      case 557:{
        if ("layout/layout_inbox_card_whatsapp_cta_premium_inbox_0".equals(tag)) {
          return new InboxCardWhatsappCtaPremiumInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_premium_inbox is invalid. Received: " + tag);
      }
      case 558:{
        if ("layout/layout_inbox_card_whatsapp_cta_vip_0".equals(tag)) {
          return new InboxCardWhatsappCtaVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_vip is invalid. Received: " + tag);
      }
      case 559:{
        if ("layout/layout_inbox_card_whatsapp_cta_vip_free_inbox_0".equals(tag)) {
          return new InboxCardWhatsappCtaVipFreeInboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_vip_free_inbox is invalid. Received: " + tag);
      }
      case 560:{
        if ("layout/layout_inbox_deleted_refine_bottomsheet_0".equals(tag)) {
          return new InboxDeletedRefineBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_deleted_refine_bottomsheet is invalid. Received: " + tag);
      }
      case 561:{
        if ("layout/layout_inbox_filter_bar_0".equals(tag)) {
          return new InboxFilterBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_filter_bar is invalid. Received: " + tag);
      }
      case 562:{
        if ("layout/layout_inbox_list_card_0".equals(tag)) {
          return new InboxListCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_list_card is invalid. Received: " + tag);
      }
      case 563:{
        if ("layout/layout_inbox_list_card_v2_0".equals(tag)) {
          return new InboxListCardV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_list_card_v2 is invalid. Received: " + tag);
      }
      case 564:{
        if ("layout/layout_inbox_listing_0".equals(tag)) {
          return new InboxListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_listing is invalid. Received: " + tag);
      }
      case 565:{
        if ("layout/layout_inbox_refine_bottomsheet_0".equals(tag)) {
          return new InboxRefineBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_refine_bottomsheet is invalid. Received: " + tag);
      }
      case 566:{
        if ("layout/layout_inbox_refine_sorting_0".equals(tag)) {
          // The sorting layout and its v2 form are separate indices, 566 and 567. Moving one
          // binding to the other index would make valid views throw, because each tag is accepted
          // only under its own number.
          return new InboxRefineSortingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_refine_sorting is invalid. Received: " + tag);
      }
      case 567:{
        if ("layout/layout_inbox_refine_sorting_v2_0".equals(tag)) {
          return new InboxRefineSortingV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_refine_sorting_v2 is invalid. Received: " + tag);
      }
      case 568:{
        if ("layout/layout_inbox_sent_refine_bottomsheet_0".equals(tag)) {
          return new InboxSentRefineBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_sent_refine_bottomsheet is invalid. Received: " + tag);
      }
      case 569:{
        if ("layout/layout_inbox_shimmer_0".equals(tag)) {
          return new InboxShimmerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_shimmer is invalid. Received: " + tag);
      }
      case 570:{
        if ("layout/layout_inbox_shimmer_item_0".equals(tag)) {
          return new InboxShimmerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inbox_shimmer_item is invalid. Received: " + tag);
      }
      // From here the tags carry an item segment after the layout prefix. The tag string, not the
      // shorter binding class name, is what must equal the value stored on the view.
      case 571:{
        if ("layout/layout_item_addons_list_in_premium_bottom_nav_0".equals(tag)) {
          return new ItemAddonsListInPremiumBottomNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_addons_list_in_premium_bottom_nav is invalid. Received: " + tag);
      }
      case 572:{
        if ("layout/layout_item_filter_section_0".equals(tag)) {
          return new ItemFilterSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_filter_section is invalid. Received: " + tag);
      }
      case 573:{
        if ("layout/layout_item_header_0".equals(tag)) {
          return new ItemHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_header is invalid. Received: " + tag);
      }
      case 574:{
        if ("layout/layout_item_header_v2_0".equals(tag)) {
          return new ItemHeaderV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_header_v2 is invalid. Received: " + tag);
      }
      case 575:{
        if ("layout/layout_item_order_summary_benefits_0".equals(tag)) {
          return new ItemOrderSummaryBenefitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_order_summary_benefits is invalid. Received: " + tag);
      }
      case 576:{
        if ("layout/layout_item_premium_access_banner_0".equals(tag)) {
          return new ItemPremiumAccessBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_premium_access_banner is invalid. Received: " + tag);
      }
      case 577:{
        if ("layout/layout_item_premium_access_banner_image_0".equals(tag)) {
          return new ItemPremiumAccessBannerImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_premium_access_banner_image is invalid. Received: " + tag);
      }
      case 578:{
        if ("layout/layout_item_premium_access_contacts_0".equals(tag)) {
          return new ItemPremiumAccessContactsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_premium_access_contacts is invalid. Received: " + tag);
      }
      // This is the first index that accepts two tags. The layout-v28 string is tested first and
      // yields the V28 binding class; otherwise the plain layout string yields the base class. For
      // a tag of layout-v28/layout_item_premium_access_future_membership_status_0, the first test
      // succeeds and the V28 binding is returned without the second comparison running.
      case 579:{
        if ("layout-v28/layout_item_premium_access_future_membership_status_0".equals(tag)) {
          return new ItemPremiumAccessFutureMembershipStatusV28Binding(component, view);
        }
        // This test runs only after the v28 comparison has failed. The two strings differ, so the
        // order of these two tests never changes which class a given tag produces.
        if ("layout/layout_item_premium_access_future_membership_status_0".equals(tag)) {
          return new ItemPremiumAccessFutureMembershipStatusBinding(component, view);
        }
        // Thrown when the tag matches neither directory. Removing either branch would turn views
        // inflated from that directory into exceptions instead of sending them to the other class.
        throw new IllegalArgumentException("The tag for layout_item_premium_access_future_membership_status is invalid. Received: " + tag);
      }
      case 580:{
        // Same two-tag pattern as the future membership status index: the v28 tag selects the V28
        // binding and the plain tag selects the base binding.
        if ("layout-v28/layout_item_premium_access_membership_status_0".equals(tag)) {
          return new ItemPremiumAccessMembershipStatusV28Binding(component, view);
        }
        if ("layout/layout_item_premium_access_membership_status_0".equals(tag)) {
          return new ItemPremiumAccessMembershipStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_premium_access_membership_status is invalid. Received: " + tag);
      }
      case 581:{
        // Again the v28 tag is tried before the plain one, and both must match exactly. A tag from
        // any third resource directory falls through to the throw below.
        if ("layout-v28/layout_item_premium_access_premium_assist_0".equals(tag)) {
          return new ItemPremiumAccessPremiumAssistV28Binding(component, view);
        }
        if ("layout/layout_item_premium_access_premium_assist_0".equals(tag)) {
          return new ItemPremiumAccessPremiumAssistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_premium_access_premium_assist is invalid. Received: " + tag);
      }
      case 582:{
        // For this and the following names, the tag and message carry an extra segment that the
        // binding class name leaves out. Matching uses the full tag string exactly as written
        // here.
        if ("layout/layout_item_zalvara_expired_event_intermediary_state_view_0".equals(tag)) {
          return new ItemExpiredEventIntermediaryStateViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_expired_event_intermediary_state_view is invalid. Received: " + tag);
      }
      case 583:{
        if ("layout/layout_item_zalvara_generic_info_view_0".equals(tag)) {
          return new ItemGenericInfoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_generic_info_view is invalid. Received: " + tag);
      }
      case 584:{
        if ("layout/layout_item_zalvara_live_attending_event_tips_banner_0".equals(tag)) {
          return new ItemLiveAttendingEventTipsBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_attending_event_tips_banner is invalid. Received: " + tag);
      }
      case 585:{
        if ("layout/layout_item_zalvara_live_attending_view_0".equals(tag)) {
          return new ItemLiveAttendingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_attending_view is invalid. Received: " + tag);
      }
      case 586:{
        if ("layout/layout_item_zalvara_live_didnt_attend_view_0".equals(tag)) {
          return new ItemLiveDidntAttendViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_didnt_attend_view is invalid. Received: " + tag);
      }
      case 587:{
        // Here the plain layout tag is tested before the layout-v28 one, the reverse of the
        // neighbouring two-tag cases. Because equals needs an exact match and the strings differ,
        // either order returns the same binding for any given tag.
        if ("layout/layout_item_zalvara_live_event_card_0".equals(tag)) {
          return new ItemLiveEventCardBinding(component, view);
        }
        if ("layout-v28/layout_item_zalvara_live_event_card_0".equals(tag)) {
          return new ItemLiveEventCardV28Binding(component, view);
        }
        // One message covers both directories, so it names the layout without any directory prefix
        // even though two prefixes were tried.
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_card is invalid. Received: " + tag);
      }
      case 588:{
        if ("layout/layout_item_zalvara_live_event_card_loading_0".equals(tag)) {
          return new ItemLiveEventCardLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_card_loading is invalid. Received: " + tag);
      }
      case 589:{
        if ("layout/layout_item_zalvara_live_event_listing_empty_state_0".equals(tag)) {
          return new ItemLiveEventListingEmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_listing_empty_state is invalid. Received: " + tag);
      }
      // Two-tag case: a view tagged from the layout-v28 directory gets the V28 binding, and one
      // tagged from the plain layout directory gets the base binding.
      case 590:{
        if ("layout-v28/layout_item_zalvara_live_event_live_view_0".equals(tag)) {
          return new ItemLiveEventLiveViewV28Binding(component, view);
        }
        if ("layout/layout_item_zalvara_live_event_live_view_0".equals(tag)) {
          return new ItemLiveEventLiveViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_live_view is invalid. Received: " + tag);
      }
      case 591:{
        // The FAQ layout follows the same v28-first order. Only these two exact tags are accepted
        // for index 591.
        if ("layout-v28/layout_item_zalvara_live_faqs_0".equals(tag)) {
          return new ItemLiveFaqsV28Binding(component, view);
        }
        if ("layout/layout_item_zalvara_live_faqs_0".equals(tag)) {
          return new ItemLiveFaqsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_faqs is invalid. Received: " + tag);
      }
      case 592:{
        if ("layout/layout_item_zalvara_live_help_0".equals(tag)) {
          return new ItemLiveHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_help is invalid. Received: " + tag);
      }
      case 593:{
        if ("layout/layout_item_zalvara_live_past_event_glimpse_0".equals(tag)) {
          return new ItemLivePastEventGlimpseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_past_event_glimpse is invalid. Received: " + tag);
      }
      case 594:{
        // Post-event view, two-tag case: each directory maps to its own binding class, and any
        // other tag throws.
        if ("layout-v28/layout_item_zalvara_live_post_event_view_0".equals(tag)) {
          return new ItemLivePostEventViewV28Binding(component, view);
        }
        if ("layout/layout_item_zalvara_live_post_event_view_0".equals(tag)) {
          return new ItemLivePostEventViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_post_event_view is invalid. Received: " + tag);
      }
      case 595:{
        // The upcoming view likewise checks the v28 tag first, then the plain tag, before
        // throwing.
        if ("layout-v28/layout_item_zalvara_live_upcoming_view_0".equals(tag)) {
          return new ItemLiveUpcomingViewV28Binding(component, view);
        }
        if ("layout/layout_item_zalvara_live_upcoming_view_0".equals(tag)) {
          return new ItemLiveUpcomingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_upcoming_view is invalid. Received: " + tag);
      }
      case 596:{
        if ("layout/layout_item_zalvara_live_upgrade_now_banner_0".equals(tag)) {
          return new ItemLiveUpgradeNowBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_zalvara_live_upgrade_now_banner is invalid. Received: " + tag);
      }
      // Single-tag case: a view inflated from a qualified directory such as layout-v28 would throw
      // here, because only the plain layout tag is accepted for this index.
      case 597:{
        if ("layout/layout_leave_event_0".equals(tag)) {
          return new LayoutLeaveEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leave_event is invalid. Received: " + tag);
      }
      case 598:{
        if ("layout/layout_leave_event_onboarding_0".equals(tag)) {
          return new LayoutLeaveEventOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leave_event_onboarding is invalid. Received: " + tag);
      }
      case 599:{
        if ("layout/layout_location_based_to_my_matches_0".equals(tag)) {
          return new LayoutLocationBasedToMyMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_based_to_my_matches is invalid. Received: " + tag);
      }
      // Highest index this method handles. Any larger layoutId skips every case and reaches the
      // null return below.
      case 600:{
        if ("layout/layout_match_found_profile_0".equals(tag)) {
          return new LayoutMatchFoundProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_found_profile is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matched no case, for example 550 or 601. Unlike a bad tag, an
    // unknown index yields null rather than an exception, so any code using the result has to
    // handle null.
    return null;
  }

}
