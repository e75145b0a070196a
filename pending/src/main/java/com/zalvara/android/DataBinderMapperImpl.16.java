/*
 * Turns a numeric layout id plus a root view into the data-binding object for one of fifty
 * list-item layouts, ids 951 through 1000. The single helper switches on the id, compares the
 * supplied tag against the one string that id expects, and only on an exact match constructs that
 * layout's binding class, passing the binding component and view through unchanged. A tag that
 * differs throws IllegalArgumentException before any binding is built, and an id outside the range
 * yields null. No fields are kept, so each call depends only on its four arguments.
 */
package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import qm.ListItemDelegateRequestsV3BindingImpl;
import qm.ListItemDelegateShowMoreBindingImpl;
import qm.ListItemDelegateSimpleListMatchPoolBindingImpl;
import qm.ListItemDelegateSimpleListV3BindingImpl;
import qm.ListItemDelegateSingleOptionIncomeSelectionBindingImpl;
import qm.ListItemDelegateSingleSelectionBindingImpl;
import qm.ListItemDelegateSingleSelectionOptionBindingImpl;
import qm.ListItemDelegateSingleSelectionPlaceHolderBindingImpl;
import qm.ListItemDelegateUpgradeCardBindingImpl;
import qm.ListItemEmptyViewBindingImpl;
import qm.ListItemIncludeDelegateMatchPoolAdvancedPreferencesBindingImpl;
import qm.ListItemLoadingCarouselBindingImpl;
import qm.ListItemMatchPoolAdvancedPreferencesBindingImpl;
import qm.ListItemMatchPoolDelegateSubHeaderBindingImpl;
import qm.ListItemMatchesCardLoadingStateBindingImpl;
import qm.ListItemMatchesHeaderLoadingStateBindingImpl;
import qm.ListItemMatchesPoolImageTextBindingImpl;
import qm.ListItemMoreMatchRowBindingImpl;
import qm.ListItemMultiSelectionBindingImpl;
import qm.ListItemNotificationCenterV2BindingImpl;
import qm.ListItemNotificationLoadingStateBindingImpl;
import qm.ListItemIxbeNorSelectedPreferencesChipBlueBindingImpl;
import qm.ListItemIxbeNorSuggestionChipsBindingImpl;
import qm.ListItemPhotoPrivacyBindingImpl;
import qm.ListItemPlaceHolderBindingImpl;
import qm.ListItemProfileOptionBindingImpl;
import qm.ListItemRefineScreenDelegateBindingImpl;
import qm.ListItemSearchHeaderBindingImpl;
import qm.ListItemSearchOptionBindingImpl;
import qm.ListItemSectionChipsProfileIdRowV2BindingImpl;
import qm.ListItemSectionChipsRowV2BindingImpl;
import qm.ListItemSectionChipsTickRowV2BindingImpl;
import qm.ListItemSectionDetailsV2BindingImpl;
import qm.ListItemSectionImageTextDeclineValueRowBindingImpl;
import qm.ListItemSectionImageTextOnlyValueRowV2BindingImpl;
import qm.ListItemSectionImageTextRedirectionArrowBindingImpl;
import qm.ListItemSectionImageTextRowV2BindingImpl;
import qm.ListItemSectionInterestsChipsBindingImpl;
import qm.ListItemSectionLoadingStateV3BindingImpl;
import qm.ListItemSectionMessageStateV3BindingImpl;
import qm.ListItemSectionOnlyTextRowPartnerPrefsBindingImpl;
import qm.ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBindingImpl;
import qm.ListItemSectionOnlyTextRowV2BindingImpl;
import qm.ListItemSelectionDelegateBindingImpl;
import qm.ListItemSelectionSubtitleDelegateBindingImpl;
import qm.ListItemSpinnerCheckboxDelegateCfValueBindingImpl;
import qm.ListItemSpinnerDelegateCfValueBindingImpl;
import qm.ListItemSpinnerSuggestionDelegateCfValueBindingImpl;
import qm.ListItemSuggestionChipsMatchPoolBindingImpl;
import qm.ListItemSuggestionsMatchPoolBindingImpl;

/**
 * Subclasses the androidx DataBinderMapper base type. The body holds no state, only the private
 * lookup below, so two calls never share anything through this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 951 to 1000 once the view's tag matches the layout.
  private final ViewDataBinding createListItemBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The id picks the case and the tag is checked only afterwards, so a tag that is valid for
    // another id in this range is still rejected. For example, id 951 with tag
    // "layout/list_item_delegate_show_more_0" throws, because that string belongs to 952. Each id
    // must stay unique within the switch, and a new layout needs its id, tag string and binding
    // class added together in one case.
    switch(layoutId) {
      // Every case follows the same three steps: compare, throw on mismatch, construct. Keeping
      // that order means a binding constructor never receives a view whose tag names another
      // layout.
      case 951:
        // The constant is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and falls into the throw; the message then ends with "Received:
        // null". The match is exact and case-sensitive, including the "layout/" prefix and the
        // "_0" suffix, so "layout/list_item_delegate_requests_v3_1", or a tag with any other
        // prefix, is rejected here.
        if (!"layout/list_item_delegate_requests_v3_0".equals(tag)) {
          // The thrown exception is unchecked, so callers are not forced to catch it. Its message
          // puts the layout name, without prefix and suffix, before the received tag, which string
          // concatenation renders through String.valueOf.
          throw new IllegalArgumentException("The tag for list_item_delegate_requests_v3 is invalid. Received: " + tag);
        }
        // Reached only after the tag check passes. The new binding receives the same component and
        // view the caller supplied, and it is returned directly from inside the switch, so no
        // later case is evaluated.
        return new ListItemDelegateRequestsV3BindingImpl(bindingComponent, view);
      case 952:
        if (!"layout/list_item_delegate_show_more_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_show_more is invalid. Received: " + tag);
        }
        return new ListItemDelegateShowMoreBindingImpl(bindingComponent, view);
      case 953:
        if (!"layout/list_item_delegate_simple_list_match_pool_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_simple_list_match_pool is invalid. Received: " + tag);
        }
        return new ListItemDelegateSimpleListMatchPoolBindingImpl(bindingComponent, view);
      case 954:
        if (!"layout/list_item_delegate_simple_list_v3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_simple_list_v3 is invalid. Received: " + tag);
        }
        return new ListItemDelegateSimpleListV3BindingImpl(bindingComponent, view);
      case 955:
        if (!"layout/list_item_delegate_single_option_income_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_single_option_income_selection is invalid. Received: " + tag);
        }
        return new ListItemDelegateSingleOptionIncomeSelectionBindingImpl(bindingComponent, view);
      case 956:
        if (!"layout/list_item_delegate_single_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_single_selection is invalid. Received: " + tag);
        }
        return new ListItemDelegateSingleSelectionBindingImpl(bindingComponent, view);
      // Id 957's tag is the string expected by 956 with "_option" added. Because the comparison
      // covers the whole string, a view tagged for 957 but passed with id 956 is rejected rather
      // than built as the shorter layout.
      case 957:
        if (!"layout/list_item_delegate_single_selection_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_single_selection_option is invalid. Received: " + tag);
        }
        return new ListItemDelegateSingleSelectionOptionBindingImpl(bindingComponent, view);
      case 958:
        if (!"layout/list_item_delegate_single_selection_place_holder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_single_selection_place_holder is invalid. Received: " + tag);
        }
        return new ListItemDelegateSingleSelectionPlaceHolderBindingImpl(bindingComponent, view);
      case 959:
        if (!"layout/list_item_delegate_upgrade_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_delegate_upgrade_card is invalid. Received: " + tag);
        }
        return new ListItemDelegateUpgradeCardBindingImpl(bindingComponent, view);
      // Worked example: id 960 with tag "layout/list_item_empty_view_0" passes the check and
      // returns a new ListItemEmptyViewBindingImpl. The same id with
      // "layout/list_item_empty_view_1" throws with the message "The tag for list_item_empty_view
      // is invalid. Received: layout/list_item_empty_view_1".
      case 960:
        if (!"layout/list_item_empty_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_empty_view is invalid. Received: " + tag);
        }
        return new ListItemEmptyViewBindingImpl(bindingComponent, view);
      case 961:
        if (!"layout/list_item_include_delegate_match_pool_advanced_preferences_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_include_delegate_match_pool_advanced_preferences is invalid. Received: " + tag);
        }
        return new ListItemIncludeDelegateMatchPoolAdvancedPreferencesBindingImpl(bindingComponent, view);
      case 962:
        if (!"layout/list_item_loading_carousel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_loading_carousel is invalid. Received: " + tag);
        }
        return new ListItemLoadingCarouselBindingImpl(bindingComponent, view);
      case 963:
        if (!"layout/list_item_match_pool_advanced_preferences_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_match_pool_advanced_preferences is invalid. Received: " + tag);
        }
        return new ListItemMatchPoolAdvancedPreferencesBindingImpl(bindingComponent, view);
      case 964:
        if (!"layout/list_item_match_pool_delegate_sub_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_match_pool_delegate_sub_header is invalid. Received: " + tag);
        }
        return new ListItemMatchPoolDelegateSubHeaderBindingImpl(bindingComponent, view);
      case 965:
        if (!"layout/list_item_matches_card_loading_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_matches_card_loading_state is invalid. Received: " + tag);
        }
        return new ListItemMatchesCardLoadingStateBindingImpl(bindingComponent, view);
      case 966:
        if (!"layout/list_item_matches_header_loading_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_matches_header_loading_state is invalid. Received: " + tag);
        }
        return new ListItemMatchesHeaderLoadingStateBindingImpl(bindingComponent, view);
      case 967:
        if (!"layout/list_item_matches_pool_image_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_matches_pool_image_text is invalid. Received: " + tag);
        }
        return new ListItemMatchesPoolImageTextBindingImpl(bindingComponent, view);
      case 968:
        if (!"layout/list_item_more_match_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_more_match_row is invalid. Received: " + tag);
        }
        return new ListItemMoreMatchRowBindingImpl(bindingComponent, view);
      // Id 969 builds ListItemMultiSelectionBindingImpl. As in every case, the view is only handed
      // on to that constructor; nothing in this method reads or changes the view itself.
      case 969:
        if (!"layout/list_item_multi_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_multi_selection is invalid. Received: " + tag);
        }
        return new ListItemMultiSelectionBindingImpl(bindingComponent, view);
      case 970:
        if (!"layout/list_item_notification_center_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_notification_center_v2 is invalid. Received: " + tag);
        }
        return new ListItemNotificationCenterV2BindingImpl(bindingComponent, view);
      case 971:
        if (!"layout/list_item_notification_loading_state_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_notification_loading_state is invalid. Received: " + tag);
        }
        return new ListItemNotificationLoadingStateBindingImpl(bindingComponent, view);
      // Here the expected tag and the message use list_item_partner_preference names, while the
      // class built is ListItemIxbeNorSelectedPreferencesChipBlueBindingImpl. The check goes only
      // by the tag string, so if either side is renamed, this case's string and class must stay
      // paired as they are now.
      case 972:
        if (!"layout/list_item_partner_preference_selected_preferences_chip_blue_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_partner_preference_selected_preferences_chip_blue is invalid. Received: " + tag);
        }
        return new ListItemIxbeNorSelectedPreferencesChipBlueBindingImpl(bindingComponent, view);
      // This case has the same kind of pairing as the one above: the tag spells
      // list_item_partner_preference_suggestion_chips, and the binding built is
      // ListItemIxbeNorSuggestionChipsBindingImpl.
      case 973:
        if (!"layout/list_item_partner_preference_suggestion_chips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_partner_preference_suggestion_chips is invalid. Received: " + tag);
        }
        return new ListItemIxbeNorSuggestionChipsBindingImpl(bindingComponent, view);
      case 974:
        if (!"layout/list_item_photo_privacy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_photo_privacy is invalid. Received: " + tag);
        }
        return new ListItemPhotoPrivacyBindingImpl(bindingComponent, view);
      case 975:
        if (!"layout/list_item_place_holder_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_place_holder is invalid. Received: " + tag);
        }
        return new ListItemPlaceHolderBindingImpl(bindingComponent, view);
      case 976:
        if (!"layout/list_item_profile_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_profile_option is invalid. Received: " + tag);
        }
        return new ListItemProfileOptionBindingImpl(bindingComponent, view);
      case 977:
        if (!"layout/list_item_refine_screen_delegate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_refine_screen_delegate is invalid. Received: " + tag);
        }
        return new ListItemRefineScreenDelegateBindingImpl(bindingComponent, view);
      // Ids in this switch run without gaps, one per case, so each layout's id also gives its
      // position in the sequence. Id 978 here is the twenty-eighth of the fifty cases, counting
      // 951 as the first.
      case 978:
        if (!"layout/list_item_search_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_search_header is invalid. Received: " + tag);
        }
        return new ListItemSearchHeaderBindingImpl(bindingComponent, view);
      case 979:
        if (!"layout/list_item_search_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_search_option is invalid. Received: " + tag);
        }
        return new ListItemSearchOptionBindingImpl(bindingComponent, view);
      case 980:
        if (!"layout/list_item_section_chips_profile_id_row_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_chips_profile_id_row_v2 is invalid. Received: " + tag);
        }
        return new ListItemSectionChipsProfileIdRowV2BindingImpl(bindingComponent, view);
      case 981:
        if (!"layout/list_item_section_chips_row_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_chips_row_v2 is invalid. Received: " + tag);
        }
        return new ListItemSectionChipsRowV2BindingImpl(bindingComponent, view);
      case 982:
        if (!"layout/list_item_section_chips_tick_row_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_chips_tick_row_v2 is invalid. Received: " + tag);
        }
        return new ListItemSectionChipsTickRowV2BindingImpl(bindingComponent, view);
      case 983:
        if (!"layout/list_item_section_details_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_details_v2 is invalid. Received: " + tag);
        }
        return new ListItemSectionDetailsV2BindingImpl(bindingComponent, view);
      case 984:
        if (!"layout/list_item_section_image_text_decline_value_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_image_text_decline_value_row is invalid. Received: " + tag);
        }
        return new ListItemSectionImageTextDeclineValueRowBindingImpl(bindingComponent, view);
      case 985:
        if (!"layout/list_item_section_image_text_only_value_row_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_image_text_only_value_row_v2 is invalid. Received: " + tag);
        }
        return new ListItemSectionImageTextOnlyValueRowV2BindingImpl(bindingComponent, view);
      case 986:
        if (!"layout/list_item_section_image_text_redirection_arrow_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_image_text_redirection_arrow is invalid. Received: " + tag);
        }
        return new ListItemSectionImageTextRedirectionArrowBindingImpl(bindingComponent, view);
      // Several neighbouring layouts share long name prefixes, such as the image_text rows at 984
      // through 987. Because equals compares whole strings, a tag for one of them never matches
      // another, even when one name starts with the other's text.
      case 987:
        if (!"layout/list_item_section_image_text_row_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_image_text_row_v2 is invalid. Received: " + tag);
        }
        return new ListItemSectionImageTextRowV2BindingImpl(bindingComponent, view);
      case 988:
        if (!"layout/list_item_section_interests_chips_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_interests_chips is invalid. Received: " + tag);
        }
        return new ListItemSectionInterestsChipsBindingImpl(bindingComponent, view);
      case 989:
        if (!"layout/list_item_section_loading_state_v3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_loading_state_v3 is invalid. Received: " + tag);
        }
        return new ListItemSectionLoadingStateV3BindingImpl(bindingComponent, view);
      // The loading-state and message-state layouts at 989 and 990 use the same check as the row
      // layouts. An empty tag string fails the comparison like any other mismatch and throws; no
      // case treats null or empty input differently from the others.
      case 990:
        if (!"layout/list_item_section_message_state_v3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_message_state_v3 is invalid. Received: " + tag);
        }
        return new ListItemSectionMessageStateV3BindingImpl(bindingComponent, view);
      case 991:
        if (!"layout/list_item_section_only_text_row_partner_prefs_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_only_text_row_partner_prefs is invalid. Received: " + tag);
        }
        return new ListItemSectionOnlyTextRowPartnerPrefsBindingImpl(bindingComponent, view);
      case 992:
        if (!"layout/list_item_section_only_text_row_partner_prefs_sub_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_only_text_row_partner_prefs_sub_header is invalid. Received: " + tag);
        }
        return new ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBindingImpl(bindingComponent, view);
      case 993:
        if (!"layout/list_item_section_only_text_row_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_section_only_text_row_v2 is invalid. Received: " + tag);
        }
        return new ListItemSectionOnlyTextRowV2BindingImpl(bindingComponent, view);
      case 994:
        if (!"layout/list_item_selection_delegate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_selection_delegate is invalid. Received: " + tag);
        }
        return new ListItemSelectionDelegateBindingImpl(bindingComponent, view);
      case 995:
        if (!"layout/list_item_selection_subtitle_delegate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_selection_subtitle_delegate is invalid. Received: " + tag);
        }
        return new ListItemSelectionSubtitleDelegateBindingImpl(bindingComponent, view);
      // The three spinner layouts at 996, 997 and 998 differ by one word in their names, and each
      // checks its own full tag string before building its own binding class.
      case 996:
        if (!"layout/list_item_spinner_checkbox_delegate_cf_value_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_spinner_checkbox_delegate_cf_value is invalid. Received: " + tag);
        }
        return new ListItemSpinnerCheckboxDelegateCfValueBindingImpl(bindingComponent, view);
      case 997:
        if (!"layout/list_item_spinner_delegate_cf_value_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_spinner_delegate_cf_value is invalid. Received: " + tag);
        }
        return new ListItemSpinnerDelegateCfValueBindingImpl(bindingComponent, view);
      case 998:
        if (!"layout/list_item_spinner_suggestion_delegate_cf_value_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_spinner_suggestion_delegate_cf_value is invalid. Received: " + tag);
        }
        return new ListItemSpinnerSuggestionDelegateCfValueBindingImpl(bindingComponent, view);
      case 999:
        if (!"layout/list_item_suggestion_chips_match_pool_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_suggestion_chips_match_pool is invalid. Received: " + tag);
        }
        return new ListItemSuggestionChipsMatchPoolBindingImpl(bindingComponent, view);
      // Id 1000 is the upper end of the range this method handles; id 1001 and above fall to the
      // default branch.
      case 1000:
        if (!"layout/list_item_suggestions_match_pool_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_item_suggestions_match_pool is invalid. Received: " + tag);
        }
        return new ListItemSuggestionsMatchPoolBindingImpl(bindingComponent, view);
      // Any id outside 951 to 1000 reaches here without the tag being read, so the method returns
      // null rather than throwing, whatever tag was passed. Callers then receive null and must not
      // assume a binding came back.
      default:
        return null;
    }
  }

}
