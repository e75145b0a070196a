package descriptor.context

import descriptors.ClassDescriptor

/**
 * Context that exposes the class descriptor it belongs to.
 */
interface ClassDescriptorProvider : TypedContext {
    /**
     * Returns the class descriptor of this context
     */
    val classDescriptor: ClassDescriptor
}
