/*
 * Defines a package visibility that ranks above private and below every other visibility, displays
 * as public with a package marker and normalizes to protected.
 */
package app.visibility

import descriptors.Visibilities
import descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    override fun compareTo(visibility: Visibility): Int? {
        return when {
            this === visibility -> 0
            Visibilities.isPrivate(visibility) -> 1
            else -> -1
        }
    }

    override val displayName: String
        get() = "public/*package*/"

    override fun normalize(): Visibility {
        return Visibilities.Protected
    }
}
