package app.encyclopedia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import composables.AppTitleKt
import composables.TitleSize

/** The encyclopedia list's fixed rows (written from EncyclopediaScreenKt, which adds the header first). */
object EncyclopediaScreenSingletons {
    /** The list's header: the app's title. */
    val header: @Composable LazyItemScope.() -> Unit = {
        AppTitleKt.AppTitle(TitleSize.NORMAL, currentComposer, 0, 0)
    }
}
