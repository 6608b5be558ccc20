/*
 * Padding contract whose left and right sides depend on layout direction, while top and bottom do
 * not.
 */
package ui.padding;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingValues {
    float calculateLeftPadding(LayoutDirection layoutDirection);
    float calculateRightPadding(LayoutDirection layoutDirection);
    float getBottom();
    float getTop();
}
