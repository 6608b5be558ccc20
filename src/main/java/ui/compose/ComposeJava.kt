@file:JvmName("ComposeJava")

package ui.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Java-callable names for Compose functions whose JVM names Kotlin mangles (value-class parameters:
 * `Dp`, `Color`, `TextUnit`), which decompiled Java cannot name. Each one only forwards to the real API.
 */

/** `Dp(value)` (`Dp.constructor-impl`). */
fun dp(value: Float): Float = Dp(value).value

/** `RoundedCornerShape(size: Dp)` (`RoundedCornerShape-0680j_4`). */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

/** material3 `Shapes(...)` with the given slots; a null slot keeps its default. */
fun shapes(extraSmall: CornerBasedShape?, small: CornerBasedShape?, medium: CornerBasedShape?, large: CornerBasedShape?, extraLarge: CornerBasedShape?): Shapes {
    val d = Shapes()
    return Shapes(extraSmall ?: d.extraSmall, small ?: d.small, medium ?: d.medium, large ?: d.large, extraLarge ?: d.extraLarge)
}

/** material3 `lightColorScheme(primary, onPrimary)`, every other colour its default. */
fun lightColorScheme(primary: Long, onPrimary: Long): ColorScheme =
    lightColorScheme(primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()))

/** `Font(resId, weight)` (`Font-YpTlLL0`), normal style. */
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/** `TextStyle(color, fontSize, fontWeight, fontFamily)`, every other field its default. */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily)

/** `textStyle.copy(fontSize = fontSize)` (`copy-p1EtxEg`). */
fun copyFontSize(textStyle: TextStyle, fontSize: Long): TextStyle = textStyle.copy(fontSize = textUnit(fontSize))

/** The packed unit type of a `TextUnit` (`getRawType-impl`), for `TextUnitKt.pack`. */
fun textUnitRawType(textUnit: Long): Long = textUnit and UNIT_TYPE_MASK

/** `TextUnit.value` (`getValue-impl`). */
fun textUnitValue(textUnit: Long): Float = Float.fromBits(textUnit.toInt())

/** `checkArithmetic(a)` (`checkArithmetic--R2X_6o`): no arithmetic on an unspecified size. */
fun checkArithmetic(textUnit: Long) {
    require(textUnitRawType(textUnit) != 0L) { "Cannot perform operation for Unspecified type." }
}

private const val UNIT_TYPE_MASK = 0xFF00000000L

/** The `TextUnit` a packed long holds (its constructor is internal to ui-unit). */
private fun textUnit(packed: Long): TextUnit = when (textUnitRawType(packed)) {
    0x100000000L -> textUnitValue(packed).sp
    0x200000000L -> textUnitValue(packed).em
    else -> TextUnit.Unspecified
}

/** `TextStyle.fontSize` (`getFontSize-XSAIIZE`), the packed `TextUnit`. */
@JvmName("fontSize")
fun fontSize(textStyle: TextStyle): TextUnit = textStyle.fontSize

/** `Modifier.clickable(interactionSource, indication, enabled, onClick)` (`clickable-O2vRcR0`), no label or role. */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, indication, enabled, onClick = onClick)

/** `Modifier.height(dp)` (`height-3ABfNKs`). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/** `Modifier.wrapContentWidth()` (`wrapContentWidth$default`), centred, not unbounded. */
fun wrapContentWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

/** `Modifier.padding(all)` (`padding-3ABfNKs`). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** `Updater.set(value, block)` (`Updater.set-impl`) on a node being emitted. */
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

/** `BoxWithConstraintsScope.maxHeight` (`getMaxHeight-D9Ej5fM`). */
fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value

/** `Modifier.width(dp)` (`width-3ABfNKs`). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

/** `Modifier.defaultMinSize(minWidth = dp)` (`defaultMinSize-VpY3zN4$default`). */
fun defaultMinWidth(modifier: Modifier, minWidth: Float): Modifier = modifier.defaultMinSize(minWidth = Dp(minWidth))

/** `Modifier.padding(horizontal, vertical)` (`padding-VpY3zN4`). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

/** `PaddingValues(horizontal, vertical)` (`PaddingValues-YgX7TsA`). */
fun paddingValues(horizontal: Float, vertical: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(horizontal), Dp(vertical))

/** `PaddingValues(start, top, end, bottom)` (`PaddingValues-a9UjIt4`). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** `Arrangement.spacedBy(dp)` (`spacedBy-0680j_4`). */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space))

/** `Arrangement.spacedBy(dp, alignment)` (`spacedBy-D5KLDUw`). */
fun spacedBy(space: Float, alignment: androidx.compose.ui.Alignment.Horizontal): androidx.compose.foundation.layout.Arrangement.Horizontal =
    androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space), alignment)

/** `DpSize(width, height)` (`DpKt.DpSize-YgX7TsA`), packed. */
fun dpSize(width: Float, height: Float): androidx.compose.ui.unit.DpSize = androidx.compose.ui.unit.DpSize(Dp(width), Dp(height))

/** The `DpSize` a packed long holds (its constructor is internal to ui-unit). */
fun unpackDpSize(packed: Long): androidx.compose.ui.unit.DpSize =
    androidx.compose.ui.unit.DpSize(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits(packed.toInt())))

/** `DrawScope.size` (`getSize-NH-jbRc`), packed. */
fun drawSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): androidx.compose.ui.geometry.Size = scope.size

/** `DrawScope.drawPath(path, color, style = style)` (`drawPath-LG529CI`). */
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawPath(path, Color(color.toULong()), style = style)

/** `Measurable.measure(constraints)` (`measure-BRTryo0`); constraints boxed as the `layout` lambda gets them. */
fun measure(measurable: androidx.compose.ui.layout.Measurable, constraints: Any): androidx.compose.ui.layout.Placeable =
    measurable.measure(constraints as androidx.compose.ui.unit.Constraints)

/** `Constraints.maxWidth` (`getMaxWidth-impl`). */
fun maxWidth(constraints: Any): Int = (constraints as androidx.compose.ui.unit.Constraints).maxWidth

/** `Constraints.maxHeight` (`getMaxHeight-impl`). */
fun maxHeight(constraints: Any): Int = (constraints as androidx.compose.ui.unit.Constraints).maxHeight

/** material3 `Text(text, modifier, textAlign = Center, style = style)` (`Text--4IGK_g`); a null style keeps the local one. */
@androidx.compose.runtime.Composable
fun textCentered(text: String, modifier: Modifier, style: TextStyle?) =
    androidx.compose.material3.Text(text, modifier, textAlign = androidx.compose.ui.text.style.TextAlign.Center, style = style ?: androidx.compose.material3.LocalTextStyle.current)

/** material3 `Text(annotatedText, modifier, textAlign = Center, style = style)` (`Text-IbK3jfQ`). */
@androidx.compose.runtime.Composable
fun textCentered(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, style: TextStyle?) =
    androidx.compose.material3.Text(text, modifier, textAlign = androidx.compose.ui.text.style.TextAlign.Center, style = style ?: androidx.compose.material3.LocalTextStyle.current)

/** `textStyle.copy(fontWeight = fontWeight)` (`copy-p1EtxEg`). */
fun copyFontWeight(textStyle: TextStyle, fontWeight: FontWeight?): TextStyle = textStyle.copy(fontWeight = fontWeight)

/** `SizeTransform(clip)` with the default size spec (`SizeTransform$default`). */
fun sizeTransform(clip: Boolean): androidx.compose.animation.SizeTransform = androidx.compose.animation.SizeTransform(clip)

/** `Stroke(width)`, other fields their defaults (`Stroke(...)` with a `DefaultConstructorMarker`). */
fun stroke(width: Float): androidx.compose.ui.graphics.drawscope.Stroke = androidx.compose.ui.graphics.drawscope.Stroke(width)
