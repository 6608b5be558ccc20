/*
 * Replaces each projected type argument of a type with a captured argument and rebuilds the type
 * around the new list. buildCapturedArguments wraps the arguments, then substitutes the
 * parameters' upper bounds and attaches them. replaceArguments then builds the result, and a null
 * from the first step is passed straight back.
 */
package types

import D9.B0_2
import D9.M0_2
import D9.N0_2
import D9.S_2
import D9.V_2
import D9.d0_2
import D9.w0_2
import E9.f_2
import E9.i_2
import H9.b_2
import I9.d_2

fun approximateCapturedType(
    type: d0_2,
    status: b_2,
): d0_2? {
    val argumentTypes = buildCapturedArguments(type, status) ?: return null
    return replaceArguments(type, argumentTypes)
}

// Returns null when the argument count does not match the parameters or every argument is invariant.
private fun buildCapturedArguments(
    type: M0_2,
    statusFactory: b_2,
): List<B0_2>? {
    val typeParameters = type.W0().x()
    val currentArguments = type.U0()
    if (currentArguments.size != typeParameters.size) {
        return null
    }
    // The first non-invariant argument triggers the whole build and returns, so it runs at most
    // once per call. For example, arguments (INVARIANT, OUT_VARIANCE) yield a list of two, with
    // the first copied unchanged.
    currentArguments?.forEach { original ->
        if (original.b() != N0_2.INVARIANT) {
            val argumentTypes = currentArguments.zip(type.W0().x())
                .map { (typeArgument, typeParameter) ->
                    var copy = typeArgument
                    if (copy.b() != N0_2.INVARIANT) {
                        // An in-projection hands its own type to the wrapper, whereas an
                        // out-projection adds its type to the bounds below.
                        val projection = if (!copy.c() && copy.b() == N0_2.IN_VARIANCE) {
                            copy.getType().Z0()
                        } else {
                            null
                        }
                        copy = d_2.d(i_2(statusFactory, projection, copy, typeParameter))
                    }
                    copy
                }
            // The substitutor needs the complete new list, so it can only be built after every
            // argument is wrapped.
            val typeSubstitutor = w0_2.c.b(type.W0(), argumentTypes).c()
            currentArguments.forEachIndexed { index, currentType ->
                val capturedArgument = argumentTypes.get(index)
                // This test matches the one used in the map, so the cast below meets only
                // arguments that were wrapped there.
                if (currentType.b() != N0_2.INVARIANT) {
                    val supertypes = typeParameters[index].upperBounds
                    val bounds = ArrayList<S_2>()
                    for (bound in supertypes) {
                        val substitutedUpperBound = typeSubstitutor.n(bound, N0_2.INVARIANT)
                        bounds.add(f_2.a_2.a.a(substitutedUpperBound.Z0()))
                    }
                    if (!currentType.c() && currentType.b() == N0_2.OUT_VARIANCE) {
                        bounds.add(f_2.a_2.a.a(currentType.getType().Z0()))
                    }
                    (capturedArgument.getType() as i_2)
                        .W0()
                        .k(
                            bounds,
                        )
                }
            }
            return argumentTypes
        }
    }
    return null
}

private fun replaceArguments(
    type: M0_2,
    argumentTypes: List<B0_2>,
): d0_2 =
    V_2.k(
        type.V0(),
        type.W0(),
        argumentTypes,
        type.X0(),
    )
