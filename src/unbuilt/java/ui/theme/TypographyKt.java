package ui.theme;

import L0.TextStyle;

import O0.FontFamily;
import O0.FontFamilyKt;
import O0.FontWeight;
import O0.ResourceFontKt;

import X0.Density;
import X0.TextUnit;
import X0.TextUnitKt;

import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.Locale;

import w8.Intrinsics;

public abstract class TypographyKt {
    private static final FontFamily shortFonts;
    private static final FontFamily longFonts;

    static {
        FontWeight.Companion companion = FontWeight.Companion;
        // The short family has two fonts, one at weight d() and one at a(); each resource id ties
        // a weight to its font.
        shortFonts = FontFamilyKt.a(ResourceFontKt.b(2131296256, companion.d(), 0, 0, 12, null), ResourceFontKt.b(2131296257, companion.a(), 0, 0, 12, null));
        // The long family maps weights a(), c(), d() and b() to four separate font resources.
        longFonts = FontFamilyKt.a(ResourceFontKt.b(2131296258, companion.a(), 0, 0, 12, null), ResourceFontKt.b(2131296260, companion.c(), 0, 0, 12, null), ResourceFontKt.b(2131296261, companion.d(), 0, 0, 12, null), ResourceFontKt.b(2131296259, companion.b(), 0, 0, 12, null));
    }

    public static final FontFamily getShortFonts() {
        return shortFonts;
    }

    // Divides out the user's font scale so the size does not follow system font settings
    public static final long getNonScaledSp(float fontSize, Composer composer, int $changed) {
        composer.T(500268872);
        if (ComposerKt.H()) {
            ComposerKt.P(500268872, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.<get-nonScaledSp> (Typography.kt:17)");
        }
        // The cast applies to fontSize alone, so 14.7 becomes 14 before the division. With a
        // divisor of 2, the result is 7.
        long sp = TextUnitKt.e((int) fontSize / ((Density) composer.z(CompositionLocalsKt.d())).t0());
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.I();
        return sp;
    }

    public static final FontFamily getLongFonts() {
        return longFonts;
    }

    /**
     * Returns true for Korean or Japanese and false for every other language.
     */
    public static final boolean currentLanguageRequireFontIncrease(Composer composer, int $changed) {
        Locale locale;
        composer.T(-2070855843);
        if (ComposerKt.H()) {
            ComposerKt.P(-2070855843, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.currentLanguageRequireFontIncrease (Typography.kt:237)");
        }
        Configuration config = (Configuration) composer.z(AndroidCompositionLocals_androidKt.f());
        // getLocales exists only from API 24; older versions fall back to the single
        // config.locale.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        boolean requiresIncrease = false;
        // Only the language part is compared, so every Korean or Japanese locale matches, whatever
        // its country.
        if (Intrinsics.a(locale.getLanguage(), Locale.KOREA.getLanguage())) {
            requiresIncrease = true;
        } else if (Intrinsics.a(locale.getLanguage(), Locale.JAPANESE.getLanguage())) {
            requiresIncrease = true;
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.I();
        return requiresIncrease;
    }

    // Shrinks the font size to 80% for Korean and Japanese
    public static final TextStyle localizedSmall(TextStyle textStyle, Composer composer, int $changed) {
        TextStyle textStyle2;
        Intrinsics.f(textStyle, "<this>");
        composer.T(-1512627310);
        if (ComposerKt.H()) {
            ComposerKt.P(-1512627310, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.localizedSmall (Typography.kt:249)");
        }
        // Other languages get the same instance back, not a copy.
        if (currentLanguageRequireFontIncrease(composer, 0)) {
            long fontSize = textStyle.l();
            TextUnitKt.b(fontSize);
            // For example, a 10 sp size becomes 8 sp.
            long scaledSize = TextUnitKt.g(TextUnit.f(fontSize), TextUnit.h(fontSize) * 0.8f);
            // Builds a new style from textStyle, supplying only the size argument.
            textStyle2 = TextStyle.c(textStyle, 0L, scaledSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
        } else {
            textStyle2 = textStyle;
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.I();
        return textStyle2;
    }

    // Enlarges the font size to 120% for Korean and Japanese
    public static final TextStyle localizedBig(TextStyle textStyle, Composer composer, int $changed) {
        TextStyle textStyle2;
        Intrinsics.f(textStyle, "<this>");
        composer.T(802385995);
        if (ComposerKt.H()) {
            ComposerKt.P(802385995, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.localizedBig (Typography.kt:256)");
        }
        if (currentLanguageRequireFontIncrease(composer, 0)) {
            long fontSize = textStyle.l();
            TextUnitKt.b(fontSize);
            // For example, a 10 sp size becomes 12 sp; other languages get textStyle back
            // unchanged.
            long scaledSize = TextUnitKt.g(TextUnit.f(fontSize), TextUnit.h(fontSize) * 1.2f);
            textStyle2 = TextStyle.c(textStyle, 0L, scaledSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
        } else {
            textStyle2 = textStyle;
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
        composer.I();
        return textStyle2;
    }
}
