/*
 * Shows a set of letters as buttons in two roughly equal, centered rows sized to fit the view, and
 * reports each tap as the button's text. setLetters clears the old rows and posts populateLetters,
 * which reads the measured width and height, builds the rows through addRow and then applies the
 * initial marks through markLetter. The buttons list is filled by addRow, searched by markLetter
 * and emptied by setLetters, so marks can only land once the posted build has run.
 */
package com.example.ignacio.dinosaurencyclopedia.hangman.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.TableLayout
import android.widget.TableRow
import com.example.ignacio.dinosaurencyclopedia.R
import kotlin.math.min
import kotlin.math.roundToInt

class HangmanLettersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TableLayout(context, attrs) {
    private lateinit var letters: List<Char>
    private val buttons = mutableListOf<Button>()
    private var onClickCallback: ((String) -> Unit)? = null

    private fun animateRowIn(tableRow: TableRow) {
        tableRow.alpha = 0f
        // Each row starts transparent and 15% of the whole view's height lower, then fades in
        // while sliding up to its place.
        tableRow.translationY = height * 0.15f

        tableRow.animate()
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(DecelerateInterpolator())
                .apply {
                    duration = 300L
                }
                .start()
    }

    private fun addRow(letters: List<Char>, buttonSizePx: Int) {
        val tableRow = getTableRow()
        // The button takes 90% of the cell and each margin 5%, so button plus margins fill the
        // cell: a 100px cell gives a 90px button with 5px on each side.
        val finalSizePx = (buttonSizePx * .9f).toInt()
        val marginPx = (buttonSizePx * .05).toInt()

        letters.forEach {
            val button = LayoutInflater.from(context).inflate(R.layout.hangman_letter_button, tableRow, false) as Button
            button.text = "$it"
            val layoutParams = TableRow.LayoutParams(finalSizePx, finalSizePx).apply {
                setMargins(marginPx, marginPx, marginPx, marginPx)
            }
            button.layoutParams = layoutParams
            tableRow.addView(button)
            // The callback receives this button's text, which is the single letter.
            button.setOnClickListener { onLetterClicked(button, it) }
            buttons.add(button)
        }

        // Alpha and offset are set before the row is attached, so it is first drawn hidden and
        // offset.
        animateRowIn(tableRow)
        addView(tableRow)
    }

    private fun onLetterClicked(button: Button, clickView: View) {
        onClickCallback?.invoke(button.text.toString())
    }

    private fun computeButtonSize(lettersPerRow: Int, totalViewWidth: Int, totalViewHeight: Int): Int {
        // The cell is the smaller of half the height (two rows) and the width per letter: 26
        // letters, 1040x300px gives min(150, 80) = 80px.
        return (min(totalViewHeight / 2f, (totalViewWidth / lettersPerRow.toFloat()))).toInt()
    }

    private fun getTableRow() : TableRow =
        TableRow(context).apply {
            this.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            this.gravity = Gravity.CENTER_HORIZONTAL
        }

    private fun populateLetters(letters: List<Char>, initialMarks: List<Pair<String, Boolean>>) {
        this@HangmanLettersView.letters = letters
        // Rounding half the count gives two rows: 26 letters become rows of 13 and 13, and 5
        // letters become 3 and 2. The list must not be empty, since chunked rejects a size of 0.
        val lettersPerRow = (letters.size / 2f).roundToInt()
        // This reads width and height, which is why setLetters runs it through post instead of
        // inline.
        val buttonSize = computeButtonSize(lettersPerRow, width, height)

        letters.chunked(lettersPerRow).forEach { addRow(it, buttonSize) }
        initialMarks.forEach {
            markLetter(it.first, it.second)
        }

        requestLayout()
    }

    /**
     * Only the first button whose text equals the letter is changed, and an unknown letter changes
     * nothing. A wrong try also gets the bad-letter background, and either kind is disabled so it
     * can't be tapped again.
     */
    fun markLetter(letter: String, tryCorrect: Boolean) {
        buttons.find { it.text == letter }?.let {
            if(!tryCorrect) {
                it.setBackgroundResource(R.drawable.hangman_letters_bad_background)
            }
            it.isEnabled = false
        }
    }

    fun setLetters(letters: List<Char>, initialState: List<Pair<String, Boolean>>) {
        // The same letters already built are left alone, so the marks and disabled buttons
        // survive.
        if(this::letters.isInitialized && letters == this.letters && buttons.isNotEmpty()) return
        removeAllViews()
        buttons.clear()
        post { populateLetters(letters, initialState) }
    }

    fun setOnClick(callback: (String) -> Unit) {
        this.onClickCallback = callback
    }
}
