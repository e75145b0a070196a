/*
 * Wraps a class descriptor as a receiver context: the receiver type and parent go to
 * ReceiverContext, and the nullable receiver value is returned exactly as given.
 */
package descriptor.context

import descriptors.ClassDescriptor
import receivers.ReceiverValue
import types.KotlinType

class ClassReceiverContext(
    private val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    private val receiverValue: ReceiverValue?,
    parent: TypedContext?
) : ReceiverContext(receiverType, parent), ReceiverValueProvider {

    override fun getReceiverValue(): ReceiverValue? = receiverValue

    override fun toString() = "$type: Ctx { ${classDescriptor} }"
}
