/*
 * Turns an integer layout id and a view's tag into a typed data-binding object for one of 50
 * member-card layouts. The single private method switches on the id and checks that the tag equals
 * the one string expected for that id. Only when it does, it builds the matching binding class
 * from the qm package, passing the component and view through unchanged. A wrong tag for a known
 * id raises IllegalArgumentException naming the layout and the tag received, while an id with no
 * case yields null. No fields or other state are kept, so calls are independent and may come in
 * any order.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import qm.MemberContactedProfileView2Binding;
import qm.MemberContactedVipCtaFreeBinding;
import qm.MemberDeclinedProfileView2Binding;
import qm.MemberPremiumIgnored2Binding;
import qm.MemberContactedProfileViewDr2Binding;
import qm.MemberContactedVipCtaPremiumBinding;
import qm.MemberFilteredContacted3Binding;
import qm.MemberVipCtaFreeDrBinding;
import qm.MemberContactedRemind2Binding;
import qm.MemberContactedVipPremiumWhatsappCtaProfileViewBinding;
import qm.MemberFilteredContacted6Binding;
import qm.MemberVipCtaFreeProfileViewBinding;
import qm.MemberContactedRemindActive2Binding;
import qm.MemberContactedVipReminderInactive2Binding;
import qm.MemberFilteredContactedBinding;
import qm.LayoutMiniCardMemberContactedBinding;
import qm.MemberContactedRemindActiveProfileView2Binding;
import qm.MemberContactedVipReminderInactiveProfileView2Binding;
import qm.MemberFilteredContactedProfileViewDr2Binding;
import qm.LayoutMiniCardNotContactedBinding;
import qm.MemberContactedRemindActiveProfileViewDr2Binding;
import qm.MemberContactedVipReminderInactiveProfileViewDr2Binding;
import qm.MemberHidden2UpdatedBinding;
import qm.LayoutMiniCardNotContactedRecentlyJoinedBinding;
import qm.MemberContactedRemindFreeAccess2Binding;
import qm.MemberContactedVipWhatsappCtaPremiumDrBinding;
import qm.MemberHiddenBinding;
import qm.MemberContactedRemindFreeAccessProfileView2Binding;
import qm.MemberContactedVipWhatsappCtaPremiumProfileViewBinding;
import qm.MemberHiddenProfileView2Binding;
import qm.MemberCancelledAlneLixProfileViewBinding;
import qm.MemberContactedRemindFreeAccessProfileViewDr2Binding;
import qm.MemberContactedVipWhatsappCtaProfileViewBinding;
import qm.MemberIgnored2Binding;
import qm.MemberContacted2Binding;
import qm.MemberContactedRemindProfileView2Binding;
import qm.MemberContactedWhatsappCtaVipConsultantBinding;
import qm.MemberIgnoredPremiumProfileView2Binding;
import qm.MemberContactedFreeAccessAlbumView2Binding;
import qm.MemberContactedRemindProfileViewDr2Binding;
import qm.MemberContactedWhatsappCtaVipPremiumBinding;
import qm.MemberIgnoredProfileView2Binding;
import qm.MemberContactedFreeAlbumView2Binding;
import qm.MemberContactedVipBinding;
import qm.MemberDeclined2Binding;
import qm.MemberIgnoredProfileViewDr2Binding;
import qm.MemberContactedPremiumAlbumView2Binding;
import qm.MemberContactedVipConsultantAlbumView2Binding;
import qm.MemberDeclinedBinding;
import qm.MemberIgnoredAlneLixProfileViewBinding;

/**
 * Extends the androidx DataBinderMapper base type; the only member declared here is the private
 * createBinding helper, so everything this class adds lives in that one lookup. No instance state
 * exists, so one object can serve any number of lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding for the pair (internalId, tag), throws, or returns null. The id picks
   * the expected layout and binding class, and the tag is a second check that the view belongs to
   * that layout. Being private and final, the method is reachable only from inside this class. The
   * component and view arguments are neither read nor checked here; they go as they are to the
   * chosen constructor.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids run contiguously from 651 to 700, one case per layout, with no default branch. Each case
    // body ends in a return or a throw, so control never falls into the next case even though no
    // break appears. Example: internalId 652 with tag "layout/layout_member_contacted_2_0" enters
    // case 652, the equals test passes, and a MemberContacted2Binding comes back; internalId 701
    // matches no case and reaches the final return null.
    switch (internalId) {
      // Each case body sits in its own braces, so any locals stay scoped to that case. The comment
      // after the number records the tag string the case accepts, and the number and that string
      // must stay in step: the id chooses the case and the string is what the tag is compared
      // against. The layout name here contains super_connect while the class built is
      // MemberCancelledAlneLixProfileViewBinding, so the tag string, not the class name,
      // identifies this case.
      case  651 /* layout/layout_member_cancelled_super_connect_profile_view_0 */ :{
        // The literal is on the left of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below. A tag that is not a String, or a
        // String differing in any character, letter case or suffix (for example ending in _1
        // instead of _0), also fails, since String.equals matches only another String with
        // identical content.
        if ("layout/layout_member_cancelled_super_connect_profile_view_0".equals(tag)) {
          // Reached only after an exact tag match; a fresh binding object is created on every
          // call, and none is cached or reused.
          return new MemberCancelledAlneLixProfileViewBinding(component, view);
        }
        // The message names the layout without the layout/ prefix and _0 suffix, then appends the
        // tag by string concatenation, so a null tag shows as Received: null. For tag "abc" it
        // reads: The tag for layout_member_cancelled_super_connect_profile_view is invalid.
        // Received: abc.
        throw new IllegalArgumentException("The tag for layout_member_cancelled_super_connect_profile_view is invalid. Received: " + tag);
      }
      // Same three steps as every other case: compare the tag, construct on a match, otherwise
      // throw. Because the id already matched, a bad tag raises an exception rather than returning
      // null, so a caller can tell a known id with a wrong tag apart from an unknown id.
      case  652 /* layout/layout_member_contacted_2_0 */ :{
        if ("layout/layout_member_contacted_2_0".equals(tag)) {
          return new MemberContacted2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_2 is invalid. Received: " + tag);
      }
      // Cases 653 and 654 differ only by the free_access versus free segment of the tag; each tag
      // is accepted under its own id alone, so swapping the ids of these two tags would send both
      // views into the throw.
      case  653 /* layout/layout_member_contacted_free_access_album_view_2_0 */ :{
        if ("layout/layout_member_contacted_free_access_album_view_2_0".equals(tag)) {
          return new MemberContactedFreeAccessAlbumView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_free_access_album_view_2 is invalid. Received: " + tag);
      }
      case  654 /* layout/layout_member_contacted_free_album_view_2_0 */ :{
        if ("layout/layout_member_contacted_free_album_view_2_0".equals(tag)) {
          return new MemberContactedFreeAlbumView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_free_album_view_2 is invalid. Received: " + tag);
      }
      case  655 /* layout/layout_member_contacted_premium_album_view_2_0 */ :{
        if ("layout/layout_member_contacted_premium_album_view_2_0".equals(tag)) {
          return new MemberContactedPremiumAlbumView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_premium_album_view_2 is invalid. Received: " + tag);
      }
      case  656 /* layout/layout_member_contacted_profile_view_2_0 */ :{
        if ("layout/layout_member_contacted_profile_view_2_0".equals(tag)) {
          return new MemberContactedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      // Tags ending in profile_view_dr_2_0 get their own id and binding class, separate from the
      // plain profile_view_2_0 case just above; the same split recurs for several later layout
      // families.
      case  657 /* layout/layout_member_contacted_profile_view_dr_2_0 */ :{
        if ("layout/layout_member_contacted_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  658 /* layout/layout_member_contacted_remind_2_0 */ :{
        if ("layout/layout_member_contacted_remind_2_0".equals(tag)) {
          return new MemberContactedRemind2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_2 is invalid. Received: " + tag);
      }
      case  659 /* layout/layout_member_contacted_remind_active_2_0 */ :{
        if ("layout/layout_member_contacted_remind_active_2_0".equals(tag)) {
          return new MemberContactedRemindActive2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_2 is invalid. Received: " + tag);
      }
      // Cases 659 to 661 form one family (remind_active plus its profile_view and profile_view_dr
      // forms) on consecutive ids; adding a variant takes an unused id, a case whose literal
      // matches the new tag exactly, and the matching import.
      case  660 /* layout/layout_member_contacted_remind_active_profile_view_2_0 */ :{
        if ("layout/layout_member_contacted_remind_active_profile_view_2_0".equals(tag)) {
          return new MemberContactedRemindActiveProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_profile_view_2 is invalid. Received: " + tag);
      }
      case  661 /* layout/layout_member_contacted_remind_active_profile_view_dr_2_0 */ :{
        if ("layout/layout_member_contacted_remind_active_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedRemindActiveProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_active_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  662 /* layout/layout_member_contacted_remind_free_access_2_0 */ :{
        if ("layout/layout_member_contacted_remind_free_access_2_0".equals(tag)) {
          return new MemberContactedRemindFreeAccess2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_2 is invalid. Received: " + tag);
      }
      case  663 /* layout/layout_member_contacted_remind_free_access_profile_view_2_0 */ :{
        if ("layout/layout_member_contacted_remind_free_access_profile_view_2_0".equals(tag)) {
          return new MemberContactedRemindFreeAccessProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case  664 /* layout/layout_member_contacted_remind_free_access_profile_view_dr_2_0 */ :{
        if ("layout/layout_member_contacted_remind_free_access_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedRemindFreeAccessProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_free_access_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  665 /* layout/layout_member_contacted_remind_profile_view_2_0 */ :{
        if ("layout/layout_member_contacted_remind_profile_view_2_0".equals(tag)) {
          return new MemberContactedRemindProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_profile_view_2 is invalid. Received: " + tag);
      }
      case  666 /* layout/layout_member_contacted_remind_profile_view_dr_2_0 */ :{
        if ("layout/layout_member_contacted_remind_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedRemindProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_remind_profile_view_dr_2 is invalid. Received: " + tag);
      }
      // This tag has no numeric _2 segment before the _0 suffix, so
      // layout/layout_member_contacted_vip_0 is what must arrive;
      // layout/layout_member_contacted_vip_2_0 would be rejected here.
      case  667 /* layout/layout_member_contacted_vip_0 */ :{
        if ("layout/layout_member_contacted_vip_0".equals(tag)) {
          return new MemberContactedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip is invalid. Received: " + tag);
      }
      case  668 /* layout/layout_member_contacted_vip_consultant_album_view_2_0 */ :{
        if ("layout/layout_member_contacted_vip_consultant_album_view_2_0".equals(tag)) {
          return new MemberContactedVipConsultantAlbumView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_consultant_album_view_2 is invalid. Received: " + tag);
      }
      // Cases 669 and 670 differ only in free versus premium; each builds its own binding class,
      // so the tag alone decides which of the two a view gets.
      case  669 /* layout/layout_member_contacted_vip_cta_free_0 */ :{
        if ("layout/layout_member_contacted_vip_cta_free_0".equals(tag)) {
          return new MemberContactedVipCtaFreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_cta_free is invalid. Received: " + tag);
      }
      case  670 /* layout/layout_member_contacted_vip_cta_premium_0 */ :{
        if ("layout/layout_member_contacted_vip_cta_premium_0".equals(tag)) {
          return new MemberContactedVipCtaPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_cta_premium is invalid. Received: " + tag);
      }
      case  671 /* layout/layout_member_contacted_vip_premium_whatsapp_cta_profile_view_0 */ :{
        if ("layout/layout_member_contacted_vip_premium_whatsapp_cta_profile_view_0".equals(tag)) {
          return new MemberContactedVipPremiumWhatsappCtaProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_premium_whatsapp_cta_profile_view is invalid. Received: " + tag);
      }
      // Ids 672 to 674 repeat the base, profile_view and profile_view_dr pattern for the
      // vip_reminder_inactive tags, each with a distinct binding class.
      case  672 /* layout/layout_member_contacted_vip_reminder_inactive_2_0 */ :{
        if ("layout/layout_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
          return new MemberContactedVipReminderInactive2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
      }
      case  673 /* layout/layout_member_contacted_vip_reminder_inactive_profile_view_2_0 */ :{
        if ("layout/layout_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
          return new MemberContactedVipReminderInactiveProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
      }
      case  674 /* layout/layout_member_contacted_vip_reminder_inactive_profile_view_dr_2_0 */ :{
        if ("layout/layout_member_contacted_vip_reminder_inactive_profile_view_dr_2_0".equals(tag)) {
          return new MemberContactedVipReminderInactiveProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_reminder_inactive_profile_view_dr_2 is invalid. Received: " + tag);
      }
      // Ids 675 to 677 cover three whatsapp_cta tags that share most of their text; the comparison
      // is on the whole string, so a shared prefix never lets one id accept another id's tag.
      case  675 /* layout/layout_member_contacted_vip_whatsapp_cta_premium_dr_0 */ :{
        if ("layout/layout_member_contacted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
          return new MemberContactedVipWhatsappCtaPremiumDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
      }
      case  676 /* layout/layout_member_contacted_vip_whatsapp_cta_premium_profile_view_0 */ :{
        if ("layout/layout_member_contacted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
          return new MemberContactedVipWhatsappCtaPremiumProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
      }
      case  677 /* layout/layout_member_contacted_vip_whatsapp_cta_profile_view_0 */ :{
        if ("layout/layout_member_contacted_vip_whatsapp_cta_profile_view_0".equals(tag)) {
          return new MemberContactedVipWhatsappCtaProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_vip_whatsapp_cta_profile_view is invalid. Received: " + tag);
      }
      case  678 /* layout/layout_member_contacted_whatsapp_cta_vip_consultant_0 */ :{
        if ("layout/layout_member_contacted_whatsapp_cta_vip_consultant_0".equals(tag)) {
          return new MemberContactedWhatsappCtaVipConsultantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_whatsapp_cta_vip_consultant is invalid. Received: " + tag);
      }
      case  679 /* layout/layout_member_contacted_whatsapp_cta_vip_premium_0 */ :{
        if ("layout/layout_member_contacted_whatsapp_cta_vip_premium_0".equals(tag)) {
          return new MemberContactedWhatsappCtaVipPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_contacted_whatsapp_cta_vip_premium is invalid. Received: " + tag);
      }
      // Cases 680 and 681 keep layout_member_declined and layout_member_declined_2 apart:
      // MemberDeclinedBinding and MemberDeclined2Binding are never interchangeable through this
      // method.
      case  680 /* layout/layout_member_declined_0 */ :{
        if ("layout/layout_member_declined_0".equals(tag)) {
          return new MemberDeclinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_declined is invalid. Received: " + tag);
      }
      case  681 /* layout/layout_member_declined_2_0 */ :{
        if ("layout/layout_member_declined_2_0".equals(tag)) {
          return new MemberDeclined2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_declined_2 is invalid. Received: " + tag);
      }
      case  682 /* layout/layout_member_declined_profile_view_2_0 */ :{
        if ("layout/layout_member_declined_profile_view_2_0".equals(tag)) {
          return new MemberDeclinedProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_declined_profile_view_2 is invalid. Received: " + tag);
      }
      // The filtered_contacted family uses ids 683 to 686 with suffixes none, 3, 6 and
      // profile_view_dr_2; the number in each class name tracks the number in its tag.
      case  683 /* layout/layout_member_filtered_contacted_0 */ :{
        if ("layout/layout_member_filtered_contacted_0".equals(tag)) {
          return new MemberFilteredContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_filtered_contacted is invalid. Received: " + tag);
      }
      case  684 /* layout/layout_member_filtered_contacted_3_0 */ :{
        if ("layout/layout_member_filtered_contacted_3_0".equals(tag)) {
          return new MemberFilteredContacted3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_3 is invalid. Received: " + tag);
      }
      case  685 /* layout/layout_member_filtered_contacted_6_0 */ :{
        if ("layout/layout_member_filtered_contacted_6_0".equals(tag)) {
          return new MemberFilteredContacted6Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_6 is invalid. Received: " + tag);
      }
      case  686 /* layout/layout_member_filtered_contacted_profile_view_dr_2_0 */ :{
        if ("layout/layout_member_filtered_contacted_profile_view_dr_2_0".equals(tag)) {
          return new MemberFilteredContactedProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_filtered_contacted_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  687 /* layout/layout_member_hidden_0 */ :{
        if ("layout/layout_member_hidden_0".equals(tag)) {
          return new MemberHiddenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_hidden is invalid. Received: " + tag);
      }
      // The _updated part sits between _2 and _0, so the exact string to match is
      // layout/layout_member_hidden_2_updated_0; a tag without _updated fails here.
      case  688 /* layout/layout_member_hidden_2_updated_0 */ :{
        if ("layout/layout_member_hidden_2_updated_0".equals(tag)) {
          return new MemberHidden2UpdatedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_hidden_2_updated is invalid. Received: " + tag);
      }
      case  689 /* layout/layout_member_hidden_profile_view_2_0 */ :{
        if ("layout/layout_member_hidden_profile_view_2_0".equals(tag)) {
          return new MemberHiddenProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_hidden_profile_view_2 is invalid. Received: " + tag);
      }
      case  690 /* layout/layout_member_ignored_2_0 */ :{
        if ("layout/layout_member_ignored_2_0".equals(tag)) {
          return new MemberIgnored2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_2 is invalid. Received: " + tag);
      }
      case  691 /* layout/layout_member_ignored_premium_profile_view_2_0 */ :{
        if ("layout/layout_member_ignored_premium_profile_view_2_0".equals(tag)) {
          return new MemberIgnoredPremiumProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_premium_profile_view_2 is invalid. Received: " + tag);
      }
      case  692 /* layout/layout_member_ignored_profile_view_2_0 */ :{
        if ("layout/layout_member_ignored_profile_view_2_0".equals(tag)) {
          return new MemberIgnoredProfileView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_profile_view_2 is invalid. Received: " + tag);
      }
      case  693 /* layout/layout_member_ignored_profile_view_dr_2_0 */ :{
        if ("layout/layout_member_ignored_profile_view_dr_2_0".equals(tag)) {
          return new MemberIgnoredProfileViewDr2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_profile_view_dr_2 is invalid. Received: " + tag);
      }
      // As in case 651, the layout name says super_connect while the class built is
      // MemberIgnoredAlneLixProfileViewBinding; searching by class name will not find the tag
      // text, and searching by tag text will not find the class name.
      case  694 /* layout/layout_member_ignored_super_connect_profile_view_0 */ :{
        if ("layout/layout_member_ignored_super_connect_profile_view_0".equals(tag)) {
          return new MemberIgnoredAlneLixProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_ignored_super_connect_profile_view is invalid. Received: " + tag);
      }
      case  695 /* layout/layout_member_premium_ignored_2_0 */ :{
        if ("layout/layout_member_premium_ignored_2_0".equals(tag)) {
          return new MemberPremiumIgnored2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_premium_ignored_2 is invalid. Received: " + tag);
      }
      case  696 /* layout/layout_member_vip_cta_free_dr_0 */ :{
        if ("layout/layout_member_vip_cta_free_dr_0".equals(tag)) {
          return new MemberVipCtaFreeDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_vip_cta_free_dr is invalid. Received: " + tag);
      }
      case  697 /* layout/layout_member_vip_cta_free_profile_view_0 */ :{
        if ("layout/layout_member_vip_cta_free_profile_view_0".equals(tag)) {
          return new MemberVipCtaFreeProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_vip_cta_free_profile_view is invalid. Received: " + tag);
      }
      // The last three cases use layout_mini_card tags instead of layout_member ones but follow
      // the same check-then-construct rule.
      case  698 /* layout/layout_mini_card_member_contacted_0 */ :{
        if ("layout/layout_mini_card_member_contacted_0".equals(tag)) {
          return new LayoutMiniCardMemberContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_member_contacted is invalid. Received: " + tag);
      }
      case  699 /* layout/layout_mini_card_not_contacted_0 */ :{
        if ("layout/layout_mini_card_not_contacted_0".equals(tag)) {
          return new LayoutMiniCardNotContactedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_not_contacted is invalid. Received: " + tag);
      }
      // Id 700 is the highest handled in this switch; any id above it, or below 651, is not
      // matched by any case.
      case  700 /* layout/layout_mini_card_not_contacted_recently_joined_0 */ :{
        if ("layout/layout_mini_card_not_contacted_recently_joined_0".equals(tag)) {
          return new LayoutMiniCardNotContactedRecentlyJoinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mini_card_not_contacted_recently_joined is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, since every case returns or throws; ids
    // outside 651 to 700 give null rather than an exception, whatever the tag holds, including
    // null.
    return null;
  }

}
