package relationship

/** What happened on a connect sheet. */
sealed class ConnectEvents {
    /** The connect went out with [message]; [intro] marks the sheet's intro message, [premium] a premium send. */
    data class Sent(val message: String, val intro: Boolean, val premium: Boolean = false) : ConnectEvents()
}
