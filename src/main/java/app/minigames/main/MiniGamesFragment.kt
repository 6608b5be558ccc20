/*
 * Shows the mini games list as a Compose screen and turns each chosen MiniGame into a launched
 * activity or a quiz chooser dialog. It also connects view-model streams to injected services.
 * onCreateView builds the Compose view from the view model's UI state and the full MiniGame list.
 * onViewCreated then binds promotion alerts to the ads manager and starts forwarding unlock events
 * to the achievements API. Some games start from the activity with a request code, so their
 * results go to the activity rather than to this fragment.
 */
package app.minigames.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.achievements.AchievementsApi
import app.ads.AdsManager
import app.compose.createComposeView
import app.dialogs.QuizChooserDialogFragment
import app.minigames.model.MiniGame
import app.minigames.ui.MiniGamesScreenKt
import androidx.compose.runtime.currentComposer
import games.RequestCodes
import app.promotion.bindPromotionAlerts
import com.example.ignacio.dinosaurencyclopedia.drag.ui.DragMinigame
import com.example.ignacio.dinosaurencyclopedia.joinpart.ui.GameWorldsActivity
import com.example.ignacio.dinosaurencyclopedia.lookandfind.LookAndFindActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.mapdrag.presentation.ui.MapDragActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.domain.model.QuizType
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.presentation.ui.QuizActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MiniGamesFragment : Fragment() {
    /**
     * Koin supplies this view model, scoped to the fragment.
     */
    private val miniGamesViewModel: MiniGamesViewModel by viewModel()

    private val adsManager: AdsManager by inject()
    private val unlockRepository: AchievementsApi by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // The UI state is collected with lifecycle awareness, so the screen recomposes with each
        // new state only while the lifecycle is at least STARTED.
        MiniGamesScreenKt.MiniGamesScreen(
            miniGamesViewModel.uiState()
                .collectAsStateWithLifecycle().value,
            MiniGame.all(),
            ::onMiniGameClicked,
            ::goBack,
            currentComposer,
            0,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPromotionAlerts(
            promotionsObserver = adsManager,
            promotionAlert = miniGamesViewModel.promotions(),
        )
        observeUiState()
    }

    // Unlocks every emitted item while the view is resumed
    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collection is cancelled when the view lifecycle drops below RESUMED, and a new
                // collect starts on each later resume.
                miniGamesViewModel.unlockEvents().collect(unlockRepository::unlockAchievement)
            }
        }
    }

    private fun onMiniGameClicked(miniGameButton: MiniGame){
        // Both dialog entries open the same chooser dialog, with argument 1 or 2. Map drag and
        // look-and-find share the MAP_GAMES request code, so the activity cannot tell their
        // results apart by code alone.
        when(miniGameButton){
            MiniGame.Quiz -> openQuiz()
            MiniGame.DragMinigame -> openDragMinigame()
            MiniGame.DialogType1 -> showDialogType1()
            MiniGame.DialogType2 -> showDialogType2()
            MiniGame.LookAndFind -> openLookAndFind()
            MiniGame.MapDrag -> openMapDrag()
            MiniGame.GameWorlds -> openGameWorlds()
        }
    }

    private fun goBack(){
        // If the fragment is detached, activity is null and the call does nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun openGameWorlds() {
        // The game worlds and quiz paths use requireActivity, which throws when the fragment is
        // detached. The activity?. launches below skip silently instead.
        GameWorldsActivity.start(requireActivity())
    }

    private fun openMapDrag() {
        // The activity starts this game, so the result is delivered to the activity's
        // onActivityResult, not to this fragment.
        activity?.startActivityForResult(Intent(requireContext(), MapDragActivity::class.java), RequestCodes.MAP_GAMES)
    }

    private fun openLookAndFind() {
        activity?.startActivityForResult(Intent(requireContext(), LookAndFindActivity::class.java), RequestCodes.MAP_GAMES)
    }

    private fun showDialogType2() {
        QuizChooserDialogFragment.newInstance(2).show(parentFragmentManager, QuizChooserDialogFragment::class.java.simpleName)
    }

    private fun showDialogType1() {
        QuizChooserDialogFragment.newInstance(1).show(parentFragmentManager, QuizChooserDialogFragment::class.java.simpleName)
    }

    private fun openQuiz() {
        QuizActivity.launch(requireActivity(), QuizType.Cinema)
    }

    private fun openDragMinigame() {
        activity?.startActivityForResult(Intent(requireContext(), DragMinigame::class.java), RequestCodes.DRAG)
    }
}
