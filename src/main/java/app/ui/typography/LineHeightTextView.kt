/*
 * Text view built on a context wrapped by ThemeOverlay.wrap for textViewStyle, which applies a
 * line height from styled attributes when the theme flag textAppearanceLineHeightEnabled is on.
 * During init, indices 1 and 2 are first read from the view's own attributes. Only if neither
 * gives a size is a text-appearance resource id read at index 0, and its style is then handed to
 * applyLineHeight. setTextAppearance repeats that step for each newly set style, and
 * resolveDimension does the index lookup for both paths.
 */
package app.ui.typography

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.torberex.menu.translation.R
import kotlin.jvm.internal.t_2
import n8.ThemeAttributes
import w8.ThemeOverlay

public class LineHeightTextView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(
    ThemeOverlay.wrap(context, attrs, android.R.attr.textViewStyle, 0),
    attrs,
    android.R.attr.textViewStyle,
) {
    init {
        val viewContext = this.context
        // The flag defaults to true when the theme does not define it.
        if (ThemeAttributes.resolveBoolean(viewContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            val theme = viewContext.theme

            var lineHeight: Int

            theme
                .obtainStyledAttributes(attrs, t_2.d0, android.R.attr.textViewStyle, 0)
                .also { array ->
                    lineHeight = resolveDimension(viewContext, array, 1, 2)
                }
                .recycle()

            // -1 means neither index 1 nor index 2 produced a size.
            if (lineHeight == -1) {
                // lineHeight not set, use the textAppearance lineHeight if we can
                theme
                    .obtainStyledAttributes(attrs, t_2.d0, android.R.attr.textViewStyle, 0)
                    .also { array ->
                        lineHeight = array.getResourceId(0, -1)
                    }
                    .recycle()

                if (lineHeight != -1) {
                    applyLineHeight(lineHeight, theme)
                }
            }
        }
    }

    override fun setTextAppearance(context: Context, resId: Int) {
        super.setTextAppearance(context, resId)

        // The flag is checked against the passed context, and the line height is applied after
        // super so it takes effect over the new style.
        if (ThemeAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(resId, context.theme)
        }
    }

    /**
     * Resolves index 1, then index 2, from the style resId and recycles the array before setting
     * the value; a negative result leaves the current line height unchanged.
     */
    public fun applyLineHeight(resId: Int, theme: Resources.Theme) {
        theme.obtainStyledAttributes(resId, t_2.c0).let { array ->
            resolveDimension(context, array, 1, 2).also { array.recycle() }
        }.also {
            if (it >= 0) {
                setLineHeight(it)
            }
        }
    }

    public companion object {
        // Returns the first non-negative pixel size among the given indices, following theme attribute references.
        @JvmStatic
        public fun resolveDimension(
            context: Context,
            array: TypedArray,
            vararg indices: Int,
        ): Int {
            // -1 is the sentinel: the first index that yields a non-negative size wins and later
            // indices are skipped. For indices 1 and 2 where 1 is absent and 2 is 20px, the result
            // is 20; if both are absent, it is -1.
            var dimen = -1
            indices.forEach { index ->
                if (dimen < 0) {
                    val value = TypedValue()
                    // A theme attribute reference cannot be read as a dimension directly, so the
                    // attribute id in value.data is resolved against the context's theme.
                    if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                        val a =
                            context.theme.obtainStyledAttributes(intArrayOf(value.data))
                        dimen = a.getDimensionPixelSize(0, -1)
                        a.recycle()
                    } else {
                        dimen = array.getDimensionPixelSize(index, -1)
                    }
                }
            }

            return dimen
        }
    }
}
