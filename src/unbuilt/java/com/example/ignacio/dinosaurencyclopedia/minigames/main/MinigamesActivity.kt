/*
 * Menu screen whose buttons start the minigames. Cinema and worlds start activities through their
 * start helpers, while look-and-find and drag start with request codes 11 and 12. Hangman and quiz
 * show a GameDialog that differs only in its integer argument. Every button goes through the
 * injected ClickHandler. Any child result with RESULT_OK may trigger the rating prompt.
 */
package com.example.ignacio.dinosaurencyclopedia.minigames.main

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import base.bindClick
import base.bindPlainClick
import clicks.ClickHandler
import com.example.ignacio.dinosaurencyclopedia.LookAndFindActivity
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityMinigamesBinding
import com.example.ignacio.dinosaurencyclopedia.drag.ui.DragMinigame
import com.example.ignacio.dinosaurencyclopedia.joinpart.ui.GameWorldsActivity
import com.example.ignacio.dinosaurencyclopedia.minigames.quiz.presentation.ui.QuizActivity
import dialogs.GameDialog
import dialogs.RatingPrompt
import minigamemodels.MinigamesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import themes.QuizTheme
import tracking.Tracker
import viewstate.observeState

class MinigamesActivity : BaseActivity() {

    /**
     * One ClickHandler instance is shared by every button binding in setupClicks.
     */
    private val clickHandler: ClickHandler by inject()
    private val viewModel: MinigamesViewModel by viewModel()
    private val tracker: Tracker by inject()
    lateinit var viewBinding: ActivityMinigamesBinding

    companion object {
        const val MAX_ITEMS = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMinigamesBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        showRatingIfNeeded()
        setupScreen()
        // The view model's game state goes to the shared observeState helper, while the buttons
        // only start navigation.
        observeState(viewModel.gameState())
        setupClicks()
        tracker.register(this)
    }

    private fun setupClicks() {
        viewBinding.apply {
            mgBtnAges.bindClick(clickHandler) { openDragGame() }
            mgBtnCinema.bindClick(clickHandler) { openCinemaQuiz() }
            mgBtnHangman.bindPlainClick(clickHandler) { openHangmanDialog() }
            mgBtnLookFind.bindClick(clickHandler) { openLookAndFind() }
            mgBtnQuiz.bindPlainClick(clickHandler) { openQuizDialog() }
            mgBtnWorld.bindClick(clickHandler) { openWorlds() }
            toolbarBtn.bindClick(clickHandler) { navigateBack() }
        }
    }

    private fun openCinemaQuiz() {
        QuizActivity.start(this, QuizTheme.CINEMA)
    }

    private fun openWorlds() {
        GameWorldsActivity.start(this)
    }

    private fun openLookAndFind() {
        Intent(this, LookAndFindActivity::class.java).apply {
            startActivityForResult(this, 11)
        }
    }

    /**
     * Uses the same dialog tag as openQuizDialog. Argument 2 is what separates this dialog from
     * the quiz dialog, which passes 1.
     */
    private fun openHangmanDialog() {
        GameDialog.newInstance(2).show(supportFragmentManager, GameDialog::class.java.simpleName)
    }

    private fun openQuizDialog() {
        GameDialog.newInstance(1).show(supportFragmentManager, GameDialog::class.java.simpleName)
    }

    private fun openDragGame() {
        Intent(this, DragMinigame::class.java).apply {
            startActivityForResult(this, 12)
        }
    }

    /**
     * Public, and called by the toolbar button, so it only delegates to back navigation.
     */
    fun navigateBack() {
        onBackPressed()
    }

    /**
     * The request code is not checked, so an OK result from look-and-find (11), drag (12) or any
     * other launched activity can mark the prompt as requested and show it. super runs afterwards,
     * so base and fragment handling still receives every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && RatingPrompt.shouldShow(this)) {
            setPromptRequested(true)
            showPrompt(false)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
