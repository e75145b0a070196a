/*
 * Suspending dialog decision that AlbumGamification implements; call it from a coroutine.
 */
package app.photorequest

interface IAlbumGamification {
    suspend fun shouldShowGamificationDialog(): Boolean
}
