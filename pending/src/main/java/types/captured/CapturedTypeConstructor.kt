/*
 * Declares the constructor type that CapturedType uses, which exposes a projection.
 */
package types.captured

import lc1.d1_2
import lc1.h1_2

interface CapturedTypeConstructor : d1_2, nc1.b_2 {
    val projection: h1_2
}
