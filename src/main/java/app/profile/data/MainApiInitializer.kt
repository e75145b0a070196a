/*
 * Lazy initializer for mainApi; it creates the EmailProfileApi implementation from the main
 * Retrofit instance.
 */
package app.profile.data

import retrofit2.Retrofit

internal class MainApiInitializer(private val retrofit: Retrofit) : () -> EmailProfileRepository.EmailProfileApi {
    override fun invoke(): EmailProfileRepository.EmailProfileApi =
        retrofit.create(
            EmailProfileRepository.EmailProfileApi::class.java
        )
}
