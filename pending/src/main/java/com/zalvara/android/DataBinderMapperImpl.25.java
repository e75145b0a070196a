/*
 * Turns an integer layout id from 301 to 350 and an inflated root view into the matching generated
 * ViewDataBinding subclass, building on the androidx DataBinderMapper base. For each id, the
 * view's tag must equal one exact string made of a resource directory, a layout name and a "_0"
 * suffix. A match builds the binding from the given component and view. A mismatch throws
 * IllegalArgumentException quoting the tag it received. An id outside that range returns null,
 * which a caller can tell apart from the exception raised for a known id with a wrong tag. No
 * state is kept between calls, so each lookup depends only on its arguments.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import databinding.LayoutAlbumNotContactedPremiumBinding;
import databinding.LayoutBlueTickVerifyIdFragmentBinding;
import databinding.LayoutBulkInterestLoaderAnimationInRegBinding;
import databinding.LayoutAlbumNotContactedPremiumSuperConnectBinding;
import databinding.LayoutBottomsheetAvatarCaseBinding;
import databinding.LayoutBulkInterestShimmerBinding;
import databinding.ItemShaadiMeetPermissionBinding;
import databinding.LayoutAlbumNotContactedRecentlyJoinedBinding;
import databinding.LayoutBottomsheetAvatarViewBinding;
import databinding.LayoutBulkInterestShimmerItemBinding;
import databinding.ItemSimilarProfilesV2Binding;
import databinding.LayoutAlbumNotContactedSuperConnectBinding;
import databinding.LayoutBottomsheetEmptyCaseBinding;
import databinding.LayoutBulkNotContactedBinding;
import databinding.ItemStackcardPendingProfileV4Binding;
import databinding.LayoutAlbumNotContactedVipBinding;
import databinding.LayoutBottomsheetEmptyCaseOnboardingBinding;
import databinding.LayoutBulkOnboardingConfirmationBottomsheetBinding;
import databinding.ItemStackcardShimmerBinding;
import databinding.LayoutAlbumProfileContactedSuperConnectBinding;
import databinding.LayoutBottomsheetOpenedCaseBinding;
import databinding.LayoutBulkWhatsappCtaBinding;
import databinding.LayoutAboutMeHelperDialogBinding;
import databinding.LayoutBlueTickActivityBinding;
import databinding.LayoutBulConnectBottomsheetBinding;
import databinding.LayoutCallLogCardInfoStatusBinding;
import databinding.LayoutAcceptedRequestBannerBinding;
import databinding.LayoutBlueTickBenefitItemBinding;
import databinding.LayoutBulConnectPremiumBottomsheetBinding;
import databinding.LayoutCallLogItemBinding;
import databinding.LayoutAchievementInputsContainerBinding;
import databinding.LayoutBlueTickOfferBinding;
import databinding.LayoutBulkAcceptItemCardBinding;
import databinding.LayoutCallLogMemberDeclinedBinding;
import databinding.LayoutAddPersonalityShimmerItemBinding;
import databinding.LayoutBlueTickOrderSummaryNewBinding;
import databinding.LayoutBulkInterestFreePitchBinding;
import databinding.LayoutCallLogProfileContactedBinding;
import databinding.LayoutAlbumAcceptFreeAccessBinding;
import databinding.LayoutBlueTickPaymentSuccessfulBottomsheetBinding;
import databinding.LayoutBulkInterestItemBinding;
import databinding.LayoutCallLogShareFeedbackBinding;
import databinding.LayoutAlbumMemberContactedBinding;
import databinding.LayoutBlueTickTermsAndConditionsBinding;
import databinding.LayoutBulkInterestItemHeadingBinding;
import databinding.LayoutCallLogUnhideMemberHeaderBinding;
import databinding.LayoutAlbumNotContactedBinding;
import databinding.LayoutBlueTickVerificationSuccessfulBinding;
import databinding.LayoutBulkInterestItemLoaderBinding;
import databinding.LayoutCallLogVipWhatsappCtaBinding;

/**
 * Declares no fields, so the lookup below reads only its arguments and gives the same result or
 * the same exception for the same id and tag on every call, whichever instance or thread makes it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350, checking the view's tag first.
  private final ViewDataBinding createBindingForLayoutId(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The switch has no default branch. Every case ends in a return or a throw, so control never
    // falls from one case into the next. An id that matches no case, such as 300, 351, 0 or a
    // negative value, leaves the switch and reaches the null return at the end. The braces around
    // each case body give each block its own scope.
    switch(layoutId) {
      case 301: {
        // The literal sits on the left of equals, so a null tag yields false and reaches the throw
        // below instead of raising a NullPointerException. Matching is exact and case-sensitive:
        // "layout/item_zalvara_meet_permission_0" matches, while the same text without the "_0"
        // suffix, or with another directory prefix, does not.
        if ("layout/item_zalvara_meet_permission_0".equals(tag)) {
          // Both arguments go straight into the binding's constructor, and this method checks
          // neither of them for null. The tag is the only input it inspects before building.
          return new ItemShaadiMeetPermissionBinding(bindingComponent, view);
        }
        // The message names the layout without its directory prefix or "_0" suffix and appends the
        // tag by string concatenation. A null tag prints as "Received: null". A tag belonging to
        // another layout prints in full, for example "Received: layout/item_similar_profiles_v2_0"
        // when that view arrives with id 301.
        throw new IllegalArgumentException("The tag for item_zalvara_meet_permission is invalid. Received: " + tag);
      }
      // Tracing one lookup: id 302 with tag "layout/item_similar_profiles_v2_0" returns a new
      // ItemSimilarProfilesV2Binding over the given view. The same tag arriving with id 303 fails
      // that case's check and throws, because each id accepts exactly one tag string.
      case 302: {
        if ("layout/item_similar_profiles_v2_0".equals(tag)) {
          return new ItemSimilarProfilesV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_profiles_v2 is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/item_stackcard_pending_profile_v4_0".equals(tag)) {
          return new ItemStackcardPendingProfileV4Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_stackcard_pending_profile_v4 is invalid. Received: " + tag);
      }
      // This id expects the "layout-v21/" directory rather than plain "layout/", so the tag must
      // carry that qualifier. "layout-v21/item_stackcard_shimmer_0" builds the binding, while
      // "layout/item_stackcard_shimmer_0" reaches the throw even though the layout name and suffix
      // agree.
      case 304: {
        if ("layout-v21/item_stackcard_shimmer_0".equals(tag)) {
          return new ItemStackcardShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_stackcard_shimmer is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_about_me_helper_dialog_0".equals(tag)) {
          return new LayoutAboutMeHelperDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_about_me_helper_dialog is invalid. Received: " + tag);
      }
      // Like id 304, this case checks a qualified directory, here "layout-v24/". It and 304 are
      // the only such cases in the switch; every other id compares against a tag beginning with
      // plain "layout/".
      case 306: {
        if ("layout-v24/layout_accepted_request_banner_0".equals(tag)) {
          return new LayoutAcceptedRequestBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_accepted_request_banner is invalid. Received: " + tag);
      }
      // From 302 onward, the ids follow the alphabetical order of the layout names in their tags.
      // That order helps when searching for a case by layout name, but the match itself uses only
      // the numeric id and the exact tag.
      case 307: {
        if ("layout/layout_achievement_inputs_container_0".equals(tag)) {
          return new LayoutAchievementInputsContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_achievement_inputs_container is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_add_personality_shimmer_item_0".equals(tag)) {
          return new LayoutAddPersonalityShimmerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_personality_shimmer_item is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/layout_album_accept_free_access_0".equals(tag)) {
          return new LayoutAlbumAcceptFreeAccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_accept_free_access is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_album_member_contacted_0".equals(tag)) {
          return new LayoutAlbumMemberContactedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_member_contacted is invalid. Received: " + tag);
      }
      // Ids 311 to 316 share the prefix "layout/layout_album_not_contacted". Because equals
      // compares whole strings, no prefix match is possible:
      // "layout/layout_album_not_contacted_premium_0" given with id 311 throws here, since the
      // expected text has "_0" right after "contacted".
      case 311: {
        if ("layout/layout_album_not_contacted_0".equals(tag)) {
          return new LayoutAlbumNotContactedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_not_contacted is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/layout_album_not_contacted_premium_0".equals(tag)) {
          return new LayoutAlbumNotContactedPremiumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_not_contacted_premium is invalid. Received: " + tag);
      }
      // This tag differs from the one at 315 only by "_premium" before "_super_connect". The tag
      // for 315 passed with id 313 is therefore rejected, and the reverse also throws.
      case 313: {
        if ("layout/layout_album_not_contacted_premium_super_connect_0".equals(tag)) {
          return new LayoutAlbumNotContactedPremiumSuperConnectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_not_contacted_premium_super_connect is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/layout_album_not_contacted_recently_joined_0".equals(tag)) {
          return new LayoutAlbumNotContactedRecentlyJoinedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_not_contacted_recently_joined is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/layout_album_not_contacted_super_connect_0".equals(tag)) {
          return new LayoutAlbumNotContactedSuperConnectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_not_contacted_super_connect is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/layout_album_not_contacted_vip_0".equals(tag)) {
          return new LayoutAlbumNotContactedVipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_not_contacted_vip is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/layout_album_profile_contacted_super_connect_0".equals(tag)) {
          return new LayoutAlbumProfileContactedSuperConnectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_profile_contacted_super_connect is invalid. Received: " + tag);
      }
      // Ids 318 to 325 cover the blue_tick layouts, each with a plain "layout/" tag. Moving a
      // layout between directories would change the expected string, and a view carrying the new
      // tag would fail this exact comparison.
      case 318: {
        if ("layout/layout_blue_tick_activity_0".equals(tag)) {
          return new LayoutBlueTickActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_tick_activity is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_blue_tick_benefit_item_0".equals(tag)) {
          return new LayoutBlueTickBenefitItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_tick_benefit_item is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_blue_tick_offer_0".equals(tag)) {
          return new LayoutBlueTickOfferBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_tick_offer is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/layout_blue_tick_order_summary_new_0".equals(tag)) {
          return new LayoutBlueTickOrderSummaryNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_tick_order_summary_new is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/layout_blue_tick_payment_successful_bottomsheet_0".equals(tag)) {
          return new LayoutBlueTickPaymentSuccessfulBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_tick_payment_successful_bottomsheet is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/layout_blue_tick_terms_and_conditions_0".equals(tag)) {
          return new LayoutBlueTickTermsAndConditionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_tick_terms_and_conditions is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/layout_blue_tick_verification_successful_0".equals(tag)) {
          return new LayoutBlueTickVerificationSuccessfulBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_tick_verification_successful is invalid. Received: " + tag);
      }
      // The name here reads "verify_id_fragment", not the "verification_successful" text expected
      // at 324. A tag meant for one of these two ids is rejected by the other.
      case 325: {
        if ("layout/layout_blue_tick_verify_id_fragment_0".equals(tag)) {
          return new LayoutBlueTickVerifyIdFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_blue_tick_verify_id_fragment is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/layout_bottomsheet_avatar_case_0".equals(tag)) {
          return new LayoutBottomsheetAvatarCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_avatar_case is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/layout_bottomsheet_avatar_view_0".equals(tag)) {
          return new LayoutBottomsheetAvatarViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_avatar_view is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/layout_bottomsheet_empty_case_0".equals(tag)) {
          return new LayoutBottomsheetEmptyCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_empty_case is invalid. Received: " + tag);
      }
      // The expected tag ends in "_empty_case_onboarding_0", so the tag for id 328,
      // "layout/layout_bottomsheet_empty_case_0", fails here. The "_0" suffix stops any shorter
      // name from matching a longer one.
      case 329: {
        if ("layout/layout_bottomsheet_empty_case_onboarding_0".equals(tag)) {
          return new LayoutBottomsheetEmptyCaseOnboardingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_empty_case_onboarding is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/layout_bottomsheet_opened_case_0".equals(tag)) {
          return new LayoutBottomsheetOpenedCaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_opened_case is invalid. Received: " + tag);
      }
      // This tag spells "bul_connect", with no "k", unlike the "bulk_" layouts that start at 333.
      // The comparison takes the text exactly as written, so
      // "layout/layout_bulk_connect_bottomsheet_0" would reach the throw.
      case 331: {
        if ("layout/layout_bul_connect_bottomsheet_0".equals(tag)) {
          return new LayoutBulConnectBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bul_connect_bottomsheet is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/layout_bul_connect_premium_bottomsheet_0".equals(tag)) {
          return new LayoutBulConnectPremiumBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bul_connect_premium_bottomsheet is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/layout_bulk_accept_item_card_0".equals(tag)) {
          return new LayoutBulkAcceptItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_accept_item_card is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/layout_bulk_interest_free_pitch_0".equals(tag)) {
          return new LayoutBulkInterestFreePitchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_free_pitch is invalid. Received: " + tag);
      }
      // Ids 334 to 340 all start with "layout/layout_bulk_interest_" and differ only in what
      // follows. Example: "layout/layout_bulk_interest_item_0" builds
      // LayoutBulkInterestItemBinding at 335, but the same tag at 336 throws because that case
      // expects "_item_heading_0".
      case 335: {
        if ("layout/layout_bulk_interest_item_0".equals(tag)) {
          return new LayoutBulkInterestItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_item is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/layout_bulk_interest_item_heading_0".equals(tag)) {
          return new LayoutBulkInterestItemHeadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_item_heading is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/layout_bulk_interest_item_loader_0".equals(tag)) {
          return new LayoutBulkInterestItemLoaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_item_loader is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/layout_bulk_interest_loader_animation_in_reg_0".equals(tag)) {
          return new LayoutBulkInterestLoaderAnimationInRegBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_loader_animation_in_reg is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/layout_bulk_interest_shimmer_0".equals(tag)) {
          return new LayoutBulkInterestShimmerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_shimmer is invalid. Received: " + tag);
      }
      // The tag for 339 ends "_shimmer_0" and this one ends "_shimmer_item_0", so the two never
      // accept each other's views, though one name contains the other.
      case 340: {
        if ("layout/layout_bulk_interest_shimmer_item_0".equals(tag)) {
          return new LayoutBulkInterestShimmerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_shimmer_item is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/layout_bulk_not_contacted_0".equals(tag)) {
          return new LayoutBulkNotContactedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_not_contacted is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_bulk_onboarding_confirmation_bottomsheet_0".equals(tag)) {
          return new LayoutBulkOnboardingConfirmationBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_onboarding_confirmation_bottomsheet is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_bulk_whatsapp_cta_0".equals(tag)) {
          return new LayoutBulkWhatsappCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_whatsapp_cta is invalid. Received: " + tag);
      }
      // Ids 344 to 350 cover the call_log layouts. All of them use plain "layout/" tags and the
      // same check-then-build or throw pattern as the cases above.
      case 344: {
        if ("layout/layout_call_log_card_info_status_0".equals(tag)) {
          return new LayoutCallLogCardInfoStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_card_info_status is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/layout_call_log_item_0".equals(tag)) {
          return new LayoutCallLogItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_item is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/layout_call_log_member_declined_0".equals(tag)) {
          return new LayoutCallLogMemberDeclinedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_member_declined is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/layout_call_log_profile_contacted_0".equals(tag)) {
          return new LayoutCallLogProfileContactedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_profile_contacted is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_call_log_share_feedback_0".equals(tag)) {
          return new LayoutCallLogShareFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_share_feedback is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_call_log_unhide_member_header_0".equals(tag)) {
          return new LayoutCallLogUnhideMemberHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_unhide_member_header is invalid. Received: " + tag);
      }
      // This is the highest id handled. An id of 351 skips every case and returns null rather than
      // throwing.
      case 350: {
        if ("layout/layout_call_log_vip_whatsapp_cta_0".equals(tag)) {
          return new LayoutCallLogVipWhatsappCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_vip_whatsapp_cta is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 301 to 350, since every case returns or throws. Null
    // here means the id is not handled, which differs from a known id whose tag failed to match.
    return null;
  }

}
