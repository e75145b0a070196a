/*
 * Builds a ProfileRepository for Dagger from an EmailProfileRepository, AppExecutors,
 * IPreferenceHelper and ErrorLabelRepository. get resolves all four providers and passes the
 * values to newInstance. newInstance calls the ProfileRepository constructor, so each get creates
 * a new repository around whatever the providers return at that moment.
 */
package app.profile.data;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.repo.ErrorLabelRepository;

import dagger.internal.Factory;

import executors.AppExecutors;

import javax.inject.Provider;

public final class ChatViewModelFactory implements Factory<ProfileRepository> {
    /**
     * EmailProfileRepository is the type that ApiServiceFactory in this package produces. This
     * factory receives it only through the provider and does not build it.
     */
    private final Provider<EmailProfileRepository> serviceProvider;
    private final Provider<AppExecutors> dataSourceProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ErrorLabelRepository> repositoryProvider;

    public ChatViewModelFactory(Provider<EmailProfileRepository> serviceProvider, Provider<AppExecutors> dataSourceProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ErrorLabelRepository> repositoryProvider) {
        this.serviceProvider = serviceProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProfileRepository get() {
        // The providers are resolved in argument order, EmailProfileRepository first. If one
        // throws, the ones after it are not called and no repository is built.
        return newInstance(serviceProvider.get(), dataSourceProvider.get(), preferenceHelperProvider.get(), repositoryProvider.get());
    }

    public static ChatViewModelFactory create(Provider<EmailProfileRepository> serviceProvider, Provider<AppExecutors> dataSourceProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ErrorLabelRepository> repositoryProvider) {
        return new ChatViewModelFactory(serviceProvider, dataSourceProvider, preferenceHelperProvider, repositoryProvider);
    }

    public static ProfileRepository newInstance(EmailProfileRepository service, AppExecutors dataSource, IPreferenceHelper preferenceHelper, ErrorLabelRepository repository) {
        // The arguments must follow the ProfileRepository constructor order: service, executors,
        // preference helper, then the error-label repository.
        return new ProfileRepository(service, dataSource, preferenceHelper, repository);
    }
}
