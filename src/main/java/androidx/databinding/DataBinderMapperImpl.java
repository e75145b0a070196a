/*
 * Resolves a layout resource id to the binding object for an inflated view, as the
 * DataBinderMapper contract from the androidx data-binding runtime asks. The single-view
 * getDataBinder runs one comparison chain over the app's layout ids and passes the view to the
 * static bind method of the matching binding class. It returns null when nothing matches. The
 * array overload reduces to the single-view one by using only the first root view. No fields
 * exist, so no state carries between calls, and the tag and BR-id lookups return the fixed values
 * 0 and null for every input.
 */
package androidx.databinding;

import android.view.View;

/**
 * The layout table DataBindingUtil looks up, written by hand as the data-binding compiler would:
 * each bound layout id maps to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Walks 208 if statements from top to bottom and returns at the first layout id equal to
   * layoutId, so a hit costs up to 208 int comparisons and a miss costs all of them. The component
   * argument reaches none of the bind calls; each branch binds with the view alone. view goes
   * straight to the chosen bind method, so the handling of a null view or a view of the wrong
   * shape is decided by that class, not here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Entries are kept in alphabetical order of layout resource name, from about down to
    // you_on_top_of_inbox, so a new layout can be slotted in by its name. Because ids are compared
    // with == in an if chain rather than a switch, the R.layout fields need not be compile-time
    // constants. Should two fields ever hold the same value, the earlier line wins and the later
    // one is never reached.
    if (layoutId == com.zalvara.android.R.layout.about) return databinding.AboutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.accept) return databinding.AcceptBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.accept_button) return databinding.AcceptButtonBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.access_connect) return databinding.AccessConnectBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.access_free) return databinding.AccessFreeBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.access_other) return databinding.AccessOtherBinding.bind(view);
    // Binding classes come from several packages (databinding, qm, ck, bindings, viewbinding and
    // others further down), and each line names its package explicitly. When adding a layout, use
    // the package that declares its binding class rather than copying the package of the
    // neighbouring line.
    if (layoutId == com.zalvara.android.R.layout.action_cta) return qm.ActionCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.activity_account_delete_revamped) return databinding.ActivityAccountDeleteRevampedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.activity_album_2) return databinding.ActivityAlbum2Binding.bind(view);
    // Each bind method used in this chain must return ViewDataBinding or a subclass, since its
    // result is returned directly as ViewDataBinding. That also holds for the three viewbinding
    // entries, here and at disable_dialog and edit_dialog, or the method would not compile.
    if (layoutId == com.zalvara.android.R.layout.activity_auto_subscription) return viewbinding.ActivityAutoSubscriptionBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.activity_dashboard_temp_profile_page) return databinding.ActivityDashboardTempProfilePageBinding.bind(view);
    // Class names do not always follow layout names: activity_more_matches_toggle binds with
    // MoreMatchesToggleBinding, without the Activity prefix. The class for an id therefore cannot
    // be inferred from the layout name, and each pair has to be read from this table.
    if (layoutId == com.zalvara.android.R.layout.activity_more_matches_toggle) return databinding.MoreMatchesToggleBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.activity_number_verification_stoppage_layout) return databinding.ActivityNumberVerificationStoppageLayoutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.activity_pre_otp_email_or_phone) return databinding.ActivityPreOtpEmailOrPhoneBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.activity_refine_revamp) return databinding.ActivityRefineRevampBinding.bind(view);
    // activity_reg_digital_id_verification binds with qm.RegDigitalIdVerificationBinding, dropping
    // the Activity prefix, and the next line does the same for activity_reset_password in the
    // bindings package. When tracing which class serves a layout, search by R.layout field, not by
    // class name.
    if (layoutId == com.zalvara.android.R.layout.activity_reg_digital_id_verification) return qm.RegDigitalIdVerificationBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.activity_reset_password) return bindings.ResetPasswordBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.activity_search) return databinding.ActivitySearchBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.ad_banner) return databinding.AdBannerBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.album_hint) return databinding.AlbumHintBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.alne_lix) return qm.AlneLixBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.animated_cta) return bindings.AnimatedCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.animator_cta) return databinding.AnimatorCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.banner_connect) return bindings.BannerConnectBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.blocked_layout) return bindings.BlockedLayoutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.blocked_profile_overlay) return databinding.BlockedProfileOverlayBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.call_actions) return databinding.CallActionsBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.cancelled) return databinding.CancelledBinding.bind(view);
    // Example: for a layoutId equal to R.layout.chip, the 28 comparisons above this line fail and
    // the 29th matches. qm.ChipBinding.bind(view) is then returned without the remaining 179
    // comparisons being run.
    if (layoutId == com.zalvara.android.R.layout.chip) return qm.ChipBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.comparison_item) return databinding.ComparisonItemBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.complete_profile_carousel) return databinding.CompleteProfileCarouselBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.complete_profile_carousel_animation) return databinding.CompleteProfileCarouselAnimationBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.connect) return bindings.ConnectBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.connect_cooldown) return qm.ConnectCooldownBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.connect_cta) return databinding.ConnectCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.connect_details) return qm.ConnectDetailsBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.connect_pair) return bindings.ConnectPairBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.connect_scene) return databinding.ConnectSceneBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contact) return bindings.ContactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contact_cta) return bindings.ContactCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contact_directly) return databinding.ContactDirectlyBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contact_directly_compact) return databinding.ContactDirectlyCompactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contact_directly_full) return databinding.ContactDirectlyFullBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contact_prompt) return databinding.ContactPromptBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contact_section) return bindings.ContactSectionBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contact_sheet) return databinding.ContactSheetBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.contacted) return databinding.ContactedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.default_access) return bindings.DefaultAccessBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.dialog_connect) return databinding.DialogConnectBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.direct_contact) return databinding.DirectContactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.disable_dialog) return viewbinding.DisableDialogBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.dual_action) return databinding.DualActionBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.dual_button_cta) return databinding.DualButtonCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.edit_dialog) return viewbinding.EditDialogBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.edit_number_verification_layout) return databinding.EditNumberVerificationLayoutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.expired_scene) return databinding.ExpiredSceneBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.expiring_whatsapp_cta) return ck.ExpiringWhatsappCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.expiring_whatsapp_vip_cta) return databinding.ExpiringWhatsappVipCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.family_details) return databinding.FamilyDetailsBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.footer) return databinding.FooterBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.footer_item) return databinding.FooterItemBinding.bind(view);
    // The two account-delete bottom-sheet layouts map to FragmentAddPhotoSheetBinding and
    // FragmentAppRatingBottomsheetBinding, which shorten their layout names in different ways.
    // Renaming either layout file means editing this line, because the R.layout field name changes
    // with the file name.
    if (layoutId == com.zalvara.android.R.layout.fragment_account_delete_add_photo_bottomsheet) return databinding.FragmentAddPhotoSheetBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_account_delete_app_rating_bottomsheet) return databinding.FragmentAppRatingBottomsheetBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_account_settings) return databinding.FragmentAccountSettingsBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_album) return databinding.FragmentAlbumBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_chat_upgrade_stoppage) return databinding.FragmentChatUpgradeStoppageBinding.bind(view);
    // fragment_dialog_astro_privacy_settings maps to AstroPrivacySettingsBinding. Likewise,
    // fragment_notification_permission_on_dr_landing a few lines down maps to
    // PermissionLayerOnDrLandingBinding, a name that shares only its tail with the layout.
    if (layoutId == com.zalvara.android.R.layout.fragment_dialog_astro_privacy_settings) return databinding.AstroPrivacySettingsBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_dr_email_verification) return qm.FragmentDrEmailVerificationBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_id_verification_success) return qm.IdVerificationSuccessBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_matches_listing) return databinding.FragmentMatchesListingBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_matches_switcher) return databinding.FragmentMatchesSwitcherBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_notification_permission_on_dr_landing) return databinding.PermissionLayerOnDrLandingBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_premium_bottom_nav_lapsed) return qm.FragmentPremiumBottomNavLapsedBinding.bind(view);
    // The two premium bottom-nav fragments are split across packages. The lapsed layout above uses
    // qm.FragmentPremiumBottomNavLapsedBinding, while this vip layout uses
    // databinding.BottomNavVipBinding, without the Fragment prefix.
    if (layoutId == com.zalvara.android.R.layout.fragment_premium_bottom_nav_vip) return databinding.BottomNavVipBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_swipe_matches_container) return databinding.FragmentSwipeMatchesContainerBinding.bind(view);
    // fragment_swipe_matches_onboarding binds through SwipeMatchDemoFragmentBinding, and the next
    // line maps fragment_verify_profile to qm.RegVerifyProfileBinding. Neither class name can be
    // read off its layout name.
    if (layoutId == com.zalvara.android.R.layout.fragment_swipe_matches_onboarding) return databinding.SwipeMatchDemoFragmentBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_verify_profile) return qm.RegVerifyProfileBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.fragment_zalvara_meet_live_stoppage_bottom_sheet) return databinding.FragmentShaadiMeetLiveStoppageBottomSheetBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.free_access) return bindings.FreeAccessBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.free_access_cta) return bindings.FreeAccessCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.free_access_tip) return databinding.FreeAccessTipBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.free_invitation) return databinding.FreeInvitationBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.free_nudge) return bindings.FreeNudgeBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.free_remind) return bindings.FreeRemindBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.free_reminder) return databinding.FreeReminderBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.hobbies_chip) return databinding.HobbiesChipBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.hobbies_item) return databinding.HobbiesItemBinding.bind(view);
    // Entries with ck and qm classes are scattered through the chain rather than grouped, because
    // placement follows the layout name, not the package.
    if (layoutId == com.zalvara.android.R.layout.image_warning) return ck.ImageWarningBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.include_toolbar) return bindings.IncludeToolbarBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.invitation) return databinding.InvitationBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.item_chat) return databinding.ItemChatBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.item_hidden_profile) return databinding.ItemHiddenProfileBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.item_order_summary) return databinding.ItemOrderSummaryBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.item_profile_detail_page) return databinding.ItemProfileDetailPageBinding.bind(view);
    // layout_blue_tick_order_summary_new binds with LayoutBlueTickOrderSummaryBinding, whose name
    // drops the trailing New of the layout name.
    if (layoutId == com.zalvara.android.R.layout.layout_blue_tick_order_summary_new) return databinding.LayoutBlueTickOrderSummaryBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.layout_matches_from_another_city_indicator) return databinding.LayoutMatchesFromAnotherCityIndicatorBinding.bind(view);
    // layout_matches_listing_refine_delegate maps to the short MatchesRefineBinding. The separator
    // banner on the next line keeps its full layout name in
    // LayoutMatchesListingSeparatorTransitioningBannerBinding.
    if (layoutId == com.zalvara.android.R.layout.layout_matches_listing_refine_delegate) return databinding.MatchesRefineBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.layout_matches_listing_separator_transitioning_banner) return databinding.LayoutMatchesListingSeparatorTransitioningBannerBinding.bind(view);
    // The lapsed appbar layout and its compact variant on the next line are distinct ids with
    // distinct classes. Both drop the layout_ prefix in their class names.
    if (layoutId == com.zalvara.android.R.layout.layout_premium_bottom_nav_appbar_lapsed) return databinding.PremiumBottomNavAppbarLapsedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.layout_premium_bottom_nav_appbar_lapsed_compact) return databinding.PremiumBottomNavAppbarLapsedCompactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.layout_welcome_offer_dialog) return databinding.LayoutWelcomeOfferDialogBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.list_item_delegate_matches_banner_personalised) return databinding.ListItemDelegateMatchesBannerPersonalisedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.loading_item) return databinding.LoadingItemBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.match_item) return databinding.MatchItemBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.member_cta) return qm.MemberCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.member_premium_cta) return qm.MemberPremiumCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.message_sent) return databinding.MessageSentBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.mini_profile_card) return ck.MiniProfileCardBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.mini_profile_request_mask) return databinding.MiniProfileRequestMaskBinding.bind(view);
    // This entry, mop_emi_heading, payment_downtime_view, payment_loading_view and
    // popular_bank_item bind with classes from a payments databinding package given by its fully
    // qualified name. mop_netbanking_content_v2, two lines down, uses the plain databinding
    // package instead.
    if (layoutId == com.zalvara.android.R.layout.mop_emi_content_v2) return com.zalvara.payments.databinding.MopEmiContentV2Binding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.mop_emi_heading) return com.zalvara.payments.databinding.MopEmiHeadingBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.mop_netbanking_content_v2) return databinding.MopNetbankingContentV2Binding.bind(view);
    // no_education_card is the only entry whose class sits under app.databinding; the neighbouring
    // no_employment_details_card uses databinding.
    if (layoutId == com.zalvara.android.R.layout.no_education_card) return app.databinding.NoEducationCardBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.no_employment_details_card) return databinding.NoEmploymentDetailsCardBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.non_vip_profile_card) return databinding.NonVipProfileCardBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.otp_verification) return databinding.OtpVerificationBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.paid_contact) return bindings.PaidContactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.paid_nudge) return bindings.PaidNudgeBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.paid_remind) return bindings.PaidRemindBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.payment_downtime_view) return com.zalvara.payments.databinding.PaymentDowntimeViewBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.payment_loading_view) return com.zalvara.payments.databinding.PaymentLoadingViewBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.phone_verify_gamification) return qm.PhoneVerifyGamificationBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.photo_coming_soon) return bindings.PhotoComingSoonBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.photo_not_added) return bindings.PhotoNotAddedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.photo_placeholder) return qm.PhotoPlaceholderBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.photo_request) return ck.PhotoRequestBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.photo_request_received) return bindings.PhotoRequestReceivedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.photo_request_sent) return ck.PhotoRequestSentBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.photo_request_sent_him_her) return qm.PhotoRequestSentHimHerBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.popular_bank_item) return com.zalvara.payments.databinding.PopularBankItemBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium) return databinding.PremiumBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_access) return bindings.PremiumAccessBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_contact_compact) return databinding.PremiumContactCompactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_contact_full) return databinding.PremiumContactFullBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_contact_her) return databinding.PremiumContactHerBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_expired_scene) return databinding.PremiumExpiredSceneBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_expiring_whatsapp_cta) return ck.PremiumExpiringWhatsappCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_member_ignored) return bindings.PremiumMemberIgnoredBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_not_contacted) return bindings.PremiumNotContactedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.premium_reminder) return databinding.PremiumReminderBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_about) return databinding.ProfileAboutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_action) return databinding.ProfileActionBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card) return qm.ProfileCardBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_content) return bindings.ProfileCardContentBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_free_access) return ck.ProfileCardFreeAccessBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_free_access_plain) return ck.ProfileCardFreeAccessPlainBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_locked) return databinding.ProfileCardLockedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_non_vip) return ck.ProfileCardNonVipBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_non_vip_click) return ck.ProfileCardNonVipClickBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_vip_click) return ck.ProfileCardVipClickBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_vip_expiring) return ck.ProfileCardVipExpiringBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_card_vip_non_premium) return ck.ProfileCardVipNonPremiumBinding.bind(view);
    // The class for profile_chat_list_voip_item spells VOIP in capitals,
    // ProfileChatListVOIPItemBinding, so a search for a VoipItem spelling will not find it.
    if (layoutId == com.zalvara.android.R.layout.profile_chat_list_voip_item) return databinding.ProfileChatListVOIPItemBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_detail) return databinding.ProfileDetailBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_header) return databinding.ProfileHeaderBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_option_item) return databinding.ProfileOptionItemBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_options) return databinding.ProfileOptionsBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_pager) return ck.ProfilePagerBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_section_item) return databinding.ProfileSectionItemBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.profile_status_layout) return bindings.ProfileStatusLayoutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.recently_joined) return databinding.RecentlyJoinedBinding.bind(view);
    // recently_joined and recently_joined2 are separate layouts with separate classes,
    // RecentlyJoinedBinding and RecentlyJoinedBinding2. Here the digit comes after Binding rather
    // than before it.
    if (layoutId == com.zalvara.android.R.layout.recently_joined2) return databinding.RecentlyJoinedBinding2.bind(view);
    if (layoutId == com.zalvara.android.R.layout.remindable_contact) return databinding.RemindableContactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.reminder_active) return databinding.ReminderActiveBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.reminder_direct) return bindings.ReminderDirectBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.reminder_remind) return bindings.ReminderRemindBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.reminder_vip_contact) return bindings.ReminderVipContactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.reminder_vip_remind) return bindings.ReminderVipRemindBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.rog_multiple_prfl_optn) return databinding.RogMultiplePrflOptnBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.rog_profile_screening) return databinding.RogProfileScreeningBinding.bind(view);
    // rv_gate and rv_gated_layer sit next to each other only because of the alphabetical order.
    // They bind with classes from different packages, bindings and ck.
    if (layoutId == com.zalvara.android.R.layout.rv_gate) return bindings.RvGateBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.rv_gated_layer) return ck.RvGatedLayerBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.same_gender_cta) return databinding.SameGenderCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.search_empty_state) return databinding.SearchEmptyStateBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.search_keyword_bar) return databinding.SearchKeywordBarBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.search_submit) return databinding.SearchSubmitBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.section) return qm.SectionBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.section_item) return qm.SectionItemBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.sent_expiring_whatsapp_cta) return ck.SentExpiringWhatsappCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.shaadi_live_banner) return databinding.ShaadiLiveBannerBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.single_button) return bindings.SingleButtonBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.single_button_cta) return databinding.SingleButtonCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.single_button_layout) return databinding.SingleButtonLayoutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect) return databinding.SuperConnectBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect_animated) return databinding.SuperConnectAnimatedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect_cta_layout) return databinding.SuperConnectCtaLayoutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect_default) return databinding.SuperConnectDefaultBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect_disabled) return databinding.SuperConnectDisabledBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect_exhausted) return databinding.SuperConnectExhaustedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect_onboarding) return databinding.SuperConnectOnboardingBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect_profile) return databinding.SuperConnectProfileBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.super_connect_sheet) return databinding.SuperConnectSheetBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.swipe_call_to_action) return databinding.SwipeCallToActionBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.swipe_demo_card) return databinding.SwipeDemoCardBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.swipe_hint) return databinding.SwipeHintBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.upgrade_banner) return databinding.UpgradeBannerBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.verify_otp_layout) return databinding.VerifyOtpLayoutBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.view_contact_expiring_cta) return ck.ViewContactExpiringCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.view_dr_confirm_email_cta) return qm.ViewDrConfirmEmailCtaBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.vip_contact) return databinding.VipContactBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.vip_contacted) return databinding.VipContactedBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.vip_nudge) return bindings.VipNudgeBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.vip_remind) return bindings.VipRemindBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.vip_reminder) return databinding.VipReminderBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.vip_reminder_active) return databinding.VipReminderActiveBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.vip_renewal_header) return databinding.VipRenewalHeaderBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.visible_to_premium) return databinding.VisibleToPremiumBinding.bind(view);
    if (layoutId == com.zalvara.android.R.layout.you_on_top_of_inbox) return qm.YouOnTopOfInboxBinding.bind(view);
    // Reached only when layoutId matched none of the 208 ids, for example an id of 0 or a layout
    // that has no entry in this table. Callers get null rather than an exception, so they must
    // check the result before use.
    return null;
  }

  /**
   * Serves a layout whose inflation produced several root views by treating it as the single-root
   * case, with the same component and layoutId forwarded unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is bound. With three roots, views[1] and views[2] are passed nowhere. An empty
    // array yields null, the same result as an unknown id, and a null array throws
    // NullPointerException when length is read.
    return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
  }

  /**
   * Maps a view tag string to a layout id. Here every tag, including null, yields 0, which matches
   * none of the ids checked in getDataBinder, since Android resource ids are never 0.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Turns a BR property id into its name. Every id, whether valid or not, gives null here, so no
   * property name is resolved through this mapper.
   */
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
