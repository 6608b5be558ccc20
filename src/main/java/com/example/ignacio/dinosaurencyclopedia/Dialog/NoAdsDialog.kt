/*
 * Shows the no-ads screen from the aux_no_ads layout. Tapping its image plays a sound through
 * DialogViewModel and opens RewardActivity. The purchase list from PurchaseViewModel is reloaded
 * on each resume and watched, and whenever it arrives non-empty the host BaseActivity is told
 * through onDialogPrepare.
 */
package com.example.ignacio.dinosaurencyclopedia.Dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.lifecycle.BaseActivity
import app.binding.FragmentViewBindingProperty
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.AuxNoAdsBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.example.ignacio.dinosaurencyclopedia.reward.ui.RewardActivity
import app.music.DialogViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import purchase.PurchaseViewModel

class NoAdsDialog : Fragment(R.layout.aux_no_ads) {

    private val viewModel: PurchaseViewModel by viewModel()
    private val service: DialogViewModel by inject()
    private val viewBinding by FragmentViewBindingProperty(this, AuxNoAdsBinding::class.java)

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so each visit reloads the purchase list that
        // observeData reacts to.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.image.setOnClickWithSound(service) {
            // activity is null while the fragment is detached, and then the tap opens nothing.
            activity?.let { RewardActivity.start(it) }
        }

        observeData()
    }

    private fun observeData() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated, with no duplicate callbacks.
        viewModel.purchases.observe(viewLifecycleOwner) { list ->
            // Notify the host activity once any purchase is present
            if (list.isNotEmpty()) {
                (activity as? BaseActivity)?.onDialogPrepare()
            }
        }
    }

    companion object {

        fun newInstance() = NoAdsDialog()
    }
}
