/*
 * Shows one animal at a time from a JSON list passed in the launching intent. A horizontal,
 * snapping RecyclerView picks the animal, and a ViewPager with tabs pages through that animal's
 * sentences. When scrolling settles, the centred adapter position goes to showInventoryItem, which
 * refreshes the title, sentences, tabs and both sets of nav buttons. The first layout pass sizes
 * the items and scrolls to the starting position, so the views must be measured before that
 * scroll.
 */
package com.example.ignacio.dinosaurencyclopedia

import adapters.CenterItemDecoration
import adapters.InventoryAdapter
import adapters.SentencePagerAdapter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.m_2
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import base.onNavigationClick
import com.example.ignacio.dinosaurencyclopedia.DataModel.InventoryData
import com.example.ignacio.dinosaurencyclopedia.databinding.ActivityDetailsInventoryBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import services.ClickService
import viewbinding.ActivityViewBindingDelegate

class DetailsInventoryActivity() : BaseActivity() {

    /**
     * Parsed on first access and sorted once by animalName, so the "position" extra and every
     * adapter index refer to this sorted order. It is null when the "data" extra is missing.
     */
    private val items: List<InventoryData>? by lazy {
        intent.getStringExtra("data")?.let { data ->
            Gson().fromJson<ArrayList<InventoryData>>(
                data,
                object : TypeToken<ArrayList<InventoryData>>() {}.type
            )
                ?.sortedWith(AnimalNameComparator())
        }
    }

    class AnimalNameComparator : Comparator<InventoryData> {
        override fun compare(first: InventoryData, second: InventoryData): Int = compareValues(first.animalName, second.animalName)
    }
    
    private lateinit var mAdapter: InventoryAdapter
    private var currentPosition = 0
    private var itemWidth = 0
    private val service: ClickService by inject()
    private val viewBinding by ActivityViewBindingDelegate(this, ActivityDetailsInventoryBinding::class.java)
    private val snapHelper: SnapHelper = m_2()
    private val pagerAdapter = SentencePagerAdapter(supportFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Read only here, for the first item shown and the first alignment scroll; later scrolling
        // never updates it.
        currentPosition = intent.getIntExtra("position", 0)

        // Configure ViewPager
        with(viewBinding.viewPager) {
            adapter = pagerAdapter
            viewBinding.tabLayout.setupWithViewPager(this, true)
            
            // Listen to page changes
            c(object : ViewPager.j_2 {
                override fun v(position: Int) {}
                override fun c(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }
                
                // The sentence buttons are refreshed on each call to x, which keeps their
                // visibility in step with swipes as well as button taps.
                override fun x(position: Int) {
                    // Data updates happen in showInventoryItem, not here
                    updateSentenceNavButtons()
                }
            })
        }

        mAdapter = InventoryAdapter(items)
        with(viewBinding.recyclerView) {
            setHasFixedSize(true)
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@DetailsInventoryActivity, RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(this)
            
            // Add scroll listener for animal navigation
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acting only once the scroll is idle means items passed over during a fling
                    // are never shown, and only the settled centre view is used.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        snapHelper.findSnapView(recyclerView.layoutManager)?.let { newCenterView ->
                            recyclerView.layoutManager?.let { showInventoryItem(it.l0(newCenterView)) }
                        }
                    }
                }
            })
        }

        // Handle sentence navigation
        viewBinding.nextSentence.onNavigationClick(service) { showNextSentence() }
        viewBinding.previousSentence.onNavigationClick(service) { showPreviousSentence() }

        // Handle animal navigation
        viewBinding.nextAnimal.onNavigationClick(service) { scrollToNextAnimal() }
        viewBinding.previousAnimal.onNavigationClick(service) { scrollToPreviousAnimal() }

        setupRecyclerView()
        // Runs before the posted alignment, so the title and sentences appear before the list has
        // scrolled. It returns early when items is null.
        showInventoryItem(currentPosition)
    }

    override fun onBackPressed() {
        goBack(false)
    }

    private fun setupRecyclerView() = with(viewBinding.recyclerView) {
        // Posting delays the work until after layout; earlier, height and width are still 0, which
        // would make itemWidth 0 and break every scroll step.
        post {
            alignRecyclerView(this, this@DetailsInventoryActivity)
        }
    }

    private fun alignRecyclerView(thisWith: RecyclerView, activity: DetailsInventoryActivity) {
        // Each item is twice the list's height wide, and extraSpace pads both sides so one item
        // sits centred. For example, height 300 and width 1000 give itemWidth 600 and extraSpace
        // 200.
        activity.itemWidth = (thisWith.height * 2f).toInt()
        val extraSpace = (thisWith.width - activity.itemWidth) / 2
        thisWith.addItemDecoration(CenterItemDecoration(extraSpace))
        // Both frames receive the same params object, so each ends up extraSpace wide.
        val layoutParams = activity.viewBinding.frameOne.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = extraSpace
        activity.viewBinding.frameOne.layoutParams = layoutParams
        activity.viewBinding.frameTwo.layoutParams = layoutParams
        // Position 1 scrolls in two steps. With itemWidth 600 and extraSpace 200, it scrolls 200
        // now and 400 after a short delay, 600 in all.
        if (activity.currentPosition == 1) {
            thisWith.scrollBy(extraSpace, 0)
            val remainingOffset = activity.itemWidth - extraSpace
            activity.lifecycleScope.launch {
                delay(10)
                thisWith.scrollBy(remainingOffset, 0)
                // The button update is posted after the final scroll so findSnapView sees the item
                // that ends up centred.
                thisWith.post { activity.updateAnimalNavButtons() }
            }
        } else {
            thisWith.scrollBy(
                activity.computeScrollDistance(activity.itemWidth, extraSpace), 0
            )
            thisWith.post { activity.updateAnimalNavButtons() }
        }
    }

    /**
     * With itemWidth 600 and extraSpace 200, position 3 scrolls 1800.
     */
    private fun computeScrollDistance(itemWidth: Int, extraSpace: Int) = when (currentPosition) {
        0 -> 0
        1 -> itemWidth - extraSpace
        else -> itemWidth * currentPosition
    }

    private fun showInventoryItem(index: Int) {
        with(viewBinding) {
            val data = items?.get(index) ?: return
            titleText.text = data.getNameUI(this@DetailsInventoryActivity)
            // Returns the pager to the first sentence before the new animal's sentences replace
            // the old ones.
            viewPager.setCurrentItem(0, false)
            pagerAdapter.setSentences(data.animalSentences)
            updateSentenceNavButtons()
            updateAnimalNavButtons()
            // The custom tab views are rebuilt each time an animal is shown, one per tab, from the
            // pager adapter's getTabView.
            setupTabs()
        }
    }

    private fun setupTabs() {
        repeat(viewBinding.tabLayout.tabCount) { index ->
            viewBinding.tabLayout.getTabAt(index)?.m(pagerAdapter.getTabView(index, this, viewBinding.tabLayout))
        }
    }

    private fun scrollToNextAnimal() = with(viewBinding.recyclerView) {
        val currentCenterView = snapHelper.findSnapView(layoutManager) ?: return@with
        val centerPosition = getChildAdapterPosition(currentCenterView)
        
        if (centerPosition < (adapter?.itemCount ?: 0)) {
            // Moves exactly one item width; the idle scroll listener then reads the new centre and
            // calls showInventoryItem.
            smoothScrollBy(itemWidth, 0)
        }
    }

    private fun scrollToPreviousAnimal() = with(viewBinding.recyclerView) {
        val currentCenterView = snapHelper.findSnapView(layoutManager) ?: return@with
        val centerPosition = getChildAdapterPosition(currentCenterView)
        
        // At position 0 nothing scrolls. A missing snap view skips the move entirely, as in
        // scrollToNextAnimal.
        if (centerPosition > 0) {
            smoothScrollBy(-itemWidth, 0)
        }
    }

    private fun showNextSentence() {
        with(viewBinding.viewPager) {
            val itemCount = adapter?.count ?: 0
            // Stops at the last page. With a count of 3, moving forward from page 2 does nothing.
            if (currentItem < itemCount - 1) {
                setCurrentItem(currentItem + 1)
            }
        }
    }

    private fun showPreviousSentence() {
        with(viewBinding.viewPager) {
            if (currentItem > 0) {
                setCurrentItem(currentItem - 1)
            }
        }
    }

    private fun updateSentenceNavButtons() = with(viewBinding) {
        val isFirst = viewPager.currentItem == 0
        // With a count of 3, page 2 is last, so the next button is hidden. A null adapter compares
        // against 0 instead.
        val isLast = viewPager.currentItem == (viewPager.adapter?.let { it.count - 1 } ?: 0)
        previousSentence.setVisibility(if (isFirst) View.GONE else View.VISIBLE)  // Previous button
        nextSentence.setVisibility(if (isLast) View.GONE else View.VISIBLE)   // Next button
    }

    private fun updateAnimalNavButtons() = with(viewBinding) {
        val layoutManager = recyclerView.layoutManager
        // When there is no layout manager, no snap view or no adapter position, the centre falls
        // back to 0, which hides the previous-animal button.
        val currentCenterView = if (layoutManager != null) snapHelper.findSnapView(layoutManager) else null
        val centerPosition =
            if (currentCenterView != null && recyclerView.getChildAdapterPosition(currentCenterView) != RecyclerView.NO_POSITION) {
                recyclerView.getChildAdapterPosition(currentCenterView)
            } else {
                0
            }
        val isFirst = centerPosition == 0
        // The last index is itemCount - 1, so with 5 animals the centre at 4 hides the next-animal
        // button.
        val isLast = centerPosition == (recyclerView.adapter?.let { it.itemCount - 1 } ?: 0)
        previousAnimal.setVisibility(if (isFirst) View.GONE else View.VISIBLE) // Previous animal
        nextAnimal.setVisibility(if (isLast) View.GONE else View.VISIBLE) // Next animal
    }
}
