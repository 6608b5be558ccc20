/*
 * Asks the user to rate the app in a full-screen dialog. On attach it requests in-app review info
 * in the background. When the view is created it fades in the stars one after another, and once
 * the last one finishes it reveals the layout chosen by the "mode" argument. Any button press
 * records that the user should not be asked again, logs the chosen action and dismisses the
 * dialog.
 */
package app.dialogs

import analytics.AnalyticsLogger
import analytics.BundleUtils
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import app.binding.FragmentViewBindingProperty
import app.util.AppUtils
import app.util.Logger2
import app.util.PreferenceUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.DialogRateBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task

class RateAppDialog: DialogFragment(R.layout.dialog_rate),
    View.OnClickListener {

    private lateinit var mContext: Context
    private lateinit var preferences: SharedPreferences

    private lateinit var reviewManager: ReviewManager
    private var reviewInfo: ReviewInfo? = null

    private val viewBinding by FragmentViewBindingProperty(this, DialogRateBinding::class.java)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The request starts at attach so its asynchronous result can arrive while the intro
        // plays. A tap before it completes finds reviewInfo still null.
        requestReviewInfo()
    }

    private fun requestReviewInfo() {
        reviewManager = ReviewManagerFactory.create(requireContext())
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            onReviewInfoComplete(task)
        }
    }

    private fun onReviewInfoComplete(task: Task<ReviewInfo>) {
        // reviewInfo is set only when task.isSuccessful holds. Otherwise it stays null and launchReviewFlow
        // falls back to the store listing.
        if (task.isSuccessful)
            reviewInfo = task.result
    }

    private fun launchReviewFlow() {
        val hostActivity = activity
        if (hostActivity != null) {
            reviewInfo?.let {
                // When review info is available, the in-app review flow is launched and the method
                // returns before reaching the store fallback.
                reviewManager.launchReviewFlow(hostActivity, it)?.let { return }
            }
            AppUtils.openStoreListing(context, AppUtils.StoreLinkType.APP, mContext.packageName)
        }
    }

    private fun saveRatePreference() {
        // Writes false under user_wants_to_rate_key. shouldShowRateDialog reads that key with a
        // default of true, so after any button press the dialog is no longer offered.
        PreferenceManager
            .getDefaultSharedPreferences(mContext)
            .edit()
            .putBoolean(mContext.getString(R.string.user_wants_to_rate_key), false)
            .apply()
    }

    private fun setDialogWindowLayout() {
        dialog?.window?.setLayout(-1, -1)
    }

    private fun animateImage(imageView: ImageView, image: Int, delay: Long, endAction: Boolean) {
        val animation = AnimationUtils.loadAnimation(mContext, R.anim.fade_in)
        imageView.setImageResource(image)
        // The offset delays each fade so the stars appear in sequence rather than all at once.
        animation.startOffset = delay
        animation.setAnimationListener(
            RateAppAnimationListener(
                endAction,
                this
            )
        )
        imageView.startAnimation(animation)
    }

    private fun resetViews() {
        viewBinding.apply {
            // Both mode layouts start hidden, and showModeView makes one of them visible after the
            // stars finish.
            firstLinearLayout.visibility = View.INVISIBLE
            secondLinearLayout.visibility = View.INVISIBLE
        }
        animateStars()
        setupViewAnimations()
    }

    private fun setupViewAnimations() {
        val inAnim = AnimationUtils.loadAnimation(context, R.anim.text_switcher_slide_in_left)
        val outAnim = AnimationUtils.loadAnimation(context, R.anim.text_switcher_slide_out_right)
        viewBinding.textSwitcher.apply {
            inAnimation = inAnim
            outAnimation = outAnim
        }
    }

    private fun showModeView() {
        // "classic" is the default when the key is missing. Any other value shows
        // secondLinearLayout instead, and so does a missing arguments Bundle, which gives null.
        val mode = arguments?.getString("mode", "classic")

        if (mode == "classic") {
            viewBinding.firstLinearLayout.visibility = View.VISIBLE
        } else {
            viewBinding.secondLinearLayout.visibility = View.VISIBLE
        }
    }

    private fun animateStars() {
        val parentView = viewBinding.thirdLinearLayout
        val childCount = parentView.childCount

        for (i in 0 until childCount) {
            (parentView.getChildAt(i) as? ImageView)?.let { starView ->
                val delay = (i + 1) * 100L
                // Only index childCount - 1 carries the end action, so the mode view is revealed
                // only if that last child is an ImageView.
                val endAction = isLastStar(childCount, i)
                animateImage(starView, R.drawable.vector_star, delay, endAction)
            }
        }
    }

    fun onIntroAnimationEnd() {
        showModeView()
    }

    private fun isLastStar(childCount: Int, i: Int): Boolean = i + 1 == childCount

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()

        setDialogWindowLayout()

        viewBinding.apply {
            secondTextView.setOnClickListener(this@RateAppDialog)
            fourthTextView.setOnClickListener(this@RateAppDialog)
            thirdTextView.setOnClickListener(this@RateAppDialog)
            firstTextView.setOnClickListener(this@RateAppDialog)
        }

        resetViews()

        AnalyticsLogger.logEventWithParams(
            context,
            getString(R.string.event_dialog),
            BundleUtils.createBundle("action", getString(R.string.event_dialog_rate_view))
        )
    }

    override fun onClick(v: View) {
        // Ids textView2 and textView4 count as rating, textView3 as a low rating that sends
        // feedback mail, and textView as later. Any other id logs an empty action.
        val actionParam = when (v.id) {
            R.id.textView2, R.id.textView4 -> {
                launchReviewFlow()
                "btn_rate"
            }
            // let discards the Unit result of sendFeedbackEmail and yields the action string.
            R.id.textView3 -> sendFeedbackEmail().let { "btn_1_4_stars" }
            R.id.textView -> "btn_rate_later"
            else -> ""
        }

        saveRatePreference()
        AnalyticsLogger.logEventWithParams(
            context,
            getString(R.string.event_dialog),
            BundleUtils.createBundle("action", actionParam)
        )

        dismiss()
    }

    private fun sendFeedbackEmail() {
        // The title is URI-encoded so spaces and symbols in the localized string stay valid inside
        // the mailto query.
        val uriText = "mailto:feedback@mail.example?subject=" +
                Uri.encode(getString(R.string.feedback_title))

        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(uriText)
        }
        // If no app can handle mailto, startActivity throws ActivityNotFoundException. It is
        // caught so the click still completes and the dialog dismisses.
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    companion object {
        fun newInstance(mode: String): RateAppDialog {
            return RateAppDialog().apply {
                setArguments(Bundle().apply { putString("mode", mode) })
            }
        }

        /**
         * Both conditions must hold. The flag stays at its default of true until any button in the
         * dialog is pressed.
         */
        fun shouldShowRateDialog(context: Context): Boolean {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)

            val recurrentUser = isRecurrentUser(context, 2)
            val userWantsToRate =
                preferences.getBoolean(context.getString(R.string.user_wants_to_rate_key), true)
            Logger2.log("DialogRate",  "recurrentUser: $recurrentUser, userWantsToRate: $userWantsToRate")

            return userWantsToRate && recurrentUser
        }

        /**
         * Compares the count returned by PreferenceUtils.updateDaysPlaying with daysToRetain. With
         * 2, a count of 1 gives false and a count of 2 or more gives true.
         */
        private fun isRecurrentUser(context: Context, daysToRetain: Int): Boolean =
            PreferenceUtils.updateDaysPlaying(context) >= daysToRetain

    }
}
