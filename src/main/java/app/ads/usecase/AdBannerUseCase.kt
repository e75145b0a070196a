package app.ads.usecase

/**
 * The advertisement-banner use case the profile page and matches list hand to the banner
 * delegates, which pass it on to AdvertisementTracker when a banner is tapped. Callers in this
 * checkout call no member on it.
 */
interface AdBannerUseCase
