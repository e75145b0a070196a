/*
 * Turns a numeric layout id and a root view's tag into a new ViewDataBinding subclass for ids 851
 * through 900. The class's one method, createBinding2, switches on the id and reaches exactly one
 * case, which compares the tag with the single string expected for that id. A matching tag builds
 * the binding from the component and view passed in, a wrong or missing tag throws
 * IllegalArgumentException, and an id outside the range returns null. No state is kept, so calls
 * are independent and may come in any order.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import bindings.LayoutVerifyPhoneCtaView2Binding;
import bindings.LayoutWhatsappCtaPremiumNewBinding;
import bindings.ListItemChatProfileDividerBinding;
import bindings.LayoutVerifyPhoneCtaViewBinding;
import bindings.LayoutWhatsappCtaProfileViewDrNewBinding;
import bindings.ListItemChatProfileFileMessageBinding;
import bindings.LayoutStackEmptyMovingNowBinding;
import bindings.LayoutVerifyPhoneDetailCtaView2Binding;
import bindings.LayoutWhatsappCtaProfileViewNewBinding;
import bindings.ListItemChatProfileImageMessageBinding;
import bindings.LayoutStackInboxV3Binding;
import bindings.LayoutVerifyPhoneDetailCtaViewBinding;
import bindings.LayoutWhatsappCtaProfileViewPremiumDrNewBinding;
import bindings.ListItemChatProfileMessageV2Binding;
import bindings.LayoutStackRefineEmptyFilterBinding;
import bindings.LayoutVerifyPhoneDrCtaView2Binding;
import bindings.LayoutWhatsappCtaProfileViewPremiumNewBinding;
import bindings.ListItemDelegateAboutV3Binding;
import bindings.LayoutStackRefineEmptyMovingNowBinding;
import bindings.LayoutVerifyPhoneDrCtaViewBinding;
import bindings.LeaveSemiTransparentBackgroundBinding;
import bindings.ListItemDelegateAdSectionBinding;
import bindings.LayoutTechnicalIssuesBinding;
import bindings.LayoutViewContactDetailBinding;
import bindings.ListDelegateMatchesProfileCardBinding;
import bindings.ListItemDelegateAstroV3Binding;
import bindings.LayoutTitleMessageBinding;
import bindings.LayoutViewContactNewBinding;
import bindings.ListItemAstroLinkBinding;
import bindings.ListItemDelegateBottomSimpleListMatchPoolBinding;
import bindings.LayoutTitleMessageSameGenderBinding;
import bindings.LayoutViewedAllBinding;
import bindings.ListItemCarousalLoadingStateBinding;
import bindings.ListItemDelegateContactFilterSubValueBinding;
import bindings.LayoutUpgradeBannerQuickResponseBinding;
import bindings.LayoutWaitTimeExtendedBinding;
import bindings.ListItemChatListProfileV2Binding;
import bindings.ListItemDelegateContactFilterSubValueChildrenBinding;
import bindings.LayoutUpgradeCardConnectsStackDelegateBinding;
import bindings.LayoutWhatsappCtaBinding;
import bindings.ListItemChatMemberFileMessageBinding;
import bindings.ListItemDelegateCountryFooterBinding;
import bindings.LayoutUpgradeCardStackItemBinding;
import bindings.LayoutWhatsappCtaNewBinding;
import bindings.ListItemChatMemberImageMessageBinding;
import bindings.ListItemDelegateCurrencySelectionBinding;
import bindings.LayoutUpiModeDummyBinding;
import bindings.LayoutWhatsappCtaPremiumBinding;
import bindings.ListItemChatMemberMessageV2Binding;
import bindings.ListItemDelegateFamilyDetailsV3Binding;

/**
 * Holds no fields and shares no state between calls. Its only work is the lookup in
 * createBinding2, so each call depends on its arguments alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 851..900 once the root view's tag matches the expected layout.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch is on internalId by value, so the order of cases has no effect. Every case ends
    // in a return or a throw, so control never falls through into the next case. Each case body
    // sits in its own braces, which keeps any names declared there local to that case.
    switch(internalId) {
      // Each case follows the same rule: exactly one tag string is accepted, and anything else
      // throws. Example: id 851 with tag "layout/layout_stack_empty_moving_now_0" returns a
      // LayoutStackEmptyMovingNowBinding built from the given component and view.
      case  851: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and goes on to the throw below. A tag that is not a String, or a
        // String differing by even one character, also fails the check.
        if ("layout/layout_stack_empty_moving_now_0".equals(tag)) {
          return new LayoutStackEmptyMovingNowBinding(component, view);
        }
        // The message holds the layout name without its directory or the trailing "_0", then the
        // tag that was received. A null tag shows up as "Received: null", which tells a missing
        // tag apart from a mismatched one.
        throw new IllegalArgumentException("The tag for layout_stack_empty_moving_now is invalid. Received: " + tag);
      }
      case  852: {
        // Unlike its neighbours, this id expects a tag beginning with "layout-v21/" instead of
        // "layout/". A view whose tag reads "layout/layout_stack_inbox_v3_0" is therefore rejected
        // here and throws, even though the layout name matches.
        if ("layout-v21/layout_stack_inbox_v3_0".equals(tag)) {
          // The binding is built directly from the component and view passed in. No other state is
          // read, so two calls with the same arguments each construct a new, separate binding
          // object.
          return new LayoutStackInboxV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_inbox_v3 is invalid. Received: " + tag);
      }
      case  853: {
        if ("layout/layout_stack_refine_empty_filter_0".equals(tag)) {
          return new LayoutStackRefineEmptyFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_refine_empty_filter is invalid. Received: " + tag);
      }
      case  854: {
        if ("layout/layout_stack_refine_empty_moving_now_0".equals(tag)) {
          return new LayoutStackRefineEmptyMovingNowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_refine_empty_moving_now is invalid. Received: " + tag);
      }
      case  855: {
        if ("layout/layout_technical_issues_0".equals(tag)) {
          return new LayoutTechnicalIssuesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_technical_issues is invalid. Received: " + tag);
      }
      case  856: {
        // Worked example: with id 856 and tag "layout/layout_title_message_0", equals is true and
        // a LayoutTitleMessageBinding comes back. With tag "layout/layout_title_message_1", equals
        // is false and the throw below reports "The tag for layout_title_message is invalid.
        // Received: layout/layout_title_message_1".
        if ("layout/layout_title_message_0".equals(tag)) {
          return new LayoutTitleMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_message is invalid. Received: " + tag);
      }
      case  857: {
        // This tag shares a prefix with the one for id 856, but equals needs the whole string to
        // match. A view tagged for 856 that reaches this case with id 857 throws instead of being
        // bound as the wrong type.
        if ("layout/layout_title_message_same_gender_0".equals(tag)) {
          return new LayoutTitleMessageSameGenderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_message_same_gender is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/layout_upgrade_banner_quick_response_0".equals(tag)) {
          return new LayoutUpgradeBannerQuickResponseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_banner_quick_response is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/layout_upgrade_card_connects_stack_delegate_0".equals(tag)) {
          return new LayoutUpgradeCardConnectsStackDelegateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_card_connects_stack_delegate is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/layout_upgrade_card_stack_item_0".equals(tag)) {
          return new LayoutUpgradeCardStackItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_card_stack_item is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/layout_upi_mode_dummy_0".equals(tag)) {
          return new LayoutUpiModeDummyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_upi_mode_dummy is invalid. Received: " + tag);
      }
      case  862: {
        // Ids 862 and 863 expect tags that differ only in the "_2" before the final "_0". Because
        // the comparison is exact, passing the 862 tag with id 863 throws, and the 863 tag with id
        // 862 throws too. Neither case returns the other's binding class.
        if ("layout/layout_verify_phone_cta_view_0".equals(tag)) {
          return new LayoutVerifyPhoneCtaViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_cta_view is invalid. Received: " + tag);
      }
      case  863: {
        // Ids 862 through 867 form the same kind of pair three times: a plain name at one id and
        // its "_2" variant at the next. Each id accepts only its own spelling, so moving one of
        // these tags to a different number would make every lookup for it throw.
        if ("layout/layout_verify_phone_cta_view_2_0".equals(tag)) {
          return new LayoutVerifyPhoneCtaView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_cta_view_2 is invalid. Received: " + tag);
      }
      case  864: {
        if ("layout/layout_verify_phone_detail_cta_view_0".equals(tag)) {
          return new LayoutVerifyPhoneDetailCtaViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_detail_cta_view is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/layout_verify_phone_detail_cta_view_2_0".equals(tag)) {
          return new LayoutVerifyPhoneDetailCtaView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_detail_cta_view_2 is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/layout_verify_phone_dr_cta_view_0".equals(tag)) {
          return new LayoutVerifyPhoneDrCtaViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_dr_cta_view is invalid. Received: " + tag);
      }
      case  867: {
        if ("layout/layout_verify_phone_dr_cta_view_2_0".equals(tag)) {
          return new LayoutVerifyPhoneDrCtaView2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_dr_cta_view_2 is invalid. Received: " + tag);
      }
      case  868: {
        if ("layout/layout_view_contact_detail_0".equals(tag)) {
          return new LayoutViewContactDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_contact_detail is invalid. Received: " + tag);
      }
      case  869: {
        if ("layout/layout_view_contact_new_0".equals(tag)) {
          return new LayoutViewContactNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_contact_new is invalid. Received: " + tag);
      }
      case  870: {
        if ("layout/layout_viewed_all_0".equals(tag)) {
          return new LayoutViewedAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewed_all is invalid. Received: " + tag);
      }
      case  871: {
        // The id number and the tag string must stay paired. Id 871 accepts only the
        // wait_time_extended tag, so renumbering a case without its tag would make valid views
        // throw here.
        if ("layout/layout_wait_time_extended_0".equals(tag)) {
          return new LayoutWaitTimeExtendedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wait_time_extended is invalid. Received: " + tag);
      }
      case  872: {
        if ("layout/layout_whatsapp_cta_0".equals(tag)) {
          return new LayoutWhatsappCtaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta is invalid. Received: " + tag);
      }
      case  873: {
        if ("layout/layout_whatsapp_cta_new_0".equals(tag)) {
          return new LayoutWhatsappCtaNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_new is invalid. Received: " + tag);
      }
      case  874: {
        if ("layout/layout_whatsapp_cta_premium_0".equals(tag)) {
          return new LayoutWhatsappCtaPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_premium is invalid. Received: " + tag);
      }
      case  875: {
        // Ids 872 through 879 hold related names with "new", "premium", "profile_view" and "dr"
        // parts in different mixes. Each one still has exactly one accepted tag. A tag with one of
        // those parts missing or reordered matches none of them, and the case for the given id
        // throws.
        if ("layout/layout_whatsapp_cta_premium_new_0".equals(tag)) {
          return new LayoutWhatsappCtaPremiumNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_premium_new is invalid. Received: " + tag);
      }
      case  876: {
        if ("layout/layout_whatsapp_cta_profile_view_dr_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewDrNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_dr_new is invalid. Received: " + tag);
      }
      case  877: {
        if ("layout/layout_whatsapp_cta_profile_view_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_new is invalid. Received: " + tag);
      }
      case  878: {
        if ("layout/layout_whatsapp_cta_profile_view_premium_dr_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewPremiumDrNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_premium_dr_new is invalid. Received: " + tag);
      }
      case  879: {
        if ("layout/layout_whatsapp_cta_profile_view_premium_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewPremiumNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_premium_new is invalid. Received: " + tag);
      }
      case  880: {
        // The name in this tag does not begin with "layout_", but the tag still follows the same
        // pattern: the "layout/" directory, then the layout name, then "_0".
        if ("layout/leave_semi_transparent_background_0".equals(tag)) {
          return new LeaveSemiTransparentBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for leave_semi_transparent_background is invalid. Received: " + tag);
      }
      case  881: {
        // This tag's name starts with "list_delegate" rather than "list_item". The comparison is
        // still exact, so the difference matters only in that this case expects this spelling and
        // no other.
        if ("layout/list_delegate_matches_profile_card_0".equals(tag)) {
          return new ListDelegateMatchesProfileCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_delegate_matches_profile_card is invalid. Received: " + tag);
      }
      case  882: {
        if ("layout/list_item_astro_link_0".equals(tag)) {
          return new ListItemAstroLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_astro_link is invalid. Received: " + tag);
      }
      case  883: {
        if ("layout/list_item_carousal_loading_state_0".equals(tag)) {
          return new ListItemCarousalLoadingStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_carousal_loading_state is invalid. Received: " + tag);
      }
      case  884: {
        if ("layout/list_item_chat_list_profile_v2_0".equals(tag)) {
          return new ListItemChatListProfileV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_list_profile_v2 is invalid. Received: " + tag);
      }
      case  885: {
        // Ids 885 through 887 and 889 through 891 have parallel names for member and profile
        // variants of file, image and v2 message layouts. Each number accepts only its own tag, so
        // the member tag passed with a profile id throws rather than producing the member binding.
        if ("layout/list_item_chat_member_file_message_0".equals(tag)) {
          return new ListItemChatMemberFileMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_member_file_message is invalid. Received: " + tag);
      }
      case  886: {
        if ("layout/list_item_chat_member_image_message_0".equals(tag)) {
          return new ListItemChatMemberImageMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_member_image_message is invalid. Received: " + tag);
      }
      case  887: {
        if ("layout/list_item_chat_member_message_v2_0".equals(tag)) {
          return new ListItemChatMemberMessageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_member_message_v2 is invalid. Received: " + tag);
      }
      case  888: {
        // The divider layout at 888 sits between the two message groups. It has a single accepted
        // tag like every other case, and a mismatched tag throws in the same way.
        if ("layout/list_item_chat_profile_divider_0".equals(tag)) {
          return new ListItemChatProfileDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_divider is invalid. Received: " + tag);
      }
      case  889: {
        if ("layout/list_item_chat_profile_file_message_0".equals(tag)) {
          return new ListItemChatProfileFileMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_file_message is invalid. Received: " + tag);
      }
      case  890: {
        if ("layout/list_item_chat_profile_image_message_0".equals(tag)) {
          return new ListItemChatProfileImageMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_image_message is invalid. Received: " + tag);
      }
      case  891: {
        if ("layout/list_item_chat_profile_message_v2_0".equals(tag)) {
          return new ListItemChatProfileMessageV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_message_v2 is invalid. Received: " + tag);
      }
      case  892: {
        if ("layout/list_item_delegate_about_v3_0".equals(tag)) {
          return new ListItemDelegateAboutV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_about_v3 is invalid. Received: " + tag);
      }
      case  893: {
        if ("layout/list_item_delegate_ad_section_0".equals(tag)) {
          return new ListItemDelegateAdSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_ad_section is invalid. Received: " + tag);
      }
      case  894: {
        if ("layout/list_item_delegate_astro_v3_0".equals(tag)) {
          return new ListItemDelegateAstroV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_astro_v3 is invalid. Received: " + tag);
      }
      case  895: {
        // Long tags such as this one get no special handling. Equality is checked over the full
        // string, and the error message repeats the layout name exactly as written in the throw.
        if ("layout/list_item_delegate_bottom_simple_list_match_pool_0".equals(tag)) {
          return new ListItemDelegateBottomSimpleListMatchPoolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_bottom_simple_list_match_pool is invalid. Received: " + tag);
      }
      case  896: {
        if ("layout/list_item_delegate_contact_filter_sub_value_0".equals(tag)) {
          return new ListItemDelegateContactFilterSubValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_contact_filter_sub_value is invalid. Received: " + tag);
      }
      case  897: {
        // The tag for id 896 is a prefix of this id's tag. Since equals compares whole strings,
        // the 896 tag fails here and this tag fails at 896, so each id yields only its own binding
        // type.
        if ("layout/list_item_delegate_contact_filter_sub_value_children_0".equals(tag)) {
          return new ListItemDelegateContactFilterSubValueChildrenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_contact_filter_sub_value_children is invalid. Received: " + tag);
      }
      case  898: {
        if ("layout/list_item_delegate_country_footer_0".equals(tag)) {
          return new ListItemDelegateCountryFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_country_footer is invalid. Received: " + tag);
      }
      case  899: {
        if ("layout/list_item_delegate_currency_selection_0".equals(tag)) {
          return new ListItemDelegateCurrencySelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_currency_selection is invalid. Received: " + tag);
      }
      case  900: {
        // Id 900 is the last case the switch handles. For any internalId above it, below 851, or
        // between 851 and 900 with no case of its own, none of these branches is reached.
        if ("layout/list_item_delegate_family_details_v3_0".equals(tag)) {
          return new ListItemDelegateFamilyDetailsV3Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_family_details_v3 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, because every case either returns a binding or
    // throws. Examples are 850, 901, 0 and negative numbers. For these the tag is never looked at,
    // so even a null or wrong tag gives null here instead of an exception.
    return null;
  }

}
