/*
 * Extension functions on Fragment show promotion alerts: one attaches an observer to the
 * fragment's view lifecycle and, while that view is started, collects promotion events and shows
 * each as a dialog.
 */
package app.promotion

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.SingleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.promotion2.Promotion
import promotionsupport.PromotionArgs

fun Fragment.bindPromotionAlerts(
    promotionsObserver: LifecycleObserver,
    promotionAlert: Flow<SingleEvent<Promotion>>,
) {
    // The observer follows the view lifecycle rather than the fragment's own, so it tracks view
    // creation and destruction.
    viewLifecycleOwner.lifecycle.addObserver(promotionsObserver)
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection restarts on each start and is cancelled on stop, so no dialog is opened while
        // the view is stopped.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                // A dialog is shown only when take() returns a non-null promotion.
                promotionAlert.collect { promotion ->
                    promotion.take()?.let { showPromotion(it) }
                }
            }
        }
    }
}

fun Fragment.showPromotion(promotionItem: Promotion) {
    PromotionDialog.create(PromotionArgs.newArgs(promotionItem))
        .show(parentFragmentManager, PromotionDialog::class.java.simpleName)
}
