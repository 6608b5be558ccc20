/*
 * Adapts a Compose content lambda to the plain three-argument function shape its caller invokes,
 * passing the scope, composer and change bits on unchanged to the wrapped content.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import quiz.Answer
import quiz.ThemeIconDelegate
import ui.compose.composableContent

/**
 * The face of a quiz answer button (QuizAnswerButtonKt): the background the delegate picks (plain,
 * right or wrong once opened) filling the button, and the answer's text centred on it.
 */
class AnswerButtonContent(private val answer: Answer, backgroundDelegate: ThemeIconDelegate) :
    Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    /**
     * Each read calls the delegate's getValue, so the content draws whatever resource id the
     * delegate returns at that moment.
     */
    private val background: Int by backgroundDelegate

    private val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // FillBounds stretches the image to the button's box, ignoring the image's own aspect
            // ratio.
            Image(painterResource(background), null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            // Drawn after the image, so the text sits on top of it; the padding keeps it off the
            // button's edges.
            Text(answer.text, Modifier.padding(4.dp), color = Color.White, textAlign = TextAlign.Center)
        }
    }

    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        // The wrapper is built on each invocation and called at once with the same arguments.
        composableContent(content).invoke(scope, composer, changed)
    }
}
