@file:JvmName("ComposeJava")

package ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

/** `Updater(composer).set(value, block)` (`Updater.set-impl`): sets a node's property when it is new or changed. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** `PaddingValues(horizontal, vertical)` (`PaddingValues-YgX7TsA`). */
fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))
/** `Modifier.background(color, shape)` (`background-bw27NRU`). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** `Arrangement.spacedBy(space, alignment)` (`spacedBy-D5KLDUw`). */
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)
/** `BoxWithConstraintsScope.maxHeight` (`getMaxHeight-D9Ej5fM`). */
fun maxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxHeight.value

/** `Modifier.width(dp)` (`width-3ABfNKs`). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

/** `Modifier.padding(horizontal, vertical)` (`padding-VpY3zN4`). */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))
/** `Offset(packedValue)`, boxed (`Offset.box-impl`). */
fun offset(packedValue: Long): Any = androidx.compose.ui.geometry.Offset(packedValue)

/** `Offset.Zero`, boxed. */
fun offsetZero(): Any = androidx.compose.ui.geometry.Offset.Zero

/** `Size.toString()` of a packed `Size` (`Size.toString-impl`). */
fun sizeToString(packedValue: Long): String = androidx.compose.ui.geometry.Size(packedValue).toString()

/** `Modifier.size(size)` (`size-3ABfNKs`). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** `Modifier.padding(start, top, end, bottom)` (`padding-qDBjuR0`). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** `Modifier.offset(x)` (`offset-VpY3zN4`), y 0. */
fun offsetX(modifier: Modifier, x: Float): Modifier = modifier.offset(x = Dp(x))
/** `Modifier.size(width, height)` (`size-VpY3zN4`). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

/** `Modifier.padding(bottom = bottom)` (`padding-qDBjuR0$default`). */
fun paddingBottom(modifier: Modifier, bottom: Float): Modifier = modifier.padding(bottom = Dp(bottom))

/** `PaddingValues(all)` (`PaddingValues-0680j_4`). */
fun paddingValues(all: Float): PaddingValues = PaddingValues(Dp(all))

/** `Arrangement.spacedBy(space)` (`spacedBy-0680j_4`). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** `BoxWithConstraintsScope.maxWidth` (`getMaxWidth-D9Ej5fM`), in dp. */
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value


/** `TextAutoSize.StepBased(minFontSize, maxFontSize)` (`StepBased-vU-0ePk`), the sizes as packed `TextUnit`s. */
fun stepBasedAutoSize(minFontSize: Long, maxFontSize: Long): TextAutoSize =
    TextAutoSize.StepBased(textUnit(minFontSize), textUnit(maxFontSize))

/** `BasicText(text, modifier, style, maxLines = maxLines, autoSize = autoSize)` (`BasicText-CL7eQgs`). */
@Composable
fun basicText(text: AnnotatedString, modifier: Modifier, style: TextStyle, maxLines: Int, autoSize: TextAutoSize?) =
    BasicText(text, modifier, style, maxLines = maxLines, autoSize = autoSize)
/** A grid item spanning the whole line, `GridItemSpan(maxLineSpan)`, boxed for a span lambda. */
fun fullLineSpan(scope: LazyGridItemSpanScope): Any = GridItemSpan(scope.maxLineSpan)

/** material3 `Text(text, modifier, textAlign = Center, style = style)` (`Text--4IGK_g`). */
@Composable
fun centeredText(text: String, modifier: Modifier, style: TextStyle) = Text(text, modifier, textAlign = TextAlign.Center, style = style)

/** `Image(bitmap, null, modifier, contentScale = contentScale)` (`Image-5h-nEew`). */
@Composable
fun image(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale) = Image(bitmap, null, modifier, contentScale = contentScale)

/** `Modifier.padding(start = start, end = end)` (`padding-qDBjuR0$default`). */
fun paddingHorizontal(modifier: Modifier, start: Float, end: Float): Modifier = modifier.padding(start = Dp(start), end = Dp(end))

/** `Modifier.defaultMinSize(minHeight = minHeight)` (`defaultMinSize-VpY3zN4$default`). */
fun defaultMinHeight(modifier: Modifier, minHeight: Float): Modifier = modifier.defaultMinSize(minHeight = Dp(minHeight))

/** material3 `Text(text, modifier, style = style)` (`Text--4IGK_g`). */
@Composable
fun text(text: String, modifier: Modifier, style: TextStyle) = Text(text, modifier, style = style)

/** `Modifier.animateItem()` of a lazy list item (`animateItem$default`), the default fade and placement springs. */
fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }

/** `Image(bitmap, null, modifier)` (`Image-5h-nEew`), every other argument its default. */
@Composable
fun image(bitmap: ImageBitmap, modifier: Modifier) = Image(bitmap, null, modifier)
/** `TextAlign.Center`, boxed (`getCenter-e0LSkKk`). */
fun textAlignCenter(): Any = TextAlign.Center

/** `textStyle.copy(color = color, fontWeight = fontWeight)` (`copy-p1EtxEg`). */
fun copyColorWeight(textStyle: TextStyle, color: Long, fontWeight: FontWeight?): TextStyle =
    textStyle.copy(color = Color(color.toULong()), fontWeight = fontWeight)

/** material3 `Text(text, modifier, color, textAlign = boxed TextAlign or null, style)` (`Text--4IGK_g`), every other parameter its default. */
@Composable
fun text(text: String, modifier: Modifier, color: Long, textAlign: Any?, style: TextStyle) =
    Text(text, modifier, Color(color.toULong()), textAlign = textAlign as TextAlign?, style = style)

/** `BasicText(text, modifier, style, maxLines, autoSize)` (`BasicText-RWo7tUw`), every other parameter its default. */
@Composable
fun basicText(text: String, modifier: Modifier, style: TextStyle, maxLines: Int, autoSize: TextAutoSize?) =
    BasicText(text, modifier, style, maxLines = maxLines, autoSize = autoSize)

/** A `Shape` Java can implement: `createOutline-Pq9zytI` forwards to [createOutline] with the packed `Size`. */
abstract class PackedSizeShape : Shape {
    abstract fun createOutline(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline(size.packedValue, layoutDirection, density)
}

/** A `MeasurePolicy` Java can implement: `measure-3p2s80s` forwards to [measure] with the boxed `Constraints`. */
abstract class BoxedConstraintsMeasurePolicy : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Any): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints as Any)
}

/** `measurable.measure(constraints)` (`measure-BRTryo0`) with boxed `Constraints`. */
fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

/** `Constraints.maxWidth` (`getMaxWidth-impl`) of boxed `Constraints`. */
fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

/** `Constraints.maxHeight` (`getMaxHeight-impl`) of boxed `Constraints`. */
fun maxHeight(constraints: Any): Int = (constraints as Constraints).maxHeight
/** `anchorable.linkTo(anchor)` (`linkTo-VpY3zN4`), no margins. */
fun linkTo(anchorable: androidx.constraintlayout.compose.HorizontalAnchorable, anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor) =
    anchorable.linkTo(anchor)

/** `anchorable.linkTo(anchor)` (`linkTo-VpY3zN4`), no margins. */
fun linkTo(anchorable: androidx.constraintlayout.compose.VerticalAnchorable, anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor) =
    anchorable.linkTo(anchor)

/** `Dimension.value(dp)` (`value-0680j_4`). */
fun dimensionValue(dp: Float): androidx.constraintlayout.compose.Dimension = androidx.constraintlayout.compose.Dimension.value(Dp(dp))

/** `textStyle.copy(textAlign = TextAlign.Center)` (`copy-p1EtxEg`). */
fun textAlignCenter(textStyle: TextStyle): TextStyle = textStyle.copy(textAlign = androidx.compose.ui.text.style.TextAlign.Center)

/** `TextAutoSize.StepBased(min, max)` (`StepBased-vU-0ePk`), packed `TextUnit`s. */
fun autoSizeStepBased(minFontSize: Long, maxFontSize: Long): androidx.compose.foundation.text.TextAutoSize =
    androidx.compose.foundation.text.TextAutoSize.StepBased(textUnit(minFontSize), textUnit(maxFontSize))

/** `BasicText(text, modifier, style, maxLines, autoSize = StepBased(min, max))` (`BasicText-RWo7tUw`), sizes as packed `TextUnit`s. */
@Composable
fun autoSizeText(text: String, modifier: Modifier, style: TextStyle, maxLines: Int, minFontSize: Long, maxFontSize: Long) =
    BasicText(text, modifier, style, maxLines = maxLines, autoSize = TextAutoSize.StepBased(textUnit(minFontSize), textUnit(maxFontSize)))

/** `ConstraintLayout(modifier) { content() }`, an inline layout Java cannot call; [content] gets the layout's scope. */
@Composable
fun constraintLayout(modifier: Modifier, content: Function3<ConstraintLayoutScope, Composer, Int, Unit>) =
    ConstraintLayout(modifier) { content.invoke(this, currentComposer, 0) }

/** `createGuidelineFromStart(offset)` (`createGuidelineFromStart-0680j_4`). */
fun createGuidelineFromStart(scope: ConstraintLayoutScope, offset: Float): ConstraintLayoutBaseScope.VerticalAnchor = scope.createGuidelineFromStart(Dp(offset))

/** `colorResource(id)` (`colorResource-WaAFU9c`), as the packed colour. */
@Composable
fun colorResource(id: Int): Long = androidx.compose.ui.res.colorResource(id).value.toLong()

/** `PaddingValues(start = start, end = end)` (`PaddingValues-a9UjIt4$default`). */
fun paddingValuesHorizontal(start: Float, end: Float): PaddingValues = PaddingValues(start = Dp(start), end = Dp(end))

/** `ColorFilter.tint(color)` (`tint-xETnrds$default`). */
fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

/** `textStyle.copy(color = color)` (`copy-p1EtxEg$default`). */
fun copyColor(textStyle: TextStyle, color: Long): TextStyle = textStyle.copy(color = Color(color.toULong()))

/** `AnnotatedString(text)`. */
fun annotatedString(text: String): AnnotatedString = AnnotatedString(text)

/** `BasicText(text, modifier, style, maxLines, autoSize = StepBased(min, max))` (`BasicText-CL7eQgs`), sizes as packed `TextUnit`s. */
@Composable
fun autoSizeText(text: AnnotatedString, modifier: Modifier, style: TextStyle, maxLines: Int, minFontSize: Long, maxFontSize: Long) =
    BasicText(text, modifier, style, maxLines = maxLines, autoSize = TextAutoSize.StepBased(textUnit(minFontSize), textUnit(maxFontSize)))
/** `Modifier.defaultMinSize(minWidth = dp)` (`defaultMinSize-VpY3zN4$default`). */
fun defaultMinWidth(modifier: Modifier, minWidth: Float): Modifier = modifier.defaultMinSize(minWidth = Dp(minWidth))

/** `PaddingValues(start, top, end, bottom)` (`PaddingValues-a9UjIt4`). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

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

/**
 * A composable content lambda with a receiver, as the Function3 (scope, Composer, changed) that the Java composables
 * take. The cast is unchecked: a checked cast to a function type tests the arity, and Compose's lambda object reports 2.
 */
fun <S> composableContent(content: @Composable S.() -> Unit): Function3<S, Composer, Int, Unit> = erasedCast(content)

@Suppress("UNCHECKED_CAST")
private fun <T> erasedCast(value: Any): T = value as T
