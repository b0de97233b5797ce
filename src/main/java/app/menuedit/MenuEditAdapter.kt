/*
 * Shows MenuItem2 entries as editable rows, each with a delete button, a drag handle, a private
 * toggle, a picture and a status icon. Each row's child views are bound by hand, and each holder
 * connects its buttons to the listener classes, which call back into the three constructor
 * callbacks. List changes go through ListAdapter's diffing with DIFF_CALLBACK.
 */
package app.menuedit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.menu.ImageButtonRowBinding
import uimodel.MenuItem2

import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.ext.loadImage

import androidx.viewbinding.ViewBindings

/**
 * onDeleteClick and onPrivateClick receive what the holder's d() returns; onHandleTouch receives
 * the holder itself.
 */
class MenuEditAdapter constructor(
    val onDeleteClick: ((Int) -> Unit),
    val onPrivateClick: ((Int) -> Unit),
    val onHandleTouch: ((RecyclerView.ViewHolder) -> Unit)
) : ListAdapter<MenuItem2, MenuEditAdapter.MenuViewHolder>(DIFF_CALLBACK) {

    /**
     * A holder is returned only when all five child views are found; the row root must be a
     * ConstraintLayout or the cast throws ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_edit_menu, parent, false)
        // Bind each child view in turn; the id of the first one missing goes into the error
        var id = R.id.btn_delete
        val btnDelete = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.btn_delete)
        if (btnDelete != null) {
            id = R.id.btn_handle
            val btnHandle = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.btn_handle)
            if (btnHandle != null) {
                id = R.id.btn_private
                val btnPrivate = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.btn_private)
                if (btnPrivate != null) {
                    id = R.id.iv_menu
                    val ivMenu = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_menu)
                    if (ivMenu != null) {
                        id = R.id.iv_menu_status
                        val ivMenuStatus = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_menu_status)
                        if (ivMenuStatus != null) {
                            val binding = ImageButtonRowBinding(
                                view as ConstraintLayout, btnDelete, btnHandle, btnPrivate, ivMenu, ivMenuStatus
                            )
                            return MenuViewHolder(binding)
                        }
                    }
                }
            }
        }
        // Reached when any lookup is null; id then names the first missing view, e.g. with
        // btn_private absent the message names btn_private even if later views are missing too.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menu = getItem(position)
        with(holder.binding) {
            btnPrivate.isSelected = menu.isPrivate
            ivMenu.loadImage(menu)

            // A rejected item gets the caution icon even when private; otherwise a private item
            // gets the private icon and a public one gets null, meaning no icon.
            val resId: Int? = when(menu.status){
                MenuStatus.Rejected -> R.drawable.ic_caution_white_32
                else -> if(menu.isPrivate) R.drawable.ic_private_32 else null
            }
            ivMenuStatus.apply {
                resId?.let { setImageResource(it) }
                // Hiding on null matters because a recycled view still shows the last image it was
                // given.
                isVisible = resId != null
            }
            // Rejected rows hide the private toggle, so it can't be tapped for them.
            btnPrivate.isVisible = menu.status != MenuStatus.Rejected
        }
    }

    /**
     * Suppresses the lint warning raised by setting a touch listener on btnHandle.
     */
    @SuppressLint("ClickableViewAccessibility")
    inner class MenuViewHolder(val binding: ImageButtonRowBinding):
            RecyclerView.ViewHolder(binding.root){

        /**
         * Listeners are set once per holder rather than on each bind; they call into the holder
         * only when an event fires.
         */
        init {
            binding.apply {
                btnDelete.setOnClickListener(DeleteClickListener(this@MenuEditAdapter, this@MenuViewHolder))
                btnHandle.setOnTouchListener(HandleTouchListener(this@MenuEditAdapter, this@MenuViewHolder))
                btnPrivate.setOnClickListener(PrivateClickListener(this@MenuEditAdapter, this@MenuViewHolder))
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MenuItem2>() {
            override fun areContentsTheSame(oldItem: MenuItem2, newItem: MenuItem2): Boolean {
                return oldItem == newItem
            }

            // Items sharing an id count as the same row, so a changed field with the same id leads
            // to a rebind, not a remove and insert; contents match only when == holds.
            override fun areItemsTheSame(oldItem: MenuItem2, newItem: MenuItem2): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
