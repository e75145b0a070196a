/*
 * Builds an EmailProfileRepository from two Retrofit instances and a header map. get resolves each
 * provider and passes the values to newInstance. newInstance calls the repository constructor
 * directly, so every get creates a new repository.
 */
package app.profile.data;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<EmailProfileRepository> {
    /**
     * Both Retrofit providers have the same type, so only their position tells them apart.
     * Swapping them compiles but gives the repository the wrong Retrofit in each slot.
     */
    private final Provider<Retrofit> apiRetrofitProvider;
    private final Provider<Retrofit> cdnRetrofitProvider;
    private final Provider<Map<String, String>> headersProvider;

    public ApiServiceFactory(Provider<Retrofit> apiRetrofitProvider, Provider<Retrofit> cdnRetrofitProvider, Provider<Map<String, String>> headersProvider) {
        this.apiRetrofitProvider = apiRetrofitProvider;
        this.cdnRetrofitProvider = cdnRetrofitProvider;
        this.headersProvider = headersProvider;
    }

    @Override
    public EmailProfileRepository get() {
        return newInstance(apiRetrofitProvider.get(), cdnRetrofitProvider.get(), headersProvider.get());
    }

    public static ApiServiceFactory create(Provider<Retrofit> apiRetrofitProvider, Provider<Retrofit> cdnRetrofitProvider, Provider<Map<String, String>> headersProvider) {
        return new ApiServiceFactory(apiRetrofitProvider, cdnRetrofitProvider, headersProvider);
    }

    /**
     * The argument order must match the EmailProfileRepository constructor: apiRetrofit,
     * cdnRetrofit, then headers.
     */
    public static EmailProfileRepository newInstance(Retrofit apiRetrofit, Retrofit cdnRetrofit, Map<String, String> headers) {
        return new EmailProfileRepository(apiRetrofit, cdnRetrofit, headers);
    }
}
