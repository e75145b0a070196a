/*
 * Defines a protected-static visibility that displays as protected, normalizes to protected and
 * keeps the inherited comparison.
 */
package app.visibility

import descriptors.Visibilities
import descriptors.Visibility

object ProtectedStaticVisibility : Visibility("protected_static", true) {
    override val displayName: String
        get() = "protected/*protected static*/"

    override fun normalize(): Visibility {
        return Visibilities.Protected
    }
}
