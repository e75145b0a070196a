package com.zalvara.kmm.growth.blue_tick_verification

/**
 * Where the member entered the blue-tick verification journey from; sent with its tracking.
 */
enum class BlueTickEntryPoint {
    Registration,
    MatchesFilter,
    InboxReceivedFilter,
    MyZalvaraMemberDetailSection,
    MyZalvaraBlueTickRibbon,
    MyZalvaraBlueTickCompleteYourProfileSection,
    MyZalvaraBlueTickSection,
    DailyRecommendations,
    ProfileDetails,
    MatchesProfileStackCard,
    MatchesProfileCard,
    InboxProfileStackCard,
    InboxProfileCard,
    Onboarding,
    Deeplink,
    Notifications,
    MyMatches,
    MyZalvaraHamburgerMenu,
    LoadDrNudges
}
