/*
 * Creates ZalvaraChatConnectionManager instances for Dagger. The constructor or create() stores
 * ten providers, and each get() resolves them all and passes the values to newInstance, which
 * calls the manager's constructor. The factory holds no other state, so one factory can serve any
 * number of get() calls.
 */
package com.zalvara.android.feature.chat.chat.cometChat;

import app.notification.chat.ChatNotificationBuilder;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;

import app.chat.repository.ChatMessageRepository;

import dagger.internal.Factory;

import usecase.SaveIncomingMessageUseCase;

import javax.inject.Provider;

import common.PrefStore;

import executors.AppExecutors;

import notification.NotificationCreatorPool;

import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowTracker;

import environment.CometChatSdkEnvironment;

/**
 * Builds a ZalvaraChatConnectionManager from ten providers. No dependency is resolved when the
 * factory is made, only when get() runs.
 */
public final class ZalvaraChatConnectionManager_Factory implements Factory<ZalvaraChatConnectionManager> {
    /**
     * Each field is final and set once by the constructor. Field order does not matter: the order
     * that counts is the parameter order used by create(), newInstance() and get().
     */
    private final Provider<CometChatSdkEnvironment> cometChatSDKEnvironmentProvider;
    private final Provider<ChatDataDao> chatDataDaoProvider;
    private final Provider<ChatMessageRepository> chatMessageRepositoryProvider;
    /**
     * Supplies the ChatWindowTracker, which is passed last to the manager's constructor even
     * though this field sits fourth.
     */
    private final Provider<ChatWindowTracker> chatWindowTrackingProvider;
    private final Provider<AppExecutors> executorsProvider;
    private final Provider<AppPreferenceHelper> appPreferenceHelperProvider;
    private final Provider<NotificationCreatorPool> notificationCreatorPoolProvider;
    private final Provider<PrefStore> prefStoreProvider;
    /**
     * Despite its name, this field supplies a ChatNotificationBuilder, which get() passes as the
     * eighth constructor argument.
     */
    private final Provider<ChatNotificationBuilder> unreadChatPushNotificationBuilderProvider;
    private final Provider<SaveIncomingMessageUseCase> saveIncomingMessageProvider;
    /**
     * Parameters follow the ZalvaraChatConnectionManager constructor order, not the field order.
     * Every Provider has a distinct type argument, so swapped arguments fail to compile.
     */
    public ZalvaraChatConnectionManager_Factory(Provider<SaveIncomingMessageUseCase> saveIncomingMessageProvider, Provider<ChatMessageRepository> chatMessageRepositoryProvider, Provider<ChatDataDao> chatDataDaoProvider, Provider<AppExecutors> executorsProvider, Provider<CometChatSdkEnvironment> cometChatSDKEnvironmentProvider, Provider<PrefStore> prefStoreProvider, Provider<AppPreferenceHelper> appPreferenceHelperProvider, Provider<ChatNotificationBuilder> unreadChatPushNotificationBuilderProvider, Provider<NotificationCreatorPool> notificationCreatorPoolProvider, Provider<ChatWindowTracker> chatWindowTrackingProvider) {
        // Each assignment binds a parameter to the field of the same name, so reordering these
        // lines changes nothing.
        this.saveIncomingMessageProvider = saveIncomingMessageProvider;
        this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
        this.chatDataDaoProvider = chatDataDaoProvider;
        this.executorsProvider = executorsProvider;
        this.cometChatSDKEnvironmentProvider = cometChatSDKEnvironmentProvider;
        this.prefStoreProvider = prefStoreProvider;
        this.appPreferenceHelperProvider = appPreferenceHelperProvider;
        this.unreadChatPushNotificationBuilderProvider = unreadChatPushNotificationBuilderProvider;
        this.notificationCreatorPoolProvider = notificationCreatorPoolProvider;
        this.chatWindowTrackingProvider = chatWindowTrackingProvider;
    }

    /**
     * Static shorthand for the constructor with the same argument order; it returns a new factory
     * on every call and caches nothing.
     */
    public static ZalvaraChatConnectionManager_Factory create(Provider<SaveIncomingMessageUseCase> saveIncomingMessageProvider, Provider<ChatMessageRepository> chatMessageRepositoryProvider, Provider<ChatDataDao> chatDataDaoProvider, Provider<AppExecutors> executorsProvider, Provider<CometChatSdkEnvironment> cometChatSDKEnvironmentProvider, Provider<PrefStore> prefStoreProvider, Provider<AppPreferenceHelper> appPreferenceHelperProvider, Provider<ChatNotificationBuilder> unreadChatPushNotificationBuilderProvider, Provider<NotificationCreatorPool> notificationCreatorPoolProvider, Provider<ChatWindowTracker> chatWindowTrackingProvider) {
        return new ZalvaraChatConnectionManager_Factory(saveIncomingMessageProvider, chatMessageRepositoryProvider, chatDataDaoProvider, executorsProvider, cometChatSDKEnvironmentProvider, prefStoreProvider, appPreferenceHelperProvider, unreadChatPushNotificationBuilderProvider, notificationCreatorPoolProvider, chatWindowTrackingProvider);
    }

    /**
     * Takes values that are already resolved and calls the manager's constructor directly, so
     * callers holding the ten objects need no providers. get() also goes through here, so both
     * paths share one constructor call.
     */
    public static ZalvaraChatConnectionManager newInstance(SaveIncomingMessageUseCase saveIncomingMessageUseCase, ChatMessageRepository chatMessageRepository, ChatDataDao chatDataDao, AppExecutors appExecutors, CometChatSdkEnvironment cometChatSdkEnvironment, PrefStore prefStore, AppPreferenceHelper appPreferenceHelper, ChatNotificationBuilder chatNotificationBuilder, NotificationCreatorPool notificationCreatorPool, ChatWindowTracker chatWindowTracker) {
        return new ZalvaraChatConnectionManager(saveIncomingMessageUseCase, chatMessageRepository, chatDataDao, appExecutors, cometChatSdkEnvironment, prefStore, appPreferenceHelper, chatNotificationBuilder, notificationCreatorPool, chatWindowTracker);
    }

    @Override // javax.inject.Provider
    public ZalvaraChatConnectionManager get() {
        // Resolves the providers left to right in constructor order, once each per call, so every
        // get() builds a new manager; any reuse of the dependencies comes from the providers
        // themselves. If one provider throws, the ones before it have already run and no manager
        // is made.
        return newInstance(this.saveIncomingMessageProvider.get(), this.chatMessageRepositoryProvider.get(), this.chatDataDaoProvider.get(), this.executorsProvider.get(), this.cometChatSDKEnvironmentProvider.get(), this.prefStoreProvider.get(), this.appPreferenceHelperProvider.get(), this.unreadChatPushNotificationBuilderProvider.get(), this.notificationCreatorPoolProvider.get(), this.chatWindowTrackingProvider.get());
    }
}
