/*
 * Draws the quiz header: a deep-green column with a score octagon stacked above a round octagon.
 * QuizScore puts the total and correct counts in a downward octagon. When a new `quizProgress`
 * carries a non-null `wasCorrect`, that octagon's border flashes sand or rose, then returns to
 * mauve. QuizRound draws a mauve rule across the full width, leaves a gap one circle wide, and
 * centers an upward octagon holding the round text in that gap. ScoreLabel pairs a tinted icon,
 * scaled to the text's line height, with a number that animates whenever it changes.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.example.ignacio.dinosaurencyclopedia.R
import quiz.QuizProgressVo
import ui.compose.unpackDpSize
import ui.theme.DinoColors
import ui.theme.DinoTypography
import ui.theme.ResponsiveKt
import ui.compose.composableContent

/**
 * Both children share `quizProgress`. QuizScore reacts to the whole object, while QuizRound only
 * receives its `round` string.
 */
@Composable
fun QuizHeader(quizProgress: QuizProgressVo) = Column(
    modifier = Modifier
        .background(Color(DinoColors.DefaultInstance.colorDeepGreen.toULong()))
        .fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    QuizScore(quizProgress)
    Spacer(modifier = Modifier.height(dimensionResource(2131165321)))
    QuizRound(quizProgress.round)
}

@Composable
fun QuizRound(text: String) {
    // `circleSize` serves twice: it sets the gap in the rule and, through `SizeFactory.sizeOf`,
    // the octagon's size. The octagon therefore sits inside the gap.
    val circleSize = Dp(ResponsiveKt.resDp(150, currentComposer, 0))
    val strokeSize = Dp(ResponsiveKt.resDp(3, currentComposer, 0))

    Box(
        modifier = Modifier.fillMaxWidth().wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The canvas is exactly one stroke tall and is pinned to the Box's bottom center. The rule
        // therefore runs along the bottom edge of the box, not through its middle.
        Canvas(
            modifier = Modifier.fillMaxWidth().height(strokeSize).align(Alignment.BottomCenter),
        ) {
            val strokeWidth = strokeSize.toPx()
            val circleDiameter = circleSize.toPx()

            // Half the canvas height is half the stroke width. With a `Butt` cap, the stroke then
            // fills the canvas from top to bottom.
            val lineBreak = size.height / 2

            // The gap is centered. For example, with a width of 1000px and a diameter of 400px,
            // the left segment spans 0 to 300 and the right segment spans 700 to 1000.
            val horizontalOffset = circleDiameter

            val lineColor = Color(DinoColors.DefaultInstance.colorMauve.toULong())

            // left
            drawLine(
                lineColor,
                Offset(0f, lineBreak),
                Offset((size.width - horizontalOffset) / 2, lineBreak),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Butt,
            )

            // right
            drawLine(
                lineColor,
                Offset((size.width + horizontalOffset) / 2, lineBreak),
                Offset(size.width, lineBreak),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Butt,
            )
        }

        // The octagon is centered in the Box, so it covers the gap left between the two segments.
        OctagonHeader.OctagonHeader(
            DinoColors.DefaultInstance.colorForest,
            Direction.UP,
            Modifier.size(unpackDpSize(SizeFactory.INSTANCE.sizeOf(circleSize.value))).align(Alignment.Center),
            DinoColors.DefaultInstance.colorMauve, 0f, composableContent<BoxScope> {
            Text(
                text,
                modifier = Modifier.fillMaxSize().wrapContentSize(),
                textAlign = TextAlign.Center,
                style = DinoTypography.DefaultInstance.getDecorativeL(currentComposer, 0)
            )
        }, currentComposer, 0, 16)

    }
}

@Composable
fun QuizScore(quizProgress: QuizProgressVo) {
    // `remember` keeps the same Animatable across recompositions. The border therefore starts
    // mauve and keeps its animated value between frames.
    val borderColor = remember {
        Animatable(Color(DinoColors.DefaultInstance.colorMauve.toULong()))
    }

    // The effect is keyed on the progress object. A new object cancels any flash still running and
    // starts over.
    LaunchedEffect(quizProgress) {
        // A null `wasCorrect` skips the flash entirely, and the border stays at its current color.
        val wasCorrect = quizProgress.wasCorrect ?: return@LaunchedEffect

        borderColor.animateTo(
            targetValue = when (wasCorrect) {
                true -> Color(DinoColors.DefaultInstance.colorSand.toULong())
                false -> Color(DinoColors.DefaultInstance.colorRose.toULong())
            },
            animationSpec = repeatable(2, tween(200))
        )

        borderColor.animateTo(
            targetValue = Color(DinoColors.DefaultInstance.colorMauve.toULong()),
            animationSpec = tween(200)
        )
    }

    // The border reads `borderColor.value` during composition. Each animation frame therefore
    // recomposes the octagon with the current color.
    OctagonHeader.OctagonHeader(
        DinoColors.DefaultInstance.colorForest,
        Direction.DOWN,
        Modifier.size(unpackDpSize(SizeFactory.INSTANCE.sizeOf(ResponsiveKt.resDp(150, currentComposer, 0)))),
        borderColor.value.value.toLong(), 0f, composableContent<BoxScope> {
        Row(
            modifier = Modifier.fillMaxSize().wrapContentSize().align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
        ) {
            // Weights of 1, 0.5 and 1 split the spare width into 2/5, 1/5 and 2/5. This centers
            // the pair and places a smaller gap between the labels.
            Spacer(modifier = Modifier.weight(1f))

            ScoreLabel(
                value = quizProgress.totalCount,
                colorFilter = ColorFilter.tint(Color(DinoColors.DefaultInstance.colorSand.toULong())),
                icon = R.drawable.ic_meat,
                relativeScale = 0.85f,
            )

            Spacer(modifier = Modifier.weight(0.5f))

            // The correct count uses a rose bone icon at 0.75 scale, slightly smaller than the
            // total's icon at 0.85.
            ScoreLabel(
                value = quizProgress.correctCount,
                colorFilter = ColorFilter.tint(Color(DinoColors.DefaultInstance.colorRose.toULong())),
                icon = R.drawable.ic_bone,
                relativeScale = 0.75f,
            )

            Spacer(modifier = Modifier.weight(1f))
        }
    }, currentComposer, 0, 16)
}

@Composable
private fun ScoreLabel(
    value: Int,
    colorFilter: ColorFilter,
    @DrawableRes icon: Int,
    relativeScale: Float,
) = Row(
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
) {
    // The line height of the `decorativeS` style is taken as a plain number and later used as dp.
    // For example, a line height of 20 with a scale of 0.85 gives a 17dp icon.
    val fontSizeInDp = DinoTypography.DefaultInstance.getDecorativeS(currentComposer, 0).lineHeight.value
    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
            .height((fontSizeInDp * relativeScale).dp)
            .aspectRatio(1f, true),
        contentScale = ContentScale.Fit,
        colorFilter = colorFilter,
    )

    // A fixed gap separates the icon from the number.
    Spacer(modifier = Modifier.width(GAP_SCORE_TEXT_DP.dp))

    // When `value` changes, the new number springs in with a damping ratio of 0.5, so it
    // overshoots and bounces. At the same time, the old number scales out.
    AnimatedContent(
        targetState = value,
        transitionSpec = {
            scaleIn(spring(dampingRatio = 0.5f, stiffness = 400f))
                .togetherWith(scaleOut())
        },
        label = "",
    ) {
        Text(
            text = "$it",
            style = DinoTypography.DefaultInstance.getDecorativeS(currentComposer, 0)
        )
    }
}

/**
 * This gap, in dp, sits between each score icon and its number.
 */
private const val GAP_SCORE_TEXT_DP = 4
