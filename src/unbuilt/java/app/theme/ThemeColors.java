/*
 * Resolves theme color attributes and blends colors. Lookups go through AttributeResolver, and
 * resolveTypedValueColor turns the resulting TypedValue into a color by preferring a resource
 * reference over inline data. The OrNull and OrDefault variants tolerate a missing attribute,
 * while resolveColorNamed and resolveViewColor use resolveRequired. The blend helpers scale an
 * overlay's alpha and composite it over a background through ColorMath.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import app.content.ContextDrawables;
import app.graphics.ColorMath;
import app.resources.AttributeResolver;

public abstract class ThemeColors {
    public static int applyAlpha(int color, int alpha) {
        // Scales the existing alpha rather than replacing it: a color with alpha 128 and alpha 128
        // gives 128 * 128 / 255 = 64 after integer division, and alpha 255 keeps 128.
        return ColorMath.withAlpha(color, (Color.alpha(color) * alpha) / 255);
    }

    public static int resolveColorOrDefault(Context context, int attrRes, int defColor) {
        Integer color = resolveColorOrNull(context, attrRes);
        return color != null ? color.intValue() : defColor;
    }

    public static int resolveColorNamed(Context context, int attrRes, String name) {
        return resolveTypedValueColor(context, AttributeResolver.resolveRequired(context, attrRes, name));
    }

    public static int resolveViewColor(View view, int attrRes) {
        return resolveTypedValueColor(view.getContext(), AttributeResolver.resolveRequired(view, attrRes));
    }

    public static int resolveViewColorOrDefault(View view, int attrRes, int defColor) {
        // Reads the view's context, so the view's own theme decides the attribute.
        return resolveColorOrDefault(view.getContext(), attrRes, defColor);
    }

    public static Integer resolveColorOrNull(Context context, int attrRes) {
        TypedValue typedValue = AttributeResolver.resolve(context, attrRes);
        return typedValue != null ? Integer.valueOf(resolveTypedValueColor(context, typedValue)) : null;
    }

    public static ColorStateList resolveColorStateList(Context context, int attrRes) {
        TypedValue typedValue = AttributeResolver.resolve(context, attrRes);
        if (typedValue == null) {
            return null;
        }
        // A resource reference is tried first, so a color state list resource keeps its per-state
        // colors.
        int color = typedValue.resourceId;
        if (color != 0) {
            return ContextDrawables.getColorStateList(context, color);
        }
        int data = typedValue.data;
        // A data value of 0 yields null, so a fully transparent black literal cannot be told apart
        // from a missing value.
        if (data != 0) {
            return ColorStateList.valueOf(data);
        }
        return null;
    }

    public static boolean isColorLight(int color) {
        // 0 is never treated as light, even before luminance is computed; other colors count as
        // light only above luminance 0.5.
        return color != 0 && ColorMath.luminance(color) > 0.5d;
    }

    public static int compositeColors(int backgroundColor, int overlayColor) {
        // The arguments are swapped so ColorMath.composite receives the overlay first and the
        // background second.
        return ColorMath.composite(overlayColor, backgroundColor);
    }

    public static int blendWithAlpha(int backgroundColor, int overlayColor, float overlayAlpha) {
        // The overlay's alpha is multiplied and rounded: alpha 200 with overlayAlpha 0.5 becomes
        // round(100.0) = 100 before compositing.
        return compositeColors(backgroundColor, ColorMath.withAlpha(overlayColor, Math.round(((float) Color.alpha(overlayColor)) * overlayAlpha)));
    }

    public static int blendViewColors(View view, int baseColorAttr, int overlayColorAttr, float overlayAlpha) {
        // Both attributes go through the required lookup, with baseColorAttr as the background and
        // overlayColorAttr as the overlay.
        return blendWithAlpha(resolveViewColor(view, baseColorAttr), resolveViewColor(view, overlayColorAttr), overlayAlpha);
    }

    // A resource reference wins over the inline data value.
    private static int resolveTypedValueColor(Context context, TypedValue typedValue) {
        int color = typedValue.resourceId;
        return color != 0 ? ContextDrawables.getColor(context, color) : typedValue.data;
    }
}
