/*
 * Runs the map-drag minigame screen. The activity first starts collecting one-off effects from the
 * view model, then sets Compose content that draws the screen from the view model's state flow.
 * Drops, tutorial acknowledgement and finished drop animations are sent back as intents. An answer
 * effect plays a sound through the dialog view model, and a result effect opens the score dialog.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.lifecycle.BaseActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.model.ScoreDataVo
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.ui.DialogScore
import app.dialogs.FragmentLifecycleListener
import kotlinx.coroutines.launch
import app.music.DialogViewModel
import app.music.MusicConfig
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import androidx.compose.runtime.currentComposer
import app.map.mapDragScreen
import app.minigame.drop.AnimOrchestratorKt.rememberAnimOrchestrator
import ui.theme.DinoThemeKt.DinoTheme
import renvilor.RenviLor

class MapDragActivity : BaseActivity(), FragmentLifecycleListener {

    /**
     * Koin resolves the config by the "MG_MUSIC_CONFIG" qualifier each time this is called.
     */
    override fun getMusicConfig(): MusicConfig = get(named("MG_MUSIC_CONFIG"))

    private val viewModel: RenviLor by viewModel()

    private val dialogViewModel: DialogViewModel by inject()

    companion object {}

    /**
     * Any dismissed dialog reported to this listener ends the minigame with true and an empty
     * callback.
     */
    override fun onDialogDismissed(dialog: DialogFragment) { miniGameFinished(true) {} }
    /**
     * Closing only dismisses the dialog, and ending the game is left to onDialogDismissed.
     */
    override fun onCloseClicked(dialog: DialogFragment) { dialog.dismiss() }

    private fun collectEvents() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so no
            // dialog is shown through the fragment manager while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is MapDragEffect.Answer -> dialogViewModel.playSound(event.event)
                        is MapDragEffect.Result -> showScore(event.score)
                    }
                }
            }
        }
    }

    private fun showScore(score: ScoreDataVo) {
        // The class's simple name serves as the fragment tag.
        DialogScore.newInstance(score).show(
            supportFragmentManager,
            DialogScore::class.simpleName
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is started before setContent, so it is in place before the UI can send any
        // intent.
        collectEvents()
        setContent {
            val content: @Composable () -> Unit = {
                val uiState by viewModel.state.collectAsStateWithLifecycle()
                val orchestrator = rememberAnimOrchestrator({
                    // When the drop animation ends, the view model is told so it can move on.
                    viewModel.handleIntent(MapDragEvent.OnDropAnimationComplete.INSTANCE)
                }, currentComposer, 0)
                mapDragScreen(
                    state = uiState,
                    orchestrator = orchestrator,
                    // Reports whether the area was the right one before handing the drop to the view model
                    onDinosaurDropped = { viewModel.isSelectedArea(it).also { ok ->
                        viewModel.handleIntent(MapDragEvent.OnDinosaurDropped(it))
                    }},
                    onTutorialSeen = { viewModel.handleIntent(MapDragEvent.OnTutorialSeen.INSTANCE) },
                    onBackClick = { finish() }
                )
            }
            // The screen lambda is rendered inside DinoTheme.
            DinoTheme(content as Function2<*, *, *>, currentComposer, 0)
        }
    }
}
