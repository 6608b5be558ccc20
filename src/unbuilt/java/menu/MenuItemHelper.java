/*
 * Applies optional attributes to a menu item through whichever API the item supports. Each setter
 * first tries SupportMenuItem. Otherwise, on API level 26 and up, it calls the platform MenuItem
 * method through Api26Impl, and on older levels it does nothing. Only setActionProvider has no
 * platform route, and it leaves items that are not support items unchanged.
 */
package menu;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public abstract class MenuItemHelper {
    /**
     * Returns what setSupportActionProvider returns for support items, and the same item,
     * untouched, for any other item.
     */
    public static MenuItem setActionProvider(MenuItem item, ActionProvider provider) {
        if (item instanceof supportmenu.SupportMenuItem) {
            return ((supportmenu.SupportMenuItem) item).setSupportActionProvider(provider);
        }
        // The warning is the only sign that the provider was dropped.
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return item;
    }

    /**
     * alphaMods is the modifier-key mask required along with the character.
     */
    public static void setAlphabeticShortcut(MenuItem item, char alphaChar, int alphaMods) {
        if (item instanceof supportmenu.SupportMenuItem) {
            ((supportmenu.SupportMenuItem) item).setAlphabeticShortcut(alphaChar, alphaMods);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // The MenuItem returned by Api26Impl is ignored, so these setters return nothing.
            Api26Impl.setAlphabeticShortcut(item, alphaChar, alphaMods);
        }
    }

    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        if (item instanceof supportmenu.SupportMenuItem) {
            ((supportmenu.SupportMenuItem) item).setContentDescription(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setContentDescription(item, contentDescription);
        }
    }

    /**
     * Tint list and tint mode follow the same SupportMenuItem-then-API-26 order; otherwise nothing
     * is applied on older platforms.
     */
    public static void setIconTintList(MenuItem item, ColorStateList iconTintList) {
        if (item instanceof supportmenu.SupportMenuItem) {
            ((supportmenu.SupportMenuItem) item).setIconTintList(iconTintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setIconTintList(item, iconTintList);
        }
    }

    public static void setIconTintMode(MenuItem item, PorterDuff.Mode iconTintMode) {
        if (item instanceof supportmenu.SupportMenuItem) {
            ((supportmenu.SupportMenuItem) item).setIconTintMode(iconTintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setIconTintMode(item, iconTintMode);
        }
    }

    /**
     * Same routing as setAlphabeticShortcut, for the numeric shortcut key and its modifiers.
     */
    public static void setNumericShortcut(MenuItem item, char numericChar, int numericMods) {
        if (item instanceof supportmenu.SupportMenuItem) {
            ((supportmenu.SupportMenuItem) item).setNumericShortcut(numericChar, numericMods);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setNumericShortcut(item, numericChar, numericMods);
        }
    }

    /**
     * Below API 26, the tooltip text is silently skipped for items that are not SupportMenuItem.
     */
    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        if (item instanceof supportmenu.SupportMenuItem) {
            ((supportmenu.SupportMenuItem) item).setTooltipText(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.setTooltipText(item, tooltipText);
        }
    }

    /**
     * Keeps the calls to the API 26 MenuItem methods in one class that callers reach only after
     * checking SDK_INT, so these calls are never made on older platforms.
     */
    abstract static class Api26Impl {
        static MenuItem setAlphabeticShortcut(MenuItem item, char alphaChar, int alphaMods) {
            return item.setAlphabeticShortcut(alphaChar, alphaMods);
        }

        static MenuItem setContentDescription(MenuItem item, CharSequence contentDescription) {
            return item.setContentDescription(contentDescription);
        }

        static MenuItem setIconTintList(MenuItem item, ColorStateList iconTintList) {
            return item.setIconTintList(iconTintList);
        }

        static MenuItem setIconTintMode(MenuItem item, PorterDuff.Mode iconTintMode) {
            return item.setIconTintMode(iconTintMode);
        }

        static MenuItem setNumericShortcut(MenuItem item, char numericChar, int numericMods) {
            return item.setNumericShortcut(numericChar, numericMods);
        }

        static MenuItem setTooltipText(MenuItem item, CharSequence tooltipText) {
            return item.setTooltipText(tooltipText);
        }
    }
}
