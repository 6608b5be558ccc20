/*
 * Hosts the purchase screen as a full-screen dialog. It inflates its own frame with a close button
 * and places a PurchaseDialogFragment child in that frame's container. The purchase options travel
 * from newInstance through the arguments Bundle to showPurchaseFragment, which passes them to the
 * child. As a PurchaseListener it dismisses itself in onPurchaseComplete, and the close button
 * dismisses it as well.
 */
package app.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.dialogs.PurchaseDialogFragment.PurchaseType
import app.music.DialogViewModel
import app.util.LocaleHelper
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog

class PurchaseDialog : DialogFragment(), PurchaseDialogFragment.PurchaseListener{

    private lateinit var mRootView : View
    private val viewModel: DialogViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        PurchaseDialogKoinLazy(this, null, null)
    )

    override fun onAttach(context: Context) {
        // The fragment is given the context returned by LocaleHelper.restoreLocale, not the raw
        // context.
        super.onAttach(LocaleHelper.restoreLocale(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.theme_orto)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(R.layout.dialog_purchase, container, false)
        mRootView.findViewById<View>(R.id.purchaseCloseButton).setOnClickWithSound(viewModel) {
            dismissOnClick(it)
        }
        // After recreation the child fragment manager restores the child by itself. Adding it
        // again here would put a second copy in the container.
        if (savedInstanceState == null)
            showPurchaseFragment()

        return mRootView
    }

    private fun showPurchaseFragment() {
        // A missing or mistyped value falls back to false or LargePack. LargePack is also the
        // default in newInstance.
        val firstTime = arguments?.get("first_time") as? Boolean ?: false
        val purchaseType = arguments?.getSerializable("purchase_type") as? PurchaseType ?: PurchaseType.LargePack
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.container, PurchaseDialogFragment.newInstance(firstTime, purchaseType))
        transaction.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()

        dialog?.window?.setLayout(-1,-1)
    }

    override fun onPurchaseComplete() {
        dismiss()
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(firstTime: Boolean, purchaseType: PurchaseType = PurchaseType.LargePack): PurchaseDialog {
            val bundle = Bundle()
            bundle.putBoolean("first_time", firstTime)
            bundle.putSerializable("purchase_type", purchaseType)

            return PurchaseDialog().apply { arguments = bundle }
        }
    }

}
