/*
 * Defines the two font families used by the text styles and the composable helpers that size text.
 * getNonScaledSp cancels the user's font scale, and localizedSmall and localizedBig rescale a
 * style for Korean or Japanese. Both localizers call currentLanguageRequireFontIncrease, which
 * reads the primary locale from the current Configuration. Each composable helper opens and closes
 * its own replaceable group, so it must be called with the current Composer.
 */
package ui.theme;

import androidx.compose.ui.text.TextStyle;
import ui.compose.ComposeJava;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypographyKt {
    private static final FontFamily shortFonts;
    private static final FontFamily longFonts;

    static {
        FontWeight.Companion companion = FontWeight.Companion;
        // Each entry pairs a font resource with the weight it is registered under, so a style that
        // asks for semibold or bold selects the matching file.
        shortFonts = FontFamilyKt.FontFamily(ComposeJava.font(2131296256, companion.getSemiBold()), ComposeJava.font(2131296257, companion.getBold()));
        // Four weights are registered here, bold, normal, semibold and medium, each from its own
        // resource; DinoTypography's body styles request semibold.
        longFonts = FontFamilyKt.FontFamily(ComposeJava.font(2131296258, companion.getBold()), ComposeJava.font(2131296260, companion.getNormal()), ComposeJava.font(2131296261, companion.getSemiBold()), ComposeJava.font(2131296259, companion.getMedium()));
    }

    public static final FontFamily getShortFonts() {
        return shortFonts;
    }

    // Divides out the user's font scale so the size does not follow system font settings
    public static final long getNonScaledSp(float fontSize, Composer composer, int $changed) {
        composer.startReplaceGroup(500268872);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(500268872, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.<get-nonScaledSp> (Typography.kt:17)");
        }
        // The float is cast to int before the division, so the fraction is dropped first: 16.8 dp
        // at a font scale of 1.2 becomes 16 / 1.2, about 13.33 sp. At scale 1.0 the truncated int
        // passes through unchanged.
        long sp = TextUnitKt.getSp((int) fontSize / ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return sp;
    }

    public static final FontFamily getLongFonts() {
        return longFonts;
    }

    public static final boolean currentLanguageRequireFontIncrease(Composer composer, int $changed) {
        Locale locale;
        composer.startReplaceGroup(-2070855843);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2070855843, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.currentLanguageRequireFontIncrease (Typography.kt:237)");
        }
        Configuration config = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Configuration.getLocales exists from API level 24; older devices fall back to the single
        // locale field.
        if (Build.VERSION.SDK_INT >= 24) {
            // Index 0 is the user's top-priority locale.
            locale = config.getLocales().get(0);
        } else {
            locale = config.locale;
        }
        boolean requiresIncrease = false;
        // Compares language codes only, so Korean or Japanese in any region returns true and every
        // other language returns false.
        if (Intrinsics.areEqual(locale.getLanguage(), Locale.KOREA.getLanguage())) {
            requiresIncrease = true;
        } else if (Intrinsics.areEqual(locale.getLanguage(), Locale.JAPANESE.getLanguage())) {
            requiresIncrease = true;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return requiresIncrease;
    }

    // Shrinks the font size to 80% for Korean and Japanese
    public static final TextStyle localizedSmall(TextStyle textStyle, Composer composer, int $changed) {
        TextStyle textStyle2;
        Intrinsics.checkNotNullParameter(textStyle, "<this>");
        composer.startReplaceGroup(-1512627310);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1512627310, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.localizedSmall (Typography.kt:249)");
        }
        if (currentLanguageRequireFontIncrease(composer, 0)) {
            long fontSize = ComposeJava.fontSize(textStyle);
            ComposeJava.checkArithmetic(fontSize);
            // pack keeps the original unit type and scales only the number, so 20 sp becomes 16 sp
            // and an em size stays in em.
            long scaledSize = TextUnitKt.pack(ComposeJava.textUnitRawType(fontSize), ComposeJava.textUnitValue(fontSize) * 0.8f);
            textStyle2 = ComposeJava.copyFontSize(textStyle, scaledSize);
        } else {
            // Other languages get the same TextStyle instance back rather than a modified one.
            textStyle2 = textStyle;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle2;
    }

    // Enlarges the font size to 120% for Korean and Japanese
    public static final TextStyle localizedBig(TextStyle textStyle, Composer composer, int $changed) {
        TextStyle textStyle2;
        Intrinsics.checkNotNullParameter(textStyle, "<this>");
        composer.startReplaceGroup(802385995);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802385995, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.localizedBig (Typography.kt:256)");
        }
        // Uses the same language check as localizedSmall, so the two helpers switch together for
        // the same locales.
        if (currentLanguageRequireFontIncrease(composer, 0)) {
            long fontSize = ComposeJava.fontSize(textStyle);
            ComposeJava.checkArithmetic(fontSize);
            // Repacks the size the same way at 1.2, so 20 sp becomes 24 sp.
            long scaledSize = TextUnitKt.pack(ComposeJava.textUnitRawType(fontSize), ComposeJava.textUnitValue(fontSize) * 1.2f);
            textStyle2 = ComposeJava.copyFontSize(textStyle, scaledSize);
        } else {
            textStyle2 = textStyle;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle2;
    }
}
