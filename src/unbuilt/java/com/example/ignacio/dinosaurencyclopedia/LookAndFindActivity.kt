/*
 * Runs a timed quiz where an animal image sits on one half of the screen and the player picks its
 * name from three text answers. QuizViewModel drives the game through LiveData: each question it
 * emits is bound to the views, answers are reported back to it, and its game-over flag starts the
 * record check. The question container covers half the root width and slides between the left and
 * right halves. Each answer's correctness is kept in its view tag from binding until it is
 * clicked. At game over a new record is saved before the score dialog and the score-progress
 * dialog are shown.
 */
package com.example.ignacio.dinosaurencyclopedia

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import b8.CircleAnimation
import com.example.ignacio.dinosaurencyclopedia.DataModel.AnimalQuestion
import com.example.ignacio.dinosaurencyclopedia.DataModel.RecordHandler
import com.example.ignacio.dinosaurencyclopedia.Dialog.DialogScore
import com.example.ignacio.dinosaurencyclopedia.ui.CircleShadowView
import d7.GameEvent
import ge.EventRouter
import ge.MusicConfig
import i8.RecordStore
import j5.DialogListener
import j8.QuizViewModel
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import s5.BaseActivity
import t7.ScoreProgress
import u7.ScoreProgressDialog
import w7.RecordViewModel

// La actividad principal de este juego.

class LookAndFindActivity: BaseActivity(), DialogListener {

    /**
     * Each answer's tag holds a Boolean set by bindAnimalName; onAnswerClicked reads it, so it
     * must be bound before it can be clicked.
     */
    private lateinit var animalName1: TextView
    private lateinit var animalName2: TextView
    private lateinit var animalName3: TextView
    private lateinit var roundIndicator: TextView
    private lateinit var imageLeft: ImageView
    private lateinit var imageRight: ImageView
    private lateinit var circleShadowLeft: CircleShadowView
    private lateinit var circleShadowRight: CircleShadowView
    private lateinit var circleAnimation: CircleAnimation

    private lateinit var containerQuestion: View
    /**
     * Stays 0 until the root layout posts its width, so an earlier animateContainer to the left
     * would move the container by 0.
     */
    private var containerHalfWidth = 0

    private var currentOrientation = AnimalQuestion.OrientationType.RIGHT  // Comienza con la imagen en la posición derecha.
    /**
     * Goes false after the first question is bound, so only that first move of the container is
     * not animated.
     */
    private var firstQuestion = true    // Evita animar la posición del container cuando comienza la vista

    override val musicConfig by inject<MusicConfig>(named("MG_MUSIC_CONFIG"))
    private val quizViewModel by inject<QuizViewModel>()
    private val recordViewModel by inject<RecordViewModel>()
    private val eventRouter by inject<EventRouter>()

    /**
     * Takes the name id at position 0, 1 or 2 and stores in the tag whether that id is the correct
     * one.
     */
    private fun bindAnimalName(question: AnimalQuestion, textView: TextView, position: Int) {
        val animalNameId = question.animalNamesId[position]
        textView.text = question.getAnimalName(this, animalNameId)
        textView.tag = question.isAnimalCorrect(animalNameId)
    }

    /**
     * Answers are disabled first so that a second tap cannot report the same question twice; the
     * chosen view turns green or red from its tag.
     */
    private fun onAnswerClicked(answer: View) {
        disableAnswers()

        val isCorrect = answer.tag as Boolean
        answer.setBackgroundResource(if (isCorrect) R.drawable.rounded_white_dark_green else R.drawable.rounded_white_red)

        // The reveal runs on the side held in currentOrientation, which is still the answered
        // question's side.
        startCircleAnimation()
        quizViewModel.answer(isCorrect)
    }


    /**
     * Back passes false to exitGame, while both dialog buttons rely on its default argument.
     */
    override fun onBackPressed() { exitGame(false) }

    override fun onDialogNegative(dialog: DialogFragment) { exitGame() }

    override fun onDialogPositive(dialog: DialogFragment) { exitGame() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_look_and_find)

        // Obtiene e inicializa las respuestas
        animalName1 = findViewById(R.id.textViewAnimal1)
        animalName2 = findViewById(R.id.textViewAnimal2)
        animalName3 = findViewById(R.id.textViewAnimal3)
        animalName1.setOnClickListener { onAnswerClicked(it!!) }
        animalName2.setOnClickListener { onAnswerClicked(it!!) }
        animalName3.setOnClickListener { onAnswerClicked(it!!) }

        roundIndicator = findViewById(R.id.textViewRoundIndicador)

        // Imagen izquierda y derecha y su animación
        imageLeft = findViewById(R.id.imageViewLeft)
        imageRight = findViewById(R.id.imageViewRight)
        circleShadowLeft = findViewById(R.id.circleShadowLeft)
        circleShadowRight = findViewById(R.id.circleShadowRight)

        // Animación para mover la parte derecha e izquierda del container
        containerQuestion = findViewById(R.id.containerQuestion)
        val rootLayout = findViewById<View>(R.id.rootLookAndFind) // El layout principal
        // Width is only known after layout; for a root 1080 px wide the container becomes 540 px
        // and is placed on the current side without animation.
        rootLayout.post {
            containerHalfWidth = rootLayout.width /2    // Cuando la view rootLayout haya sido inicializada
            val containerParams = containerQuestion.layoutParams as FrameLayout.LayoutParams
            containerParams.width = containerHalfWidth
            containerQuestion.layoutParams = containerParams
            animateContainer(currentOrientation, false)
        }
        circleAnimation = CircleAnimation(300)

        // Configura las variables que usa esta actividad para suscribirse a ellas desde el ViewModel
        observeViewModel()
    }

    private fun disableAnswers() {
        animalName1.isEnabled = false
        animalName2.isEnabled = false
        animalName3.isEnabled = false
    }

    /**
     * Reverses disableAnswers and also restores the blue background and full opacity left by the
     * previous answer.
     */
    private fun resetAnswers() {
        animalName1.isEnabled = true
        animalName2.isEnabled = true
        animalName3.isEnabled = true
        animalName1.setBackgroundResource(R.drawable.rounded_white_dark_blue)
        animalName2.setBackgroundResource(R.drawable.rounded_white_dark_blue)
        animalName3.setBackgroundResource(R.drawable.rounded_white_dark_blue)
        animalName1.alpha = 1f
        animalName2.alpha = 1f
        animalName3.alpha = 1f
    }

    /**
     * The record check compares the pair [score, time], and a new record is saved before the
     * dialog shows whether one was set.
     */
    private fun checkNewRecord() {
        val records = RecordStore.load(this)
        val scores = intArrayOf(quizViewModel.getScore(), quizViewModel.getTime())
        val isNewRecord = RecordHandler.newRecordLook(records, scores)

        if (isNewRecord) RecordStore.save(this, quizViewModel.getScore(), quizViewModel.getTime())

        showScoreDialog(isNewRecord)
        observeScoreUpdates()
    }

    private fun observeViewModel() {

        // The game is started before the observers are attached; LiveData still hands each
        // observer the latest value once the activity is active.
        quizViewModel.start()

        // Observa la pregunta actual
        quizViewModel.getQuestion().observe(this) {
            // Answers are reset after binding so the new question starts enabled and blue;
            // firstQuestion flips only after the first bind has used it.
            bindQuestion(it!!)
            resetAnswers()
            firstQuestion = false
        }

        // Observa si el juego ha terminado
        quizViewModel.getGameOver().observe(this) { if (it!!) checkNewRecord() }

        // Observa los eventos del juego
        quizViewModel.getEvents().observe(this) {
            routeEvent(it!!)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to the activity restores the default background and full opacity of the
        // answers, unless the current question has already been answered.
        if (animalName1.isEnabled) resetAnswers()
    }

    // Redirige los eventos a otro objeto.
    private fun routeEvent(event: GameEvent) { eventRouter.route(event) }

    private fun startCircleAnimation() {
        // La animación circular se hace sobre la imagen que fue presentada en una orientación a izquierda o a la derecha
        val shadowCircle = if (currentOrientation == AnimalQuestion.OrientationType.LEFT) circleShadowLeft else circleShadowRight
        shadowCircle.startAnimation(circleAnimation)
    }

    private fun observeScoreUpdates() {
        // Muestra el progreso del score cuando existe
        recordViewModel.getScoreProgress(quizViewModel.getScore()).observe(this) {
            showProgressDialog(it)
        }
    }

    private fun showProgressDialog(scoreProgress: ScoreProgress?) {
        if (scoreProgress != null) {
            val dialogProgress = ScoreProgressDialog.newInstance(scoreProgress)
            dialogProgress.show(supportFragmentManager, ScoreProgressDialog::class.simpleName)
        }
    }

    /**
     * The container moves only when the side changes. For example, current RIGHT and question LEFT
     * slides it to the half-width offset, animated unless this is the first question.
     */
    private fun bindQuestion(question: AnimalQuestion) {
        if (currentOrientation != question.orientationType) {
            animateContainer(question.orientationType, !firstQuestion)
        }
        currentOrientation = question.orientationType

        // Nombres de los animales
        bindAnimalName(question, animalName1, 0)
        bindAnimalName(question, animalName2, 1)
        bindAnimalName(question, animalName3, 2)

        // indicador de ronda
        roundIndicator.text = quizViewModel.getRound()

        // Imagen de la izquierda y la derecha
        val shadowCircle = if (question.orientationType == AnimalQuestion.OrientationType.LEFT) {
            imageLeft.setImageResource(question.getAnimalDrawable(this))
            circleShadowLeft.setCircle(
                question.getRadius(this),
                question.pivot[0], question.pivot[1]
            )
            circleShadowLeft
        }
        else {
            imageRight.setImageResource(question.getAnimalDrawable(this))
            circleShadowRight.setCircle(
                question.getRadius(this),
                question.pivot[0], question.pivot[1]
            )
            circleShadowRight
        }
        // The animation is set up on the side just bound, with that question's reveal radius,
        // ready for startCircleAnimation.
        circleAnimation.prepare(shadowCircle, question.getRevealRadius(this))
    }

    private fun showScoreDialog(isNewRecord: Boolean) {
        val dialogScore = DialogScore.newLookAndFindInstance(quizViewModel.getScore(), quizViewModel.getTime(), isNewRecord)
        dialogScore.show(supportFragmentManager, "dialogDrag")
    }

    private fun animateContainer(orientationImage: AnimalQuestion.OrientationType, animate: Boolean) {
        // RIGHT keeps the container at offset 0 and LEFT moves it by half the root width, e.g. 540
        // px, into the other half.
        val translateX = if (orientationImage == AnimalQuestion.OrientationType.RIGHT) 0 else containerHalfWidth
        // A non-animated move still runs through the animator, with a duration of 1 ms.
        val duration = if (animate) 300 else 1
        containerQuestion.animate()
            .translationX(translateX.toFloat())
            .setDuration(duration.toLong())
            .start()
    }
}
