/*
 * Builds a ThemeIconDelegate from the dark and high-contrast flags.
 */
package quiz;

public abstract class DelegateFactory {
    public static final ThemeIconDelegate create(boolean isDarkMode, boolean useHighContrast) {
        return new ThemeIconDelegate(isDarkMode, useHighContrast);
    }
}
