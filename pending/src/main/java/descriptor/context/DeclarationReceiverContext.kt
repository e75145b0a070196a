/*
 * Has the same shape as the class receiver context, but keeps a public a_2 descriptor, and
 * toString shows only that descriptor, without the type.
 */
package descriptor.context

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import receivers.ReceiverValue
import types.KotlinType

class DeclarationReceiverContext(
    val declarationDescriptor: a_2,
    receiverType: KotlinType,
    private val receiverValue: ReceiverValue?,
    parent: TypedContext?
) : ReceiverContext(receiverType, parent), ReceiverValueProvider {

    override fun getReceiverValue(): ReceiverValue? = receiverValue

    override fun toString() = "Cxt { ${declarationDescriptor} }"
}
