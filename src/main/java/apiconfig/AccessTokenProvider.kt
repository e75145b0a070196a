package apiconfig

/**
 * Gives the member's current access token for API request headers; read on every request, so a
 * refreshed token is picked up. Null when no member is logged in.
 */
interface AccessTokenProvider {

    val accessToken: String?
}
