/*
 * Two composables host inflated view-binding layouts inside Compose: DinoAdCard shows the
 * FragmentViewDinoAdBinding layout and NoAdsCard the FragmentViewNoAdsBinding one, each through
 * AndroidViewBinding with a singleton inflater kept by remember. Both take the same path: build a
 * dirty mask for the optional modifier, skip when nothing changed, return early in inspection
 * mode, otherwise inflate, and finally register a restart lambda that calls the card again with
 * the force bit set. Every path that opens the restart group closes it exactly once.
 */
package app.ui.minigames;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public abstract class AndroidViewComposables {
    public static final void DinoAdCard(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(226904517);
        // modifier2 is the modifier actually used below; it is replaced by Modifier.Companion when
        // the caller left it defaulted.
        Modifier modifier2 = modifier;
        // Bit 0 of defaults set means the modifier was omitted. Its slot is then marked 6 and
        // Modifier.Companion is used below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bits 1–3 are the modifier's slot: 4 means it changed, 2 means it is the same as last
            // time; the composer is only asked when the caller left the slot at 0.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when bit 0 is clear and the slot reads "same": changed=0 with an unchanged
        // modifier gives dirty=2, and 2&3=2, so the body is skipped; a changed modifier gives 4,
        // and 4&3=0, so it runs; a defaulted modifier gives 6, which is also skippable.
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(226904517, dirty, -1, "com.example.jdoe.dinosaurencyclopedia.inventory.ui.main.composables.DinoAdCard (AndroidViewComposables.kt:21)");
            }
            // In inspection mode the view is not inflated
            if ((Boolean) startRestartGroup.consume(InspectionModeKt.getLocalInspectionMode())) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // The early return has to close the restart group and register the restart lambda
                // itself, because the closing code at the end of the method is never reached on
                // this path.
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                Modifier scopeModifier = modifier2;
                endRestartGroup.updateScope((scopeComposer, scopeChanged) -> renderDinoAdCardWrapper(scopeModifier, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
                return;
            }
            startRestartGroup.startReplaceGroup(1128915334);
            // rememberedValue is Empty only on first composition; the singleton is stored then and
            // handed back afterwards, so AndroidViewBinding always receives the same factory
            // instance.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = DinoAdBindingInflater.INSTANCE;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            // (dirty << 3) & 112 moves the modifier's bits 1–3 to bits 4–6, the second parameter's
            // slot; 6 marks the factory in the first slot as static, and the defaults mask 4 asks
            // for the third parameter's default, so the null passed there is not used.
            AndroidViewBindingKt.AndroidViewBinding((Function3) rememberedValue, modifier2, null, startRestartGroup, ((dirty << 3) & 112) | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both the skipped path and the rendered path end here, closing the group opened at the
        // top; a null scope means there is nothing to restart.
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        Modifier scopeModifier2 = modifier2;
        endRestartGroup2.updateScope((scopeComposer, scopeChanged) -> renderDinoAdCardRetry(scopeModifier2, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
    }

    private static final Unit renderDinoAdCardWrapper(Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        // Calls the card again with bit 0 set, which makes the skip check fail, so the body
        // recomposes; scopeChanged is ignored.
        DinoAdCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit renderDinoAdCardRetry(Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        // Same forced rerun as renderDinoAdCardWrapper, registered from the normal end of
        // DinoAdCard.
        DinoAdCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Mirrors DinoAdCard step for step with its own group keys and the NoAdsBindingInflater
     * factory, so a change to the flag handling has to be made in both.
     */
    public static final void NoAdsCard(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(785476623);
        Modifier modifier2 = modifier;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(785476623, dirty, -1, "com.example.jdoe.dinosaurencyclopedia.inventory.ui.main.composables.NoAdsCard (AndroidViewComposables.kt:15)");
            }
            // In inspection mode the view is not inflated
            if ((Boolean) startRestartGroup.consume(InspectionModeKt.getLocalInspectionMode())) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
                if (endRestartGroup == null) {
                    return;
                }
                Modifier scopeModifier = modifier2;
                endRestartGroup.updateScope((scopeComposer, scopeChanged) -> renderNoAdsCardWrapper(scopeModifier, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
                return;
            }
            startRestartGroup.startReplaceGroup(1027297941);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Stored once on first composition, so the factory keeps its identity across
            // recompositions.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = NoAdsBindingInflater.INSTANCE;
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            AndroidViewBindingKt.AndroidViewBinding((Function3) rememberedValue, modifier2, null, startRestartGroup, ((dirty << 3) & 112) | 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        Modifier scopeModifier2 = modifier2;
        endRestartGroup2.updateScope((scopeComposer, scopeChanged) -> renderNoAdsCardRetry(scopeModifier2, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
    }

    private static final Unit renderNoAdsCardWrapper(Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        // Forced rerun of NoAdsCard with bit 0 set; scopeChanged is ignored.
        NoAdsCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit renderNoAdsCardRetry(Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        NoAdsCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
