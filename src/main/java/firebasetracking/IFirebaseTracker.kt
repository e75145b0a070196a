package firebasetracking

/**
 * Logs one analytics event with its string parameters to Firebase.
 */
interface IFirebaseTracker {

    fun track(event: String, params: Map<String, String> = emptyMap())
}
