/*
 * Writes the given display cutout mode into the window layout parameters unchanged.
 */
package app.lifecycle;

import android.view.WindowManager;

public abstract class WindowCutoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
