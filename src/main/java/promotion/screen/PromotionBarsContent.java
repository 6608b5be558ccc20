/*
 * Supplies the header's children: two images whose heights are dimension resources scaled by the
 * promotion's per-bar scales. The list of scales is remembered and rebuilt only when the bar list
 * compares unequal. The images are emitted in bar order, so promotionHeader pairs each one with
 * the offset at the same index.
 */
package promotion.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.promotion.ui.Promotion;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import ui.compose.ComposeJava;

/**
 * Content lambda for promotionHeader, bound to one promotion; each invocation emits both bar
 * images.
 */
final class PromotionBarsContent implements Function2 {
    final Promotion.BannerPromotion $promotion;

    PromotionBarsContent(Promotion.BannerPromotion bannerPromotion) {
        this.$promotion = bannerPromotion;
    }

    /**
     * Requires at least two bars, because scales at indices 0 and 1 are read without a check.
     */
    public final void invoke(Composer composer, int changed) {
        // Skips when the change bits report nothing changed and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-452581608, changed, -1, "com.example.jdoe.dinosaurencyclopedia.promotion.ui.screen.DinosaurPromotionContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DinosaurPromotionContent.kt:68)");
        }
        List bars = this.$promotion.getBars();
        composer.startReplaceGroup(-1985371920);
        // changed compares by equality, so a new but equal bar list keeps the remembered scales.
        boolean barsChanged = composer.changed(bars);
        Promotion.BannerPromotion bannerPromotion = this.$promotion;
        Object remembered = composer.rememberedValue();
        if (barsChanged || remembered == Composer.Companion.getEmpty()) {
            Iterable iterable = bannerPromotion.getBars();
            ArrayList scaleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            remembered = scaleList;
            for (Promotion.BannerPromotion.Bar bar : (Iterable<Promotion.BannerPromotion.Bar>) iterable) {
                scaleList.add(bar.getScale());
            }
            composer.updateRememberedValue(remembered);
        }
        List scales = (List) remembered;
        composer.endReplaceGroup();
        Modifier.Companion companion = Modifier.Companion;
        // The height is the dimension times the first bar's scale; for example, a 120 dp dimension
        // with scale 0.5 gives 60 dp. FillHeight then sets the width from the image's aspect
        // ratio, and wrapContentWidth centers the image horizontally.
        Modifier firstModifier = SizeKt.wrapContentWidth(ComposeJava.height(companion,
                ComposeJava.dp(PrimitiveResources_androidKt.dimensionResource(2131166113, composer, 6) * ((Number) scales.get(0)).floatValue())), Alignment.Companion.getCenterHorizontally(), false);
        Painter painter = PainterResources_androidKt.painterResource(2131231181, composer, 6);
        ContentScale.Companion contentScale = ContentScale.Companion;
        ImageKt.Image(painter, null, firstModifier, null, contentScale.getFillHeight(), 0.0f, null, composer, 24624, 104);
        Modifier secondModifier = SizeKt.wrapContentWidth(ComposeJava.height(companion,
                ComposeJava.dp(PrimitiveResources_androidKt.dimensionResource(2131166112, composer, 6) * ((Number) scales.get(1)).floatValue())), Alignment.Companion.getCenterHorizontally(), false);
        // The second image draws the promotion's own drawable, at a height scaled by the second
        // bar's scale.
        ImageKt.Image(PainterResources_androidKt.painterResource(this.$promotion.getImageRes(), composer, 0), null, secondModifier, null, contentScale.getFillHeight(), 0.0f, null, composer, 24624, 104);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Runtime bridge that unboxes the flags and delegates to the typed invoke.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
