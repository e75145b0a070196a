package app.engagement.cta

/**
 * Runs the call-to-action a profile state offers (connect, accept, remind, block ...) for one
 * profile. The app.member.state classes forward each of their actions to it.
 */
interface ActionProcessor {
    fun connect()
    fun accept()
    fun decline()
    fun cancel()
    fun remind()
    fun sendMessage()
    fun call()
    fun hide()
    fun ignore()
    fun shortlist()
    fun block()
    fun unblock()
    fun report()
    fun remove()
    fun undo()
}
