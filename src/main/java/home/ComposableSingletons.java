/*
 * Provides one shared instance of each composable lambda the language selector uses: a title cell
 * for the lazy grid and two argument-free previews. Each lambda is wrapped once, in a static
 * field, through ComposableLambdaKt.composableLambdaInstance with a fixed key. The title is
 * reached through instance.getTitleComposable(), which languageSelectorScreen hands to the grid as
 * its first item. The two preview bodies remember no-op callbacks in replace groups and pass them
 * to languageButton and languageSelectorScreen in LanguageSelectorScreenKt.
 */
package home;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import language.Language;
import language.LanguageCode;

import ui.compose.ComposeJava;
import ui.theme.DinoTypography;

public final class ComposableSingletons {
    /**
     * Single shared object; getTitleComposable is an instance method, so the grid reaches the
     * static title lambda through this field.
     */
    public static final ComposableSingletons instance = new ComposableSingletons();

    /**
     * Built once at class load with key -335412808, the same key RenderTitle passes to
     * traceEventStart, and untracked because the second argument is false; the grid receives this
     * same object each time it builds the title item.
     */
    private static Function3 titleComposable = ComposableLambdaKt.composableLambdaInstance(-335412808, false, LanguageSelectorTitle.INSTANCE);

    public final Function3 getTitleComposable() {
        return titleComposable;
    }

    /**
     * Displays the localized title cell in the top of the selector.
     */
    static final class LanguageSelectorTitle implements Function3 {
        public static final LanguageSelectorTitle INSTANCE = new LanguageSelectorTitle();

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // The grid calls the lambda with untyped arguments: the item scope, the composer and
            // the boxed changed bits. Arguments of other types raise a ClassCastException here,
            // before anything is drawn.
            RenderTitle((LazyGridItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Draws the selector heading as centered text across the cell. The dimension, string and
         * typography lookups all take 6 as their changed bits and read through the composer passed
         * in.
         */
        public final void RenderTitle(LazyGridItemScope item, Composer composer, int unused) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // The int argument, despite its name, is read here. When (value & 17) == 16, meaning
            // bit 16 is set and bit 1 is clear, and composer.getSkipping() is also true, the body is skipped
            // through composer.skipToGroupEnd().
            if ((unused & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Tracing is bracketed: traceEventStart here and traceEventEnd below run only while a
            // trace is in progress, and the skip branch above returns before either.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-335412808, unused, -1, "com.example.dinodev.dinosaurencyclopedia.home.ComposableSingletons$LanguageSelectorScreenKt.lambda-1.<anonymous> (LanguageSelectorScreen.kt:53)");
            }
            Modifier modifier = ComposeJava.paddingBottom(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(2131165321, composer, 6));
            String title = StringResources_androidKt.stringResource(2131951733, composer, 6);
            TextStyle textStyle = DinoTypography.DefaultInstance.getDecorativeS(composer, 6);
            ComposeJava.centeredText(title, modifier, textStyle, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * The two preview lambdas take only a composer and changed bits; each is wrapped once under
     * its own key, which is the key its RenderPreview passes to traceEventStart.
     */
    private static Function2 englishButtonComposable = ComposableLambdaKt.composableLambdaInstance(-462070496, false, EnglishButtonPreview.INSTANCE);
    private static Function2 languageButtonComposable = ComposableLambdaKt.composableLambdaInstance(483205977, false, LanguageButtonPreview.INSTANCE);

    static final class EnglishButtonPreview implements Function2 {
        public static final EnglishButtonPreview INSTANCE = new EnglishButtonPreview();

        @Override
        public Object invoke(Object p1, Object p2) {
            RenderPreview((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void RenderPreview(Composer composer, int unused) {
            // This follows the title's rule with mask 3: the body is skipped only when (value & 3)
            // == 2 and composer.getSkipping() is true.
            if ((unused & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-462070496, unused, -1,
                        "com.example.dinodev.dinosaurencyclopedia.home.ComposableSingletons$LanguageSelectorScreenKt.lambda-2.<anonymous> (LanguageSelectorScreen.kt:111)");
            }
            // A fixed English sample whose second argument is a string resource id; languageButton
            // later reads the displayed name through getNameRes.
            Language language = new Language(LanguageCode.ENGLISH, 2131951935);
            Function1 onClick;
            // The replace group with key 572800282 gives the remembered callback its own slot, and
            // endReplaceGroup must follow the read and store to close it.
            composer.startReplaceGroup(572800282);
            // On the first pass f() returns the Composer.Companion.getEmpty() value, so the no-op callback is built
            // and stored with J. Later passes reuse it.
            Object it = composer.rememberedValue();
            if (it == Composer.Companion.getEmpty()) {
                // The callback only checks that its argument is not null, so taps in this preview
                // have no effect.
                it = (Function1) (language2) -> {
                    Intrinsics.checkNotNullParameter(language2, "it");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(it);
            }
            onClick = (Function1) it;
            composer.endReplaceGroup();
            // Because 48 & 48 != 0, languageButton skips composer.changedInstance(onClick). Because 48 & 6 == 0,
            // it still calls composer.changed(language).
            LanguageSelectorScreenKt.languageButton(language, onClick, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    static final class LanguageButtonPreview implements Function2 {
        public static final LanguageButtonPreview INSTANCE = new LanguageButtonPreview();

        @Override
        public Object invoke(Object p1, Object p2) {
            RenderPreview((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void RenderPreview(Composer composer, int unused) {
            if ((unused & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(483205977, unused, -1,
                        "com.example.dinodev.dinosaurencyclopedia.home.ComposableSingletons$LanguageSelectorScreenKt.lambda-3.<anonymous> (LanguageSelectorScreen.kt:122)");
            }
            Function1 onLanguageClick;
            // Each callback sits in its own replace group with a distinct key, 2080355898 and then
            // 2080356026; keeping the groups in this order keeps each remembered value paired with
            // its own slot.
            composer.startReplaceGroup(2080355898);
            Object rememberedLanguageClick = composer.rememberedValue();
            if (rememberedLanguageClick == Composer.Companion.getEmpty()) {
                rememberedLanguageClick = (Function1) (language) -> {
                    Intrinsics.checkNotNullParameter(language, "it");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedLanguageClick);
            }
            onLanguageClick = (Function1) rememberedLanguageClick;
            composer.endReplaceGroup();

            Function0 onContainerClick;
            composer.startReplaceGroup(2080356026);
            Object rememberedContainerClick = composer.rememberedValue();
            if (rememberedContainerClick == Composer.Companion.getEmpty()) {
                rememberedContainerClick = (Function0) () -> Unit.INSTANCE;
                composer.updateRememberedValue(rememberedContainerClick);
            }
            onContainerClick = (Function0) rememberedContainerClick;
            composer.endReplaceGroup();

            // 54 is 48 | 6, which marks both callbacks as already settled by the caller, so
            // languageSelectorScreen compares neither of them.
            LanguageSelectorScreenKt.languageSelectorScreen(onLanguageClick, onContainerClick, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
