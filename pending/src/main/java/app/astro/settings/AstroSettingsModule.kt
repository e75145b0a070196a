/*
 * Exposes implementations as the interface types callers request: each method returns the instance
 * it receives, typed as its interface, with no wrapping or added state.
 */
package app.astro.settings

import app.tracking2.EventTracker
import app.tracking2.ProfilePreviewTracker
import hamburgermenu.DefaultHamburgerMenuUseCase
import hamburgermenu.HamburgerMenuUseCase
import promobanner.PromoBannerLocalStorage
import promobanner.PromoBannerStore

class AstroSettingsModule {
    /**
     * Callers asking for an EventTracker get this ProfilePreviewTracker.
     */
    fun provideProfilePreviewEventTracker(profilePreviewTrack: ProfilePreviewTracker): EventTracker {
        return profilePreviewTrack
    }

    fun provideHamburgerMenuUseCase(useCase: DefaultHamburgerMenuUseCase): HamburgerMenuUseCase = useCase

    fun providePromoBannerLocalStorage(impl: PromoBannerLocalStorage): PromoBannerStore = impl
}
