/*
 * Builds a SwipeDemoGate via EngagementModule.provideMatchesSwipeDemoUseCase from a
 * SwipeDemoUseCase and a MatchesSwipeBackport. get() resolves both providers and defers to the
 * static provideChatRepository, which null-checks the module result.
 */
package app.engagement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import matches.swipe.SwipeDemoGate;
import matches.swipe.SwipeDemoUseCase;
import swipebackport.MatchesSwipeBackport;

import javax.inject.Provider;

public final class ChatRepositoryFactory implements Factory<SwipeDemoGate> {
  private final EngagementModule module;

  /**
   * Supplies the SwipeDemoUseCase, the type SettingsUseCaseFactory in this package produces.
   */
  private final Provider<SwipeDemoUseCase> chatSourceProvider;

  private final Provider<MatchesSwipeBackport> chatStoreProvider;

  public ChatRepositoryFactory(EngagementModule module,
      Provider<SwipeDemoUseCase> chatSourceProvider,
      Provider<MatchesSwipeBackport> chatStoreProvider) {
    this.module = module;
    this.chatSourceProvider = chatSourceProvider;
    this.chatStoreProvider = chatStoreProvider;
  }

  @Override
  public SwipeDemoGate get() {
    // Both dependencies are fetched from their providers on each call; no instance is kept between
    // calls.
    return provideChatRepository(module, chatSourceProvider.get(), chatStoreProvider.get());
  }

  public static ChatRepositoryFactory create(EngagementModule module,
      Provider<SwipeDemoUseCase> chatSourceProvider,
      Provider<MatchesSwipeBackport> chatStoreProvider) {
    return new ChatRepositoryFactory(module, chatSourceProvider, chatStoreProvider);
  }

  public static SwipeDemoGate provideChatRepository(EngagementModule module,
      SwipeDemoUseCase chatSource, MatchesSwipeBackport chatStore) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchesSwipeDemoUseCase(chatSource, chatStore));
  }
}
