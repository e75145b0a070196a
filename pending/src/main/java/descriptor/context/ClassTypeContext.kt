/*
 * Represents a class as a typed context whose type is read from the descriptor's defaultType on
 * every access, with equality and hashing based on the descriptor alone.
 */
package descriptor.context

import descriptors.ClassDescriptor
import types.SimpleType

open class ClassTypeContext(
    final override val classDescriptor: ClassDescriptor,
    parent: ClassTypeContext?
) : TypedContext, ClassDescriptorProvider {
    private val rootContext: ClassTypeContext = parent ?: this
    private val originalClassDescriptor: ClassDescriptor

    init {
        originalClassDescriptor = classDescriptor
    }

    override val type: SimpleType
        get() = classDescriptor.defaultType

    /**
     * The parent is ignored; any object that is not a ClassTypeContext compares the descriptor
     * against null, which gives false.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassTypeContext)?.classDescriptor
    }

    override fun hashCode(): Int = classDescriptor.hashCode()

    override fun toString() = "Class{$type}"
}
