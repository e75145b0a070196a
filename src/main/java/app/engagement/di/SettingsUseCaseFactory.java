/*
 * Builds the SwipeDemoUseCase that ChatRepositoryFactory takes, via
 * EngagementModule.provideMatchesSwipeDemoAnimationUseCase. Its inputs are a DateProvider,
 * ProfessionalDetails and a MatchesSwipeBackport. get() resolves the three providers in that order
 * and defers to the static provideSettingsUseCase, which null-checks the result.
 */
package app.engagement.di;

import app.member.profile.ProfessionalDetails;
import date.DateProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import matches.swipe.SwipeDemoUseCase;
import swipebackport.MatchesSwipeBackport;

import javax.inject.Provider;

public final class SettingsUseCaseFactory implements Factory<SwipeDemoUseCase> {
  private final EngagementModule module;

  private final Provider<DateProvider> settingsProvider;

  private final Provider<ProfessionalDetails> configProvider;

  /**
   * Supplies the MatchesSwipeBackport. ChatRepositoryFactory takes the same type, and both see one
   * instance only if their providers return it.
   */
  private final Provider<MatchesSwipeBackport> chatStoreProvider;

  public SettingsUseCaseFactory(EngagementModule module,
      Provider<DateProvider> settingsProvider, Provider<ProfessionalDetails> configProvider,
      Provider<MatchesSwipeBackport> chatStoreProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.chatStoreProvider = chatStoreProvider;
  }

  @Override
  public SwipeDemoUseCase get() {
    // All three are resolved per call and this factory caches nothing.
    return provideSettingsUseCase(module, settingsProvider.get(), configProvider.get(), chatStoreProvider.get());
  }

  public static SettingsUseCaseFactory create(EngagementModule module,
      Provider<DateProvider> settingsProvider, Provider<ProfessionalDetails> configProvider,
      Provider<MatchesSwipeBackport> chatStoreProvider) {
    return new SettingsUseCaseFactory(module, settingsProvider, configProvider, chatStoreProvider);
  }

  public static SwipeDemoUseCase provideSettingsUseCase(EngagementModule module,
      DateProvider settings, ProfessionalDetails config, MatchesSwipeBackport chatStore) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchesSwipeDemoAnimationUseCase(settings, config, chatStore));
  }
}
