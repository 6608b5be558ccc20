/*
 * Shows a horizontally snapping carousel of inventory animals decoded from a JSON intent extra,
 * along with a title and a tabbed ViewPager of that animal's sentences, each with its own pair of
 * arrow buttons. When the carousel comes to rest, the snapped item's adapter position goes to
 * bindAnimal, which refreshes the title, the sentences, the tabs and all four arrow visibilities.
 * Sizing that depends on layout, and the first scroll, run in a block posted to the RecyclerView
 * so they happen after it is measured. Both system back and the on-screen back arrow end in
 * miniGameFinished(false).
 */
package com.example.ignacio.dinosaurencyclopedia.inventory.ui.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager.widget.ViewPager
import app.binding.ActivityViewBindingProperty
import app.lifecycle.BaseActivity
import app.music.DialogViewModel
import app.screens.InventoryAdapter
import app.screens.SentencePagerAdapter
import app.screens.SpacingItemDecoration
import com.example.ignacio.dinosaurencyclopedia.DataModel.InventoryData
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityEncyclopediaDetailsBinding
import com.example.ignacio.dinosaurencyclopedia.dino.setOnClickWithSound
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import games.RequestCodes
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class EncyclopediaDetailsActivity : BaseActivity() {

    private val viewModel by inject<DialogViewModel>()

    private val viewBinding by ActivityViewBindingProperty(this, ActivityEncyclopediaDetailsBinding::class.java)

    private val snapHelper: SnapHelper = LinearSnapHelper()

    private val pagerAdapter = SentencePagerAdapter(supportFragmentManager)

    private lateinit var mAdapter: InventoryAdapter

    /**
     * Sorted by animalName, so every index used by the adapter and by bindAnimal refers to sorted
     * order. It is null when the "data" extra is missing or Gson yields null.
     */
    private var animals: List<InventoryData>? = null

    /**
     * Stays 0 until the posted block in adjustItemWidth runs, so an arrow tap before layout
     * scrolls by 0.
     */
    private var itemWidth: Int = 0

    /**
     * Read from the "position" extra, which start() does not put, so launches through start()
     * begin at 0.
     */
    private var position = 0

    companion object {

        /**
         * The caller receives the result under RequestCodes.ENCYCLOPEDIA_DETAILS.
         */
        fun start(activity: Activity, data: String) {
            val intent = Intent(activity, EncyclopediaDetailsActivity::class.java)
            intent.putExtra("data", data)
            activity.startActivityForResult(intent, RequestCodes.ENCYCLOPEDIA_DETAILS)
        }
    }

    private fun setupBackButton() {
        // Registering this callback captures system back, and the arrow below forwards to the
        // dispatcher, so both paths reach the same handler.
        onBackPressedDispatcher.addCallback { miniGameFinished(false) }
        viewBinding.backNavItem.backArrow.setOnClickWithSound(viewModel) { onBackPressedDispatcher.onBackPressed() }
    }

    private fun updateScrollArrows() {
        val binding = viewBinding
        val centerView: View? = binding.recyclerView.layoutManager?.let { snapHelper.findSnapView(it) }
        // getChildAdapterPosition returns -1 for a view that is not bound to an adapter item; that
        // case and a missing snap view both fall back to 0.
        val pos: Int = if (centerView != null && binding.recyclerView.getChildAdapterPosition(centerView) != -1) {
            binding.recyclerView.getChildAdapterPosition(centerView)
        } else 0
        val startVisibility = if (pos == 0) View.GONE else View.VISIBLE
        // For example, with 5 items and the snap at 4, the start arrow shows and the end arrow
        // hides. A null adapter makes the last index 0.
        val endVisibility = if (pos == (binding.recyclerView.adapter?.itemCount?.minus(1) ?: 0)) View.GONE else View.VISIBLE

        binding.firstImage.visibility = startVisibility
        binding.secondImage.visibility = endVisibility
    }

    private fun updatePagerArrows() {
        val binding = viewBinding
        val startVisibility: Int = if (binding.viewPager.currentItem == 0) View.GONE else View.VISIBLE
        // With 3 sentence pages and currentItem 2, the end shadow arrow hides. With a null
        // adapter, only page 0 counts as last.
        val endVisibility: Int = if (binding.viewPager.currentItem == (binding.viewPager.adapter?.count?.minus(1) ?: 0)) View.GONE else View.VISIBLE

        binding.firstImageShadow.visibility = startVisibility
        binding.secondImageShadow.visibility = endVisibility
    }

    private fun updateTabs() {
        for (i in 0 until viewBinding.tabLayout.tabCount) {
            // Runs after setSentences, so each tab's custom view is built from the new sentence
            // set.
            viewBinding.tabLayout.getTabAt(i)?.customView = pagerAdapter.createPageView(i, this, viewBinding.tabLayout)
        }
    }

    private fun bindAnimal(pos: Int) {
        // A null list makes this a no-op. The pager is reset to page 0 before the arrows update,
        // so the pager arrows describe the first page.
        animals?.get(pos)?.let {
            viewBinding.titleText.text = it.getNameUI(this)
            viewBinding.viewPager.setCurrentItem(0, false)
            pagerAdapter.setSentences(it.animalSentences)
            updatePagerArrows()
            updateScrollArrows()
            updateTabs()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        val jsonString = intent.getStringExtra("data")
        animals = if (jsonString != null) {
            val type = object : TypeToken<ArrayList<InventoryData>>() {}.type
            val itemList = Gson().fromJson<ArrayList<InventoryData>?>(jsonString, type)
            // compareValues orders null names before non-null ones.
            itemList?.sortedWith { o1, o2 -> compareValues(o1.animalName, o2.animalName) }
        } else null
        position = intent.getIntExtra("position", 0)

        val viewPager = viewBinding.viewPager
        viewPager.adapter = pagerAdapter
        // Passing true lets the tabs rebuild when the adapter's data set changes.
        viewBinding.tabLayout.setupWithViewPager(viewPager, true)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                updatePagerArrows()
            }
        })

        mAdapter = InventoryAdapter(animals)

        val recyclerView = viewBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mAdapter
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        snapHelper.attachToRecyclerView(recyclerView)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Binding only when the scroll state is idle means it happens once, after the snap
                // animation settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerView: View? = snapHelper.findSnapView(recyclerView.layoutManager)
                    centerView?.let {
                        recyclerView.layoutManager?.getPosition(it)
                            ?.let { pos -> bindAnimal(pos) }
                    }
                }
            }
        })

        // The shadow images step through sentence pages, while the plain images move the carousel
        // by one item.
        viewBinding.secondImageShadow.setOnClickWithSound(viewModel) { advancePager() }
        viewBinding.firstImageShadow.setOnClickWithSound(viewModel) { retreatPager() }
        viewBinding.secondImage.setOnClickWithSound(viewModel) { scrollRecyclerForward() }
        viewBinding.firstImage.setOnClickWithSound(viewModel) { scrollRecyclerBack() }

        // adjustItemWidth only posts its work, so bindAnimal runs before layout. At that point
        // updateScrollArrows may find no snap view and treat the position as 0.
        adjustItemWidth()
        bindAnimal(position)
        setupBackButton()
    }

    // Sizes items to twice the list height, pads both sides so one item sits centered,
    // then scrolls to the starting position.
    private fun adjustItemWidth() {
        val recyclerView = viewBinding.recyclerView
        recyclerView.post {
            // Example: height 200 and width 1000 give itemWidth 400 and spacing 300, which leaves
            // 300 px on each side of a centered item.
            itemWidth = (recyclerView.height * 2.0f).toInt()
            val spacing = (recyclerView.width - itemWidth) / 2
            recyclerView.addItemDecoration(SpacingItemDecoration(spacing))

            val layoutParams = viewBinding.firstView.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = spacing
            viewBinding.firstView.layoutParams = layoutParams
            // Both spacer views share this one LayoutParams instance.
            viewBinding.secondView.layoutParams = layoutParams

            // For position 1 the scroll is split in two: spacing now, then itemWidth - spacing
            // after 10 ms (300 + 100 = 400 in the example above). The delayed part runs in
            // lifecycleScope, so it is cancelled if the activity is destroyed first.
            if (position == 1) {
                recyclerView.scrollBy(spacing, 0)
                val spaceLeft = itemWidth - spacing
                // The remaining offset is applied after a short delay
                lifecycleScope.launch {
                    delay(10)
                    recyclerView.scrollBy(spaceLeft, 0)
                }
            } else {
                recyclerView.scrollBy(computeScrollOffset(itemWidth, spacing), 0)
            }
        }
    }

    /**
     * Example: position 3, imageWidth 400 and margin 300 give 400*3-300 = 900. Position 0 gives 0,
     * and position 1 gives 100.
     */
    private fun computeScrollOffset(imageWidth: Int, margin: Int): Int {
        return when (position) {
            0 -> 0
            1 -> imageWidth - margin
            else -> imageWidth * position - margin
        }
    }

    private fun scrollRecyclerForward() {
        val recyclerView = viewBinding.recyclerView
        val currentView = snapHelper.findSnapView(recyclerView.layoutManager)
        currentView?.let {
            val position = recyclerView.getChildAdapterPosition(it)
            // Each tap scrolls one item width, then the snap helper aligns the result and the idle
            // listener binds the new animal.
            if (position < (recyclerView.adapter?.itemCount ?: 0)) {
                recyclerView.smoothScrollBy(itemWidth, 0)
            }
        }
    }

    private fun advancePager() {
        val viewPager = viewBinding.viewPager
        val currentPos = viewPager.currentItem
        // A null adapter makes lastPos -1, so the pager never advances.
        val lastPos = (viewPager.adapter?.count ?: 0) - 1
        if (currentPos < lastPos) {
            viewPager.currentItem = currentPos + 1
        }
    }

    private fun scrollRecyclerBack() {
        val recyclerView = viewBinding.recyclerView
        val currentView = snapHelper.findSnapView(recyclerView.layoutManager)
        currentView?.let {
            // A snap view with no bound position (-1) also fails this check, so nothing scrolls.
            if (recyclerView.getChildAdapterPosition(it) > 0) {
                recyclerView.smoothScrollBy(-itemWidth, 0)
            }
        }
    }

    private fun retreatPager() {
        val viewPager = viewBinding.viewPager
        val currentPos = viewPager.currentItem
        // Page 0 is the lower bound, and updatePagerArrows runs through onPageSelected after a
        // change.
        if (currentPos > 0) {
            viewPager.currentItem = currentPos - 1
        }
    }
}
