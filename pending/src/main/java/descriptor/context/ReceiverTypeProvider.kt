package descriptor.context

import types.KotlinType

/**
 * Context that exposes the type of its receiver.
 */
interface ReceiverTypeProvider : TypedContext {
    /**
     * Returns the receiver type of this context
     */
    val receiverType: KotlinType
}
