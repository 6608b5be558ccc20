/*
 * Shows a full-screen message dialog with an unlock count text and a single button that plays a
 * sound and dismisses it. The view is inflated by hand in onCreateView. onStart styles the window,
 * which exists only after super.onStart.
 */
package app.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.music.DialogViewModel
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog

class UnlockCountDialog : DialogFragment() {

    private lateinit var mRootView: View
    /**
     * The view model is resolved from Koin when onCreateView attaches the click handler, because
     * setOnClickWithSound takes the view model as an argument.
     */
    private val viewModel: DialogViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        UnlockCountDialogKoinLazy(this, null, null)
    )

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.theme_orto)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = inflater.inflate(R.layout.dialog_unlock_count, container, false)
        mRootView.findViewById<View>(R.id.erthoTextView).setOnClickWithSound(viewModel) {
            dismissOnClick(it)
        }
        // The fixed strings "2" and "10" fill the format arguments of unlock_count_message in that
        // order.
        mRootView.findViewById<TextView>(R.id.unlockCountText).text =
            getString(R.string.unlock_count_message, ("2"), ("10"))

        return mRootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.dialog_rounded_corners)
            // Gravity and the rounded background are applied before the size. -1 makes the window
            // MATCH_PARENT in both directions.
            setLayout(-1, -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    companion object {
        fun newInstance(): UnlockCountDialog {
            return UnlockCountDialog()
        }
    }
}
