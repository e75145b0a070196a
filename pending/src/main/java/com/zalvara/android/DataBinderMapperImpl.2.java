/*
 * Builds the generated view-binding object for a layout, chosen by an integer layout id and
 * checked against the view's tag. The private method bindingForLayoutId switches on the id. Each
 * case compares the tag with the one string literal that id expects, and on a match it constructs
 * the matching binding class from the given component and view. A tag that does not match throws
 * IllegalArgumentException, and an id with no case label returns null. The class keeps no state
 * between calls, so each call depends only on its arguments.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.CtaRevampNotContactedVip2Binding;
import databinding.CtaRevampPremiumNotContactedSuperConnectProfileViewBinding;
import databinding.CtaRevampProfileContactedVipDr2Binding;
import databinding.CtaRevampPremiumMemberContactedReminder2Binding;
import databinding.CtaRevampPremiumVipNotContactedDr2Binding;
import databinding.CtaRevampProfileContactedVipProfileView2Binding;
import databinding.CtaRevampNotContactedVipBinding;
import databinding.CtaRevampPremiumMemberContactedReminderActive2Binding;
import databinding.CtaRevampProfileAcceptedVip2Binding;
import databinding.CtaRevampProfileRecentlyJoinedNewUiBinding;
import databinding.CtaRevampNotContactedVipDrBinding;
import databinding.CtaRevampProfileAcceptedVipPremium2Binding;
import databinding.CtaRevampProfileRecentlyJoinedNewUiProfileViewBinding;
import databinding.CtaRevampNotContactedVipPremium2RedesignBinding;
import databinding.CtaRevampPremiumMemberContactedReminderProfileView2Binding;
import databinding.CtaRevampProfileAcceptedVipPremiumProfileView2Binding;
import databinding.CtaRevampTitleMessageBinding;
import databinding.CtaRevampNotContactedVipPremiumProfileView2RedesignBinding;
import databinding.CtaRevampPremiumMemberContactedVipReminderInactive2Binding;
import databinding.CtaRevampProfileAcceptedVipProfileView2Binding;
import databinding.CtaRevampTitleMessageSameGenderBinding;
import databinding.CtaRevampPremiumCarouselCardConnectBlockBinding;
import databinding.CtaRevampProfileContacted2Binding;
import databinding.CtaRevampWhatsappCtaNewBinding;
import databinding.CtaRevampPremiumCarouselCardStatusBinding;
import databinding.CtaRevampPremiumMemberIgnoredSuperConnectProfileViewBinding;
import databinding.CtaRevampProfileContactedDr2Binding;
import databinding.CtaRevampWhatsappCtaPremiumNewBinding;
import databinding.CtaRevampPremiumCarouselMemberContactedBinding;
import databinding.CtaRevampPremiumNotContacted2RedesignBinding;
import databinding.CtaRevampProfileContactedFreeAccessDr2Binding;
import databinding.CtaRevampPremiumCarouselMemberContactedVipBinding;
import databinding.CtaRevampPremiumNotContactedDr2Binding;
import databinding.CtaRevampProfileContactedFreeAccessProfileView2Binding;
import databinding.CtaRevampPremiumCarouselNotContactedBinding;
import databinding.CtaRevampPremiumNotContactedIgnoredDr2Binding;
import databinding.CtaRevampNotContactedSuperConnectBinding;
import databinding.CtaRevampProfileContactedProfileView2Binding;
import databinding.CtaRevampPremiumMemberContacted2Binding;
import databinding.CtaRevampPremiumNotContactedProfileView2RedesignBinding;
import databinding.CtaRevampNotContactedSuperConnectMatchesListingsBinding;
import databinding.CtaRevampProfileContactedSuperConnectBinding;
import databinding.CtaRevampPremiumMemberContactedBinding;
import databinding.CtaRevampPremiumNotContactedSuperConnectDrBinding;
import databinding.CtaRevampNotContactedSuperConnectProfileViewBinding;
import databinding.CtaRevampProfileContactedVip2Binding;
import databinding.CtaRevampPremiumMemberContactedProfileView2Binding;
import databinding.CtaRevampPremiumMemberContactedReminderActiveProfileView2Binding;
import databinding.CtaRevampPremiumMemberContactedVipReminderInactiveProfileView2Binding;
import databinding.CtaRevampPremiumNotContactedSuperConnectMatchesListingsBinding;

/**
 * Declares no fields, so concurrent calls to its method share nothing, and the result of a call
 * depends only on the id, tag, component and view passed in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 451..500; the tag must match the expected layout tag or the binding is rejected.
  private final ViewDataBinding bindingForLayoutId(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case has the same shape: compare the tag with one literal, return a new binding on an
    // exact match, otherwise throw. Each case block ends in return or throw, so control never
    // falls through into the next case, and only an id with no case label reaches the final
    // return. The literal is the receiver of equals, so a null tag compares false instead of
    // raising NullPointerException, and it goes on to the throw.
    switch (layoutId) {
      // Example: layoutId 451 with tag "layout/layout_cta_revamp_not_contacted_super_connect_0"
      // returns a new CtaRevampNotContactedSuperConnectBinding. That binding is built from the
      // caller's component and view exactly as they were passed in.
      case 451: {
        if ("layout/layout_cta_revamp_not_contacted_super_connect_0".equals(tag)) {
          return new CtaRevampNotContactedSuperConnectBinding(component, view);
        }
        // The tag is joined into the message by string concatenation, so a null tag reads
        // "Received: null" and any other object appears through its toString.
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_super_connect is invalid. Received: " + tag);
      }
      case 452: {
        // Matching is exact, not by prefix. With id 452, the tag
        // "layout/layout_cta_revamp_not_contacted_super_connect_0" is rejected even though it
        // lacks only the _matches_listings part of the expected text.
        if ("layout/layout_cta_revamp_not_contacted_super_connect_matches_listings_0".equals(tag)) {
          return new CtaRevampNotContactedSuperConnectMatchesListingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_super_connect_matches_listings is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/layout_cta_revamp_not_contacted_super_connect_profile_view_0".equals(tag)) {
          return new CtaRevampNotContactedSuperConnectProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_super_connect_profile_view is invalid. Received: " + tag);
      }
      case 454: {
        // Ids 454, 455 and 456 differ only in the suffix of the layout name: none, _2 and _dr. A
        // tag that belongs to one of them, sent with either of the other two ids, throws, so the
        // id and the tag must come from the same layout.
        if ("layout/layout_cta_revamp_not_contacted_vip_0".equals(tag)) {
          return new CtaRevampNotContactedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/layout_cta_revamp_not_contacted_vip_2_0".equals(tag)) {
          return new CtaRevampNotContactedVip2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_2 is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/layout_cta_revamp_not_contacted_vip_dr_0".equals(tag)) {
          return new CtaRevampNotContactedVipDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_dr is invalid. Received: " + tag);
      }
      case 457: {
        // String.equals is case sensitive and returns true only for another String. A tag with
        // different capitalization, or a non-String object carrying the same text, therefore
        // reaches the throw below.
        if ("layout/layout_cta_revamp_not_contacted_vip_premium_2_redesign_0".equals(tag)) {
          return new CtaRevampNotContactedVipPremium2RedesignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_premium_2_redesign is invalid. Received: " + tag);
      }
      case 458: {
        // The profile_view variant resembles 457 by name only. The two ids build different binding
        // classes, and this method never maps one onto the other.
        if ("layout/layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign_0".equals(tag)) {
          return new CtaRevampNotContactedVipPremiumProfileView2RedesignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign is invalid. Received: " + tag);
      }
      // From 451 onward each id is one more than the previous, and the layout names run in sorted
      // order. A shorter name comes ahead of its longer variants, and a digit after an underscore
      // comes ahead of a letter, as in vip_2 before vip_dr. A new case needs an id not already
      // used in this switch, because Java rejects duplicate case labels.
      case 459: {
        if ("layout/layout_cta_revamp_premium_carousel_card_connect_block_0".equals(tag)) {
          return new CtaRevampPremiumCarouselCardConnectBlockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_card_connect_block is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/layout_cta_revamp_premium_carousel_card_status_0".equals(tag)) {
          return new CtaRevampPremiumCarouselCardStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_card_status is invalid. Received: " + tag);
      }
      case 461: {
        // 461 and 462 differ only by a trailing _vip. Sending 462's tag with id 461 throws rather
        // than returning the VIP binding.
        if ("layout/layout_cta_revamp_premium_carousel_member_contacted_0".equals(tag)) {
          return new CtaRevampPremiumCarouselMemberContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_member_contacted is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/layout_cta_revamp_premium_carousel_member_contacted_vip_0".equals(tag)) {
          return new CtaRevampPremiumCarouselMemberContactedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_member_contacted_vip is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/layout_cta_revamp_premium_carousel_not_contacted_0".equals(tag)) {
          return new CtaRevampPremiumCarouselNotContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_carousel_not_contacted is invalid. Received: " + tag);
      }
      case 464: {
        // 464, 465 and 466 are three separate bindings, for the base, _2 and _profile_view_2
        // layouts. None of them is returned for another's id.
        if ("layout/layout_cta_revamp_premium_member_contacted_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/layout_cta_revamp_premium_member_contacted_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContacted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_2 is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/layout_cta_revamp_premium_member_contacted_profile_view_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/layout_cta_revamp_premium_member_contacted_reminder_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedReminder2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_reminder_2 is invalid. Received: " + tag);
      }
      case 468: {
        // Ids 467 through 470 are told apart only by tag text. For example, id 469 requires
        // "layout/layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2_0",
        // and 468's shorter tag
        // "layout/layout_cta_revamp_premium_member_contacted_reminder_active_2_0" is rejected
        // there.
        if ("layout/layout_cta_revamp_premium_member_contacted_reminder_active_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedReminderActive2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_reminder_active_2 is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedReminderActiveProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2 is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/layout_cta_revamp_premium_member_contacted_reminder_profile_view_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedReminderProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_reminder_profile_view_2 is invalid. Received: " + tag);
      }
      case 471: {
        // The thrown message names the layout without the layout/ prefix and the _0 suffix that
        // the expected tag carries. The text shown in the error is therefore not itself a tag this
        // method would accept.
        if ("layout/layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedVipReminderInactive2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
          return new CtaRevampPremiumMemberContactedVipReminderInactiveProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
      }
      case 473: {
        // This is the only ignored layout in the switch, and it has no base or _2 sibling here.
        // Its id 473 and its tag are the single way to obtain
        // CtaRevampPremiumMemberIgnoredSuperConnectProfileViewBinding from this method.
        if ("layout/layout_cta_revamp_premium_member_ignored_super_connect_profile_view_0".equals(tag)) {
          return new CtaRevampPremiumMemberIgnoredSuperConnectProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_member_ignored_super_connect_profile_view is invalid. Received: " + tag);
      }
      case 474: {
        // In 474 the _2_redesign suffix follows not_contacted directly, while in 477 it follows
        // profile_view. Each literal must match character for character, so a tag with the words
        // reordered fails.
        if ("layout/layout_cta_revamp_premium_not_contacted_2_redesign_0".equals(tag)) {
          return new CtaRevampPremiumNotContacted2RedesignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_2_redesign is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/layout_cta_revamp_premium_not_contacted_dr_2_0".equals(tag)) {
          return new CtaRevampPremiumNotContactedDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_dr_2 is invalid. Received: " + tag);
      }
      case 476: {
        // 475 and 476 differ only by the word ignored in the middle of the name. Id 476 with tag
        // "layout/layout_cta_revamp_premium_not_contacted_dr_2_0" throws.
        if ("layout/layout_cta_revamp_premium_not_contacted_ignored_dr_2_0".equals(tag)) {
          return new CtaRevampPremiumNotContactedIgnoredDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_ignored_dr_2 is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/layout_cta_revamp_premium_not_contacted_profile_view_2_redesign_0".equals(tag)) {
          return new CtaRevampPremiumNotContactedProfileView2RedesignBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_profile_view_2_redesign is invalid. Received: " + tag);
      }
      case 478: {
        // 478, 479 and 480 mirror the non-premium 451 to 453 group with a premium prefix and a dr
        // variant in place of the base name. The premium and non-premium tags are distinct
        // strings, so neither group accepts the other's tags.
        if ("layout/layout_cta_revamp_premium_not_contacted_super_connect_dr_0".equals(tag)) {
          return new CtaRevampPremiumNotContactedSuperConnectDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_super_connect_dr is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/layout_cta_revamp_premium_not_contacted_super_connect_matches_listings_0".equals(tag)) {
          return new CtaRevampPremiumNotContactedSuperConnectMatchesListingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_super_connect_matches_listings is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/layout_cta_revamp_premium_not_contacted_super_connect_profile_view_0".equals(tag)) {
          return new CtaRevampPremiumNotContactedSuperConnectProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_not_contacted_super_connect_profile_view is invalid. Received: " + tag);
      }
      case 481: {
        // premium_vip_not_contacted_dr_2 sorts after every premium_not_contacted name and so gets
        // id 481. It is a separate layout from 456's not_contacted_vip_dr despite the shared
        // words.
        if ("layout/layout_cta_revamp_premium_vip_not_contacted_dr_2_0".equals(tag)) {
          return new CtaRevampPremiumVipNotContactedDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_premium_vip_not_contacted_dr_2 is invalid. Received: " + tag);
      }
      case 482: {
        // 482 through 485 cover the accepted VIP layouts in four variants: _2, _premium_2,
        // _premium_profile_view_2 and _profile_view_2. Each id accepts only its own variant's tag.
        if ("layout/layout_cta_revamp_profile_accepted_vip_2_0".equals(tag)) {
          return new CtaRevampProfileAcceptedVip2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_accepted_vip_2 is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/layout_cta_revamp_profile_accepted_vip_premium_2_0".equals(tag)) {
          return new CtaRevampProfileAcceptedVipPremium2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_accepted_vip_premium_2 is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/layout_cta_revamp_profile_accepted_vip_premium_profile_view_2_0".equals(tag)) {
          return new CtaRevampProfileAcceptedVipPremiumProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_accepted_vip_premium_profile_view_2 is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/layout_cta_revamp_profile_accepted_vip_profile_view_2_0".equals(tag)) {
          return new CtaRevampProfileAcceptedVipProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_accepted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      case 486: {
        // 486 and 490 both end in _2, with 490 adding profile_view. Id 490 with 486's tag
        // "layout/layout_cta_revamp_profile_contacted_2_0" throws.
        if ("layout/layout_cta_revamp_profile_contacted_2_0".equals(tag)) {
          return new CtaRevampProfileContacted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_2 is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/layout_cta_revamp_profile_contacted_dr_2_0".equals(tag)) {
          return new CtaRevampProfileContactedDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_dr_2 is invalid. Received: " + tag);
      }
      case 488: {
        // 488 and 489 share the free_access part and split on dr versus profile_view. A mismatch
        // between them throws like any other wrong tag.
        if ("layout/layout_cta_revamp_profile_contacted_free_access_dr_2_0".equals(tag)) {
          return new CtaRevampProfileContactedFreeAccessDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_free_access_dr_2 is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/layout_cta_revamp_profile_contacted_free_access_profile_view_2_0".equals(tag)) {
          return new CtaRevampProfileContactedFreeAccessProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/layout_cta_revamp_profile_contacted_profile_view_2_0".equals(tag)) {
          return new CtaRevampProfileContactedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case 491: {
        // 491 has no _2 or _0 version suffix before the final _0, unlike its neighbours 490 and
        // 492. Copying a neighbour's literal pattern here would add a _2 that this tag does not
        // have.
        if ("layout/layout_cta_revamp_profile_contacted_super_connect_0".equals(tag)) {
          return new CtaRevampProfileContactedSuperConnectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_super_connect is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/layout_cta_revamp_profile_contacted_vip_2_0".equals(tag)) {
          return new CtaRevampProfileContactedVip2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_vip_2 is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/layout_cta_revamp_profile_contacted_vip_dr_2_0".equals(tag)) {
          return new CtaRevampProfileContactedVipDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_vip_dr_2 is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/layout_cta_revamp_profile_contacted_vip_profile_view_2_0".equals(tag)) {
          return new CtaRevampProfileContactedVipProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_contacted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      case 495: {
        // 495 and 496 differ by a trailing _profile_view. Sending 496's tag with id 495 throws.
        if ("layout/layout_cta_revamp_profile_recently_joined_new_ui_0".equals(tag)) {
          return new CtaRevampProfileRecentlyJoinedNewUiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_recently_joined_new_ui is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/layout_cta_revamp_profile_recently_joined_new_ui_profile_view_0".equals(tag)) {
          return new CtaRevampProfileRecentlyJoinedNewUiProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_profile_recently_joined_new_ui_profile_view is invalid. Received: " + tag);
      }
      case 497: {
        // 497 and 498 differ by _same_gender. Each builds its own binding class, and neither id
        // falls back to the other when the tag is wrong.
        if ("layout/layout_cta_revamp_title_message_0".equals(tag)) {
          return new CtaRevampTitleMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_title_message is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/layout_cta_revamp_title_message_same_gender_0".equals(tag)) {
          return new CtaRevampTitleMessageSameGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_title_message_same_gender is invalid. Received: " + tag);
      }
      case 499: {
        // 499 and 500 differ by _premium in the middle of the name. The premium tag with id 499
        // throws rather than returning the premium binding.
        if ("layout/layout_cta_revamp_whatsapp_cta_new_0".equals(tag)) {
          return new CtaRevampWhatsappCtaNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_new is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/layout_cta_revamp_whatsapp_cta_premium_new_0".equals(tag)) {
          return new CtaRevampWhatsappCtaPremiumNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_whatsapp_cta_premium_new is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case label, for example 450 or 501. The caller gets
    // null here, whereas a known id with a wrong tag gets an exception, so callers must handle
    // both outcomes.
    return null;
  }
}
