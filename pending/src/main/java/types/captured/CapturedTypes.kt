package types.captured

import ab1.u0_2
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.Variance
import lc1.c0_2
import lc1.e0_2
import lc1.h0_2
import lc1.h1_2
import lc1.j1_2
import lc1.k1_2
import lc1.o_2

private fun captureIfNeeded(
    typeProjection: h1_2,
    typeParameter: u0_2?
): h1_2 {
    if (typeParameter == null || typeProjection.b() == Variance.INVARIANT) {
        // if the projection does not add any information, do not capture it
        return typeProjection
    }
    // When the parameter's declared variance equals the projection's, a plain projection of the
    // same type is returned instead of a captured one. When a() holds, the type is supplied
    // through a lambda.
    if (typeParameter.l() === typeProjection.b()) {
        // if the captured projection is the same as the current projection, do not capture it as well
        return if (typeProjection.a()) j1_2(
            h0_2(LockBasedStorageManager.NO_LOCKS) { typeProjection.type }
        ) else j1_2(typeProjection.type)
    }
    return j1_2(createCapturedType(typeProjection))
}

fun createCapturedType(typeProjection: h1_2): e0_2 =
    CapturedType(typeProjection)


fun e0_2.isCapturedType(): Boolean = N0() is CapturedTypeConstructor

/**
 * Wraps this substitution so that the projections it yields are captured where needed
 */
fun k1_2.createCapturedSubstitution(isNullable: Boolean = true): k1_2 {
    // Projections are paired with parameters by position. zip stops at the shorter list, so any
    // extra entries on either side are dropped.
    return if (this is c0_2) {
        c0_2(
            j(),
            i().zip(
                j()
            )
                .map { (projection, parameter) ->
                    captureIfNeeded(projection, parameter)
                }
                .toTypedArray(), isNullable
        )
    } else object : o_2(this) {
        override fun b(): Boolean {
            return isNullable
        }

        /**
         * A null answer from the wrapped substitution stays null. A non-u0_2 from f() passes null
         * as the parameter, so nothing is captured.
         */
        override fun e(key: e0_2): h1_2? {
            val superAnswer = super.e(key) ?: return null
            return captureIfNeeded(
                superAnswer, key.N0().f() as? u0_2
            )
        }
    }
}
