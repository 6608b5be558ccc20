/*
 * Shows a purchase offer for one product type by inflating that type's layout, filling in its info
 * text and connecting the views to a billing view model. onCreateView must run before
 * onActivityCreated, because it sets the lateinit purchaseType and mRootView. onActivityCreated
 * then reads the first-time flag, subscribes to the product detail and purchase result streams,
 * and wires the buy button. Only a premium type also observes the countdown; other types hide the
 * timer block at once. Purchase results act only when they match this type's product id, and a
 * purchase or null details tell the host through PurchaseListener.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.example.ignacio.dinosaurencyclopedia.R
import app.ads.purchase.ProductFactory
import app.ads.purchase.ProductType
import purchase.PurchaseViewModel
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import app.util.AppUtils
import app.util.Logger2
import app.util.PreferenceUtils
import billing2.BillingHandler.PurchaseStatus
import billing2.ProductParams
import billing2.PurchaseResult
import billing2.SkuDetail
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseDialogFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mRootView: View
    lateinit var purchaseType: PurchaseType

    /**
     * Resolved in onAttach: the parent fragment is tried first, then the activity, and it stays
     * null if neither implements PurchaseListener.
     */
    private var listener: PurchaseListener? = null
    /**
     * When true, each timer tick shows the expired offer instead of the countdown.
     */
    private var firstTime = false

    private val billingViewModel: PurchaseViewModel by viewModel()
    /**
     * Resumed on every purchase result, before the result is matched to this product.
     */
    private val billingManager: DialogViewModel by inject()

    /**
     * These lazy lookups read mRootView the first time they are used, so they must not be touched
     * before onCreateView has inflated it.
     */
    private val titleText: TextView by lazy { mRootView.findViewById(R.id.purchase_title) }
    private val labelText: TextView by lazy { mRootView.findViewById(R.id.purchase_label) }
    private val priceText: TextView by lazy { mRootView.findViewById(R.id.purchase_price) }
    private val subtitleText: TextView by lazy { mRootView.findViewById(R.id.purchase_subtitle) }
    private val buyButton: TextView by lazy { mRootView.findViewById(R.id.purchase_buy) }
    private val container: View by lazy { mRootView.findViewById(R.id.purchase_layout) }
    private val hiddenView: View by lazy { mRootView.findViewById(R.id.purchase_hidden_view) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing or non-Boolean argument gives false.
        firstTime = arguments?.get(EXTRA_FIRST_TIME) as? Boolean ?: false
        bindObservers()
        if (purchaseType.isPremium) {
            startObserving()
        } else {
            hideTimer()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? PurchaseListener ?: activity as? PurchaseListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing or unreadable argument falls back to LargePack.
        purchaseType = arguments?.getSerializable(EXTRA_PURCHASE_VIEW_TYPE) as? PurchaseType
            ?: PurchaseType.LargePack

        mRootView = inflater.inflate(purchaseType.layoutRes, container, false)
        // Each type writes its own info string into purchase_price here.
        purchaseType.bindView(mRootView)

        // The button first shows the price string with an empty price; updateDialogPrice later
        // puts in the real one.
        val oldPrice = getString(R.string.purchase_start_price, "")
        mRootView.findViewById<TextView>(R.id.purchase_buy).text = oldPrice

        return mRootView
    }

    private fun hideTimer() {
        container.visibility = View.GONE
        adjustLayout()
    }

    private fun startObserving() {
        // Sets the large offer text from the companion constants, the same values
        // LargePack.bindView uses.
        priceText.text = getString(R.string.purchase_large_info, PLUS_HOURS_LABEL, OLD_PRICE_LABEL)

        // Refreshes the view model before the timer observers are added.
        billingViewModel.refresh()
        billingViewModel.timeLeft.observe(viewLifecycleOwner) { timeLeft ->
            updateTimer(timeLeft)
        }

        billingViewModel.expired.observe(viewLifecycleOwner) {
            onTimerEnded()
        }
    }

    private fun updateTimer(timeLeft: Long?) {
        if (firstTime) showExpired()
        else {
            // The tick value must be non-null, since !! throws otherwise. If splitDuration returns
            // only two parts, the third placeholder shows "0".
            val date = AppUtils.splitDuration(timeLeft!!)
            titleText.text = getString(
                R.string.purchase_timer_label,
                date.getOrElse(0) { "0" },
                date.getOrElse(1) { "0" },
                date.getOrElse(2) { "0" }
            )
        }

        // The subtitle price is rewritten on every tick, in expired mode too.
        val price = billingViewModel.formatPrice(purchaseType.billingType)
        subtitleText.text = getString(R.string.purchase_only_label, price)
    }

    private fun onTimerEnded() {
        Logger2.debug(TAG, TIMER_ENDED_LABEL)
        hideTimer()
        // A null fallback SKU leaves the button text unchanged.
        updateDialogPrice(billingViewModel.fallbackSku())
    }

    private fun bindObservers() {
        billingViewModel.clearState()
        billingViewModel.skuDetails(purchaseType.billingType).observe(
            viewLifecycleOwner) { skuDetails -> onPurchaseComplete(skuDetails) }

        billingViewModel.purchaseResult().observe(viewLifecycleOwner) { dataState ->
            processPurchase(dataState)
        }

        // The click listener is set only if the activity is present when observers are bound.
        activity?.let { activity ->
            buyButton.setOnClickListener {
                billingViewModel.launchPurchase(
                    activity,
                    purchaseType.billingType
                )
            }
        }
    }

    /**
     * Receives product details. A pending purchase switches to the pending panel, and other
     * details update the button price. Null details take the same path as a BOUGHT result: the
     * activity is prepared and the listener is told.
     */
    private fun onPurchaseComplete(skuDetails: SkuDetail?) {
        if (skuDetails != null) {
            if (skuDetails.isPending()) showPending()
            else updateDialogPrice(skuDetails)
        } else {
            (activity as? BaseActivity)?.onDialogPrepare()
            listener?.onPurchaseComplete()
        }
    }

    private fun processPurchase(purchaseResult: PurchaseResult?) {
        billingManager.resume()
        val currentProduct = purchaseType.billingType.id

        // Results for other products, and null results, are ignored. After this check
        // purchaseResult is used as non-null.
        if (currentProduct == purchaseResult?.productParams) {
            val state = purchaseResult.status
            val productParams = purchaseResult.productParams
            Logger2.debug(TAG, "processPurchase $productParams, state: $state")
            when (state) {
                PurchaseStatus.BOUGHT -> {
                    (activity as? BaseActivity)?.onDialogPrepare()
                    listener?.onPurchaseComplete()
                }
                PurchaseStatus.PAY_PENDING -> showPending()
                // A cancel leaves the dialog as it is.
                PurchaseStatus.USER_CANCELED -> Unit
                PurchaseStatus.SERVICE_DISCONNECTED -> {
                    // With no context (fragment detached), no toast is shown.
                    context?.let {
                        Toast.makeText(
                            it,
                            getString(R.string.purchase_service_disconnected),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                else -> {
                    context?.let {
                        Toast.makeText(
                            it,
                            getString(R.string.purchase_otherError),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }

    private fun updateDialogPrice(skuDetail: SkuDetail?) {
        skuDetail?.let {
            buyButton.text = getString(R.string.purchase_start_price, it.price)
        }
    }

    private fun showErrorMessage(title: String, message: String) {
        // Does nothing if the fragment has no view yet or any more.
        val view = view ?: return
        view.findViewById<View>(R.id.purchase_label).visibility = View.GONE
        view.findViewById<View>(R.id.purchase_price).visibility = View.GONE
        view.findViewById<View>(R.id.purchase_buy).visibility = View.GONE
        // Also re-anchors the buy button through adjustLayout, even though the button has just
        // been hidden.
        hideTimer()

        view.findViewById<TextView>(R.id.purchase_error_title).text = title
        view.findViewById<TextView>(R.id.purchase_error_message).text = message
        val errorContainer = view.findViewById<View>(R.id.purchase_error_container)
        errorContainer.visibility = View.VISIBLE
        errorContainer.requestLayout()
    }

    private fun showExpired() {
        // INVISIBLE keeps the title's space, so the layout below does not shift.
        titleText.visibility = View.INVISIBLE
        labelText.text = getString(R.string.purchase_expired_label)
        priceText.text =
            getString(R.string.purchase_expired_offer, PLUS_HOURS_LABEL, OLD_PRICE_LABEL)
        hiddenView.visibility = View.VISIBLE
    }

    /**
     * The pending state reuses the error panel, which hides the price, the buy button and the
     * timer.
     */
    private fun showPending() {
        val title = getString(R.string.purchase_pending)
        val message = getString(R.string.purchase_pending_star_basic)
        showErrorMessage(title, message)
    }

    // Re-anchors the buy button to the price text once the timer block is hidden.
    private fun adjustLayout() {
        with(buyButton) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = priceText.id
            // -1 is ConstraintLayout.LayoutParams.UNSET, so these lines clear the old top and
            // bottom anchors and leave topToBottom as the only vertical constraint.
            params.topToTop = -1
            params.bottomToBottom = -1
            // Assigning the params back tells the view that its layout params changed.
            layoutParams = params
        }
        buyButton.requestLayout()
    }

    companion object {
        private const val TAG = "DialogPurchase"
        private const val PURCHASE_TAG = "PurchaseComponent"
        private const val EXTRA_FIRST_TIME = "first_time"
        private const val EXTRA_PURCHASE_VIEW_TYPE = "purchase_type"
        private const val TIMER_ENDED_LABEL = "Timer has ended"
        private const val PLUS_HOURS_LABEL = "+30"
        private const val OLD_PRICE_LABEL = "45"

        /**
         * Packs the flag and type into the arguments bundle, which the lifecycle methods read
         * back.
         */
        fun newInstance(firstTime: Boolean, purchaseType: PurchaseType): PurchaseDialogFragment {
            val args = Bundle()
            args.let { bundle ->
                bundle.putBoolean(EXTRA_FIRST_TIME, firstTime)
                bundle.putSerializable(EXTRA_PURCHASE_VIEW_TYPE, purchaseType)
            }

            val fragment = PurchaseDialogFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Returns ShowPromoAction only for a user who is not premium, whose first-time ad run-out
         * flag is set while the timer is inactive, and who has played at least 5 times without
         * ads. For example, 5 plays give the action and 4 give null.
         */
        fun checkPromo(context: Context, timerActive: Boolean): PromoAction? {
            val isPremium = PreferenceUtils.isBillingPremiumUser(context)
            // When the timer is active the && stops early and the first-time preference is not
            // read.
            val runOutDinoAdsFirstTime = !timerActive && PreferenceUtils.isFirstTimeDinoAdRunOut(context)
            val timesPlayedWithoutAds = PreferenceUtils.getTimesPlayedWithoutAds(context)
            Logger2.debug(
                PURCHASE_TAG,
                "runOutDinoAdsFirstTime: $runOutDinoAdsFirstTime, isPremium: $isPremium, timesPlayedWithoutAds: $timesPlayedWithoutAds"
            )
            if (!isPremium && runOutDinoAdsFirstTime && timesPlayedWithoutAds >= 5) {
                return PromoAction.ShowPromoAction
            }
            return null
        }
    }

    /**
     * Carries a callback for the caller to run. ShowPromoAction's callback marks the first-time ad
     * run-out as done in preferences.
     */
    sealed class PromoAction(val action: (Context) -> Unit) {

        object ShowPromoAction : PromoAction({ context: Context ->
            PreferenceUtils.completeFirstTimeDinoAd(context)
        })
    }

    /**
     * Serializable so that an instance can be stored in the fragment's arguments bundle. Each
     * subtype fixes its layout, its premium flag and its product params.
     */
    sealed class PurchaseType(
        @LayoutRes val layoutRes: Int,
        val isPremium: Boolean,
        val billingType: ProductParams
    ) : Serializable {

        /**
         * Fills the type's own info text into purchase_price of the freshly inflated view.
         */
        abstract fun bindView(view: View)

        object ExtraPack : PurchaseType(
            R.layout.fragment_new_skus_extra, false, ProductFactory.create(ProductType.ExtraPack)
        ) {
            override fun bindView(view: View) {
                view.findViewById<TextView>(R.id.purchase_price).text = view.context.getString(R.string.purchase_extra_info, "+20")
            }
        }

        object MediumPack : PurchaseType(
            R.layout.fragment_new_skus_medium, false, ProductFactory.create(ProductType.MediumPack)
        ) {
            override fun bindView(view: View) {
                view.findViewById<TextView>(R.id.purchase_price).text = view.context.getString(R.string.purchase_medium_info, "+20")
            }
        }

        /**
         * The only type marked premium, so the only one that shows the countdown timer.
         */
        object LargePack : PurchaseType(
            R.layout.fragment_new_skus_large, true, ProductFactory.create(ProductType.LargePack)
        ) {
            override fun bindView(view: View) {
                view.findViewById<TextView>(R.id.purchase_price).text = view.context.getString(R.string.purchase_large_info, "+30", "45")
            }
        }

        object SmallPack : PurchaseType(
            R.layout.fragment_new_skus_small, false, ProductFactory.create(ProductType.SmallPack)
        ) {
            override fun bindView(view: View) {
                view.findViewById<TextView>(R.id.purchase_price).text = view.context.getString(R.string.purchase_small_info, "+20")
            }
        }
    }

    /**
     * Implemented by the parent fragment or the activity, and called after a BOUGHT result or null
     * product details.
     */
    interface PurchaseListener {
        fun onPurchaseComplete()
    }
}
