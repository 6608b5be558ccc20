/*
 * Builds the app's text styles on demand inside a composition. Each getter combines white from the
 * palette, a font family and weight from TypographyKt, and a size read from DinoDimensions and
 * passed through getNonScaledSp. Decorative styles use the short font family in bold, body styles
 * use the long family in semibold, and the size suffix picks which dimension getter supplies the
 * size. Every getter opens its own replaceable group, and the dimension and size helpers open
 * nested groups that close before it does, so calls must come from composable code with the
 * current Composer.
 */
package ui.theme;

import androidx.compose.ui.text.TextStyle;
import static ui.compose.ComposeJava.textStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DinoTypography {
    public static final DinoTypography DefaultInstance = new DinoTypography();

    private DinoTypography() {
    }

    /**
     * The size comes from getTextXs. Because getNonScaledSp divides by the font scale, the result
     * does not grow when the user raises the system font size.
     */
    public final TextStyle getDecorativeXs(Composer composer, int $changed) {
        long color;
        FontFamily decorativeFonts;
        long fontSize;
        composer.startReplaceGroup(-1440637056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1440637056, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-decorativeXs> (Typography.kt:209)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        // The short family registers only semibold and bold faces, so the bold weight below
        // selects a face that this family has.
        decorativeFonts = TypographyKt.getShortFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getBold();
        // Worked example: if the resource gives 14.6 dp and the font scale is 1.5, getNonScaledSp
        // truncates to 14 and returns about 9.33 sp.
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextXs(composer, 6), composer, 0);
        // textStyle takes color, size, weight and family in that order. Color and fontSize are
        // both long, so swapping them would still compile but would build the wrong style.
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, decorativeFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closed last, after the nested dimension and size groups have already closed, which keeps
        // the group nesting balanced.
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Built the same way as getDecorativeXs but sized by getTextSm; its own group key keeps this
     * call site separate.
     */
    public final TextStyle getDecorativeSm(Composer composer, int $changed) {
        long color;
        FontFamily decorativeFonts;
        long fontSize;
        composer.startReplaceGroup(175548256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(175548256, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-decorativeSm> (Typography.kt:191)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        decorativeFonts = TypographyKt.getShortFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getBold();
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextSm(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, decorativeFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * A decorative style sized by getTextS.
     */
    public final TextStyle getDecorativeS(Composer composer, int $changed) {
        long color;
        FontFamily decorativeFonts;
        long fontSize;
        composer.startReplaceGroup(-1815859716);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1815859716, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-decorativeS> (Typography.kt:200)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        decorativeFonts = TypographyKt.getShortFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getBold();
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextS(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, decorativeFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * A decorative style sized by getTextL.
     */
    public final TextStyle getDecorativeL(Composer composer, int $changed) {
        long color;
        FontFamily decorativeFonts;
        long fontSize;
        composer.startReplaceGroup(1321026542);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1321026542, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-decorativeL> (Typography.kt:164)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        decorativeFonts = TypographyKt.getShortFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getBold();
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextL(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, decorativeFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * Body styles switch to the long family and the semibold weight, which the long family
     * registers; this one is sized by getTextXs.
     */
    public final TextStyle getBodyXs(Composer composer, int $changed) {
        long color;
        FontFamily longFonts;
        long fontSize;
        composer.startReplaceGroup(1909912128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1909912128, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-bodyXs> (Typography.kt:108)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        longFonts = TypographyKt.getLongFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getSemiBold();
        // Passes 6 as the dimension getter's changed flags, and 0, meaning uncertain, to
        // getNonScaledSp, whose size argument is computed on each call.
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextXs(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, longFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * A body style sized by getTextSm.
     */
    public final TextStyle getBodySm(Composer composer, int $changed) {
        long color;
        FontFamily longFonts;
        long fontSize;
        composer.startReplaceGroup(-1610060064);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1610060064, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-bodySm> (Typography.kt:90)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        longFonts = TypographyKt.getLongFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getSemiBold();
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextSm(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, longFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * A body style sized by getTextS.
     */
    public final TextStyle getBodyS(Composer composer, int $changed) {
        long color;
        FontFamily longFonts;
        long fontSize;
        composer.startReplaceGroup(-1390267464);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1390267464, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-bodyS> (Typography.kt:99)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        longFonts = TypographyKt.getLongFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getSemiBold();
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextS(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, longFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * A body style sized by getTextMl.
     */
    public final TextStyle getBodyMl(Composer composer, int $changed) {
        long color;
        FontFamily longFonts;
        long fontSize;
        composer.startReplaceGroup(623930304);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(623930304, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-bodyMl> (Typography.kt:72)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        longFonts = TypographyKt.getLongFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getSemiBold();
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextMl(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, longFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * A body style sized by getTextL.
     */
    public final TextStyle getBodyL(Composer composer, int $changed) {
        long color;
        FontFamily longFonts;
        long fontSize;
        composer.startReplaceGroup(998488170);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(998488170, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-bodyL> (Typography.kt:63)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        longFonts = TypographyKt.getLongFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getSemiBold();
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextL(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, longFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }

    /**
     * A body style sized by getTextM; apart from the key and the dimension getter, it matches the
     * other body getters.
     */
    public final TextStyle getBodyM(Composer composer, int $changed) {
        long color;
        FontFamily longFonts;
        long fontSize;
        composer.startReplaceGroup(-569896148);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-569896148, $changed, -1, "com.example.jdoe.dinosaurencyclopedia.ui.theme.DinoFont.<get-bodyM> (Typography.kt:81)");
        }
        color = DinoColors.DefaultInstance.getColorWhite();
        longFonts = TypographyKt.getLongFonts();
        FontWeight.Companion companion = FontWeight.Companion;
        FontWeight fontWeight = companion.getSemiBold();
        fontSize = TypographyKt.getNonScaledSp(DinoDimensions.DefaultInstance.getTextM(composer, 6), composer, 0);
        TextStyle textStyle = textStyle(color, fontSize, fontWeight, longFonts);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return textStyle;
    }
}
