/*
 * Shows a tutorial dialog that closes when its text view is tapped, using a plain click listener
 * that plays no sound.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.binding.FragmentViewBindingProperty
import app.util.AppUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.DialogDragTutorialBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog

class DragTutorialDialog : DialogFragment(R.layout.dialog_drag_tutorial) {

    private val viewBinding by FragmentViewBindingProperty(this, DialogDragTutorialBinding::class.java)

    private fun setDialogWindowLayout() {
        // The width is the screen width from AppUtils and the height is -2, WRAP_CONTENT. This is
        // called from onResume, so the size is applied again each time the dialog returns to the
        // foreground.
        dialog?.window?.setLayout(AppUtils.getScreenWidth(context), -2)
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        setDialogWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.erthoTextView.setOnClickListener { dismissOnClick(it) }
        setupDialog(false)
    }
}
