package home;

import A.j_2;
import A.k_2;

import B0.g_2;

import C.f_2;
import C.w_2;

import F.E_2;
import F.n_2;

import L0.M_2;

import N.o_2;

import V0.i_2;

import androidx.compose.runtime.L1_2;
import androidx.compose.runtime.P0_2;
import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.z_2;
import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.H0_2;

import app.ui.dialog.DialogBackgroundKt;

import j0.c1_2;

import java.util.List;
import java.util.Objects;

import language.Language;
import language.Languages;

import app.ui.modifier.NoRippleClickable;

import app.music.DialogViewModel;

import sound.AnswerEvent;

import ui.theme.DinoTypography;

import ui.animation.ComposeUtils;
import utils.TextStyleUtils;

import w8.I_2;

import x.s_2;

import z0.A_2;
import z0.h_2;

public abstract class LanguageSelectorScreenKt {
    /**
     * Draws one language button. A click plays the click sound through DialogViewModel, then calls
     * onClick with this language.
     */
    public static final void languageButton(final Language language, final v8.l_2 onClick, m_2 parentComposer, final int changed) {
        int dirty;
        w8.Intrinsics.f(language, "language");
        w8.Intrinsics.f(onClick, "onClick");
        m_2 composer = parentComposer.p(1629621397);
        // Bits 6 describe language and bits 48 describe onClick. When the caller leaves a group at
        // 0, composer is asked instead: a true answer gives 4 or 32, otherwise 2 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.S(language) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.l(onClick) ? 32 : 16;
        }
        // Example: if both checks return false, dirty = 2 | 16 = 18. With bit 1 clear, (dirty &
        // 19) == 18, so the body is skipped when composer.s() is also true.
        if ((dirty & 19) != 18 || !composer.s()) {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(1629621397, dirty, -1, "com.example.dinodev.dinosaurencyclopedia.home.LanguageButton (LanguageSelectorScreen.kt:72)");
            }
            d_2.a_2 modifierCompanion = d_2.a_5;
            final AnswerEvent answerEvent = AnswerEvent.Click.INSTANCE;
            // Clickable without ripple that plays a sound before forwarding the click
            d_2 language_button_modifier = androidx.compose.foundation.layout.p_2.l(c_2.c(modifierCompanion, null, new v8.q_2() {
                public d_2 composedModifier(d_2 receiver, m_2 innerComposer, int innerChanged) {
                    w8.Intrinsics.f(receiver, "$this$composed");
                    // T(-557529505) is closed by innerComposer.I() on both return paths, and
                    // removing either leaves the group open.
                    innerComposer.T(-557529505);
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.P(-557529505, innerChanged, -1, "com.example.dinodev.dinosaurencyclopedia.dino.ui.composables.extensions.noRippleClickableWithSound.<anonymous> (Modifiers.kt:39)");
                    }
                    // When the value read through H0_2.a() is true, the receiver comes back
                    // unchanged, with no click handling and no sound.
                    if (((Boolean) innerComposer.z(H0_2.a())).booleanValue()) {
                        if (androidx.compose.runtime.p_2.H()) {
                            androidx.compose.runtime.p_2.O();
                        }
                        innerComposer.I();
                        return receiver;
                    }
                    // The two e(...) calls are closed by the two O() calls below.
                    innerComposer.e(860969189);
                    va.a_2 rootScope = ma.b_2.a.get().d().b();
                    innerComposer.e(511388516);
                    // Both keys are null, so the lookup reruns only when S(null) returns true or
                    // nothing is stored. Otherwise the stored DialogViewModel is reused.
                    boolean changedKey = innerComposer.S(null) | innerComposer.S(null);
                    Object rememberedViewModel = innerComposer.f();
                    if (changedKey || rememberedViewModel == m_2.a.a()) {
                        rememberedViewModel = rootScope.c(I_2.b(DialogViewModel.class), null, null);
                        innerComposer.J(rememberedViewModel);
                    }
                    innerComposer.O();
                    innerComposer.O();
                    final DialogViewModel dialogViewModel = (DialogViewModel) rememberedViewModel;
                    innerComposer.T(1856080936);
                    // The interaction source is created once and stored, so every pass hands the
                    // same instance to the click modifier.
                    Object rememberedSource = innerComposer.f();
                    if (rememberedSource == m_2.a.a()) {
                        rememberedSource = j_2.a();
                        innerComposer.J(rememberedSource);
                    }
                    k_2 interactionSource = (k_2) rememberedSource;
                    innerComposer.I();
                    d_2 clickableModifier = androidx.compose.foundation.d_2.d(receiver, interactionSource, null, true, null, null, new v8.a_2() {
                        @Override
                        public Object invoke() {
                            onClicked();
                            return i8.Unit.INSTANCE;
                        }

                        public final void onClicked() {
                            // The sound is played first, so if playSound throws, onClick is never
                            // called.
                            dialogViewModel.playSound(answerEvent);
                            onClick.invoke(language);
                        }
                    }, 24, null);
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.O();
                    }
                    innerComposer.I();
                    return clickableModifier;
                }

                @Override
                public Object e(Object obj, Object obj2, Object obj3) {
                    return composedModifier((d_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                }
            }, 1, null), G0.e_2.a(2131165292, composer, 6), G0.e_2.a(2131165290, composer, 6));
            C.e_2.a(language_button_modifier, null, false, X.d_2.d(1744373355, true, new v8.q_2() {
                @Override
                public Object e(Object obj, Object obj2, Object obj3) {
                    invoke((f_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                    return i8.Unit.INSTANCE;
                }

                public final void invoke(f_2 boxScope, m_2 innerComposer, int innerChanged) {
                    w8.Intrinsics.f(boxScope, "$this$BoxWithConstraints");
                    if ((innerChanged & 6) == 0) {
                        innerChanged |= innerComposer.S(boxScope) ? 4 : 2;
                    }
                    if ((innerChanged & 19) != 18 || !innerComposer.s()) {
                        if (androidx.compose.runtime.p_2.H()) {
                            androidx.compose.runtime.p_2.P(1744373355, innerChanged, -1, "com.example.dinodev.dinosaurencyclopedia.home.LanguageButton.<anonymous> (LanguageSelectorScreen.kt:83)");
                        }
                        // ComposeUtils.remember9patch receives boxScope.d() and boxScope.e(), so
                        // the background follows values of the enclosing box scope.
                        c1_2 background = ComposeUtils.remember9patch(2131230940, boxScope.d(), boxScope.e(), innerComposer, 6);
                        d_2.a_2 boxModifier = d_2.a_5;
                        // This is emitted before the text, which comes next in the same box.
                        s_2.b(background, null, androidx.compose.foundation.layout.p_2.f(boxModifier, 0.0f, 1, null), null, h_2.a.b(), 0.0f, null, 0, innerComposer, 25008, 232);
                        d_2 alignedModifier = boxScope.b(boxModifier, c0.d_2.a.e());
                        float verticalPadding = G0.e_2.a(2131165321, innerComposer, 6);
                        float horizontalPadding = G0.e_2.a(2131165314, innerComposer, 6);
                        d_2 languageTextModifier = androidx.compose.foundation.layout.m_2.j(alignedModifier, horizontalPadding, verticalPadding);
                        int textAlign = i_2.b.a();
                        String title = G0.i_2.a(language.getNameRes(), innerComposer, 0);
                        M_2 decorativeS = DinoTypography.DefaultInstance.getDecorativeS(innerComposer, 6);
                        // The button text uses TextStyleUtils.resize applied to decorativeS, while
                        // the title in ComposableSingletons uses decorativeS directly.
                        M_2 resizedTextStyle = TextStyleUtils.resize(decorativeS, 0.0f, 0.0f, innerComposer, 0, 3);
                        o_2.b(title, languageTextModifier, 0L, 0L, null, null, null, 0L, null, i_2.h(textAlign), 0L, 0, false, 0, 0, null, resizedTextStyle, innerComposer, 0, 0, 65020);
                        if (androidx.compose.runtime.p_2.H()) {
                            androidx.compose.runtime.p_2.O();
                        }
                    } else {
                        innerComposer.y();
                    }
                }
            }, composer, 54), composer, 3072, 6);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        } else {
            composer.y();
        }
        // composer.w() may return null, and then no restart is registered. A restart sends
        // changed, with bit 1 set, through P0_2.a and ignores restartChanged.
        b1_2 scopeUpdater = composer.w();
        if (scopeUpdater != null) {
            scopeUpdater.a(new v8.p_2() {
                public final void invoke(m_2 restartComposer, int restartChanged) {
                    LanguageSelectorScreenKt.languageButton(language, onClick, restartComposer, P0_2.a(changed | 1));
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((m_2) obj, ((Number) obj2).intValue());
                    return i8.Unit.INSTANCE;
                }
            });
        }
    }

    public static final void languageSelectorScreen(final v8.l_2 onLanguageClick, final v8.a_2 onContainerClick, m_2 parentComposer, final int changed) {
        int dirty;
        w8.Intrinsics.f(onLanguageClick, "onLanguageClick");
        w8.Intrinsics.f(onContainerClick, "onContainerClick");
        m_2 composer = parentComposer.p(-981034706);
        // This uses the same bit layout as languageButton, except that both parameters are checked
        // with composer.l.
        if ((changed & 6) == 0) {
            dirty = (composer.l(onLanguageClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.l(onContainerClick) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.s()) {
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.P(-981034706, dirty, -1, "com.example.dinodev.dinosaurencyclopedia.home.LanguageSelectorScreen (LanguageSelectorScreen.kt:41)");
            }
            DialogBackgroundKt.DialogBackground(c_2.c(d_2.a_5, null, new NoRippleClickable(onContainerClick), 1, null), X.d_2.d(1105275466, true, new v8.p_2() {
                @Override
                public Object m(Object p1, Object p2) {
                    renderContent((m_2) p1, ((Number) p2).intValue());
                    return i8.Unit.INSTANCE;
                }

                private i8.Unit buildGrid(v8.l_2 languageClick, E_2 gridScope) {
                    w8.Intrinsics.f(gridScope, "$this$LazyVerticalGrid");
                    // Title item spanning the whole line
                    F.D_2.a(gridScope, null, itemScope -> fullLineSpan((F.p_2) itemScope), null, ComposableSingletons.instance.getTitleComposable(), 5, null);
                    // This one list supplies the item count and, in LanguageItemContent, the
                    // lookup by index, so both refer to the same list.
                    List list = Languages.INSTANCE.getAll();
                    // NullItemKeyFunction returns null for any item, so every language item key is
                    // null.
                    NullItemKeyFunction nullItemKeyFunction = NullItemKeyFunction.INSTANCE;
                    gridScope.c(list.size(), null, null, new ItemKeyProvider(nullItemKeyFunction, list),
                            X.d_2.b(699646206, true, new LanguageItemContent(list, languageClick)));
                    return i8.Unit.INSTANCE;
                }

                private F.c_2 fullLineSpan(F.p_2 itemScope) {
                    w8.Intrinsics.f(itemScope, "$this$item");
                    return F.c_2.a(F.I_2.a(itemScope.a()));
                }

                public final void renderContent(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.s()) {
                        innerComposer.y();
                        return;
                    }
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.P(1105275466, innerChanged, -1, "com.example.dinodev.dinosaurencyclopedia.home.LanguageSelectorScreen.<anonymous> (LanguageSelectorScreen.kt:43)");
                    }
                    final v8.l_2 languageClick = onLanguageClick;
                    d_2.a_2 modifierCompanion = d_2.a_5;
                    A_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(c0.d_2.a.o(), false);
                    int compositeKeyHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                    z_2 localMap = innerComposer.D();
                    d_2 materializedModifier = c_2.e(innerComposer, modifierCompanion);
                    g_2.a_2 nodeFactory = g_2.a_5;
                    v8.a_2 constructor = nodeFactory.a();
                    // When innerComposer.u() is null, i_2.c() is called before the node is
                    // started.
                    if (!Objects.nonNull(innerComposer.u())) {
                        androidx.compose.runtime.i_2.c();
                    }
                    // r() is closed by the P() after the grid, so both must stay on the same path.
                    innerComposer.r();
                    // When m() is true, G builds the node from constructor; otherwise F() is
                    // called.
                    if (innerComposer.m()) {
                        innerComposer.G(constructor);
                    } else {
                        innerComposer.F();
                    }
                    m_2 updater = L1_2.a(innerComposer);
                    L1_2.c(updater, measurePolicy, nodeFactory.c());
                    L1_2.c(updater, localMap, nodeFactory.e());
                    v8.p_2 setCompositeKeyHash = nodeFactory.b();
                    // The hash is written only when m() is true or the stored value differs, so an
                    // unchanged hash is not set again.
                    if (updater.m() || !w8.Intrinsics.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
                        updater.J(Integer.valueOf(compositeKeyHash));
                        updater.k(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    L1_2.c(updater, materializedModifier, nodeFactory.d());
                    androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                    d_2 gridModifier = androidx.compose.foundation.layout.p_2.f(modifierCompanion, 0.0f, 1, null);
                    F.b_2.a_2 columns = new F.b_2.a_2(2);
                    C.a_2 arrangement = C.a_2.a;
                    // Both gaps use 2131165321, the same id as the title offset and the button
                    // padding.
                    C.a_2.e_2 horizontalArrangement = arrangement.m(G0.e_2.a(2131165321, innerComposer, 6));
                    C.a_2.e_2 verticalArrangement = arrangement.m(G0.e_2.a(2131165321, innerComposer, 6));
                    w_2 contentPadding = androidx.compose.foundation.layout.m_2.a(G0.e_2.a(2131165315, innerComposer, 6));
                    innerComposer.T(996101402);
                    // When S(languageClick) reports a change, the grid lambda is rebuilt.
                    // Otherwise the stored one, holding an earlier languageClick, is reused.
                    boolean changedClick = innerComposer.S(languageClick);
                    Object remembered = innerComposer.f();
                    if (changedClick || remembered == m_2.a.a()) {
                        remembered = (v8.l_2) gridScope -> buildGrid(languageClick, (E_2) gridScope);
                        innerComposer.J(remembered);
                    }
                    v8.l_2 gridContent = (v8.l_2) remembered;
                    innerComposer.I();
                    // gridContent runs buildGrid, which adds the title before the languages, so
                    // the title is always the first item.
                    F.g_2.a(columns, gridModifier, null, contentPadding, false, verticalArrangement, horizontalArrangement, null, false, null, gridContent, innerComposer, 48, 0, 916);
                    innerComposer.P();
                    if (androidx.compose.runtime.p_2.H()) {
                        androidx.compose.runtime.p_2.O();
                    }
                }
            }, composer, 54), composer, 48, 0);
            if (androidx.compose.runtime.p_2.H()) {
                androidx.compose.runtime.p_2.O();
            }
        } else {
            composer.y();
        }
        b1_2 scopeUpdater = composer.w();
        if (scopeUpdater != null) {
            scopeUpdater.a(new v8.p_2() {
                public final void invoke(m_2 restartComposer, int restartChanged) {
                    LanguageSelectorScreenKt.languageSelectorScreen(onLanguageClick, onContainerClick, restartComposer, P0_2.a(changed | 1));
                }

                @Override
                public Object m(Object obj, Object obj2) {
                    invoke((m_2) obj, ((Number) obj2).intValue());
                    return i8.Unit.INSTANCE;
                }
            });
        }
    }

    /** Maps every item to null. */
    public static final class NullItemKeyFunction extends w8.r_2 implements v8.l_2 {
        public static final NullItemKeyFunction INSTANCE = new NullItemKeyFunction();

        public NullItemKeyFunction() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    /** Applies the given function to the list item at an index. */
    public static final class ItemKeyProvider extends w8.r_2 implements v8.l_2 {
        final v8.l_2 itemMapper;
        final List items;

        public ItemKeyProvider(v8.l_2 itemMapper, List items) {
            super(1);
            this.itemMapper = itemMapper;
            this.items = items;
        }

        public final Object get(int index) {
            // An index outside items throws IndexOutOfBoundsException.
            return itemMapper.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object o) {
            // A non-Number argument throws ClassCastException.
            return get(((Number) o).intValue());
        }
    }

    /** Renders one language button per grid item. */
    public static final class LanguageItemContent extends w8.r_2 implements v8.r_2 {
        final List languages;
        final v8.l_2 languageClick;

        public LanguageItemContent(List languages, v8.l_2 languageClick) {
            // The 4 passed to super equals the number of arguments j receives.
            super(4);
            this.languages = languages;
            this.languageClick = languageClick;
        }

        public final void renderItem(n_2 item, int thingNumber, m_2 composer2, int unused) {
            int dirty;
            if ((unused & 6) == 0) {
                dirty = (composer2.S(item) ? 4 : 2) | unused;
            } else {
                dirty = unused;
            }
            if ((unused & 48) == 0) {
                dirty |= composer2.h(thingNumber) ? 32 : 16;
            }
            // 147 = 128 | 16 | 2 | 1 and 146 = 128 | 16 | 2. If S(item) and h(thingNumber) both
            // return false, dirty holds 2 | 16, and the body is skipped only when the caller set
            // bit 128 and left bit 1 clear.
            if (composer2.A((dirty & 147) != 146, dirty & 1)) {
                if (androidx.compose.runtime.p_2.H()) {
                    androidx.compose.runtime.p_2.P(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:542)");
                }
                // thingNumber must stay below languages.size(), which buildGrid passes as the item
                // count.
                Language language = (Language) languages.get(thingNumber);
                composer2.T(1938091314);
                // Passing 0 makes languageButton check both language and languageClick itself.
                LanguageSelectorScreenKt.languageButton(language, languageClick, composer2, 0);
                composer2.I();
                if (androidx.compose.runtime.p_2.H()) {
                    androidx.compose.runtime.p_2.O();
                }
                return;
            }
            composer2.y();
        }

        @Override
        public Object j(Object p1, Object p2, Object p3, Object p4) {
            renderItem((n_2) p1, ((Number) p2).intValue(), (m_2) p3, ((Number) p4).intValue());
            return i8.Unit.INSTANCE;
        }
    }
}
