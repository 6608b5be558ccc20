/*
 * Relays the end of a star fade-in to RateAppDialog.onIntroAnimationEnd, but only for the
 * animation built with endAction true.
 */
package app.dialogs

import android.view.animation.Animation

class RateAppAnimationListener(
    private val endAction: Boolean,
    private val rateApp: RateAppDialog
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
        //do nothing
    }

    override fun onAnimationEnd(animation: Animation?) {
        if (endAction) rateApp.onIntroAnimationEnd()
    }

    override fun onAnimationStart(animation: Animation?) {
        //do nothing
    }
}
