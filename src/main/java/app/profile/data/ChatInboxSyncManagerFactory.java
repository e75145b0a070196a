/*
 * Builds a ProfileDetailRepo for Dagger from twenty-five dependencies held as providers. get
 * resolves twenty-three of them and forwards two, ChatMessageRepository and the second
 * ExperimentBucket, still as providers. newInstance then passes all twenty-five by position to the
 * ProfileDetailRepo constructor. Several field names do not describe their declared types; for
 * example, chatDataSourceProvider holds AppExecutors and clockProvider holds a
 * CoroutineDispatcher. Go by the type when you change the wiring.
 */
package app.profile.data;

import androidx.lifecycle.MutableLiveData;

import app.chat.repository.ChatMessageRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.repo.ErrorLabelRepository;
import com.zalvara.android.tracking.MostPreferredTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.profile.count.ProfileListCountRepository;

import dagger.internal.Factory;

import event.LiveEvent;

import executors.AppExecutors;

import onboarding.OnboardingApi;

import javax.inject.Provider;

import kotlin.Pair;

import api.ProfileDetailApi;

import profile.ProfileDao;

import phonebook.PhonebookDao;

import profiletype.ProfileTypeDao;

import bulkinterest.BulkInterestTriggerProvider;

import batch.BatchApi;

public final class ChatInboxSyncManagerFactory implements Factory<ProfileDetailRepo> {
    /**
     * The fields, the constructor, create and newInstance all use the same twenty-five-slot order.
     * Adding, removing or moving a dependency means changing all four together, because the repo
     * constructor receives its arguments by position only.
     */
    private final Provider<AppExecutors> chatDataSourceProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ProfileDao> userProfileProvider;
    private final Provider<PhonebookDao> experimentProvider;
    private final Provider<ProfilePagingStore> chatApiHelperProvider;
    private final Provider<ProfileTypeDao> inboxRepositoryProvider;
    private final Provider<ProfileDetailApi> notificationProvider;
    /**
     * A new MutableLiveData is not created here. The repo keeps whatever instance this provider
     * returns on that get, so whether other classes observe the same LiveData depends on how that
     * binding is scoped.
     */
    private final Provider<MutableLiveData<Boolean>> liveDataProvider;
    private final Provider<ProfileListCountRepository> chatEventProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;
    private final Provider<ErrorLabelRepository> repositoryProvider;
    private final Provider<InboxDataDao> inboxDataDaoProvider;
    private final Provider<ChatDataDao> chatDataDaoProvider;
    /**
     * Unlike most fields, this provider goes to ProfileDetailRepo unresolved. Building the repo
     * therefore never creates a ChatMessageRepository; the repo gets one only when it calls get on
     * the provider.
     */
    private final Provider<ChatMessageRepository> analyticsProvider;
    private final Provider<MostPreferredTracking> mostPreferredTrackingProvider;
    private final Provider<ImagePrefetcher> syncProvider;
    private final Provider<MeetsDao> meetsDaoProvider;
    private final Provider<OnboardingApi> feedbackProvider;
    private final Provider<BulkInterestTriggerProvider> sessionProvider;
    private final Provider<BatchApi> toggleProvider;
    /**
     * The two LiveEvent bindings differ only by type argument. Dagger treats them as separate
     * keys, so the Boolean and Pair<Boolean, Integer> subjects cannot be swapped.
     */
    private final Provider<LiveEvent<Boolean>> booleanSubjectProvider;
    private final Provider<LiveEvent<Pair<Boolean, Integer>>> pairSubjectProvider;
    private final Provider<CoroutineDispatcher> clockProvider;
    /**
     * bucketProvider and secondBucketProvider share the type ExperimentBucket and differ only by
     * position. The first is resolved in get, while the second is passed on as a provider, so
     * swapping them still compiles but changes which bucket is read when the repo is built.
     */
    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<ExperimentBucket> secondBucketProvider;

    /**
     * The constructor only stores the providers and calls none of them, so creating the factory
     * creates none of the dependencies.
     */
    public ChatInboxSyncManagerFactory(Provider<AppExecutors> chatDataSourceProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ProfileDao> userProfileProvider, Provider<PhonebookDao> experimentProvider, Provider<ProfilePagingStore> chatApiHelperProvider, Provider<ProfileTypeDao> inboxRepositoryProvider, Provider<ProfileDetailApi> notificationProvider, Provider<MutableLiveData<Boolean>> liveDataProvider, Provider<ProfileListCountRepository> chatEventProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<ErrorLabelRepository> repositoryProvider, Provider<InboxDataDao> inboxDataDaoProvider, Provider<ChatDataDao> chatDataDaoProvider, Provider<ChatMessageRepository> analyticsProvider, Provider<MostPreferredTracking> mostPreferredTrackingProvider, Provider<ImagePrefetcher> syncProvider, Provider<MeetsDao> meetsDaoProvider, Provider<OnboardingApi> feedbackProvider, Provider<BulkInterestTriggerProvider> sessionProvider, Provider<BatchApi> toggleProvider, Provider<LiveEvent<Boolean>> booleanSubjectProvider, Provider<LiveEvent<Pair<Boolean, Integer>>> pairSubjectProvider, Provider<CoroutineDispatcher> clockProvider, Provider<ExperimentBucket> bucketProvider, Provider<ExperimentBucket> secondBucketProvider) {
        this.chatDataSourceProvider = chatDataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.userProfileProvider = userProfileProvider;
        this.experimentProvider = experimentProvider;
        this.chatApiHelperProvider = chatApiHelperProvider;
        this.inboxRepositoryProvider = inboxRepositoryProvider;
        this.notificationProvider = notificationProvider;
        this.liveDataProvider = liveDataProvider;
        this.chatEventProvider = chatEventProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.repositoryProvider = repositoryProvider;
        this.inboxDataDaoProvider = inboxDataDaoProvider;
        this.chatDataDaoProvider = chatDataDaoProvider;
        this.analyticsProvider = analyticsProvider;
        this.mostPreferredTrackingProvider = mostPreferredTrackingProvider;
        this.syncProvider = syncProvider;
        this.meetsDaoProvider = meetsDaoProvider;
        this.feedbackProvider = feedbackProvider;
        this.sessionProvider = sessionProvider;
        this.toggleProvider = toggleProvider;
        this.booleanSubjectProvider = booleanSubjectProvider;
        this.pairSubjectProvider = pairSubjectProvider;
        this.clockProvider = clockProvider;
        this.bucketProvider = bucketProvider;
        this.secondBucketProvider = secondBucketProvider;
    }

    @Override
    public ProfileDetailRepo get() {
        // Arguments are evaluated left to right, so the providers are called from AppExecutors
        // through the first ExperimentBucket, and an exception in one stops the rest. The
        // ChatMessageRepository slot (fourteenth) and the last slot receive analyticsProvider and
        // secondBucketProvider themselves, not their values. Each call builds a new
        // ProfileDetailRepo.
        return newInstance(chatDataSourceProvider.get(), preferenceHelperProvider.get(), userProfileProvider.get(), experimentProvider.get(), chatApiHelperProvider.get(), inboxRepositoryProvider.get(), notificationProvider.get(), liveDataProvider.get(), chatEventProvider.get(), preferenceUtilProvider.get(), repositoryProvider.get(), inboxDataDaoProvider.get(), chatDataDaoProvider.get(), analyticsProvider, mostPreferredTrackingProvider.get(), syncProvider.get(), meetsDaoProvider.get(), feedbackProvider.get(), sessionProvider.get(), toggleProvider.get(), booleanSubjectProvider.get(), pairSubjectProvider.get(), clockProvider.get(), bucketProvider.get(), secondBucketProvider);
    }

    /**
     * create takes the same twenty-five providers in the same order as the constructor and only
     * passes them through.
     */
    public static ChatInboxSyncManagerFactory create(Provider<AppExecutors> chatDataSourceProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ProfileDao> userProfileProvider, Provider<PhonebookDao> experimentProvider, Provider<ProfilePagingStore> chatApiHelperProvider, Provider<ProfileTypeDao> inboxRepositoryProvider, Provider<ProfileDetailApi> notificationProvider, Provider<MutableLiveData<Boolean>> liveDataProvider, Provider<ProfileListCountRepository> chatEventProvider, Provider<PreferenceUtil> preferenceUtilProvider, Provider<ErrorLabelRepository> repositoryProvider, Provider<InboxDataDao> inboxDataDaoProvider, Provider<ChatDataDao> chatDataDaoProvider, Provider<ChatMessageRepository> analyticsProvider, Provider<MostPreferredTracking> mostPreferredTrackingProvider, Provider<ImagePrefetcher> syncProvider, Provider<MeetsDao> meetsDaoProvider, Provider<OnboardingApi> feedbackProvider, Provider<BulkInterestTriggerProvider> sessionProvider, Provider<BatchApi> toggleProvider, Provider<LiveEvent<Boolean>> booleanSubjectProvider, Provider<LiveEvent<Pair<Boolean, Integer>>> pairSubjectProvider, Provider<CoroutineDispatcher> clockProvider, Provider<ExperimentBucket> bucketProvider, Provider<ExperimentBucket> secondBucketProvider) {
        return new ChatInboxSyncManagerFactory(chatDataSourceProvider, preferenceHelperProvider, userProfileProvider, experimentProvider, chatApiHelperProvider, inboxRepositoryProvider, notificationProvider, liveDataProvider, chatEventProvider, preferenceUtilProvider, repositoryProvider, inboxDataDaoProvider, chatDataDaoProvider, analyticsProvider, mostPreferredTrackingProvider, syncProvider, meetsDaoProvider, feedbackProvider, sessionProvider, toggleProvider, booleanSubjectProvider, pairSubjectProvider, clockProvider, bucketProvider, secondBucketProvider);
    }

    /**
     * The fourteenth and twenty-fifth parameters are typed Provider, which matches what get passes
     * in those slots. All the other parameters are plain values that the caller has already
     * resolved.
     */
    public static ProfileDetailRepo newInstance(AppExecutors chatDataSource, IPreferenceHelper preferenceHelper, ProfileDao userProfile, PhonebookDao experiment, ProfilePagingStore chatApiHelper, ProfileTypeDao inboxRepository, ProfileDetailApi notification, MutableLiveData<Boolean> liveData, ProfileListCountRepository chatEvent, PreferenceUtil preferenceUtil, ErrorLabelRepository repository, InboxDataDao inboxDataDao, ChatDataDao chatDataDao, Provider<ChatMessageRepository> analytics, MostPreferredTracking mostPreferredTracking, ImagePrefetcher sync, MeetsDao meetsDao, OnboardingApi feedback, BulkInterestTriggerProvider session, BatchApi toggle, LiveEvent<Boolean> booleanSubject, LiveEvent<Pair<Boolean, Integer>> pairSubject, CoroutineDispatcher clock, ExperimentBucket bucket, Provider<ExperimentBucket> secondBucket) {
        return new ProfileDetailRepo(chatDataSource, preferenceHelper, userProfile, experiment, chatApiHelper, inboxRepository, notification, liveData, chatEvent, preferenceUtil, repository, inboxDataDao, chatDataDao, analytics, mostPreferredTracking, sync, meetsDao, feedback, session, toggle, booleanSubject, pairSubject, clock, bucket, secondBucket);
    }
}
