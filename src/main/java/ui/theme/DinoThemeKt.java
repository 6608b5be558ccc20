/*
 * Wraps composable content in MaterialTheme, using a light color scheme built once from the
 * palette's sand and white, and the shared shapes from SpacingDefaults. DinoTheme follows
 * Compose's restartable pattern: it may skip when content is unchanged, and it registers itself to
 * run again with the same content when its scope is invalidated.
 */
package ui.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import ui.compose.ComposeJava;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class DinoThemeKt {
    private static final ColorScheme colorScheme;

    static {
        DinoColors colors = DinoColors.DefaultInstance;
        colorScheme = ComposeJava.lightColorScheme(colors.getColorSand(), colors.getColorWhite());
    }

    public static final void DinoTheme(Function2 content, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer = composer.startRestartGroup(-1238691622);
        int $dirty = $changed;
        // If the caller left content's change state uncertain, compares it with the previous
        // composition: 4 marks it changed and 2 marks it unchanged.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changedInstance(content) ? 4 : 2;
        }
        // Skips only when content is known unchanged and not forced (low two bits equal 2) and the
        // composer allows skipping.
        if (($dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1238691622, $dirty, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoTheme (Theme.kt:15)");
            }
            // Shifts content's flags from bits 1-3 to bits 10-12, its slot as the fourth argument,
            // and ORs in 54 to mark the first two arguments static; the final 4 makes
            // MaterialTheme use its default for the third, null, argument. For example, dirty 4
            // gives 2048 | 54 = 2102.
            MaterialThemeKt.MaterialTheme(colorScheme, SpacingDefaults.getDefaults(), null, content, $composer, (($dirty << 9) & 7168) | 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> invokeDinoTheme$lambda$0(content, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit invokeDinoTheme$lambda$0(Function2 content, int $changed, Composer composer, int $force) {
        // ORing in 1 sets the force bit, so the rerun does not skip.
        DinoTheme(content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
