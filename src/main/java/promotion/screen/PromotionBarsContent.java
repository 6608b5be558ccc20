package promotion.screen;

import G0.PainterResources_androidKt;
import G0.PrimitiveResources_androidKt;

import X0.Dp;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import i8.Unit;

import j8.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import o0.Painter;

import promotion.model.Promotion;

import v8.Function2;

import x.ImageKt;

import z0.ContentScale;

/**
 * Draws the two bar images inside the promotion header. Their order sets which offsets each image
 * receives.
 */
final class PromotionBarsContent implements Function2 {
    final Promotion.BannerPromotion $promotion;

    PromotionBarsContent(Promotion.BannerPromotion bannerPromotion) {
        this.$promotion = bannerPromotion;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.s()) {
            composer.y();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(-452581608, changed, -1, "com.example.jdoe.dinosaurencyclopedia.promotion.ui.screen.DinosaurPromotionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DinosaurPromotionContent.kt:68)");
        }
        List bars = this.$promotion.getBars();
        composer.T(-1985371920);
        // Scales are cached per bars list and rebuilt only when the comparison on bars reports a
        // change or the slot is still empty.
        boolean barsChanged = composer.S(bars);
        Promotion.BannerPromotion bannerPromotion = this.$promotion;
        Object remembered = composer.f();
        if (barsChanged || remembered == Composer.a.a()) {
            Iterable iterable = bannerPromotion.getBars();
            ArrayList scaleList = new ArrayList<>(CollectionsKt.z(iterable, 10));
            remembered = scaleList;
            for (Promotion.BannerPromotion.Bar bar : (Iterable<Promotion.BannerPromotion.Bar>) iterable) {
                scaleList.add(bar.getScale());
            }
            composer.J(remembered);
        }
        List scales = (List) remembered;
        composer.I();
        Modifier.Companion companion = Modifier.a_5;
        // Requires at least two bars: get(0) and get(1) throw on a shorter list, and bars beyond
        // the second are never drawn. Height is the dimension resource times the scale, so 120dp ×
        // 0.5 gives 60dp.
        Modifier firstModifier = SizeKt.u(SizeKt.i(companion,
                Dp.i(PrimitiveResources_androidKt.a(2131166113, composer, 6) * ((Number) scales.get(0)).floatValue())), null, false, 3, null);
        Painter painter = PainterResources_androidKt.c(2131231181, composer, 6);
        ContentScale.Companion contentScale = ContentScale.a;
        ImageKt.a(painter, null, firstModifier, null, contentScale.c(), 0.0f, null, composer, 24624, 104);
        Modifier secondModifier = SizeKt.u(SizeKt.i(companion,
                Dp.i(PrimitiveResources_androidKt.a(2131166112, composer, 6) * ((Number) scales.get(1)).floatValue())), null, false, 3, null);
        // The second image's drawable comes from the promotion itself, sized by the second bar's
        // scale.
        ImageKt.a(PainterResources_androidKt.c(this.$promotion.getImageRes(), composer, 0), null, secondModifier, null, contentScale.c(), 0.0f, null, composer, 24624, 104);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }
}
