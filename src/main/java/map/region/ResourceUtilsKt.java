/*
 * Reads the default margin dimension from resources, already converted to pixels.
 */
package map.region;

import android.content.res.Resources;

public abstract class ResourceUtilsKt {

    public static final float getDefaultMarginDimen(Resources resources) {
        return resources.getDimension(2131165392);
    }
}
