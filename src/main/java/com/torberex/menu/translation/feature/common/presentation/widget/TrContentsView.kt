/*
 * Shows strings as stacked TextViews, rebuilt on each setUp call.
 */
package com.torberex.menu.translation.feature.common.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.ext.getLayoutInflater

class TrContentsView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        orientation = VERTICAL
    }

    fun setUp(contents: List<String>) {
        // Clearing first means repeated calls replace the rows; an empty list leaves the view
        // empty.
        removeAllViews()
        contents.forEach { content ->
            val textView = context.getLayoutInflater()
                .inflate(R.layout.list_item_tr_content, null) as TextView
            textView.text = content
            // Inflated without a parent, so rows get this layout's default params.
            addView(textView)
        }
    }
}
