package home;

import language.Language;
import language.LanguageCode;

import ui.theme.DinoTypography;

/**
 * The lambdas below are stored in static fields, so each is built once per class load and shared
 * by every caller.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();

    /**
     * -335412808 is also the key RenderTitle passes to p_2.P, so change both together.
     */
    private static v8.q_2 titleComposable = X.d_2.b(-335412808, false, LanguageSelectorTitle.INSTANCE);

    /**
     * Every call returns the same instance, which buildGrid uses for the title item.
     */
    public final v8.q_2 getTitleComposable() {
        return titleComposable;
    }

    /**
     * Displays the localized title cell in the top of the selector.
     */
    static final class LanguageSelectorTitle implements v8.q_2 {
        public static final LanguageSelectorTitle INSTANCE = new LanguageSelectorTitle();

        @Override
        public Object e(Object obj, Object obj2, Object obj3) {
            RenderTitle((F.n_2) obj, (androidx.compose.runtime.m_2) obj2, ((Number) obj3).intValue());
            return i8.Unit.INSTANCE;
        }

        public final void RenderTitle(F.n_2 item, androidx.compose.runtime.m_2 composer, int unused) {
            w8.Intrinsics.f(item, "$this$item");
            // The int argument, despite its name, is read here. When (value & 17) == 16, meaning
            // bit 16 is set and bit 1 is clear, and composer.s() is also true, the body is skipped
            // through composer.y().
            if ((unused & 17) == 16 && composer.s()) {
                composer.y();
                return;
            }
            // p_2.P and p_2.O are both guarded by p_2.H(), so each P is matched by the O below on
            // the same path.
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-335412808, unused, -1, "com.example.dinodev.dinosaurencyclopedia.home.ComposableSingletons$LanguageSelectorScreenKt.lambda-1.<anonymous> (LanguageSelectorScreen.kt:53)");
            }
            // Only the last of the four floats comes from 2131165321, and the first three stay
            // 0.0f. The same id sets grid spacing and button padding in LanguageSelectorScreenKt,
            // so changing it shifts all three.
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.m_2.m(androidx.compose.foundation.layout.p_2.f(androidx.compose.ui.d_2.a_5, 0.0f, 1, null),
                    0.0f, 0.0f, 0.0f, G0.e_2.a(2131165321, composer, 6), 7, null);
            int textAlign = V0.i_2.b.a();
            String title = G0.i_2.a(2131951733, composer, 6);
            L0.M_2 textStyle = DinoTypography.DefaultInstance.getDecorativeS(composer, 6);
            N.o_2.b(title, modifier, 0L, 0L, null, null, null, 0L, null, V0.i_2.h(textAlign), 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65020);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
    }

    /**
     * These keys match the p_2.P calls in EnglishButtonPreview and LanguageButtonPreview.
     */
    private static v8.p_2 englishButtonComposable = X.d_2.b(-462070496, false, EnglishButtonPreview.INSTANCE);
    private static v8.p_2 languageButtonComposable = X.d_2.b(483205977, false, LanguageButtonPreview.INSTANCE);

    static final class EnglishButtonPreview implements v8.p_2 {
        public static final EnglishButtonPreview INSTANCE = new EnglishButtonPreview();

        @Override
        public Object m(Object p1, Object p2) {
            RenderPreview((androidx.compose.runtime.m_2) p1, ((Number) p2).intValue());
            return i8.Unit.INSTANCE;
        }

        public final void RenderPreview(androidx.compose.runtime.m_2 composer, int unused) {
            // This follows the title's rule with mask 3: the body is skipped only when (value & 3)
            // == 2 and composer.s() is true.
            if ((unused & 3) == 2 && composer.s()) {
                composer.y();
                return;
            }
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-462070496, unused, -1,
                        "com.example.dinodev.dinosaurencyclopedia.home.ComposableSingletons$LanguageSelectorScreenKt.lambda-2.<anonymous> (LanguageSelectorScreen.kt:111)");
            }
            Language language = new Language(LanguageCode.ENGLISH, 2131951935);
            v8.l_2 onClick;
            composer.T(572800282);
            // On the first pass f() returns the m_2.a.a() value, so the no-op callback is built
            // and stored with J. Later passes reuse it.
            Object it = composer.f();
            if (it == androidx.compose.runtime.m_2.a.a()) {
                it = (v8.l_2) (language2) -> {
                    w8.Intrinsics.f(language2, "it");
                    return i8.Unit.INSTANCE;
                };
                composer.J(it);
            }
            onClick = (v8.l_2) it;
            composer.I();
            // Because 48 & 48 != 0, languageButton skips composer.l(onClick). Because 48 & 6 == 0,
            // it still calls composer.S(language).
            LanguageSelectorScreenKt.languageButton(language, onClick, composer, 48);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
    }

    static final class LanguageButtonPreview implements v8.p_2 {
        public static final LanguageButtonPreview INSTANCE = new LanguageButtonPreview();

        @Override
        public Object m(Object p1, Object p2) {
            RenderPreview((androidx.compose.runtime.m_2) p1, ((Number) p2).intValue());
            return i8.Unit.INSTANCE;
        }

        public final void RenderPreview(androidx.compose.runtime.m_2 composer, int unused) {
            if ((unused & 3) == 2 && composer.s()) {
                composer.y();
                return;
            }
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(483205977, unused, -1,
                        "com.example.dinodev.dinosaurencyclopedia.home.ComposableSingletons$LanguageSelectorScreenKt.lambda-3.<anonymous> (LanguageSelectorScreen.kt:122)");
            }
            v8.l_2 onLanguageClick;
            composer.T(2080355898);
            Object rememberedLanguageClick = composer.f();
            if (rememberedLanguageClick == androidx.compose.runtime.m_2.a.a()) {
                rememberedLanguageClick = (v8.l_2) (language) -> {
                    w8.Intrinsics.f(language, "it");
                    return i8.Unit.INSTANCE;
                };
                composer.J(rememberedLanguageClick);
            }
            onLanguageClick = (v8.l_2) rememberedLanguageClick;
            composer.I();

            v8.a_2 onContainerClick;
            composer.T(2080356026);
            Object rememberedContainerClick = composer.f();
            if (rememberedContainerClick == androidx.compose.runtime.m_2.a.a()) {
                rememberedContainerClick = (v8.a_2) () -> i8.Unit.INSTANCE;
                composer.J(rememberedContainerClick);
            }
            onContainerClick = (v8.a_2) rememberedContainerClick;
            composer.I();

            // 54 = 48 | 6, so languageSelectorScreen makes neither composer.l check and uses these
            // bits as given.
            LanguageSelectorScreenKt.languageSelectorScreen(onLanguageClick, onContainerClick, composer, 54);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        }
    }
}
