/*
 * Builds the language selector. languageSelectorScreen draws a dialog background whose taps go to
 * onContainerClick, and inside a box a two-column lazy grid: first the shared title cell, then one
 * languageButton per entry of Languages.INSTANCE.getAll(). Each languageButton stacks a nine-patch
 * image under the language's name. A tap plays a click sound through a DialogViewModel taken from
 * the Koin root scope, then passes the language to the caller's callback. Both composables compute
 * dirty bits, skip when nothing changed and register a restart lambda that calls them again.
 */
package home;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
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
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.dialog.DialogBackgroundKt;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import language.Language;
import language.Languages;

import app.ui.modifier.NoRippleClickable;

import app.music.DialogViewModel;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import sound.AnswerEvent;

import ui.compose.ComposeJava;
import ui.theme.DinoTypography;
import ui.theme.TypographyKt;

import ui.animation.ComposeUtilsKt;

public abstract class LanguageSelectorScreenKt {
    /**
     * Draws one language tile and reports a tap through onClick with this tile's language. changed
     * holds the caller's bits per parameter, the 6 bits for language and the 48 bits for onClick.
     * A nonzero pair means the caller already decided, so the check is not repeated; otherwise 4
     * or 32 marks a change and 2 or 16 marks none.
     */
    public static final void languageButton(final Language language, final Function1 onClick, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Both the drawing branch and the skip branch fall through to endRestartGroup, which
        // closes this group; an early return would leave it open.
        Composer composer = parentComposer.startRestartGroup(1629621397);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared with changedInstance while language goes through changed, so a new
        // callback object counts as a change even when it equals the old one.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Example: if both checks return false, dirty = 2 | 16 = 18. With bit 1 clear, (dirty &
        // 19) == 18, so the body is skipped when composer.getSkipping() is also true.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1629621397, dirty, -1, "com.example.dinodev.dinosaurencyclopedia.home.LanguageButton (LanguageSelectorScreen.kt:72)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Every tap on this tile plays the same Click event.
            final AnswerEvent answerEvent = AnswerEvent.Click.INSTANCE;
            // Clickable without ripple that plays a sound before forwarding the click
            Modifier language_button_modifier = ComposeJava.size(ComposedModifierKt.composed(modifierCompanion, InspectableValueKt.getNoInspectorInfo(), new Function3() {
                public Modifier composedModifier(Modifier receiver, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(receiver, "$this$composed");
                    // T(-557529505) is closed by innerComposer.endReplaceGroup() on both return paths, and
                    // removing either leaves the group open.
                    innerComposer.startReplaceGroup(-557529505);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-557529505, innerChanged, -1, "com.example.dinodev.dinosaurencyclopedia.dino.ui.composables.extensions.noRippleClickableWithSound.<anonymous> (Modifiers.kt:39)");
                    }
                    // When the value read through InspectionModeKt.getLocalInspectionMode() is true, the receiver comes back
                    // unchanged, with no click handling and no sound.
                    if (((Boolean) innerComposer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        innerComposer.endReplaceGroup();
                        return receiver;
                    }
                    // Two nested replaceable groups bracket the view model lookup and are closed
                    // in reverse order right after it. Both changed calls compare the constant
                    // null, so rootScope.get runs only when the slot is empty or a changed call
                    // reports true; otherwise the remembered view model is reused.
                    innerComposer.startReplaceableGroup(860969189);
                    Scope rootScope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    innerComposer.startReplaceableGroup(511388516);
                    boolean changedKey = innerComposer.changed(null) | innerComposer.changed(null);
                    Object rememberedViewModel = innerComposer.rememberedValue();
                    if (changedKey || rememberedViewModel == Composer.Companion.getEmpty()) {
                        rememberedViewModel = rootScope.get(Reflection.getOrCreateKotlinClass(DialogViewModel.class), null, null);
                        innerComposer.updateRememberedValue(rememberedViewModel);
                    }
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    final DialogViewModel dialogViewModel = (DialogViewModel) rememberedViewModel;
                    innerComposer.startReplaceGroup(1856080936);
                    Object rememberedSource = innerComposer.rememberedValue();
                    if (rememberedSource == Composer.Companion.getEmpty()) {
                        // Remembered in its own group, so the same interaction source follows this
                        // tile across recompositions instead of a new one on each pass.
                        rememberedSource = InteractionSourceKt.MutableInteractionSource();
                        innerComposer.updateRememberedValue(rememberedSource);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
                    innerComposer.endReplaceGroup();
                    Modifier clickableModifier = ComposeJava.clickable(receiver, interactionSource, null, true, new Function0() {
                        @Override
                        public Object invoke() {
                            onClicked();
                            return Unit.INSTANCE;
                        }

                        // The sound is requested first, then onClick gets the language captured
                        // for this tile; an exception from playSound would keep the callback from
                        // running.
                        public final void onClicked() {
                            dialogViewModel.playSound(answerEvent);
                            onClick.invoke(language);
                        }
                    });
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    innerComposer.endReplaceGroup();
                    return clickableModifier;
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    return composedModifier((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                }
            }), PrimitiveResources_androidKt.dimensionResource(2131165292, composer, 6), PrimitiveResources_androidKt.dimensionResource(2131165290, composer, 6));
            // BoxWithConstraints gives its content the box's size limits, which the background
            // image needs. rememberComposableLambda with key 1744373355 keeps one lambda object
            // for this group across recompositions.
            BoxWithConstraintsKt.BoxWithConstraints(language_button_modifier, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1744373355, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(BoxWithConstraintsScope boxScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // Only the box scope is checked here. Example: an unchanged scope adds 2; if
                    // the caller also set 16, then innerChanged & 19 is 18 and the body is skipped
                    // while getSkipping() is true.
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.changed(boxScope) ? 4 : 2;
                    }
                    if ((innerChanged & 19) != 18 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1744373355, innerChanged, -1, "com.example.dinodev.dinosaurencyclopedia.home.LanguageButton.<anonymous> (LanguageSelectorScreen.kt:83)");
                        }
                        // ComposeUtilsKt.remember9patch receives boxScope.d() and boxScope.e(), so
                        // the background follows values of the enclosing box scope.
                        ImageBitmap background = ComposeUtilsKt.remember9patch(2131230940, ComposeJava.maxWidth(boxScope), ComposeJava.maxHeight(boxScope), innerComposer, 6);
                        Modifier.Companion boxModifier = Modifier.Companion;
                        // The image fills the whole box with FillBounds and is emitted before the
                        // text, so the name is drawn on top of the stretched background.
                        ComposeJava.image(background, SizeKt.fillMaxSize(boxModifier, 1.0F), ContentScale.Companion.getFillBounds(), innerComposer, 0);
                        Modifier alignedModifier = boxScope.align(boxModifier, Alignment.Companion.getCenter());
                        float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165321, innerComposer, 6);
                        float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(2131165314, innerComposer, 6);
                        Modifier languageTextModifier = ComposeJava.padding(alignedModifier, horizontalPadding, verticalPadding);
                        // The name is resolved from the resource id the language carries, and its
                        // style is the decorative S style passed through localizedSmall.
                        String title = StringResources_androidKt.stringResource(language.getNameRes(), innerComposer, 0);
                        TextStyle decorativeS = DinoTypography.DefaultInstance.getDecorativeS(innerComposer, 6);
                        TextStyle resizedTextStyle = TypographyKt.localizedSmall(decorativeS, innerComposer, 0);
                        ComposeJava.centeredText(title, languageTextModifier, resizedTextStyle, innerComposer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }
            }, composer, 54), composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // composer.endRestartGroup() may return null, and then no restart is registered. A restart sends
        // changed, with bit 1 set, through P0_2.a and ignores restartChanged.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new Function2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    // Because (dirty & 19) == 18 needs the value-1 bit clear, a restart whose
                    // flags keep that bit runs the body instead of skipping it.
                    LanguageSelectorScreenKt.languageButton(language, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the selector, forwarding a language tap to onLanguageClick and a tap on the background
     * to onContainerClick. Unlike languageButton, both parameters are compared with
     * changedInstance; the bit layout is the same, 6 for the first parameter and 48 for the
     * second.
     */
    public static final void languageSelectorScreen(final Function1 onLanguageClick, final Function0 onContainerClick, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onLanguageClick, "onLanguageClick");
        Intrinsics.checkNotNullParameter(onContainerClick, "onContainerClick");
        Composer composer = parentComposer.startRestartGroup(-981034706);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onLanguageClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onContainerClick) ? 32 : 16;
        }
        // Example: LanguageButtonPreview passes 54, so neither check runs and dirty stays 54; 54 &
        // 19 = 18, so the body is skipped whenever getSkipping() is true.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-981034706, dirty, -1, "com.example.dinodev.dinosaurencyclopedia.home.LanguageSelectorScreen (LanguageSelectorScreen.kt:41)");
            }
            // The background's modifier is a composed NoRippleClickable around onContainerClick,
            // and its content is the lambda below, kept as one object for this group by
            // rememberComposableLambda with key 1105275466.
            DialogBackgroundKt.DialogBackground(ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), new NoRippleClickable(onContainerClick)), (Function2) ComposableLambdaKt.rememberComposableLambda(1105275466, true, new Function2() {
                @Override
                public Object invoke(Object p1, Object p2) {
                    renderContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                // Fills the grid: one title item first, then as many items as the language list
                // has entries, each drawn by LanguageItemContent. The list is fetched each time
                // this runs, and the item content indexes that same list, so indices stay within
                // it.
                private Unit buildGrid(Function1 languageClick, LazyGridScope gridScope) {
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    // Title item spanning the whole line
                    gridScope.item(null, (Function1) itemScope -> ComposeJava.fullLineSpan((LazyGridItemSpanScope) itemScope), null, ComposableSingletons.instance.getTitleComposable());
                    List list = Languages.INSTANCE.getAll();
                    // No key function is given, so items keep their default keys. ItemKeyProvider
                    // sits in the fourth argument, which LazyGridScope takes as the per-index
                    // content type; built around NullItemKeyFunction, it yields null for every
                    // index.
                    NullItemKeyFunction nullItemKeyFunction = NullItemKeyFunction.INSTANCE;
                    gridScope.items(list.size(), null, null, new ItemKeyProvider(nullItemKeyFunction, list),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new LanguageItemContent(list, languageClick)));
                    return Unit.INSTANCE;
                }

                public final void renderContent(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1105275466, innerChanged, -1, "com.example.dinodev.dinosaurencyclopedia.home.LanguageSelectorScreen.<anonymous> (LanguageSelectorScreen.kt:43)");
                    }
                    final Function1 languageClick = onLanguageClick;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The lines down to endNode lay out a Box by hand: a top-start measure policy
                    // that does not propagate minimum constraints, a layout node created on
                    // insertion or reused afterwards, and its measure policy, composition locals,
                    // key hash and modifier set through the updater.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(innerComposer, modifierCompanion);
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0 constructor = nodeFactory.getConstructor();
                    // When innerComposer.getApplier() is null, i_2.c() is called before the node is
                    // started.
                    if (!Objects.nonNull(innerComposer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode is paired with endNode after the grid, so the grid is
                    // emitted as this node's child.
                    innerComposer.startReusableNode();
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(constructor);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = innerComposer;
                    ComposeJava.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                    ComposeJava.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                    // The key hash is stored in the composer's slot and applied only on insertion
                    // or when it differs from the stored value; an unchanged hash on a later pass
                    // leaves the node as it is.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    ComposeJava.updaterSet(updater, materializedModifier, nodeFactory.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    Modifier gridModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    // Two fixed columns; the title item spans both, so each later row holds up to
                    // two buttons.
                    GridCells.Fixed columns = new GridCells.Fixed(2);
                    // The same dimension resource spaces both columns and rows, and a second
                    // resource pads the grid's content.
                    Arrangement.HorizontalOrVertical horizontalArrangement = ComposeJava.spacedBy(PrimitiveResources_androidKt.dimensionResource(2131165321, innerComposer, 6));
                    Arrangement.HorizontalOrVertical verticalArrangement = ComposeJava.spacedBy(PrimitiveResources_androidKt.dimensionResource(2131165321, innerComposer, 6));
                    PaddingValues contentPadding = ComposeJava.paddingValues(PrimitiveResources_androidKt.dimensionResource(2131165315, innerComposer, 6));
                    // The grid content is rebuilt only when the slot is empty or languageClick
                    // compares unequal to the remembered one; otherwise LazyVerticalGrid receives
                    // the same lambda object.
                    innerComposer.startReplaceGroup(996101402);
                    boolean changedClick = innerComposer.changed(languageClick);
                    Object remembered = innerComposer.rememberedValue();
                    if (changedClick || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function1) gridScope -> buildGrid(languageClick, (LazyGridScope) gridScope);
                        innerComposer.updateRememberedValue(remembered);
                    }
                    Function1 gridContent = (Function1) remembered;
                    innerComposer.endReplaceGroup();
                    LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, null, gridContent, innerComposer, 48, 0, 916);
                    innerComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composer, 54), composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in languageButton, a restart calls this method again with the captured callbacks and
        // changed | 1; when endRestartGroup returns null, nothing is registered.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new Function2() {
                public final void invoke(Composer restartComposer, int restartChanged) {
                    LanguageSelectorScreenKt.languageSelectorScreen(onLanguageClick, onContainerClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /** Maps every item to null. */
    public static final class NullItemKeyFunction extends Lambda implements Function1 {
        public static final NullItemKeyFunction INSTANCE = new NullItemKeyFunction();

        public NullItemKeyFunction() {
            super(1);
        }

        /**
         * Returns null for any input, including null.
         */
        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    /** Applies the given function to the list item at an index. */
    public static final class ItemKeyProvider extends Lambda implements Function1 {
        /**
         * The mapper and the list it indexes, both set once in the constructor.
         */
        final Function1 itemMapper;
        final List items;

        public ItemKeyProvider(Function1 itemMapper, List items) {
            super(1);
            this.itemMapper = itemMapper;
            this.items = items;
        }

        /**
         * Looks the index up in items and hands the element to itemMapper; an index outside the
         * list makes List.get throw.
         */
        public final Object get(int index) {
            return itemMapper.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object o) {
            // The grid passes the index boxed, so it is unboxed through Number before the lookup.
            return get(((Number) o).intValue());
        }
    }

    /** Renders one language button per grid item. */
    public static final class LanguageItemContent extends Lambda implements Function4 {
        final List languages;
        final Function1 languageClick;

        public LanguageItemContent(List languages, Function1 languageClick) {
            super(4);
            this.languages = languages;
            this.languageClick = languageClick;
        }

        /**
         * Draws the button for index thingNumber; bits 6 track the item scope and bits 48 the
         * index. Example: with unused = 0 and both unchanged, dirty = 2 | 16 = 18, and 18 & 147 =
         * 18, not 146, so shouldExecute receives true and the body runs; a skip also needs the 128
         * bit from the caller. dirty & 1 passes on the force bit.
         */
        public final void renderItem(LazyGridItemScope item, int thingNumber, Composer composer2, int unused) {
            int dirty;
            if ((unused & 6) == 0) {
                dirty = (composer2.changed(item) ? 4 : 2) | unused;
            } else {
                dirty = unused;
            }
            if ((unused & 48) == 0) {
                dirty |= composer2.changed(thingNumber) ? 32 : 16;
            }
            if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:542)");
                }
                // The cast needs Languages.INSTANCE.getAll() to hold only Language objects;
                // anything else throws ClassCastException here.
                Language language = (Language) languages.get(thingNumber);
                composer2.startReplaceGroup(1938091314);
                // changed is 0, so languageButton checks both parameters itself: changed on the
                // language and changedInstance on the shared languageClick.
                LanguageSelectorScreenKt.languageButton(language, languageClick, composer2, 0);
                composer2.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return;
            }
            composer2.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            renderItem((LazyGridItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            return Unit.INSTANCE;
        }
    }
}
