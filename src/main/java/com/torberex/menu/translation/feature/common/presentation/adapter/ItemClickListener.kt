/*
 * Handles a click on a data-binding row: it takes the value of holder.d() as the position and,
 * unless that is NO_POSITION, passes the adapter's item at that position to the listener.
 */
package com.torberex.menu.translation.feature.common.presentation.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener<ITEM>(
    private val holder: BindingViewHolder<ViewDataBinding>,
    private val listener: (ITEM) -> Unit,
    private val adapter: ViewBindingListAdapter2<ITEM>
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val pos = holder.d()
        if (pos != RecyclerView.NO_POSITION) {
            listener.invoke(adapter.e(pos))
        }
    }
}
