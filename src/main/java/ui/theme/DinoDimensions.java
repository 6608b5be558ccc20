/*
 * Reads text-size dimensions from Android resources inside a composition, with one getter per size
 * step, for use by the typography styles. Each getter wraps a dimensionResource lookup in its own
 * replaceable group with a distinct key, and emits trace events only while tracing is on. The
 * getters must be called from composable code with the current Composer, because both the group
 * and the resource lookup depend on it. DinoTypography passes the returned values on to
 * getNonScaledSp.
 */
package ui.theme;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DinoDimensions {
    public static final DinoDimensions DefaultInstance = new DinoDimensions();

    private DinoDimensions() {
    }

    /**
     * The start and end of the replaceable group must pair on every path; returning between them
     * would leave the composer's group stack unbalanced. The key is fixed per getter so Compose
     * can tell these call sites apart.
     */
    public final float getTextS(Composer composer, int $changed) {
        composer.startReplaceGroup(-22413708);
        // Tracing calls are guarded so they cost only a flag check when no trace is being
        // recorded; traceEventStart and traceEventEnd must stay paired under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-22413708, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.Dimensions.<get-text_s> (Dimensions.kt:15)");
        }
        // dimensionResource resolves the resource id against the current configuration and returns
        // the size in dp as a float; the 6 is passed as its changed flags and is not part of the
        // size.
        float dimension = PrimitiveResources_androidKt.dimensionResource(2131166133, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closed after traceEventEnd so the trace section lies inside the group, which closes
        // things in the reverse of the order they were opened.
        composer.endReplaceGroup();
        return dimension;
    }

    /**
     * Same pattern as getTextS; the remaining getters differ only in their group key and resource
     * id.
     */
    public final float getTextSm(Composer composer, int $changed) {
        composer.startReplaceGroup(1492014668);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1492014668, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.Dimensions.<get-text_sm> (Dimensions.kt:14)");
        }
        float dimension = PrimitiveResources_androidKt.dimensionResource(2131166135, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dimension;
    }

    public final float getTextXs(Composer composer, int $changed) {
        composer.startReplaceGroup(-816534292);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-816534292, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.Dimensions.<get-text_xs> (Dimensions.kt:16)");
        }
        float dimension = PrimitiveResources_androidKt.dimensionResource(2131166138, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dimension;
    }

    public final float getTextXxxs(Composer composer, int $changed) {
        composer.startReplaceGroup(-617635220);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-617635220, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.Dimensions.<get-text_xxxs> (Dimensions.kt:18)");
        }
        float dimension = PrimitiveResources_androidKt.dimensionResource(2131166143, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dimension;
    }

    public final float getTextMl(Composer composer, int $changed) {
        composer.startReplaceGroup(1425660780);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1425660780, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.Dimensions.<get-text_ml> (Dimensions.kt:12)");
        }
        float dimension = PrimitiveResources_androidKt.dimensionResource(2131166132, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dimension;
    }

    public final float getTextL(Composer composer, int $changed) {
        composer.startReplaceGroup(-349508250);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-349508250, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.Dimensions.<get-text_l> (Dimensions.kt:11)");
        }
        float dimension = PrimitiveResources_androidKt.dimensionResource(2131166129, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dimension;
    }

    public final float getTextM(Composer composer, int $changed) {
        composer.startReplaceGroup(-2143480728);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2143480728, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.Dimensions.<get-text_m> (Dimensions.kt:13)");
        }
        float dimension = PrimitiveResources_androidKt.dimensionResource(2131166130, composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dimension;
    }
}
