/*
 * Lazy initializer for zendApi; it uses the same interface as mainApi but is created from the
 * zendRetrofit instance given to the repository.
 */
package app.profile.data

import retrofit2.Retrofit

internal class ZendApiInitializer(private val retrofit: Retrofit) : () -> EmailProfileRepository.EmailProfileApi {
    override fun invoke(): EmailProfileRepository.EmailProfileApi =
        retrofit.create(
            EmailProfileRepository.EmailProfileApi::class.java
        )
}
