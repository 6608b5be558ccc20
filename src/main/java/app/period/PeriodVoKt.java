/*
 * Builds a PeriodVo from a Period by calling each mapper once with that period.
 */
package app.period;

import app.game.Period;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PeriodVoKt {
    public static final PeriodVo toPeriodVo(Period period, Function1<Period, Integer> mapBackground, Function1<Period, String> mapName) {
        Intrinsics.checkNotNullParameter(period, "<this>");
        Intrinsics.checkNotNullParameter(mapBackground, "mapBackground");
        Intrinsics.checkNotNullParameter(mapName, "mapName");
        // The background mapper's result is unboxed with intValue, so a null result throws
        // NullPointerException before any PeriodVo is built.
        return new PeriodVo(period, ((Number) mapBackground.invoke(period)).intValue(), (String) mapName.invoke(period));
    }
}
