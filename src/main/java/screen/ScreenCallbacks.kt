package screen

/**
 * Told how a flow a screen started (a payment, a dialog) ended: it succeeded, failed, was
 * cancelled, or was dismissed.
 */
interface ScreenCallbacks {
    fun onError()

    fun onDismissed()

    fun onCancelled()

    fun onSuccess()
}
