/*
 * Reward card view that keeps its display state in public fields and shows one of three layouts
 * chosen by status: a progress bar with caption, a ready button, or neither. State comes from XML
 * attributes at construction or from bindReward, and both paths end in bindViews. When an update
 * asks for progress and the card shows progress, the bar animates from progressStart to
 * progressEnd, and a READY card then slides its button in. Otherwise the final layout is applied
 * at once. Sounds play through the injected DialogViewModel.
 */
package com.example.ignacio.dinosaurencyclopedia.reward.ui.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ViewRewardBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound

import app.music.DialogViewModel
import app.reward.RewardCardInfo
import app.reward.RewardStatus
import sound.AnswerEvent
import app.util.AppUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import kotlin.math.roundToInt

class RewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

    private var binding: ViewRewardBinding =
        ViewRewardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * bindViews reads these fields, so assign them before it runs.
     */
    var rewardImage = 0
    var title = ""
    var subtitle = ""
    var buttonText = ""
    /**
     * bindReward sets the progress values on a 0 to 100 scale. On the XML path progressStart stays
     * 0.
     */
    var progressStart = 0
    var progressEnd = 0
    var hasProgress = false
    var progress = 0
    var progressMessage = ""
    var status = RewardStatus.NOT_READY

    private val musicManager: DialogViewModel by inject()

    init {

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.RewardView,
                    defStyleAttr,
                    0
                )
            // Falls back to circle_bg when the attribute is absent.
            rewardImage = typedArray.getResourceId(
                R.styleable.RewardView_rewardImage,
                R.drawable.circle_bg
            )
            title = typedArray.getString(R.styleable.RewardView_rewardStatusMessage).orEmpty()
            subtitle = typedArray.getString(R.styleable.RewardView_rewardSubtitle).orEmpty()
            buttonText = typedArray.getString(R.styleable.RewardView_rewardButtonText).orEmpty()
            hasProgress = typedArray.getBoolean(R.styleable.RewardView_isShowingProgess, false)
            progress = typedArray.getInteger(R.styleable.RewardView_rewardProgress, 0)
            // XML gives a single progress value, so the end equals it. bindViews(false) below
            // applies it without animation.
            progressEnd = progress
            // The integer picks a RewardStatus constant by position, so the attribute's values
            // must follow the enum's declaration order.
            status = RewardStatus.values()[typedArray.getInteger(R.styleable.RewardView_status, 0)]
            typedArray.recycle()
            // Runs only when attrs were given, so a view created in code stays unbound until
            // bindReward.
            bindViews(false)
        }
    }


    private fun animateReveal() {
        showReady()
        binding.btnGetReward.alpha = 0f
        // The button starts transparent and shifted left by half its width, then fades in and
        // slides back over 400 ms. If it has not been laid out yet, its width is 0 and there is no
        // shift.
        binding.btnGetReward.translationX =
            -binding.btnGetReward.width.toFloat() / 2
        binding.btnGetReward.animate()
            .alpha(1f)
            .setDuration(400)
            .translationX(0f) // Move the button back to its original position
            .start()
    }


    private fun animateProgress(endAction: () -> Unit) {
        // Draws the bar at the start value first, so the old progress shows during the one-second
        // delay. For example, progressStart 30 and progressEnd 75 animate 30 to 75 over 200 ms.
        setRewardNoReady(progressStart)
        val anim = ObjectAnimator.ofInt(binding.progress, "progress", progressStart, progressEnd)
        anim.startDelay = 1000
        anim.duration = 200
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Fires after the start delay, when the bar begins to move.
                musicManager.playSound(AnswerEvent.Action.START)
            }

            override fun onAnimationEnd(animation: Animator) {
                endAction()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim.start()
    }

    private fun runProgressOrShow() {
        if (hasProgress) {
            animateProgress {
                // A card that is not READY keeps the bar at progressEnd with the button hidden.
                if (status == RewardStatus.READY) {
                    animateReveal()
                }
            }
        } else {
            updateStatus()
        }
    }

    private fun setProgressVisibility(visibility: Int) {
        binding.progress.visibility = visibility
        binding.titleText.visibility = visibility
    }

    /**
     * Defaults to progressEnd, so updateStatus shows the final value without animating.
     */
    private fun setRewardNoReady(progress: Int = progressEnd) {
        if (hasProgress) {
            setProgressVisibility(View.VISIBLE)
            // INVISIBLE keeps the button's space, so the layout does not shift when animateReveal
            // shows it.
            binding.btnGetReward.visibility = View.INVISIBLE
            binding.progress.progress = progress
        } else {
            setProgressVisibility(View.INVISIBLE)
            binding.btnGetReward.visibility = View.VISIBLE
            // navy_button marks the not-ready state; showReady uses light_navy_button.
            binding.btnGetReward.setBackgroundResource(R.drawable.navy_button)
            binding.btnGetReward.text = buttonText
        }
    }

    private fun bindViews(progressUpdate: Boolean) {
        binding.cropImage.setImageResource(rewardImage)
        binding.messageText.text = title
        binding.amountText.text = subtitle
        binding.titleText.text = progressMessage
        binding.cropImage.setOffset(0f, 0.5f)
        // true animates toward the new state; false applies the status immediately.
        if (progressUpdate) {
            runProgressOrShow()
        } else {
            updateStatus()
        }
    }

    private fun hideReward() {
        // GONE collapses the space of all three views for a collected reward.
        binding.btnGetReward.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.titleText.visibility = View.GONE
    }

    private fun showReady() {
        setProgressVisibility(View.GONE)
        binding.btnGetReward.visibility = View.VISIBLE
        binding.btnGetReward.setBackgroundResource(R.drawable.light_navy_button)
        binding.btnGetReward.text = buttonText
    }

    private fun updateStatus() {
        when (status) {
            RewardStatus.NOT_READY -> setRewardNoReady()
            RewardStatus.READY -> showReady()
            RewardStatus.COLLECTED -> hideReward()
        }
    }

    fun setOnClickListener(action: () -> Unit) {
        // Attaches the action to the reward button only, not the whole view. This is an overload
        // taking a lambda, not an override of View.setOnClickListener.
        binding.btnGetReward.setOnClickWithSound(musicManager) {
            action.invoke()
        }
    }


    fun bindReward(card: RewardCardInfo, progressUpdate: Boolean) {
        rewardImage = AppUtils.getTransDrawableId(context, card.reward)
        title = card.title
        subtitle = card.subtitle
        buttonText = card.buttonText
        hasProgress = card.isShowingProgress
        // Fractions become percentages by rounding, for example 0.756 becomes 76.
        progress = (card.progressEnd * 100).roundToInt()
        progressStart = (card.progressStart * 100).roundToInt()
        progressEnd = (card.progressEnd * 100).roundToInt()
        status = card.status
        progressMessage = card.progressMessage
        bindViews(progressUpdate)
    }
}
