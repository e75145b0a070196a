/*
 * Contexts that can expose a receiver value, which may be null.
 */
package descriptor.context

import receivers.ReceiverValue

interface ReceiverValueProvider : TypedContext {
    fun getReceiverValue(): ReceiverValue?
}
