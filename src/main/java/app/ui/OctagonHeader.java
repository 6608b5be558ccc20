/*
 * Draws a header panel whose outline comes from ArrowPoints and places caller content over it, as
 * a Compose composable. OctagonHeader resolves defaulted arguments and converts the stroke width
 * and arrow radius to pixels. It emits an outer box holding a Canvas that fills and then strokes
 * the outline through drawOctagonBorders, and an inner centred box, padded on the cut side, that
 * runs the content lambda. The draw lambda is remembered and rebuilt only when a value it captures
 * changes. After the group ends, a restart lambda calls OctagonHeader again through
 * octagonHeaderWrapper.
 */
package app.ui;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;

import ui.animation.ComposeUtilsKt;

import ui.theme.DinoColors;
import ui.theme.ResponsiveKt;

import android.graphics.PointF;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import kotlin.Unit;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.Objects;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import ui.compose.ComposeJava;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.ui.layout.MeasurePolicy;

public abstract class OctagonHeader {
   /**
    * $changed carries three bits per parameter in declaration order (fillColor, direction,
    * modifier, strokeColor, arrowRadius, content) above a low force bit. $default has one bit per
    * parameter, from 1 for fillColor to 32 for content.
    */
   public static final void OctagonHeader(long fillColor, Direction direction, Modifier modifier, long strokeColor, float arrowRadius, Function3 content, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(direction, "direction");
      Composer composer = $composer.startRestartGroup(-882239881);
      // For a defaulted parameter, or one whose slot the caller already filled, composer.changed
      // is not called. Otherwise the slot gets 4 when the value changed and 2 when it is the same,
      // shifted three bits for each later parameter (32/16 for direction, 256/128 for modifier,
      // and so on).
      if (($default & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         dirty = (composer.changed(fillColor) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= composer.changed(direction) ? 32 : 16;
      }

      int modifierDefault = $default & 4;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 384;
         currentModifier = modifier;
      } else if (($changed & 384) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 256 : 128;
      } else {
         currentModifier = modifier;
      }

      int strokeColorDefault = $default & 8;
      if (strokeColorDefault != 0) {
         dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         dirty |= composer.changed(strokeColor) ? 2048 : 1024;
      }

      // arrowRadius is compared only when it was passed explicitly; a defaulted radius is marked
      // as the same value (8192), and its slot is cleared again once the default is applied.
      if (($changed & 24576) == 0) {
         int arrowRadiusFlag;
         if (($default & 16) == 0 && composer.changed(arrowRadius)) {
            arrowRadiusFlag = 16384;
         } else {
            arrowRadiusFlag = 8192;
         }

         dirty |= arrowRadiusFlag;
      }

      int contentDefault = $default & 32;
      Function3 currentContent;
      if (contentDefault != 0) {
         dirty |= 196608;
         currentContent = content;
      } else {
         currentContent = content;
         if (($changed & 196608) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
         }
      }

      // 74898 is the sum of the same-value marks of all six slots (2+16+128+1024+8192+65536), and
      // 74899 adds the force bit. The body is therefore skipped only when every argument is
      // reported unchanged, nothing forces it and the composer allows skipping.
      if ((dirty & 74899) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // On a forced restart with valid defaults, the defaults group is skipped, keeping the
         // values the restart lambda passed back in.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 16) != 0) {
               // -57345 is the complement of 57344, so this resets the three arrowRadius bits
               // (8192, 16384, 32768) to zero.
               dirty &= -57345;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = Modifier.Companion;
            }

            if (strokeColorDefault != 0) {
               strokeColor = DinoColors.DefaultInstance.getColorMauve();
            }

            if (($default & 16) != 0) {
               // The default radius is 30 responsive dp, resolved here because the conversion
               // needs the composer.
               arrowRadius = ResponsiveKt.resDp(30, composer, 6);
               dirty &= -57345;
            }

            if (contentDefault != 0) {
               currentContent = OctagonHeaderSingletons.Instance.getOctagonLambda1();
            }
         }

         long currentStrokeColor = strokeColor;
         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-882239881, dirty, -1, "com.example.jdoe.dinosaurencyclopedia.minigames.quiz.presentation.ui.component.OctagonHeader (OctagonHeader.kt:34)");
         }

         // The stroke width is a fixed 3 responsive dp, converted to pixels on each composition
         // and used below as a remember key.
         float strokePx = ComposeUtilsKt.dpToPx(ResponsiveKt.resDp(3, composer, 6), composer, 0);
         // Shifting right by 12 moves the arrowRadius slot into bits 1-3 (mask 14) for dpToPx, and
         // the content slot into bits 4-6 (mask 112) for the content call.
         int shiftedDirty = dirty >> 12;
         float radiusPx = ComposeUtilsKt.dpToPx(arrowRadius, composer, shiftedDirty & 14);
         Alignment.Companion alignment = Alignment.Companion;
         // The outer box aligns children top-start and does not propagate min constraints; its
         // children are the canvas and the content box, both sized to match it.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, currentModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         if (!Objects.nonNull(composer.getApplier())) {
            ComposablesKt.invalidApplier();
         }

         // Node emission follows a fixed order: start the node, create or reuse it, set the
         // measure policy, locals, key hash and modifier, then emit children. The matching endNode
         // for this outer box is the second of the two near the end.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = composer;
         ComposeJava.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
         ComposeJava.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
         // The hash is written only when updater.getInserting() is true or the stored value differs, so an
         // unchanged hash causes no write.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         ComposeJava.updaterSet(updater, materializedModifier, node.getSetModifier());
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // matchParentSize makes the canvas as large as the box without taking part in the box's
         // own measurement.
         Modifier canvasModifier = boxScope.matchParentSize(modifierCompanion);
         composer.startReplaceGroup(838826381);
         // The draw lambda is rebuilt when fillColor (4), direction (32) or strokeColor (2048) is
         // flagged changed, or when the pixel radius or stroke width differs from the last
         // composition; these are exactly the values the lambda captures.
         boolean invalid = (dirty & 14) == 4 | ((dirty & 112) == 32 | composer.changed(radiusPx)) | composer.changed(strokePx) | (dirty & 7168) == 2048;
         Object cached = composer.rememberedValue();
         // Composer.Companion.getEmpty() marks a slot that was never filled, so the lambda is
         // created at least once, on first composition.
         if (invalid || cached == Composer.Companion.getEmpty()) {
            Function1 drawBlock = drawScope -> drawOctagonBorders(direction, radiusPx, fillColor, strokePx, currentStrokeColor, (DrawScope) drawScope);
            composer.updateRememberedValue(drawBlock);
            cached = drawBlock;
         }

         Function1 onDraw = (Function1) cached;
         composer.endReplaceGroup();
         CanvasKt.Canvas(canvasModifier, onDraw, composer, 0);
         PaddingValues padding;
         // The 1.5 responsive dp padding goes on the cut-corner side: top for UP, bottom for DOWN.
         // Each branch has its own replace group.
         if (direction == Direction.UP) {
            composer.startReplaceGroup(234374951);
            padding = ComposeJava.paddingValues(0.0F, ResponsiveKt.resDpFromDouble(1.5D, composer, 6), 0.0F, 0.0F);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(234444484);
            padding = ComposeJava.paddingValues(0.0F, 0.0F, 0.0F, ResponsiveKt.resDpFromDouble(1.5D, composer, 6));
            composer.endReplaceGroup();
         }

         // The content box is centred, as large as the outer box, and inset by that padding.
         Modifier contentModifier = PaddingKt.padding(boxScope.matchParentSize(boxScope.align(modifierCompanion, alignment.getCenter())), padding);
         MeasurePolicy contentMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedContentModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
         Function0 contentFactory = node.getConstructor();
         if (!Objects.nonNull(composer.getApplier())) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(contentFactory);
         } else {
            composer.useNode();
         }

         Composer contentUpdater = composer;
         ComposeJava.updaterSet(contentUpdater, contentMeasurePolicy, node.getSetMeasurePolicy());
         ComposeJava.updaterSet(contentUpdater, contentLocalMap, node.getSetResolvedCompositionLocals());
         Function2 setContentKeyHash = node.getSetCompositeKeyHash();
         if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, setContentKeyHash);
         }

         ComposeJava.updaterSet(contentUpdater, materializedContentModifier, node.getSetModifier());
         // 6 fills the scope slot, and shiftedDirty & 112 forwards the flags this function holds
         // for content.
         currentContent.invoke(boxScope, composer, 6 | shiftedDirty & 112);
         // The first endNode closes the content box and the second closes the outer box opened
         // earlier.
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         strokeColor = currentStrokeColor;
      }

      // The restart lambda captures the resolved modifier, content and radius but passes the
      // original $default, so a restarted call still sees which arguments were defaulted.
      Modifier finalModifier = currentModifier;
      Function3 finalContent = currentContent;
      float finalArrowRadius = arrowRadius;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         long finalStrokeColor = strokeColor;
         scope.updateScope((nextComposer, force) -> {
            return octagonHeaderWrapper(fillColor, direction, finalModifier, finalStrokeColor, finalArrowRadius, finalContent, $changed, $default, (Composer)nextComposer, (Integer)force);
         });
      }

   }

   /**
    * The path is built twice. It is closed for the fill so the open side is sealed, and left open
    * for the stroke so the border skips the edge joining the first and last points (the bottom
    * edge for UP, the top edge for DOWN).
    */
   private static final Unit drawOctagonBorders(Direction direction, float radiusPx, long fillColor, float strokePx, long strokeColor, DrawScope $this$Canvas) {
      Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
      Path path = buildOctagonPath($this$Canvas, direction, true, radiusPx);
      ComposeJava.drawPath($this$Canvas, path, fillColor, Fill.INSTANCE);
      path = buildOctagonPath($this$Canvas, direction, false, radiusPx);
      ComposeJava.drawPath($this$Canvas, path, strokeColor, ComposeJava.stroke(strokePx));
      return Unit.INSTANCE;
   }

   private static final Unit octagonHeaderWrapper(long $fillColor, Direction $direction, Modifier $modifier, long $strokeColor, float $arrowRadius, Function3 $content, int $$changed, int $$default, Composer $composer, int it) {
      // OR-ing 1 into $changed sets the force bit, which makes the skip test fail and lets the
      // defaults branch keep the passed-in values.
      OctagonHeader($fillColor, $direction, $modifier, $strokeColor, $arrowRadius, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   /**
    * The canvas size is read on each draw and handed to ArrowPoints, so the outline follows the
    * current drawing area.
    */
   private static final Path buildOctagonPath(DrawScope $this$buildOctagonPath, Direction direction, boolean closed, float radiusPx) {
      ArrowPoints arrowPoints = new ArrowPoints(ComposeJava.drawSize($this$buildOctagonPath), radiusPx, direction, null);
      Path path = AndroidPath_androidKt.Path();

      int idx = 0;
      PointF point;
      for(Iterator iterator = arrowPoints.getPoints().iterator(); iterator.hasNext(); ++idx) {
         Object item = iterator.next();
         // Guards the running index against wrapping past Integer.MAX_VALUE.
         if (idx < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         point = (PointF)item;
         // Index 0 starts the subpath at the first point, and each later point adds a straight
         // segment to the previous one.
         if (idx == 0) {
            moveTo(path, point);
         } else {
            addLineTo(path, point);
         }
      }

      if (closed) {
         path.close();
      }

      return path;
   }

   private static final void addLineTo(Path path, PointF point) {
      path.lineTo(point.x, point.y);
   }

   private static final void moveTo(Path path, PointF point) {
      path.moveTo(point.x, point.y);
   }
}
