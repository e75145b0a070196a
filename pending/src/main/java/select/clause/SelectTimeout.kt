package select.clause

import vc1.w0_2

internal class SelectTimeout(private val timeMillis: Long) {
    
    @Suppress("UNCHECKED_CAST")
    fun asClause(): SelectClause {
        // The cast lets the member reference, whose receiver is SelectTimeout, serve as the
        // untyped registration function; this becomes the clause object.
        return SelectClauseImpl(
            this,
            SelectTimeout::register as (Any, SelectInstance<*>, Any?) -> Unit
        )
    }
    
    // Selects at once when no time is left, otherwise schedules the selection after the timeout.
    private fun register(select: SelectInstance<*>, ignoredParam: Any?) {
        // No scheduling is done for zero or negative timeouts.
        if (timeMillis <= 0L) {
            select.c(Unit)
            return
        }
        val timeoutAction = Runnable { select.e(this, Unit) }
        select as SelectImplementation<*>
        val context = select.context
        select.b(w0_2.b(context).f0(timeMillis, timeoutAction, context))
    }
}
