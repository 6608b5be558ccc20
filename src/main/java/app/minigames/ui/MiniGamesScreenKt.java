/*
 * Builds the mini-games screen with Jetpack Compose. MiniGamesScreen draws a full-size background
 * image inside a BoxWithConstraints, with a vertically scrolling column on top of it. The column
 * holds the app title, a countdown animated in only when a duration is given, and the games
 * arranged two per row as MiniGameCard items, with ad cards and a back button layered over it.
 * MiniGameCard draws a bitmap behind a clickable box and lays out image, title and description
 * with ConstraintLayout, using TitleConstraints, ImageConstraints and LabelConstraints. Both
 * composables follow the restart-group protocol: changed flags decide whether the body may be
 * skipped, and endRestartGroup registers a lambda that re-runs the function with the same
 * arguments.
 */
package app.minigames.ui;

import android.graphics.Bitmap;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import app.minigames.model.MiniGame;
import app.ui.minigames.AndroidViewComposables;
import composables.AppTitleKt;
import composables.BackButtonKt;

import java.time.Duration;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.animation.ComposeUtilsKt;
import ui.compose.ComposeJava;
import ui.modifier.ModifierExtensionsKt;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

public abstract class MiniGamesScreenKt {
    /**
     * n packs three-bit changed states per parameter: miniGame uses mask 0x6 and onClick uses mask
     * 0x30, and bit 0 forces recomposition.
     */
    public static final void MiniGameCard(final MiniGame miniGame, final Function1 onClick, Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(miniGame, "miniGame");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer = composer.startRestartGroup(1936649365);
        int n2;
        // If the caller left the miniGame slot empty, the composer compares it itself: 4 means
        // different and 2 means same.
        if ((n & 0x6) == 0) {
            n2 = ((composer.changed(miniGame)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            // The same check for onClick in the next slot: 32 means a new instance and 16 means
            // the same one.
            n2 |= (composer.changedInstance(onClick) ? 32 : 16);
        }
        // Skipping needs both slots to report "same" and the force bit clear. For example, 2 | 16
        // = 0x12 under mask 0x13 with composer.getSkipping() true jumps to skipToGroupEnd.
        if (((n2 & 0x13) != 0x12 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1936649365, n2, -1, "com.example.developer.dinosaurencyclopedia.minigames.main.compose.MiniGameCard (MiniGamesScreen.kt:130)");
            }
            // Each card is half of a shared width dimension, so the two cards in a row together
            // fill that dimension.
            final float cardWidth = PrimitiveResources_androidKt.dimensionResource(2131165299, composer, 6) / 2;
            final float cardHeight = PrimitiveResources_androidKt.dimensionResource(2131165298, composer, 6);
            // The background bitmap is requested at exactly the card size, because
            // drawBitmapBehind draws it at the origin without scaling.
            final ImageBitmap background = ComposeUtilsKt.remember9patch(2131230938, cardWidth, cardHeight, composer, 6);
            final Modifier.Companion companion = Modifier.Companion;
            final Modifier sizeModifier = ComposeJava.height(ComposeJava.width(companion, cardWidth), cardHeight);
            composer.startReplaceGroup(108834757);
            // n3 is nonzero when either slot says "different" (4 for miniGame or 32 for onClick).
            // Only then is a new click lambda built; otherwise the remembered one is reused and
            // the modifier stays stable.
            final int n3 = ((n2 & 0xE) == 4 ? 1 : 0) | ((n2 & 0x70) == 32 ? 1 : 0);
            Object f = composer.rememberedValue();
            // Composer.Companion.getEmpty marks a slot never written, which is the case on first
            // composition.
            if (n3 != 0 || f == Composer.Companion.getEmpty()) {
                f = (Function0) (() -> invokeOnClick(onClick, miniGame));
                composer.updateRememberedValue(f);
            }
            final Function0 clickAction = (Function0) f;
            composer.endReplaceGroup();
            // The order is size, then clickable, then drawBehind, so the click area and the drawn
            // background both cover the sized card.
            final Modifier clickModifier = ModifierExtensionsKt.customClickable(sizeModifier, clickAction);
            composer.startReplaceGroup(108836430);
            // The draw lambda is rebuilt only when a different bitmap instance is produced.
            final boolean b3 = composer.changedInstance(background);
            Object f2 = composer.rememberedValue();
            if (b3 || f2 == Composer.Companion.getEmpty()) {
                f2 = (Function1) (given -> drawBitmapBehind(background, (DrawScope) given));
                composer.updateRememberedValue(f2);
            }
            final Function1 drawAction = (Function1) f2;
            composer.endReplaceGroup();
            final Modifier drawModifier = DrawModifierKt.drawBehind(clickModifier, drawAction);
            // The box aligns its child at top-start and does not propagate minimum constraints.
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, drawModifier);
            final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            final Function0 factory = nodeCompanion.getConstructor();
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // This opens the card's box node, which the endNode after constraintLayout closes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            final Composer updater = composer;
            ComposeJava.updaterSet(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            final Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is re-applied only when inserting or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            ComposeJava.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The ConstraintLayout fills the whole sized card box.
            final Modifier fillModifier = SizeKt.fillMaxSize(companion, 1.0F);
            // Content lambda for the ConstraintLayout; it reads miniGame from the enclosing call
            // to choose the image and strings.
            final class ConstraintLayoutContent extends Lambda implements Function3 {
                public ConstraintLayoutContent() {
                    super(3);
                }

                public final void content(final ConstraintLayoutScope layoutScope, final Composer innerComposer, final int flags) {
                    // Low bits equal to 0x2 mean the arguments are unchanged, so a skipping
                    // composer can jump over the whole layout content.
                    if ((flags & 0x3) == 0x2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1200550679, flags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)");
                    }
                    // This replace group brackets every remembered slot below, so the slot reads
                    // stay aligned between passes.
                    innerComposer.startReplaceGroup(2101738364);
                    // Three refs are created and destructured in order: image, title, description.
                    final ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    final ConstrainedLayoutReference imageRef = refs.component1();
                    final ConstrainedLayoutReference titleRef = refs.component2();
                    final ConstrainedLayoutReference descriptionRef = refs.component3();
                    // A vertical guideline offset from the start by a dimension resource; the
                    // image's start is linked to it through TitleConstraints.
                    final ConstraintLayoutBaseScope.VerticalAnchor guideline = ComposeJava.createGuidelineFromStart(layoutScope, PrimitiveResources_androidKt.dimensionResource(2131165423, innerComposer, 6));
                    final Modifier.Companion companion2 = Modifier.Companion;
                    // The image is half the card's height; since TitleConstraints links it to both
                    // parent top and bottom, it sits between them.
                    final Modifier imageModifier = SizeKt.fillMaxHeight(companion2, 0.5F);
                    innerComposer.startReplaceGroup(-624930815);
                    // The image constraint lambda is rebuilt only when the guideline value
                    // changes.
                    final boolean s = innerComposer.changed(guideline);
                    Object f2 = innerComposer.rememberedValue();
                    if (s || f2 == Composer.Companion.getEmpty()) {
                        f2 = new TitleConstraints(guideline);
                        innerComposer.updateRememberedValue(f2);
                    }
                    final Function1 imageConstraints = (Function1) f2;
                    innerComposer.endReplaceGroup();
                    final Modifier constrainedImage = layoutScope.constrainAs(imageModifier, imageRef, imageConstraints);
                    // Fit scales the image to fit inside its bounds while keeping its aspect
                    // ratio.
                    final ContentScale contentScale = ContentScale.Companion.getFit();
                    ImageKt.Image(PainterResources_androidKt.painterResource(miniGame.getImageRes(), innerComposer, 0), null, constrainedImage, null, contentScale, 0.0F, null, innerComposer, 24624, 104);
                    final Modifier titlePadding = ComposeJava.paddingHorizontal(companion2, PrimitiveResources_androidKt.dimensionResource(2131165318, innerComposer, 6), PrimitiveResources_androidKt.dimensionResource(2131165315, innerComposer, 6));
                    innerComposer.startReplaceGroup(-624910256);
                    // The title's constraint depends only on the image ref, so only that ref is
                    // checked for changes.
                    final boolean s2 = innerComposer.changed(imageRef);
                    Object f3 = innerComposer.rememberedValue();
                    if (s2 || f3 == Composer.Companion.getEmpty()) {
                        f3 = new ImageConstraints(imageRef);
                        innerComposer.updateRememberedValue(f3);
                    }
                    final Function1 titleConstraints = (Function1) f3;
                    innerComposer.endReplaceGroup();
                    // The title gets horizontal padding from two dimension resources before it is
                    // constrained beside the image.
                    final Modifier titleModifier = layoutScope.constrainAs(titlePadding, titleRef, titleConstraints);
                    final String title = StringResources_androidKt.stringResource(miniGame.getTitleRes(), innerComposer, 0);
                    final DinoTypography theme = DinoTypography.DefaultInstance;
                    final TextStyle titleStyle = theme.getDecorativeS(innerComposer, 6);
                    // The title is drawn by autoSizeText with the decorative style, 10 non-scaled
                    // sp, and the font size taken from the localizedBig form of the same style.
                    final long maxFontSize = ComposeJava.fontSize(TypographyKt.localizedBig(theme.getDecorativeS(innerComposer, 6), innerComposer, 0));
                    ComposeJava.autoSizeText(title, titleModifier, titleStyle, 2,
                            TypographyKt.getNonScaledSp(10, innerComposer, 6), maxFontSize, innerComposer, 0);
                    final Modifier descriptionPadding = ComposeJava.padding(companion2, PrimitiveResources_androidKt.dimensionResource(2131165318, innerComposer, 6), PrimitiveResources_androidKt.dimensionResource(2131165325, innerComposer, 6));
                    innerComposer.startReplaceGroup(-624881590);
                    // A bitwise | rather than || makes both changed() calls run on every pass, so
                    // the composer consumes the same slots each time.
                    final boolean s3 = innerComposer.changed(titleRef) | innerComposer.changed(imageRef);
                    Object f4 = innerComposer.rememberedValue();
                    if (s3 || f4 == Composer.Companion.getEmpty()) {
                        f4 = new LabelConstraints(titleRef, imageRef);
                        innerComposer.updateRememberedValue(f4);
                    }
                    final Function1 descriptionConstraints = (Function1) f4;
                    innerComposer.endReplaceGroup();
                    final Modifier descriptionModifier = layoutScope.constrainAs(descriptionPadding, descriptionRef, descriptionConstraints);
                    // The description uses the small body style at medium weight, passed through
                    // localizedSmall.
                    ComposeJava.text(StringResources_androidKt.stringResource(miniGame.getDescriptionRes(), innerComposer, 0), descriptionModifier,
                            TypographyKt.localizedSmall(ComposeJava.copyFontWeight(theme.getBodyS(innerComposer, 6), FontWeight.Companion.getMedium()), innerComposer, 0),
                            innerComposer, 0);
                    innerComposer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(final Object o, final Object o2, final Object o3) {
                    this.content((ConstraintLayoutScope) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The ConstraintLayout is composed inside the card box, filling it.
            ComposeJava.constraintLayout(fillModifier, new ConstraintLayoutContent(), composer, 0);
            // This closes the box node opened by startReusableNode above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state; otherwise a restart
        // lambda is registered.
        final ScopeUpdateScope w = composer.endRestartGroup();
        if (w != null) {
            w.updateScope((restartComposer, flags) -> updateMiniGameCard(miniGame, onClick, n, (Composer) restartComposer, (Integer) flags));
        }
    }
    
    private static final Unit updateMiniGameCard(final MiniGame miniGame, final Function1 onClick, final int n, final Composer composer, final int n2) {
        // Setting bit 0 forces the restarted call to recompose rather than skip, and
        // updateChangedFlags adjusts the remaining slots for reuse.
        MiniGameCard(miniGame, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }
    
    /**
     * Passes the card's own game to the listener, so a single listener can serve every card.
     */
    private static final Unit invokeOnClick(final Function1 clickListener, final MiniGame miniGame) {
        clickListener.invoke(miniGame);
        return Unit.INSTANCE;
    }
    
    /**
     * Draws on the native canvas at (0, 0) with no paint and no scaling, so the bitmap must
     * already match the card's size.
     */
    private static final Unit drawBitmapBehind(final ImageBitmap imageBitmap, final DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawBitmap(AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap), 0.0F, 0.0F, null);
        return Unit.INSTANCE;
    }
    
    /**
     * changed is the countdown duration and may be null. The four parameter slots use masks 0x6,
     * 0x30, 0x180 and 0xC00.
     */
    public static final void MiniGamesScreen(final Duration changed, final List list, final Function1 clickListener, final Function0 onBackClick, Composer composer, final int n) {
        Intrinsics.checkNotNullParameter(list, "miniGames");
        Intrinsics.checkNotNullParameter(clickListener, "onMiniGameClick");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        composer = composer.startRestartGroup(1538914376);
        int n2;
        if ((n & 0x6) == 0x0) {
            // Here the duration is compared by instance (changedInstance) rather than by equals.
            n2 = ((composer.changedInstance(changed)) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= (composer.changedInstance(list) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            n2 |= (composer.changedInstance(clickListener) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            n2 |= (composer.changedInstance(onBackClick) ? 2048 : 1024);
        }
        // All four slots "same" gives 2 | 16 | 128 | 1024 = 0x492; under mask 0x493, which also
        // tests the force bit, a skipping composer may skip the body.
        if ((n2 & 0x493) != 0x492 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1538914376, n2, -1, "com.example.developer.dinosaurencyclopedia.minigames.main.compose.MiniGamesScreen (MiniGamesScreen.kt:62)");
            }
            // BoxWithConstraints exposes the incoming maxHeight, which the column below uses as
            // its minimum height.
            BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1577814194, true, new Function3() {
                public final void content(final BoxWithConstraintsScope $this$BoxWithConstraints, final Composer boxComposer, final int flags) {
                    Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
                    int boxFlags = flags;
                    // The scope itself gets a changed slot (mask 0x6) so the content lambda can
                    // skip when the constraints are unchanged.
                    if ((flags & 0x6) == 0x0) {
                        boxFlags |= (boxComposer.changed($this$BoxWithConstraints) ? 4 : 2);
                    }
                    if ((boxFlags & 0x13) != 0x12 || !boxComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1577814194, boxFlags, -1, "com.example.developer.dinosaurencyclopedia.minigames.main.compose.MiniGamesScreen.<anonymous> (MiniGamesScreen.kt:64)");
                        }
                        final Modifier.Companion companion = Modifier.Companion;
                        final Modifier fillModifier = SizeKt.fillMaxSize(companion, 1.0F);
                        // The background image crops to fill the whole box, behind everything
                        // composed after it.
                        ImageKt.Image(PainterResources_androidKt.painterResource(2131230937, boxComposer, 6), null, fillModifier, null, ContentScale.Companion.getCrop(), 0.0F, null, boxComposer, 25008, 104);
                        // The column is at least as tall as the box's max height and scrolls
                        // vertically, so the weighted spacers have space to share when the content
                        // is short, and scrolling handles overflow.
                        final Modifier columnModifier = ScrollKt.verticalScroll(ComposeJava.defaultMinHeight(SizeKt.fillMaxWidth(companion,
                                1.0F), ComposeJava.maxHeight($this$BoxWithConstraints)), ScrollKt.rememberScrollState(0, boxComposer, 0, 1), true,
                                null, false);
                        final Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
                        final Arrangement arrangement = Arrangement.INSTANCE;
                        final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, boxComposer, 48);
                        final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(boxComposer, 0);
                        final CompositionLocalMap localMap = boxComposer.getCurrentCompositionLocalMap();
                        final Modifier materialized = ComposedModifierKt.materializeModifier(boxComposer, columnModifier);
                        final ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        final Function0 factory = nodeCompanion.getConstructor();
                        if (!Objects.nonNull(boxComposer.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        boxComposer.startReusableNode();
                        if (boxComposer.getInserting()) {
                            boxComposer.createNode(factory);
                        }
                        else {
                            boxComposer.useNode();
                        }
                        final Composer updater = boxComposer;
                        ComposeJava.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        final Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setHash);
                        }
                        ComposeJava.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
                        final ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        SpacerKt.Spacer(ComposeJava.height(companion, 2), boxComposer, 6);
                        AppTitleKt.AppTitle(null, boxComposer, 0, 1);
                        // The countdown is visible exactly when a duration exists;
                        // AnimatedDurationContent rechecks for null before composing.
                        final boolean visible = changed != null;
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, visible, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1628436004, true, new AnimatedDurationContent(changed), boxComposer, 54),
                                boxComposer, 1572870, 30);
                        // This weighted spacer and the one after the grid split the leftover
                        // height equally, which keeps the grid vertically centred.
                        SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), boxComposer, 0);
                        SpacerKt.Spacer(ComposeJava.height(companion, PrimitiveResources_androidKt.dimensionResource(2131165315, boxComposer, 6)), boxComposer, 0);
                        // The grid column wraps its content width and is centred horizontally,
                        // while its rows align at its start.
                        final Modifier gridModifier = SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false);
                        final Alignment.Horizontal gridAlignment = Alignment.Companion.getStart();
                        final MeasurePolicy gridPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), gridAlignment, boxComposer, 48);
                        final int gridKeyHash = ComposablesKt.getCurrentCompositeKeyHash(boxComposer, 0);
                        final CompositionLocalMap gridLocalMap = boxComposer.getCurrentCompositionLocalMap();
                        final Modifier gridMaterialized = ComposedModifierKt.materializeModifier(boxComposer, gridModifier);
                        final Function0 gridFactory = nodeCompanion.getConstructor();
                        if (!Objects.nonNull(boxComposer.getApplier())) {
                            ComposablesKt.invalidApplier();
                        }
                        boxComposer.startReusableNode();
                        if (boxComposer.getInserting()) {
                            boxComposer.createNode(gridFactory);
                        }
                        else {
                            boxComposer.useNode();
                        }
                        final Composer gridUpdater = boxComposer;
                        ComposeJava.updaterSet(gridUpdater, gridPolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeJava.updaterSet(gridUpdater, gridLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        final Function2 gridSetHash = nodeCompanion.getSetCompositeKeyHash();
                        if (gridUpdater.getInserting() || !Intrinsics.areEqual(gridUpdater.rememberedValue(), gridKeyHash)) {
                            gridUpdater.updateRememberedValue(gridKeyHash);
                            gridUpdater.apply(gridKeyHash, gridSetHash);
                        }
                        ComposeJava.updaterSet(gridUpdater, gridMaterialized, nodeCompanion.getSetModifier());
                        boxComposer.startReplaceGroup(633152184);
                        // Two cards per row
                        for (List row : (List<List>) CollectionsKt.chunked(list, 2)) {
                            final Modifier.Companion rowCompanion = Modifier.Companion;
                            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), boxComposer, 0);
                            final int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(boxComposer, 0);
                            final CompositionLocalMap rowLocalMap = boxComposer.getCurrentCompositionLocalMap();
                            final Modifier rowMaterialized = ComposedModifierKt.materializeModifier(boxComposer, rowCompanion);
                            final ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
                            final Function0 rowFactory = rowNode.getConstructor();
                            if (!Objects.nonNull(boxComposer.getApplier())) {
                                ComposablesKt.invalidApplier();
                            }
                            boxComposer.startReusableNode();
                            if (boxComposer.getInserting()) {
                                boxComposer.createNode(rowFactory);
                            }
                            else {
                                boxComposer.useNode();
                            }
                            final Composer rowUpdater = boxComposer;
                            ComposeJava.updaterSet(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
                            ComposeJava.updaterSet(rowUpdater, rowLocalMap, rowNode.getSetResolvedCompositionLocals());
                            final Function2 rowSetHash = rowNode.getSetCompositeKeyHash();
                            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                rowUpdater.updateRememberedValue(rowKeyHash);
                                rowUpdater.apply(rowKeyHash, rowSetHash);
                            }
                            ComposeJava.updaterSet(rowUpdater, rowMaterialized, rowNode.getSetModifier());
                            final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // getOrNull returns null for a missing slot instead of throwing, which
                            // is how the one-card last row is handled.
                            final MiniGame miniGame = (MiniGame) CollectionsKt.getOrNull(row, 0);
                            // Each slot has its own replace group, so a card appearing or
                            // disappearing in that slot does not shift the other slot's
                            // composition state.
                            boxComposer.startReplaceGroup(1811486243);
                            if (miniGame != null) {
                                // Passing 0 leaves the card's changed slots empty, so MiniGameCard
                                // compares its arguments itself.
                                MiniGamesScreenKt.MiniGameCard(miniGame, clickListener, boxComposer, 0);
                                final Unit unit = Unit.INSTANCE;
                            }
                            boxComposer.endReplaceGroup();
                            final MiniGame miniGame2 = (MiniGame) CollectionsKt.getOrNull(row, 1);
                            boxComposer.startReplaceGroup(1811488963);
                            if (miniGame2 != null) {
                                MiniGamesScreenKt.MiniGameCard(miniGame2, clickListener, boxComposer, 0);
                                final Unit unit = Unit.INSTANCE;
                            }
                            boxComposer.endReplaceGroup();
                            // This closes the row node opened at the top of the loop iteration.
                            boxComposer.endNode();
                        }
                        // The replace group around the loop closes first, then the grid column
                        // node.
                        boxComposer.endReplaceGroup();
                        boxComposer.endNode();
                        final Modifier.Companion companion2 = Modifier.Companion;
                        SpacerKt.Spacer(columnScope.weight(companion2, 1.0F, true), boxComposer, 0);
                        SpacerKt.Spacer(ComposeJava.height(companion2, PrimitiveResources_androidKt.dimensionResource(2131165315, boxComposer, 6)), boxComposer, 0);
                        // This closes the scrolling column; everything after it is a direct child
                        // of the box and draws over the column.
                        boxComposer.endNode();
                        // The ad cards are pinned to the box's top-end and bottom-end corners.
                        AndroidViewComposables.NoAdsCard($this$BoxWithConstraints.align(companion2, Alignment.Companion.getTopEnd()), boxComposer, 0, 0);
                        AndroidViewComposables.DinoAdCard($this$BoxWithConstraints.align(companion2, Alignment.Companion.getBottomEnd()), boxComposer, 0, 0);
                        BackButtonKt.BackButton(onBackClick, boxComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    else {
                        boxComposer.skipToGroupEnd();
                    }
                }
                
                @Override
                public Object invoke(final Object o, final Object o2, final Object o3) {
                    this.content((BoxWithConstraintsScope) o, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope w = composer.endRestartGroup();
        if (w != null) {
            // The restart lambda reruns the screen with the captured arguments and the original
            // flags.
            w.updateScope((restartComposer, flags) -> updateMiniGamesScreen(changed, list, clickListener, onBackClick, n, (Composer) restartComposer, (Integer) flags));
        }
    }
    
    private static final Unit updateMiniGamesScreen(final Duration duration, final List list, final Function1 clickListener, final Function0 onBackClick, final int n, final Composer composer, final int n2) {
        // Bit 0 forces the restarted call to recompose instead of skipping.
        MiniGamesScreen(duration, list, clickListener, onBackClick, composer, RecomposeScopeImplKt.updateChangedFlags(n | 0x1));
        return Unit.INSTANCE;
    }
}
