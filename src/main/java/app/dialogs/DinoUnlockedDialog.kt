/*
 * Shows a full-screen dialog with a dinosaur picture and message, and closes it when its text view
 * is tapped. newInstance writes both strings into the arguments Bundle under the keys that
 * onViewCreated reads back, so the two sets of keys must stay in step. The fragment keeps its
 * arguments across recreation.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.FragmentViewBindingProperty
import app.music.DialogViewModel
import app.util.AppUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.DialogDinoUnlockedBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog

class DinoUnlockedDialog : DialogFragment(R.layout.dialog_dino_unlocked) {

    private val viewBinding by FragmentViewBindingProperty(this, DialogDinoUnlockedBinding::class.java)

    /**
     * The view model is resolved from Koin on first access. That happens in onViewCreated, when
     * setOnClickWithSound receives it.
     */
    private val viewModel: DialogViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DinoUnlockedDialogKoinLazy(this, null, null)
    )

    override fun onStart() {
        super.onStart()

        // -1 is MATCH_PARENT for both width and height. It is set in onStart because the dialog's
        // window exists by then.
        dialog?.window?.setLayout(-1, -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()

        // use bundle if exists
        val dinoMessage = arguments?.getString("dinoMessage").orEmpty()
        val dinoImageId = arguments?.getString("dinoImage").orEmpty()

        viewBinding.apply {
            // The image argument is a string, so AppUtils.getTransDrawableId turns it into a
            // drawable resource id before it is shown.
            secondImageView.setImageResource(AppUtils.getTransDrawableId(context, dinoImageId))
            secondTextView.text = dinoMessage
            erthoTextView.setOnClickWithSound(viewModel) {
                dismissOnClick(it)
            }
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(dinoMessage: String, dinoImageId: String): DinoUnlockedDialog {
            val bundle = Bundle().apply {
                putString("dinoMessage", dinoMessage)
                putString("dinoImage", dinoImageId)
            }
            return DinoUnlockedDialog().apply { arguments = bundle }
        }
    }
}
