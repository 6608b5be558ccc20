/*
 * Renders DragAndDropViewModel's state flow and forwards each drop on a period container to the
 * view model's drop(). The answer comes back as a boolean that the container uses to accept or
 * refuse the drop. The activity plays the matching sound and sets the feedback text. The model's
 * state drives the shown periods, the current animal's picture and name, and the score dialog once
 * a result exists. Dismissing a dialog reported through FragmentLifecycleListener finishes the
 * minigame through BaseActivity.
 */
package com.example.ignacio.dinosaurencyclopedia.drag.ui

import android.content.ClipData
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ResourceProvider
import app.dialogs.DragTutorialDialog
import app.dialogs.FragmentLifecycleListener
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import app.music.MusicConfig
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityDragMinigameBinding
import com.example.ignacio.dinosaurencyclopedia.minigames.common.presentation.score.ui.DialogScore
import draganddrop.DragAndDropViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import sound.AnswerEvent

/**
 * Drag to periods (request 300 from the minigames hub): four periods, each a DropContainerView,
 * and one animal at a time to drop on its period. A drop on another period is refused and the
 * animal comes back; when every animal is placed the score dialog shows, and closing it ends the
 * game. (The successor of DragAnimalActivity, written from its binding.)
 */
class DragMinigame : BaseActivity(), FragmentLifecycleListener {

    /**
     * Resolved from Koin by name; if no definition has this qualifier, get() throws.
     */
    override fun getMusicConfig(): MusicConfig = get(named("MG_MUSIC_CONFIG"))

    private val viewModel: DragAndDropViewModel by viewModel()

    private val dialogViewModel: DialogViewModel by inject()

    private val resourceProvider: ResourceProvider by inject()

    private lateinit var binding: ActivityDragMinigameBinding

    /**
     * Rebuilt from binding on each read, so it may be used only after onCreate inflates the
     * layout; its order is the order in which state.periods fills the containers.
     */
    private val containers
        get() = listOf(binding.dropContainerOne, binding.dropContainerTwo, binding.dropContainerThree, binding.dropContainerFour)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDragMinigameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backNavItem.root.setOnClickListener { finish() }
        binding.firstImage.setOnTouchListener { view, event -> startDrag(view, event) }
        // Each callback reads viewModel.state.value when it runs, so it sees the animal current at
        // that moment. With no animal left, the scale falls back to 1 and flying to false.
        containers.forEach { container ->
            container.setDragCallbacks(
                getScaleFactor = { viewModel.state.value.currentAnimal?.scaleCorrection ?: 1f },
                canFly = { viewModel.state.value.currentAnimal?.canFly() ?: false },
                canBeDropped = { period -> onDrop(viewModel.drop(period)) },
                onDragEnded = { binding.firstImage.visibility = View.VISIBLE },
            )
        }
        observeState()
        // Shown on a fresh start only; after recreation the fragment manager restores a dialog
        // that was already showing.
        if (savedInstanceState == null) DragTutorialDialog().show(supportFragmentManager, "tagDialogTutorial")
    }

    /** The animal is dragged with itself as the local state, which the drop container copies. */
    private fun startDrag(view: View, event: MotionEvent): Boolean {
        // Only ACTION_DOWN starts a drag; other events return false and are left unconsumed.
        if (event.action != MotionEvent.ACTION_DOWN) return false
        // Flags 0 keep the drag inside this app; the clip's text is empty.
        view.startDragAndDrop(ClipData.newPlainText("animal", ""), View.DragShadowBuilder(view), view, 0)
        // Hidden so only the drag shadow seems to move; onDragEnded shows it again, whether the
        // drop was accepted or refused.
        view.visibility = View.INVISIBLE
        return true
    }

    private fun onDrop(accepted: Boolean): Boolean {
        dialogViewModel.playSound(if (accepted) AnswerEvent.Correct else AnswerEvent.Wrong)
        // The feedback frame appears at the first drop and this class never hides it again.
        binding.secondFrame.visibility = View.VISIBLE
        binding.secondText.setText(if (accepted) R.string.drag_correct else R.string.drag_wrong)
        return accepted
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts after. StateFlow then replays the latest
            // state, so the screen is redrawn from it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    state.periods.forEachIndexed { i, period -> containers.getOrNull(i)?.period = period }
                    val animal = state.currentAnimal
                    // INVISIBLE, not GONE, keeps the frame's space in the layout once the last
                    // animal is placed.
                    binding.firstFrame.visibility = if (animal == null) View.INVISIBLE else View.VISIBLE
                    if (animal != null) {
                        binding.firstImage.setImageResource(resourceProvider.getTransDrawableRes(animal.slug))
                        binding.firstText.text = resourceProvider.getJoinedStringArray(animal.slug)
                    }
                    val result = state.result
                    // The result stays set in the state. Without this tag check, every
                    // re-collection after a restart would show another score dialog.
                    if (result != null && supportFragmentManager.findFragmentByTag(DialogScore::class.simpleName) == null) {
                        DialogScore.newInstance(result).show(supportFragmentManager, DialogScore::class.simpleName)
                    }
                }
            }
        }
    }

    /**
     * Every dismissal reported through this listener ends the game with miniGameFinished.
     */
    override fun onDialogDismissed(dialog: DialogFragment) { miniGameFinished(true) {} }

    /**
     * The close button only dismisses the dialog; it does not end the game.
     */
    override fun onCloseClicked(dialog: DialogFragment) { dialog.dismiss() }
}
