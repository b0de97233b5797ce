/*
 * Lays out one label per language in rows that wrap. setLangList rebuilds the children as padded
 * TextViews showing each language's origin. onMeasure walks them to find the size the rows need.
 * onLayout walks them again with the same wrap rule and places each at its measured size, so
 * measuring must come first. The spacing field is both the gap between labels and the gap between
 * rows.
 */
package com.torberex.menu.translation.feature.common.presentation

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.LanguageUiModel

/**
 * Shows target languages as small labels that wrap onto new lines when a row is full.
 */
class LanguageFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Six dp turned into pixels for the screen; at density 2 this is 12 px.
     */
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics
    ).toInt()

    fun setLangList(languages: List<LanguageUiModel>) {
        removeAllViews()
        languages.forEach { language ->
            addView(TextView(context).apply {
                text = language.origin
                setBackgroundResource(R.drawable.bg_language_label)
                val padding = spacing
                setPadding(padding * 2, padding, padding * 2, padding)
            })
        }
    }

    fun update(languages: List<LanguageUiModel>) = setLangList(languages)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // A wrap happens only once the row already holds a label (x > 0), so a label wider
            // than the row sits alone on its own row. Example: maxWidth 100, spacing 6 and three
            // labels 40 wide. x goes 0, 46, 92; the third label would end at 132, so it starts a
            // new row at y = row height + 6. With an UNSPECIFIED width, nothing wraps.
            if (!unbounded && x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // x carries a trailing gap after each label, so the gap is taken off here; in the
            // example usedWidth ends at 86.
            usedWidth = maxOf(usedWidth, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        val height = y + rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(
                paddingLeft + x,
                paddingTop + y,
                paddingLeft + x + child.measuredWidth,
                paddingTop + y + child.measuredHeight
            )
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
