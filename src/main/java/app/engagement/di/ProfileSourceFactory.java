/*
 * Builds a MyMatchesSwipeParadigmCase from a MemberRepository via
 * EngagementModule.provideMyMatchesSwipeParadigmCase. get() resolves the repository and delegates
 * to the static provideProfileSource.
 */
package app.engagement.di;

import app.member.profile.MemberRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import matches.swipe.MyMatchesSwipeParadigmCase;

import javax.inject.Provider;

public final class ProfileSourceFactory implements Factory<MyMatchesSwipeParadigmCase> {
  private final EngagementModule module;

  private final Provider<MemberRepository> profileProvider;

  public ProfileSourceFactory(EngagementModule module,
      Provider<MemberRepository> profileProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
  }

  @Override
  public MyMatchesSwipeParadigmCase get() {
    return provideProfileSource(module, profileProvider.get());
  }

  public static ProfileSourceFactory create(EngagementModule module,
      Provider<MemberRepository> profileProvider) {
    return new ProfileSourceFactory(module, profileProvider);
  }

  public static MyMatchesSwipeParadigmCase provideProfileSource(EngagementModule module,
      MemberRepository profile) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideMyMatchesSwipeParadigmCase(profile));
  }
}
