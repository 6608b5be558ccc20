/*
 * Shows the result of one answer in a dialog: a correct answer gets a sentence about the animal, a
 * sound, a delayed star animation and an OK button that scales in, while a wrong answer gets its
 * message and the OK button at once. Level data (score, increment, world name) comes from the
 * arguments and goes to LevelProgressFragment through initViews and setWorldName. The star count
 * and result flag from the arguments decide which stars are filled. Every close button reports
 * back through the host's FragmentLifecycleListener, which is also told when the dialog is
 * dismissed.
 */
package app.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentViewBindingProperty
import app.database.DinosaurDatabase
import sound.AnswerEvent
import app.music.DialogViewModel
import app.util.AppUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.DialogAnimalBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.dino.runDelayed
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog
import org.koin.android.ext.android.inject

class AnimalDialogFragment : LevelProgressFragment(R.layout.dialog_animal) {

    companion object {

        /**
         * The bundle keys must match the ones read in initViews and onViewCreated; score,
         * increment and stars may be null, and then those reads fall back to their defaults.
         */
        fun newInstance(
            result: Boolean,
            animal: String,
            worldName: String? = null,
            worldType: String? = null,
            score: Long? = null,
            increment: Int? = null,
            stars: Int? = null,
            demo: Boolean = false
        ) = AnimalDialogFragment()
            .apply {
                // Pass Parameters as Arguments
                arguments = bundleOf(
                    "result" to result,
                    "worldName" to worldName,
                    "animal" to animal,
                    "score" to score,
                    "increment" to increment,
                    "worldType" to worldType,
                    "stars" to stars,
                    "demo" to demo
                )
            }
    }

    /**
     * Set in onAttach from the host context; both closing and dismissal are reported through it.
     */
    private var listener: FragmentLifecycleListener? = null

    private var worldType: String? = null

    /**
     * The 1-based position of the star this answer is about, defaulting to 1; updateStars fills
     * stars up to it.
     */
    private var stars = 0

    private var demo: Boolean = false

    private val viewModel: DialogViewModel by inject()

    private val viewBinding: DialogAnimalBinding by FragmentViewBindingProperty(this, DialogAnimalBinding::class.java)

    override fun getTitleView(): TextView = viewBinding.levelNumber

    override fun getProgressBar(): ProgressBar = viewBinding.progressBar

    private val starsBinding
        get() = viewBinding.starsBinding

    private var dialogReady: Boolean = false

    private fun closeAndNotify(view: View) {
        // The dialog is not dismissed here; the host gets the fragment and decides what to do.
        listener?.onCloseClicked(this)
    }

    private fun animateMessageOut(
        view: TextView,
        fragment: AnimalDialogFragment
    ) {
        // Brings the animal sentence from its start state set in showCorrectAnswer (alpha 0, 100px
        // lower) to full view in 200ms.
        view.animate()
            .translationY(0f)
            .alpha(1.0f)
            .setDuration(200)
            .start()
        // The button animation starts at the same time as the text animation, but its 350ms start
        // offset makes it begin after the 200ms text animation is done.
        fragment.animateOkButtonIn()
    }

    private fun animateStarIn(view: ImageView, animation: Animation) {
        // The image is swapped to the filled star as the animation starts, so the star appears
        // filled while it animates.
        view.startAnimation(animation)
        view.setImageResource(R.drawable.ig_asset_star2)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentLifecycleListener; any other host makes this
        // cast throw.
        listener = context as FragmentLifecycleListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogDismissed(this)
    }

    private fun AnimalDialogFragment.updateDialogWidth() {
        val width = AppUtils.getScreenWidth(context)
        // Runs from onResume, when the dialog window exists, so the dialog spans the full screen
        // width and fits its height to the content.
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /* ********************************************************************************************
     * Life Cycle Methods
     * *******************************************************************************************/

    override fun initViews() {
        // A score that is null or absent reads as -1, and 0 only when there are no arguments at
        // all; a missing increment reads as 0.
        baseLevel = arguments?.getLong("score", -1L) ?: 0L
        levelCount = arguments?.getInt("increment", 0) ?: 0
    }

    override fun onResume() {
        super.onResume()
        updateDialogWidth()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        super.setWorldName(requireArguments().getString("worldName", "noWorld"))

        worldType = requireArguments().getString("worldType", "")

        demo = requireArguments().getBoolean("demo", false)

        // A null or absent star count reads as 1.
        stars = requireArguments().getInt("stars", 1)

        // Proper dialog behavior
        setupDialog()

        val result = requireArguments().getBoolean("result")
        val animal = requireArguments().getString("animal")

        // Hidden first so that only the wrong-answer path, or the animation after a correct
        // answer, makes it appear.
        viewBinding.dialogBtnOk.visibility = View.INVISIBLE

        with(viewBinding) {
            if (result) {
                showCorrectAnswer(messageDialogAnswer, messageDialogDino)
                showAnimalName(animal, messageDialogDino)
                playCorrectSound()
            } else {
                showWrongAnswer(messageDialogAnswer, messageDialogDino)
                playWrongSound()
            }
        }
        // Runs for both results; updateStars decides which stars are filled and which one is
        // animated.
        updateStars(result)

        // Apply side effects safely
        viewBinding.dialogBtnOk.setOnClickWithSound(viewModel) {
            closeAndNotify(it)
        }
    }

    /* ********************************************************************************************
     * Private Methods
     * *******************************************************************************************/

    private fun playWrongSound() {
        viewModel.playSound(AnswerEvent.Wrong)
    }

    private fun playCorrectSound() {
        viewModel.playSound(AnswerEvent.Correct)
    }

    private fun showAnimalName(name: String?, txtView: TextView) {
        // The value that incrementSentenceCount returns, given the length of the array named after
        // the animal, picks the sentence through getArrayItem, so the database counter decides
        // which sentence is shown.
        val sentenceCount = DinosaurDatabase
            .getInstance(context)
            .incrementSentenceCount(name, AppUtils.getArrayLength(context, name))

        val sentence = AppUtils.getArrayItem(context, name, sentenceCount)
        txtView.text = sentence
    }

    private fun showWrongAnswer(
        textDialog: TextView,
        textAnimalMsg: TextView
    ) {
        textDialog.text = getString(R.string.wrong_answer)
        textAnimalMsg.visibility = View.GONE
        // A wrong answer has no sentence to show, so the button appears at once and stays enabled.
        viewBinding.dialogBtnOk.visibility = View.VISIBLE
    }

    private fun showCorrectAnswer(
        textDialog: TextView,
        textAnimalMsg: TextView
    ) {
        // The sentence is made visible but transparent and 100px lower, so the animation can bring
        // it up from there.
        textAnimalMsg.visibility = View.VISIBLE
        textAnimalMsg.alpha = 0.0f
        textAnimalMsg.translationY = 100.0f
        textDialog.text = getString(R.string.correct_answer)

        // Timeline: the answer text waits 1000ms and then fades up over 200ms, so at 1200ms the
        // sentence animates in until 1400ms, and the OK button scales from 1550ms to 1800ms.
        textDialog.animate()
            .alpha(0.0f)
            .translationY(-100.0f)
            .setDuration(200)
            .setStartDelay(1000)
            .withEndAction {
                animateMessageOut(textAnimalMsg, this)
            }
            .start()
    }

    private fun AnimalDialogFragment.animateOkButtonIn() {
        // Scales from 0 to full size on both axes around the button's centre.
        val animation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 250
            startOffset = 350
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Do nothing
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The view may already be gone when the animation ends
                    try {
                        // The button stays disabled while it grows so it can't be tapped halfway;
                        // it is only enabled again if the fragment is still attached.
                        if (isAdded) {
                            viewBinding.dialogBtnOk.isEnabled = true
                        }
                    } catch (e: Exception) {
                        dismissAllowingStateLoss()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Do nothing
                }
            })
        }

        // Guard animation start as well, to avoid starting on a dismissed dialog
        try {
            // If the dialog has already been closed by the time the text animation ends, the
            // button isn't touched; if reading the binding throws, the dialog is dismissed without
            // saving state.
            if (isAdded && view != null) {
                viewBinding.dialogBtnOk.visibility = View.VISIBLE
                viewBinding.dialogBtnOk.isEnabled = false
                viewBinding.dialogBtnOk.startAnimation(animation)
            }
        } catch (e: Exception) {
            dismissAllowingStateLoss()
        }
    }

    private fun updateStars(matching: Boolean) {
        if (matching) {
            // The view is looked up by its resource name, for example star_3 when stars is 3; if
            // no view has that id, nothing is animated.
            val id = "star_$stars"
            val resId = resources.getIdentifier(id, "id", requireContext().packageName)
            val view = viewBinding.root.findViewById<ImageView>(resId)
            if (view != null) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.anim_star)

                lifecycleScope.runDelayed(350L) {
                    animateStarIn(view, animation)
                }
            }
        }

        // On a match, the animated star is left out here, so stars=3 fills stars 1 and 2 now and
        // star 3 after 350ms; on a miss, stars=3 fills stars 1 to 3. A count outside 1 to 6 fills
        // none of them.
        when (if (matching) stars - 1 else stars) {
            1 -> {
                starsBinding.star1.setImageResource(R.drawable.ig_asset_star2)
            }
            2 -> {
                starsBinding.star2.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star1.setImageResource(R.drawable.ig_asset_star2)
            }
            3 -> {
                starsBinding.star3.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star2.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star1.setImageResource(R.drawable.ig_asset_star2)
            }
            4 -> {
                starsBinding.star4.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star3.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star2.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star1.setImageResource(R.drawable.ig_asset_star2)
            }
            5 -> {
                starsBinding.star5.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star4.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star3.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star2.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star1.setImageResource(R.drawable.ig_asset_star2)
            }
            6 -> {
                starsBinding.star6.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star5.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star4.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star3.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star2.setImageResource(R.drawable.ig_asset_star2)
                starsBinding.star1.setImageResource(R.drawable.ig_asset_star2)
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Marks the dialog as ready and sets up its result buttons.
     */
    fun showResultButtons() {
        dialogReady = true
        viewBinding.dialogBtnOk.isClickable = true
        // dialog!! throws if this is called while the fragment has no dialog, so it must only be
        // called after the dialog has been created.
        with(dialog!!) {
            findViewById<TextView>(R.id.cancel).text = getString(R.string.menu)
            val watchYoutube: View = findViewById(R.id.watch_video)
            val menu: View = findViewById(R.id.download_done)
            showPromoDialogIfNeeded(watchYoutube, menu)
        }
    }

    /**
     * Written from its one caller (the name's promo side is not in the tree): the result buttons
     * come in over the answer, and each goes on like OK does.
     */
    private fun showPromoDialogIfNeeded(watchYoutube: View, menu: View) {
        animateContainers(viewBinding.firstFrame, viewBinding.secondFrame)
        // Both result buttons report through closeAndNotify, the same as the OK button set up in
        // onViewCreated.
        watchYoutube.setOnClickWithSound(viewModel) { closeAndNotify(it) }
        menu.setOnClickWithSound(viewModel) { closeAndNotify(it) }
    }
}
