/*
 * Builds the fixed list of animated map sprites, one per listed region. RegionProvider keeps the
 * Context it is given and uses it only to load each sprite's drawable by resource id. getRegions
 * pairs that drawable with a hard-coded position, a Size and four float values for each region.
 * Nothing is cached, so every call to getRegions loads all drawables again and builds new sprites.
 */
package map.region;

import melrotra.Region;

import geometry.Size;
import geometry.Transform;

import android.content.Context;
import android.graphics.drawable.Drawable;

import sprite.AnimatedSprite;

import androidx.core.content.ContextCompat;

import math.Point2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class RegionProvider {

    /**
     * Held for the provider's whole lifetime, so whatever Context is passed in, for example an
     * Activity, stays reachable for as long as this provider does.
     */
    private final Context context;

    public RegionProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns twelve sprites in a fixed order: Central Europe, England, Gobi, Iberia, Near East,
     * North Africa, North America, Oceania, Russia, South Africa, South America, South Asia. The
     * list comes from Arrays.asList, so its size is fixed: set works, but add or remove throw
     * UnsupportedOperationException.
     */
    public final List<AnimatedSprite> getRegions() {
        Region centralEurope = Region.CENTRAL_EUROPE;
        // Every Transform here takes the same trailing arguments (0, 0, 6, null); only the Point2
        // position changes from one region to the next.
        Transform transform = new Transform(new Point2(-124.0f, 244.0f), 0.0f, 0.0f, 6, null);
        Drawable drawable = ContextCompat.getDrawable(this.context, 2131231309);
        // getDrawable can return null, and requireNonNull turns that into a NullPointerException.
        // One missing drawable therefore aborts the whole call, and no partial list is returned.
        Objects.requireNonNull(drawable);
        // After the drawable come the region's Size and four floats that are passed to
        // AnimatedSprite unchanged. For Central Europe these are 158.86 by 194.04, then 0.7, 0.8,
        // 3.0 and 0.7.
        AnimatedSprite animatedShip = new AnimatedSprite(centralEurope, transform, drawable, new Size(158.86f, 194.04f), 0.7f, 0.8f, 3.0f, 0.7f);
        Region england = Region.ENGLAND;
        Transform transform2 = new Transform(new Point2(-199.0f, 309.0f), 0.0f, 0.0f, 6, null);
        Drawable drawable2 = ContextCompat.getDrawable(this.context, 2131231310);
        Objects.requireNonNull(drawable2);
        AnimatedSprite animatedShip2 = new AnimatedSprite(england, transform2, drawable2, new Size(92.34f, 87.06f), 0.5f, 1.0f, 4.0f, 0.5f);
        Region gobi = Region.GOBI;
        Transform transform3 = new Transform(new Point2(457.0f, 236.0f), 0.0f, 0.0f, 6, null);
        Drawable gobiDrawable = ContextCompat.getDrawable(this.context, 2131231311);
        Objects.requireNonNull(gobiDrawable);
        AnimatedSprite animatedShip3 = new AnimatedSprite(gobi, transform3, gobiDrawable, new Size(229.32f, 77.98f), 0.8f, 0.8f, 4.0f, 1.0f);
        Region iberia = Region.IBERIA;
        Transform transform4 = new Transform(new Point2(-188.0f, 177.0f), 0.0f, 0.0f, 6, null);
        Drawable iberiaDrawable = ContextCompat.getDrawable(this.context, 2131231312);
        Objects.requireNonNull(iberiaDrawable);
        AnimatedSprite animatedShip4 = new AnimatedSprite(iberia, transform4, iberiaDrawable, new Size(97.57f, 73.25f), 0.5f, 0.6f, 1.0f, 0.9f);
        Region nearEast = Region.NEAR_EAST;
        Transform transform5 = new Transform(new Point2(179.0f, 85.0f), 0.0f, 0.0f, 6, null);
        Drawable nearEastDrawable = ContextCompat.getDrawable(this.context, 2131231313);
        Objects.requireNonNull(nearEastDrawable);
        AnimatedSprite animatedShip5 = new AnimatedSprite(nearEast, transform5, nearEastDrawable, new Size(386.3f, 260.14f), 1.2f, 1.2f, 3.0f, 4.0f);
        Region northAfrica = Region.NORTH_AFRICA;
        Transform transform6 = new Transform(new Point2(-63.0f, 21.0f), 0.0f, 0.0f, 6, null);
        Drawable northAfricaDrawable = ContextCompat.getDrawable(this.context, 2131231314);
        Objects.requireNonNull(northAfricaDrawable);
        AnimatedSprite northAfricaAnimatedShip = new AnimatedSprite(northAfrica, transform6, northAfricaDrawable, new Size(391.44f, 257.46f), 1.0f, 4.0f, 1.0f, 1.0f);
        Region northAmerica = Region.NORTH_AMERICA;
        Transform transform7 = new Transform(new Point2(-727.0f, 227.0f), 0.0f, 0.0f, 6, null);
        Drawable northAmericaDrawable = ContextCompat.getDrawable(this.context, 2131231315);
        Objects.requireNonNull(northAmericaDrawable);
        AnimatedSprite northAmericaAnimatedShip = new AnimatedSprite(northAmerica, transform7, northAmericaDrawable, new Size(589.07f, 458.87f), 0.8f, 2.2f, 2.5f, 1.0f);
        Region oceania = Region.OCEANIA;
        // Oceania, South Africa and South America are the only regions placed at a negative y
        // position (-320, -215 and -229).
        Transform transform8 = new Transform(new Point2(653.0f, -320.0f), 0.0f, 0.0f, 6, null);
        Drawable oceaniaDrawable = ContextCompat.getDrawable(this.context, 2131231316);
        Objects.requireNonNull(oceaniaDrawable);
        AnimatedSprite oceaniaAnimatedShip = new AnimatedSprite(oceania, transform8, oceaniaDrawable, new Size(384.09f, 331.88f), 2.0f, 1.0f, 1.0f, 1.8f);
        Region russia = Region.RUSSIA;
        Transform transform9 = new Transform(new Point2(390.0f, 328.0f), 0.0f, 0.0f, 6, null);
        Drawable russiaDrawable = ContextCompat.getDrawable(this.context, 2131231317);
        Objects.requireNonNull(russiaDrawable);
        AnimatedSprite russiaAnimatedShip = new AnimatedSprite(russia, transform9, russiaDrawable, new Size(1046.81f, 344.49f), 2.0f, 1.6f, 4.0f, 2.5f);
        Region southAfrica = Region.SOUTH_AFRICA;
        Transform transform10 = new Transform(new Point2(16.0f, -215.0f), 0.0f, 0.0f, 6, null);
        Drawable southAfricaDrawable = ContextCompat.getDrawable(this.context, 2131231318);
        Objects.requireNonNull(southAfricaDrawable);
        AnimatedSprite southAfricaAnimatedShip = new AnimatedSprite(southAfrica, transform10, southAfricaDrawable, new Size(241.94f, 216.16f), 0.7f, 0.9f, 1.5f, 0.8f);
        Region southAmerica = Region.SOUTH_AMERICA;
        Transform transform11 = new Transform(new Point2(-464.0f, -229.0f), 0.0f, 0.0f, 6, null);
        Drawable southAmericaDrawable = ContextCompat.getDrawable(this.context, 2131231319);
        Objects.requireNonNull(southAmericaDrawable);
        AnimatedSprite southAmericaAnimatedShip = new AnimatedSprite(southAmerica, transform11, southAmericaDrawable, new Size(300.02f, 469.71f), 0.8f, 2.2f, 3.0f, 1.0f);
        Region southAsia = Region.SOUTH_ASIA;
        Transform transform12 = new Transform(new Point2(480.0f, 54.0f), 0.0f, 0.0f, 6, null);
        Drawable southAsiaDrawable = ContextCompat.getDrawable(this.context, 2131231320);
        Objects.requireNonNull(southAsiaDrawable);
        // The South Asia sprite is built inside the return expression rather than stored in a
        // local variable, but it still comes last in the list, after South America.
        return Arrays.asList(animatedShip, animatedShip2, animatedShip3, animatedShip4, animatedShip5, northAfricaAnimatedShip, northAmericaAnimatedShip, oceaniaAnimatedShip, russiaAnimatedShip, southAfricaAnimatedShip, southAmericaAnimatedShip, new AnimatedSprite(southAsia, transform12, southAsiaDrawable, new Size(415.21f, 415.5f), 1.0f, 1.6f, 5.0f, 4.0f));
    }
}
