/*
 * Builds a ProfileOptionsService through EngagementModule.provideProfileOptionUseCase from seven
 * dependencies: a ProfileOptionApi, an ISendChatCodePacketPort, a ProfileBlockRepository, a
 * MemberRepository, a MetaKeyToMetaDataMapper, a ShortCodeRepository and a ProfileRepository. The
 * constructor only stores the providers. get() resolves all seven in parameter order and passes
 * them to the static provideChatCodePacket, which calls the module and rejects a null result.
 */
package app.engagement.di;

import app.member.profile.MemberRepository;
import app.photorequest.ProfileRepository;
import app.profile.block.ProfileBlockRepository;
import app.profile.options.ProfileOptionsService;
import com.zalvara.kmm.engagement.callToAction.domain.ports.ISendChatCodePacketPort;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import metadata.MetaKeyToMetaDataMapper;
import profileoptions.api.ProfileOptionApi;
import shortcode.repository.ShortCodeRepository;

import javax.inject.Provider;

public final class ChatCodePacketFactory implements Factory<ProfileOptionsService> {
  private final EngagementModule module;

  /**
   * Field names here do not follow the types they carry, so match them by type. This one supplies
   * the ProfileOptionApi, the module's first argument.
   */
  private final Provider<ProfileOptionApi> chatStoreProvider;

  private final Provider<ISendChatCodePacketPort> portProvider;

  private final Provider<ProfileBlockRepository> packetProvider;

  private final Provider<MemberRepository> profileProvider;

  private final Provider<MetaKeyToMetaDataMapper> analyticsProvider;

  private final Provider<ShortCodeRepository> sessionProvider;

  private final Provider<ProfileRepository> ctaProvider;

  public ChatCodePacketFactory(EngagementModule module,
      Provider<ProfileOptionApi> chatStoreProvider,
      Provider<ISendChatCodePacketPort> portProvider,
      Provider<ProfileBlockRepository> packetProvider,
      Provider<MemberRepository> profileProvider,
      Provider<MetaKeyToMetaDataMapper> analyticsProvider,
      Provider<ShortCodeRepository> sessionProvider, Provider<ProfileRepository> ctaProvider) {
    this.module = module;
    this.chatStoreProvider = chatStoreProvider;
    this.portProvider = portProvider;
    this.packetProvider = packetProvider;
    this.profileProvider = profileProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.ctaProvider = ctaProvider;
  }

  @Override
  public ProfileOptionsService get() {
    // All seven providers are resolved on every call and this factory caches nothing. Whether two
    // calls share dependencies therefore rests on each provider's scope.
    return provideChatCodePacket(module, chatStoreProvider.get(), portProvider.get(), packetProvider.get(), profileProvider.get(), analyticsProvider.get(), sessionProvider.get(), ctaProvider.get());
  }

  public static ChatCodePacketFactory create(EngagementModule module,
      Provider<ProfileOptionApi> chatStoreProvider,
      Provider<ISendChatCodePacketPort> portProvider,
      Provider<ProfileBlockRepository> packetProvider,
      Provider<MemberRepository> profileProvider,
      Provider<MetaKeyToMetaDataMapper> analyticsProvider,
      Provider<ShortCodeRepository> sessionProvider, Provider<ProfileRepository> ctaProvider) {
    // Static entry point equivalent to the constructor, for callers that already hold the seven
    // providers.
    return new ChatCodePacketFactory(module, chatStoreProvider, portProvider, packetProvider, profileProvider, analyticsProvider, sessionProvider, ctaProvider);
  }

  public static ProfileOptionsService provideChatCodePacket(EngagementModule module,
      ProfileOptionApi chatStore, ISendChatCodePacketPort port, ProfileBlockRepository packet,
      MemberRepository profile, MetaKeyToMetaDataMapper analytics, ShortCodeRepository session,
      ProfileRepository cta) {
    // The seven arguments are positional but all of distinct types, so a misordered call fails to
    // compile. A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideProfileOptionUseCase(chatStore, port, packet, profile, analytics, session, cta));
  }
}
