package ui.padding;

import X0.v_2;

/**
 * Left and right depend on layout direction; top and bottom do not.
 */
public interface PaddingValues {
    float calculateLeftPadding(v_2 layoutDirection);
    float calculateRightPadding(v_2 layoutDirection);
    float getBottom();
    float getTop();
}
