package ui.animation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** A text resource as an AnnotatedString; simple HTML tags in it (bold, italic, links) become spans. */
fun buildAnnotated(text: String): AnnotatedString = AnnotatedString.fromHtml(text)
