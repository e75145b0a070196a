/*
 * Picks the data-binding class for one family of layouts from an int id and the view's tag, as a
 * subclass of androidx DataBinderMapper. Fifty int constants, 401 through 450, name those layouts
 * and serve as the case labels in createLayoutBinding. A static SparseIntArray is created when the
 * class initializes, and a static block then makes three calls in a fixed order.
 * createLayoutBinding switches on the id and accepts the view only when its tag equals the one
 * string expected for that layout, then builds a new binding from the component and view. A wrong
 * tag throws IllegalArgumentException, and an id with no case returns null.
 */
package com.zalvara.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import qm.CtaRevampMemberContactedProfileView2;
import qm.CtaRevampMemberContactedVipPremiumWhatsappCtaProfileView0;
import qm.CtaRevampMemberHiddenProfileView2;
import qm.CtaRevampMiniCardStatus0;
import qm.CtaRevampMemberContactedProfileViewDr2;
import qm.CtaRevampMemberContactedVipReminderInactive2;
import qm.CtaRevampMemberIgnored2;
import qm.CtaRevampNotContacted2;
import qm.CtaRevampMemberContactedRemind2;
import qm.CtaRevampMemberContactedVipReminderInactiveProfileView2;
import qm.CtaRevampMemberIgnoredPremiumProfileView2;
import qm.CtaRevampNotContacted0;
import qm.CtaRevampMemberContactedRemindActive2;
import qm.CtaRevampMemberContactedVipReminderInactiveProfileViewDr2;
import qm.CtaRevampMemberIgnoredProfileView2;
import qm.CtaRevampNotContactedDr0;
import qm.CtaRevampMemberContactedRemindActiveProfileView2;
import qm.CtaRevampMemberContactedVipWhatsappCtaPremiumDr0;
import qm.CtaRevampMemberIgnoredProfileViewDr2;
import qm.CtaRevampNotContactedDrAlnelix0;
import qm.CtaRevampMemberContactedRemindActiveProfileViewDr2;
import qm.CtaRevampMemberContactedVipWhatsappCtaPremiumProfileView0;
import qm.CtaRevampMemberIgnoredAlneLixProfileView0;
import qm.CtaRevampNotContactedPremium0;
import qm.CtaRevampMemberContactedRemindFreeAccess2;
import qm.CtaRevampMemberContactedVipWhatsappCtaProfileView0;
import qm.CtaRevampMemberPremiumIgnored2;
import qm.CtaRevampNotContactedPremiumAlneLix0;
import qm.CtaRevampMemberContactedRemindFreeAccessProfileView2;
import qm.CtaRevampMemberContactedWhatsappCtaVipConsultant0;
import qm.CtaRevampMemberVipCtaFreeDr0;
import qm.CtaRevampNotContactedProfileView2;
import qm.CtaRevampMemberContactedRemindFreeAccessProfileViewDr2;
import qm.CtaRevampMemberContactedWhatsappCtaVipPremium0;
import qm.CtaRevampMemberVipCtaFreeProfileView0;
import qm.CtaRevampNotContactedProfileViewVip2;
import qm.CtaRevampMemberContactedRemindProfileView2;
import qm.CtaRevampMemberDeclined2;
import qm.CtaRevampMiniCardMemberContacted0;
import qm.CtaRevampNotContactedRecentlyJoined0;
import qm.CtaRevampMemberContactedRemindProfileViewDr2;
import qm.CtaRevampMemberDeclinedProfileView2;
import qm.CtaRevampMiniCardNotContacted0;
import qm.CtaRevampMemberContacted2;
import qm.CtaRevampMemberContactedVipCtaFree0;
import qm.CtaRevampMemberFilteredContactedProfileViewDr2;
import qm.CtaRevampMiniCardNotContactedRecentlyJoined0;
import qm.CtaRevampMemberContactedVipCtaPremium0;
import qm.CtaRevampMemberHidden2Updated0;
import qm.CtaRevampMiniCardProfileContacted0;

/**
 * Every member shown is private. The constants and the lookup table are static, and
 * createLayoutBinding is an instance method, so no code outside this class can reach any of them.
 * There are no instance fields, so every instance shares only the static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids run from 401 to 450 with no gaps, and each has one case in
   * createLayoutBinding. They are compile-time constants, which a switch label requires. Two
   * constants with the same value would give duplicate case labels, and the class would not
   * compile. A name ending in 2 pairs with a tag ending "_2_0", and a name ending in 0 with a tag
   * ending in "_0" alone.
   */
  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTED2 = 401;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDPROFILEVIEW2 = 402;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDPROFILEVIEWDR2 = 403;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMIND2 = 404;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDACTIVE2 = 405;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDACTIVEPROFILEVIEW2 = 406;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDACTIVEPROFILEVIEWDR2 = 407;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDFREEACCESS2 = 408;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEW2 = 409;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEWDR2 = 410;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDPROFILEVIEW2 = 411;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDPROFILEVIEWDR2 = 412;

  /**
   * For this id the expected tag is "layout/layout_cta_revamp_member_contacted_vip_cta_free_0",
   * with no "_2" before the final "_0".
   */
  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPCTAFREE0 = 413;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPCTAPREMIUM0 = 414;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPPREMIUMWHATSAPPCTAPROFILEVIEW0 = 415;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVE2 = 416;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEW2 = 417;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEWDR2 = 418;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMDR0 = 419;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW0 = 420;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPROFILEVIEW0 = 421;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDWHATSAPPCTAVIPCONSULTANT0 = 422;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDWHATSAPPCTAVIPPREMIUM0 = 423;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERDECLINED2 = 424;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERDECLINEDPROFILEVIEW2 = 425;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERFILTEREDCONTACTEDPROFILEVIEWDR2 = 426;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERHIDDEN2UPDATED0 = 427;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERHIDDENPROFILEVIEW2 = 428;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERIGNORED2 = 429;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERIGNOREDPREMIUMPROFILEVIEW2 = 430;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERIGNOREDPROFILEVIEW2 = 431;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERIGNOREDPROFILEVIEWDR2 = 432;

  /**
   * The binding class that createLayoutBinding builds for this id has a different name from this
   * constant. The switch picks the case by the constant's value and accepts the view by its tag
   * alone, so the class name plays no part in matching.
   */
  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERIGNOREDSUPERCONNECTPROFILEVIEW0 = 433;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERPREMIUMIGNORED2 = 434;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERVIPCTAFREEDR0 = 435;

  private static final int LAYOUT_LAYOUTCTAREVAMPMEMBERVIPCTAFREEPROFILEVIEW0 = 436;

  private static final int LAYOUT_LAYOUTCTAREVAMPMINICARDMEMBERCONTACTED0 = 437;

  private static final int LAYOUT_LAYOUTCTAREVAMPMINICARDNOTCONTACTED0 = 438;

  private static final int LAYOUT_LAYOUTCTAREVAMPMINICARDNOTCONTACTEDRECENTLYJOINED0 = 439;

  private static final int LAYOUT_LAYOUTCTAREVAMPMINICARDPROFILECONTACTED0 = 440;

  private static final int LAYOUT_LAYOUTCTAREVAMPMINICARDSTATUS0 = 441;

  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTED0 = 442;

  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTED2 = 443;

  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDDR0 = 444;

  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDDRSUPERCONNECT0 = 445;

  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDPREMIUM0 = 446;

  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDPREMIUMSUPERCONNECT0 = 447;

  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDPROFILEVIEW2 = 448;

  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDPROFILEVIEWVIP2 = 449;

  /**
   * This is the highest id in use, so 451 is the next free value. A new layout id needs its own
   * value and its own case in createLayoutBinding; otherwise that method returns null for it.
   */
  private static final int LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDRECENTLYJOINED0 = 450;

  /**
   * Maps int keys to int values and keeps the keys sorted, so a lookup is a binary search rather
   * than a hash. 1195 is only the initial capacity passed to the constructor, and the table grows
   * past it if more entries are put. The final modifier fixes the reference, not the contents, so
   * entries can still be added after this line. SparseIntArray is not synchronized. The writes
   * made while the class initializes are covered by the JVM's class-initialization lock.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1195);

  static {
    // The lookup table is filled in three batches.
    addFirstLayoutIds();
    // Static initializers run in source order, so the field above is already assigned and non-null
    // when these calls run. Placing this block above the field declaration would run the calls
    // while the field is still null.
    addMiddleLayoutIds();
    // The block runs once, when the class is first initialized. Another thread that uses the class
    // waits until the whole block, all three calls included, has finished.
    addLastLayoutIds();
  }

  /**
   * Each case compares the tag against one string literal and, on a match, returns a fresh binding
   * built from component and view. On no match it throws, so control never falls through to the
   * next case. Only an id outside 401 to 450 reaches the trailing return null. A null tag, or one
   * that is not a String, never equals the literal, so it throws rather than returning null.
   * Component and view go to the binding constructor without any check here.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Worked example: internalId 401 with tag "layout/layout_cta_revamp_member_contacted_2_0"
      // returns a new CtaRevampMemberContacted2. The same id with tag
      // "layout/layout_cta_revamp_member_contacted_2", which lacks the trailing "_0", throws.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTED2: {
        // Calling equals on the literal rather than on tag means a null tag yields false instead
        // of a NullPointerException. A view with no tag is therefore reported through the
        // IllegalArgumentException below.
        if ("layout/layout_cta_revamp_member_contacted_2_0".equals(tag)) {
          // A new binding object is made on every call, and nothing here caches or reuses one. Two
          // calls with the same view give two distinct objects.
          return new CtaRevampMemberContacted2(component, view);
        }
        // The message names the layout as the tag minus its "layout/" prefix and final "_0", here
        // layout_cta_revamp_member_contacted_2, then appends the received tag. String
        // concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_2 is invalid. Received: " + tag);
      }
      // This tag differs from the one for id 401 only by the inserted "_profile_view" segment.
      // Matching is on the whole string, so id 401's tag passed with id 402 throws instead of
      // being accepted.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_contacted_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberContactedProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      // This tag adds "_dr" to the tag of id 402. Passing
      // "layout/layout_cta_revamp_member_contacted_profile_view_2_0" with id 403 throws, because
      // no case ever tries another id's string.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDPROFILEVIEWDR2: {
        if ("layout/layout_cta_revamp_member_contacted_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberContactedProfileViewDr2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMIND2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemind2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_2 is invalid. Received: " + tag);
      }
      // The tag for id 404 is not accepted here, even though the two differ only by "_active".
      // equals gives no prefix or partial match.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDACTIVE2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_active_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemindActive2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_active_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDACTIVEPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_active_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemindActiveProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_active_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDACTIVEPROFILEVIEWDR2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_active_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemindActiveProfileViewDr2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_active_profile_view_dr_2 is invalid. Received: " + tag);
      }
      // Ids 408 to 410 repeat the word pattern of ids 404, 411 and 412, with "_free_access"
      // inserted after "remind". Each variant has its own case and its own literal.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDFREEACCESS2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_free_access_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemindFreeAccess2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_free_access_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_free_access_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemindFreeAccessProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDFREEACCESSPROFILEVIEWDR2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_free_access_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemindFreeAccessProfileViewDr2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_free_access_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemindProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDREMINDPROFILEVIEWDR2: {
        if ("layout/layout_cta_revamp_member_contacted_remind_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberContactedRemindProfileViewDr2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_remind_profile_view_dr_2 is invalid. Received: " + tag);
      }
      // For this id the tag has no "_2" before its final "_0". The message drops the "_0" and so
      // names layout_cta_revamp_member_contacted_vip_cta_free, with no trailing digit.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPCTAFREE0: {
        if ("layout/layout_cta_revamp_member_contacted_vip_cta_free_0".equals(tag)) {
          return new CtaRevampMemberContactedVipCtaFree0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_cta_free is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPCTAPREMIUM0: {
        if ("layout/layout_cta_revamp_member_contacted_vip_cta_premium_0".equals(tag)) {
          return new CtaRevampMemberContactedVipCtaPremium0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_cta_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPPREMIUMWHATSAPPCTAPROFILEVIEW0: {
        if ("layout/layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view_0".equals(tag)) {
          return new CtaRevampMemberContactedVipPremiumWhatsappCtaProfileView0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view is invalid. Received: " + tag);
      }
      // This tag ends in "_2_0" again, and the literal keeps both parts. A tag ending
      // "vip_reminder_inactive_0" would throw.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVE2: {
        if ("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_2_0".equals(tag)) {
          return new CtaRevampMemberContactedVipReminderInactive2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_reminder_inactive_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberContactedVipReminderInactiveProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPREMINDERINACTIVEPROFILEVIEWDR2: {
        if ("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberContactedVipReminderInactiveProfileViewDr2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_dr_2 is invalid. Received: " + tag);
      }
      // Here "_dr" comes right before the final "_0". In the 2-suffixed cases, such as id 403, it
      // comes before "_2_0" instead. The literal must follow each layout's own order.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMDR0: {
        if ("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
          return new CtaRevampMemberContactedVipWhatsappCtaPremiumDr0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPREMIUMPROFILEVIEW0: {
        if ("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
          return new CtaRevampMemberContactedVipWhatsappCtaPremiumProfileView0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDVIPWHATSAPPCTAPROFILEVIEW0: {
        if ("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view_0".equals(tag)) {
          return new CtaRevampMemberContactedVipWhatsappCtaProfileView0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDWHATSAPPCTAVIPCONSULTANT0: {
        if ("layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant_0".equals(tag)) {
          return new CtaRevampMemberContactedWhatsappCtaVipConsultant0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERCONTACTEDWHATSAPPCTAVIPPREMIUM0: {
        if ("layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium_0".equals(tag)) {
          return new CtaRevampMemberContactedWhatsappCtaVipPremium0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERDECLINED2: {
        if ("layout/layout_cta_revamp_member_declined_2_0".equals(tag)) {
          return new CtaRevampMemberDeclined2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_declined_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERDECLINEDPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_declined_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberDeclinedProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_declined_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERFILTEREDCONTACTEDPROFILEVIEWDR2: {
        if ("layout/layout_cta_revamp_member_filtered_contacted_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberFilteredContactedProfileViewDr2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_filtered_contacted_profile_view_dr_2 is invalid. Received: " + tag);
      }
      // The "2" sits inside this name, before "_updated". The tag therefore ends in "_updated_0",
      // and the message, with "_0" dropped, ends in "_updated".
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERHIDDEN2UPDATED0: {
        if ("layout/layout_cta_revamp_member_hidden_2_updated_0".equals(tag)) {
          return new CtaRevampMemberHidden2Updated0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_hidden_2_updated is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERHIDDENPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_hidden_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberHiddenProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_hidden_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERIGNORED2: {
        if ("layout/layout_cta_revamp_member_ignored_2_0".equals(tag)) {
          return new CtaRevampMemberIgnored2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERIGNOREDPREMIUMPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_ignored_premium_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberIgnoredPremiumProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_premium_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERIGNOREDPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_member_ignored_profile_view_2_0".equals(tag)) {
          return new CtaRevampMemberIgnoredProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERIGNOREDPROFILEVIEWDR2: {
        if ("layout/layout_cta_revamp_member_ignored_profile_view_dr_2_0".equals(tag)) {
          return new CtaRevampMemberIgnoredProfileViewDr2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_profile_view_dr_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERIGNOREDSUPERCONNECTPROFILEVIEW0: {
        if ("layout/layout_cta_revamp_member_ignored_super_connect_profile_view_0".equals(tag)) {
          // The class built here is named with a different word from the one in the tag and the
          // constant. Acceptance still depends on the tag alone.
          return new CtaRevampMemberIgnoredAlneLixProfileView0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_ignored_super_connect_profile_view is invalid. Received: " + tag);
      }
      // Id 434 puts "premium" before "ignored", while id 430 puts it after and adds
      // "_profile_view". Each order is its own literal, so neither tag is accepted under the other
      // id.
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERPREMIUMIGNORED2: {
        if ("layout/layout_cta_revamp_member_premium_ignored_2_0".equals(tag)) {
          return new CtaRevampMemberPremiumIgnored2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_premium_ignored_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERVIPCTAFREEDR0: {
        if ("layout/layout_cta_revamp_member_vip_cta_free_dr_0".equals(tag)) {
          return new CtaRevampMemberVipCtaFreeDr0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_vip_cta_free_dr is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMEMBERVIPCTAFREEPROFILEVIEW0: {
        if ("layout/layout_cta_revamp_member_vip_cta_free_profile_view_0".equals(tag)) {
          return new CtaRevampMemberVipCtaFreeProfileView0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_member_vip_cta_free_profile_view is invalid. Received: " + tag);
      }
      // The mini-card ids 437 to 441 all expect tags that start
      // "layout/layout_cta_revamp_mini_card_" and end in "_0" with no "_2".
      case  LAYOUT_LAYOUTCTAREVAMPMINICARDMEMBERCONTACTED0: {
        if ("layout/layout_cta_revamp_mini_card_member_contacted_0".equals(tag)) {
          return new CtaRevampMiniCardMemberContacted0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_member_contacted is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMINICARDNOTCONTACTED0: {
        if ("layout/layout_cta_revamp_mini_card_not_contacted_0".equals(tag)) {
          return new CtaRevampMiniCardNotContacted0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_not_contacted is invalid. Received: " + tag);
      }
      // The tag for id 438 is a shorter form of this one. equals needs the full "_recently_joined"
      // segment, so passing id 438's tag with id 439 throws.
      case  LAYOUT_LAYOUTCTAREVAMPMINICARDNOTCONTACTEDRECENTLYJOINED0: {
        if ("layout/layout_cta_revamp_mini_card_not_contacted_recently_joined_0".equals(tag)) {
          return new CtaRevampMiniCardNotContactedRecentlyJoined0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_not_contacted_recently_joined is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMINICARDPROFILECONTACTED0: {
        if ("layout/layout_cta_revamp_mini_card_profile_contacted_0".equals(tag)) {
          return new CtaRevampMiniCardProfileContacted0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_profile_contacted is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPMINICARDSTATUS0: {
        if ("layout/layout_cta_revamp_mini_card_status_0".equals(tag)) {
          return new CtaRevampMiniCardStatus0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_mini_card_status is invalid. Received: " + tag);
      }
      // Worked example: id 442 with tag "layout/layout_cta_revamp_not_contacted_0" returns a
      // CtaRevampNotContacted0. Id 443's tag, "layout/layout_cta_revamp_not_contacted_2_0", passed
      // with id 442 throws. Only the "_2" tells the two apart.
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTED0: {
        if ("layout/layout_cta_revamp_not_contacted_0".equals(tag)) {
          return new CtaRevampNotContacted0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted is invalid. Received: " + tag);
      }
      // This case mirrors id 442: this id accepts only the tag with the "_2_0" ending, and the
      // bare "_0" form throws here.
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTED2: {
        if ("layout/layout_cta_revamp_not_contacted_2_0".equals(tag)) {
          return new CtaRevampNotContacted2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_2 is invalid. Received: " + tag);
      }
      // Id 444 is the plain "_dr" form. Id 445 extends it with one more segment, so a tag for 445
      // must carry that segment as well.
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDDR0: {
        if ("layout/layout_cta_revamp_not_contacted_dr_0".equals(tag)) {
          return new CtaRevampNotContactedDr0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_dr is invalid. Received: " + tag);
      }
      // Here "alnelix" is one word, while the layouts at 367 and 451 spell it
      // "super_connect". The tag must follow this layout's own spelling, since equals compares
      // character for character.
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDDRSUPERCONNECT0: {
        if ("layout/layout_cta_revamp_not_contacted_dr_alnelix_0".equals(tag)) {
          return new CtaRevampNotContactedDrAlnelix0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_dr_alnelix is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDPREMIUM0: {
        if ("layout/layout_cta_revamp_not_contacted_premium_0".equals(tag)) {
          return new CtaRevampNotContactedPremium0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_premium is invalid. Received: " + tag);
      }
      // The underscore form "super_connect" is used here. Writing "alnelix" in this tag would
      // make every view of this layout fail the check and throw.
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDPREMIUMSUPERCONNECT0: {
        if ("layout/layout_cta_revamp_not_contacted_premium_super_connect_0".equals(tag)) {
          return new CtaRevampNotContactedPremiumAlneLix0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_premium_super_connect is invalid. Received: " + tag);
      }
      // Ids 448 and 449 differ only by "_vip" before "_2_0". Each accepts only its own literal,
      // and the other id's tag throws.
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDPROFILEVIEW2: {
        if ("layout/layout_cta_revamp_not_contacted_profile_view_2_0".equals(tag)) {
          return new CtaRevampNotContactedProfileView2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDPROFILEVIEWVIP2: {
        if ("layout/layout_cta_revamp_not_contacted_profile_view_vip_2_0".equals(tag)) {
          return new CtaRevampNotContactedProfileViewVip2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_profile_view_vip_2 is invalid. Received: " + tag);
      }
      // This is the last case, for id 450, the highest constant. Its tag shares
      // "not_contacted_recently_joined" with id 439, which adds "mini_card_" in front, so the two
      // tags are distinct strings.
      case  LAYOUT_LAYOUTCTAREVAMPNOTCONTACTEDRECENTLYJOINED0: {
        if ("layout/layout_cta_revamp_not_contacted_recently_joined_0".equals(tag)) {
          return new CtaRevampNotContactedRecentlyJoined0(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cta_revamp_not_contacted_recently_joined is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an id that matches no case, such as 0, 400 or 451, because
    // every case block ends in a return or a throw. Null therefore means the id is unknown, while
    // a known id with a wrong tag throws. Code calling this method gets one outcome or the other
    // and must handle both.
    return null;
  }
}
