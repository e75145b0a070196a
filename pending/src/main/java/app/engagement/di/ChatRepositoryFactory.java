package app.engagement.di;

import h81.d_2;
import h81.g_2;
import matches.swipe.SwipeDemoGate;
import matches.swipe.SwipeDemoUseCase;
import swipebackport.MatchesSwipeBackport;

import javax.inject.Provider;

/**
 * Supplies the SwipeDemoGate by passing a SwipeDemoUseCase and a MatchesSwipeBackport to
 * EngagementModule.provideMatchesSwipeDemoUseCase.
 */
public final class ChatRepositoryFactory implements d_2<SwipeDemoGate> {
  private final EngagementModule module;

  private final Provider<SwipeDemoUseCase> chatSourceProvider;

  private final Provider<MatchesSwipeBackport> chatStoreProvider;

  public ChatRepositoryFactory(EngagementModule module,
      Provider<SwipeDemoUseCase> chatSourceProvider,
      Provider<MatchesSwipeBackport> chatStoreProvider) {
    this.module = module;
    this.chatSourceProvider = chatSourceProvider;
    this.chatStoreProvider = chatStoreProvider;
  }

  /**
   * The use case is resolved before the backport. Both are fetched afresh per call, and this
   * factory caches nothing.
   */
  @Override
  public SwipeDemoGate get() {
    return provideChatRepository(module, chatSourceProvider.get(), chatStoreProvider.get());
  }

  public static ChatRepositoryFactory create(EngagementModule module,
      Provider<SwipeDemoUseCase> chatSourceProvider,
      Provider<MatchesSwipeBackport> chatStoreProvider) {
    return new ChatRepositoryFactory(module, chatSourceProvider, chatStoreProvider);
  }

  /**
   * Lets callers with ready instances get the gate without going through providers.
   */
  public static SwipeDemoGate provideChatRepository(EngagementModule module,
      SwipeDemoUseCase chatSource, MatchesSwipeBackport chatStore) {
    return g_2.d(module.provideMatchesSwipeDemoUseCase(chatSource, chatStore));
  }
}
