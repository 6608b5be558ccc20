/*
 * Builds one Material Shapes value at class load for DinoTheme: two slots get 4 dp rounded
 * corners, one gets square corners, and the first and last are passed null.
 */
package ui.theme;

import static ui.compose.ComposeJava.roundedCornerShape;
import static ui.compose.ComposeJava.dp;
import static ui.compose.ComposeJava.shapes;

import androidx.compose.material3.Shapes;


public abstract class SpacingDefaults {
    private static final Shapes defaults = shapes(null, roundedCornerShape(dp(4)), roundedCornerShape(dp(4)), roundedCornerShape(dp(0)), null);

    public static final Shapes getDefaults() {
        return defaults;
    }
}
