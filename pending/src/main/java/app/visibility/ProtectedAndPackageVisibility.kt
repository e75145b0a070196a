/*
 * Defines a combined protected-and-package visibility that normalizes to protected.
 */
package app.visibility

import descriptors.Visibilities
import descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility(
    "protected_and_package",
    true
) {

    override fun compareTo(visibility: Visibility): Int? {
        return when {
            // It ranks above private and below every other visibility except internal, for which
            // the result is null.
            this == visibility -> 0
            // not comparable with internal visibility
            visibility === Visibilities.Internal -> null
            Visibilities.isPrivate(visibility) -> 1
            else -> -1
        }
    }

    override val displayName: String
        get() = "protected/*protected and package*/"

    override fun normalize(): Visibility {
        return Visibilities.Protected
    }
}
