/*
 * Shows the inventory as a vertical list and routes taps from that list to other screens. Data
 * flows one way: loadInventory binds the view model to this activity and asks it to load, and the
 * inventoryState observer passes each Loaded state's items to the adapter. A world tap takes the
 * view model's current items, keeps those of that world and opens the details screen with them. A
 * tool tap opens the scale comparator or the map, and an animal tap opens an unlocked info dialog.
 */
package com.example.ignacio.dinosaurencyclopedia.inventory.ui

import adapters.InventoryAdapter
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import com.example.ignacio.dinosaurencyclopedia.DataModel.InventoryData
import com.example.ignacio.dinosaurencyclopedia.DetailsInventoryActivity
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityInventoryBinding
import com.example.ignacio.dinosaurencyclopedia.map.presentation.ui.MapActivity
import com.example.ignacio.dinosaurencyclopedia.scalecomparator.ui.ScaleComparatorActivity
import dialogs.AnimalInfoDialog
import inventorymodels.InventoryViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import states.InventoryState
import tracking.Tracker
import viewstate.observeState

class InventoryActivity : BaseActivity() {

    private val viewModel: InventoryViewModel by viewModel()
    private val tracker: Tracker by inject()
    private lateinit var viewBinding: ActivityInventoryBinding
    private lateinit var adapter: InventoryAdapter

    /**
     * Re-runs the same bind-and-load path that onCreate uses, so reloaded items reach the list
     * through the existing inventoryState observer.
     */
    override fun reloadData() {
        loadInventory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityInventoryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        adapter = InventoryAdapter().apply {
            // Nothing opens if currentItems() returns null. Otherwise the clicked type's name
            // selects the world, so the details screen gets only that world's items.
            setOnWorldClick { type ->
                viewModel.currentItems()?.let { items ->
                    val filtered = filterByWorld(type.name, items)
                    // Serializes the filtered items to pass them to the details screen
                    val data = zd.d_2().r(filtered)
                    // The details screen starts at index 0 of the filtered list and is launched
                    // with request code 4. An empty filter result still launches it, with an empty
                    // list.
                    Intent(this@InventoryActivity, DetailsInventoryActivity::class.java).apply {
                        putExtra("data", data)
                        putExtra("position", 0)
                        startActivityForResult(this, 4)
                    }
                }
            }
            // The first lambda opens the scale comparator and the second opens the map, so
            // swapping the arguments swaps the destinations.
            setOnToolClick(
                { ScaleComparatorActivity.start(this@InventoryActivity) },
                { MapActivity.start(this@InventoryActivity) }
            )
            setOnAnimalClick { item ->
                AnimalInfoDialog
                    .newInstance(isLocked = false, item = item)
                    .show(
                        supportFragmentManager,
                        AnimalInfoDialog::class.java.simpleName
                    )
            }
        }
        viewBinding.recyclerView.apply {
            adapter = this@InventoryActivity.adapter
            layoutManager = LinearLayoutManager(this@InventoryActivity)
        }
        // Only Loaded states change the adapter. Any other state leaves the current rows in place,
        // and screen-level state goes through observeState below.
        viewModel.inventoryState().observe(this) { state ->
            if (state is InventoryState.Loaded) {
                adapter.submitItems(state.items)
            }
        }
        observeState(viewModel.screenState())
        loadInventory()
        showRatingIfNeeded()
        setupScreen()
        viewBinding.imageView.setOnClickListener {
            onBackPressed()
        }
        tracker.register(this)
    }

    /**
     * bind(this) runs before every load, so each reload binds the view model to this activity
     * again before asking for data.
     */
    private fun loadInventory() {
        viewModel.bind(this)
        viewModel.loadInventory()
    }

    /**
     * The match is exact string equality on animalWorld, so a difference in case or spacing drops
     * the item.
     */
    private fun filterByWorld(worldSelected: String, items: List<InventoryData>) =
        items.filter { it.animalWorld == worldSelected }
}
