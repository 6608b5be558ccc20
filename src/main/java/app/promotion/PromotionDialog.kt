/*
 * Shows a full-screen dialog fragment that renders the promotion passed in its arguments and
 * routes user actions to the AdsRepository view model. The view model is built from that argument,
 * so instances must come from create(). Its uiState drives the Compose content, and its events
 * stream drives dismissal, permission requests and tracking. Close buttons, back presses and the
 * permission result all end in viewModel.close(). Events are handled only while the view is at
 * least started.
 */
package app.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.music.DialogViewModel
import app.permission.PermissionManager
import app.promotion.AdsRepository.PromotionEvent
import app.promotion.ui.Promotion
import com.example.ignacio.dinosaurencyclopedia.dino.setupDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import promotion.screen.SloganPromotionContent
import promotion.screen.DinosaurPromotionContentKt
import androidx.compose.runtime.currentComposer

class PromotionDialog : AppCompatDialogFragment() {

    /**
     * The argument is read when the view model is first accessed, so the arguments bundle must
     * already hold a Promotion under ARG_PROMOTION.
     */
    private val viewModel: AdsRepository by viewModel {
        parametersOf(readPromotionArgument())
    }
    private val tracker: DialogViewModel by inject()
    private lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the manager exists before observeEvents can deliver a
        // PermissionRequested event that calls request().
        initPermissionManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        observeEvents()
        // DialogFragment creates its dialog before onCreateView, and AppCompatDialog extends
        // ComponentDialog, so the cast and dispatcher access work here.
        setupBackCallback()
        return content {
            // A null state renders nothing until the view model publishes a promotion.
            val promotion = viewModel.uiState.collectAsStateWithLifecycle().value
            promotion?.let { PromotionScreen(it.promotion, it.isPermissionGranted) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on each start so the dialog window fills the screen in both directions.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    @Composable
    fun PromotionScreen(
        promotion: Promotion,
        isPermissionGranted: Boolean,
    ) {
        // Both variants close through the view model; only the dialog variant receives the
        // permission state and can enable notifications.
        when (promotion) {
            is Promotion.BannerPromotion -> DinosaurPromotionContentKt.promotionContent(promotion, { viewModel.close() }, currentComposer, 0)
            is Promotion.DialogPromotion -> SloganPromotionContent(
                promotion = promotion,
                onClose = { viewModel.close() },
                isPermissionGranted = isPermissionGranted,
                onEnable = { viewModel.enableNotifications() },
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    private fun readPromotionArgument(): Promotion {
        // requireArguments() throws when no arguments were set, and the cast throws when the
        // stored value is not a Promotion.
        val parcelable = requireArguments().getSerializable(ARG_PROMOTION)
        return parcelable as Promotion
    }

    private fun initPermissionManager() {
        // The callback receives the grant result and closes the dialog through the view model in
        // either case.
        permissionManager = PermissionManager(this) { isGranted -> closeDialog(isGranted) }
    }

    private fun closeDialog(isPermissionGranted: Boolean) {
        viewModel.close()
    }

    /**
     * An enabled callback consumes back presses, so the dialog closes through the view model
     * instead of the default cancel.
     */
    private fun setupBackCallback() {
        (dialog as ComponentDialog).onBackPressedDispatcher.addCallback { closeOnBack(this) }
    }

    private fun closeOnBack(callback: OnBackPressedCallback) {
        viewModel.close()
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least started
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This child coroutine is cancelled when the view drops below STARTED and
                // relaunched when it returns.
                launch {
                    viewModel.events.collect { handleEvent(it) }
                }
            }
        }
    }

    private fun handleEvent(event: PromotionEvent) {
        when (event) {
            // PrepareData dismisses the fragment directly rather than going through close().
            PromotionEvent.PrepareData -> dismiss()
            PromotionEvent.PermissionRequested -> requestPermission()
            is PromotionEvent.PromotionShown -> tracker.onPromotionShown(event.promotion)
        }
    }

    private fun requestPermission() {
        permissionManager.request(requireActivity())
    }

    companion object {
        /**
         * Shared by create() when writing and readPromotionArgument() when reading.
         */
        private const val ARG_PROMOTION = "promotion_key"

        fun create(promotion: Promotion): PromotionDialog {
            val args = bundleOf(ARG_PROMOTION to promotion)
            return PromotionDialog().apply { arguments = args }
        }
    }
}
