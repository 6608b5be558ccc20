package ui.theme;

import N.ColorScheme;
import N.ColorSchemeKt;
import N.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import i8.Unit;

import v8.Function2;

import w8.Intrinsics;

public abstract class DinoThemeKt {
    private static final ColorScheme colorScheme;

    static {
        DinoColors colors = DinoColors.DefaultInstance;
        // Sand and white fill the first two colour slots, and every other slot is passed as 0L.
        colorScheme = ColorSchemeKt.c(colors.getColorSand(), colors.getColorWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -4, 15, null);
    }

    /**
     * Wraps content in MaterialThemeKt.a with the fixed colour scheme and the shapes from
     * SpacingDefaults.
     */
    public static final void DinoTheme(Function2 content, Composer composer, int $changed) {
        Intrinsics.f(content, "content");
        Composer $composer = composer.p(-1238691622);
        int $dirty = $changed;
        // When the low bits of $changed are zero, l(content) sets them: 4 if it returns true, 2 if
        // false.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.l(content) ? 4 : 2;
        }
        // When those bits equal 2 and s() is true, y() replaces the theme body.
        if (($dirty & 3) == 2 && $composer.s()) {
            $composer.y();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1238691622, $dirty, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoTheme (Theme.kt:15)");
            }
            // The content bits are shifted into the 7168 mask and combined with 54. For example,
            // $dirty 4 gives 2048, and 2048 | 54 = 2102.
            MaterialThemeKt.a(colorScheme, SpacingDefaults.getDefaults(), null, content, $composer, (($dirty << 9) & 7168) | 54, 4);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer.w();
        if (endRestartGroup != null) {
            // The registered lambda calls DinoTheme again with the same content and $changed.
            endRestartGroup.a((nextComposer, force) -> invokeDinoTheme$lambda$0(content, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit invokeDinoTheme$lambda$0(Function2 content, int $changed, Composer composer, int $force) {
        // Sets the lowest bit of $changed before passing it through RecomposeScopeImplKt.a.
        DinoTheme(content, composer, RecomposeScopeImplKt.a($changed | 1));
        return Unit.a;
    }
}
