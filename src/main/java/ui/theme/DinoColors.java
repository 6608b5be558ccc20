/*
 * Holds the app's fixed palette as packed Compose color values, built once at class load and
 * exposed through one shared instance whose getters return them unchanged. The theme and
 * typography code read from it: the color scheme takes sand and white, and every text style takes
 * white.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class DinoColors {
    /**
     * This is the only instance, since the constructor is private; callers reach the palette
     * through DefaultInstance.
     */
    public static final DinoColors DefaultInstance = new DinoColors();
    /**
     * ColorKt.Color(long) reads the low 32 bits as ARGB with alpha in the top byte and returns
     * Compose's packed 64-bit color, so each field holds that packed form rather than the raw
     * argument.
     */
    private static final long colorWhite = ColorKt.Color(4294967295L);
    private static final long colorCream = ColorKt.Color(4289842380L);
    private static final long colorSand = ColorKt.Color(4282310628L);
    private static final long colorMoss = ColorKt.Color(2722029540L);
    /**
     * This argument is an int literal, widened to long before the call, so the same ARGB reading
     * applies to it.
     */
    private static final long colorSage = ColorKt.Color(1681842148);
    private static final long colorGreen = ColorKt.Color(4278874757L);
    private static final long colorForest = ColorKt.Color(4278935663L);
    private static final long colorTeal = ColorKt.Color(4278734426L);
    private static final long colorDeepGreen = ColorKt.Color(4278530875L);
    private static final long colorPeach = ColorKt.Color(4289450708L);
    private static final long colorIvory = ColorKt.Color(4294173402L);
    private static final long colorSlate = ColorKt.Color(4287785044L);
    private static final long colorGrey = ColorKt.Color(2852398636L);
    private static final long colorNavy = ColorKt.Color(4278799191L);
    private static final long colorRose = ColorKt.Color(2868866974L);
    private static final long colorSalmon = ColorKt.Color(4285273626L);
    private static final long colorGold = ColorKt.Color(4294960034L);
    private static final long colorLavender = ColorKt.Color(4285773503L);
    private static final long colorMauve = ColorKt.Color(4286428599L);
    private static final long colorShadow = ColorKt.Color(2566914048L);

    /**
     * Private so that DefaultInstance stays the single shared palette.
     */
    private DinoColors() {
    }

    public final long getColorWhite() {
        return colorWhite;
    }

    public final long getColorShadow() {
        return colorShadow;
    }

    public final long getColorMauve() {
        return colorMauve;
    }

    public final long getColorLavender() {
        return colorLavender;
    }

    public final long getColorSand() {
        return colorSand;
    }

    public final long getColorNavy() {
        return colorNavy;
    }

    public final long getColorForest() {
        return colorForest;
    }

    public final long getColorDeepGreen() {
        return colorDeepGreen;
    }

    public final long getColorSalmon() {
        return colorSalmon;
    }

    public final long getColorCream() {
        return colorCream;
    }

    public final long getColorGold() {
        return colorGold;
    }

    public final long getColorRose() {
        return colorRose;
    }
}
