package ixbenor

import app.session.TokenRefresher
import lookup.LookupOption

/**
 * The partner preference options of the lookup data: the launch replaces them, a logout clears them.
 */
interface IIxbeNorDaoWrapper : TokenRefresher {
    suspend fun replaceAll(options: List<LookupOption>)
}
