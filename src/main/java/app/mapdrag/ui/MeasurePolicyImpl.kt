@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapdrag.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measure policy for the constraint layout. Reads two states during measurement so that writes to
 * either of them trigger a new measure pass. (Kotlin form of the decompiled MeasurePolicyImpl.java,
 * whose measure method has a name Java cannot declare.)
 */
internal class MeasurePolicyImpl(
    val state: MutableState<*>,
    val measurer: Measurer2,
    val holder: ConstraintSetForInlineDsl,
    val flags: Int,
    val visibleState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The map is fresh on each pass. It is filled during measuring and handed to placement, so
        // both steps work on the same pass's results.
        val map = LinkedHashMap<Measurable, Placeable>()
        // The value is unused; the read only registers the dependency.
        state.value
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, holder, measurables, map, flags)
        visibleState.value
        return layout(layoutSize.width, layoutSize.height, emptyMap(), PlacementLambda(measurer, measurables, map))
    }
}
