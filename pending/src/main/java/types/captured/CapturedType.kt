/*
 * Wraps one projection as a type whose constructor defaults to a CapturedTypeConstructorImpl built
 * from that same projection. Each copying override builds a new CapturedType and carries over the
 * constructor, nullability and attributes, except the one being replaced.
 */
package types.captured

import ec1.h_2
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind
import lc1.a1_2
import lc1.h1_2
import lc1.m0_2

class CapturedType(
    private val projection: h1_2,
    private val typeConstructor: CapturedTypeConstructor = CapturedTypeConstructorImpl(projection),
    private val isNullable: Boolean = false,
    private val attributes: a1_2 = a1_2.b.h(),
) : m0_2(), nc1.c_2 {

    override fun L0(): List<h1_2> = emptyList()

    override fun M0(): a1_2 = attributes

    override fun N0(): CapturedTypeConstructor = typeConstructor

    override fun O0(): Boolean = isNullable

    /**
     * Only the projection is refined here; the existing constructor is passed on as is and is not
     * rebuilt from the refined projection.
     */
    override fun P0(kotlinTypeRefiner: KotlinTypeRefiner): CapturedType = CapturedType(
        projection.e(kotlinTypeRefiner),
        N0(), O0(), M0()
    )

    /**
     * Returns this unchanged when the requested nullability already matches, so no copy is made.
     */
    override fun R0(markedNullable: Boolean): CapturedType =
        if (markedNullable == O0()) this
        else CapturedType(projection, N0(), markedNullable, M0())

    override fun V0_2(newAttributes: a1_2): m0_2 = CapturedType(
        projection, N0(), O0(), newAttributes
    )

    override fun n(): h_2 =
        kotlin.reflect.jvm.internal.impl.types.error.h_2.a(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true)

    override fun toString()= StringBuilder().run {
        append("Captured(")
        append(projection)
        append(')')
        append(if (O0()) "?" else "")
        toString()
    }
}
