/*
 * Scales a dp value by the screen width read from the current Configuration, so that layouts grow
 * on wide screens. resDpFromDouble feeds double inputs into the same rule.
 */
package ui.theme;

import static ui.compose.ComposeJava.dp;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ResponsiveKt {
    public static final float resDp(int value, Composer composer, int $changed) {
        composer.startReplaceGroup(-359751072);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-359751072, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.resDp (Responsive.kt:11)");
        }
        // Reading LocalConfiguration through consume ties the result to configuration changes, so
        // a rotation or resize recomposes callers with the new width.
        int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
        // Scale the value up on wide screens
        float dp = screenWidthDp >= 1200 ? dp(value * 1.8f) : screenWidthDp >= 960 ? dp(value * 1.3f) : dp(value);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dp;
    }

    public static final float resDpFromDouble(double value, Composer composer, int $changed) {
        composer.startReplaceGroup(-1108977630);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1108977630, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.resDp (Responsive.kt:24)");
        }
        // The cast truncates toward zero before any scaling, so 2.9 becomes 2 and yields 3.6 dp
        // rather than 5.22 dp at a width of 1200.
        float dp = resDp((int) value, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return dp;
    }
}
