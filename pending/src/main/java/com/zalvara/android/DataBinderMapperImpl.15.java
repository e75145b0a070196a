/*
 * Turns an inflated view and an int layoutId into a new generated data-binding object for fifty
 * list-item layouts, numbered 901 through 950. The single private method switches on layoutId and
 * compares the passed tag with the one string that id expects. On a match it constructs that
 * layout's binding class from the supplied DataBindingComponent and view. On a mismatch it throws
 * IllegalArgumentException naming the layout and the tag it received. An id outside 901–950 falls
 * through to a null result rather than an error, and no fields exist, so each call depends only on
 * its arguments.
 */
package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindings.ListItemDelegatePartnerPreferenceWithDetailsV3Binding;
import bindings.ListItemDelegateFamilyDetailsV4Binding;
import bindings.ListItemDelegateMatchPoolScreenHintBinding;
import bindings.ListItemDelegateMatchesProfileCard2Binding;
import bindings.ListItemDelegatePremiumPlusLoadMoreBinding;
import bindings.ListItemDelegateFrequentCountryHeaderBinding;
import bindings.ListItemDelegateMatchPoolScreenIncomeSelectionBinding;
import bindings.ListItemDelegateMultiFilterEmptyBinding;
import bindings.ListItemDelegatePremiumPlusProfileCardContainerBinding;
import bindings.ListItemDelegateHobbiesInterestsBinding;
import bindings.ListItemDelegateMatchPoolScreenParentTitleBinding;
import bindings.ListItemDelegateMultiParentPlaceholderBinding;
import bindings.ListItemDelegateProfileCompletionCarouselBinding;
import bindings.ListItemDelegateImageTextFooterV2Binding;
import bindings.ListItemDelegateMatchPoolScreenRangeBinding;
import bindings.ListItemDelegateMultiPlaceholderBinding;
import bindings.ListItemDelegateProfileMiniCardBinding;
import bindings.ListItemDelegateIncludeNotSpecifiedIncomeSelectionBinding;
import bindings.ListItemDelegateMatchPoolScreenShowMoreBinding;
import bindings.ListItemDelegateMultiSelectionBinding;
import bindings.ListItemDelegateProfileMiniCardLoaderBinding;
import bindings.ListItemDelegateIncomeSelectionBinding;
import bindings.ListItemDelegateMatchPoolScreenSingleSelectionBinding;
import bindings.ListItemDelegateMultiSelectionOpenToAllBinding;
import bindings.ListItemDelegateProfileMiniCardLoaderMainBinding;
import bindings.ListItemDelegateInterestsV3Binding;
import bindings.ListItemDelegateMatchesBannerPersonalisedBinding;
import bindings.ListItemDelegateMultiSelectionSelectedPreferencesBinding;
import bindings.ListItemDelegateProfileWithoutEducationDetailsBinding;
import bindings.ListItemDelegateLoaderBinding;
import bindings.ListItemDelegateMatchesBasedOnPreferenceSeparatorBinding;
import bindings.ListItemDelegateOldSectionDataV3Binding;
import bindings.ListItemDelegateProfileWithoutEmployerDetailsBinding;
import bindings.ListItemDelegateMatchPoolRedesignScreenHintBinding;
import bindings.ListItemDelegateMatchesEmptyCaseBinding;
import bindings.ListItemDelegatePartnerPreferenceAdvancedPreferencesBinding;
import bindings.ListItemDelegateProfileWithoutEmploymentDetailsBinding;
import bindings.ListItemDelegateMatchPoolScreenAddMoreBinding;
import bindings.ListItemDelegateMatchesFromAnotherCityBinding;
import bindings.ListItemDelegatePartnerPreferenceHeaderBinding;
import bindings.ListItemDelegateRefineSubValueBinding;
import bindings.ListItemDelegateMatchPoolScreenCountryFooterBinding;
import bindings.ListItemDelegateMatchesInactiveSeparatorBinding;
import bindings.ListItemDelegatePartnerPreferenceListContainerBinding;
import bindings.ListItemDelegateMatchPoolScreenFrequentCountryHeaderBinding;
import bindings.ListItemDelegateMatchesPremiumCarouselBinding;
import bindings.ListItemDelegatePartnerPreferenceNestedItemViewBinding;
import bindings.ListItemDelegateMatchPoolScreenHint2Binding;
import bindings.ListItemDelegateMatchesPremiumCarouselCardBinding;
import bindings.ListItemDelegatePartnerPreferenceWithDetailsDrV3Binding;

/**
 * Extends androidx DataBinderMapper but declares no fields, so nothing here depends on earlier
 * calls or on which instance is used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes the component, the view to bind, the layoutId and the view's tag as a plain Object; the
   * tag is compared exactly as passed, not read from the view here. Every successful branch uses
   * new, so two calls with the same view build two separate binding objects. bindingComponent and
   * view are forwarded to the constructor without any null check in this method.
   */
  private final ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Every case ends in return or throw, so none falls through into the next, and only ids with
    // no case reach the trailing null. Cases run in ascending id, and the layout names rise
    // alphabetically with them, from family_details_v4 at 901 to refine_sub_value at 950.
    switch(layoutId) {
      // Every case has the same two-step shape: reject the tag unless it equals "layout/" plus the
      // layout name plus "_0", then build the binding. The string constant sits on the left of
      // equals, so a null tag makes equals return false and produces the IllegalArgumentException
      // instead of a NullPointerException.
      case 901:
        // A tag of any non-String type also fails, since String.equals matches only another String
        // with the same characters; an Integer tag of 901, for example, is rejected even though it
        // equals layoutId.
        if (!"layout/list_item_delegate_family_details_v4_0".equals(tag)) {
          // The message is built by string concatenation, so an Object tag prints through its
          // toString and a null tag prints as "Received: null".
          throw new IllegalArgumentException("The tag for list_item_delegate_family_details_v4 is invalid. Received: " + tag);
        }
        // Construction happens only after the check passes, so a view with the wrong tag never
        // reaches a binding constructor.
        return new ListItemDelegateFamilyDetailsV4Binding(bindingComponent, view);
      // Tags for 902 and 912 both end in frequent_country_header, but 912 expects the
      // match_pool_screen prefix; because matching is whole-string, a view tagged for 902 but
      // passed with id 912 throws rather than binding.
      case 902:
        if (!"layout/list_item_delegate_frequent_country_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_frequent_country_header is invalid. Received: " + tag);
        }
        return new ListItemDelegateFrequentCountryHeaderBinding(bindingComponent, view);
      case 903:
        if (!"layout/list_item_delegate_hobbies_interests_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_hobbies_interests is invalid. Received: " + tag);
        }
        return new ListItemDelegateHobbiesInterestsBinding(bindingComponent, view);
      case 904:
        if (!"layout/list_item_delegate_image_text_footer_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_image_text_footer_v2 is invalid. Received: " + tag);
        }
        return new ListItemDelegateImageTextFooterV2Binding(bindingComponent, view);
      // 905, 906 and 915 are all income-selection layouts with different full names, and each
      // accepts only its own tag: "layout/list_item_delegate_income_selection_0" satisfies 906 but
      // throws under 905 or 915.
      case 905:
        if (!"layout/list_item_delegate_include_not_specified_income_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_include_not_specified_income_selection is invalid. Received: " + tag);
        }
        return new ListItemDelegateIncludeNotSpecifiedIncomeSelectionBinding(bindingComponent, view);
      case 906:
        if (!"layout/list_item_delegate_income_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_income_selection is invalid. Received: " + tag);
        }
        return new ListItemDelegateIncomeSelectionBinding(bindingComponent, view);
      case 907:
        if (!"layout/list_item_delegate_interests_v3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_interests_v3 is invalid. Received: " + tag);
        }
        return new ListItemDelegateInterestsV3Binding(bindingComponent, view);
      // Worked example: layoutId 908 with tag "layout/list_item_delegate_loader_0" passes and
      // returns a new ListItemDelegateLoaderBinding. The same id with tag
      // "layout/list_item_delegate_loader", lacking the _0 suffix, throws, because the suffix is
      // part of the required string.
      case 908:
        if (!"layout/list_item_delegate_loader_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_loader is invalid. Received: " + tag);
        }
        return new ListItemDelegateLoaderBinding(bindingComponent, view);
      // 909 and 913 differ only by redesign versus screen in the middle of the tag, and each id
      // checks its own full string.
      case 909:
        if (!"layout/list_item_delegate_match_pool_redesign_screen_hint_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_redesign_screen_hint is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolRedesignScreenHintBinding(bindingComponent, view);
      case 910:
        if (!"layout/list_item_delegate_match_pool_screen_add_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_add_more is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenAddMoreBinding(bindingComponent, view);
      case 911:
        if (!"layout/list_item_delegate_match_pool_screen_country_footer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_country_footer is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenCountryFooterBinding(bindingComponent, view);
      case 912:
        if (!"layout/list_item_delegate_match_pool_screen_frequent_country_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_frequent_country_header is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenFrequentCountryHeaderBinding(bindingComponent, view);
      case 913:
        if (!"layout/list_item_delegate_match_pool_screen_hint_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_hint is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenHintBinding(bindingComponent, view);
      // 913 and 914 are told apart by the _2 before the final _0: a tag ending "hint_0" is
      // accepted only under 913, and one ending "hint_2_0" only under 914.
      case 914:
        if (!"layout/list_item_delegate_match_pool_screen_hint_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_hint_2 is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenHint2Binding(bindingComponent, view);
      case 915:
        if (!"layout/list_item_delegate_match_pool_screen_income_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_income_selection is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenIncomeSelectionBinding(bindingComponent, view);
      case 916:
        if (!"layout/list_item_delegate_match_pool_screen_parent_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_parent_title is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenParentTitleBinding(bindingComponent, view);
      case 917:
        if (!"layout/list_item_delegate_match_pool_screen_range_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_range is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenRangeBinding(bindingComponent, view);
      case 918:
        if (!"layout/list_item_delegate_match_pool_screen_show_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_show_more is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenShowMoreBinding(bindingComponent, view);
      case 919:
        if (!"layout/list_item_delegate_match_pool_screen_single_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_single_selection is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchPoolScreenSingleSelectionBinding(bindingComponent, view);
      // From 920 to 927 the names share the matches_ prefix; a layoutId paired with a view tagged
      // for a neighbouring matches_ layout throws, quoting that neighbour's tag in the message.
      case 920:
        if (!"layout/list_item_delegate_matches_banner_personalised_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_matches_banner_personalised is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchesBannerPersonalisedBinding(bindingComponent, view);
      case 921:
        if (!"layout/list_item_delegate_matches_based_on_preference_separator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_matches_based_on_preference_separator is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchesBasedOnPreferenceSeparatorBinding(bindingComponent, view);
      case 922:
        if (!"layout/list_item_delegate_matches_empty_case_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_matches_empty_case is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchesEmptyCaseBinding(bindingComponent, view);
      case 923:
        if (!"layout/list_item_delegate_matches_from_another_city_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_matches_from_another_city is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchesFromAnotherCityBinding(bindingComponent, view);
      case 924:
        if (!"layout/list_item_delegate_matches_inactive_separator_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_matches_inactive_separator is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchesInactiveSeparatorBinding(bindingComponent, view);
      // 925 and 926 show that a tag which extends another is not accepted:
      // "layout/list_item_delegate_matches_premium_carousel_card_0" fails the 925 check because
      // equals needs the whole string, not a prefix.
      case 925:
        if (!"layout/list_item_delegate_matches_premium_carousel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_matches_premium_carousel is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchesPremiumCarouselBinding(bindingComponent, view);
      case 926:
        if (!"layout/list_item_delegate_matches_premium_carousel_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_matches_premium_carousel_card is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchesPremiumCarouselCardBinding(bindingComponent, view);
      case 927:
        if (!"layout/list_item_delegate_matches_profile_card_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_matches_profile_card_2 is invalid. Received: " + tag);
        }
        return new ListItemDelegateMatchesProfileCard2Binding(bindingComponent, view);
      case 928:
        if (!"layout/list_item_delegate_multi_filter_empty_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_multi_filter_empty is invalid. Received: " + tag);
        }
        return new ListItemDelegateMultiFilterEmptyBinding(bindingComponent, view);
      // 929 and 930 both end in placeholder; the extra parent_ segment makes them distinct
      // strings, so neither tag passes the other's check.
      case 929:
        if (!"layout/list_item_delegate_multi_parent_placeholder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_multi_parent_placeholder is invalid. Received: " + tag);
        }
        return new ListItemDelegateMultiParentPlaceholderBinding(bindingComponent, view);
      case 930:
        if (!"layout/list_item_delegate_multi_placeholder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_multi_placeholder is invalid. Received: " + tag);
        }
        return new ListItemDelegateMultiPlaceholderBinding(bindingComponent, view);
      // 931, 932 and 933 all start with multi_selection, and only the exact remainder of the tag
      // decides which of them a view can bind to.
      case 931:
        if (!"layout/list_item_delegate_multi_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection is invalid. Received: " + tag);
        }
        return new ListItemDelegateMultiSelectionBinding(bindingComponent, view);
      case 932:
        if (!"layout/list_item_delegate_multi_selection_open_to_all_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection_open_to_all is invalid. Received: " + tag);
        }
        return new ListItemDelegateMultiSelectionOpenToAllBinding(bindingComponent, view);
      case 933:
        if (!"layout/list_item_delegate_multi_selection_selected_preferences_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection_selected_preferences is invalid. Received: " + tag);
        }
        return new ListItemDelegateMultiSelectionSelectedPreferencesBinding(bindingComponent, view);
      case 934:
        if (!"layout/list_item_delegate_old_section_data_v3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_old_section_data_v3 is invalid. Received: " + tag);
        }
        return new ListItemDelegateOldSectionDataV3Binding(bindingComponent, view);
      case 935:
        if (!"layout/list_item_delegate_partner_preference_advanced_preferences_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_advanced_preferences is invalid. Received: " + tag);
        }
        return new ListItemDelegatePartnerPreferenceAdvancedPreferencesBinding(bindingComponent, view);
      // 935 through 940 all begin with partner_preference_; since each check compares the whole
      // string, these ids cannot accept one another's views even though their names open the same
      // way.
      case 936:
        if (!"layout/list_item_delegate_partner_preference_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_header is invalid. Received: " + tag);
        }
        return new ListItemDelegatePartnerPreferenceHeaderBinding(bindingComponent, view);
      case 937:
        if (!"layout/list_item_delegate_partner_preference_list_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_list_container is invalid. Received: " + tag);
        }
        return new ListItemDelegatePartnerPreferenceListContainerBinding(bindingComponent, view);
      case 938:
        if (!"layout/list_item_delegate_partner_preference_nested_item_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_nested_item_view is invalid. Received: " + tag);
        }
        return new ListItemDelegatePartnerPreferenceNestedItemViewBinding(bindingComponent, view);
      // 939 and 940 differ only by the dr_ segment, so a tag for one never satisfies the other.
      case 939:
        if (!"layout/list_item_delegate_partner_preference_with_details_dr_v3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_with_details_dr_v3 is invalid. Received: " + tag);
        }
        return new ListItemDelegatePartnerPreferenceWithDetailsDrV3Binding(bindingComponent, view);
      case 940:
        if (!"layout/list_item_delegate_partner_preference_with_details_v3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_with_details_v3 is invalid. Received: " + tag);
        }
        return new ListItemDelegatePartnerPreferenceWithDetailsV3Binding(bindingComponent, view);
      case 941:
        if (!"layout/list_item_delegate_premium_plus_load_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_premium_plus_load_more is invalid. Received: " + tag);
        }
        return new ListItemDelegatePremiumPlusLoadMoreBinding(bindingComponent, view);
      // 941 and 942 share premium_plus_ yet need different tags; a passing check returns at once,
      // so later cases are never examined.
      case 942:
        if (!"layout/list_item_delegate_premium_plus_profile_card_container_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_premium_plus_profile_card_container is invalid. Received: " + tag);
        }
        return new ListItemDelegatePremiumPlusProfileCardContainerBinding(bindingComponent, view);
      case 943:
        if (!"layout/list_item_delegate_profile_completion_carousel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_profile_completion_carousel is invalid. Received: " + tag);
        }
        return new ListItemDelegateProfileCompletionCarouselBinding(bindingComponent, view);
      // 944, 945 and 946 form a chain of names in which each extends the previous one. The check
      // for 946 accepts only the tag ending loader_main_0, and a view tagged for 945 but passed
      // with 946 throws with that 945 tag in its message.
      case 944:
        if (!"layout/list_item_delegate_profile_mini_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card is invalid. Received: " + tag);
        }
        return new ListItemDelegateProfileMiniCardBinding(bindingComponent, view);
      case 945:
        if (!"layout/list_item_delegate_profile_mini_card_loader_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card_loader is invalid. Received: " + tag);
        }
        return new ListItemDelegateProfileMiniCardLoaderBinding(bindingComponent, view);
      case 946:
        if (!"layout/list_item_delegate_profile_mini_card_loader_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card_loader_main is invalid. Received: " + tag);
        }
        return new ListItemDelegateProfileMiniCardLoaderMainBinding(bindingComponent, view);
      // 947 to 949 differ by education, employer and employment; employer and employment share the
      // stem employ, and only the full string separates them.
      case 947:
        if (!"layout/list_item_delegate_profile_without_education_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_profile_without_education_details is invalid. Received: " + tag);
        }
        return new ListItemDelegateProfileWithoutEducationDetailsBinding(bindingComponent, view);
      case 948:
        if (!"layout/list_item_delegate_profile_without_employer_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_profile_without_employer_details is invalid. Received: " + tag);
        }
        return new ListItemDelegateProfileWithoutEmployerDetailsBinding(bindingComponent, view);
      case 949:
        if (!"layout/list_item_delegate_profile_without_employment_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_profile_without_employment_details is invalid. Received: " + tag);
        }
        return new ListItemDelegateProfileWithoutEmploymentDetailsBinding(bindingComponent, view);
      // 950 is the highest id with a case; 951 or any larger id, like any id below 901, skips
      // every case and reaches the null return.
      case 950:
        if (!"layout/list_item_delegate_refine_sub_value_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_refine_sub_value is invalid. Received: " + tag);
        }
        return new ListItemDelegateRefineSubValueBinding(bindingComponent, view);
    }
    // Reached only when layoutId has no case, and no tag check runs on this path, so even a null
    // or mismatched tag yields null here rather than an exception.
    return null;
  }
}
