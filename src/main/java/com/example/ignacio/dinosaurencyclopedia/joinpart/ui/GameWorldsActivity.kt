/*
 * Shows a grid of worlds and starts either a demo screen or the join-parts screen for the one the
 * user picks. onCreate builds the adapter and a span-aware grid, then observes the view model's
 * items and passes each Loaded list to the adapter. A click stores the world in worldSelected,
 * which launchNextScreen and scrollToSelectedWorld read later, so it must be set by a click or by
 * state restore before they run. Results come back through onActivityResult. The selected world is
 * saved as JSON across configuration changes.
 */
package com.example.ignacio.dinosaurencyclopedia.joinpart.ui

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import androidx.activity.addCallback
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityViewBindingProperty
import app.binding.ItemsState
import app.dialogs.PurchaseDialog
import app.dialogs.PurchaseDialogFragment.PurchaseType
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import app.screens.WorldAdapter
import app.util.Logger2
import app.util.PreferenceUtils
import app.viewmodel.WorldsViewModel
import com.example.ignacio.dinosaurencyclopedia.DataModel.World
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldCellType
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils
import com.example.ignacio.dinosaurencyclopedia.R
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityGameWorldsBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.google.gson.Gson
import games.RequestCodes
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class GameWorldsActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, GameWorldsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Fetched from Koin only on first use; SYNCHRONIZED makes that first lookup happen once even
     * if several threads ask.
     */
    private val prefs by lazy(SYNCHRONIZED) {
        getKoin().get<SharedPreferences>()
    }

    private val viewBinding by ActivityViewBindingProperty(this, ActivityGameWorldsBinding::class.java)

    private val settings by lazy(SYNCHRONIZED) { getKoin().get<DialogViewModel>() }
    private val worldsViewModel by viewModel<WorldsViewModel>()

    private lateinit var mAdapter: WorldAdapter
    private lateinit var gridCols: ItemColumnLayout.ColumnCount
    /**
     * Reading this before a click or restore assigns it throws
     * UninitializedPropertyAccessException; the callers that can run early wrap the access in
     * try/catch.
     */
    private lateinit var worldSelected: World

    /**
     * Scrolls so the selected world's cell sits near the vertical middle of the grid, using the
     * offset from computeScrollOffset.
     */
    private fun scrollToSelectedWorld() {
        var visibilityOffset = 0
        val worldModePos = WorldUtils.getWorldPos(worldSelected.name)
        val manager = viewBinding.gridView.layoutManager as GridLayoutManager?
        if (manager != null) {
            visibilityOffset = computeScrollOffset()
            manager.scrollToPositionWithOffset(worldModePos, visibilityOffset)
        }
    }

    /**
     * Example: container 1000 px tall, first fully visible cell 300 px, so 1000/2 - 300/2 = 350 px
     * offset. With no fully visible cell the position is -1, findViewByPosition gives null, and
     * the fallback is 100, the same as on any exception.
     */
    private fun computeScrollOffset(): Int {
        return try {
            val containerHeight = viewBinding.gridView.height
            val manager = viewBinding.gridView.layoutManager as GridLayoutManager?
            val firstCompleteVisiblePos = manager?.findFirstCompletelyVisibleItemPosition() ?: 0
            val firstCompleteVisibleView = manager?.findViewByPosition(firstCompleteVisiblePos) ?: return 100
            containerHeight / 2 - firstCompleteVisibleView.height / 2
        } catch (e: Exception) {
            100
        }
    }

    // Request codes: 200 for the demo screen, 100 for the game screen
    private fun launchNextScreen() {
        // A missing "new_user" key counts as true, so the demo runs first until that key is stored
        // as false.
        when (prefs.getBoolean("new_user", true)) {
            true -> startActivityForResult(Intent(this, DemoActivity::class.java), RequestCodes.DEMO)
            else -> {
                Intent(this, AnimalActivity::class.java).apply {
                    putExtra(getString(R.string.submission_extra_world_key), worldSelected)
                    startActivityForResult(this, RequestCodes.JOIN_PARTS)
                }
            }
        }
    }

    /**
     * The world is stored before the lock check, so even a locked world becomes the selection that
     * is saved and scrolled to later.
     */
    private fun onWorldClicked(world: World) {
        worldSelected = world
        if (world.isUnlocked()) {
            launchNextScreen()
        } else {
            // Every locked world offers the LargePack purchase, whatever world was tapped.
            PurchaseDialog.newInstance(false, PurchaseType.LargePack).show(supportFragmentManager, PurchaseDialog::class.java.simpleName)
        }
    }

    private fun showUnlockDialog(type: PurchaseType) {
        PurchaseDialog.newInstance(false, type).show(supportFragmentManager, PurchaseDialog::class.java.simpleName)
    }

    /**
     * Only Loaded states reach the adapter; any other state leaves the current list as it is.
     */
    private fun handleUiState(itemState: ItemsState) {
        when (itemState) {
            is ItemsState.Loaded -> mAdapter.setItems(itemState.items)
        }
    }

    /**
     * Runs load again, and the new list reaches the adapter through the observer set up in
     * onCreate.
     */
    override fun onDialogPrepare() {
        worldsViewModel.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Logger2.log("GameWorldsActivity", "Request code: $requestCode" + "result code: $resultCode --CANCELLED: ${Activity.RESULT_CANCELED}")
        // Covers the case where worldSelected was never set: the scroll then throws, and the error
        // is only logged.
        try {
            when (requestCode) {
                RequestCodes.JOIN_PARTS -> {
                    // Turns off item animations before the jump, so later list updates on this
                    // screen apply without animating.
                    viewBinding.gridView.itemAnimator = null;
                    scrollToSelectedWorld()
                    if (resultCode == Activity.RESULT_OK) {
                        recordPlay();
                    }
                }

                RequestCodes.DEMO -> {
                    if (resultCode == Activity.RESULT_OK) {
                        // The join-parts screen opens only after the demo finishes with RESULT_OK;
                        // a cancelled demo leaves the user on this grid.
                        launchNextScreen()
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.log("GameWorldsActivity", "Error e: ${e.message}")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Rotated resources use the three-column layout and others the two-column one; gridCols
        // also drives the span lookup below.
        gridCols = if (resources.getBoolean(R.bool.is_rotated)) WorldAdapter.getThreeLayout() else WorldAdapter.getTwoLayout()
        mAdapter = WorldAdapter(mutableListOf<WorldCellType>(), ItemColumnLayout(gridCols, 1))
        mAdapter.apply {
            setOnWorldClick(::onWorldClicked)
            setOnExpansionClick(::showUnlockDialog)
        }

        // With 3 columns, a header or expansion row returns span 3 and fills the row, while world
        // cells return 1, so three fit per row.
        val layoutManager = GridLayoutManager(this, gridCols.count)
        // Headers and expansions take the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mAdapter.getItemViewType(position)) {
                    WorldCellType.Header.JoinParts.layoutId,
                    WorldCellType.Expansion.IceAgeExpansion.layoutId,
                    WorldCellType.Expansion.OceanExpansion.layoutId,
                    WorldCellType.Expansion.ReptilesExpansion.layoutId -> gridCols.count
                    else -> 1
                }
            }
        }
        viewBinding.gridView.layoutManager = layoutManager
        viewBinding.gridView.adapter = mAdapter
        viewBinding.gridView.setHasFixedSize(true)

        // Loading before observing is fine because LiveData hands the latest value to a new
        // observer.
        worldsViewModel.load()
        worldsViewModel.items.observe(this) { state ->
            handleUiState(state)
        }
        setupCallbacks()
    }

    private fun setupCallbacks() {
        // Replaces the default back handling with miniGameFinished(false); the on-screen arrow
        // goes through the same dispatcher, so both paths end there.
        onBackPressedDispatcher.addCallback {
            miniGameFinished(false)
        }
        viewBinding.backNavItem.backArrow.setOnClickWithSound(settings) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_puppet_room, menu)
        return true
    }

    private fun recordPlay() {
        val timesPlayed = PreferenceUtils.getTimesPlayed(this);
        // Example: a stored count of 4 is written back as 5 under "timesPlayed", and then the
        // session count is increased as well.
        prefs.edit().putInt("timesPlayed", timesPlayed + 1).apply();
        PreferenceUtils.incrementSessions(this);
    }

    //Restoring the selected world after configuration changes
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        try {
            // A missing or unreadable "worldData" entry throws here; the error is logged and
            // worldSelected stays unassigned.
            worldSelected = Gson().fromJson(savedInstanceState.getString("worldData"), World::class.java)
        } catch (e: Exception) {
            Logger2.log("GameWorldsActivity", "Error e: ${e.message}")
        }
    }

    //Saving the selected world for configuration changes
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            // If no world was selected yet, reading worldSelected throws and nothing is saved,
            // which matches the restore path.
            outState.putString("worldData", Gson().toJson(worldSelected))
        } catch (e: Exception) {
            Logger2.log("GameWorldsActivity", "Error e: ${e.message}")
        }
    }
}
